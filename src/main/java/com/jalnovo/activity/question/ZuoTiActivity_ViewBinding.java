/*
 * Looks up each view of the question screen by id, stores it in the matching field of the
 * activity, and clears those fields again on unbind.
 */
package com.jalnovo.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class ZuoTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are bound; set to null by unbind to mark the binding as cleared.
   */
  private ZuoTiActivity target;

  @UiThread
  public ZuoTiActivity_ViewBinding(ZuoTiActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoTiActivity_ViewBinding(ZuoTiActivity target, View source) {
    // The base binding runs first, binding the fields that BaseActivity declares.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is of
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvTiPhoto = Utils.findRequiredViewAsType(source, R.id.rv_ti_photo, "field 'rvTiPhoto'", RecyclerView.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvDaan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaan'", TextView.class);
    target.rvDaanPhoto = Utils.findRequiredViewAsType(source, R.id.rv_daan_photo, "field 'rvDaanPhoto'", RecyclerView.class);
    target.ivVoiceRecorded = Utils.findRequiredViewAsType(source, R.id.iv_voice_recorded, "field 'ivVoiceRecorded'", ImageView.class);
    target.llWendati = Utils.findRequiredViewAsType(source, R.id.ll_wendati, "field 'llWendati'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTimuName = Utils.findRequiredViewAsType(source, R.id.tv_timu_name, "field 'tvTimuName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    ZuoTiActivity target = this.target;
    // A second unbind call fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared so the activity keeps no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.tvName = null;
    target.rvTiPhoto = null;
    target.ivTakePhoto = null;
    target.ivVoice = null;
    target.tvDaan = null;
    target.rvDaanPhoto = null;
    target.ivVoiceRecorded = null;
    target.llWendati = null;
    target.tvSubmit = null;
    target.tvTeacherName = null;
    target.tvTimuName = null;
    target.tvClassName = null;

    // The base fields are cleared last, after this class's own.
    super.unbind();
  }
}
