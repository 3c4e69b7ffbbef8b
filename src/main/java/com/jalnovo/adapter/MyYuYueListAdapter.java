/*
 * Binds a list of YuYueListBean AppointmentsBean entries into item_my_yuyue rows. The host
 * supplies rows through setData and click handling through setEnterLive. For each row,
 * onBindViewHolder first picks the two action buttons' labels, visibility and click targets from
 * the entry's status text, then fills the shared fields. Every click is forwarded to the
 * EnterLiveListener and does nothing while none is set, so the adapter itself never navigates.
 * Until setData is called the list is empty.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.mode.YuYueListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyYuYueListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null until setData is called; getItemCount reports zero for null, so onBindViewHolder never
     * reads it in that state.
     */
    private List<YuYueListBean.DataBean.AppointmentsBean> mDatas;
    /**
     * Optional; each click handler checks it for null at click time, so a listener set after
     * binding still receives later clicks.
     */
    private EnterLiveListener listener;

    public MyYuYueListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every holder is a ViewHolder1, which is why
        // onBindViewHolder casts without an instanceof check.
        return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_yuyue, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by the click handlers below, so each handler reports the entry that was bound
        // when it was created.
        YuYueListBean.DataBean.AppointmentsBean dataBean = mDatas.get(position);
        String status = dataBean.status;
        // The literal is compared against the status, so a null status falls through to the final
        // else branch. For "课程尚未开始", tv_zixun calls cancleYuYue and tv_enter_live calls zixun. For
        // "课程已结束", both buttons are hidden. Any other status gets zixun plus enterLive. Texts are
        // set in each visible branch because holders are recycled and would otherwise keep another
        // row's labels.
        if ("课程尚未开始".equals(status)) {
            ((ViewHolder1) holder).tv_zixun.setText("取消预约");
            ((ViewHolder1) holder).tv_enter_live.setText("在线咨询");
            ((ViewHolder1) holder).tv_enter_live.setVisibility(View.VISIBLE);
            ((ViewHolder1) holder).tv_zixun.setVisibility(View.VISIBLE);
            ((ViewHolder1) holder).tv_zixun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.cancleYuYue(dataBean);
                    }
                }
            });
            ((ViewHolder1) holder).tv_enter_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.zixun(dataBean);
                    }
                }
            });
        } else if ("课程已结束".equals(status)) {
            ((ViewHolder1) holder).tv_enter_live.setVisibility(View.GONE);
            ((ViewHolder1) holder).tv_zixun.setVisibility(View.GONE);
            ((ViewHolder1) holder).tv_enter_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.zixun(dataBean);
                    }
                }
            });
        } else {
            ((ViewHolder1) holder).tv_zixun.setText("在线咨询");
            ((ViewHolder1) holder).tv_enter_live.setText("进入教室");
            ((ViewHolder1) holder).tv_enter_live.setVisibility(View.VISIBLE);
            ((ViewHolder1) holder).tv_zixun.setVisibility(View.VISIBLE);
            ((ViewHolder1) holder).tv_zixun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.zixun(dataBean);
                    }
                }
            });
            ((ViewHolder1) holder).tv_enter_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Only the entry's live_data is passed here, unlike the other callbacks,
                        // which receive the whole entry.
                        listener.enterLive(dataBean.live_data);
                    }
                }
            });
        }
        ((ViewHolder1) holder).tv_title.setText(dataBean.title);
        ((ViewHolder1) holder).tv_label1.setText(dataBean.label);
        ((ViewHolder1) holder).tv_curse_count.setText("" + dataBean.keshi_total);
        ((ViewHolder1) holder).tv_shengyu_keshi.setText("剩余" + dataBean.keshi_left + "时");
        ((ViewHolder1) holder).tv_time.setText("" + dataBean.time_str);
        ((ViewHolder1) holder).tv_status.setText(status);
        // ic_zhanweitu is shown while the photo loads and stays if the load fails, so a null or
        // bad URL still leaves an image.
        Glide.with(context)
                .load(dataBean.photo)
                .apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu))
                .into(((ViewHolder1) holder).iv_img);
    }

    /**
     * Keeps the caller's list reference rather than a copy, then rebinds all rows. Passing null
     * empties the list.
     */
    public void setData(List<YuYueListBean.DataBean.AppointmentsBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setEnterLive(EnterLiveListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host. The adapter calls back with the entry (or its live_data) and leaves
     * the actions to the host.
     */
    public interface EnterLiveListener {
        void enterLive(YuYueListBean.DataBean.AppointmentsBean.LiveDataBean live_data);

        void zixun(YuYueListBean.DataBean.AppointmentsBean dataBean);

        void cancleYuYue(YuYueListBean.DataBean.AppointmentsBean dataBean);
    }


    /**
     * Looks up each row's child views once at inflation, so binding only sets values on the cached
     * references.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;
        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_curse_count;
        private TextView tv_label1;
        private TextView tv_label2;
        private TextView tv_shengyu_keshi;
        private TextView tv_enter_live;
        private TextView tv_zixun;
        private TextView tv_time;
        private TextView tv_status;

        public ViewHolder1(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_curse_count = view.findViewById(R.id.tv_curse_count);
            tv_label1 = view.findViewById(R.id.tv_label1);
            tv_shengyu_keshi = view.findViewById(R.id.tv_shengyu_keshi);
            tv_enter_live = view.findViewById(R.id.tv_enter_live);
            tv_zixun = view.findViewById(R.id.tv_zixun);
            tv_time = view.findViewById(R.id.tv_time);
            tv_status = view.findViewById(R.id.tv_status);
        }
    }


}
