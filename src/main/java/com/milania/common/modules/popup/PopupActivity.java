/*
 * Transparent activity that shows a single dialog described by JSON in popupJson. onCreate parses
 * the JSON into a PopupVM, builds a CommonDialog from its title, subtitle, message, optional
 * buttons and gravity, and shows it. Each button click routes by the button's type, then finishes
 * the activity. Empty or malformed JSON finishes the activity at once without showing anything.
 */
package com.milania.common.modules.popup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.milania.common.R;
import com.milania.common.base.TransparentActivity;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;

/**
 * 一个弹框，点击按钮后关闭。
 */

public class PopupActivity extends TransparentActivity {

    /**
     * 数据，json(PopupVM)字符串
     */
    public String popupJson;

    /**
     * Returns null for an empty string or for JSON that Gson rejects; the parse error is logged at
     * info level rather than thrown, so onCreate can treat both cases the same way.
     */
    private PopupVM parsePopupVM() {
        if (TextUtils.isEmpty(popupJson)) {
            return null;
        }

        Gson gson = new Gson();
        PopupVM vm = null;
        try {
            vm = gson.fromJson(popupJson, PopupVM.class);
        } catch (Exception e) {
            Logger.info("PopupActivity", "json format error:" + e.getMessage());
        }

        return vm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent_popup);
        PopupVM vm = parsePopupVM();
        // With nothing to show, the transparent activity closes immediately instead of leaving an
        // invisible screen.
        if (vm == null) {
            finish();
            return;
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(vm.getTitle());
        builder.setSubtitle(vm.getSubtitle());
        builder.setMessage(vm.getMessage());

        // The dialog is built non-cancelable, so the buttons, whose handler always calls finish,
        // are how the activity is meant to close.
        builder.setCancelable(false);

        // Each button is added only when the view model supplies it; with both absent, the dialog
        // shows text only.
        if (vm.getLeftButton() != null) {
            builder.setLeftButton(vm.getLeftButton().getText(), view -> {
                handleButtonClick(view, vm.getLeftButton());
                // The click is reported to the analytics helper after it has been handled,
                // including after finish has been requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        if (vm.getRightButton() != null) {
            builder.setRightButton(vm.getRightButton().getText(), view -> {
                handleButtonClick(view, vm.getRightButton());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // 0 means no gravity was given, so the builder keeps its own default.
        if (vm.getMessageGravity() != 0) {
            builder.setMessageGravity(vm.getMessageGravity());
        }

        CommonDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Type 1 opens the URL through Navigator from this activity, type 2 passes it to
     * ImageUrlUtils.openUrl, and any other value does nothing. For example, type 3 only closes the
     * popup.
     */
    private void handleButtonClick(View view, PopupButtonVM buttonVM) {
        switch (buttonVM.getType()) {
            case 1:
                Navigator.to(buttonVM.getUrl()).start(this);
                break;
            case 2:
                ImageUrlUtils.openUrl(buttonVM.getUrl());
                break;
            default:
                break;
        }
        // Every click ends the popup activity, whichever branch ran.
        finish();
    }
}
