package com.jalnovo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.utils.Util;

import es.dmoral.prefs.Prefs;

/**
 * Base for every tab/page: inflates getLayoutId() and binds it, then, once the view exists, calls
 * init and addListeners in that order. The binding is never undone, so bound views stay usable in
 * onDestroy.
 */
public abstract class BaseFragment extends Fragment {

    protected LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void addListeners();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        init();
        addListeners();
    }

    public String getUserId() {
        return Prefs.with(getActivity()).read("userId");
    }

    public String getToken() {
        return Prefs.with(getActivity()).read("token");
    }

    /**
     * May be called from any thread; does nothing once the fragment has left its activity.
     */
    public void showToast(final String msg) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showToast(activity, msg);
                }
            });
        }
    }
}
