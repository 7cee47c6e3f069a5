/*
 * Asks the user to confirm revoking a chat message. The key passed to start rides along in the
 * intent and comes back unchanged with RESULT_OK on confirm; cancel leaves through onBackPressed
 * without setting a result here.
 */
package com.dorsavex.module.im.chat.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.yit_live.R;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.widgets.sheet.SheetActivity;

/**
 * 撤回消息对话框
 */

public class SheetRevokeActivity extends SheetActivity {

    public static void start(@NonNull Activity activity, int requestCode, String tencentKey) {
        Intent i = new Intent(activity, SheetRevokeActivity.class);
        i.putExtra("tencentKey", tencentKey);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void setupContent(@NonNull FrameLayout container) {
        View root = LayoutInflater.from(activityRef).inflate(R.layout.yit_live_sheet_revoke, container, true);
        TextView okView = root.findViewById(R.id.tv_sheet_revoke_ok);
        TextView cancelView = root.findViewById(R.id.tv_sheet_revoke_cancel);

        okView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Intent i = new Intent();
                // Read from the launching intent at click time, so the caller gets back the same
                // key it passed to start, or null if none was given.
                i.putExtra("tencentKey", getIntent().getStringExtra("tencentKey"));
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        // No result is set on this path, so the caller can tell a cancel from a confirm.
        cancelView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
