package com.milania.bi;

import android.view.View;

import java.util.Map;

/** Tracking data of a view that is reported when shown (exposure) and when tapped. */
public class ExposureTracker extends BiTracker2 {
    public ExposureTracker(View view) {
        super(view, "", null);
    }

    public ExposureTracker(View view, String spm, Map<String, String> params) {
        super(view, spm, params);
    }
}
