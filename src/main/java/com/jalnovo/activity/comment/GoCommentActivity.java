/*
 * Rates the course passed in the "courseDetail" extra. initData shows the course title. Tapping
 * the comment button reads the rating bar, shows the loading dialog and posts the token, course id
 * and star count. When the server answers with status 1, its message is toasted, the activity
 * finishes and the string "refreshCourseDetail" is posted to EventBus subscribers. Any other
 * status only shows the message.
 */
package com.jalnovo.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.BaseMode;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.utils.Url;
import com.jalnovo.widget.BeautyRatingBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class GoCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rb_score)
    BeautyRatingBar rbScore;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_comment_course)
    TextView tvCommentCourse;

    private CourseDetailResponse.DataBean.CourseBean courseDetail;
    /**
     * Captured from the rating bar at click time, so the value sent is the one showing when the
     * button was tapped.
     */
    private float rating;
    private String content;

    @Override
    protected void initData() {
        // The extra is required, because initData dereferences it on the next line.
        courseDetail = (CourseDetailResponse.DataBean.CourseBean) getIntent().getSerializableExtra("courseDetail");
        tvTitle.setText(courseDetail.title);
    }

    @Override
    protected void setListener() {
        tvCommentCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = rbScore.getRating();

                // The dialog is dismissed when the request answers or fails.
                loadingDialog.show();
                commentCourse();
            }
        });
    }

    public void commentCourse() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("course_id", courseDetail.id + "");
        // Float-to-string concatenation sends, for example, three stars as "3.0" and three and a
        // half as "3.5".
        map.put("stars", rating + "");
        OkGo.<String>post(Url.COURSE_ADD_COMMENT)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        // Dismissed before parsing, so the dialog closes whatever status comes
                        // back.
                        loadingDialog.dismiss();
                        BaseMode baseMode = new Gson().fromJson(response, BaseMode.class);
                        if (baseMode.status == 1) {
                            showToast(baseMode.msg);
                            finish();
                            EventBus.getDefault().post("refreshCourseDetail");
                        } else {
                            showToast(baseMode.msg);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed request only closes the dialog and shows no message; the screen
                        // stays open for another try.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected int setContent() {
        return R.layout.activity_gocomment;
    }
}
