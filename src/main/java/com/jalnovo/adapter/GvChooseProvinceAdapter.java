/*
 * Shows provinces in a grid for choosing one when posting. The tapped cell turns blue and the
 * others gray, and the listener receives that province's id and name. Data arrives through
 * setData, which replaces the list and redraws the grid; before that call the grid is empty. The
 * selected index mPosition starts at 0, so the first province appears selected before any tap.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.NewsAreasResponse;

import java.util.List;

/**
 * 发帖时选择省份适配器
 */

public class GvChooseProvinceAdapter extends BaseAdapter {
    private final Context context;
    private List<NewsAreasResponse.DataBean> data;
    private int mPosition;
    private ChooseProvinceListener listener;

    public GvChooseProvinceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null data, as before setData is called, counts as empty.
        return data == null ? 0 : data.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gv_choose_provice, null);
        }
        final TextView tv_province = convertView.findViewById(R.id.tv_province);
        tv_province.setText(data.get(position).name);
        // The row's position is stored on the view so the click handler can read the index from
        // the tapped view.
        tv_province.setTag(position);
        // Colours are set on every bind because recycled cells keep the previous cell's highlight.
        if (mPosition == position) {
            tv_province.setBackgroundResource(R.drawable.solid_2radius_blue);
            tv_province.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_province.setBackgroundResource(R.drawable.solid_2radius_gray);
            tv_province.setTextColor(context.getResources().getColor(R.color.lightblack));
        }
        tv_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag and the captured position are both this row's index, so the following
                // check holds and the cell turns blue at once. notifyDataSetChanged then redraws
                // every cell, moving the highlight off the previous one.
                mPosition = (int) v.getTag();
                if (mPosition == position) {
                    tv_province.setBackgroundResource(R.drawable.solid_2radius_blue);
                    tv_province.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tv_province.setBackgroundResource(R.drawable.solid_2radius_gray);
                    tv_province.setTextColor(context.getResources().getColor(R.color.lightblack));
                }
                notifyDataSetChanged();
                //省份的id和名称
                if (listener != null) {
                    // Reported on every tap, including a tap on the province already selected.
                    listener.chooseClass(data.get(position).id, data.get(position).name);
                }
            }
        });
        return convertView;
    }

    /**
     * Keeps the given list by reference and redraws. mPosition is not reset, so the same index
     * stays selected in the new list.
     */
    public void setData(List<NewsAreasResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(ChooseProvinceListener listener) {
        this.listener = listener;
    }

    public interface ChooseProvinceListener {
        /**
         * Receives the tapped province's id and name, once per tap.
         */
        void chooseClass(int id, String name);
    }
}
