/*
 * Shows a sign-up screen whose title bar hides the back control and shows a right-hand text
 * action. The sign-up button and that right-hand action both check for a stored user id first.
 * Without one, they open the login screen and pass the same title string under "name". Otherwise
 * each opens its own destination screen. Views come from the bindings, so init and addListeners
 * assume those fields are already set.
 */
package com.jalnovo.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.login.LoginActivity;
import com.jalnovo.activity.sign.EditSignInfoActivity;
import com.jalnovo.activity.sign.SignLoginActivity;

public class SignFragment extends BaseFragment {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_go_sign)
    TextView tvGoSign;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign;
    }

    @Override
    protected void init() {

        tvTitle.setText("长江杯报名");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的准考证");

        // Gone rather than invisible, so the back area takes no space in the title bar.
        llBack.setVisibility(View.GONE);
    }

    @Override
    protected void addListeners() {

        tvGoSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null or empty user id counts as logged out, because TextUtils.isEmpty covers
                // both cases.
                if (TextUtils.isEmpty(getUserId())) {

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("name", "长江杯报名");
                    startActivity(intent);
                } else {

                    startActivity(new Intent(getActivity(), EditSignInfoActivity.class));
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(getUserId())) {

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("name", "长江杯报名");
                    startActivity(intent);
                } else {

                    // Logged-in users reach a different screen from the right-hand action than
                    // from the sign-up button.
                    startActivity(new Intent(getActivity(), SignLoginActivity.class));
                }
            }
        });
    }
}
