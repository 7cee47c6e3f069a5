/*
 * Shows a previewed segment: once the base activity is created, it fetches the segment's CSS and
 * HTML for segUrl and hands both to a PreviewContentView. A label then flips the shared nativeMode
 * flag and reloads the same fetched content in the other rendering mode. The label's listener is
 * attached only after the request succeeds, so the toggle does nothing until then.
 */
package com.dorsavex.lib.modules.post.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.api.PreviewSegApi;
import com.dorsavex.lib.modules.post.model.SegContent;
import com.dorsavex.lib.modules.post.widgets.PreviewContentView;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;

public class PreviewSegActivity extends BasePostActivity {

    // Filled from the "segurl" extra by PreviewSegActivity$$AutowiredInjector
    String segUrl;

    /**
     * Rendering mode passed to every loadContent call; starts false and is changed only by the
     * switch label.
     */
    private boolean nativeMode = false;

    @Override
    public int getLayout() {
        return R.layout.activity_preview_seg;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final TextView switchView = findViewById(R.id.tv_web_or_native);
        final PreviewContentView contentView = findViewById(R.id.content);
        findViewById(R.id.wgt_back).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // segUrl must already hold the injected extra when this runs; the switch listener is wired
        // only inside onSuccess, reusing the fetched content.
        PreviewSegApi.requestSegContent(segUrl).execute(new ApiCallback2<SegContent>() {
            @Override
            public void onSuccess(final SegContent content) {
                contentView.loadContent(content.getCssContent(), content.getHtmlContent(), nativeMode);
                switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Flip first, then update the label and reload, so the label text and the
                        // rendering both follow the new mode.
                        nativeMode = !nativeMode;
                        if (nativeMode) {
                            switchView.setText("切换Native");
                        } else {
                            switchView.setText("切换web");
                        }
                        contentView.loadContent(content.getCssContent(), content.getHtmlContent(), nativeMode);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        });
    }
}
