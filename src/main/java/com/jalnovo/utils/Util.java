/*
 * Static helpers for screens, files and formatting. The only shared state is the toast, which
 * showToast creates lazily and cancleToast drops, so the next message builds a new one.
 */
package com.jalnovo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.List;

public class Util {

    /**
     * One toast for the whole app, so a new message replaces the one on screen.
     */
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast == null) {
            // The application context keeps the shared toast from holding on to the first activity
            // that showed it.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void cancleToast(Context context) {
        if (toast != null) {
            toast.cancel();
            // Nulling it makes the next showToast build a fresh toast instead of re-showing the
            // cancelled one.
            toast = null;
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isExist(File file) {
        // A null file counts as absent rather than throwing.
        return file != null && file.exists();
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // A path that does not exist does nothing.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * [A, C] with "," gives "A,C".
     */
    public static String listToString(List<String> list, String separator) {
        // An empty list gives an empty string.
        return TextUtils.join(separator, list);
    }

    /**
     * 大陆手机号：1 开头的 11 位数字，第二位 3-9。
     */
    public static boolean isMobile(String mobile) {
        // matches needs the whole string to fit, so surrounding spaces fail; SignLoginActivity
        // trims before calling.
        return mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * The 60 s resend countdown of a "获取验证码" button: ticks show the seconds left, the end
     * enables the button again. Whoever starts it disables the button.
     */
    public static CountDownTimer codeTimer(final TextView button) {
        // 60000 ms in total, ticking every 1000 ms.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 59400 ms left gives "59s".
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("获取验证码");
            }
        };
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Elapsed seconds as 时:分:秒, e.g. 65 gives "00:01:05".
     */
    public static String getTime(int seconds) {
        // Hours are not capped at 24, e.g. 3725 gives "01:02:05" and 90000 gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned if the package lookup fails.
            return "";
        }
    }

    /**
     * Colours a horizontal ProgressBar: bgColorRes for the track, progressColorRes for the
     * progress, both with corners of radius dp.
     */
    public static void setPbColor(Context context, ProgressBar pb, int progressColorRes, int bgColorRes, int radius) {
        // radius is in dp and is converted once, for both shapes.
        float r = dp2px(context, radius);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(r);
        bg.setColor(ContextCompat.getColor(context, bgColorRes));
        GradientDrawable progress = new GradientDrawable();
        progress.setCornerRadius(r);
        progress.setColor(ContextCompat.getColor(context, progressColorRes));
        // The ClipDrawable shows a share of the progress shape set by its level, which ProgressBar
        // sets from the progress value.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{bg, new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        // ProgressBar finds its track and progress layers by these ids.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        pb.setProgressDrawable(layers);
    }
}
