/*
 * Starts activities for a result and routes each result back to the callback given at launch,
 * matched by a request code that this fragment hands out. registerCallback stores the callback
 * under a fresh code, and both start methods pass that code on. onActivityResult looks the code up
 * when the result arrives. The fragment is retained, so the pending map and the counter outlive a
 * recreated host activity.
 */
package com.dorsavex.lib.browser.modules.x5web.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.dorsavex.lib.browser.modules.x5web.router.ActivityRouter.ActivityResultCallback;
import com.milania.common.modules.navigator.Navigator3;

public class RouterFragment extends Fragment {

    /**
     * Callbacks still waiting for a result, keyed by request code; each entry is removed when its
     * result arrives.
     */
    private SparseArray<ActivityResultCallback> pendingCallbacks = new SparseArray<>();

    protected int requestCode = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    public void startActivityWithCallback(Intent intent, ActivityResultCallback callback) {
        startActivityForResult(intent, registerCallback(callback));
    }

    public void navigateWithCallback(Navigator3 navigator, ActivityResultCallback callback) {
        Activity activity = getActivity();
        // Without an attached activity nothing is registered or started, and the callback is never
        // called.
        if(activity != null) {
            navigator.startForResult(this, registerCallback(callback));
        }
    }

    private int registerCallback(ActivityResultCallback callback) {
        // Codes start at 1 and rise by one for each launch, so launches that are pending at the
        // same time get different keys.
        requestCode += 1;
        pendingCallbacks.put(requestCode, callback);

        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The entry is removed before the callback runs, so a callback fires at most once and
        // unknown codes are ignored.
        ActivityResultCallback callback = pendingCallbacks.get(requestCode);
        pendingCallbacks.remove(requestCode);
        if(callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
