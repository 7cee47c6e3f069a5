// Stand-in for the one-tap (carrier number) login SDK's helper (not served by any registry).
// There is no carrier service here: a pre-login never succeeds on its own.
package com.unicom.xiaowo.login.settings;

import android.content.Context;

public class LoginHelper {

    public interface LoginCallback {
        void onResult(boolean success, String message);
    }

    public boolean preLogin(Context context, String token) {
        return false;
    }
}
