/*
 * Before passing a new intent on to WeexActivity, rewrites isFromMyCoupon=1 in its navigatorPath
 * extra to isFromMyCoupon=0.
 */
package com.dorsavex.module.weex.ui;

import android.content.Intent;
import android.text.TextUtils;

public class SalesActivity extends WeexActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        String navigatorPath = intent.getStringExtra("navigatorPath");
        if (!TextUtils.isEmpty(navigatorPath) && navigatorPath.contains("isFromMyCoupon=1")) {
            String newPath = navigatorPath.replace("isFromMyCoupon=1", "isFromMyCoupon=0");
            intent.putExtra("navigatorPath", newPath);
        }
        super.onNewIntent(intent);
    }
}
