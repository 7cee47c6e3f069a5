package com.milania.common.widgets.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.milania.common.base.app.ActivityStack;
import com.milania.yitbridge.YitBridgeTrojan;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Shows the pop-up sheets (DialogActivity screens) one at a time: a sheet launched while another is
 * open waits, and opens when the one before it closes. A sheet's intent may name a callback (extra
 * EXTRA_CALLBACK_KEY, registered under that key) that builds its content and decides on back and
 * shadow taps.
 */
public class SheetManager {

    public static final String EXTRA_CALLBACK_KEY = "sheet_callback_key";
    private static final String EXTRA_SHEET_ID = "sheet_id";

    /** What a launched sheet asks of the code that launched it. */
    public interface SheetCallback {
        void setup(DialogActivity activity, RelativeLayout contentLayout);

        void destroy(DialogActivity activity);

        /** True: the back press is consumed and the sheet stays open. */
        boolean interceptBack(DialogActivity activity);

        /** Whether a tap on the shadow closes the sheet. */
        boolean canClose(DialogActivity activity);
    }

    private static final SheetManager INSTANCE = new SheetManager();

    private final LinkedList<Intent> waiting = new LinkedList<>();
    private final Map<String, SheetCallback> callbacks = new HashMap<>();
    private Intent showing;
    private Activity showingActivity;
    private long lastSheetId;

    public static SheetManager getInstance() {
        return INSTANCE;
    }

    /** Whether a sheet is open now. */
    public synchronized boolean hasDialog() {
        return showing != null;
    }

    /** No sheet open and none waiting. */
    public synchronized boolean isIdle() {
        return showing == null && waiting.isEmpty();
    }

    public synchronized void registerCallback(String key, SheetCallback callback) {
        callbacks.put(key, callback);
    }

    /** Opens the sheet now, or after the sheets before it have closed. */
    public synchronized void launch(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra(EXTRA_SHEET_ID, ++lastSheetId);
        if (showing != null) {
            waiting.add(intent);
            return;
        }
        start(intent);
    }

    public synchronized SheetCallback findCallback(Intent intent) {
        String key = intent == null ? null : intent.getStringExtra(EXTRA_CALLBACK_KEY);
        return key == null ? null : callbacks.get(key);
    }

    public synchronized void bindActivity(Intent intent, Activity activity) {
        if (showing == null || isSame(showing, intent)) {
            showing = intent;
            showingActivity = activity;
        }
    }

    /** The open sheet was covered by another screen; it stays the open sheet until it closes. */
    public synchronized void pause() {
        if (showingActivity != null && showingActivity.isFinishing()) {
            showingActivity = null;
        }
    }

    /** The sheet closed: its callback is dropped and the next waiting sheet opens. */
    public synchronized void release(Intent intent) {
        String key = intent == null ? null : intent.getStringExtra(EXTRA_CALLBACK_KEY);
        if (key != null) {
            callbacks.remove(key);
        }
        if (showing != null && isSame(showing, intent)) {
            showing = null;
            showingActivity = null;
        }
        if (showing == null && !waiting.isEmpty()) {
            start(waiting.removeFirst());
        }
    }

    private void start(Intent intent) {
        showing = intent;
        Context context = ActivityStack.topActivity;
        if (context == null) {
            context = YitBridgeTrojan.getApplicationContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isSame(Intent a, Intent b) {
        return a == b || (a != null && b != null
                && a.getLongExtra(EXTRA_SHEET_ID, -1) == b.getLongExtra(EXTRA_SHEET_ID, -2));
    }
}
