package com.dorsavex.module.weex.aspect;

/**
 * The click aspect under the name that the search, video, food and Weex listeners use; its
 * advice is AspectDispatcher's.
 */
public class ClickAspect extends AspectDispatcher {

    private static final ClickAspect INSTANCE = new ClickAspect();

    public static ClickAspect aspectOf() {
        return INSTANCE;
    }

    public static ClickAspect getInstance() {
        return INSTANCE;
    }
}
