/*
 * Sets a transparent status bar on Lollipop and later, then runs the base onCreate, and allows any
 * screen orientation by returning false from isPortraitOnly.
 */
package com.milania.common.base.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.milania.common.base.activity.BaseActivity;

public abstract class TransparentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isPortraitOnly() {
        return false;
    }
}
