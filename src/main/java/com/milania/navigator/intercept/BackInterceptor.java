package com.milania.navigator.intercept;

import java.util.function.BooleanSupplier;

/** A handler that may take the back press before a screen does; none is set unless one registers. */
public final class BackInterceptor {
    private static volatile BooleanSupplier handler;

    public static boolean isEnabled() {
        return handler != null;
    }

    /** true when the handler took the back press. */
    public static boolean handleBack() {
        BooleanSupplier h = handler;
        return h != null && h.getAsBoolean();
    }
}
