/*
 * Keeps at most one tip dialog per activity in a weak map, so a finished activity and its dialog
 * can still be collected without an explicit dismiss. show replaces any earlier tip for the same
 * activity before adding its own. The other show and dismiss names only forward.
 */
package com.milania.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The note that says why a permission is asked, shown at the top of the screen while the system
 * asks for it; dismiss takes it away once the answer is in.
 */
public class PermissionTipUtils {
    /**
     * Keys and values are both weak, so the map never keeps an activity or a dialog alive.
     */
    private static final WeakHashMap<Activity, WeakReference<Dialog>> SHOWN = new WeakHashMap<>();

    public static void show(Activity activity, String title, String content) {
        if (activity == null || activity.isFinishing()) return;
        // Dismissing first keeps a second show from stacking two tips on one screen.
        dismiss(activity);
        TextView text = new TextView(activity);
        text.setText(title + "\n" + content);
        text.setPadding(32, 24, 32, 24);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
        dialog.show();
        SHOWN.put(activity, new WeakReference<>(dialog));
    }

    public static void dismiss(Activity activity) {
        // remove also drops the entry, so a second dismiss finds nothing and does nothing.
        WeakReference<Dialog> ref = SHOWN.remove(activity);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static void showTip(Activity activity, String title, String content) {
        show(activity, title, content);
    }

    public static void dismissTip(Activity activity) {
        dismiss(activity);
    }

    public static void showMessage(Activity activity, String title, String content) {
        show(activity, title, content);
    }

    public static void showInfo(Activity activity, String title, String content) {
        show(activity, title, content);
    }
}
