package com.milania.navigator.guard;

/**
 * Keeps screens from being left while a blocking flow runs: when the guard is enabled and blocked,
 * a screen's finish and back are dropped unless the screen says it can leave.
 */
public final class NavigatorGuard {
    private static volatile boolean enabled;
    private static volatile boolean blocked;

    private NavigatorGuard() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
