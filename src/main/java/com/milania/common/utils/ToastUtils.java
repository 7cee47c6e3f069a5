/*
 * Every overload ends in show(Context, CharSequence, int). That method resolves an application
 * context, then, through ThreadUtils.runOnMainThread, cancels the toast held in the static field
 * current and shows a new one in its place. cancel clears that same field through the same call.
 * The overloads that take a SimpleMsg show its content. isEmpty stands apart: a null or emptiness
 * check on any object.
 */
package com.milania.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.app.AppContext;
import com.milania.utils.ThreadUtils;

import java.util.Collection;

/**
 * Short toasts on the main thread. One toast shows at a time: a new one replaces the last.
 * Empty texts show nothing.
 */
public class ToastUtils {
    /**
     * The toast shown last, kept so the next show or cancel can remove it; read and replaced only
     * inside the runnables given to runOnMainThread.
     */
    private static Toast current;

    /**
     * An application context is used so a toast never holds on to an activity; with no context
     * given it falls back to AppContext, and gives null when that is missing too.
     */
    private static Context app(Context context) {
        if (context != null) return context.getApplicationContext();
        return AppContext.instance() == null ? null : AppContext.instance().getApplicationContext();
    }

    /**
     * Empty or null text returns before any thread hop, and with no context to be found the call
     * is dropped without a sign; text and duration are captured by the runnable as passed.
     */
    public static void show(Context context, CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        final Context c = app(context);
        if (c == null) return;
        ThreadUtils.runOnMainThread(() -> {
            // Cancelling first makes the earlier toast go at once instead of waiting out its
            // duration.
            if (current != null) current.cancel();
            current = Toast.makeText(c, text, duration);
            current.show();
        });
    }

    /**
     * LENGTH_SHORT is the default; most overloads below pass straight through here or to the
     * three-argument form.
     */
    public static void show(Context context, CharSequence text) { show(context, text, Toast.LENGTH_SHORT); }
    public static void showWithContext(Context context, CharSequence text) { show(context, text); }
    public static void show(CharSequence text) { show(null, text); }
    /**
     * A null msg is ignored; its content then meets the same empty-text check as plain text.
     */
    public static void show(Context context, SimpleMsg msg) { if (msg != null) show(context, msg.getContent()); }
    public static void show(SimpleMsg msg) { show(null, msg); }
    public static void showToast(Context context, CharSequence text) { show(context, text); }
    public static void showToast(Context context, CharSequence text, int duration) { show(context, text, duration); }
    public static void showToast(CharSequence text) { show(text); }
    public static void showToastMessage(CharSequence text) { show(text); }
    public static void showToastWithDuration(Context context, CharSequence text, int duration) { show(context, text, duration); }
    public static void showWithDuration(Context context, CharSequence text, int duration) { show(context, text, duration); }
    public static void showText(CharSequence text) { show(text); }
    public static void showText(Context context, CharSequence text) { show(context, text); }
    public static void showShort(CharSequence text) { show(text); }
    public static void showShort(Context context, CharSequence text) { show(context, text); }
    /**
     * Besides the overloads that take a duration, this is the only one that shows a toast for
     * LENGTH_LONG.
     */
    public static void showLong(Context context, CharSequence text) { show(context, text, Toast.LENGTH_LONG); }
    public static void showMessage(CharSequence text) { show(text); }
    public static void showMessage(Context context, CharSequence text) { show(context, text); }
    public static void showMessage(Context context, SimpleMsg msg) { show(context, msg); }
    public static void showContextToast(Context context, CharSequence text) { show(context, text); }
    /**
     * context must not be null here, unlike the other overloads: getText is called on it before
     * show can fall back to AppContext.
     */
    public static void showRes(Context context, int resId) { show(context, context.getText(resId)); }
    public static void showPayResult(CharSequence text) { show(text); }
    public static void warn(CharSequence text) { show(text); }
    public static void c(Context context, CharSequence text) { show(context, text); }
    public static void showMsg(CharSequence text) { show(text); }
    public static void showMsg(SimpleMsg msg) { show(msg); }
    public static void showMsg(Context context, CharSequence text) { show(context, text); }
    public static void showMsg(Context context, SimpleMsg msg) { show(context, msg); }
    public static void showSimpleMsg(SimpleMsg msg) { show(msg); }
    public static void showSimpleMsg(Context context, SimpleMsg msg) { show(context, msg); }
    public static void showApiError(SimpleMsg msg) { show(msg); }
    public static void showError(CharSequence text) { show(text); }
    public static void showError(SimpleMsg msg) { show(msg); }
    public static void showError(Context context, CharSequence text) { show(context, text); }
    public static void showError(Context context, SimpleMsg msg) { show(context, msg); }
    public static void showErrorToast(Context context, CharSequence text) { show(context, text); }
    public static void showErrorToast(Context context, SimpleMsg msg) { show(context, msg); }
    /**
     * A fixed Chinese network-error text, shown for the short duration.
     */
    public static void showNetworkError(Context context) { show(context, "网络异常，请检查网络后重试"); }

    /**
     * Setting current to null leaves the next show with nothing to cancel.
     */
    public static void cancel() {
        ThreadUtils.runOnMainThread(() -> {
            if (current != null) current.cancel();
            current = null;
        });
    }
    /**
     * The context is ignored; this is the same as cancel().
     */
    public static void cancel(Context context) { cancel(); }

    /**
     * Only null, a CharSequence of length 0 or an empty Collection count as empty; any other
     * object, a Map or an array included, gives false. Example: "" gives true, " " gives false
     * (length 1).
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        return false;
    }
}
