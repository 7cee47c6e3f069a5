// Stand-in for the runtime-permission request library under the other shrunk name that the web
// view, the QR entry and the image picker call (no registry serves it): the same requester as
// com.b.a.b_2, c(permissions) then a(consumer); d(permissions) then a(consumer) answers once for
// each permission with a Permission (a = its name, b = granted).
package e.c.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.b.a.b_2;

import io.reactivex.functions.Consumer;

public class b extends b_2 {
    private final Activity activity;

    public b(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public EachRequest d(String... permissions) {
        return new EachRequest(this, activity, permissions);
    }

    public static class Permission {
        public final String a;
        public final boolean b;

        public Permission(String name, boolean granted) {
            this.a = name;
            this.b = granted;
        }
    }

    public static class EachRequest {
        private final b requester;
        private final Activity activity;
        private final String[] permissions;

        EachRequest(b requester, Activity activity, String[] permissions) {
            this.requester = requester;
            this.activity = activity;
            this.permissions = permissions;
        }

        public void a(final Consumer<Permission> consumer) {
            requester.c(permissions).a(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean all) throws Exception {
                    for (String permission : permissions) {
                        boolean granted = ContextCompat.checkSelfPermission(activity, permission)
                                == PackageManager.PERMISSION_GRANTED;
                        consumer.accept(new Permission(permission, granted));
                    }
                }
            });
        }
    }
}
