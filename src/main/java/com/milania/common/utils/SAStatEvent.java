/*
 * Reports analytics events through one path. The page start and leave, exposure and click helpers
 * all call reportEvent with a fixed event type, and reportEvent builds a flat string map of
 * page_url, event_type and optional extras before passing it to StatTracker.track under the event
 * key. Extra attributes travel in SAStatEventMore, a string map whose putKv drops empty keys or
 * values. reportEvent lifts event_more_key out as a top-level field and serialises the rest as a
 * JSON object string into event_more.
 */
package com.milania.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.milania.utils.GsonUtils;
import com.milania.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 埋点事件上报，统一入口，规范埋点事件属性
 */
public class SAStatEvent {

    /*************************************
     * 页面相关
     *************************************/
    public static void trackPageLeave(String pageUrl, long pageStartTime) {
        // Times are in seconds, so pageStartTime must also be in seconds; e.g. a start of 1000 and
        // a now of 1060 give a view time of 60.
        long now = System.currentTimeMillis() / 1000;
        long pageViewTime = -1;
        if (pageStartTime > 0) {
            pageViewTime = now - pageStartTime;
        } else {
            // A non-positive start leaves the view time at -1 and logs an exception, but the leave
            // event is still reported.
            LogUtils.logException("SAStatEvent.onPageLeave", new Exception("page view time cannot be negative"));
        }
        reportEvent(pageUrl, "e_page_leave", "leave",
                SAStatEventMore.build().putKv("page_leave_time", String.valueOf(now)).putKv("page_view_time", String.valueOf(pageViewTime)));
    }

    public static void trackPageStart(String pageUrl, long pageStartTime) {
        // Page start is sent as an exposure-type event carrying the start time under
        // page_start_time.
        trackExposure(pageUrl, "e_page_start", SAStatEventMore.build("page_start_time", String.valueOf(pageStartTime)));
    }

    /**
     * ============="曝光"=============
     */

    public static void trackExposure(String eventKey) {
        trackExposure(null, eventKey, null);
    }

    public static void trackExposure(String pageUrl, String eventKey) {
        trackExposure(pageUrl, eventKey, null);
    }

    public static void trackExposure(String pageUrl, String eventKey, SAStatEventMore more) {
        reportEvent(pageUrl, eventKey, "exposure", more);
    }

    /**
     * ============="点击"=============
     */

    public static void trackClick(String eventKey) {
        trackClick(null, eventKey, null);
    }

    public static void trackClick(String eventKey, SAStatEventMore more) {
        trackClick(null, eventKey, more);
    }

    public static void trackClick(String pageUrl, String eventKey, SAStatEventMore more) {
        reportEvent(pageUrl, eventKey, "click", more);
    }

    /*************************************
     * 事件埋点入口
     *************************************/

    /**
     * @param pageUrl   页面路由
     * @param eventKey  事件key
     * @param eventType 事件类型
     * @param more      扩展KV参数
     */
    public static void reportEvent(@Nullable String pageUrl, @NonNull String eventKey, @NonNull String eventType, @Nullable SAStatEventMore more) {

        // 基本参数
        HashMap<String, String> hashMap = new HashMap<>();
        // page_url is always present, possibly with a null value when the caller passes none.
        hashMap.put("page_url", pageUrl);
        if (!TextUtils.isEmpty(eventType)) {
            hashMap.put("event_type", eventType);
        }
        // 埋点中扩展事件属性
        if (more != null && more.size() > 0) {
            // remove changes the caller's map, so once this runs the key is gone from more, and
            // reusing the same instance in a second report omits event_more_key.
            String eventMoreKey = more.remove("event_more_key");
            if (!TextUtils.isEmpty(eventMoreKey)) {
                hashMap.put("event_more_key", eventMoreKey);
            }
            // If event_more_key was the only entry, the remaining map is empty and event_more
            // becomes "{}".
            hashMap.put("event_more", more.toString());   // 传递JSON格式
        }

        // 事件上报
        StatTracker.track(eventKey, hashMap);
    }

    /**
     * 自定义专用的MAP--拓展事件属性字段内容
     */
    public static class SAStatEventMore extends HashMap<String, String> {

        /**
         * Private; create instances through the build methods.
         */
        private SAStatEventMore() {
            super();
        }

        public static SAStatEventMore build() {
            return new SAStatEventMore();
        }

        public static SAStatEventMore build(String itemKey, String itemValue) {
            return build().putKv(itemKey, itemValue);
        }

        public static SAStatEventMore build(String itemJson) {
            SAStatEventMore more = build();
            try {
                // Malformed JSON throws, which is logged, and an empty map is returned; parsed
                // entries go through putKv, so empty keys or values are dropped.
                Map<String, String> hashMap = GsonUtils.getGsonClient().fromJson(itemJson, new TypeToken<Map<String, String>>() {
                }.getType());
                more.putKv(hashMap);
            } catch (Exception e) {
                LogUtils.logException("SAStatEventMore.build", e);
            }
            return more;
        }

        public SAStatEventMore putKv(String key, String value) {
            // Empty or null keys and values are silently skipped, e.g. putKv("a", "") leaves the
            // map unchanged.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                super.put(key, value);
            }
            return this;
        }

        public SAStatEventMore putKv(Map<String, String> targetMap) {
            if (targetMap != null && !targetMap.isEmpty()) {
                Iterator<Map.Entry<String, String>> iterator = targetMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    putKv(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public SAStatEventMore withEventPosition(int position) {
            putKv("event_position", String.valueOf(position));
            return this;
        }

        public SAStatEventMore withVid(String vid) {
            if (!TextUtils.isEmpty(vid)) {
                // Stored under the key that reportEvent moves into a top-level field instead of
                // the JSON.
                putKv("event_more_key", vid);
            }
            return this;
        }

        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!isEmpty()) {
                    Iterator<Map.Entry<String, String>> iterator = entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        String htKey = entry.getKey();
                        String htValue = entry.getValue();
                        // Entries added by a plain put can still be empty, so they are filtered
                        // again here.
                        if (!TextUtils.isEmpty(htKey) && !TextUtils.isEmpty(htValue)) {
                            jsonObject.put(htKey, htValue);
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.logException("SAStatEventMore.toString", e);
            }
            return jsonObject.toString();
        }
    }

}
