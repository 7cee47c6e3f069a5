package com.milania.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom analytics events: an event name with its parameters (BizParameter, SAStat.EventMore or
 * any map), reported through EventReporter.
 */
public class TrackUtils {

    private TrackUtils() {
    }

    public static void track(String eventName, Map<String, String> params) {
        HashMap<String, String> props = new HashMap<>();
        if (params != null) {
            props.putAll(params);
        }
        EventReporter.report(eventName, props);
    }

    public static void trackEvent(String eventName) {
        track(eventName, null);
    }

    public static void trackEvent(String eventName, Map<String, String> params) {
        track(eventName, params);
    }
}
