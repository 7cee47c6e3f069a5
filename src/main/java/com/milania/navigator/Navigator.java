package com.milania.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.data.NavigateCallback;
import com.milania.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the screen that a link names. The route table ({@link RouteTable}) maps a link's path
 * (with or without host) to a screen; its query and the request's extras become the screen's
 * intent extras (read by its $$AutowiredInjector), together with the link itself as
 * "navigatorPath". A web link that no screen takes opens in the in-app browser. A screen that
 * needs a signed-in user sends a signed-out user to the login screen first, with the request in
 * "navigatorPostcard".
 */
public class Navigator {
    public static final String EXTRA_PATH = "navigatorPath";
    public static final String EXTRA_POSTCARD = "navigatorPostcard";
    public static final String EXTRA_SOURCE = "source";

    private static String currentPath = "";
    private static String prePath = "";

    public static RouteRequest build(String url, String... options) { return new RouteRequest(url); }
    public static RouteRequest route(String url, String... options) { return build(url); }
    public static RouteRequest create(String url, String... options) { return build(url); }
    public static RouteRequest of(String url) { return build(url); }
    public static RouteRequest to(String url) { return build(url); }
    public static RouteRequest open(String url, String... options) { return build(url); }
    public static RouteRequest navigate(String url) { return build(url); }
    public static RouteRequest fromUrl(String url) { return build(url); }
    public static RouteRequest buildRequest(String url) { return build(url); }
    public static RouteRequest buildWithParam(String url, String key, String value) { return build(url).withString(key, value); }

    public static boolean navigate(Context context, String url) { return build(url).navigate(context); }
    public static boolean open(Context context, String url) { return navigate(context, url); }
    public static boolean openUrl(Context context, String url) { return navigate(context, url); }
    public static boolean openLink(Context context, String url) { return navigate(context, url); }
    public static boolean a(Context context, String url) { return navigate(context, url); }
    /** source: where the tap came from, handed to the screen as the "source" extra. */
    public static boolean navigate(Context context, String url, int source) { return build(url).withString(EXTRA_SOURCE, source).navigate(context); }
    public static boolean open(Context context, String url, int source) { return navigate(context, url, source); }
    public static boolean openWithSource(Context context, String url, int source) { return navigate(context, url, source); }
    public static boolean openWithMode(Context context, String url, int mode) { return navigate(context, url, mode); }
    public static boolean navigateWithRequestCode(Context context, String url, int requestCode) { return build(url).navigateForResult(context, requestCode); }
    public static boolean navigateForResult(Context context, String url, int requestCode) { return navigateWithRequestCode(context, url, requestCode); }

    /** The link's query as a map (repeated keys keep the last value). */
    public static Map<String, Object> parseParams(String url) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(url)) return map;
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) return map;
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }

    public static String getCurrentPath() { return currentPath; }
    public static String getPrePath() { return prePath; }

    /** Records the page now shown (screens and the browser call it when their link changes). */
    public static synchronized void updateCurrentUrl(String url) {
        if (url == null || url.equals(currentPath)) return;
        prePath = currentPath;
        currentPath = url;
    }
    public static void track(String url) { updateCurrentUrl(url); }

    /** Checks that the request names a screen or a web page; it is not opened. */
    public static boolean resolve(RouteRequest request) { return request != null && buildIntent(null, request) != null; }
    public static boolean prepare(RouteRequest request) { return resolve(request); }

    /** The path of a link, "/r/product" for "https://host/r/product?x=1" and for "r/product". */
    static String pathOf(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null) path = "";
        if (!path.startsWith("/")) path = "/" + path;
        return path;
    }

    static boolean isWeb(String url) {
        String u = url.toLowerCase();
        return u.startsWith("http://") || u.startsWith("https://");
    }

    /** The intent that opens the request, or null when nothing can. */
    static Intent buildIntent(Context context, RouteRequest request) {
        String url = request.url;
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null && !isWeb(url)) {
            // tel:, mailto:, other apps' links
            return new Intent(Intent.ACTION_VIEW, uri);
        }
        // ShortUrlActivity hands on what it resolved; a link it could not resolve goes on as it is.
        RouteTable.Route route = isWeb(url) && RouteTable.isShortLink(uri.getHost()) && !(context instanceof ShortUrlActivity)
                ? new RouteTable.Route(RouteTable.SHORT_URL, false) : RouteTable.find(pathOf(url));
        Class<?> target = route == null ? null : route.target();
        if (target == null) {
            if (route != null) {
                Logger.warn("navigator", "screen not built: " + route.className);
            }
            target = RouteTable.browser();
            if (target == null) return null;
            if (!isWeb(url)) {
                url = RouteTable.webHost() + (url.startsWith("/") ? "" : "/") + url;
            }
        } else if (route.needLogin && !AppSession.getInstance().isLogin()) {
            Class<?> login = RouteTable.login();
            if (login != null && login != target) {
                Intent intent = newIntent(context, login);
                intent.putExtra(EXTRA_POSTCARD, new Gson().toJson(request));
                return intent;
            }
        }
        Intent intent = newIntent(context, target);
        if (route != null && route.fragment != null) intent.putExtra("className", route.fragment);
        if (request.flags != 0) intent.addFlags(request.flags);
        RouteRequest link = new RouteRequest(url);
        link.params.putAll(request.params);
        intent.putExtra(EXTRA_PATH, link.getUrlWithParams());
        Uri u = Uri.parse(url);
        if (!u.isOpaque()) {
            for (String key : u.getQueryParameterNames()) {
                intent.putExtra(key, u.getQueryParameter(key));
            }
        }
        for (Map.Entry<String, Object> e : request.params.entrySet()) {
            putTyped(intent, e.getKey(), e.getValue());
        }
        return intent;
    }

    private static Intent newIntent(Context context, Class<?> target) {
        Intent intent = new Intent();
        if (context != null) intent.setClass(context, target);
        else intent.setClassName("", target.getName());
        return intent;
    }

    /** Params go in as text, as a link's query parameters do: the screens' injectors read text. */
    private static void putTyped(Intent intent, String key, Object v) {
        if (v == null) return;
        if (v instanceof Double) {
            // numbers come back as Double from JSON
            double d = (Double) v;
            if (d == Math.rint(d) && Math.abs(d) <= Long.MAX_VALUE) {
                intent.putExtra(key, String.valueOf((long) d));
                return;
            }
        }
        intent.putExtra(key, String.valueOf(v));
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Opens the request from a fragment, which gets its result. */
    static boolean goForResult(RouteRequest request, androidx.fragment.app.Fragment fragment, int requestCode) {
        Context context = fragment == null ? null : fragment.getActivity();
        if (context == null || request == null) return false;
        Intent intent = buildIntent(context, request);
        if (intent == null) {
            Logger.warn("navigator", "no screen for " + request.url);
            return false;
        }
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error("navigator", e);
            return false;
        }
        return true;
    }

    static boolean go(RouteRequest request, Context context, int requestCode, boolean finish, NavigateCallback callback) {
        if (context == null || request == null) {
            if (callback != null) callback.onFailure("no context");
            return false;
        }
        Intent intent = buildIntent(context, request);
        if (intent == null) {
            Logger.warn("navigator", "no screen for " + request.url);
            if (request.emptyPage != null) return go(request.emptyPage, context, -1, finish, callback);
            if (callback != null) callback.onFailure("no route: " + request.url);
            return false;
        }
        Activity activity = activityOf(context);
        try {
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger.error("navigator", e);
            if (callback != null) callback.onFailure(e.getMessage());
            return false;
        }
        if (activity != null) {
            if (request.enterAnim >= 0 && request.exitAnim >= 0) {
                activity.overridePendingTransition(request.enterAnim, request.exitAnim);
            }
            if (finish) activity.finish();
        }
        updateCurrentUrl(request.url);
        if (callback != null) callback.onSuccess();
        return true;
    }
}
