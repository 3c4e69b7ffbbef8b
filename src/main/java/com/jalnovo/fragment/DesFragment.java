/*
 * Shows the description tab of a course: title, validity, lesson count, views, score, star rating,
 * comment count, and the course HTML in a WebView. The course bean comes from setData before init
 * runs, or from refresh once the views exist, and both apply the same display rules. Course type 2
 * adds a daily class time row, and a purchase (is_buyed == 1) locks that time and shows the
 * comment entry. Clicks open the comment screens with the course attached, or ask the host
 * activity to show its time chooser, whose result comes back through setTime.
 */
package com.jalnovo.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.activity.comment.GoCommentActivity;
import com.jalnovo.activity.comment.UserCommentListActivity;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.utils.Util;
import com.jalnovo.widget.BeautyRatingBar;
import com.jalnovo.widget.LollipopFixedWebView;
import com.jalnovo.widget.ShadowDrawable;

public class DesFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_man_count)
    TextView tvManCount;
    @BindView(R.id.tv_curse_count)
    TextView tvCurseCount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rb_score)
    BeautyRatingBar rbScore;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.wb)
    LollipopFixedWebView wb;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_shade)
    LinearLayout llShade;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.tv_zb_time)
    TextView tvZbTime;
    @BindView(R.id.ll_zb_time)
    LinearLayout llZbTime;
    /**
     * The same field is reused for whichever screen a click opens.
     */
    private Intent intent;
    /**
     * Holds only the bean given to setData, and the click handlers send this bean.
     */
    private CourseDetailResponse.DataBean.CourseBean datas;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_des;
    }

    @Override
    protected void init() {
        wb.getSettings().setAppCacheEnabled(true);
        wb.getSettings().setDefaultTextEncodingName("utf-8");
        wb.getSettings().setJavaScriptEnabled(true);
        wb.setHorizontalScrollBarEnabled(false);
        wb.setVerticalScrollBarEnabled(false);
        wb.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wb.getSettings().setLoadWithOverviewMode(true);
        // Gives the tappable rating area a white background with a translucent pink shadow; every
        // size is 2dp converted to pixels for this screen.
        ShadowDrawable.setShadowDrawable(llShade,
                Color.parseColor("#ffffff"),
                Util.dp2px(getActivity(), 2),
                Color.parseColor("#99FFB4B4"),
                Util.dp2px(getActivity(), 2),
                new int[]{Util.dp2px(getActivity(), 2), Util.dp2px(getActivity(), 2),
                        Util.dp2px(getActivity(), 2), Util.dp2px(getActivity(), 2)}, 0, 0);

        // Without an earlier setData, nothing is filled here, and refresh has to supply the data
        // later.
        if (datas != null) {
            tvTitle.setText(datas.title);
            // One of the two purchase branches below always replaces this text.
            tvTime.setText("有效期至" + datas.validate);
            tvCurseCount.setText(datas.keshi + "课时");
            tvManCount.setText("" + datas.view);
            tvScore.setText("" + datas.score);
            rbScore.setRating(datas.stars);
            tvCommentCount.setText(datas.comment + "人已评论");
            wb.loadDataWithBaseURL(null, datas.content, "text/html", "UTF-8", null);
            int is_buyed = datas.is_buyed;
            // Type 2 courses show the class time row. A buyer sees the saved time and cannot tap
            // it, and others see the prompt "选择每日上课时间" and can tap it to choose.
            if (datas.type == 2) {
                llZbTime.setVisibility(View.VISIBLE);
                if (is_buyed == 1) {
                    tvZbTime.setText(datas.time);
                    tvZbTime.setEnabled(false);
                }else{
                    tvZbTime.setText("选择每日上课时间");
                    tvZbTime.setEnabled(true);
                }
            }else{
                llZbTime.setVisibility(View.GONE);
            }
            // A buyer gets the comment button and an end date from validate1. Anyone else sees
            // validate as a number of months: validate 12 gives "有效期12个月".
            if (is_buyed == 1) {
                tvComment.setVisibility(View.VISIBLE);
                tvTime.setText("有效期至" + datas.validate1);
            } else {
                tvComment.setVisibility(View.GONE);
                tvTime.setText("有效期" + datas.validate+"个月");
            }
        }
    }

    @Override
    protected void addListeners() {

    }

    /**
     * The binding class routes clicks from all three views here, and the view id picks the action.
     */
    @OnClick({R.id.tv_comment, R.id.ll_shade,  R.id.tv_zb_time})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                intent = new Intent(getActivity(), GoCommentActivity.class);
                intent.putExtra("courseDetail", datas);
                startActivity(intent);
                break;
            case R.id.ll_shade:
                intent = new Intent(getActivity(), UserCommentListActivity.class);
                intent.putExtra("courseDetail", datas);
                startActivity(intent);
                break;
            case R.id.tv_zb_time:
                ((CourseDetailActivity)getActivity()).showChooseView();
                break;
        }
    }

    /**
     * Touches no views, so it can run before the layout exists; init reads the bean later.
     */
    public void setData(CourseDetailResponse.DataBean.CourseBean course) {
        this.datas = course;
    }

    /**
     * Repeats init's filling for a new bean and needs the views to be bound. It does not store the
     * bean in datas, so clicks still send the bean given to setData.
     */
    public void refresh(CourseDetailResponse.DataBean.CourseBean datas) {
        if (datas != null) {
            tvTitle.setText(datas.title);
            tvTime.setText("有效期至" + datas.validate);
            tvCurseCount.setText(datas.keshi + "课时");
            tvManCount.setText("" + datas.view);
            tvScore.setText("" + datas.score);
            rbScore.setRating(datas.stars);
            tvCommentCount.setText(datas.comment + "人已评论");
            wb.loadDataWithBaseURL(null, datas.content, "text/html", "UTF-8", null);
            int is_buyed = datas.is_buyed;
            if (datas.type == 2) {
                llZbTime.setVisibility(View.VISIBLE);
                if (is_buyed == 1) {
                    tvZbTime.setText(datas.time);
                    tvZbTime.setEnabled(false);
                }else{
                    tvZbTime.setText("选择每日上课时间");
                    tvZbTime.setEnabled(true);
                }
            }else{
                llZbTime.setVisibility(View.GONE);
            }
            if (is_buyed == 1) {
                tvComment.setVisibility(View.VISIBLE);
                tvTime.setText("有效期至" + datas.validate1);
            } else {
                tvComment.setVisibility(View.GONE);
                tvTime.setText("有效期" + datas.validate+"个月");
            }
        }
    }

    /**
     * Shows the chosen range as start~end; for example, ke_start "19:00" and ke_end "20:00" give
     * "19:00~20:00". The enabled state of the view is not changed here.
     */
    public void setTime(CourseDetailResponse.DataBean.CourseBean.TimeBean timeBean) {
        tvZbTime.setText(timeBean.ke_start + "~" + timeBean.ke_end);
    }
}
