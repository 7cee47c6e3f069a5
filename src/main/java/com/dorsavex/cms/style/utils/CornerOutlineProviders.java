package com.dorsavex.cms.style.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines that round a floor's corners (the view also needs setClipToOutline(true)): mode 0
 * rounds all four corners, 1 the top two (a floor's header), 3 the bottom two (its footer).
 */
public class CornerOutlineProviders {

    public static ViewOutlineProvider create(final int radius, final int mode) {
        return new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                int r = Math.max(radius, 0);
                if (mode == 1) {
                    // the rectangle runs on below the view, so only its top corners show round
                    outline.setRoundRect(0, 0, width, height + r, r);
                } else if (mode == 3) {
                    outline.setRoundRect(0, -r, width, height, r);
                } else {
                    outline.setRoundRect(0, 0, width, height, r);
                }
            }
        };
    }
}
