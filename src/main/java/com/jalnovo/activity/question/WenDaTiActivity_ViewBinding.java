/*
 * Connects WenDaTiActivity's view fields to views looked up by id in a given root, and wires five
 * of those views to send clicks to onViewClicked. It keeps its own reference to each clickable
 * view so that unbind can remove the listeners even after the activity's fields are cleared. The
 * one-argument constructor uses the activity window's decor view as the root. unbind clears the
 * fields, then the listeners, then the base binding, and throws if it is called a second time.
 */
package com.jalnovo.activity.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class WenDaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WenDaTiActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View cancleView;

  private View sureView;

  private View takePhotoView;

  private View voiceView;

  private View voiceRecordView;

  @UiThread
  public WenDaTiActivity_ViewBinding(WenDaTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenDaTiActivity_ViewBinding(final WenDaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A plain lookup comes before the cast so the same view can get a listener; the message names
    // both the field and the method so that a missing id is easy to trace.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    // Every clickable view sends its clicks to the same onViewClicked, which tells them apart by
    // view id; the debouncing listener drops clicks that come in too fast after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm, take photo, voice and record are wired the same way as cancel, each keeping its own
    // view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid and the recording views only change visibility, so they are bound without click
    // listeners.
    target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_photo, "field 'rvAddPhoto'", RecyclerView.class);
    target.llRecording = Utils.findRequiredViewAsType(source, R.id.ll_recording, "field 'llRecording'", LinearLayout.class);
    target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", GifImageView.class);
    target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_record, "field 'ivVoiceRecord' and method 'onViewClicked'");
    target.ivVoiceRecord = Utils.castView(view, R.id.iv_voice_record, "field 'ivVoiceRecord'", ImageView.class);
    voiceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenDaTiActivity target = this.target;
    // A second call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.etContent = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.ivTakePhoto = null;
    target.ivVoice = null;
    target.rvAddPhoto = null;
    target.llRecording = null;
    target.ivRecording = null;
    target.tvRecording = null;
    target.ivVoiceRecord = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer send clicks to it.
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    voiceRecordView.setOnClickListener(null);
    voiceRecordView = null;

    // The base fields are released last, after this class's own.
    super.unbind();
  }
}
