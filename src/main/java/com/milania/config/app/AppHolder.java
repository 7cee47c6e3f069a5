/*
 * Gives config code the app context and the folder for cached config files, made on first use.
 */
package com.milania.config.app;

import android.content.Context;

import com.milania.common.base.app.AppContext;

import java.io.File;

/** Where config files are cached: the app's cache folder, "yit_config". */
public class AppHolder {
    public static Context getContext() {
        return AppContext.instance();
    }

    public static File getCacheDir() {
        Context c = getContext();
        // With no context, the JVM's temp folder stands in as the parent, so a folder path is
        // still returned.
        File dir = new File(c == null ? new File(System.getProperty("java.io.tmpdir")) : c.getCacheDir(), "yit_config");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
