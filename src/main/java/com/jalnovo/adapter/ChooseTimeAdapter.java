/*
 * Lists class time slots and lets the user pick one. mPosition keeps the picked row index, and
 * each bind styles a row as picked, closed or open. A tap stores the row's index, redraws every
 * row and hands the slot to the listener.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.CourseDetailResponse;

import java.util.List;

public class ChooseTimeAdapter extends RecyclerView.Adapter<ChooseTimeAdapter.ViewHolder> {

    private final Context context;
    /**
     * -1 means nothing is picked, so no row is highlighted before the first tap.
     */
    private int mPosition = -1;
    private SetPriceListener listener;
    private List<CourseDetailResponse.DataBean.CourseBean.TimeBean> data;

    public ChooseTimeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msk_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseDetailResponse.DataBean.CourseBean.TimeBean timeBean = data.get(position);
        int open = timeBean.open;
        holder.tv_time.setText("上课时间："+timeBean.ke_start+"~"+timeBean.ke_end);
        // The tag carries the row index to the click handler, which reads it at tap time.
        holder.ll_bg.setTag(position);
        // The picked check comes first, so a picked row is blue with white text whatever its open
        // value.
        if (mPosition == position){
            holder.ll_bg.setBackgroundResource(R.drawable.solid_3radius_blue);
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            // open 0 greys the row and disables it, so taps on it are ignored. open 1 shows an
            // outlined, enabled row with black text.
            if (open==0){
                holder.ll_bg.setBackgroundResource(R.drawable.solid_2radius_gray);
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.gray));
                holder.ll_bg.setEnabled(false);
            }else if (open==1){
                holder.ll_bg.setBackgroundResource(R.drawable.stroke_3radius_gray);
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.black));
                holder.ll_bg.setEnabled(true);
            }
        }
        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the third row sets mPosition to 2. The full refresh then rebinds every
                // row, so the row picked before loses its blue style.
                mPosition = (int) v.getTag();
                notifyDataSetChanged();
                if (listener!=null){
                    listener.setTime(timeBean);
                }
            }
        });
    }

    public void setData(List<CourseDetailResponse.DataBean.CourseBean.TimeBean> data) {
        this.data = data;
        // mPosition is left as it is, so the same index stays highlighted in the new list.
        notifyDataSetChanged();
    }

    public void setListener(SetPriceListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_bg;
        private TextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface SetPriceListener {
        void setTime(CourseDetailResponse.DataBean.CourseBean.TimeBean timeBean);
    }

}
