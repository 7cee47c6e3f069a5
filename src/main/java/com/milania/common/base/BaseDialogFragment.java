/*
 * Base for dialog fragments docked at the bottom of the screen. Subclasses supply a layout id and
 * an initViews hook. onCreateView inflates the layout into rootView, runs initViews, and then,
 * once the dialog and its window exist, makes the window full width with wrap-content height.
 * onCreate keeps the host as a BaseActivity and sets a no-title style before the dialog is built.
 * A separate loading dialog is made fresh on each showLoading call and is closed by dismissLoading
 * or onDestroy. The lifecycle and visibility overrides call super and then pass each event to the
 * analytics auto-track helper.
 */
package com.milania.common.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ActivityUtils;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * The host screen, cast in onCreate; the host must be a BaseActivity or that cast throws.
     */
    protected BaseActivity activity;
    protected View rootView;

    /**
     * 默认将dialog的高度设为WRAP CONTENT
     */
    private void applyDefaultHeight() {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The height is in pixels or is a LayoutParams constant such as WRAP_CONTENT. Nothing happens
     * until the dialog and its window exist. Subclasses can call this after onCreateView to
     * replace the default height.
     */
    protected void setDialogHeight(int height) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Clearing the decor padding lets the MATCH_PARENT width below reach both screen
                // edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //设置窗口高度
                lp.height = height;
                // 应用上面对窗口参数的更改
                window.setAttributes(lp);
            }
        }
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * Holds at most the latest loading dialog; showLoading replaces it and onDestroy closes it.
     */
    Dialog loadingDialog;

    /**
     * Does nothing if the host is not alive. Any dialog already showing is closed first, so only
     * one spinner is ever on screen.
     */
    public void showLoading(String text) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        dismissLoading();
        loadingDialog = new Dialog(getActivity(), R.style.dialog_nobg);
        loadingDialog.setContentView(R.layout.layout_loading);
        // Cancelable, so back press closes the spinner without any call from this class.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    public void showToast(String content) {
        ToastUtils.showToast(activity, content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        // Must run in onCreate, since the style only applies to a dialog not yet created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initViews runs after rootView is assigned, so subclasses can find their views through
        // it, and before the height is applied.
        initViews();
        applyDefaultHeight();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unlike dismissLoading, this skips the host-alive check, so a showing spinner is always
        // closed when the fragment is destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }


    public void dismissLoading() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Skips a null receiver or a missing host; the receiver must be registered with this activity,
     * since Android throws for one that is not.
     */
    public void unregisterReceiverSafely(BroadcastReceiver receiver) {
        if (receiver != null && activity != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    /**
     * This override and the ones below call super first, then report the same event to the
     * tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
