/*
 * Shows a two-choice bottom sheet for a picture or a video, worded for the album when isAlbum is
 * true and for the camera otherwise. Either choice returns RESULT_OK with a type extra of
 * "picture" or "video"; cancel leaves through onBackPressed without setting a result here.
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
 * 选择"照片、视频"对话框
 */

public class SheetPickerActivity extends SheetActivity {

    public static void start(@NonNull Activity activity, boolean album, int requestCode) {
        Intent i = new Intent(activity, SheetPickerActivity.class);
        i.putExtra("isAlbum", album);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void setupContent(@NonNull FrameLayout container) {
        View root = LayoutInflater.from(activityRef).inflate(R.layout.yit_live_sheet_picker, container, true);
        TextView item1View = root.findViewById(R.id.tv_sheet_picker_item1);
        TextView item2View = root.findViewById(R.id.tv_sheet_picker_item2);
        TextView cancelView = root.findViewById(R.id.tv_sheet_picker_cancel);

        // Defaults to false, so a start without the extra shows the camera wording.
        boolean isAlbum = getIntent().getBooleanExtra("isAlbum", false);
        if (isAlbum) { // 选照片
            item1View.setText("选照片");
            item2View.setText("选视频");
        } else { // 拍照
            item1View.setText("拍照片");
            item2View.setText("录视频");
        }

        // Item 1 returns "picture" and item 2 returns "video" whichever wording is shown, so the
        // caller must combine type with the album flag it passed to start.
        item1View.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Intent i = new Intent();
                i.putExtra("type", "picture");
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        item2View.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                Intent i = new Intent();
                i.putExtra("type", "video");
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        // Cancel sets no result here, unlike the two items, which set RESULT_OK and call finish.
        cancelView.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
