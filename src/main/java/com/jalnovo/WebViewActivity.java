package com.jalnovo;

import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnovo.activity.BaseActivity;
import com.jalnovo.widget.LollipopFixedWebView;

/**
 * Shows the page of extra "url" under the title of extra "title" (which may be absent).
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv)
    LollipopFixedWebView wv;

    @Override
    protected int setContent() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        wv.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        wv.setWebViewClient(new WebViewClient());
        wv.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {

    }
}
