/*
 * Shows one message record fetched from the server: initData reads the record id from the
 * launching intent, sets up an empty horizontal photo strip and calls getDetail. getDetail posts
 * the id with OkGo and, on a status-1 reply, fills the name, contact, content and reply views. It
 * also fills the photo adapter and builds a parallel LocalMedia list. Tapping a thumbnail hands
 * that list and the tapped position to PictureSelector for full-screen preview.
 */
package com.jalnovo.activity.liuyan

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalnovo.R
import com.jalnovo.activity.BaseActivity
import com.jalnovo.adapter.LyDetailAdapter
import com.jalnovo.mode.LyDetailResponse
import com.jalnovo.utils.DialogCallback
import com.jalnovo.utils.Url
import com.jalnovo.widget.GlideEngine
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo

import kotlinx.android.synthetic.main.activity_ly_detail.*

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class LyDetailActivity : BaseActivity() {
    /**
     * Set from the launching intent's "msg_id" extra in initData and sent as the only request
     * parameter; a missing extra makes the !! there throw.
     */
    private var msg_id: String = ""
    override fun setContent(): Int {
        return R.layout.activity_ly_detail
    }

    override fun initData() {
        tv_title.text="留言信息"
        msg_id= intent.getStringExtra("msg_id")!!
        tv_title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        rl_title.setBackgroundColor(resources.getColor(R.color.bg_gray))
        // Horizontal so the photos scroll as one row; the adapter starts with an empty list and
        // gets items only after getDetail succeeds.
        rv_photo.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val mData = ArrayList<String>()
        lyDetailAdapter =LyDetailAdapter(mData)
        rv_photo.adapter=lyDetailAdapter
        getDetail()
    }
    fun getDetail(){
        val map = HashMap<String, String>()
        map.put("msg_id", msg_id)
        OkGo.post<String>(Url.MSG_DETAIL)
            .params(map)
            .execute(object : DialogCallback(this) {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    // Dismissed before any parsing, so the dialog also closes when status is not 1
                    // or the body is not valid JSON; in those cases the text views and photo strip
                    // stay empty.
                    loadingDialog.dismiss()
                    try {
                        val jsonObject = JSONObject(s)
                        // Only status 1 counts as success; the raw body is read once as a
                        // JSONObject for the check and again by Gson into the typed response.
                        if (jsonObject.getInt("status") == 1) {
                            val mResponse =Gson().fromJson(s,LyDetailResponse::class.java)
                            val data=mResponse?.data
                            tv_name.text=data?.name
                            tv_phone.text=data?.contact
                            tv_content.text=data?.content
                            tv_reply.text=data?.reply
                            // Adapter items and selectList are built from the same photo list in
                            // the same order, so an adapter position is also a valid index into
                            // selectList. A record without photos shows an empty strip.
                            lyDetailAdapter.setList(data?.photo)

                            // collect the photos for the full-screen preview
                            for (i in data?.photo.orEmpty().indices) {
                                val media = LocalMedia()
                                // The !! cannot fail here, because the loop runs only for a
                                // non-empty photo list, which needs data to be non-null. For two
                                // photo URLs, indices 0 and 1 add two entries in list order.
                                media.path = data!!.photo[i]
                                selectList.add(media)
                            }



                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }


            })
    }

    override fun setListener() {
        // lyDetailAdapter is lateinit, so this listener can only be attached after initData has
        // created the adapter.
        lyDetailAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                // position indexes selectList directly, so tapping the second thumbnail (position
                // 1) opens the preview on the second photo.
                PictureSelector.create(this@LyDetailActivity)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position,selectList)

            }


        })
    }

    private lateinit var lyDetailAdapter:LyDetailAdapter
    private val selectList = ArrayList<LocalMedia>()
}
