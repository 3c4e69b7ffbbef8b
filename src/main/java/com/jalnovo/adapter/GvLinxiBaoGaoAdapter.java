/*
 * Draws one numbered circle per answer card, coloured by whether the answer was right. The tx
 * value fixed at construction picks between two styles: filled green or red circles with white
 * text, or, when tx is 8, outlined gray or blue circles with matching text.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.ZhentiKaoshiResponse;

import java.util.List;

public class GvLinxiBaoGaoAdapter extends BaseAdapter {

    private Context context;
    private List<ZhentiKaoshiResponse.Databean.CardBeanX.CardBean> card;
    /**
     * Style switch read on every bind; only the value 8 selects the outlined style.
     */
    private int tx;

    public GvLinxiBaoGaoAdapter(Context context, List<ZhentiKaoshiResponse.Databean.CardBeanX.CardBean> card, int tx) {
        this.context = context;
        this.card = card;
        this.tx = tx;
    }

    @Override
    public int getCount() {
        // A null card list counts as empty.
        return card == null ? 0 : card.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ZhentiKaoshiResponse.Databean.CardBeanX.CardBean cardBean = card.get(i);

        //1表示答对
        int status = cardBean.right_false;

        if (view == null) {
            view = View.inflate(context, R.layout.item_gv_lianxibaogao, null);
        }

        TextView tv_ti_hao = view.findViewById(R.id.tv_ti_hao);

        // The number comes from the card's num, not from the position, so gaps or reordering in
        // the data show through.
        tv_ti_hao.setText(cardBean.num + "");
        // Every branch sets both the background and the text colour, so a recycled circle never
        // keeps the previous position's style.
        if (tx != 8) {
            tv_ti_hao.setTextColor(context.getResources().getColor(R.color.white));
            if (status == 1) {
                tv_ti_hao.setBackgroundResource(R.drawable.circle_green_solid);
            } else {
                tv_ti_hao.setBackgroundResource(R.drawable.circle_red_solid);
            }
        } else {
            if (status == 1) {
                tv_ti_hao.setBackgroundResource(R.drawable.circle_gray_stroke);
                tv_ti_hao.setTextColor(context.getResources().getColor(R.color.gray));
            } else {
                tv_ti_hao.setBackgroundResource(R.drawable.circle_blue_stroke);
                tv_ti_hao.setTextColor(context.getResources().getColor(R.color.blue));
            }
        }

        return view;
    }
}
