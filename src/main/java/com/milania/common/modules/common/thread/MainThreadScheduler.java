/*
 * One shared instance wraps a single Handler on the main looper; get and getInstance return that
 * same object, and remove does the same as removeCallbacks.
 */
package com.milania.common.modules.common.thread;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public class MainThreadScheduler {
    private static final MainThreadScheduler INSTANCE = new MainThreadScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadScheduler get() { return INSTANCE; }
    public static MainThreadScheduler getInstance() { return INSTANCE; }

    /**
     * Returns false when the runnable could not be queued, as Handler.post does; removing only
     * drops runs that have not yet started.
     */
    public boolean post(Runnable r) { return handler.post(r); }
    public boolean postDelayed(Runnable r, long delayMillis) { return handler.postDelayed(r, delayMillis); }
    public void removeCallbacks(Runnable r) { handler.removeCallbacks(r); }
    public void remove(Runnable r) { handler.removeCallbacks(r); }
}
