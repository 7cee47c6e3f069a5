package com.dorsavex.modules.productinfo.adapter;

import com.alexvasilkov.gestures.GestureController;
import com.milania.common.base.BaseActivity;

/**
 * Tells the user how saving a previewed GIF went (the same as for a still image); made inside the
 * GIF page's gesture listener.
 */
class SaveGifCallback extends SaveImageCallback {

    SaveGifCallback(GestureController.OnGestureListener listener, BaseActivity context) {
        super(null, context);
    }
}
