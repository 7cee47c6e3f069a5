/*
 * An immutable event holding a page key (target) and a show flag. The constructor and each of the
 * three static factories build the same event from the same two values.
 */
package com.milania.common.utils.event;

/**
 * Tells a page's back-to-top button to show or hide: which page (target) and whether to show.
 */
public class BackToTopEvent {

    public static final String TARGET_HOME = "home";
    public static final String TARGET_ART = "art";
    public static final String TYPE_DEFAULT = "default";

    private final String target;
    private final boolean show;

    public BackToTopEvent(String target, boolean show) {
        this.target = target;
        this.show = show;
    }

    /**
     * of and createFromTarget both forward here, so either one gives an event equal in content to
     * one built with new.
     */
    public static BackToTopEvent create(String target, boolean show) {
        return new BackToTopEvent(target, show);
    }

    public static BackToTopEvent of(String target, boolean show) {
        return create(target, show);
    }

    public static BackToTopEvent createFromTarget(String target, boolean show) {
        return create(target, show);
    }

    public String getTarget() {
        return target;
    }

    public boolean isShow() {
        return show;
    }
}
