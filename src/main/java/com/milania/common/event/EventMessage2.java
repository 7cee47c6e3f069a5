package com.milania.common.event;

/** An EventMessage whose named values are put one by one (the comment sheet's "commentSuccess"). */
public class EventMessage2 extends EventMessage {

    public EventMessage2(String type) {
        super(type);
    }

    public EventMessage2 put(String key, Object value) {
        putParam(key, value);
        return this;
    }
}
