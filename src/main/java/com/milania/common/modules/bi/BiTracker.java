/*
 * Static tracking front over the shared tracker. track(BiPageEvent) records a page view and starts
 * a fresh current page model, while the view, click and exposure calls pass straight through.
 * Parameters put into the current PageModel before a page view are sent with it, under the event's
 * own parameters. The model is then replaced, so each collected set goes out with one page view
 * only.
 */
package com.milania.common.modules.bi;

import android.view.View;

import com.milania.bi.BIType;
import com.milania.bi.BiHost;
import com.milania.common.modules.bi.event.BiPageEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Static tracking calls of the common module; they record through
 * {@link com.milania.bi.BiTracker}. Page views also set the page that later events belong to.
 */
public class BiTracker {

    /** Parameters of the page now shown, sent with its page view. */
    public static class PageModel {
        private final Map<String, String> params = new HashMap<>();
        private String pvid;

        public PageModel putParam(String key, Object value) {
            // A null value is stored as a null entry, not dropped; any other value is kept as its
            // string form, so 12 becomes "12".
            params.put(key, value == null ? null : String.valueOf(value));
            return this;
        }
        public PageModel addParam(String key, Object value) { return putParam(key, value); }
        public void setPvid(String pvid) { this.pvid = pvid; }
        public String getPvid() { return pvid; }
        public Map<String, String> getParams() { return params; }
    }

    /**
     * Replaced on each page view, so a model taken from getCurrentPageModel before then no longer
     * feeds the next view.
     */
    private static PageModel currentPageModel = new PageModel();

    private static com.milania.bi.BiTracker tracker() {
        return com.milania.bi.BiTracker.get();
    }

    public static PageModel getCurrentPageModel() {
        return currentPageModel;
    }

    /** A page view: it becomes the current page. */
    public static void track(BiPageEvent event) {
        if (event == null) return;
        Map<String, String> params = event.getBizParameter();
        // With current params {a:1} and event params {a:2,b:3}, the sent map is {a:2,b:3}: event
        // values win. When the model is empty, the event's own map is sent as is, even when it is
        // null.
        if (!currentPageModel.getParams().isEmpty()) {
            Map<String, String> merged = new HashMap<>(currentPageModel.getParams());
            if (params != null) merged.putAll(params);
            params = merged;
        }
        currentPageModel = new PageModel();
        currentPageModel.setPvid(event.getPvid());
        tracker().setCurrentPagePath(event.getPath());
        tracker().record(BIType.EXPOSE, event.getSpm(), params);
    }
    public static void track(BiHost host) { tracker().track(host); }
    public static void track(View view, String spm) { tracker().track(view, spm); }
    public static void track(View view, String spm, Map<String, String> params) { tracker().track(view, spm, params); }
    public static void trackClick(View view, String spm) { tracker().trackClick(view, spm); }
    public static void trackClick(View view, String spm, Map<String, String> params) { tracker().trackClick(view, spm, params); }
    public static void trackClickWithParams(View view, String spm, Map<String, String> params) { tracker().trackClick(view, spm, params); }
    public static void reportClick(View view, String spm) { tracker().trackClick(view, spm); }
    public static void reportClick(View view, String spm, Map<String, String> params) { tracker().trackClick(view, spm, params); }
    /**
     * The impression and exposure calls ignore the view and record a plain EXPOSE under the spm;
     * of these three, only trackExposure sends parameters.
     */
    public static void trackImpression(View view, String spm) { tracker().record(BIType.EXPOSE, spm, null); }
    public static void reportExposure(View view, String spm) { tracker().record(BIType.EXPOSE, spm, null); }
    public static void trackExposure(View view, String spm, Map<String, String> params) { tracker().record(BIType.EXPOSE, spm, params); }
}
