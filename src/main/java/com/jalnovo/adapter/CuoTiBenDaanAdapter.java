/*
 * Shows one question's options in a list, each row the option label and text. The label's circle
 * is coloured by the option's flags: green when isDoRight, orange when isDo but not right, and
 * white with black text otherwise.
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

public class CuoTiBenDaanAdapter extends BaseAdapter {

    private final Context context;
    private final List<OptionsBean> options;
    private int mPosition=-1;

    public CuoTiBenDaanAdapter(Context context, List<OptionsBean> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options==null?0:options.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0, so options cannot be looked up through the
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionsBean optionsBean = options.get(position);
        boolean isDoRight = optionsBean.isDoRight;
        boolean isDo = optionsBean.isDo;
        // A recycled row is reused as it is. Its views are found again on each call, since no
        // holder is kept.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.item_daan, null);
        }
        TextView tvXuhao = convertView.findViewById(R.id.tv_xuhao);
        TextView tvTitle = convertView.findViewById(R.id.tv_content);
        LinearLayout llBg = convertView.findViewById(R.id.ll_bg);
        // isDoRight is checked first, so a right option is green whether or not isDo is set.
        if (isDoRight){
            tvXuhao.setTextColor(context.getResources().getColor(R.color.white));
            llBg.setBackgroundResource(R.mipmap.ic_circle_green);
        }else if (isDo&&!isDoRight){
            tvXuhao.setTextColor(context.getResources().getColor(R.color.white));
            llBg.setBackgroundResource(R.drawable.ic_circle_orange);
        }else {
            tvXuhao.setTextColor(context.getResources().getColor(R.color.black));
            llBg.setBackgroundResource(R.drawable.ic_circle_white);
        }
        tvXuhao.setText(optionsBean.option);
        tvTitle.setText(optionsBean.title);

        return convertView;
    }
}
