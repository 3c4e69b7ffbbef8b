/*
 * Grid adapter that shows an array of time strings and highlights up to two chosen cells. The
 * caller sets each highlighted index through setPosition1 and setPosition2. Each setter stores the
 * index and redraws the whole grid. getView then compares every cell's position with both stored
 * indices to choose blue with white text or gray with black text.
 */
package com.jalnovo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovo.R;

public class GvChooseTimeAdapter extends BaseAdapter {
    private String[] times;
	private int clicks;
	private Context context;
    /**
     * Both marks start at -1, which no grid position equals, so nothing is highlighted until a
     * setter is called; passing -1 again later clears that mark.
     */
    private int mPosition1=-1;
    private int mPosition2=-1;

    public GvChooseTimeAdapter(Activity context, String[] times) {
        this.context = context;
        this.times = times;
    }

    @Override
    public int getCount() {
        return times.length;
    }

    public void setPosition2(int position) {
        mPosition2 = position;
        notifyDataSetChanged();
    }

    public void setPosition1(int position) {
        mPosition1 = position;
        notifyDataSetChanged();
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
        if (view == null) {
            view = View.inflate(context, R.layout.item_gv_choosetime, null);
        }
        TextView tv_time = view.findViewById(R.id.tv_time);
        LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
        tv_time.setText(times[position]);
        // A cell that matches either mark is styled as selected; if both marks hold the same
        // index, only that one cell is highlighted.
        if(mPosition1==position||mPosition2 == position){
            ll_bg.setBackgroundResource(R.drawable.solid_3radius_blue);
            tv_time.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            ll_bg.setBackgroundResource(R.drawable.solid_2radius_gray);
            tv_time.setTextColor(context.getResources().getColor(R.color.black));
        }
        return view;
    }
}
