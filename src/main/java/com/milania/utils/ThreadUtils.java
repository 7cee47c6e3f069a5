/*
 * Provides one main-thread Handler and two shared executors: a cached pool that runs background
 * work, and a single scheduler thread that only waits out delays before handing work to the pool,
 * except for fixed-rate tasks, which it runs itself. Pool and scheduler threads are daemons named
 * by their purpose and a count.
 */
package com.milania.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Main-thread handler and a shared background pool. */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The cached pool starts a new thread whenever no idle one is free, so tasks never wait in a
     * queue behind each other.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(newThreadFactory("bg"));
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(newThreadFactory("timer"));

    public static Handler getMain() { return MAIN; }

    public static boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }

    /** Runs now when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable r) {
        // On the main thread the runnable finishes before this call returns; post below always
        // queues, even when called from the main thread.
        if (isMainThread()) r.run(); else MAIN.post(r);
    }
    public static void runOnMain(Runnable r) { runOnMainThread(r); }
    public static void runOnUiThread(Runnable r) { runOnMainThread(r); }
    public static void post(Runnable r) { MAIN.post(r); }
    public static void postDelayed(Runnable r, long delay) { MAIN.postDelayed(r, delay); }

    public static void runInBackground(Runnable r) { BACKGROUND.execute(r); }
    public static void runInBackground(Runnable r, long delayMillis) {
        // The scheduler only waits out the delay and then submits the task to the pool, so a long
        // task never holds up other timers.
        SCHEDULER.schedule(() -> BACKGROUND.execute(r), delayMillis, TimeUnit.MILLISECONDS);
    }
    public static void runInBackground(Runnable r, long delay, TimeUnit unit) {
        SCHEDULER.schedule(() -> BACKGROUND.execute(r), delay, unit);
    }
    public static void runOnBackground(Runnable r) { runInBackground(r); }
    public static void runOnBackground(Runnable r, long delay, TimeUnit unit) { runInBackground(r, delay, unit); }
    public static void execute(Runnable r) { runInBackground(r); }
    public static void executeInBackground(Runnable r) { runInBackground(r); }
    public static void run(Runnable r) { runInBackground(r); }

    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable r, long initialDelay, long period, TimeUnit unit) {
        // These tasks run on the single scheduler thread itself, so a slow one delays the other
        // timers; by the executor's contract, an exception stops all later runs.
        return SCHEDULER.scheduleAtFixedRate(r, initialDelay, period, unit);
    }
    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable r) {
        return scheduleAtFixedRate(r, 0, 1, TimeUnit.SECONDS);
    }

    public static ThreadFactory newThreadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the runtime from exiting; the names read bg-1, bg-2,
            // timer-1 and so on.
            t.setDaemon(true);
            return t;
        };
    }
}
