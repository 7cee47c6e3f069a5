package com.milania.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.app.AppContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picture and page links. A picture link may tell its size, as "w"/"h" query values or a
 * "_750x500" suffix before the extension; resized forms carry the wanted size in "w"/"h".
 * Ratios and scales are height / width.
 */
public class ImageUrlUtils {
    private static final Pattern SIZE_SUFFIX = Pattern.compile("_(\\d+)x(\\d+)(\\.\\w+)?$");

    // ---- page links ----
    public static String encode(String s) { return s == null ? "" : Uri.encode(s); }
    public static String getQueryParameter(String url, String key) {
        if (TextUtils.isEmpty(url) || key == null) return null;
        try {
            Uri u = Uri.parse(url);
            return u.isOpaque() ? null : u.getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }
    public static String getUrlParam(String url, String key) { return getQueryParameter(url, key); }
    public static String getParam(String url, String key) { return getQueryParameter(url, key); }

    /** The link with key set to value (replacing an earlier value). */
    public static String putQueryParam(String url, String key, String value) {
        if (url == null) url = "";
        Uri u = Uri.parse(url);
        Uri.Builder b = u.buildUpon().clearQuery();
        for (String k : u.getQueryParameterNames()) {
            if (!k.equals(key)) for (String v : u.getQueryParameters(k)) b.appendQueryParameter(k, v);
        }
        if (value != null) b.appendQueryParameter(key, value);
        return b.build().toString();
    }
    public static String appendParam(String url, String key, String value) { return putQueryParam(url, key, value); }
    public static String replaceUrlParam(String url, String key, String value) { return putQueryParam(url, key, value); }

    /** The "id" of a link (its query value, else its last path part). */
    public static String parse(String url) {
        String id = getQueryParameter(url, "id");
        if (!TextUtils.isEmpty(id)) return id;
        if (TextUtils.isEmpty(url)) return "";
        String last = Uri.parse(url).getLastPathSegment();
        return last == null ? "" : last;
    }

    /** Trims the link and drops stray byte-order marks; a link starting "//" gets https. */
    public static String formatUrl(String url) {
        if (url == null) return "";
        String u = url.trim().replace("\ufeff", "");
        return u.startsWith("//") ? "https:" + u : u;
    }
    public static String fixUrl(String url) { return toFullUrl(formatUrl(url)); }
    public static String normalize(String url) { return formatUrl(url); }
    public static String toUrl(String url) { return formatUrl(url); }

    /** A path ("/live_player.html?x") made a full link on the app's web host. */
    public static String toFullUrl(String path) {
        String p = formatUrl(path);
        if (p.startsWith("http://") || p.startsWith("https://") || p.isEmpty()) return p;
        String host = UrlConfig.webBaseUrl == null ? "" : UrlConfig.webBaseUrl;
        if (!host.startsWith("http")) host = "https://" + host;
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        return host + (p.startsWith("/") ? "" : "/") + p;
    }
    public static String getFullUrl(String path) { return toFullUrl(path); }

    /** Opens the link outside the app (the system browser). */
    public static void openUrl(String url) {
        AppContext c = AppContext.instance();
        if (c == null || TextUtils.isEmpty(url)) return;
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(toFullUrl(url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }

    // ---- picture sizes ----
    /** {width, height} told by the link, or {0, 0}. */
    public static int[] getImageSize(String url) {
        int w = CollectionUtils.toInt(getQueryParameter(url, "w"));
        int h = CollectionUtils.toInt(getQueryParameter(url, "h"));
        if ((w <= 0 || h <= 0) && url != null) {
            String path = Uri.parse(url).getPath();
            Matcher m = SIZE_SUFFIX.matcher(path == null ? "" : path);
            if (m.find()) {
                w = CollectionUtils.toInt(m.group(1));
                h = CollectionUtils.toInt(m.group(2));
            }
        }
        return w > 0 && h > 0 ? new int[]{w, h} : new int[]{0, 0};
    }
    /** height / width, or -1 when the link does not tell. */
    public static float getImageRatio(String url) {
        int[] s = getImageSize(url);
        return s[0] > 0 ? (float) s[1] / s[0] : -1f;
    }
    public static float getImageRatio(String url, float def) { float r = getImageRatio(url); return r > 0 ? r : def; }
    /** height / width, at most maxRatio (which a link that does not tell gets); 0 without a link. */
    public static float getHeightRatio(String url, float maxRatio) {
        return TextUtils.isEmpty(url) ? 0f : Math.min(getImageRatio(url, maxRatio), maxRatio);
    }
    public static float getRatio(String url) { return getImageRatio(url); }
    public static float getAspectRatio(String url) { return getImageRatio(url); }
    public static float getImageScale(String url) { return getImageRatio(url); }
    public static float parseRatio(String url) { return getImageRatio(url); }
    /** height / width of a picture of that size, or -1 when either side is unknown. */
    public static float calculate(int width, int height) { return width > 0 && height > 0 ? (float) height / width : -1f; }
    public static float ratio(int width, int height) { return calculate(width, height); }
    public static float parseScale(String url) { return getImageRatio(url); }
    public static float getScale(String url, float def) { return getImageRatio(url, def); }

    /** The link asking for the picture at width x height pixels (0 leaves a side free). */
    public static String resize(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) return "";
        String u = url;
        if (width > 0) u = putQueryParam(u, "w", String.valueOf(width));
        if (height > 0) u = putQueryParam(u, "h", String.valueOf(height));
        return u;
    }
    public static String resize(String url, int width, int height, boolean crop) {
        String u = resize(url, width, height);
        return crop && !u.isEmpty() ? putQueryParam(u, "crop", "1") : u;
    }
    public static String getResizedUrl(String url, int width, int height) { return resize(url, width, height); }
    public static String resizeUrl(String url, int width, int height) { return resize(url, width, height); }
    public static String getSizedUrl(String url, int width, int height) { return resize(url, width, height); }

    /** The link asking for the picture at scale times its size (size from the link, else the scale). */
    public static String scale(String url, float scale) {
        if (TextUtils.isEmpty(url)) return "";
        int[] s = getImageSize(url);
        if (s[0] > 0) return resize(url, Math.round(s[0] * scale), Math.round(s[1] * scale));
        return putQueryParam(url, "scale", String.valueOf(scale));
    }
    public static String resize(String url, float scale) { return scale(url, scale); }
    public static String getScaledUrl(String url, float scale) { return scale(url, scale); }
    public static String getResizedUrl(String url, float scale) { return scale(url, scale); }
    public static String getSizedUrl(String url, float scale) { return scale(url, scale); }
    public static String scaleUrl(String url, float scale) { return scale(url, scale); }
    public static String resizeUrl(String url, float scale) { return scale(url, scale); }
    public static String getThumbUrl(String url, float scale) { return scale(url, scale); }
    public static String scaleImageUrl(String url, float scale) { return scale(url, scale); }
    public static String withScale(String url, float scale) { return scale(url, scale); }
    public static String thumbnailUrl(String url, float scale) { return scale(url, scale); }
    public static String crop(String url, float scale) { return scale(url, scale); }
    public static String cropUrl(String url, float scale) { return scale(url, scale); }
    public static String getCroppedUrl(String url, float scale) { return scale(url, scale); }
    public static String getCropUrl(String url) { return formatUrl(url); }
}
