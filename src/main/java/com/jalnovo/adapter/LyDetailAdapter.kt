/*
 * Binds a list of image address strings to item_lydetail rows, loading each string through Glide
 * into that row's iv_photo view.
 */
package com.jalnovo.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnovo.R

class LyDetailAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lydetail, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context)
                .load(item)
                .into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
