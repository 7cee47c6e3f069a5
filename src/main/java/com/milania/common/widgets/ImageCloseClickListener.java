/*
 * Close button of the expanded image coupon, which collapses it back to its icon through the
 * coupon's showImageAlert.
 */
package com.milania.common.widgets;

import android.view.View;

class ImageCloseClickListener implements View.OnClickListener {

    final ImageLoadTarget parent;

    ImageCloseClickListener(ImageLoadTarget parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.coupon.showImageAlert();
    }

}
