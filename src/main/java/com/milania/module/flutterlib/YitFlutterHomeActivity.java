/*
 * Home-screen variant of YitFlutterActivity with its own intent builder. When the activity is
 * reused, it forwards the new route to the shared Flutter page helper.
 */
package com.milania.module.flutterlib;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.milania.module.flutterlib.page.HybridFlutterActivity;

/**
 * description 首页的flutter activity
 */
public class YitFlutterHomeActivity extends YitFlutterActivity {

    public static class HomeActivityBuilder extends HybridFlutterActivity.IntentBuilder<ActivityBuilder> {
        protected HomeActivityBuilder() {
            super(YitFlutterHomeActivity.class);
        }
    }

    public static HomeActivityBuilder createBuilder2() {
        return new HomeActivityBuilder();
    }

    /**
     * activity复用时，将新的页面路由传给flutter
     */
    @Override
    public void onNewIntent(@NonNull Intent intent) {

        super.onNewIntent(intent);
        // Only the raw navigatorPath extra is forwarded, without the query parameters
        // buildNavigatorPath adds. Nothing happens when no helper instance exists.
        if (FlutterPageHelper.hasInstance()) {
            FlutterPageHelper.getInstance().setNavigatorPath(intent.getStringExtra("navigatorPath"));
        }
    }
}
