/*
 * Binds the activity's annotated view fields. The constructor looks up each id under a root view,
 * by default the window's decor view, and casts it to the field's type. unbind nulls every field
 * and then calls the base unbind.
 */
package com.jalnovo.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class ZuoTiJieXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZuoTiJieXiActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the content layout can be
   * found.
   */
  public ZuoTiJieXiActivity_ViewBinding(ZuoTiJieXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuoTiJieXiActivity_ViewBinding(ZuoTiJieXiActivity target, View source) {
    // The base binding runs first, before this class sets its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTimuName = Utils.findRequiredViewAsType(source, R.id.tv_timu_name, "field 'tvTimuName'", TextView.class);
    target.rvTiPhoto = Utils.findRequiredViewAsType(source, R.id.rv_ti_photo, "field 'rvTiPhoto'", RecyclerView.class);
    target.rvStudentPhoto = Utils.findRequiredViewAsType(source, R.id.rv_student_photo, "field 'rvStudentPhoto'", RecyclerView.class);
    target.ivStudentRecorded = Utils.findRequiredViewAsType(source, R.id.iv_student_recorded, "field 'ivStudentRecorded'", ImageView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    target.rvTeacherPhoto = Utils.findRequiredViewAsType(source, R.id.rv_teacher_photo, "field 'rvTeacherPhoto'", RecyclerView.class);
    target.ivTeacherRecorded = Utils.findRequiredViewAsType(source, R.id.iv_teacher_recorded, "field 'ivTeacherRecorded'", ImageView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.tvTeacherLabel = Utils.findRequiredViewAsType(source, R.id.tv_teacher_label, "field 'tvTeacherLabel'", TextView.class);
    target.tvTeacherText = Utils.findRequiredViewAsType(source, R.id.tv_teacher_text, "field 'tvTeacherText'", TextView.class);
  }

  @Override
  public void unbind() {
    ZuoTiJieXiActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvTeacherName = null;
    target.tvTimuName = null;
    target.rvTiPhoto = null;
    target.rvStudentPhoto = null;
    target.ivStudentRecorded = null;
    target.llStudent = null;
    target.rvTeacherPhoto = null;
    target.ivTeacherRecorded = null;
    target.llTeacher = null;
    target.tvTeacherLabel = null;
    target.tvTeacherText = null;

    // The base bindings are released last, mirroring the constructor's order.
    super.unbind();
  }
}
