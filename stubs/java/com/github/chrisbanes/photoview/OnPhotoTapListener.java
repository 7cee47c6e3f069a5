// Stand-in for the PhotoView library's tap listener (no registry serves the library): the
// image picker's preview page calls it.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y: where the tap fell, as fractions of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
