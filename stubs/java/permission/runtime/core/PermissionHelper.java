// Stand-in for the runtime-permission helper library that the address edit screen calls (no
// registry serves it): isGranted(permission) checks, request(permission).a(consumer) asks through
// the same requester as com.b.a.b_2 and hands the consumer whether it was granted.
package permission.runtime.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.b.a.b_2;

public class PermissionHelper {
    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public b_2.Request request(String... permissions) {
        return new b_2(activity).c(permissions);
    }
}
