package com.milania.bi;

/** The tracker under the name the CMS floors use; see {@link BiTracker}. */
public class BIReporter {
    public static BiTracker get() {
        return BiTracker.get();
    }
}
