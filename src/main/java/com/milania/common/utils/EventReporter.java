package com.milania.common.utils;

import com.milania.bi.BiTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/** Sends a named analytics event with its properties to the analytics SDK and the app's event log. */
public class EventReporter {
    public static void report(String eventName, Map<String, String> props) {
        JSONObject json = new JSONObject();
        try {
            if (props != null) for (Map.Entry<String, String> e : props.entrySet()) json.put(e.getKey(), e.getValue());
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track(eventName, json);
        String type = props == null ? null : props.get("event_type");
        BiTracker.get().record("click".equals(type) ? com.milania.bi.BIType.CLICK : com.milania.bi.BIType.EXPOSE, eventName, props);
    }
}
