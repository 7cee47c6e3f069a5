/*
 * Static entry points that turn a view and its spm code into tracking objects. The build, create
 * and track-prefixed variants all end in the two build methods, which make a fresh ExposureTracker
 * on each call; the bindSpm, attachSpm and setSpm methods instead reuse the BiTracker2 stored in
 * the view's tag, or tag the view with a new one, and set its spm. trackClick makes no object and
 * records a click straight in the shared BiTracker.
 */
package com.milania.bi;

import android.view.View;

import com.milania.bi.utils.BizParameter;

import java.util.Map;

/** Builds tracking events for views: the spm code of the spot and its business parameters. */
public class BiHelper {
    /**
     * The new tracker is not stored on the view's tag, so a later bindSpm on the same view finds
     * nothing and makes a separate tracker; null params leave it without business parameters.
     */
    public static ExposureTracker build(View view, String spm) { return new ExposureTracker(view, spm, null); }
    public static ExposureTracker build(View view, String spm, Map<String, String> params) { return new ExposureTracker(view, spm, params); }
    public static ExposureTracker buildEvent(View view, String spm) { return build(view, spm); }
    public static ExposureTracker buildEvent(View view, String spm, Map<String, String> params) { return build(view, spm, params); }
    public static ExposureTracker createEvent(View view, String spm) { return build(view, spm); }
    public static ExposureTracker createEvent(View view, String spm, Map<String, String> params) { return build(view, spm, params); }
    public static ExposureTracker createEventWithParams(View view, String spm, Map<String, String> params) { return build(view, spm, params); }
    public static ExposureTracker createViewEvent(View view, String spm) { return build(view, spm); }
    public static ExposureTracker createClickEvent(View view, String spm) { return build(view, spm); }
    public static ExposureTracker createExposure(View view, String spm) { return build(view, spm); }
    public static ExposureTracker createBiView(View view, String spm) { return build(view, spm); }
    public static ExposureTracker create(View view, String spm) { return build(view, spm); }
    public static ExposureTracker createTracker(View view, String spm) { return build(view, spm); }
    public static ExposureTracker createTracker(View view, String spm, Map<String, String> params) { return build(view, spm, params); }
    public static BiTracker2 bindSpm(View view, String spm) { return BiTracker2.bindSpm(view, spm); }
    /**
     * The spm is set first, then the string is turned into parameters by BizParameter.build,
     * replacing any the tagged tracker had.
     */
    public static BiTracker2 bindSpm(View view, String spm, String params) {
        BiTracker2 t = BiTracker2.bindSpm(view, spm);
        t.setBizParam(BizParameter.build(params));
        return t;
    }
    public static BiTracker2 attachSpm(View view, String spm) { return BiTracker2.bindSpm(view, spm); }
    public static BiTracker2 setSpm(View view, String spm) { return BiTracker2.bindSpm(view, spm); }

    /** Reports a click on the view at once. */
    public static void trackClick(View view, String spm, Map<String, String> params) {
        // Only spm and params are recorded, filed under the current page path at the moment of the
        // call.
        BiTracker.get().trackClick(view, spm, params);
    }
}
