/*
 * Shows a question's answer options after it was answered, colouring each option's label from
 * three values fixed at construction: the correct answer, a right/wrong flag and the user's
 * answer. The question type tx picks the matching rule. Types 1 and 3 compare each option label
 * with the whole answer strings. Type 2 checks whether an answer string contains the label. Green,
 * orange and white circles are chosen per branch in getView; the label and text are bound last.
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
 * 答案展示adapter
 */

public class DaanZhanshiAdapter extends BaseAdapter {
    private Context context;
    private List<OptionsBean> options;
    private int mPosition = -1;
    private String right_answer;
    /**
     * Always replaced by the constructor argument; getView only acts on "1" (right) and "0"
     * (wrong).
     */
    private String right_false = "-1";
    private String my_answer;
    /**
     * Only 1, 2 and 3 get any styling in getView; for other values a row keeps the look of its
     * inflated or recycled view.
     */
    private int tx;//题型
    public DaanZhanshiAdapter(Context context, List<OptionsBean> options,String right_answer,String right_false,String my_answer,int tx) {
        this.context = context;
        this.options = options;
        this.right_answer=right_answer;//正确答案
        this.right_false=right_false;//正确或错误
        this.my_answer=my_answer;
        this.tx=tx;
    }

    @Override
    public int getCount() {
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
        OptionsBean optionsBean = options.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_daan, null);
        }
        TextView tv_xuhao = convertView.findViewById(R.id.tv_xuhao);
        TextView tv_daan = convertView.findViewById(R.id.tv_daan);
        LinearLayout ll_bg = convertView.findViewById(R.id.ll_bg);
        // Types 1 and 3 use equality. Example: right_answer "B", my_answer "C", right_false "0": B
        // turns green, C orange, and A and D white. If right_false is neither "1" nor "0", no
        // branch styles the row.
        if(tx==1 || tx==3){
            // Answer marked right: only the option equal to right_answer turns green and every
            // other option is white.
            if(right_false.equals("1")){
                if (right_answer.equals(optionsBean.option)) {
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.white));
                    ll_bg.setBackgroundResource(R.mipmap.ic_circle_green);
                } else {
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.black));
                    ll_bg.setBackgroundResource(R.drawable.ic_circle_white);
                }
            }else if(right_false.equals("0")) {
                if (right_answer.equals(optionsBean.option)) {
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.white));
                    ll_bg.setBackgroundResource(R.mipmap.ic_circle_green);
                } else  if (my_answer.equals(optionsBean.option)) {
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.white));
                    ll_bg.setBackgroundResource(R.drawable.ic_circle_orange);
                }else{
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.black));
                    ll_bg.setBackgroundResource(R.drawable.ic_circle_white);
                }
            }
        }else if(tx==2){
            if(right_false.equals("1")){//正确
                    if (right_answer.contains(optionsBean.option)) {
                        tv_xuhao.setTextColor(context.getResources().getColor(R.color.white));
                        ll_bg.setBackgroundResource(R.mipmap.ic_circle_green);
                    } else {
                        tv_xuhao.setTextColor(context.getResources().getColor(R.color.black));
                        ll_bg.setBackgroundResource(R.drawable.ic_circle_white);
                    }
            }else if(right_false.equals("0")) {//错误
                if (my_answer.contains(optionsBean.option)) {
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.white));
                    ll_bg.setBackgroundResource(R.drawable.ic_circle_orange);
                } else{
                    tv_xuhao.setTextColor(context.getResources().getColor(R.color.black));
                    ll_bg.setBackgroundResource(R.drawable.ic_circle_white);
                }
            }
        }

        // Label and text are bound last, for every question type.
        tv_xuhao.setText(optionsBean.option);
        tv_daan.setText(optionsBean.title);
        return convertView;
    }
}
