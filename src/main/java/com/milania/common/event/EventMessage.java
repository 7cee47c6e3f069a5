package com.milania.common.event;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain event on the EventBus: its type ("YIT_PRODUCT", "BackToTopEvent", ...), the id it is
 * about with a collected-or-not flag, and any further named values.
 */
public class EventMessage {

    private final String type;
    private final String id;
    private final boolean collect;
    private final Map<String, Object> params = new HashMap<>();

    public EventMessage(String type) {
        this(type, "", false);
    }

    public EventMessage(String type, String id, boolean collect) {
        this.type = type;
        this.id = id;
        this.collect = collect;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isCollected() {
        return collect;
    }

    public EventMessage putParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Object getParam(String key) {
        return params.get(key);
    }
}
