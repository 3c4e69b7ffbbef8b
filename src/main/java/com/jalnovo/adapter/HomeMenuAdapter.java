/*
 * Lists the stages as rows with a name and a check mark, shown when a stage's ischeck flag is
 * true. Data arrives later through setData, which replaces the list and redraws. Until then the
 * list is null and the menu is empty.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.MoreCourseListResponse;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter {

    private Context context;
    private List<MoreCourseListResponse.DataBean.StagesBean> stages;

    private int mPosition = -1;

    public HomeMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Stays 0 until setData supplies a non-null list.
        return stages == null ? 0 : stages.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_menu, null);
        }

        MoreCourseListResponse.DataBean.StagesBean bean = stages.get(position);

        ImageView iv_choose = convertView.findViewById(R.id.iv_choose);
        TextView tv_text = convertView.findViewById(R.id.tv_text);

        tv_text.setText(bean.name);

        // The mark comes only from each bean's ischeck, so callers change it by updating those
        // flags and refreshing.
        if (bean.ischeck) {
            iv_choose.setImageResource(R.mipmap.ic_blue_gou);
        } else {
            // The white rounded drawable replaces the check icon, so an unchecked row, possibly
            // recycled from a checked one, shows no mark.
            iv_choose.setImageResource(R.drawable.solid_2radius_white);
        }

        return convertView;
    }


    public void setData(List<MoreCourseListResponse.DataBean.StagesBean> stages) {
        this.stages = stages;
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
