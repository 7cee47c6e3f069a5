/*
 * Base for see-through screens: on API 21 and later it clears the status bar colour before
 * BaseActivity setup, turns off orientation adjustment, and reports an empty page url and
 * navigator path.
 */
package com.milania.common.base;

import android.graphics.Color;
import android.os.Bundle;

public abstract class TransparentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isOrientationAdjustable() {
        return false;
    }

    @Override
    public String getCurrentPageUrl() {
        return "";
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }
}
