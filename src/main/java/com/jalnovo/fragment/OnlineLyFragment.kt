/*
 * Builds and submits a message form with name, contact and description fields plus photos taken or
 * picked through PictureSelector. Tapping the add tile opens TakePhotoDialog, whose callbacks
 * launch the camera or the gallery. Their results come back in onActivityResult and are appended
 * to selectList, which also backs preview taps. On submit the fields are checked in order, each
 * photo is read into a base64 data URI, and the map is posted to SUBMIT_MSG. On status 1 the host
 * LyHomeActivity switches to its record fragment.
 */
package com.jalnovo.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalnovo.R
import com.jalnovo.activity.liuyan.LyHomeActivity
import com.jalnovo.adapter.LianxiGridImageAdapter
import com.jalnovo.dialog.TakePhotoDialog
import com.jalnovo.utils.BitmapUtil
import com.jalnovo.utils.DialogCallback
import com.jalnovo.utils.Url
import com.jalnovo.utils.Util
import com.jalnovo.widget.GlideEngine
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class OnlineLyFragment : BaseFragment(), LianxiGridImageAdapter.onAddPicClickListener, LianxiGridImageAdapter.OnItemClickListener, TakePhotoDialog.OnDialogListener {
    /**
     * Holds the photos returned so far. onActivityResult appends to it, and it serves as both the
     * upload source and the preview list.
     */
    private val selectList = ArrayList<LocalMedia>()
    private lateinit var takePhotoDialog: TakePhotoDialog
    private lateinit var lianxiGridImageAdapter: LianxiGridImageAdapter
    /**
     * name, phone and des are copied from the form on each submit tap and read by submit().
     */
    private var name = ""
    private var phone = ""
    private var des = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_onlinely
    }

    override fun init() {
        // A horizontal strip of photo thumbnails.
        requireView().findViewById<RecyclerView>(R.id.rv_add_photo).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        lianxiGridImageAdapter = LianxiGridImageAdapter(activity, this)
        // Passes 3 as the strip's maximum, which is the same number the gallery picker allows per
        // pick.
        lianxiGridImageAdapter.setSelectMax(3)
        requireView().findViewById<RecyclerView>(R.id.rv_add_photo).adapter = lianxiGridImageAdapter
        lianxiGridImageAdapter.setOnItemClickListener(this)
    }

    override fun onAddPicClick() {
        // A new dialog is built on each tap, and the field keeps the latest one so onCancle can
        // dismiss it.
        takePhotoDialog = TakePhotoDialog(activity)
        takePhotoDialog.show()
        takePhotoDialog.setListener(this)
    }

    override fun onItemClick(position: Int, v: View?) {
        // Preview runs only when photos exist; position indexes selectList, because the adapter is
        // given that same list.
        if (selectList.size > 0) { //预览图片
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
        }
    }

    override fun addListeners() {
        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val view: View = requireView()
                name = view.findViewById<EditText>(R.id.et_name).text.toString().trim()
                phone = view.findViewById<EditText>(R.id.et_phone).text.toString().trim()
                des = view.findViewById<EditText>(R.id.et_des).text.toString().trim()
                // The checks run name, then contact, then description, and stop at the first
                // failure with its toast; submit runs only when all three pass.
                if (name.isEmpty()) {
                    showToast("请填写您的姓名")
                    return
                }
                // Contact must be non-empty and also pass Util.isMobile.
                if (phone.isEmpty() || !Util.isMobile(phone)) {
                    showToast("请填写您的联系方式")
                    return
                }
                if (des.isEmpty()) {
                    showToast("请详细描述您遇到的问题")
                    return
                }
                submit()

            }

        })
    }

    fun submit() {
        val map = HashMap<String, String>()
        val list = ArrayList<String>()
        map.put("name", name)
        map.put("contact", phone)
        map.put("content", des)
        // photo is sent only when there are photos. It is a JSON array string of data URIs, so two
        // photos give ["data:image/png;base64,…","data:image/png;base64,…"].
        if (selectList.size > 0) {
            for (i in 0 until selectList.size) {
                // Each photo's realPath is turned into a base64 string by
                // BitmapUtil.bitmapToString.
                val bitmap = BitmapUtil.bitmapToString(selectList[i].realPath)
                val image = "data:image/png;base64,$bitmap"
                list.add(image)
            }

            val json: String = Gson().toJson(list)
            map.put("photo", json)
        }
        OkGo.post<String>(Url.SUBMIT_MSG)
                .params(map)
                .execute(object : DialogCallback(activity!!) {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        loadingDialog.dismiss()
                        try {
                            val jsonObject: JSONObject = JSONObject(s)
                            val status: Int = jsonObject.getInt("status")
                            val msg = jsonObject.getString("msg")
                            // Status 1 hands control to the host, which must be a LyHomeActivity
                            // or the cast throws; any other status shows the server's msg as a
                            // toast.
                            if (status == 1) {
                                (activity as LyHomeActivity).goToRecordFragment()
                            } else {
                                showToast(msg)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                })
    }

    /**
     * The camera returns one compressed image under CHOOSE_REQUEST, the same path the gallery
     * uses.
     */
    override fun onTakePhoto() {
        // 进入相机
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * The gallery allows up to 3 images per pick; because results are appended, repeated picks add
     * to the earlier ones.
     */
    override fun onChoosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(3)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only dismisses the dialog; it is called back by the dialog that onAddPicClick created and
     * stored.
     */
    override fun onCancle() {
        takePhotoDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Camera and gallery both use CHOOSE_REQUEST, so this one branch handles both, and
            // other request codes are ignored.
            PictureConfig.CHOOSE_REQUEST -> {
                //选择，返回结果
                val selectList = PictureSelector.obtainMultipleResult(data)
                // The local selectList shadows the field, so this. selects the field; addAll keeps
                // earlier picks, so picking 2 photos and then 1 gives 3.
                this.selectList.addAll(selectList)
                // The adapter is handed the field itself, so preview positions line up with
                // selectList.
                lianxiGridImageAdapter.setList(this.selectList)
            }
        }
    }
}
