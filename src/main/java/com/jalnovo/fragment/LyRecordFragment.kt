/*
 * Lists message-log entries. init attaches an empty LyRecordAdapter to rv_record and starts a
 * fetch, and each successful fetch replaces the rows with the server's msg_log. Tapping a row
 * opens LyDetailActivity with that entry's id as msg_id. refresh runs the same fetch again, so it
 * reloads the whole list. addListeners reads lyRecordAdapter, so it must run after init has set
 * it.
 */
package com.jalnovo.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalnovo.R
import com.jalnovo.activity.liuyan.LyDetailActivity
import com.jalnovo.adapter.LyRecordAdapter
import com.jalnovo.mode.LyRecordListResponse
import com.jalnovo.utils.DialogCallback
import com.jalnovo.utils.Url
import com.google.gson.Gson
import com.lzy.okgo.OkGo

import kotlinx.android.synthetic.main.fragment_ly_record.*

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class LyRecordFragment : BaseFragment() {
    private lateinit var lyRecordAdapter: LyRecordAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_ly_record
    }

    override fun init() {
        rv_record.layoutManager = LinearLayoutManager(activity)
        // The list starts empty so the RecyclerView has an adapter before the request returns.
        val msgLog = ArrayList<LyRecordListResponse.DataBean.MsgLogBean>()
        lyRecordAdapter = LyRecordAdapter(msgLog)
        rv_record.adapter = lyRecordAdapter
        getRecord()
    }

    fun getRecord() {
        OkGo.post<String>(Url.MSG_LOG)
                .execute(object : DialogCallback(activity!!) {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        // The dialog is dismissed before parsing, so it closes even when the
                        // status is not 1 or the JSON is malformed.
                        loadingDialog.dismiss()
                        try {
                            val jsonObject: JSONObject = JSONObject(s)
                            val status: Int = jsonObject.getInt("status")
                            // Only status 1 updates the list; any other status leaves the current
                            // rows unchanged.
                            if (status == 1) {
                                val lyRecordListResponse: LyRecordListResponse? = Gson().fromJson(s, LyRecordListResponse::class.java)
                                // setList replaces the rows rather than appending, so repeated
                                // fetches do not duplicate entries.
                                lyRecordAdapter.setList(lyRecordListResponse?.data?.msg_log)
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()

                        }

                    }

                })
    }

    override fun addListeners() {
        lyRecordAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is cast to MsgLogBean, which is the adapter's element type, and its id
                // is passed as the msg_id extra.
                startActivity(Intent(context, LyDetailActivity::class.java).putExtra("msg_id", (adapter.getItem(position) as LyRecordListResponse.DataBean.MsgLogBean).id))
            }
        })
    }

    fun refresh() {
        getRecord()
    }
}
