/*
 * RecyclerView adapter for a row of subcategory chips with one chip highlighted. The selected
 * index lives in mPosition and starts at 0, so the first chip is highlighted by default. setData
 * swaps in a new list and redraws. Tapping a chip reads its index from the view tag, stores it and
 * redraws every row so the old highlight clears. It then sends the tapped subcategory's id, as a
 * string, to the registered listener if there is one.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.NewsListResponse;

import java.util.List;

public class HomeGongKaoCateAdapter extends RecyclerView.Adapter<HomeGongKaoCateAdapter.ViewHolder> {
    private final Context context;
    private OnclickSecondCateListener secondCateListener;
    private List<NewsListResponse.DataBean.SubCateBean> mSub_cate;
    private int mPosition;


    public HomeGongKaoCateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mSub_cate == null ? 0 : mSub_cate.size();
    }

    @NonNull
    @Override
    public HomeGongKaoCateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeGongKaoCateAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeGongKaoCateAdapter.ViewHolder holder, final int position) {

        holder.tv_name.setText(mSub_cate.get(position).name);
        // The tag carries the bound position so the click handler can recover it; binding a
        // recycled row overwrites it with the new row's index.
        holder.tv_name.setTag(position);
        if (mPosition == position) {
            holder.tv_name.setBackgroundResource(R.drawable.solid_2radius_blue);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_name.setBackgroundResource(R.drawable.solid_2radius_gray);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.lightblack));
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag was set to this same bound position, so the selected styling applies to
                // the tapped chip at once, before the full redraw runs.
                mPosition = (int) view.getTag();
                if (mPosition == position) {
                    holder.tv_name.setBackgroundResource(R.drawable.solid_2radius_blue);
                    holder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.tv_name.setBackgroundResource(R.drawable.solid_2radius_gray);
                    holder.tv_name.setTextColor(context.getResources().getColor(R.color.lightblack));
                }
                notifyDataSetChanged();
                if (null != secondCateListener) {
                    // The numeric id is turned into text by concatenation; for example, an id of
                    // 12 is reported as "12".
                    secondCateListener.onClickSecondCate(mSub_cate.get(position).id + "");
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * The selected index is not reset here, so a new list keeps the old highlight index; if the
     * new list is shorter than that index, no chip is highlighted.
     */
    public void setData(List<NewsListResponse.DataBean.SubCateBean> sub_cate) {
        mSub_cate = sub_cate;
        notifyDataSetChanged();
    }

    public void setSecondCateListener(OnclickSecondCateListener listener) {
        secondCateListener = listener;
    }

    public interface OnclickSecondCateListener {
        void onClickSecondCate(String cateId);
    }
}
