/*
 * Entry screen reached with serialized login data: it shows the subject name in brackets and
 * offers two rows that open the ZkzInfoActivity and MyChengjiActivity screens with the same data,
 * plus a link back to SignLoginActivity. The screen listens on the default EventBus for the string
 * "finishAct" and closes when it arrives, and it posts that same string itself when the user goes
 * back to login. Registration happens in initData and unregistration in onDestroy, so the screen
 * receives events for its whole lifetime.
 */
package com.jalnovo.activity.sign;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.SignLoginResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QueryZkzEnterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.tv_kemu)
    TextView tvKemu;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_check_zkz)
    RelativeLayout rlCheckZkz;
    @BindView(R.id.rl_check_mycj)
    RelativeLayout rlCheckMycj;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;


    private SignLoginResponse.DataBean data;

    @Override
    protected int setContent() {
        return R.layout.activity_queryzkz_enter;
    }

    @Override
    protected void initData() {
        // Registering here pairs with the unregister in onDestroy. A second registration of the
        // same instance would make EventBus throw.
        EventBus.getDefault().register(this);
        tvTitle.setText("长江杯报名");
        data = (SignLoginResponse.DataBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            // For example, a subject_name of "X" displays as 【X】. Without data, the layout's text
            // stays.
            tvKemu.setText("【" + data.subject_name + "】");
        }
    }

    @Subscribe
    public void finishAct(String data) {
        if (data.equals("finishAct")) {
            finish();
        }
    }

    @Override
    protected void setListener() {
        rlCheckZkz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ZkzInfoActivity.class);
                // data may be null when the intent carried none. Both target screens read it under
                // the same "data" key.
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        rlCheckMycj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyChengjiActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);

            }
        });
        tvGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is still registered when the event is posted, because unregistering
                // waits for onDestroy. So this screen and every other registered screen with a
                // matching subscriber receive "finishAct", which closes the screens that were open
                // before login is shown again.
                finish();
                startActivity(new Intent(context, SignLoginActivity.class));
                EventBus.getDefault().post("finishAct");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


}
