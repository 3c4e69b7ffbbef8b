/*
 * Shows a list of cards, each row a title over a grid. Each grid gets its own
 * GvLinxiBaoGaoAdapter, built from that card's inner list and tx value. Rows stay empty until
 * setData hands over a list, which also redraws every row.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.widget.CustomGridView;

import java.util.List;

public class CardLitAdapter extends RecyclerView.Adapter<CardLitAdapter.ViewHolder> {

    private final Context context;
    private OnclickSecondCateListener secondCateListener;

    public CardLitAdapter(Context context) {
        this.context = context;
    }

    private List<ZhentiKaoshiResponse.Databean.CardBeanX> card;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs before setData.
        return card == null ? 0 : card.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZhentiKaoshiResponse.Databean.CardBeanX cardBean = card.get(position);
        holder.tvName.setText(cardBean.tx_name);
        // A new grid adapter on every bind means a recycled row never shows the previous card's
        // grid items.
        GvLinxiBaoGaoAdapter adapter = new GvLinxiBaoGaoAdapter(context, cardBean.card,cardBean.tx);
        holder.gridView.setAdapter(adapter);
    }

    public void setData(List<ZhentiKaoshiResponse.Databean.CardBeanX> card) {
        // The caller's list is kept by reference, so edits to it show only after another notify
        // call.
        this.card = card;

        notifyDataSetChanged();
    }

    public void setSecondCateListener(OnclickSecondCateListener secondCateListener) {
        this.secondCateListener = secondCateListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.gridView)
        CustomGridView gridView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // CardLitAdapter$ViewHolder_ViewBinding, which is why those fields are not private.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickSecondCateListener {
        void onClickSecondCate(String cate_id);
    }

}
