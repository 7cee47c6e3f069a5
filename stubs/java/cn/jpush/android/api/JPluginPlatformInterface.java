// Stand-in for the JPush SDK's vendor-platform plug-in (the push SDK is not served by any
// registry). There is no push service here: starting and stopping it does nothing.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
