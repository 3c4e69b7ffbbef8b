/*
 * Renders a list of answer options, each row showing the option's option text in a round badge
 * with its title beside it. The badge is orange with white text when the entry's isDo flag is set
 * or its option equals the answer string given to the constructor. Otherwise it is white with
 * black text. setMyAnswer clears that answer and redraws the rows.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.OptionsBean;

import java.util.List;

public class ZuoTiJiluDaanAdapter extends BaseAdapter {

    private Context context;
    private List<OptionsBean> options;
    private int mPosition = -1;
    private String my_answer;

    public ZuoTiJiluDaanAdapter(Context context, List<OptionsBean> options, String my_answer) {
        this.context = context;
        this.options = options;
        this.my_answer = my_answer;
    }

    @Override
    public int getCount() {
        return null == options ? 0 : options.size();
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

        OptionsBean optionsBean = options.get(i);
        String option = optionsBean.option;
        boolean isDo = optionsBean.isDo;

        if (view == null) {
            view = View.inflate(context, R.layout.item_daan, null);
        }

        TextView tvXuhao = view.findViewById(R.id.tv_xuhao);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout llBg = view.findViewById(R.id.ll_bg);

        // Rows can be recycled views, so both branches set the text colour and the background; a
        // reused row therefore never keeps the previous option's highlight.
        if (!isDo && !my_answer.equals(option)) {
            tvXuhao.setTextColor(context.getResources().getColor(R.color.black));
            llBg.setBackgroundResource(R.drawable.ic_circle_white);
        }else{
            tvXuhao.setTextColor(context.getResources().getColor(R.color.white));
            llBg.setBackgroundResource(R.drawable.ic_circle_orange);
        }
        tvXuhao.setText(optionsBean.option);
        tvContent.setText(optionsBean.title);

        return view;
    }

    /**
     * Calls notifyDataSetChanged after clearing the answer so every visible row reruns getView and
     * its badge colour is recomputed against the new value.
     */
    public void setMyAnswer() {
        my_answer = "";
        notifyDataSetChanged();
    }
}
