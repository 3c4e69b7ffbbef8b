/*
 * Wires SetUserInfoActivity's annotated fields to views in its layout and routes taps on seven of
 * them to onViewClicked. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id, throws if a view is missing or of the wrong type, and keeps
 * each clickable view so its listener can be removed later. unbind undoes all of this once; a
 * second call throws.
 */
package com.jalnovo.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Auto-generated file. Do not modify!
 */
public class SetUserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SetUserInfoActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners after the activity's own fields are
   * nulled.
   */
  private View rlPhotoClickView;
  private View rlChangeNicknameClickView;
  private View rlChangePhoneClickView;
  private View rlChangePsClickView;
  private View tvLoginoutClickView;
  private View tvUseragreeClickView;
  private View tvYinshizhengceClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
    // The base binding runs first, so its fields are in place before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A clickable view is found once, then cast into the field and given a listener, so the field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoClickView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first one is handled,
    // so a quick double tap opens a dialog or screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", RoundedImageView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_nickname, "field 'rlChangeNickname' and method 'onViewClicked'");
    target.rlChangeNickname = Utils.castView(view, R.id.rl_change_nickname, "field 'rlChangeNickname'", RelativeLayout.class);
    rlChangeNicknameClickView = view;
    // Every clickable row forwards to the same onViewClicked, which tells the rows apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rlChangePhone' and method 'onViewClicked'");
    target.rlChangePhone = Utils.castView(view, R.id.rl_change_phone, "field 'rlChangePhone'", RelativeLayout.class);
    rlChangePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_ps, "field 'rlChangePs' and method 'onViewClicked'");
    target.rlChangePs = Utils.castView(view, R.id.rl_change_ps, "field 'rlChangePs'", RelativeLayout.class);
    rlChangePsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onViewClicked'");
    target.tvLoginout = Utils.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
    tvLoginoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.rlVersionName = Utils.findRequiredViewAsType(source, R.id.rl_version_name, "field 'rlVersionName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_useragree, "field 'tvUseragree' and method 'onViewClicked'");
    target.tvUseragree = Utils.castView(view, R.id.tv_useragree, "field 'tvUseragree'", TextView.class);
    tvUseragreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshizhengce, "field 'tvYinshizhengce' and method 'onViewClicked'");
    target.tvYinshizhengce = Utils.castView(view, R.id.tv_yinshizhengce, "field 'tvYinshizhengce'", TextView.class);
    tvYinshizhengceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target before doing anything else, so a second call throws IllegalStateException
   * instead of running the teardown again.
   */
  @Override
  public void unbind() {
    SetUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after teardown.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlPhoto = null;
    target.ivHeadimg = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.tvNickname = null;
    target.rlChangeNickname = null;
    target.tvMobile = null;
    target.rlChangePhone = null;
    target.rlChangePs = null;
    target.tvLoginout = null;
    target.tvVersionName = null;
    target.rlVersionName = null;
    target.tvUseragree = null;
    target.tvYinshizhengce = null;

    // Removing each listener stops the view from holding the inner class that points back at the
    // activity.
    rlPhotoClickView.setOnClickListener(null);
    rlPhotoClickView = null;
    rlChangeNicknameClickView.setOnClickListener(null);
    rlChangeNicknameClickView = null;
    rlChangePhoneClickView.setOnClickListener(null);
    rlChangePhoneClickView = null;
    rlChangePsClickView.setOnClickListener(null);
    rlChangePsClickView = null;
    tvLoginoutClickView.setOnClickListener(null);
    tvLoginoutClickView = null;
    tvUseragreeClickView.setOnClickListener(null);
    tvUseragreeClickView = null;
    tvYinshizhengceClickView.setOnClickListener(null);
    tvYinshizhengceClickView = null;

    // The base class is unbound last, after this class's own fields and listeners.
    super.unbind();
  }
}
