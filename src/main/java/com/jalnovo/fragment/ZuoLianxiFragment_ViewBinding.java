/*
 * Binds ZuoLianxiFragment's view fields. The constructor looks up each view in source by id and
 * assigns it with the expected type, and unbind sets every bound field back to null.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.MyListView;

public class ZuoLianxiFragment_ViewBinding implements Unbinder {
  private ZuoLianxiFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has a different type; the
   * string names the field for the error message.
   */
  public ZuoLianxiFragment_ViewBinding(ZuoLianxiFragment target, View source) {
    this.target = target;

    target.lvDaan = Utils.findRequiredViewAsType(source, R.id.lv_daan, "field 'lvDaan'", MyListView.class);
    target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", TextView.class);
    target.myAnswer = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnswer'", TextView.class);
    target.tvDaanExplain = Utils.findRequiredViewAsType(source, R.id.tv_daan_explain, "field 'tvDaanExplain'", TextView.class);
    target.llDaan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'llDaan'", LinearLayout.class);
    target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.rlPreNext = Utils.findRequiredViewAsType(source, R.id.rl_pre_next, "field 'rlPreNext'", RelativeLayout.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tvTi'", TextView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etDaan = Utils.findRequiredViewAsType(source, R.id.et_daan, "field 'etDaan'", EditText.class);
    target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_photo, "field 'rvAddPhoto'", RecyclerView.class);
    target.ivVoiceRecorded = Utils.findRequiredViewAsType(source, R.id.iv_voice_recorded, "field 'ivVoiceRecorded'", ImageView.class);
    target.llWendati = Utils.findRequiredViewAsType(source, R.id.ll_wendati, "field 'llWendati'", LinearLayout.class);
  }

  /**
   * Clears target first so a second call fails fast instead of running twice.
   */
  @Override
  public void unbind() {
    ZuoLianxiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields before the views are bound again reads null.
    target.lvDaan = null;
    target.rightAnswer = null;
    target.myAnswer = null;
    target.tvDaanExplain = null;
    target.llDaan = null;
    target.ivPre = null;
    target.ivNext = null;
    target.rlPreNext = null;
    target.tvTi = null;
    target.ivText = null;
    target.ivTakePhoto = null;
    target.ivVoice = null;
    target.tvSubmit = null;
    target.etDaan = null;
    target.rvAddPhoto = null;
    target.ivVoiceRecorded = null;
    target.llWendati = null;
  }
}
