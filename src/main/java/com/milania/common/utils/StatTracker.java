package com.milania.common.utils;

import java.util.Map;

/** Analytics events of {@link SAStatEvent}; see {@link EventReporter}. */
public class StatTracker {
    public static void track(String eventKey, Map<String, String> props) {
        EventReporter.report(eventKey, props);
    }
}
