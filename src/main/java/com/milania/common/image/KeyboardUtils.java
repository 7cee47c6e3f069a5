/*
 * The static methods act on one view at a time through InputMethodManager and keep no state. An
 * instance registers a global-layout listener on the root when it is built. Each layout's result
 * is compared with keyboardShown, so listeners hear only changes, not every layout pass. The
 * layout listener leaves the view tree when the last listener is removed and is added back when a
 * listener is added again.
 */
package com.milania.common.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for an input (focusing it) or hides it; hideKeyboard(Activity) hides it
 * for whatever view has the focus. An instance over a screen's root view tells its listeners when
 * the keyboard comes up (with its height) and goes down: the root's visible part shrinking by more
 * than a quarter of the root is the keyboard.
 */
public final class KeyboardUtils {
    private final java.util.List<OnSoftKeyboardListener> listeners = new java.util.ArrayList<>();
    /**
     * Starts false, so a keyboard already up at construction is reported on the first layout pass.
     */
    private boolean keyboardShown;
    private int lastKeyboardHeight;
    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean layoutListening;

    public interface OnSoftKeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    private KeyboardUtils() {
    }

    public KeyboardUtils(final View root) {
        this.root = root;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // The gap between the full window height and the bottom of the visible frame. E.g.
                // in a 2000 px window with the frame ending at 1200 the gap is 800, above 2000 / 4
                // = 500, so the keyboard counts as shown.
                int covered = root.getRootView().getHeight() - visible.bottom;
                boolean shown = covered > root.getRootView().getHeight() / 4;
                if (shown == keyboardShown) {
                    return;
                }
                // The height is stored only on showing, so after the keyboard hides
                // getLastSoftKeyboardHeightInPx still returns the height it last had open.
                keyboardShown = shown;
                if (shown) {
                    lastKeyboardHeight = covered;
                }
                // Listeners are iterated over a copy, so one can remove itself from inside its
                // callback without a ConcurrentModificationException.
                for (OnSoftKeyboardListener listener : new java.util.ArrayList<>(listeners)) {
                    if (shown) {
                        listener.onKeyboardShown(covered);
                    } else {
                        listener.onKeyboardHidden();
                    }
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Marks the layout listener as attached, so the first addSoftKeyboardStateListener does
        // not attach it a second time.
        layoutListening = true;
    }

    public void addSoftKeyboardStateListener(OnSoftKeyboardListener listener) {
        listeners.add(listener);
        if (!layoutListening && root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            layoutListening = true;
        }
    }

    public void removeKeyboardListener(OnSoftKeyboardListener listener) {
        listeners.remove(listener);
        // Once the list is empty the layout listener is detached, so layout passes stop calling
        // it; root is set here because layoutListening only turns true after root was used.
        if (listeners.isEmpty() && layoutListening) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListening = false;
        }
    }

    /** The keyboard's height when it last came up (0 before it has). */
    public int getLastSoftKeyboardHeightInPx() {
        return lastKeyboardHeight;
    }

    /** Whether the keyboard is up over the root view. */
    public boolean isSoftKeyboardOpened() {
        return keyboardShown;
    }

    public static void showKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        // Focus comes first so the input method has a view to serve. SHOW_IMPLICIT only asks, and
        // the system may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the window token, so any view attached to the window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide by, so nothing happens.
        if (activity != null && activity.getCurrentFocus() != null) {
            hideKeyboard(activity.getCurrentFocus(), activity);
        }
    }

    public static void showSoftInput(View view, Context context) {
        showKeyboard(view, context);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    public static void setKeyboardVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            showKeyboard(view, view.getContext());
        } else {
            hideKeyboard(view, view.getContext());
        }
    }
}
