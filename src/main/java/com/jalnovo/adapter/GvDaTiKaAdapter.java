/*
 * Grid adapter that draws one numbered circle per answer record and colors it by the record's
 * right_false flag. The list is kept by reference as passed in, and a null list gives zero cells.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.DaTiKaResponse;

import java.util.List;

public class GvDaTiKaAdapter extends BaseAdapter {
    private Context context;

    private List<DaTiKaResponse.DataBean> data;

    public GvDaTiKaAdapter(Context context, List<DaTiKaResponse.DataBean> data) {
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The record is read first so its flag is ready for styling; a view the grid passes back
        // is reused instead of being inflated again.
        DaTiKaResponse.DataBean dataBean = data.get(position);
        int right_false = dataBean.right_false;
        if (view == null) {
            view = View.inflate(context, R.layout.item_gv_lianxibaogao, null);
        }
        TextView tv_ti_hao = view.findViewById(R.id.tv_ti_hao);
        tv_ti_hao.setText(dataBean.num + "");
        // Only a flag of exactly 1 gives the green circle; any other value, including 0, falls
        // through to orange.
        if (right_false == 1) {
            tv_ti_hao.setBackgroundResource(R.mipmap.ic_circle_green);
        } else {
            tv_ti_hao.setBackgroundResource(R.drawable.ic_circle_orange);
        }
        return view;
    }
}
