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

    private KeyboardObserver() {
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
