/*
 * Shows sign records, one item_sign_record row each, with order number, payment state and fee, and
 * opens SignDetailActivity for a tapped row. setData replaces the list and redraws all rows.
 * onBindViewHolder copies one record's fields into the row's TextViews and attaches a click
 * listener that passes the record id on.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.activity.sign.SignDetailActivity;
import com.jalnovo.mode.SignRecordListResponse;

import java.util.List;

public class SignRecordListAdapter extends RecyclerView.Adapter<SignRecordListAdapter.ViewHolder> {


    private Context context;

    private List<SignRecordListResponse.DataBean.BmBean> data;

    public SignRecordListAdapter(Context context){
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is zero while data is null, so data
        // is non-null here.
        final SignRecordListResponse.DataBean.BmBean bmBean = data.get(position);


        int paid = bmBean.paid;
        String exam_no = bmBean.exam_no;

        holder.tvOrderNum.setText("订单编号："+bmBean.out_trade_no);
        holder.tvNianji.setText("年级："+bmBean.grade_name);
        // class_id is printed as a number followed by the class suffix, so a class_id of 3 shows
        // as 班级：3班.
        holder.tvBanji.setText("班级："+bmBean.class_id+"班");
        // City and district are joined with no separator between them.
        holder.tvAddress.setText("地区："+bmBean.city_name+bmBean.district_name);
        holder.tvTeacherName.setText("指导老师："+bmBean.teacher);

        holder.tvClassName.setText(bmBean.plan_name);
        holder.tvName.setText(bmBean.name);
        holder.tvTime.setText(bmBean.create_time);
        holder.tvMoney.setText("报名费："+bmBean.money);

        if(paid==0){
            holder.tvStatus.setText("未支付");
        }else {
            holder.tvStatus.setText("已支付");
        }
        // The tvKahao line is hidden when exam_no is null or empty. Both branches set visibility
        // because a recycled row keeps whatever state its previous record left.
        if(TextUtils.isEmpty(exam_no)){
            holder.tvKahao.setVisibility(View.GONE);
        }else {
            holder.tvKahao.setVisibility(View.VISIBLE);
            holder.tvKahao.setText("考号："+bmBean.exam_no);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, SignDetailActivity.class);
                // The id goes in as a String extra, e.g. an id of 42 becomes "42", so the detail
                // screen has to read order_id as a string.
                intent.putExtra("order_id",""+bmBean.id);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data==null ? 0 :data.size();
    }

    /**
     * Its fields stay package-visible because SignRecordListAdapter$ViewHolder_ViewBinding assigns
     * them directly when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_kahao)
        TextView tvKahao;
        @BindView(R.id.tv_nianji)
        TextView tvNianji;
        @BindView(R.id.tv_banji)
        TextView tvBanji;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setData(List<SignRecordListResponse.DataBean.BmBean> bm){
        this.data=bm;
        notifyDataSetChanged();
    }


}
