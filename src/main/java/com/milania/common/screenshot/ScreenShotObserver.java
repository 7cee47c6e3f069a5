/*
 * Emits an RxJava stream of screenshot paths. Subscribing registers a content observer on external
 * images. On each change, the observer queries the newest image added since just before the
 * subscription and emits its path when the path names a screenshot. Disposing the subscription
 * unregisters the observer.
 */
package com.milania.common.screenshot;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import io.reactivex.Observable;

/**
 * Emits the file path of each screenshot taken while subscribed: it watches new pictures in the
 * media store whose path names a screenshot.
 */
public class ScreenShotObserver {
    /**
     * Matched as substrings of the lowercased path, so "Screenshot_1.png" matches through
     * "screenshot".
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture", "截屏"};

    public static Observable<String> observe(Activity activity) {
        final ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        return Observable.create(emitter -> {
            // In seconds, like DATE_ADDED; going back 2 seconds lets a picture added just before
            // subscribing still count, and older pictures are never looked at.
            final long since = System.currentTimeMillis() / 1000 - 2;
            // The handler on the main looper makes onChange, and so each emission, run on the main
            // thread.
            ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                private String lastPath;

                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    String path = latestScreenshot(resolver, since);
                    // A path equal to the last one emitted is dropped, so repeated notifications
                    // about the same newest image emit it once; only back-to-back repeats are
                    // filtered.
                    if (path != null && !path.equals(lastPath) && !emitter.isDisposed()) {
                        lastPath = path;
                        emitter.onNext(path);
                    }
                }
            };
            // Passing true also reports changes to single items under this URI.
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
        });
    }

    static boolean isScreenshot(String path) {
        if (path == null) return false;
        String p = path.toLowerCase();
        for (String k : KEYWORDS) if (p.contains(k)) return true;
        return false;
    }

    /**
     * Checks only the first row of images added at or after since, newest first: if the newest
     * image is not a screenshot, the result is null even when an older match exists. Query errors
     * also give null.
     */
    private static String latestScreenshot(ContentResolver resolver, long since) {
        String[] cols = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols,
                MediaStore.Images.Media.DATE_ADDED + " >= ?", new String[]{String.valueOf(since)},
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                return isScreenshot(path) ? path : null;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
