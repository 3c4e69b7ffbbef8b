/*
 * Shows the answer explanations of one practice record, one question per page. initData reads the
 * record and section ids from the intent, shows the loading dialog and posts both ids to
 * Url.ZY_TIMS. A reply with status 1 is kept in data, and its tims list drives a pager in which
 * each page wraps one question in a LianxiJieXiFragment. The page listener, preNext and
 * onActivityResult all move or follow that pager and read data, so they rely on the reply having
 * arrived. Voice playback is stopped when the screen is destroyed.
 */
package com.jalnovo.activity.question;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.fragment.LianxiJieXiFragment;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.VoiceUtil;
import com.jalnovo.widget.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class LianXiListJieXiActivity extends BaseActivity {

    private String type;
    private String zy_log_id;
    private String section_id;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ti_hao)
    TextView tvTiHao;
    @BindView(R.id.vp)
    WrapContentHeightViewPager vp;
    @BindView(R.id.tv_ti_name)
    TextView tvTiName;
    /**
     * Holds the parsed reply; the adapter and the page listener both read its tims list, one entry
     * per page.
     */
    private ZhentiKaoshiResponse.Databean data;

    @Override
    protected int setContent() {
        return R.layout.activity_lianxinjiexi;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        zy_log_id = getIntent().getStringExtra("zy_log_id");
        section_id = getIntent().getStringExtra("section_id");
        // The dialog is dismissed in both callbacks below, whether the request succeeds or fails.
        loadingDialog.show();
        zhenTiJieXi();
    }


    public void zhenTiJieXi() {
        Map<String, String> params = new HashMap<>();
        params.put("section_id", section_id);
        // Appending "" turns a missing id into the text "null" instead of putting a null value in
        // the map; section_id gets no such step.
        params.put("zy_log_id", zy_log_id + "");
        OkGo.<String>post(Url.ZY_TIMS)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        loadingDialog.dismiss();
                        ZhentiKaoshiResponse baogaoResponse = new Gson().fromJson(result, ZhentiKaoshiResponse.class);
                        // With any other status the pager gets no adapter, and the dialog has
                        // already been dismissed.
                        if (baogaoResponse.status == 1) {
                            data = baogaoResponse.data;
                            tvTiName.setVisibility(View.VISIBLE);
                            // The heading shows the first question's type name, which matches page
                            // 0, where the pager opens.
                            if (data.tims.size() > 0) {
                                tvTiName.setText(data.tims.get(0).tx_name);
                            }
                            MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
                            vp.setAdapter(myViewPagerAdapter);
                            // The counter starts at "1/N"; for example, with 12 questions it reads
                            // "1/12" until a page change updates it.
                            if (data.tims.size() > 0) {
                                tvTiHao.setText("1/" + data.tims.size());
                                tvTime.setText("练习报告");
                                // Keeping three pages alive on each side of the current one avoids
                                // rebuilding nearby explanation fragments while swiping.
                                vp.setOffscreenPageLimit(3);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void setListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvTiName.setText(data.tims.get(position).tx_name);
                // Positions start at zero, so the fifth of 12 pages shows "5/12"; position + 1 is
                // added as numbers first because + is evaluated from left to right.
                tvTiHao.setText(position + 1 + "/" + data.tims.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 接收返回的页码索引并跳转到该页
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result sent with code 1000 for request 1001 moves the pager; the position
        // defaults to 0 when the extra is absent.
        if (requestCode == 1001 && resultCode == 1000) {
            int position = data.getIntExtra("position", 0);
            vp.setCurrentItem(position);
        }
    }

    /**
     * 点击上一页或者下一页
     * type==1：点击上一页，其他：点击下一页
     **/
    public void preNext(int type) {
        // A type of 1 steps back one page; any other value steps forward one page.
        int currentItem = vp.getCurrentItem();
        if (type == 1) {
            // Going back does nothing on page 0.
            if (currentItem > 0) {
                vp.setCurrentItem(currentItem - 1);
            }
        } else {
            if (null == data.tims) return;
            // Going forward stops at the last index; for example, with 12 questions nothing
            // happens on index 11.
            if (currentItem < data.tims.size() - 1) {
                vp.setCurrentItem(currentItem + 1);
            }
        }
    }

    /**
     * A FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
     * runs for a position only the first time its fragment is needed.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {


        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from data.tims, which is why the adapter is created only after
            // data is set in the success callback.
            return data.tims.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own fragment that carries the question at that index.
            LianxiJieXiFragment lianxiJieXiFragment = new LianxiJieXiFragment();
            lianxiJieXiFragment.setDatas(data.tims.get(position));
            return lianxiJieXiFragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio VoiceUtil is playing so that it does not go on after the screen closes.
        VoiceUtil.getInstance().stopVoice();
    }
}
