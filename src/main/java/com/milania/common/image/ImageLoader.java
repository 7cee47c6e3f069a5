/*
 * Every entry point funnels into a few core load overloads. Each one checks the view, gets a
 * RequestManager through glide() and hands a request builder to into(), which adds the
 * placeholder. The long tail of named methods only forward to those overloads, so changing a core
 * overload changes all of them. No state is kept between calls. Glide replaces an earlier request
 * on the same view with the new one.
 */
package com.milania.common.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads pictures into views with Glide: web links, files, bitmaps and drawable resources. A
 * placeholder (0 for none) shows while loading and stays when the link is empty or fails.
 * Views whose activity is already closing are left alone.
 */
public class ImageLoader {

    /**
     * Glide.with throws for a destroyed activity, so a finishing or destroyed one returns null,
     * which every caller treats as "do nothing". Only a view whose context is the activity itself
     * is checked this way; other contexts go straight to Glide.
     */
    private static RequestManager glide(ImageView view) {
        Context c = view.getContext();
        if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())) {
            return null;
        }
        return Glide.with(view);
    }

    /**
     * The placeholder doubles as the error image, so a failed load leaves it showing; 0 sets
     * neither.
     */
    private static <T> void into(ImageView view, RequestBuilder<T> builder, int placeholder) {
        if (placeholder != 0) builder = builder.placeholder(placeholder).error(placeholder);
        builder.into(view);
    }

    public static void load(ImageView view, String url, int placeholder) {
        if (view == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        // An empty or null url clears any earlier request for the view first, so an old load
        // finishing late cannot replace the placeholder set next.
        if (TextUtils.isEmpty(url)) {
            g.clear(view);
            if (placeholder != 0) view.setImageResource(placeholder);
            return;
        }
        into(view, g.load(url), placeholder);
    }

    public static void load(ImageView view, String url) { load(view, url, 0); }
    /**
     * Resource ids are loaded without a placeholder.
     */
    public static void load(ImageView view, int resId) {
        if (view == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        into(view, g.load(resId), 0);
    }
    /**
     * With skipCache true the memory cache is bypassed, so a file rewritten at the same path is
     * read again instead of served from memory. Disk caching is not changed here.
     */
    public static void load(ImageView view, File file, boolean skipCache) {
        if (view == null || file == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        into(view, g.load(file).skipMemoryCache(skipCache), 0);
    }
    public static void load(ImageView view, File file) { load(view, file, false); }
    public static void load(ImageView view, Bitmap bitmap) {
        if (view == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        into(view, g.load(bitmap), 0);
    }

    /** Loads at the given pixel size (for thumbnails). */
    public static void loadWithSize(ImageView view, String url, int placeholder, int width, int height) {
        if (view == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        if (TextUtils.isEmpty(url)) {
            g.clear(view);
            if (placeholder != 0) view.setImageResource(placeholder);
            return;
        }
        // A size of 0 or less on either side falls back to Target.SIZE_ORIGINAL on that side; e.g.
        // (200, 0) asks for 200 px wide at the original height.
        into(view, g.load(url).override(width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL), placeholder);
    }

    /** Loads as a bitmap into the given target (callers draw it themselves). */
    public static void loadImageWithTarget(ImageView view, String url, int placeholder, Target<Bitmap> target) {
        if (view == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        // The url goes to Glide as it is, empty or not, and no error image is set. The view only
        // picks the RequestManager and ties the request to its lifecycle; the bitmap goes to
        // target.
        RequestBuilder<Bitmap> b = g.asBitmap().load(url);
        if (placeholder != 0) b = b.placeholder(placeholder);
        b.into(target);
    }

    public static void loadGif(ImageView view, String url) {
        if (view == null) return;
        RequestManager g = glide(view);
        if (g == null) return;
        // asGif makes Glide decode the link as an animated GIF.
        into(view, g.asGif().load(url), 0);
    }

    /**
     * The names from here on only forward to the core overloads; those without a placeholder pass
     * 0.
     */
    public static void loadImage(ImageView view, String url) { load(view, url); }
    public static void loadImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadImage(ImageView view, int resId) { load(view, resId); }
    public static void loadWithPlaceholder(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void displayWithPlaceholder(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void display(ImageView view, String url) { load(view, url); }
    public static void display(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void displayImage(ImageView view, String url) { load(view, url); }
    public static void displayImage(ImageView view, int resId) { load(view, resId); }
    public static void displayImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void displayScaledImage(ImageView view, String url) { load(view, url); }
    public static void show(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadUrl(ImageView view, String url) { load(view, url); }
    public static void loadUrl(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadInto(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadSized(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadFitImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadCoverImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadRounded(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadProductImage(ImageView view, String url) { load(view, url); }
    public static void loadProductImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadItemImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadThumbnail(ImageView view, String url) { load(view, url); }
    public static void loadThumbnail(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadThumb(ImageView view, String url) { load(view, url); }
    public static void loadAvatar(ImageView view, String url) { load(view, url); }
    public static void loadAvatar(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadIcon(ImageView view, String url) { load(view, url); }
    public static void loadLogo(ImageView view, String url) { load(view, url); }
    public static void loadLabelImage(ImageView view, String url) { load(view, url); }
    /**
     * A null path does nothing. Any other path is wrapped as a File and loaded with the memory
     * cache in use.
     */
    public static void loadLocalImage(ImageView view, String path) {
        if (path != null) load(view, new File(path), false);
    }
    public static void loadFile(ImageView view, File file, boolean skipCache) { load(view, file, skipCache); }
    public static void loadBitmap(ImageView view, Bitmap bitmap) { load(view, bitmap); }
    public static void loadResource(ImageView view, int resId) { load(view, resId); }
    public static void loadImageResource(ImageView view, int resId) { load(view, resId); }
    public static void loadImageRes(ImageView view, int resId) { load(view, resId); }
    public static void loadDrawable(ImageView view, int resId) { load(view, resId); }
    public static void loadDrawableRes(ImageView view, int resId) { load(view, resId); }
}
