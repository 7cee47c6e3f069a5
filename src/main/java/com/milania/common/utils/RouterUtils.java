/*
 * Most methods build a link from one of the path constants plus query parameters, pass it to
 * Navigator, and return what Navigator reports. The many look-alike names forward to a few open
 * overloads. Caller values put into a query are escaped by q. Values given to the builder's
 * withString are not escaped here. pendingUrl is a shared static slot: a link stored there is
 * opened by checkPendingRoute and then cleared.
 */
package com.milania.common.utils;

import android.content.Context;
import android.net.Uri;

import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

/**
 * Opens the app's common screens by their link paths (see com.milania.navigator.RouteTable), and
 * any link through the navigator.
 */
public class RouterUtils {
    /**
     * The builders below append "?" directly to these paths, so a path constant must not carry a
     * query of its own.
     */
    public static final String HOME = "/index.html";
    public static final String PRODUCT = "/r/product";
    public static final String SEARCH = "/r/search";
    public static final String CART = "/r/shopping";
    public static final String ORDER_LIST = "/orderlist.html";
    public static final String SIMILAR = "/find_similarity.html";
    public static final String QR = "/apponly_qr.html";
    public static final String SHARE = "/apponly_share.html";
    public static final String CATERING = "/catering.html";
    public static final String IMAGE_PREVIEW = "/apponly_product_banner_preview.html";
    public static final String VIDEO_DETAIL = "/floor_video_detail.html";
    public static final String POST_COMMENTS = "/post_comments.html";
    /** A link that arrived before the app had started, opened once the home is up. */
    public static String pendingUrl;

    /** Opens the link that waited for the home screen, once. */
    public static void checkPendingRoute(Context context) {
        // The slot is cleared before open is called and the result of open is ignored, so each
        // stored link is tried at most once, even when navigation fails.
        String url = pendingUrl;
        if (url != null && !url.isEmpty()) {
            pendingUrl = null;
            open(context, url);
        }
    }

    /**
     * Escapes String.valueOf(v), so null becomes "null" and "a b&c" becomes "a%20b%26c".
     */
    private static String q(Object v) {
        return Uri.encode(String.valueOf(v));
    }

    /**
     * The overloads differ in whether a source reaches Navigator. The alias methods below each
     * pick one of these forms.
     */
    public static boolean open(Context context, String url) { return Navigator.navigate(context, url); }
    public static boolean open(Context context, String url, int source) { return Navigator.navigate(context, url, source); }
    public static boolean open(Context context, String url, int source, String... options) { return Navigator.navigate(context, url, source); }
    /** Opens a link with a text handed to the page as "content" (share texts). */
    public static boolean open(Context context, String url, String content) {
        // content goes through withString rather than into the link, so, unlike the query-built
        // links, it is not passed through q.
        return Navigator.build(url).withString("content", content).navigate(context);
    }
    public static boolean openUrl(Context context, String url) { return open(context, url); }
    public static boolean openUrl(Context context, String url, int source, String... options) { return open(context, url, source); }
    public static boolean openUrlWithParams(Context context, String url, int source, String... options) { return open(context, url, source); }
    public static boolean openLink(Context context, String url) { return open(context, url); }
    public static boolean openRedirect(Context context, String url) { return open(context, url); }
    public static boolean navigate(Context context, String url) { return open(context, url); }
    public static boolean navigate(Context context, String url, int source) { return open(context, url, source); }

    public static boolean openProduct(Context context, Object productId, int source) {
        // For example, productId 42 gives "/r/product?product_id=42". The id is escaped, so any
        // object whose text is a usable value works.
        return open(context, PRODUCT + "?product_id=" + q(productId), source);
    }
    /** extra: the server's tracking text for the product card; source: where it was tapped. */
    public static boolean openProduct(Context context, Object productId, String extra, String source) {
        // An empty extra or source is left out entirely rather than sent as an empty string.
        RouteRequest r = Navigator.build(PRODUCT + "?product_id=" + q(productId));
        if (extra != null && !extra.isEmpty()) r.withString("extra", extra);
        if (source != null && !source.isEmpty()) r.withString("source", source);
        return r.navigate(context);
    }
    public static boolean openSimilar(Context context, Object productId, int source) {
        return open(context, SIMILAR + "?product_id=" + q(productId), source);
    }
    /**
     * storeId is an int and needs no escaping; the type text in openOrderList is escaped.
     */
    public static boolean openFoodStore(Context context, int storeId) { return open(context, CATERING + "?storeId=" + storeId); }
    public static boolean openOrderList(Context context, String type) { return open(context, ORDER_LIST + "?type=" + q(type)); }
    public static boolean goShopping(Context context) { return open(context, CART); }
    /**
     * The given link is handed to the share page as its url value; that link itself is not opened.
     */
    public static boolean share(Context context, String url) { return Navigator.build(SHARE).withString("url", url).navigate(context); }

    public static boolean openSearch(Context context, boolean nested) { return openSearch(context, null, nested); }
    public static boolean openSearch(Context context, String keyword, boolean nested) {
        // isNestEnter is sent every time, as "true" or "false". q is sent whenever keyword is not
        // null, so an empty keyword is sent too.
        RouteRequest r = Navigator.build(SEARCH).withString("isNestEnter", String.valueOf(nested));
        if (keyword != null) r.withString("q", keyword);
        return r.navigate(context);
    }

    public static boolean openScan(Context context) { return open(context, QR); }
    public static boolean openQrScanner(Context context) { return openScan(context); }
    public static boolean startScan(Context context) { return openScan(context); }

    /**
     * openHome and its three aliases open the bare home path; openPage adds switch_tab_key for a
     * chosen tab.
     */
    public static boolean openHome(Context context) { return open(context, HOME); }
    public static boolean openMainPage(Context context) { return openHome(context); }
    public static boolean openHomePage(Context context) { return openHome(context); }
    public static boolean goHome(Context context) { return openHome(context); }
    /** Opens the home screen on the given tab. */
    public static boolean openPage(Context context, int tab) { return open(context, HOME + "?switch_tab_key=" + tab); }

    /** Full-screen pictures: imgJson is a JSON list of links, shown from position. */
    public static boolean openImageList(Context context, String title, String imgJson, int position, boolean enableSaving, boolean ignoreMaxImageHeight) {
        // Every value, including position and the booleans, goes through withString. imgJson is
        // not checked here.
        return Navigator.build(IMAGE_PREVIEW)
                .withString("imgJson", imgJson)
                .withString("position", position)
                .withString("enableSaving", enableSaving)
                .withString("ignoreMaxImageHeight", ignoreMaxImageHeight)
                .navigate(context);
    }

    public static boolean openVideoDetail(Context context, Object videoId) {
        return Navigator.build(VIDEO_DETAIL).withString("id", videoId).navigate(context);
    }
    public static boolean openVideo(Context context, Object videoId, int progress, String videoUrl, String firstViewUrl, String title, Object videoSize) {
        // Sends the id plus the playback fields under the page's own names, with title as
        // videoTitle. openVideoDetail sends only the id.
        return Navigator.build(VIDEO_DETAIL)
                .withString("id", videoId)
                .withString("progress", progress)
                .withString("videoUrl", videoUrl)
                .withString("firstViewUrl", firstViewUrl)
                .withString("videoTitle", title)
                .withString("videoSize", videoSize)
                .navigate(context);
    }
    public static boolean openComments(Context context, Object id, String title, String type) {
        return Navigator.build(POST_COMMENTS).withString("id", id).withString("title", title).withString("type", type).navigate(context);
    }

    /**
     * Both forward to LoginHelper. Note that toLogin here calls LoginHelper.toLogin, while
     * LoginUtils.toLogin calls LoginHelper.login with null arguments.
     */
    public static void login(Context context, String toastMsg, LoginHelper.LoginCallback callback) { LoginHelper.login(context, toastMsg, callback); }
    public static void toLogin(Context context) { LoginHelper.toLogin(context); }
}
