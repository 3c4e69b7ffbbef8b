/*
 * Lets a signed-in user fill in or change their school details: real name, province, city,
 * district, school name, grade and class. On start it posts the token to the school-info endpoint
 * and keeps the province, grade and class lists it returns. When a saved school comes back, it
 * prefills the form; the province match then starts a city request, and the city match starts a
 * district request, each of which selects the saved entry. Taps on the picker fields set a numeric
 * mode and open a single-column picker whose callback writes the chosen id and label. Submit
 * validates the form text, posts the ids, and closes the screen on success.
 */
package com.jalnovo.activity.mine;

import android.graphics.Color;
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
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.AreaResponse;
import com.jalnovo.mode.BmInfoResponse;
import com.jalnovo.mode.CityResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MySchoolActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_rightimg)
    LinearLayout llRightimg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_banji)
    TextView tvBanji;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_rightimg)
    ImageView ivRightimg;
    /**
     * Picker mode shared by onViewClicked and choose(): 1 province, 2 city, 3 grade, 4 class, 5
     * district. The picker callback reads it when a row is picked.
     */
    private int type;
    /**
     * Option lists filled by the network callbacks; each stays null until its response arrives
     * with status 1. choose() checks provinces, and citys or districts for their own modes, before
     * opening a picker.
     */
    private List<BmInfoResponse.DataBean.CitysBean> provinces;
    private List<BmInfoResponse.DataBean.GradesBean> grades;
    private List<CityResponse.DataBean.CitysBean> citys;
    private List<AreaResponse.DataBean.DistrictsBean> districts;
    private List<BmInfoResponse.DataBean.BanjiBean> banji;

    private String phone;
    private String grade;
    private String teacher;
    private String school;
    private String area;
    private String plan;
    private String city;
    /**
     * Saved school from the school-info response. While it is non-null, the city and district
     * callbacks also select its entries, not only on the first load.
     */
    private BmInfoResponse.DataBean.MySchool mySchool;
    private String name;
    private int class_id;
    private int grade_id;
    private int plan_id;
    private String bj;

    private String sheng;
    private String code;
    private boolean isRefresh;
    /**
     * -1 means no province chosen yet, so onViewClicked refuses the city picker until a pick or
     * the saved school sets a real id. city_id gates the district picker the same way.
     */
    private int province_id=-1;
    private int city_id=-1;
    private int district_id;

    @Override
    protected void initData() {
        tvTitle.setText("我的学校");
        // When the caller passes true, a successful submit also posts an EventBus event.
        isRefresh = getIntent().getBooleanExtra("isRefresh", false);
        // Stays up until getSchoolList's callback dismisses it on success or on error.
        loadingDialog.show();
        getSchoolList();
    }

    @Override
    protected int setContent() {
        return R.layout.activity_my_school;
    }

    @Override
    protected void setListener() {

    }
    /**
     * Each picker tap sets the mode and calls choose(); submit instead validates and posts. The
     * city and district fields first require the level above to be chosen.
     */
    @OnClick({R.id.tv_city, R.id.tv_area, R.id.tv_grade, R.id.tv_banji, R.id.tv_submit,R.id.tv_sheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Values are read fresh from the views at each tap; submit() sends name and school
                // from here and the ids set by the pickers.
                sheng = tvSheng.getText().toString().trim();//省

                city = tvCity.getText().toString().trim();
                area = tvArea.getText().toString().trim();
                school = etSchool.getText().toString().trim();
                grade = tvGrade.getText().toString().trim();

                name = etName.getText().toString().trim();
                bj = tvBanji.getText().toString().trim();

                // Checks run in form order and only the first failure is shown. A picker field
                // that still shows its placeholder text means nothing was picked. For example,
                // with name, province, city, district and school filled in but no grade picked,
                // the grade field still equals its placeholder and the toast asks for a grade.
                if (TextUtils.isEmpty(name)) {
                    showToast("请填写真实姓名");
                }else if (sheng.equals("选择省")) {
                    showToast("请选择省");
                }else if (city.equals("选择市")) {
                    showToast("请选择市");
                }else if (area.equals("选择县（区、市）")) {
                    showToast("请选择县");
                }else if (TextUtils.isEmpty(school)) {
                    showToast("请填写学校名称");
                }else if (grade.equals("选择年级")) {
                    showToast("请选择年级");
                }else if (bj.equals("选择班级")){
                    showToast("请选择班级");
                }else {
                    // submit() dismisses this dialog in both its success and error callbacks.
                    loadingDialog.show();
                    submit();
                }
                break;
            case R.id.tv_sheng:
                type = 1;
                choose();
                break;
            case R.id.tv_grade:
                type = 3;
                choose();
                break;

            case R.id.tv_city:
                // Cities are only requested for a chosen province, so without one there is nothing
                // to pick.
                if(province_id==-1){
                    showToast("请先选择省");
                    return;
                }
                type = 2;
                choose();
                break;
            case R.id.tv_area:
                if(city_id==-1){
                    showToast("请先选择城市");
                    return;
                }
                type = 5;
                choose();
                break;
            case R.id.tv_banji:
                type = 4;
                choose();
                break;
        }
    }


    /**
     * Requests the province, grade and class lists and the saved school for the current token.
     */
    public void getSchoolList() {
        Map<String, String> params = new HashMap<>();
        params.put("token",getToken());
        OkGo.<String>post(Url.SCHOOL_INFO)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        BmInfoResponse bmInfoResponse = gson.fromJson(s, BmInfoResponse.class);
                        // Any other status leaves the lists null, so choose() opens no picker.
                        if (bmInfoResponse.status==1) {
                            provinces = bmInfoResponse.data.provinces;
                            grades = bmInfoResponse.data.grades;
                            banji = bmInfoResponse.data.banji;
                            mySchool = bmInfoResponse.data.school;
                            if (mySchool != null) {//说明有默认学校
                                etName.setText(mySchool.name);
                                etSchool.setText(mySchool.school);
                                // Linear scan for the saved province id. Only a match sets
                                // province_id and starts the city request, so a saved province
                                // absent from the list leaves the city and district pickers
                                // locked.
                                for (int i = 0; i < provinces.size(); i++) {
                                    BmInfoResponse.DataBean.CitysBean provincesBean = provinces.get(i);
                                    if (provincesBean.id==mySchool.province_id){
                                        province_id=mySchool.province_id;
                                     tvSheng.setText(provincesBean.name);
                                        provinceTocity();
                                        break;
                                    }
                                }
                                // Grade and class are matched by id the same way; a saved id
                                // missing from its list leaves that field on its placeholder and
                                // its id at 0.
                                for (int i = 0; i < grades.size(); i++) {
                                    BmInfoResponse.DataBean.GradesBean gradesBean = grades.get(i);
                                    if(gradesBean.id==mySchool.grade_id){
                                        grade_id=mySchool.grade_id;
                                        tvGrade.setText(gradesBean.name);
                                        provinceTocity();
                                        break;
                                    }
                                }
                                //班级
                                for (int i = 0; i < banji.size(); i++) {
                                    BmInfoResponse.DataBean.BanjiBean banjiBean = banji.get(i);
                                    if(banjiBean.class_id==mySchool.class_id){
                                        class_id=mySchool.class_id;
                                        tvBanji.setText(banjiBean.name);
                                        provinceTocity();
                                        break;
                                    }
                                }
                            }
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
     * Opens an options picker over the list that matches type. The selection callback writes the
     * picked row's id into the matching id field and its label into the matching view.
     */
    private void choose() {
        // The lists have not loaded yet, or their request failed: no picker.
        if (provinces == null || (type == 2 && citys == null) || (type == 5 && districts == null)) return;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the picked row in the list passed to setPicker below.
                // For example, picking the third province gives options1 = 2 and province_id =
                // provinces.get(2).id.
                if (type == 1) {
                    province_id=provinces.get(options1).id;
                    tvSheng.setText(provinces.get(options1).getPickerViewText());
                    // The city request is asynchronous, so the resets below run before its
                    // response arrives. While a saved school exists, that response selects the
                    // saved city again whenever it is in the new list. Until then no city is offered.
                    citys = null;
                    provinceTocity();
                    city_id=-1;
                    district_id=-1;
                    tvCity.setText("选择市");
                    tvArea.setText("选择县（区、市）");
                } else if (type == 2) {
                    city_id=citys.get(options1).id;
                    tvCity.setText(citys.get(options1).getPickerViewText());
                    // Changing the city clears the district and its list before its new list loads.
                    districts = null;
                    district_id=-1;
                    tvArea.setText("选择县（区、市）");
                    cityToArea();
                } else if (type == 3) {
                    grade_id = grades.get(options1).id;
                    tvGrade.setText(grades.get(options1).getPickerViewText());
                } else if (type == 4) {
                    class_id = banji.get(options1).class_id;
                    tvBanji.setText(banji.get(options1).getPickerViewText());
                } else if (type == 5) {
                    district_id=districts.get(options1).id;
                    tvArea.setText(districts.get(options1).getPickerViewText());
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only one column is filled, so option2 and options3 in the callback carry no choice.
        if (type == 1) {
            pvOptions.setPicker(provinces, null, null);
        }  else if (type == 2) {
            pvOptions.setPicker(citys, null, null);
        }  else if (type == 3) {
            pvOptions.setPicker(grades, null, null);
        }  else if (type == 4) {
            pvOptions.setPicker(banji, null, null);
        } else if (type == 5) {
            pvOptions.setPicker(districts, null, null);
        }
        pvOptions.show();
        // Closes the soft keyboard, which may still be up from the name or school field.
        Util.hideSoftInput(this);

    }
    /**
     * Sends the picked ids as strings built by concatenation, so province_id 12 becomes "12". The
     * school and name values are the ones read at the submit tap.
     */
    public void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("province_id", province_id+"");
        params.put("city_id", city_id+"");
        params.put("district_id", district_id+"");
        params.put("grade_id", grade_id+"");
        params.put("school", school);
        params.put("class_id", class_id+"");
        params.put("name", name);
        OkGo.<String>post(Url.MY_SCHOOL)
                .params(params)
                .execute(new DialogCallback(this){
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            String msg = jsonObject.getString("msg");
                            // Status 1 closes the screen and, when the caller asked for it, posts
                            // the refreshCourseDetail event. The server message is toasted
                            // whatever the status. A body without status or msg throws
                            // JSONException, which is only logged.
                            if (status == 1) {
                                finish();
                                if (isRefresh) {
                                    EventBus.getDefault().post("refreshCourseDetail");
                                }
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
    /**
     * Fetches the cities of the current province_id. No error handler is set, so a failed request
     * leaves citys as it was, null after a province pick, and the city picker stays closed.
     */
    public void provinceTocity() {
        Map<String, String> params = new HashMap<>();
        params.put("province_id", province_id+"");
        OkGo.<String>post(Url.GET_CITYS)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        CityResponse cityResponse = gson.fromJson(s, CityResponse.class);
                        if (cityResponse.status == 1) {
                            citys = cityResponse.data.citys;
                            // For a saved school, a listed saved city is selected and its
                            // districts are requested. For example, a saved city_id of 5 found in
                            // the list sets city_id to 5 and then loads the districts of city 5.
                            if(mySchool!=null){
                                for (int i = 0; i < citys.size(); i++) {
                                    CityResponse.DataBean.CitysBean cityBean = citys.get(i);
                                    if (cityBean.id==mySchool.city_id){
                                        city_id=mySchool.city_id;
                                        tvCity.setText(cityBean.name);
                                        cityToArea();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Fetches the districts of the current city_id and, with a saved school, selects its district
     * when it is listed. Like the city request it has no error handler, so districts stays null
     * after a city pick if this request fails.
     */
    public void cityToArea() {
        Map<String, String> params = new HashMap<>();
        params.put("city_id", city_id+"");
        OkGo.<String>post(Url.GET_DISTRICTS)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        AreaResponse areaResponse = gson.fromJson(s, AreaResponse.class);
                        if (areaResponse.status == 1) {
                            districts = areaResponse.data.districts;
                            if(mySchool!=null){
                                for (int i = 0; i < districts.size(); i++) {
                                    AreaResponse.DataBean.DistrictsBean distrctsBean = districts.get(i);
                                    if (distrctsBean.id==mySchool.district_id){
                                        district_id=mySchool.district_id;
                                        tvArea.setText(distrctsBean.name);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
