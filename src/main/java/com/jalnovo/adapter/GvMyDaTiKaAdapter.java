/*
 * Shows an answer sheet as numbered circles, one per question. A circle is outlined in blue once
 * its question's isDo flag is set and in gray otherwise. It reuses the lianxibaogao cell layout.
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

public class GvMyDaTiKaAdapter extends BaseAdapter {

    private Context context;
    private List<ZhentiKaoshiResponse.Databean.TimsBean> data;


    public GvMyDaTiKaAdapter(Context context, List<ZhentiKaoshiResponse.Databean.TimsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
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

        boolean isDo = data.get(i).isDo;

        if (view == null) {
            view = View.inflate(context, R.layout.item_gv_lianxibaogao, null);
        }

        TextView tv_ti_hao = view.findViewById(R.id.tv_ti_hao);

        // Numbering is position plus one, so the first question shows 1; i + 1 is evaluated before
        // the string concatenation because + binds left to right.
        tv_ti_hao.setText(i + 1 + "");

        // Each branch sets both background and text colour so recycled cells are fully restyled.
        if (isDo) {
            tv_ti_hao.setBackgroundResource(R.drawable.circle_blue_stroke);
            tv_ti_hao.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            tv_ti_hao.setBackgroundResource(R.drawable.circle_gray_stroke);
            tv_ti_hao.setTextColor(context.getResources().getColor(R.color.gray));
        }
        return view;

    }
}
