/*
 * Base for dialog fragments shown as a bottom sheet. onCreate keeps the host as a BaseActivity and
 * applies the ActionSheetDialogStyle theme without a title. onCreateView inflates the subclass
 * layout, binds its views with ButterKnife, calls initView, and then stretches the dialog window
 * to full width along the bottom edge. The binding made in onCreateView is released in
 * onDestroyView.
 */
package com.milania.common.base.fragment;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milania.common.R;
import com.milania.common.base.activity.BaseActivity;

public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    protected BaseActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // Runs after binding, so subclasses can use their bound fields here.
        initView();

        setupWindow();

        return view;
    }

    private void setupWindow() {
        Window window = getDialog().getWindow();
        if (null != window) {
            View decorView = window.getDecorView();
            // Zero decor padding lets the sheet's content reach the screen edges instead of
            // sitting inside the window's default inset.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Does nothing for a null receiver, or before onCreate has set activity.
        if (receiver != null && activity != null)
            activity.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
}
