/*
 * "Mine" page variant of YitFlutterActivity with its own builder. When the activity is reused, it
 * forwards a newly delivered route to the Flutter page helper.
 */
package com.milania.module.flutterlib;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.milania.module.flutterlib.page.HybridFlutterActivity;

/**
 * description 我的页面的flutter activity
 */
public class YitFlutterMineActivity extends YitFlutterActivity {

    public static class MineActivityBuilder extends HybridFlutterActivity.IntentBuilder<ActivityBuilder> {
        protected MineActivityBuilder() {
            super(YitFlutterMineActivity.class);
        }
    }

    public static MineActivityBuilder createBuilder3() {
        return new MineActivityBuilder();
    }

    /**
     * activity复用时，将新的页面路由传给flutter
     */
    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // The plain navigatorPath extra is forwarded, not the built path with parameters. The call
        // is skipped when FlutterPageHelper has no instance.
        if (FlutterPageHelper.hasInstance()) {
            FlutterPageHelper.getInstance().setNavigatorPath(intent.getStringExtra("navigatorPath"));
        }
    }
}
