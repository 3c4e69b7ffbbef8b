/*
 * Renders answer options as rows, each showing the option's label and text. The label's colour and
 * its circle background follow the option's isDo flag: white on a blue circle when set, black on a
 * white circle when not. The option list is kept by reference, not copied, so later changes to it
 * appear once the host asks the list to refresh.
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

/**
 * 答案选项adapter
 */

public class DaanAdapter extends BaseAdapter {
    private final Context context;
    private final List<OptionsBean> options;
    private int mPosition = -1;

    public DaanAdapter(Context context, List<OptionsBean> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        // A null option list counts as empty, so the list shows no rows instead of failing.
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the flag before binding. A recycled convertView keeps the previous row's colours,
        // so both branches below must set the text colour and the background every time.
        OptionsBean optionsBean = options.get(position);
        boolean isDo = optionsBean.isDo;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_daan, null);
        }
        TextView tv_xuhao = convertView.findViewById(R.id.tv_xuhao);
        TextView tv_daan = convertView.findViewById(R.id.tv_daan);
        LinearLayout ll_bg = convertView.findViewById(R.id.ll_bg);
        if (isDo) {
            tv_xuhao.setTextColor(context.getResources().getColor(R.color.white));
            ll_bg.setBackgroundResource(R.drawable.circle_blue_solid);
        } else {
            tv_xuhao.setTextColor(context.getResources().getColor(R.color.black));
            ll_bg.setBackgroundResource(R.drawable.ic_circle_white);
        }
        // Label and text are set after styling for every row, whatever the flag.
        tv_xuhao.setText(optionsBean.option);
        tv_daan.setText(optionsBean.title);
        return convertView;
    }
}
