/*
 * Runs a sign-up form that either creates a new registration or edits one passed in as the "order"
 * extra, and it chooses between the two by whether that extra is null. On start it fills the form
 * from the order if there is one, then fetches the plan, city, grade and class lists. Picking a
 * city then fetches that city's districts. Each option row sets the shared type field and opens
 * one picker, and the picker's selection writes both an id field and the row's label. A photo
 * comes from the camera or gallery through PictureSelector and is turned into a cache file for
 * upload. Submit checks the fields in a fixed order, shows the loading dialog and posts to the
 * create or edit endpoint; success then opens the detail screen or refreshes it through EventBus.
 */
package com.jalnovo.activity.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.dialog.TakePhotoDialog;
import com.jalnovo.mode.AreaResponse;
import com.jalnovo.mode.BmInfoResponse;
import com.jalnovo.mode.BmOrderResponse;
import com.jalnovo.utils.BitmapUtil;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.jalnovo.widget.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TakePhotoDialog.OnDialogListener, so the dialog's camera, gallery and cancel buttons
 * call back into this activity.
 */
public class EditSignInfoActivity extends BaseActivity implements TakePhotoDialog.OnDialogListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.ll_plans)
    LinearLayout llPlans;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_areas)
    LinearLayout llAreas;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_grades)
    LinearLayout llGrades;
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.ll_banjis)
    LinearLayout llBanjis;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.ll_woman)
    LinearLayout llWoman;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_teacher)
    EditText etTeacher;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Tells choose() which picker to build and how to apply its selection: 1 plan, 2 city, 3
     * grade, 4 class, 5 district. The click handler and the picker callback both read this one
     * field.
     */
    private int type;
    private String plan;
    private String city;
    private String area;
    private String school;
    private String grade;
    private String bj;
    private String name;
    private String phone;
    private String code;
    private String teacher;
    /**
     * Local path of the last picked image.
     */
    private String path;
    private CountDownTimer timer;
    private TakePhotoDialog takePhotoDialog;
    /**
     * Set, together with the next three lists, by getBmList() only when its status is 1. choose()
     * treats a null plans as meaning none of the four has loaded.
     */
    private List<BmInfoResponse.DataBean.PlansBean> plans;
    private List<BmInfoResponse.DataBean.CitysBean> citys;
    private List<BmInfoResponse.DataBean.GradesBean> grades;
    private List<BmInfoResponse.DataBean.BanjiBean> banji;
    /**
     * Districts of the chosen city. Each city pick clears this list and cityToArea() fills it
     * again.
     */
    private List<AreaResponse.DataBean.DistrictsBean> districts;
    /**
     * Order id that edit() sends to name the record being changed; it stays 0 when creating.
     */
    private int id;
    /**
     * 1 for male and 2 for female, as set by the two sex rows; a new form starts as male.
     */
    private int sex=1;
    private int plan_id;
    /**
     * Non-null means edit mode: the form is pre-filled, the city and district rows are disabled,
     * and submit calls edit() instead of submit().
     */
    private BmOrderResponse.DataBean.OrderBean order;
    /**
     * -1 means no city has been picked, and the district row checks for it before opening its
     * picker. Edit mode never sets it from the order.
     */
    private int city_id=-1;
    private int district_id;
    private int grade_id;
    private int class_id;
    /**
     * Photo URL taken from the order. In edit mode a non-empty value passes the photo check even
     * if no new file was picked.
     */
    private String photo;
    /**
     * Upload file made from the picked image, and null until a pick succeeds. submit() needs it,
     * while edit() attaches it only when it is present.
     */
    private File file;

    @Override
    protected int setContent() {
        return R.layout.activity_edit_signinfo;
    }

    @Override
    protected void initData() {
        tvTitle.setText("长江杯报名");
        // The extra must be a Serializable OrderBean. A missing extra leaves order null and keeps
        // the screen in create mode.
        order = (BmOrderResponse.DataBean.OrderBean) getIntent().getSerializableExtra("order");
        if (order != null) {
            id = order.id;
            sex = order.sex;
            photo = order.photo;
            // city_id and district_id are not read from the order; edit() does not send them, and
            // their rows are disabled below.
            plan_id = order.plan_id;
            grade_id = order.grade_id;
            class_id = order.class_id;
            tvPlan.setText(order.plan_name);
            tvCity.setText(order.city_name);
            tvArea.setText(order.district_name);
            tvGrade.setText(order.grade_name);
            // The class row shows the id with a suffix, so class_id 3 becomes "3班". That text
            // differs from the placeholder the submit check looks for.
            tvBanji.setText(order.class_id + "班");
            etName.setText(order.name);
            etPhone.setText(order.mobile);
            etTeacher.setText(order.teacher);
            etSchool.setText(order.school);
            if (sex==1){
                ivMan.setImageResource(R.mipmap.cj_sex_choose);
                ivWoman.setImageResource(R.mipmap.cj_sex_unchoose);
            }else {
                ivMan.setImageResource(R.mipmap.cj_sex_unchoose);
                ivWoman.setImageResource(R.mipmap.cj_sex_choose);
            }
            // Glide shows the head-image resource while the URL loads and again if it fails.
            Glide.with(this).load(photo).apply(new RequestOptions().error(R.mipmap.ic_zkz_headimg)
                    .placeholder(R.mipmap.ic_zkz_headimg)).into(ivPhoto);
            tvSubmit.setText("保存");
            // Disabled rows ignore clicks, so in edit mode the city and district cannot change and
            // choose() never runs types 2 or 5.
            llCity.setEnabled(false);
            llAreas.setEnabled(false);
        }
        takePhotoDialog = new TakePhotoDialog(this);
        takePhotoDialog.setListener(this);
        // 60-second countdown with 1-second ticks for the code button. onTick uses integer
        // division, so 59 800 ms left shows "59s". The click handler disables the button, and only
        // onFinish enables it again.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
        // Until this response arrives, choose() opens no picker.
        getBmList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to the views of a destroyed activity.
        timer.cancel();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onTakePhoto() {
        // Both photo entry points ask PictureSelector for one compressed image and return to
        // onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onChoosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancle() {
        takePhotoDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker request is handled, so a cancelled pick leaves
        // path, file and the preview as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = images.get(0);
            path = media.getRealPath();
            // Falls back to getPath when the media item has no real path.
            if (TextUtils.isEmpty(path)) path = media.getPath();
            Glide.with(this).load(path).into(ivPhoto);
            // Decodes with the options from BitmapUtil.getBitmapOption(2) and writes the result
            // under tmpupload in the cache directory. If writing throws, file keeps its earlier
            // value, which is null on a first pick, so create mode will still ask for a photo.
            Bitmap bitmap = BitmapFactory.decodeFile(path, BitmapUtil.getBitmapOption(2));
            try {
                file = BitmapUtil.bitmapTofile(bitmap, getCacheDir() + "/tmpupload/");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.ll_plans, R.id.ll_city, R.id.ll_areas, R.id.ll_grades, R.id.ll_banjis, R.id.ll_man, R.id.tv_submit,
            R.id.ll_woman, R.id.tv_get_code, R.id.ll_photo})
    public void onViewClicked(View view) {
        // Every picker row sets type before it calls choose(), because both choose() and its
        // selection callback read that field.
        switch (view.getId()) {
            case R.id.ll_photo:
                takePhotoDialog.show();
                break;
            case R.id.ll_plans:
                type = 1;
                choose();
                break;
            case R.id.ll_city:
                type = 2;
                choose();
                break;
            case R.id.ll_areas:
                // The district list depends on a chosen city, so with no city this click only
                // shows a toast.
                if (city_id == -1) {
                    showToast("请先选择城市");
                    return;
                }
                type = 5;
                choose();
                break;
            case R.id.ll_grades:
                type = 3;
                choose();
                break;
            case R.id.ll_banjis:
                type = 4;
                choose();
                break;
            case R.id.ll_man:
                ivMan.setImageResource(R.mipmap.cj_sex_choose);
                ivWoman.setImageResource(R.mipmap.cj_sex_unchoose);
                sex = 1;
                break;
            case R.id.ll_woman:
                ivMan.setImageResource(R.mipmap.cj_sex_unchoose);
                ivWoman.setImageResource(R.mipmap.cj_sex_choose);
                sex = 2;
                break;
            case R.id.tv_get_code:
                // The number is checked with Util.isMobile first, so a bad number neither starts
                // the timer nor sends a request.
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || !Util.isMobile(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                // The timer starts before the request and getCode() never stops it, so the button
                // stays disabled for the full minute whatever the reply.
                timer.start();
                tvGetCode.setEnabled(false);
                getCode();
                break;
            case R.id.tv_submit:
                // Every field is read again from the views here; submit() and edit() use these
                // fields rather than the views.
                plan = tvPlan.getText().toString().trim();
                city = tvCity.getText().toString().trim();
                area = tvArea.getText().toString().trim();
                school = etSchool.getText().toString().trim();
                grade = tvGrade.getText().toString().trim();
                name = etName.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                teacher = etTeacher.getText().toString().trim();
                bj = tvBanji.getText().toString().trim();
                // Edit mode accepts the order's existing photo URL, while create mode needs a
                // newly made upload file.
                if (order != null) {
                    if (TextUtils.isEmpty(photo)) {
                        showToast("请上传证件照");
                        return;
                    }
                } else {
                    if (file == null) {
                        showToast("请上传证件照");
                        return;
                    }
                }
                // Each picker row is checked by comparing its text with the label it shows before
                // a choice. For example, a city pick resets the area row to exactly the label
                // checked below.
                if (plan.equals("选择报考项目")) {
                    showToast("请选择报考项目");
                    return;
                }
                if (city.equals("选择市")) {
                    showToast("请选择市");
                    return;
                }
                if (area.equals("选择县（区、市）")) {
                    showToast("请选择县");
                    return;
                }
                if (TextUtils.isEmpty(school)) {
                    showToast("请填写学校名称");
                    return;
                }
                if (grade.equals("选择年级")) {
                    showToast("请选择年级");
                    return;
                }
                if (bj.equals("选择班级")) {
                    showToast("请选择班级");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写真实姓名");
                    return;
                }
                // The phone is checked again because it may have changed after the code was
                // requested.
                if (TextUtils.isEmpty(phone) || !Util.isMobile(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请填写验证码");
                    return;
                }
                if (TextUtils.isEmpty(teacher)) {
                    showToast("请填写指导老师");
                    return;
                }
                // Each request's onSuccess and onError dismiss this dialog.
                loadingDialog.show();
                if (order == null) {
                    submit();
                } else {
                    edit();
                }
                break;
        }
    }

    /**
     * Posts the whole form with the photo file attached. Only this request sends city_id and
     * district_id.
     */
    public void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("plan_id", plan_id + "");
        map.put("city_id", city_id + "");
        map.put("district_id", district_id + "");
        map.put("grade_id", grade_id + "");
        map.put("school", school);
        map.put("class_id", class_id + "");
        map.put("name", name);
        map.put("sex", sex + "");
        map.put("mobile", phone);
        map.put("code", code);
        map.put("teacher", teacher);
        OkGo.<String>post(Url.BAOMING).params(map).params("photo", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(s);
                            // Status 1 means success, and any other status shows the server's msg.
                            // A body that is not JSON or lacks status or msg is only printed, and
                            // the dialog has already been dismissed.
                            int status = object.getInt("status");
                            String msg = object.getString("msg");
                            if (status == 1) {
                                // Parses the body a second time with Gson to read data.order_id,
                                // then passes it to SignDetailActivity as a String extra before
                                // this screen closes.
                                BmInfoResponse bmInfoResponse = new Gson().fromJson(s, BmInfoResponse.class);
                                Intent intent = new Intent(context, SignDetailActivity.class);
                                intent.putExtra("order_id", bmInfoResponse.data.order_id + "");
                                startActivity(intent);
                                finish();
                            } else {
                                showToast(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Sends the editable fields plus the order id, without city or district. The two branches make
     * the same request, except that the first attaches the new photo file.
     */
    public void edit() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("id", id + "");
        map.put("plan_id", plan_id + "");
        map.put("grade_id", grade_id + "");
        map.put("school", school);
        map.put("class_id", class_id + "");
        map.put("name", name);
        map.put("sex", sex + "");
        map.put("mobile", phone);
        map.put("code", code);
        map.put("teacher", teacher);
        if (file != null) {
            OkGo.<String>post(Url.EDIT_BAOMING).params(map).params("photo", file)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            loadingDialog.dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                int status = object.getInt("status");
                                String msg = object.getString("msg");
                                if (status == 1) {
                                    // Posts the plain string "refreshSignDetail" on the default
                                    // EventBus before finishing. The msg toast below shows on
                                    // success and on failure alike.
                                    EventBus.getDefault().post("refreshSignDetail");
                                    finish();
                                }
                                showToast(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            OkGo.<String>post(Url.EDIT_BAOMING).params(map)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            loadingDialog.dismiss();
                            try {
                                JSONObject object = new JSONObject(s);
                                int status = object.getInt("status");
                                String msg = object.getString("msg");
                                if (status == 1) {
                                    // Same handling as the branch with the photo file.
                                    EventBus.getDefault().post("refreshSignDetail");
                                    finish();
                                }
                                showToast(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            loadingDialog.dismiss();
                        }
                    });
        }

    }

    /**
     * Requests a verification code for the "bm" scene. Success shows nothing; only a status other
     * than 1 shows the server message.
     */
    private void getCode() {
        OkGo.<String>post(Url.GET_CODE).params("mobile", phone)
                .params("scene", "bm")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            String msg = object.getString("msg");
                            int status = object.getInt("status");
                            if (status != 1) {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Builds a new one-column picker on each call, filled with the list that matches the current
     * type.
     */
    private void choose() {
        // The lists have not loaded yet, or their request failed: no picker.
        if (plans == null || (type == 5 && districts == null)) return;
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The callback reads the type field when the user picks, so it relies on type
                // still holding the value set before choose() ran.
                if (type == 1) {
                    // options1 is an index into the list given to setPicker. Picking index 0 of
                    // plans stores plans.get(0).id and that item's picker text.
                    plan_id = plans.get(options1).id;
                    tvPlan.setText(plans.get(options1).getPickerViewText());
                } else if (type == 2) {
                    city_id = citys.get(options1).id;
                    tvCity.setText(citys.get(options1).getPickerViewText());
                    tvArea.setText("选择县（区、市）");
                    // Fetches the districts for the newly chosen city, which replaces the list
                    // behind picker type 5; until then no district is offered.
                    districts = null;
                    cityToArea();
                } else if (type == 3) {
                    grade_id = grades.get(options1).id;
                    tvGrade.setText(grades.get(options1).getPickerViewText());
                } else if (type == 4) {
                    // Classes store the bean's class_id field, whereas the other lists use id.
                    class_id = banji.get(options1).class_id;
                    tvBanji.setText(banji.get(options1).getPickerViewText());
                } else if (type == 5) {
                    district_id = districts.get(options1).id;
                    tvArea.setText(districts.get(options1).getPickerViewText());
                }
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Types 1 to 4 use the lists from getBmList() and type 5 uses the districts from
        // cityToArea(). The guard at the top lets type 5 through only after districts is set.
        if (type == 1) {
            pvCustomOptions.setPicker(plans, null, null);
        } else if (type == 2) {
            pvCustomOptions.setPicker(citys, null, null);
        } else if (type == 3) {
            pvCustomOptions.setPicker(grades, null, null);
        } else if (type == 4) {
            pvCustomOptions.setPicker(banji, null, null);
        } else if (type == 5) {
            pvCustomOptions.setPicker(districts, null, null);
        }

        pvCustomOptions.show();
        // Hides the soft keyboard, which may still be up from one of the text fields.
        Util.hideSoftInput(this);
    }

    /**
     * Fetches the districts for the current city_id. A status other than 1 leaves districts null,
     * so the district row keeps opening nothing.
     */
    public void cityToArea() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        map.put("city_id", city_id + "");
        OkGo.<String>post(Url.GET_DISTRICT_BY_CITY_ID).params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        AreaResponse areaResponse = new Gson().fromJson(s, AreaResponse.class);
                        if (areaResponse.status == 1) {
                            districts = areaResponse.data.districts;
                        }
                    }
                });
    }

    /**
     * Loads plans, cities, grades and classes in one request. A status other than 1 leaves all
     * four null, and then no picker opens.
     */
    public void getBmList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken());
        OkGo.<String>post(Url.BM_INFO).params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        BmInfoResponse bmInfoResponse = new Gson().fromJson(s, BmInfoResponse.class);
                        if (bmInfoResponse.status == 1) {
                            plans = bmInfoResponse.data.plans;
                            citys = bmInfoResponse.data.citys;
                            grades = bmInfoResponse.data.grades;
                            banji = bmInfoResponse.data.banji;
                        }
                    }
                });
    }

}
