/*
 * Shows four rows, each holding an expandable list driven by a fresh ElvWrongTisAdapter. The row's
 * lv view is bound through ButterKnife, and each bind installs a new adapter and a group-expand
 * listener on it.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.widget.CustomExpandableListView;

public class WrongTisAdapter extends RecyclerView.Adapter<WrongTisAdapter.ViewHolder> {

    private Context context;

    public WrongTisAdapter(Context context){
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrong_tis,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new adapter is created on every bind, so a recycled row never keeps the groups of the
        // row it showed before.
        ElvWrongTisAdapter elvWrongTisAdapter=new ElvWrongTisAdapter(context,null);
        holder.lv.setAdapter(elvWrongTisAdapter);

        holder.lv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int groups = holder.lv.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groups; i++) {
                    if (groupPosition != i) {
                        holder.lv.collapseGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.lv)
        CustomExpandableListView lv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
