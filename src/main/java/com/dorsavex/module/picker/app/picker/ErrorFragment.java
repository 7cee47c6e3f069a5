/*
 * Shows a permission hint with a close icon: handleArguments picks the text, initView finds the
 * two views, and initData then fills them, so it needs both to have run first. Closing calls the
 * host activity's back handling.
 */
package com.dorsavex.module.picker.app.picker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.picker.R;
import com.dorsavex.module.picker.api.BaseFragment;

public class ErrorFragment extends BaseFragment {
    private ImageView closeButton;
    private TextView hintView;

    private String hint;

    @Override
    protected void handleArguments(Bundle arguments) {
        // With no arguments, or no "hint" key, the hint falls back to the widest message, which
        // covers file, camera and recording permissions.
        if (arguments == null) {
            hint = "请在系统设置中授予应用读写文件，使用相机，录音权限！";
        } else {
            hint = arguments.getString("hint", "请在系统设置中授予应用读写文件，使用相机，录音权限！");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_picker_error;
    }

    @Override
    protected void initData() {
        closeButton.setOnClickListener(v -> {
            activity.onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hintView.setText(hint);
    }

    @Override
    protected void initView(@NonNull View rootView) {
        closeButton = rootView.findViewById(R.id.iv_error_close);
        hintView = rootView.findViewById(R.id.tv_error_hint);
    }
}
