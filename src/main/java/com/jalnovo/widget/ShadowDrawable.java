package com.jalnovo.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Rounded background with a drop shadow around it.
 */
public class ShadowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shapeRadius;
    private final int[] insets;
    private final RectF rect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int[] insets, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.insets = insets;
        paint.setColor(bgColor);
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /**
     * Gives view a background of bgColor with corners of shapeRadius px, drawn insets px
     * (left, top, right, bottom) inside the view's edges; the space left is where the shadow of
     * shadowColor, blurred over shadowRadius px and moved by offsetX/offsetY, shows.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                                         int[] insets, int offsetX, int offsetY) {
        // Shadow layers on shapes need software drawing before Android 9.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, insets, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds.left + insets[0], bounds.top + insets[1], bounds.right - insets[2], bounds.bottom - insets[3]);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
