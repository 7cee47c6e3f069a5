package com.dorsavex.module.picker.media.ui.photoview;

import android.graphics.Rect;

/** What the photo view asks of the view laid over it. */
public class PhotoViewHelper {

    /** A view that bounds the image (the crop overlay): the box the image is kept to. */
    public interface ImageBoundsListener {
        Rect getImageBounds();
    }
}
