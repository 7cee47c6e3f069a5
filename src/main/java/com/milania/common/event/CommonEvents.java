package com.milania.common.event;

/**
 * Events that pages post on the EventBus for whatever hosts them.
 */
public class CommonEvents {

    public static final String EXPAND = "ExpandEvent";

    /** Posted when a page scrolls back to its top: its host shows its collapsed header again. */
    public static EventMessage getExpandEvent() {
        return new EventMessage(EXPAND);
    }

    public static final String COLLAPSED = "CollapsedEvent";

    /** Posted when a page scrolls away from its top: its host collapses its header. */
    public static EventMessage getCollapsedEvent() {
        return new EventMessage(COLLAPSED);
    }
}
