/*
 * Shows a confirmation dialog built from a course bean plus start and end time strings, with views
 * for the teacher, the course and the times, and one sure button. The constructor stores the data,
 * inflates and binds the layout, then calls initData. A click on sure reaches onViewClick, which
 * calls the optional OnYuYueListener's onYuYue and then dismisses.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.mode.CourseDetailResponse;
import com.makeramen.roundedimageview.RoundedImageView;

public class SureYuYueDialog extends Dialog{
	Context context;
	@BindView(R.id.iv_headimg)
	RoundedImageView ivHeadimg;
	@BindView(R.id.tv_teacher_name)
	TextView tvTeacherName;
	@BindView(R.id.tv_course_name)
	TextView tvCourseName;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	private View view;
	private CourseDetailResponse.DataBean.CourseBean courseBean;
	private String startTime;
	private String endTime;
	private OnYuYueListener mListener;


	public SureYuYueDialog(Context context, CourseDetailResponse.DataBean.CourseBean courseBean, String startTime, String endTime) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.courseBean = courseBean;
		this.startTime = startTime;
		this.endTime = endTime;
		view = View.inflate(context, R.layout.dialog_sure_yuyue, null);
		setContentView(view);
		// Binding also attaches the debouncing click listener on tv_sure, which is how clicks
		// reach onViewClick.
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		initData();
	}

	public void setListener(OnYuYueListener mListener){
		this.mListener = mListener;
	}

	private void initData() {
	}

	@OnClick({R.id.tv_sure})
	public void onViewClick(View view) {
		switch (view.getId()){
			case R.id.tv_sure:
				if(mListener != null){
					mListener.onYuYue();
				}
				break;
		}
		// Dismiss runs for every bound click, after the listener, whether or not a listener is
		// set.
		dismiss();
	}

	public interface OnYuYueListener{
		void onYuYue();
	}
}
