package com.milania.bi;

/** The app's tracker under the name the CMS floors and the live room use; see {@link BiTracker}. */
public final class BIManager {

    private BIManager() {
    }

    public static BiTracker get() {
        return BiTracker.get();
    }
}
