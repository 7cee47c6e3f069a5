/*
 * start packs the title and body into extras and hands the intent to SheetManager. setupContent
 * pads the container, fills the two text views from those extras and wires the OK button to close
 * the dialog.
 */
package com.dorsavex.modules.social.art.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.module.social.R;
import com.milania.common.theme.Dimens;
import com.milania.common.widgets.sheet.DialogActivity;
import com.milania.common.widgets.sheet.SheetManager;
import com.milania.utils.DisplayUtils;

/**
 * Centered dialog with a title, body text and one OK button. It is shown through SheetManager
 * instead of startActivity.
 */
public class ArtKnowledgeActivity extends DialogActivity {

    /**
     * The "title" and "content" keys must match the ones setupContent reads.
     */
    public static void start(@NonNull Activity activity, String title, String content) {
        Intent intent = new Intent(activity, ArtKnowledgeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);

        SheetManager.getInstance().launch(intent);
    }

    @Override
    protected void setupContent(@NonNull RelativeLayout relativeLayout) {
        int x = Dimens.x;
        // Vertical padding is a tenth of the display height on each side. For example, a 2000 px
        // display gives 200 px top and 200 px bottom, which leaves at most 1600 px for the dialog.
        // Both horizontal sides use Dimens.x.
        int pad = DisplayUtils.getDisplayHeight() / 10;
        relativeLayout.setPadding(x, pad, x, pad);

        View view = LayoutInflater.from(activityRef)
                .inflate(R.layout.activity_social_art_knowledge, relativeLayout, true);

        TextView title = view.findViewById(R.id.tv_art_knowledge_title);
        TextView content = view.findViewById(R.id.tv_art_knowledge_content);
        View ok = view.findViewById(R.id.tv_art_knowledge_ok);

        title.setText(getIntent().getStringExtra("title"));
        content.setText(getIntent().getStringExtra("content"));
        // OK closes through onBackPressed, the same path as the back key, and then reports the
        // click to analytics.
        ok.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
