/*
 * Binds the nine views of ZkzInfoActivity by id from a root view and nulls them on unbind; the
 * parent binding runs first on bind and last on unbind.
 */
package com.jalnovo.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class ZkzInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZkzInfoActivity target;

  public ZkzInfoActivity_ViewBinding(ZkzInfoActivity target) {
    // The decor view of the activity's window is the default root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ZkzInfoActivity_ViewBinding(ZkzInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field is looked up by its id and checked against the given type; a missing or
    // mismatched view throws and names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The photo is the only ImageView; the other eight fields are TextViews.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvExamNo = Utils.findRequiredViewAsType(source, R.id.tv_exam_no, "field 'tvExamNo'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ZkzInfoActivity target = this.target;
    // Calling unbind twice throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a later unbind be detected.
    this.target = null;

    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvGrade = null;
    target.tvExamNo = null;
    target.tvPlanName = null;
    target.tvSubjectName = null;
    target.tvExamTime = null;

    // The parent clears its own bindings after this class's fields are gone.
    super.unbind();
  }
}
