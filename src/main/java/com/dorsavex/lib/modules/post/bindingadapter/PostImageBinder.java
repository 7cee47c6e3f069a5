package com.dorsavex.lib.modules.post.bindingadapter;

import android.widget.ImageView;

import com.milania.common.image.ImageLoader;

/** The post rows' image binding: loads the url into the row's image. */
public final class PostImageBinder {
    private PostImageBinder() {
    }

    public static void loadImage(ImageView view, String url) {
        ImageLoader.load(view, url);
    }
}
