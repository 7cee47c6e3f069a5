/*
 * Builds analytics events and hands them to EventReporter.report. The activity, fragment and view
 * entry points first get the page URL from PageUrlHelper through a callback. Every path then
 * reaches trackEvent, which completes relative URLs, sets event_type to "click", "exposure" or
 * "leave" and serializes extra fields from EventMore as a JSON string. EventMore is a string map
 * that skips empty keys and values, and trackEvent lifts its "event_more_key" entry into a
 * top-level property. The one-line trackX, onX and expose methods near the end only forward to
 * these entry points.
 */
package com.milania.common.utils;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.utils.JsonUtils;
import com.milania.utils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SAStat {
    public static void clickActivity(@NonNull final BaseActivity activity, @NonNull final String eventName) {
        clickActivity(activity, eventName, null);
    }

    public static void clickActivity(@NonNull final BaseActivity activity, @NonNull final String eventName, final EventMore eventMore) {
        // The event is sent from inside the URL callback, so nothing is reported until
        // PageUrlHelper delivers a URL.
        PageUrlHelper.getActivityPageUrl(activity, url -> clickEvent(url, eventName, eventMore));
    }

    public static void exposeActivity(@NonNull final BaseActivity activity, @NonNull final String eventName) {
        exposeActivity(activity, eventName, null);
    }

    public static void exposeActivity(@NonNull final BaseActivity activity, @NonNull final String eventName, final EventMore eventMore) {
        PageUrlHelper.getActivityPageUrl(activity, url -> exposeEvent(url, eventName, eventMore));
    }

    public static void clickFragment(@NonNull final BaseFragment fragment, @NonNull final String eventName) {
        clickFragment(fragment, eventName, null);
    }

    public static void clickFragment(@NonNull final BaseFragment fragment, @NonNull final String eventName, final EventMore eventMore) {
        PageUrlHelper.getFragmentPageUrl(fragment, url -> clickEvent(url, eventName, eventMore));
    }

    public static void exposeFragment(@NonNull final BaseFragment fragment, @NonNull final String eventName) {
        exposeFragment(fragment, eventName, null);
    }

    public static void exposeFragment(@NonNull final BaseFragment fragment, @NonNull final String eventName, final EventMore eventMore) {
        PageUrlHelper.getFragmentPageUrl(fragment, url -> exposeEvent(url, eventName, eventMore));
    }

    public static void clickView(@NonNull final View v, @NonNull final String eventName) {
        clickView(v, eventName, null);
    }

    public static void clickView(@NonNull final View v, @NonNull final String eventName, final EventMore eventMore) {
        // Views go through the PageUrlHelper instance, whereas activities and fragments use its
        // static methods.
        PageUrlHelper.getInstance().getViewPageUrl(v, url -> clickEvent(url, eventName, eventMore));
    }

    public static void exposeView(@NonNull final View v, @NonNull final String eventName) {
        exposeView(v, eventName, null);
    }

    public static void exposeView(@NonNull final View v, @NonNull final String eventName, final EventMore eventMore) {
        PageUrlHelper.getInstance().getViewPageUrl(v, url -> exposeEvent(url, eventName, eventMore));
    }

    public static void clickEvent(@Nullable String pageUrl, @NonNull String type) {
        clickEvent(pageUrl, type, null);
    }

    public static void clickEvent(@Nullable String pageUrl, @NonNull String type, EventMore eventMore) {
        trackEvent(pageUrl, type, "click", eventMore);
    }

    public static void exposeEvent(@Nullable String pageUrl, @NonNull String type) {
        exposeEvent(pageUrl, type, null);
    }

    public static void exposeEvent(@Nullable String pageUrl, @NonNull String type, EventMore eventMore) {
        trackEvent(pageUrl, type, "exposure", eventMore);
    }

    /**
     * page_name is the event name passed to EventReporter.report; page_url and event_type become
     * properties.
     */
    public static void trackEvent(@Nullable String page_url, @NonNull String page_name, @NonNull String event_type, @Nullable EventMore eventMore) {
        HashMap<String, String> props = new HashMap<String, String>();
        // Relative URLs get a leading slash and the base URL: "goods/1" becomes "/goods/1", then
        // UrlConfig.baseUrl + "/goods/1"; any value starting with "http", and null or empty
        // values, are stored unchanged.
        if (page_url != null && page_url.length() > 0 && !page_url.startsWith("http")) {
            if (!page_url.startsWith("/")) {
                page_url = "/" + page_url;
            }
            page_url = UrlConfig.baseUrl + page_url;
        }
        props.put("page_url", page_url);
        props.put("event_type", event_type);
        // event_more is added only for a non-empty map.
        if (eventMore != null && eventMore.size() > 0) {
            // Works on a copy so the caller's map keeps its key: {event_more_key=v1, position=3}
            // gives property event_more_key "v1" and event_more {"position":"3"}.
            if (eventMore.containsKey("event_more_key")) {
                EventMore eventMoreCll = SAStat.EventMore.build();
                eventMoreCll.putAll(eventMore);
                String key = eventMoreCll.remove("event_more_key");
                // An empty key is dropped from the copy without becoming a property.
                if (!TextUtils.isEmpty(key)) {
                    props.put("event_more_key", key);
                }
                eventMore = eventMoreCll;
            }
            props.put("event_more", eventMore.toString());
        }
        EventReporter.report(page_name, props);
    }

    public static void exposePage(@NonNull String pageUrl, long pageStartTime) {
        // The start time is passed as given; onPageLeave subtracts it from a seconds timestamp, so
        // it is expected in seconds.
        trackEvent(pageUrl, "e_page_start", "exposure", SAStat.EventMore.build("page_start_time", String.valueOf(pageStartTime)));
    }

    public static void onPageLeave(@NonNull String pageUrl, long pageStartTime) {
        // Epoch time in whole seconds.
        long pageLeaveTime = System.currentTimeMillis() / 1000L;
        long pageViewTime = -1;
        // A start of 1000 and leave at 1060 gives a view time of 60; a start of 0 or less keeps -1
        // and logs an error, and the event is still sent.
        if (pageStartTime > 0) {
            pageViewTime = pageLeaveTime - pageStartTime;
        } else {
            Logger.error("SAStat.onPageLeave", new Exception("page view time cannot be negative"));
        }
        EventMore eventMore = SAStat.EventMore.build();
        eventMore.putKv("page_leave_time", String.valueOf(pageLeaveTime));
        eventMore.putKv("page_view_time", String.valueOf(pageViewTime));
        trackEvent(pageUrl, "e_page_leave", "leave", eventMore);
    }

    /**
     * Aliases that forward straight to the click and expose entry points above, with null where no
     * EventMore is given.
     */
    public static void trackClick(@NonNull BaseFragment fragment, @NonNull String eventName) { clickFragment(fragment, eventName, null); }
    public static void trackClick(@NonNull BaseFragment fragment, @NonNull String eventName, EventMore eventMore) { clickFragment(fragment, eventName, eventMore); }
    public static void trackExpose(@NonNull BaseFragment fragment, @NonNull String eventName) { exposeFragment(fragment, eventName, null); }
    public static void trackExpose(@NonNull BaseFragment fragment, @NonNull String eventName, EventMore eventMore) { exposeFragment(fragment, eventName, eventMore); }
    public static void trackClick(@NonNull View v, @NonNull String eventName, EventMore eventMore) { clickView(v, eventName, eventMore); }
    public static void trackExposure(@NonNull BaseFragment fragment, @NonNull String eventName, EventMore eventMore) { exposeFragment(fragment, eventName, eventMore); }
    public static void trackClick(@NonNull BaseActivity activity, @NonNull String eventName, EventMore eventMore) { clickActivity(activity, eventName, eventMore); }
    public static void trackExpose(@NonNull BaseActivity activity, @NonNull String eventName, EventMore eventMore) { exposeActivity(activity, eventName, eventMore); }
    public static void trackClick(@NonNull BaseActivity activity, @NonNull String eventName) { clickActivity(activity, eventName, null); }
    public static void trackClickWithMore(@NonNull BaseActivity activity, @NonNull String eventName, EventMore eventMore) { clickActivity(activity, eventName, eventMore); }
    public static void onEvent(@NonNull BaseActivity activity, @NonNull String eventName, EventMore eventMore) { clickActivity(activity, eventName, eventMore); }
    public static void onEvent(@NonNull BaseFragment fragment, @NonNull String eventName, EventMore eventMore) { clickFragment(fragment, eventName, eventMore); }
    public static void onExpose(@NonNull BaseActivity activity, @NonNull String eventName, EventMore eventMore) { exposeActivity(activity, eventName, eventMore); }
    public static void trackExposure(@NonNull View v, @NonNull String eventName, EventMore eventMore) { exposeView(v, eventName, eventMore); }
    public static void trackExpose(@NonNull View v, @NonNull String eventName, EventMore eventMore) { exposeView(v, eventName, eventMore); }
    public static void trackExposure(@NonNull BaseActivity activity, @NonNull String eventName, EventMore eventMore) { exposeActivity(activity, eventName, eventMore); }
    public static void expose(@NonNull View v, @NonNull String eventName) { exposeView(v, eventName); }
    public static void trackViewClick(@NonNull View v, @NonNull String eventName, EventMore eventMore) { clickView(v, eventName, eventMore); }
    public static void clickViewWithMore(@NonNull View v, @NonNull String eventName, EventMore eventMore) { clickView(v, eventName, eventMore); }
    public static void exposeViewWithMore(@NonNull View v, @NonNull String eventName, EventMore eventMore) { exposeView(v, eventName, eventMore); }
    /**
     * Only this alias checks for a null fragment and skips the event.
     */
    public static void expose(BaseFragment fragment, @NonNull String eventName) { if (fragment != null) exposeFragment(fragment, eventName); }

    public static class EventMore extends HashMap<String, String> {
        private static final String TAG = "SAStatEventMore";

        /**
         * Private so instances come only from the build factories.
         */
        private EventMore() {

        }

        public static EventMore build() {
            return new EventMore();
        }

        public static EventMore build(String key, String value) {
            return build().putKv(key, value);
        }

        /**
         * Skips a null or empty key or value, so putKv("position", "") adds nothing; returns this
         * for chaining.
         */
        public EventMore putKv(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                put(key, value);
            }
            return this;
        }

        /**
         * Each entry goes through the single-pair putKv so the same filtering applies; a null or
         * empty map is ignored.
         */
        public EventMore putKv(Map<String, String> map) {
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, String> entry :
                        map.entrySet()) {
                    putKv(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        /**
         * trackEvent relies on this JSON form for event_more; pairs with empty parts (possible
         * through plain put) are left out, and a JSONObject error is logged and the object built
         * so far is returned.
         */
        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!isEmpty()) {
                    for (Map.Entry<String, String> entry :
                            entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            jsonObject.put(key, value);
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.error(TAG + ".toString", ex);
            }
            return jsonObject.toString();
        }

        /**
         * Stores the index as text: withPosition(3) adds "position" = "3".
         */
        public EventMore withPosition(int position) {
            putKv("position", String.valueOf(position));
            return this;
        }

        public EventMore withEventPosition(int position) {
            putKv("event_position", String.valueOf(position));
            return this;
        }

        /**
         * Stored under "event_more_key", which trackEvent moves out of event_more into its own
         * property.
         */
        public EventMore withVid(String vid) {
            if (!TextUtils.isEmpty(vid)) {
                putKv("event_more_key", vid);
            }
            return this;
        }

        /**
         * Parses a JSON object of string values with Gson; parse errors are logged and give an
         * empty EventMore, and a null map from Gson is ignored by putKv.
         */
        public static EventMore build(String jsonString) {
            EventMore eventMore = build();
            try {
                Gson gson = JsonUtils.getGsonClient();
                Type mapType = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> map = gson.fromJson(jsonString, mapType);
                eventMore.putKv(map);
            } catch (Exception ex) {
                Logger.error(TAG + ".build", ex);
            }

            return eventMore;
        }
    }
}
