/*
 * Lists questions, one item_wenti_list row each, with points, the need text and a hidden answer
 * explanation. The list is fixed at construction. Each bind numbers the row from its position,
 * resets it to collapsed, and wires a toggle that swaps wb with tv_answeer. Star taps are not
 * handled here but forwarded through CollectListener, so the host has to update is_collect and
 * refresh the row itself.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.ShenLunResponse;

import java.util.List;

public class WenTiListAdapter extends RecyclerView.Adapter<WenTiListAdapter.ViewHolder> {

    private final Context context;

    /**
     * Taken as given in the constructor with no setter, so changes have to be made to this same
     * list and followed by a notify call.
     */
    private final List<ShenLunResponse.DataBean.TimusBean.TimuBean> timu;

    public WenTiListAdapter(Context context, List<ShenLunResponse.DataBean.TimusBean.TimuBean> timu) {
        this.context = context;
        this.timu = timu;
    }

    @Override
    public int getItemCount() {
        return timu==null ? 0: timu.size();
    }

    @Override
    public WenTiListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WenTiListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wenti_list, parent,false));
    }

    @Override
    public void onBindViewHolder(WenTiListAdapter.ViewHolder holder, final int position) {
        final ShenLunResponse.DataBean.TimusBean.TimuBean timuBean = timu.get(position);
        // Only is_collect == 1 shows the filled star; 0 or any other value shows the empty one.
        if(timuBean.is_collect==1){
            holder.iv_collect.setImageResource(R.mipmap.ic_star_select_big);
        }else {
            holder.iv_collect.setImageResource(R.mipmap.ic_start_empty_big);
        }
        // Numbering follows position, not any field of the question. Position 0 shows 第1题, and
        // reordering the list renumbers the rows.
        holder.tv_dijiti.setText("第"+(position+1)+"题");
        // Title, three spaces, then the score in brackets, e.g. a score of 10 gives title   (10分).
        holder.tv_title.setText(timuBean.title+"   ("+timuBean.score+"分)");
        holder.tv_des.setText(timuBean.need);
        holder.wb.setText(timuBean.answer_explain);
        // A recycled row starts collapsed, whatever the question it showed before.
        holder.tv_look_daan.setText("点击展开+");
        holder.tv_answeer.setVisibility(View.VISIBLE);
        holder.wb.setVisibility(View.GONE);

        holder.tv_look_daan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is read from wb's visibility rather than stored, so the
                // toggle stays correct after the reset above on rebind.
                if(holder.wb.getVisibility()==View.VISIBLE){
                    holder.tv_look_daan.setText("点击展开+");
                    holder.tv_answeer.setVisibility(View.VISIBLE);
                    holder.wb.setVisibility(View.GONE);
                }else {
                    holder.tv_look_daan.setText("点击收起-");
                    holder.tv_answeer.setVisibility(View.GONE);
                    holder.wb.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // Passes the question id as a String together with the position captured at
                    // bind time, so the host can find the row to refresh.
                    listener.collect(""+timuBean.id,position);
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title;
        public TextView tv_look_daan;
        public TextView tv_dijiti;
        public TextView tv_des;
        private TextView wb;
        private TextView tv_answeer;
        private ImageView iv_collect;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_dijiti = itemView.findViewById(R.id.tv_dijiti);
            tv_look_daan = itemView.findViewById(R.id.tv_look_daan);
            wb = itemView.findViewById(R.id.wb);
            tv_answeer = itemView.findViewById(R.id.tv_answeer);
            iv_collect = itemView.findViewById(R.id.iv_collect);
        }

    }

    public interface CollectListener{

         void collect(String timuid,int position);

    }

    /**
     * Stays null until setListener is called, and star taps do nothing meanwhile.
     */
    private CollectListener listener;

    public void setListener(CollectListener listener){
        this.listener=listener;
    }
}
