/*
 * Base class for the app's activities. onCreate fixes portrait orientation, registers the activity
 * with ActivityManager, creates the loading dialog, inflates the layout id that subclasses return
 * from setContent(), binds views with ButterKnife and styles the status bar. It then wires the
 * optional back layout and calls initData() and setListener(), in that order. Touch-downs arriving
 * within 300 ms of the last accepted one are swallowed. Toasts are posted to the UI thread and
 * cancelled on pause. The user id and token are read from preferences on every call.
 */
package com.jalnovo.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.utils.ActivityManager;
import com.jalnovo.utils.Util;
import com.gyf.barlibrary.ImmersionBar;

import es.dmoral.prefs.Prefs;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate before initData runs, so subclasses can show it from initData or from
     * listeners.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Holds the application context, not the activity, and is used for every toast this class
     * shows.
     */
    protected Context context;
    protected View view;
    protected String userId;
    private String token;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Starts at construction time, so a touch-down within 300 ms of the activity being created is
     * also swallowed.
     */
    private long lastClickTime = System.currentTimeMillis();

    protected abstract void initData();

    protected abstract int setContent();
    protected abstract void setListener();
    /**
     * Because super is not called, the framework stores no view or fragment state in outState
     * either.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏

        ActivityManager.getInstance().pushActivity(this);

        loadingDialog = new LoadingDialog(BaseActivity.this);

        context = getApplicationContext();
        // The layout must be inflated before ButterKnife.bind, because binding looks its views up
        // in that layout.
        setContentView(setContent());
        ButterKnife.bind(this);

        initImmersionBar();
        if (llBack!=null)
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        // initData runs before setListener, so listeners can rely on fields that initData has set.
        initData();
        setListener();
    }

    /**
     * 防止重复点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN is filtered, so the move and up events of a gesture still reach super
        // even when its down was swallowed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()){
                return true;
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Example: after a down accepted at t=1000, a down at 1250 gives 250, returns true and leaves
     * lastClickTime alone; a down at 1400 gives 400, returns false and sets lastClickTime to 1400.
     * A negative gap, from the clock moving backwards, counts as a new click.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 <= timeD && timeD <= 300) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //强制状态栏为透明
    public void initImmersionBar() {
        // White status bar with dark icons; fitsSystemWindows(true) keeps the content below the
        // bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    //强制状态栏为透明
    public void initTransparentBar() {
        // Sets no bar colour and passes fitsSystemWindows(false), so the layout extends under the
        // status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * toast
     */
    public void showToast(final String msg) {
        // Posting to the UI thread lets network callbacks and other threads call showToast.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showToast(context, msg);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.cancleToast(context);
            }
        });
    }

    /**
     * Reads the stored value on every call and caches it in userId.
     */
    public String getLoginUserId() {
        userId = Prefs.with(this).read("userId");
        return userId;
    }

    public String getToken() {
        token = Prefs.with(this).read("token");
        return token;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 活动退出时候的清理工作
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }
}
