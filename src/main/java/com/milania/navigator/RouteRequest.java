package com.milania.navigator;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.milania.navigator.data.DataStore;
import com.milania.navigator.data.NavigateCallback;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One navigation: the link (a path such as "/r/product?productId=1" or a full URL), the extras
 * added on top of its query, and how to open it (flags, transition, request code). Built by
 * {@link Navigator#build(String, String...)} and opened by {@link #navigate(Context)}. It is
 * plain data, so it can travel as JSON (the login screen gets the request it interrupted).
 */
public class RouteRequest {
    /** The Gson that screens use for the JSON they pass between routes. */
    public static final Gson GSON = new Gson();
    public static final Gson gson = GSON;

    String url;
    final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    int flags;
    int enterAnim = -1;
    int exitAnim = -1;
    /** The message page that opens instead when nothing can open this request's link. */
    transient RouteRequest emptyPage;

    public RouteRequest() {
    }

    public RouteRequest(String url) {
        this.url = url == null ? "" : url.trim();
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** The link with the added text, number and flag extras appended to its query. */
    public String getUrlWithParams() {
        if (params.isEmpty()) return url;
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) b.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return b.build().toString();
    }

    public RouteRequest withParam(String key, Object value) {
        if (key != null) params.put(key, value);
        return this;
    }
    public RouteRequest withString(String key, Object value) { return withParam(key, value == null ? null : String.valueOf(value)); }
    public RouteRequest putString(String key, Object value) { return withString(key, value); }
    public RouteRequest withInt(String key, int value) { return withParam(key, value); }
    public RouteRequest putInt(String key, int value) { return withParam(key, value); }
    public RouteRequest withLong(String key, long value) { return withParam(key, value); }
    public RouteRequest withBoolean(String key, boolean value) { return withParam(key, value); }
    public RouteRequest putBoolean(String key, boolean value) { return withParam(key, value); }
    public RouteRequest put(String key, Object value) { return withParam(key, value); }
    public RouteRequest putParam(String key, Object value) { return withParam(key, value); }
    public RouteRequest putExtra(String key, Object value) { return withParam(key, value); }
    public RouteRequest with(String key, Object value) { return withParam(key, value); }

    /** Objects that do not fit an intent go through {@link DataStore} under the same key. */
    public RouteRequest withObject(String key, Object value) {
        DataStore.getInstance().put(key, value);
        return this;
    }
    public RouteRequest putObject(String key, Object value) { return withObject(key, value); }
    /** The value as a JSON text param. */
    public RouteRequest putJson(String key, Object value) { return withString(key, value == null ? null : GSON.toJson(value)); }

    public RouteRequest withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }
    public RouteRequest setTransition(int enterAnim, int exitAnim) { return withTransition(enterAnim, exitAnim); }
    public RouteRequest withAnimation(int enterAnim, int exitAnim) { return withTransition(enterAnim, exitAnim); }
    public RouteRequest setAnimations(int enterAnim, int exitAnim) { return withTransition(enterAnim, exitAnim); }
    public RouteRequest withAnim(int enterAnim, int exitAnim) { return withTransition(enterAnim, exitAnim); }
    public RouteRequest setAnimation(int enterAnim, int exitAnim) { return withTransition(enterAnim, exitAnim); }
    public RouteRequest setAnim(int enterAnim, int exitAnim) { return withTransition(enterAnim, exitAnim); }

    /** When nothing can open the link, the message page (/apponly_msg.html) shows title, message and icon instead. */
    public RouteRequest setEmptyPage(String title, String message, int icon) {
        emptyPage = new RouteRequest("/apponly_msg.html").withString("title", title).withString("message", message).withInt("icon", icon);
        return this;
    }

    public RouteRequest withFlags(int flags) { return addFlags(flags); }
    public RouteRequest addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    /** Opens the screen; false when the link names none that can be opened. */
    public boolean navigate(Context context) { return Navigator.go(this, context, -1, false, null); }
    /** As {@link #navigate(Context)}, then finishes the calling activity when finish is true. */
    public boolean navigate(Context context, boolean finish) { return Navigator.go(this, context, -1, finish, null); }
    public boolean navigateWithFlag(Context context, boolean finish) { return navigate(context, finish); }
    public boolean navigateForResult(Context context, int requestCode) { return Navigator.go(this, context, requestCode, false, null); }
    public boolean navigateWithCallback(Context context, NavigateCallback callback) { return Navigator.go(this, context, -1, false, callback); }
    public boolean navigate(Context context, NavigateCallback callback) { return navigateWithCallback(context, callback); }
    public boolean navigate(Context context, int requestCode) { return navigateForResult(context, requestCode); }
    /** The result comes back to the fragment. */
    public boolean navigateForResult(Fragment fragment, int requestCode) { return Navigator.goForResult(this, fragment, requestCode); }
    public boolean navigate(Fragment fragment, int requestCode) { return navigateForResult(fragment, requestCode); }
    public boolean navigateFrom(Fragment fragment) { return navigate(fragment.getActivity()); }
    public boolean navigate(Fragment fragment) { return navigate(fragment.getActivity()); }
    public boolean start(Context context) { return navigate(context); }
    public boolean start(Context context, int requestCode) { return navigateForResult(context, requestCode); }
    public boolean start(Context context, boolean finish) { return navigate(context, finish); }
    public boolean startForResult(Context context, int requestCode) { return navigateForResult(context, requestCode); }
    public boolean startForResult(Activity activity, int requestCode) { return navigateForResult(activity, requestCode); }
    public boolean go(Context context) { return navigate(context); }
    public boolean navigation(Context context) { return navigate(context); }
    public boolean open(Context context) { return navigate(context); }
    public boolean open(Context context, boolean finish) { return navigate(context, finish); }

    @Override
    public String toString() {
        return getUrlWithParams();
    }
}
