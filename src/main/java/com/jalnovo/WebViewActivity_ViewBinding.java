/*
 * Binds WebViewActivity's title TextView and its LollipopFixedWebView by id, and nulls both on
 * unbind so the activity keeps no stale view references.
 */
package com.jalnovo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.jalnovo.widget.LollipopFixedWebView;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the decor view as the source, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if wv is missing or is not a LollipopFixedWebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind works once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wv = null;

    super.unbind();
  }
}
