// Stand-in for com.github.ielse.imagewatcher.ImageWatcher: the full-screen view that shows one
// picture, fetched through a Loader, with the LoadingUIProvider's view in the middle while it loads.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageWatcher extends FrameLayout {
    private final ImageView imageView;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void show(Uri uri, Loader loader, final LoadingUIProvider loadingUIProvider) {
        final View loadView = loadingUIProvider == null ? null : loadingUIProvider.initialView(getContext());
        if (loadView != null) {
            addView(loadView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingUIProvider.start(loadView);
        }
        loader.load(getContext(), uri, new LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                done(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                done(errorDrawable);
            }

            private void done(Drawable drawable) {
                if (loadView != null) {
                    loadingUIProvider.stop(loadView);
                    removeView(loadView);
                }
                imageView.setImageDrawable(drawable);
            }
        });
    }

    /**
     * Fetches the picture at uri and reports it to lc on the main thread.
     */
    public interface Loader {

        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {

        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * Supplies the view shown while a picture loads; start and stop bracket the load.
     */
    public interface LoadingUIProvider {

        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }
}
