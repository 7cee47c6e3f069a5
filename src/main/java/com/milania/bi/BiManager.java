package com.milania.bi;

/** The tracker under the name some modules use; see {@link BiTracker}. */
public class BiManager {
    public static BiTracker get() {
        return BiTracker.get();
    }
}
