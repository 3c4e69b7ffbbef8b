/*
 * Shows one admission ticket from the DataBean passed as the "data" extra: initData reads it once
 * and fills the photo and seven labelled text rows, and the screen sets no listeners.
 */
package com.jalnovo.activity.sign;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.SignLoginResponse;

/**
 * The admission ticket (准考证) of the SignLoginResponse.DataBean in extra "data".
 */
public class ZkzInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_exam_no)
    TextView tvExamNo;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;

    @Override
    protected int setContent() {
        return R.layout.activity_zkz_info;
    }

    @Override
    protected void initData() {
        // The title is fixed; every other row comes from the extra.
        tvTitle.setText("准考证");
        // QueryZkzEnterActivity passes on the data that SignLoginActivity's query found.
        SignLoginResponse.DataBean data = (SignLoginResponse.DataBean) getIntent().getSerializableExtra("data");
        // Glide shows the bundled head image until the photo URL has loaded.
        Glide.with(this).load(data.photo).placeholder(R.mipmap.ic_zkz_headimg).into(ivPhoto);
        // Each row is a fixed Chinese label plus the raw field, so a null field shows as the text
        // "null".
        tvName.setText("姓名：" + data.name);
        tvSchool.setText("学校：" + data.school);
        tvGrade.setText("年级：" + data.grade);
        tvExamNo.setText("准考证号：" + data.exam_no);
        tvPlanName.setText("报考项目：" + data.plan_name);
        tvSubjectName.setText("考试科目：" + data.subject_name);
        tvExamTime.setText("考试时间：" + data.exam_time);
    }

    /**
     * Nothing on this screen reacts to input.
     */
    @Override
    protected void setListener() {

    }
}
