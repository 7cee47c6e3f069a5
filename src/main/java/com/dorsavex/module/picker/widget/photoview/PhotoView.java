/*
 * ImageView that keeps an optional ImageAttacher and calls its update each time a new drawable is
 * set, so the attacher follows image changes.
 */
package com.dorsavex.module.picker.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private ImageAttacher attacher;
    private boolean rotatable = true;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAttache(ImageAttacher attacher) {
        this.attacher = attacher;
    }

    /** The crop page turns rotation off; nothing here rotates the image. */
    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // attacher stays null until setAttache is called, so drawables set before then skip the
        // update instead of failing.
        if (attacher != null) attacher.update();
    }
}
