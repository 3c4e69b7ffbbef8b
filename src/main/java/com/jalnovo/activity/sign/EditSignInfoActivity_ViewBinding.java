/*
 * Looks up the edit-sign-info form's views in a root view, stores them in the activity's fields
 * and attaches click handlers, then releases all of it on unbind. The title-bar views and the
 * form's text, edit and image views are only stored, while the submit button, the plan, city,
 * area, grade and class rows, the two gender rows, the get-code button and the photo row each get
 * a debouncing listener. Every one of those listeners forwards to the activity's single
 * onViewClicked, which has to tell them apart by the clicked view. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.jalnovo.activity.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class EditSignInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity only while bindings are live; unbind sets it to null, and that null is
     * how a second unbind is detected.
     */
    private EditSignInfoActivity target;

    /**
     * These View references are kept only so unbind can remove the click listeners it attached;
     * the views are also held by the activity's fields, except the photo row.
     */
    private View tvSubmitView;
    private View llPlansView;
    private View llCityView;
    private View llAreasView;
    private View llGradesView;
    private View llBanjisView;
    private View llManView;
    private View llWomanView;
    private View tvGetCodeView;
    private View llPhotoView;

    public EditSignInfoActivity_ViewBinding(EditSignInfoActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must exist somewhere
        // in the activity's inflated window.
        this(target, target.getWindow().getDecorView());
    }

    public EditSignInfoActivity_ViewBinding(final EditSignInfoActivity target, View source) {
        // The base binding is constructed first, so any fields it binds on the same activity are
        // set before this class's lookups run.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException built from the description string
        // if the id is missing or the view is not the given class, so a layout change that drops
        // one of these ids makes the screen fail at bind time, not later with a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
        target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        View view;
        // Clickable views are fetched untyped first because the same reference is needed three
        // times: cast into the activity field, kept in tvSubmitView for unbind, and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click while an earlier one is still
        // being handled, so a double tap on submit produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener in this constructor passes the clicked view to the same
                // onViewClicked, so adding a clickable view here also means adding a case for its
                // id in that method.
                target.onViewClicked(view);
            }
        });
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_plans, "field 'llPlans' and method 'onViewClicked'");
        target.llPlans = Utils.castView(view, R.id.ll_plans, "field 'llPlans'", LinearLayout.class);
        llPlansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_areas, "field 'llAreas' and method 'onViewClicked'");
        target.llAreas = Utils.castView(view, R.id.ll_areas, "field 'llAreas'", LinearLayout.class);
        llAreasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_grades, "field 'llGrades' and method 'onViewClicked'");
        target.llGrades = Utils.castView(view, R.id.ll_grades, "field 'llGrades'", LinearLayout.class);
        llGradesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_banjis, "field 'llBanjis' and method 'onViewClicked'");
        target.llBanjis = Utils.castView(view, R.id.ll_banjis, "field 'llBanjis'", LinearLayout.class);
        llBanjisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
        target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
        llManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
        target.llWoman = Utils.castView(view, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
        llWomanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etTeacher = Utils.findRequiredViewAsType(source, R.id.et_teacher, "field 'etTeacher'", EditText.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        // The photo row gets only a click listener and no activity field, so llPhotoView is the
        // sole reference this class keeps to it.
        view = Utils.findRequiredView(source, R.id.ll_photo, "method 'onViewClicked'");
        llPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        EditSignInfoActivity target = this.target;
        // A second unbind would otherwise dereference the already-nulled listener views; throwing
        // here makes the misuse explicit.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else means that if a later step throws, the binding
        // still counts as released and a retry hits the guard above.
        this.target = null;

        // Nulling the activity's fields lets the views be garbage-collected even if the activity
        // object outlives its window.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRightimg = null;
        target.llRightimg = null;
        target.rlTitle = null;
        target.tvSubmit = null;
        target.tvPlan = null;
        target.llPlans = null;
        target.tvCity = null;
        target.llCity = null;
        target.tvArea = null;
        target.llAreas = null;
        target.etSchool = null;
        target.tvGrade = null;
        target.llGrades = null;
        target.tvBanji = null;
        target.llBanjis = null;
        target.etName = null;
        target.ivMan = null;
        target.llMan = null;
        target.ivWoman = null;
        target.llWoman = null;
        target.etPhone = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.etTeacher = null;
        target.ivPhoto = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and
        // nulling the saved View drops this binding's own hold on the view.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llPlansView.setOnClickListener(null);
        llPlansView = null;
        llCityView.setOnClickListener(null);
        llCityView = null;
        llAreasView.setOnClickListener(null);
        llAreasView = null;
        llGradesView.setOnClickListener(null);
        llGradesView = null;
        llBanjisView.setOnClickListener(null);
        llBanjisView = null;
        llManView.setOnClickListener(null);
        llManView = null;
        llWomanView.setOnClickListener(null);
        llWomanView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        llPhotoView.setOnClickListener(null);
        llPhotoView = null;

        // The base class is unbound last, after this class has cleared everything it set.
        super.unbind();
    }
}
