package com.dorsavex.m.app.client.facade.cache;

import android.content.Context;

import java.io.File;

/**
 * The gateway answers kept on disk, in the app's cache folder under "api-cache"; the settings
 * screen's "clear cache" empties it.
 */
public class ApiCache {
    private static final ApiCache INSTANCE = new ApiCache();

    public static ApiCache getInstance() {
        return INSTANCE;
    }

    public File dir(Context context) {
        return new File(context.getCacheDir(), "api-cache");
    }

    /** Deletes every cached answer. */
    public synchronized void clear(Context context) {
        delete(dir(context));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
