/*
 * Lets Html.fromHtml show remote images in a TextView. getDrawable returns an empty drawable at
 * once, and Glide later fills it, sizes it to fit and makes the TextView draw again.
 */
package com.jalnovo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageGetterUtils {

    /**
     * Html.ImageGetter for the &lt;img&gt; tags of a question: each image starts empty, is loaded
     * by Glide, scaled down to the TextView's width, and the text is set again to show it.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private final Context context;
        private final TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Starts with no levels and zero bounds, so it takes no space until the image arrives.
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // Room for content is the view width minus horizontal padding; it is 0 or less
                    // before layout, which skips scaling.
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    // Wider images shrink in proportion, e.g. 1200x800 fitted into 600 gives
                    // 600x400; narrower ones keep their size.
                    if (max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    // Adding the image as level 1 and selecting that level makes the returned
                    // drawable show it.
                    drawable.addLevel(1, 1, resource);
                    drawable.setLevel(1);
                    drawable.setBounds(0, 0, width, height);
                    // Setting the same text again makes the TextView measure and draw the
                    // now-sized image.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            // This is returned before Glide finishes, so the text is first laid out with an empty
            // image.
            return drawable;
        }
    }
}
