/*
 * Groups stateless static helpers for Android screens, the keyboard, the clipboard, package and
 * manifest data, device and network facts, and a few navigation routes. Most helpers are aliases
 * that delegate to one core method, so a change to isAlive, hideSoftInput, setSoftInputVisible, dp
 * conversion or getChannel reaches every alias at once. Activity tracking goes through
 * ActivityStack. Foreground state and the user id come from AppContext and AppSession.
 */
package com.milania.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import com.milania.common.base.app.ActivityStack;
import com.milania.common.base.app.AppContext;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

/** Screen state, keyboard, clipboard, app and device facts. */
public class ActivityUtils {

    /**
     * An activity is alive only when it is non-null and neither finishing nor destroyed.
     */
    public static boolean isAlive(Activity a) { return a != null && !a.isFinishing() && !a.isDestroyed(); }
    /**
     * A context that is not an activity, such as the application context, counts as alive whenever
     * it is non-null.
     */
    public static boolean isAlive(Context c) { return c instanceof Activity ? isAlive((Activity) c) : c != null; }
    public static boolean isActivityAlive(Activity a) { return isAlive(a); }
    public static boolean isActivityAlive(Context c) { return isAlive(c); }
    public static boolean isValid(Activity a) { return isAlive(a); }
    public static boolean isActive(Activity a) { return isAlive(a); }
    public static boolean isActivityValid(Activity a) { return isAlive(a); }
    /**
     * A null activity counts as destroyed. An activity that is finishing but not yet destroyed
     * does not count.
     */
    public static boolean isDestroyed(Activity a) { return a == null || a.isDestroyed(); }
    public static boolean isActivityDestroyed(Activity a) { return isDestroyed(a); }
    /**
     * Both of these are true for a null, finishing or destroyed activity, so they are broader than
     * Activity.isFinishing.
     */
    public static boolean isFinished(Activity a) { return !isAlive(a); }
    public static boolean isFinishing(Activity a) { return !isAlive(a); }
    /** The art upgrade prompt shows only over a screen that is still open. */
    public static boolean needsUpgrade(Activity a) { return isAlive(a); }

    /** A screen that is finishing leaves the open screens (it finishes itself). */
    public static void onFinish(Activity a) { ActivityStack.remove(a); }
    public static void removeActivity(Activity a) { onFinish(a); }
    /**
     * Pausing a screen always hides its keyboard.
     */
    public static void onActivityPaused(Activity a) { hideSoftInput(a); }

    /**
     * Returns false until AppContext has an instance.
     */
    public static boolean isForeground() { return AppContext.instance() != null && AppContext.instance().isForeground(); }
    /**
     * The context argument is ignored.
     */
    public static boolean isForeground(Context c) { return isForeground(); }
    public static boolean isAppForeground() { return isForeground(); }

    public static void hideSoftInput(Activity a) {
        if (a == null) return;
        View v = a.getCurrentFocus();
        // When no view has focus, the decor view supplies the window token, so the keyboard still
        // closes.
        if (v == null) v = a.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public static void hideKeyboard(Activity a) { hideSoftInput(a); }
    public static void hideSoftKeyboard(Activity a) { hideSoftInput(a); }

    public static void setSoftInputVisible(View view, boolean visible) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (visible) {
            // The view takes focus first, because the input method shows for the focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public static void toggleSoftInput(View view, boolean visible) { setSoftInputVisible(view, visible); }
    public static void showSoftInput(View view, boolean visible) { setSoftInputVisible(view, visible); }

    public static void copyToClipboard(String text, Context context) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is copied as an empty clip under the label "text".
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
    public static void copyText(String text, Context context) { copyToClipboard(text, context); }

    public static String getMetaData(Context context, String key) {
        try {
            // Any failure, including a null context or an unknown package, ends in the catch and
            // gives "". A missing key or metadata bundle also gives "". Values that are not
            // strings are converted, so an integer 5 becomes "5".
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object v = ai.metaData == null ? null : ai.metaData.get(key);
            return v == null ? "" : String.valueOf(v);
        } catch (Exception e) {
            return "";
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            // Callers read null as no package data: getVersionName then gives "" and
            // getVersionCode gives 0.
            return null;
        }
    }
    public static String getVersionName(Context context) {
        PackageInfo pi = context == null ? null : packageInfo(context);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }
    public static int getVersionCode(Context context) {
        PackageInfo pi = context == null ? null : packageInfo(context);
        return pi == null ? 0 : pi.versionCode;
    }
    public static String getPackageName(Context context) { return context.getPackageName(); }
    /** The install channel from the manifest's "CHANNEL" meta-data, else "official". */
    public static String getChannel(Context context) {
        // A null context and an empty or missing CHANNEL value both lead to "official".
        String c = context == null ? "" : getMetaData(context, "CHANNEL");
        return c.isEmpty() ? "official" : c;
    }
    public static String getDownloadChannel(Context context) { return getChannel(context); }
    /** Per-user suffix for preference keys ("_" + user id, "" when signed out). */
    public static String getKeySuffix(Context context) {
        long id = AppSession.getInstance().getUserId();
        // For example, user id 42 gives "_42". An id of 0 means signed out, so the keys carry no
        // suffix.
        return id == 0 ? "" : "_" + id;
    }

    public static String getMobileModel() { return Build.MODEL; }
    public static String getMobileBrand() { return Build.BRAND; }
    public static String getAndroidRelease() { return Build.VERSION.RELEASE; }
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives "NONE". A connected network that
        // is not Wi-Fi, such as Ethernet, counts as "MOBILE".
        if (ni == null || !ni.isConnected()) return "NONE";
        return ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
    public static String buildUserAgent(WebSettings settings) {
        Context c = AppContext.instance();
        // For example, this appends " app/1.2.3" to the WebView's own agent string. Without an
        // AppContext it appends just " app/".
        return settings.getUserAgentString() + " app/" + (c == null ? "" : getVersionName(c));
    }
    public static boolean hasStoragePermission(Context context) {
        // Only the write-storage permission is checked.
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void openAppSettings(Context context) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    public static void openCustomerService(Context context) { Navigator.navigate(context, "/r/customer"); }
    public static void openCustomerService(Context context, Bundle params, String source) {
        com.milania.navigator.RouteRequest r = Navigator.build("/r/customer");
        // Each bundle entry is passed to the route under its own key.
        if (params != null) for (String k : params.keySet()) r.withString(k, params.get(k));
        // The source extra is added only when it is non-empty.
        if (source != null && !source.isEmpty()) r.withString("source", source);
        r.navigate(context);
    }
    public static void openChat(Context context, Bundle params, String targetUserId) {
        Navigator.build("/social/chat").withString("targetUserId", targetUserId).navigate(context);
    }
}
