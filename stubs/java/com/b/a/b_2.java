// Stand-in for the runtime-permission request library that the welcome screen calls under its
// shrunk names (no registry serves it): c(permissions) makes a request, a(consumer) runs it and
// hands the consumer true when every permission is granted, false when one is refused. Granted
// permissions answer at once; others are asked of the user through a headless fragment.
package com.b.a;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

public class b_2 {

    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public Request c(String... permissions) {
        return new Request(activity, permissions);
    }

    public static class Request {
        private final Activity activity;
        private final String[] permissions;

        Request(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public void a(Consumer<Boolean> consumer) {
            if (allGranted(activity, permissions)) {
                deliver(consumer, true);
            } else if (activity instanceof FragmentActivity) {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions;
                fragment.consumer = consumer;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, "permission_request").commitNowAllowingStateLoss();
                fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
            } else {
                // An activity that is not a FragmentActivity gets false at once, and the user is
                // never asked.
                deliver(consumer, false);
            }
        }
    }

    static boolean allGranted(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    static void deliver(Consumer<Boolean> consumer, boolean granted) {
        try {
            consumer.accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        String[] permissions;
        Consumer<Boolean> consumer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || consumer == null) {
                return;
            }
            // Android hands back empty results when the request is interrupted, so that case
            // counts as refused.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Consumer<Boolean> target = consumer;
            // The consumer is cleared before delivery, so a repeated callback for the same request
            // code is dropped.
            consumer = null;
            deliver(target, granted);
        }
    }
}
