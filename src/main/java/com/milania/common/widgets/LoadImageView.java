/*
 * Loads remote images into this view through Glide, using drawable_loading as placeholder and
 * error image unless positive resource ids are given. The plain path also sets drawable_loading as
 * background. loadThumbnail clears the background and, when both sizes are positive, decodes a
 * bitmap and center-crops it to exactly that size before display. A null context is logged instead
 * of loaded, and any exception thrown while building or starting a request is swallowed.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milania.common.R;
import com.milania.utils.Logger;

public class LoadImageView extends YitImageView {
    public LoadImageView(Context context) {
        this(context, null);
    }

    public LoadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String url) {
        // -1 for both ids selects drawable_loading as placeholder and error image.
        loadImageWithPlaceholders(url, -1, -1);
    }

    /** As loadImageWithPlaceholders; width and height (-1: the view's own) are left to the view. */
    public void loadImage(String url, int placeholder, int errorholder, int width, int height) {
        loadImageWithPlaceholders(url, placeholder, errorholder);
    }

    public void loadImageWithPlaceholders(String url, int placeholder, int errorholder) {
        try {
            if (getContext() == null) {
                Logger.error("nav_glide_load", new RuntimeException("activity is destoryed!"));
            } else {
                // Nothing here clears this background once the image arrives, so it stays behind
                // any transparent parts of the image.
                setBackground(getResources().getDrawable(R.drawable.drawable_loading));
                // Ids of 0 or below fall back to drawable_loading, for both placeholder and error.
                RequestBuilder<Drawable> properties = Glide.with(getContext())
                        .load(url)
                        .placeholder(placeholder > 0 ? placeholder : R.drawable.drawable_loading)
                        .error(errorholder > 0 ? errorholder : R.drawable.drawable_loading);
                properties.into(this);
            }
        } catch (Exception e) {

        }
    }

    /** loadThumbnail at the given size, with the loading drawable as placeholder. */
    public void loadImageWithSize(String url, int width, int height) {
        // Zero ids pick the default drawables.
        loadThumbnail(url, width, height, 0, 0);
    }

    /** loadThumbnail at the picture's own size, with the loading drawable as placeholder. */
    public void loadThumbnail(String url) {
        // Zero sizes send the call to the plain drawable branch.
        loadThumbnail(url, 0, 0, 0, 0);
    }

    /**
     * 宽高有效时先将图片裁剪为指定宽高的缩略图再显示，否则按原图加载
     */
    public void loadThumbnail(String url, int width, int height, int placeholder, int errorholder) {
        try {
            if (getContext() == null) {
                Logger.error("nav_glide_load", new RuntimeException("activity is destoryed!"));
            } else {
                setBackground(null);
                // One non-positive size is enough: 300x0 loads the full image unchanged.
                if (width <= 0 || height <= 0) {
                    RequestBuilder<Drawable> properties = Glide.with(getContext())
                            .load(url)
                            .placeholder(placeholder > 0 ? placeholder : R.drawable.drawable_loading)
                            .error(errorholder > 0 ? errorholder : R.drawable.drawable_loading);
                    properties.into(this);
                } else {
                    RequestBuilder<Bitmap> properties = Glide.with(getContext())
                            .asBitmap()
                            .error(errorholder > 0 ? errorholder : R.drawable.drawable_loading)
                            .placeholder(placeholder > 0 ? placeholder : R.drawable.drawable_loading);
                    properties.load(url);
                    properties.into(new BitmapImageViewTarget(this) {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // super first shows the full bitmap, which the cropped copy then
                            // replaces.
                            super.onResourceReady(resource, transition);
                            Logger.debug("onResourceReady", "width:" + width + ",height:" + height + ",getWidth():" + getWidth() + ",getHeight():" + getHeight());
                            // 先把图片调整为缩略图大小,再进行填充
                            Bitmap bitmap = ThumbnailUtils.extractThumbnail(resource, width, height);
                            setImageBitmap(bitmap);
                        }
                    });
                }
            }

        } catch (Exception e) {

        }
    }
}
