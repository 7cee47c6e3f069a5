// Stand-in for the runtime-permission request library under the other shrunk name that the web
// view, the QR entry and the image picker call (no registry serves it): the same requester as
// com.b.a.b_2, c(permissions) then a(consumer).
package e.c.a;

import android.app.Activity;

import com.b.a.b_2;

public class b extends b_2 {
    public b(Activity activity) {
        super(activity);
    }
}
