/*
 * Builds the app's main screen. initData creates the six fragments, adds each one hidden to
 * fl_content in a single transaction, names tab 1 from stored prefs and shows tab 0. After that,
 * setCurrentTab only toggles which fragment is visible and recolors the tab labels. Once the
 * privacy gate is passed, checkUpdate posts the app version. Its reply stores the server's tab
 * name, refreshes tab 1's label, and opens UpdateDialog when the server version is strictly newer.
 */
package com.jalnovo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jalnovo.activity.BaseActivity;
import com.jalnovo.dialog.UpdateDialog;
import com.jalnovo.dialog.YsDialog;
import com.jalnovo.fragment.HomeFragment;
import com.jalnovo.fragment.LuBoSecondFragment;
import com.jalnovo.fragment.MathSpecialEditionFragment;
import com.jalnovo.fragment.MineFragment;
import com.jalnovo.fragment.SignFragment;
import com.jalnovo.mode.CheckUpdateResponse;
import com.jalnovo.utils.Url;
import com.jalnovo.utils.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import es.dmoral.prefs.Prefs;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Launcher with six tabs over one container. The fragments are added once and then only shown or
 * hidden. On first run the privacy dialog must be agreed to before the version check runs.
 */
public class MainActivity extends BaseActivity {

    /**
     * Child i is the label for fragments[i]. setCurrentTab casts children 0 to 5 to TextView, so
     * the layout needs at least six TextView children in that order.
     */
    @BindView(R.id.ll_tabs)
    LinearLayout llTabs;

    /**
     * Index = tab. HomeFragment switches to tabs 0 and 1 through setCurrentTab.
     */
    private Fragment[] fragments;

    @Override
    protected int setContent() {
        // The layout must hold both ll_tabs and fl_content, because the fragments are added into
        // fl_content.
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Order matters, because index i is paired with the i-th tab label. Tabs 0 and 1 are the
        // same fragment class built with the arguments 0 and 1.
        fragments = new Fragment[]{LuBoSecondFragment.getInstance(0), LuBoSecondFragment.getInstance(1),
                new MathSpecialEditionFragment(), new HomeFragment(), new SignFragment(), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Every fragment is added once and hidden. Switching tabs then only shows or hides, so
            // each fragment keeps its views and state across switches.
            transaction.add(R.id.fl_content, fragment).hide(fragment);
        }
        // commit() is asynchronous, so the fragments may have no views yet when setCurrentTab(0)
        // runs just below.
        transaction.commit();
        // Runs before any server reply, so the label comes from the last stored name or the
        // default.
        setTsName();
        setCurrentTab(0);

        // "ifFirst" stays true until the privacy dialog is agreed to; refusing ends the process.
        if (Prefs.with(this).readBoolean("ifFirst", true)) {
            YsDialog ysDialog = new YsDialog(this);
            ysDialog.setClickConfirmListener(new YsDialog.OnClickConfirmListener() {
                @Override
                public void onConfirm() {
                    // The version check starts only after agreement, so it never runs while the
                    // privacy dialog is still open.
                    checkUpdate();
                }
            });
            ysDialog.show();
        } else {
            // Returning users skip the dialog and check for updates at once.
            checkUpdate();
        }
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            // A fresh final copy per iteration, so child i always switches to tab i and not to the
            // loop's final value.
            final int index = i;
            llTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(index);
                }
            });
        }
    }

    /**
     * Valid indexes are 0 to 5. The selected label turns 0xFF2D8CF0 and every other label turns
     * 0xFF666666, all inside one transaction.
     */
    public void setCurrentTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            ((TextView) llTabs.getChildAt(i)).setTextColor(i == index ? 0xFF2D8CF0 : 0xFF666666);
        }
        transaction.commit();
        // LuBoSecondFragment refreshes its "TS_Name" title here; only once its view exists.
        if (fragments[index].getView() != null) {
            // On the first call from initData the transaction has not run yet, so getView() is
            // null and this step is skipped.
            fragments[index].setUserVisibleHint(true);
        }
    }

    /**
     * Tab 1 is named by the server (check-update ts_name), with the same default as
     * LuBoSecondFragment.
     */
    private void setTsName() {
        // Reads the name that checkUpdate writes; when it is absent or empty, the default label is
        // used.
        String name = Prefs.with(this).read("TS_Name");
        ((TextView) llTabs.getChildAt(1)).setText(TextUtils.isEmpty(name) ? "能力提升" : name);
    }

    private void checkUpdate() {
        // The same string is sent to the server and compared locally in isNewer.
        final String versionName = Util.getAppVersionName(this);
        OkGo.<String>post(Url.CHECK_UPDATE)
                .params("version", versionName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        CheckUpdateResponse checkUpdateResponse = new Gson().fromJson(body, CheckUpdateResponse.class);
                        // Needs status 1 and a data object. isFinishing stops a late reply from
                        // writing prefs or opening a dialog on a closing screen.
                        if (checkUpdateResponse.status != 1 || checkUpdateResponse.data == null || isFinishing()) {
                            return;
                        }
                        // Stored whether or not an update is offered, so the next launch starts
                        // with this name.
                        Prefs.with(context).write("TS_Name", checkUpdateResponse.data.ts_name);
                        setTsName();
                        CheckUpdateResponse.DataBean.VersionBean version = checkUpdateResponse.data.version;
                        // Only a strictly greater server version opens the dialog; an equal
                        // version opens nothing.
                        if (version != null && isNewer(version.version, versionName)) {
                            showUpdateDialog(version);
                        }
                    }
                });
    }

    private void showUpdateDialog(final CheckUpdateResponse.DataBean.VersionBean version) {
        UpdateDialog updateDialog = new UpdateDialog(this);
        updateDialog.setTitle(version.title);
        updateDialog.setMessage(version.intro);
        // A forced update has no cancel button and ignores back and outside taps.
        if (version.is_force == 1) {
            updateDialog.setCancelable(false);
            // Hides the cancel view, so the confirm button is the only way out.
            updateDialog.findViewById(R.id.tv_cancle).setVisibility(View.GONE);
        }
        updateDialog.setUpdateListener(new UpdateDialog.UpdateListener() {
            @Override
            public void onConfirm() {
                // Hands version.url to whichever app handles ACTION_VIEW for that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
            }
        });
        updateDialog.show();
    }

    /**
     * Compares dotted version numbers part by part, e.g. "1.2.10" is newer than "1.2.9"; a
     * missing part counts as 0.
     */
    private static boolean isNewer(String server, String local) {
        // A missing or empty server version never counts as newer.
        if (TextUtils.isEmpty(server)) {
            return false;
        }
        String[] s = server.split("\\.");
        // An empty local version becomes zero parts, so every part compares against 0. For
        // example, "1.0" against "" gives 1 > 0, which is newer.
        String[] l = TextUtils.isEmpty(local) ? new String[0] : local.split("\\.");
        // Runs to the longer length. "1.2" against "1.2.0" compares 1=1, 2=2 and 0=0, and ends
        // with false.
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? toInt(s[i]) : 0;
            int b = i < l.length ? toInt(l[i]) : 0;
            if (a != b) {
                // The first part that differs decides the result. "2.0" against "1.9" returns true
                // at the first part.
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            // Non-digits are stripped first, so "3beta" reads as 3. A part with no digits, or one
            // that overflows an int, throws NumberFormatException and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
