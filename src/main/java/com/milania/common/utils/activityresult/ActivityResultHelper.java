package com.milania.common.utils.activityresult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.milania.navigator.RouteRequest;

/**
 * Opens a page for a result and hands the result to a callback instead of the activity's
 * onActivityResult (through a fragment without a view added to the activity).
 */
public class ActivityResultHelper {
    private static final String TAG = "activity_result_helper";

    public interface Callback {
        /** data is null when the page ended without a result. */
        void onResult(int requestCode, Intent data);
    }

    private final FragmentActivity activity;

    public ActivityResultHelper(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public void startForResult(RouteRequest request, Callback callback) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.callbacks.put(++fragment.lastCode, callback);
        if (!request.navigateForResult(fragment, fragment.lastCode)) {
            fragment.callbacks.remove(fragment.lastCode);
        }
    }

    public static class ResultFragment extends Fragment {
        final android.util.SparseArray<Callback> callbacks = new android.util.SparseArray<>();
        int lastCode = 0x100;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            if (callback != null) {
                callbacks.remove(requestCode);
                callback.onResult(requestCode, resultCode == Activity.RESULT_OK ? data : null);
            }
        }
    }
}
