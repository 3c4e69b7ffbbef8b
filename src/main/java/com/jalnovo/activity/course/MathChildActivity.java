/*
 * Lists the sub-types of a category passed in the "catesInfo" extra. Tapping a sub-type opens
 * LiveActivity with cateId "0", the category's sub_cat_id and the tapped item's sj_type, all
 * passed as strings. The right-hand title item reads "分享" and shares a fixed web page to WeChat
 * through the UMeng share API, but only after checking that WeChat is installed. Activity results
 * are passed on to that API, and it is released when the activity is destroyed.
 */
package com.jalnovo.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.adapter.MathChildAdapter;
import com.jalnovo.mode.MathSpcial.MathSpecialCatesModel;
import com.jalnovo.mode.MathSpcial.MathSpecialTypesModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class MathChildActivity extends BaseActivity {
    @BindView(R.id.iv_rightimg)
    ImageView iv_rightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout ll_rightimg;
    @BindView(R.id.rightTitleTv)
    TextView rightTitleTv;
    @BindView(R.id.mathChildRv)
    RecyclerView mathChildRv;
    @BindView(R.id.noneDataLayout)
    LoadDataLayout noneDataLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private MathChildAdapter childAdapter;
    /**
     * Filled once from the category's type list and handed to the adapter, which reads from this
     * same list.
     */
    private List<MathSpecialTypesModel> dataSource=new ArrayList<>();

    @Override
    protected int setContent() {
        return R.layout.activity_math_child;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        MathSpecialCatesModel catesModel = (MathSpecialCatesModel) getIntent().getExtras().get("catesInfo");
        tvTitle.setText(catesModel.getName());
        // The right-hand slot shows text instead of an image.
        ll_rightimg.setVisibility(View.VISIBLE);
        iv_rightimg.setVisibility(View.GONE);
        rightTitleTv.setVisibility(View.VISIBLE);
        rightTitleTv.setText("分享");
        if (catesModel != null) {
            // The adapter and its click handler are created only when there is at least one type.
            // A missing or empty type list shows the empty view instead.
            if (catesModel.getSj_types()!=null){
                if (catesModel.getSj_types().size()>0){
                    noneDataLayout.showSuccess();
                    dataSource.clear();
                    dataSource.addAll(catesModel.getSj_types());
                    childAdapter = new MathChildAdapter(MathChildActivity.this,dataSource);
                    // The handler captures catesModel, so every item passes the same sub_cat_id,
                    // and only sj_type differs between items.
                    childAdapter.setItemClickListener(new MathChildAdapter.OnChildItemClickListener() {
                        @Override
                        public void onClick(MathSpecialTypesModel model) {
                            Intent intent=new Intent(MathChildActivity.this,LiveActivity.class);
                            // cateId is always "0" here, and the ids are turned into strings
                            // because the extras are read as strings.
                            intent.putExtra("cateId","0");
                            intent.putExtra("subCatId",String.valueOf(catesModel.getSub_cat_id()));
                            intent.putExtra("sjType",String.valueOf(model.getSj_type()));
                            startActivity(intent);
                        }
                    });
                    mathChildRv.setLayoutManager(new LinearLayoutManager(this));
                    mathChildRv.setAdapter(childAdapter);
                }else {
                    noneDataLayout.showEmpty();
                }
            }else {
                noneDataLayout.showEmpty();
            }
        } else {
            noneDataLayout.showEmpty();
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_rightimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_rightimg:
                // Returns early with a prompt when WeChat is missing, so no share is attempted.
                boolean installWX = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                if (!installWX) {
                    showToast("您还未安装微信，请先安装微信");
                    return;
                }
                // The shared card combines the link, a title, the app logo as thumbnail and a
                // short description.
                UMWeb umWeb = new UMWeb("https://share.example/app");
                umWeb.setTitle("示例学堂");
                umWeb.setThumb(new UMImage(this, R.mipmap.ic_logo));
                umWeb.setDescription("示例学堂是一个基于互联网/移动互联网平台的辅助学习平台。");
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                showToast("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                showToast("分享失败");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                showToast("取消分享");
                            }
                        })
                        .share();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results that return through an activity result reach the UMeng callbacks only
        // because they are passed on here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
