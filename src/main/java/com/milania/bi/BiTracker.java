/*
 * Singleton store of tracking events shared by every facade (BIManager, BiHelper, BiTracker2). The
 * recording methods, whatever their name, reduce to record, which stamps the event with the
 * current page path, appends it to a bounded list and logs it; BiHost calls pass through report,
 * which drops a null host. The page is held two ways: setCurrentBIPage keeps a weak reference to
 * the page object, while events carry only the path string from setCurrentPagePath, so the path
 * must be set for events to name a page.
 */
package com.milania.bi;

import android.app.Activity;
import android.view.View;

import com.milania.bi.utils.BizParameter;
import com.milania.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Collects the app's tracking events (page views, clicks, exposures): each one is the spm code of
 * the spot, its business parameters and the page it happened on. Events are logged and the last
 * {@link #MAX_EVENTS} kept for the debug screens; this build sends them nowhere.
 */
public class BiTracker {
    /**
     * Once 200 events are held, adding one more evicts the oldest, so the list never exceeds 200.
     */
    public static final int MAX_EVENTS = 200;
    /**
     * Created when the class loads, so get() never returns null.
     */
    private static final BiTracker INSTANCE = new BiTracker();

    /** One tracked event. */
    public static final class Event {
        public final BIType type;
        public final String spm;
        /**
         * Holds the string form of BizParameter.build(params); null params, spm or page become
         * empty strings so the stored fields are never null.
         */
        public final String params;
        public final String page;

        Event(BIType type, String spm, Map<String, String> params, String page) {
            this.type = type;
            this.spm = spm == null ? "" : spm;
            this.params = params == null ? "" : BizParameter.build(params).toString();
            this.page = page == null ? "" : page;
        }

        @Override
        public String toString() {
            // Example: spm "a.b", empty params and page "home" print the type followed by " a.b
            // @home"; the "?" part appears only when params are non-empty.
            return type + " " + spm + (params.isEmpty() ? "" : "?" + params) + " @" + page;
        }
    }

    /**
     * Oldest first, so trimming removes from the head; read and written only inside the
     * synchronized record and getEvents.
     */
    private final LinkedList<Event> events = new LinkedList<>();
    /**
     * Weak, so the tracker does not keep an activity or fragment alive; getCurrentBIPage returns
     * null once the page is collected.
     */
    private WeakReference<Object> currentPage = new WeakReference<>(null);
    /**
     * The only page data stamped on events; empty until set and reset to empty by startPage.
     */
    private String currentPagePath = "";

    public static BiTracker get() {
        return INSTANCE;
    }

    // ---- event builders (also on BiHelper) ----
    public static ExposureTracker buildEvent(View view, String spm) { return BiHelper.build(view, spm); }
    public static ExposureTracker buildEvent(View view, String spm, Map<String, String> params) { return BiHelper.build(view, spm, params); }
    public static ExposureTracker createEvent(View view, String spm) { return BiHelper.build(view, spm); }
    public static ExposureTracker createEvent(View view, String spm, Map<String, String> params) { return BiHelper.build(view, spm, params); }
    public static ExposureTracker createViewEvent(View view, String spm) { return BiHelper.build(view, spm); }
    public static ExposureTracker create(View view, String spm) { return BiHelper.build(view, spm); }
    public static ExposureTracker createExposure(View view, String spm) { return BiHelper.build(view, spm); }
    public static ExposureTracker build(View view, String spm) { return BiHelper.build(view, spm); }
    public static BiTracker2 setSpm(View view, String spm) { return BiTracker2.bindSpm(view, spm); }
    public static BiTracker2 bindSpm(View view, String spm) { return BiTracker2.bindSpm(view, spm); }
    public static BiTracker2 bindView(View view, String spm) { return BiTracker2.bindSpm(view, spm); }
    public static BiTracker2 bindView(View view, String spm, Map<String, String> params) {
        BiTracker2 t = BiTracker2.bindSpm(view, spm);
        t.setBizParam(params);
        return t;
    }

    // ---- page ----
    /** The page (activity or fragment) now shown; events are filed under its path. */
    public void setCurrentBIPage(Object page) {
        currentPage = new WeakReference<>(page);
    }
    public Object getCurrentBIPage() { return currentPage.get(); }
    /**
     * A null path becomes empty, so events never store a null page.
     */
    public void setCurrentPagePath(String path) { currentPagePath = path == null ? "" : path; }
    public String getCurrentPagePath() { return currentPagePath; }
    /** Starts a new page: later events belong to the page set next. */
    public void startPage() { currentPagePath = ""; }
    /** The tracker of the current page (events added here go to that page). */
    public BiTracker getCurrentPageActivity() { return this; }
    /**
     * Null when no page is set, the page has been collected, or the page is not an Activity (a
     * fragment, for one).
     */
    public Activity currentActivity() {
        Object p = currentPage.get();
        return p instanceof Activity ? (Activity) p : null;
    }

    // ---- recording ----
    public synchronized void record(BIType type, String spm, Map<String, String> params) {
        // A null type is recorded as an exposure.
        if (type == null) type = BIType.EXPOSE;
        // The path is read now, so an event belongs to the page current when it was recorded, not
        // when the list is read.
        Event e = new Event(type, spm, params, currentPagePath);
        events.add(e);
        while (events.size() > MAX_EVENTS) events.removeFirst();
        // Passes the event's toString to Logger.d under the tag "bi".
        Logger.d("bi", e.toString());
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while new events keep
     * arriving.
     */
    public synchronized List<Event> getEvents() { return new ArrayList<>(events); }

    public void report(BIType type, BiHost host) {
        // A null host is ignored; otherwise spm and params are read from the host at report time.
        if (host != null) record(type, host.getSpm(), host.getBizParameter());
    }
    /**
     * Host reports default to exposures; track, trackClick, reportClick and click use CLICK
     * instead.
     */
    public void report(BiHost host) { report(BIType.EXPOSE, host); }

    public void track(BiHost host) { report(BIType.CLICK, host); }
    public void track(View view, String spm) { record(BIType.CLICK, spm, null); }
    public void track(View view, String spm, Map<String, String> params) { record(BIType.CLICK, spm, params); }
    public void trackClick(BiHost host) { report(BIType.CLICK, host); }
    public void trackClick(View view, String spm) { record(BIType.CLICK, spm, null); }
    public void trackClick(View view, String spm, Map<String, String> params) { record(BIType.CLICK, spm, params); }
    public void trackViewClick(View view, String spm, Map<String, String> params) { record(BIType.CLICK, spm, params); }
    public void trackEvent(View view, String spm, Map<String, String> params) { record(BIType.CLICK, spm, params); }
    public void trackEvent(BIType type, BiHost host) { report(type, host); }
    public void reportClick(BiHost host) { report(BIType.CLICK, host); }
    public void reportClick(View view, String spm) { record(BIType.CLICK, spm, null); }
    public void reportClick(View view, String spm, Map<String, String> params) { record(BIType.CLICK, spm, params); }
    public void click(BiHost host) { report(BIType.CLICK, host); }
    /**
     * Counted as an exposure, not a click, like expose and the add methods below.
     */
    public void trackView(BiHost host) { report(BIType.EXPOSE, host); }
    public void expose(BiHost host) { report(BIType.EXPOSE, host); }
    public void trackExposure(BiHost host) { report(BIType.EXPOSE, host); }
    public void reportExposure(BiHost host) { report(BIType.EXPOSE, host); }
    public void addExposure(BiHost host) { report(BIType.EXPOSE, host); }
    public void addTracker(BiHost host) { report(BIType.EXPOSE, host); }
    public void addEvent(BiHost host) { report(BIType.EXPOSE, host); }
    public void addPageBiEvent(BiHost host) { report(BIType.EXPOSE, host); }
}
