/*
 * Supplies the image viewer's loading indicator: one ProgressBar is built once, and start and stop
 * only switch its visibility.
 */
package com.jalnovo.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Spinner shown in the middle of the image viewer while a picture loads.
 */
public class CustomLoadingUIProvider2 implements ImageWatcher.LoadingUIProvider {

    @Override
    public View initialView(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        // Hidden from creation, so it shows only between a start and the matching stop.
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }

    @Override
    public void start(View loadView) {
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stop(View loadView) {
        loadView.setVisibility(View.GONE);
    }
}
