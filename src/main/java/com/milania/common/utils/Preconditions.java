package com.milania.common.utils;

/**
 * Argument checks: a false condition throws IllegalArgumentException with the given message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
