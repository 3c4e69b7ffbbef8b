/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id in
 * source, stores it on the fragment's field where one exists, and gives each clickable view a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked. This object keeps its
 * own references to the 19 clickable views so that unbind can detach their listeners later. unbind
 * nulls every fragment field the constructor set and removes those listeners. It can run only
 * once, because a second call finds target already null and throws.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value here is what tells unbind
   * that the bindings were already released.
   */
  private MineFragment target;

  /**
   * One field per clickable view, kept only so unbind can clear that view's listener. These views
   * are not otherwise read here, and the last three of them have no matching field on the
   * fragment.
   */
  private View llSettingView;

  private View ivHeadimgView;

  private View tvNicknameView;

  private View llMycourseView;

  private View llMyzuoyeView;

  private View llWrongTiView;

  private View llMySchoolView;

  private View llCourseOrderView;

  private View llMymessageView;

  private View llMysettingView;

  private View llAboutUsView;

  private View llMykefuView;

  private View llMyfeedbackView;

  private View llMyKebiaoView;

  private View llSignRecordView;

  private View llBmMsgView;

  private View llAgreeView;

  private View llCancelAccountView;

  private View llShareAppView;

  /**
   * Each lookup's description string names the field and method it serves and appears in the
   * exception Butter Knife throws when the id is missing from source or the view is not the
   * requested class. A layout without any of these ids therefore fails here, not later through a
   * null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup in turn, so it must be copied into the matching View field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    // Every listener captures the final target parameter, not this.target, so clicks keep reaching
    // the fragment until unbind removes the listener. DebouncingOnClickListener drops further
    // clicks until it is re-enabled by a message posted to the main thread, which stops a double
    // tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler and pass the clicked view along, so that view
        // is the only thing that tells the handler which row was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headimg, "field 'ivHeadimg' and method 'onViewClicked'");
    // The cast is to RoundedImageView, not plain ImageView, so the layout must use that class for
    // iv_headimg or castView throws.
    target.ivHeadimg = Utils.castView(view, R.id.iv_headimg, "field 'ivHeadimg'", RoundedImageView.class);
    ivHeadimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only: it gets no click listener, and unbind does nothing with it beyond
    // clearing the fragment field.
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mycourse, "field 'llMycourse' and method 'onViewClicked'");
    target.llMycourse = Utils.castView(view, R.id.ll_mycourse, "field 'llMycourse'", LinearLayout.class);
    llMycourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myzuoye, "field 'llMyzuoye' and method 'onViewClicked'");
    target.llMyzuoye = Utils.castView(view, R.id.ll_myzuoye, "field 'llMyzuoye'", LinearLayout.class);
    llMyzuoyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wrong_ti, "field 'llWrongTi' and method 'onViewClicked'");
    target.llWrongTi = Utils.castView(view, R.id.ll_wrong_ti, "field 'llWrongTi'", LinearLayout.class);
    llWrongTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_school, "field 'llMySchool' and method 'onViewClicked'");
    target.llMySchool = Utils.castView(view, R.id.ll_my_school, "field 'llMySchool'", LinearLayout.class);
    llMySchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_order, "field 'llCourseOrder' and method 'onViewClicked'");
    target.llCourseOrder = Utils.castView(view, R.id.ll_course_order, "field 'llCourseOrder'", LinearLayout.class);
    llCourseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mymessage, "field 'llMymessage' and method 'onViewClicked'");
    target.llMymessage = Utils.castView(view, R.id.ll_mymessage, "field 'llMymessage'", LinearLayout.class);
    llMymessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mysetting, "field 'llMysetting' and method 'onViewClicked'");
    target.llMysetting = Utils.castView(view, R.id.ll_mysetting, "field 'llMysetting'", LinearLayout.class);
    llMysettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mykefu, "field 'llMykefu' and method 'onViewClicked'");
    target.llMykefu = Utils.castView(view, R.id.ll_mykefu, "field 'llMykefu'", LinearLayout.class);
    llMykefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myfeedback, "field 'llMyfeedback' and method 'onViewClicked'");
    target.llMyfeedback = Utils.castView(view, R.id.ll_myfeedback, "field 'llMyfeedback'", LinearLayout.class);
    llMyfeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only like llInvite: it is looked up and typed but gets no click listener.
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_kebiao, "field 'llMyKebiao' and method 'onViewClicked'");
    target.llMyKebiao = Utils.castView(view, R.id.ll_my_kebiao, "field 'llMyKebiao'", LinearLayout.class);
    llMyKebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_record, "field 'llSignRecord' and method 'onViewClicked'");
    target.llSignRecord = Utils.castView(view, R.id.ll_sign_record, "field 'llSignRecord'", LinearLayout.class);
    llSignRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ly_count = Utils.findRequiredViewAsType(source, R.id.tv_ly_count, "field 'tv_ly_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bm_msg, "field 'll_bm_msg' and method 'onViewClicked'");
    target.ll_bm_msg = Utils.castView(view, R.id.ll_bm_msg, "field 'll_bm_msg'", LinearLayout.class);
    llBmMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_bm_icon and tv_bm_name are plain ImageView and TextView fields with no listener, sitting
    // next to the clickable ll_bm_msg row.
    target.iv_bm_icon = Utils.findRequiredViewAsType(source, R.id.iv_bm_icon, "field 'iv_bm_icon'", ImageView.class);
    target.tv_bm_name = Utils.findRequiredViewAsType(source, R.id.tv_bm_name, "field 'tv_bm_name'", TextView.class);
    // From here on the views are wired for clicks only. The fragment has no field for ll_agree,
    // ll_cancel_account or ll_shareApp, so the only reference to each is the one kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_account, "method 'onViewClicked'");
    llCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareApp, "method 'onViewClicked'");
    llShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears this.target before anything else, so a repeated call
    // throws at the check instead of working on fields that are already null.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 21 fields the constructor assigned on the fragment, so the fragment no
    // longer holds views from the released layout.
    target.llSetting = null;
    target.ivHeadimg = null;
    target.tvNickname = null;
    target.llInvite = null;
    target.llMycourse = null;
    target.llMyzuoye = null;
    target.llWrongTi = null;
    target.llMySchool = null;
    target.llCourseOrder = null;
    target.llMymessage = null;
    target.llMysetting = null;
    target.llAboutUs = null;
    target.llMykefu = null;
    target.llMyfeedback = null;
    target.tvSchool = null;
    target.llMyKebiao = null;
    target.llSignRecord = null;
    target.tv_ly_count = null;
    target.ll_bm_msg = null;
    target.iv_bm_icon = null;
    target.tv_bm_name = null;

    // Each listener holds the fragment through its captured target, so clearing the listener on
    // the view breaks the link from the view tree back to the fragment. Nulling the View field
    // then drops this object's own reference; within each pair the field must be used before it is
    // cleared.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    ivHeadimgView.setOnClickListener(null);
    ivHeadimgView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    llMycourseView.setOnClickListener(null);
    llMycourseView = null;
    llMyzuoyeView.setOnClickListener(null);
    llMyzuoyeView = null;
    llWrongTiView.setOnClickListener(null);
    llWrongTiView = null;
    llMySchoolView.setOnClickListener(null);
    llMySchoolView = null;
    llCourseOrderView.setOnClickListener(null);
    llCourseOrderView = null;
    llMymessageView.setOnClickListener(null);
    llMymessageView = null;
    llMysettingView.setOnClickListener(null);
    llMysettingView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llMykefuView.setOnClickListener(null);
    llMykefuView = null;
    llMyfeedbackView.setOnClickListener(null);
    llMyfeedbackView = null;
    llMyKebiaoView.setOnClickListener(null);
    llMyKebiaoView = null;
    llSignRecordView.setOnClickListener(null);
    llSignRecordView = null;
    llBmMsgView.setOnClickListener(null);
    llBmMsgView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    llCancelAccountView.setOnClickListener(null);
    llCancelAccountView = null;
    llShareAppView.setOnClickListener(null);
    llShareAppView = null;
  }
}
