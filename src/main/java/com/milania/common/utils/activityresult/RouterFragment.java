/*
 * Starts activities for a result and routes each result back to the callback registered for it.
 * Every launch, whether direct or through a RouteRequest, takes a fresh request code from
 * allocateRequestCode, which stores the callback in pendingCallbacks. onActivityResult looks the
 * code up, removes it and calls the callback once. The instance is retained, so pending callbacks
 * outlive activity recreation, while the remaining overrides only forward lifecycle and visibility
 * events to the Sensors Data tracking helper after the framework call.
 */
package com.milania.common.utils.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.navigator.RouteRequest;

public class RouterFragment extends Fragment {
    /**
     * Maps a request code to its callback; an entry lives from launch until its result arrives.
     */
    private SparseArray<ResultCallbacks.ResultCallback> pendingCallbacks =
            new SparseArray<>();
    /**
     * Last code handed out; codes start at 1 and rise by one per launch, so the third launch uses
     * 3.
     */
    protected int nextRequestCode = 0;

    public void startForResult(Intent intent, ResultCallbacks.ResultCallback callback) {
        int requestCode = allocateRequestCode(callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An unknown code yields null and is ignored, so results for launches not made through
        // this fragment have no effect.
        ResultCallbacks.ResultCallback callback = pendingCallbacks.get(requestCode);
        pendingCallbacks.remove(requestCode);

        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it pendingCallbacks, across activity recreation, so a
        // result arriving after a rotation still finds its callback.
        setRetainInstance(true);
    }

    public void startForResultWithNavigator(RouteRequest navigator, ResultCallbacks.ResultCallback callback) {
        // While detached, no code is allocated and the navigator is not called, so the callback is
        // never invoked.
        if (getActivity() != null) {
            navigator.navigateForResult(this, allocateRequestCode(callback));
        }
    }

    private int allocateRequestCode(ResultCallbacks.ResultCallback callback) {
        int requestCode = ++nextRequestCode;
        pendingCallbacks.put(requestCode, callback);

        return requestCode;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
