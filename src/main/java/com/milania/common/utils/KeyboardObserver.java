package com.milania.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard shows or hides: each global layout that changes the visible height
 * of the window (the first layout included) calls the callback. Remove the listener it returns
 * from the view's ViewTreeObserver when done.
 */
public final class KeyboardObserver {

    public interface Callback {
        void onKeyboardChanged();
    }

    /** Hears whether the keyboard shows and how tall it is (px). */
    public interface Listener {
        void onKeyboardChanged(boolean shown, int height);
    }

    public KeyboardObserver() {
    }

    /** Watches the activity's window: the keyboard counts as shown when it covers over a quarter of it. */
    public void observe(android.app.Activity activity, final Listener listener) {
        final View root = activity.getWindow().getDecorView();
        observe(root, () -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            int total = root.getRootView().getHeight();
            int height = Math.max(0, total - frame.bottom);
            listener.onKeyboardChanged(height > total / 4, height);
        });
    }

    public static ViewTreeObserver.OnGlobalLayoutListener observe(final View rootView, final Callback callback) {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                rootView.getWindowVisibleDisplayFrame(frame);
                int visibleHeight = frame.height();
                if (visibleHeight != lastVisibleHeight) {
                    lastVisibleHeight = visibleHeight;
                    callback.onKeyboardChanged();
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return listener;
    }
}
