package com.dorsavex.modules.cms.view.viewpager;

import android.view.View;

/**
 * Told of each page that CardPageTransformer places, with its position (0: the page shown,
 * 1: the next one behind it).
 */
public interface PageTransformCallback {

    void onTransform(View view, float position);
}
