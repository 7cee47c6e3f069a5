package com.milania.common.image;

import android.widget.ImageView;

/** Binds an image address to an image view: the view shows the picture it names. */
public final class ImageViewHelper {

    private ImageViewHelper() {
    }

    public static void bindImageUrl(ImageView view, String url) {
        ImageLoader.load(view, url);
    }
}
