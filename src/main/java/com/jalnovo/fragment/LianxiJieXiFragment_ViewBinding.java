/*
 * Binds the views of LianxiJieXiFragment with ButterKnife. The constructor looks up each required
 * view in source by id, casts it to the field's type and assigns it to the fragment's
 * package-visible field. unbind drops the reference to the fragment and nulls those fields again,
 * and a second unbind fails rather than running twice.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.MyListView;

public class LianxiJieXiFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; setting it to null in unbind marks the bindings as
   * cleared.
   */
  private LianxiJieXiFragment target;

  public LianxiJieXiFragment_ViewBinding(LianxiJieXiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source, so a layout without any of these views fails here rather than later.
    target.lvDaan = Utils.findRequiredViewAsType(source, R.id.lv_daan, "field 'lvDaan'", MyListView.class);
    target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", TextView.class);
    target.myAnswer = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnswer'", TextView.class);
    target.tvDaanExplain = Utils.findRequiredViewAsType(source, R.id.tv_daan_explain, "field 'tvDaanExplain'", TextView.class);
    target.llDaan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'llDaan'", LinearLayout.class);
    target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.rlPreNext = Utils.findRequiredViewAsType(source, R.id.rl_pre_next, "field 'rlPreNext'", RelativeLayout.class);
    target.llWendaJiexi = Utils.findRequiredViewAsType(source, R.id.ll_wenda_jiexi, "field 'llWendaJiexi'", LinearLayout.class);
    target.llTeacherPingyu = Utils.findRequiredViewAsType(source, R.id.ll_teacher_pingyu, "field 'llTeacherPingyu'", LinearLayout.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tvTi'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tvStudentText = Utils.findRequiredViewAsType(source, R.id.tv_student_text, "field 'tvStudentText'", TextView.class);
    target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_photo, "field 'rvAddPhoto'", RecyclerView.class);
    target.ivStudentVoice = Utils.findRequiredViewAsType(source, R.id.iv_student_voice, "field 'ivStudentVoice'", ImageView.class);
    target.tvTeacherText = Utils.findRequiredViewAsType(source, R.id.tv_teacher_text, "field 'tvTeacherText'", TextView.class);
    target.tvTeacherLabel = Utils.findRequiredViewAsType(source, R.id.tv_teacher_label, "field 'tvTeacherLabel'", TextView.class);
    target.ivTeacherVoice = Utils.findRequiredViewAsType(source, R.id.iv_teacher_voice, "field 'ivTeacherVoice'", ImageView.class);
    target.myScore = Utils.findRequiredViewAsType(source, R.id.my_score, "field 'myScore'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated unbind hits the exception instead of touching the fragment again.
    LianxiJieXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view stops the fragment from holding on to a destroyed view hierarchy after
    // unbind.
    target.lvDaan = null;
    target.rightAnswer = null;
    target.myAnswer = null;
    target.tvDaanExplain = null;
    target.llDaan = null;
    target.ivPre = null;
    target.ivNext = null;
    target.rlPreNext = null;
    target.llWendaJiexi = null;
    target.llTeacherPingyu = null;
    target.tvTi = null;
    target.line = null;
    target.tvStudentText = null;
    target.rvAddPhoto = null;
    target.ivStudentVoice = null;
    target.tvTeacherText = null;
    target.tvTeacherLabel = null;
    target.ivTeacherVoice = null;
    target.myScore = null;
  }
}
