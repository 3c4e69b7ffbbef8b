/*
 * Shows each message-log entry as a row with its id, its content and a status label that depends
 * only on is_reply.
 */
package com.jalnovo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnovo.R
import com.jalnovo.mode.LyRecordListResponse

class LyRecordAdapter(data: ArrayList<LyRecordListResponse.DataBean.MsgLogBean>) :
        BaseQuickAdapter<LyRecordListResponse.DataBean.MsgLogBean, BaseViewHolder>(R.layout.item_ly_record, data) {
    override fun convert(holder: BaseViewHolder, item: LyRecordListResponse.DataBean.MsgLogBean) {
        val isReply: Int = item.is_reply
        holder.setText(R.id.tv_id, item.id.toString())
        holder.setText(R.id.tv_content, item.content)
        // Only 0 counts as pending (处理中, light black); any other value, such as 1 or 2, is shown
        // as replied (已回复) in red.
        if (isReply == 0) {
            holder.setText(R.id.tv_status, "处理中")
            holder.setTextColor(R.id.tv_status, context.resources.getColor(R.color.lightblack))
        } else {
            holder.setText(R.id.tv_status, "已回复")
            holder.setTextColor(R.id.tv_status, context.resources.getColor(R.color.red))
        }
    }
}
