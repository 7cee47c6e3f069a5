/*
 * Listens to the orientation sensor while the activity is resumed and, when the activity is in
 * landscape, flips between landscape and reverse landscape as the device turns. Lifecycle
 * callbacks enable it on resume and disable it on pause and destroy. Raw angles are snapped to 0,
 * 90, 180 or 270 within 10-degree windows. requestLandscape reuses the last snapped value to
 * choose which landscape to enter.
 */
package com.dorsavex.module.live.room.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class OrientationEventImpl extends OrientationEventListener implements LifecycleObserver {

    private Activity mAct;
    /**
     * Starts at -1, the same value as ORIENTATION_UNKNOWN, until a reading arrives.
     */
    private int mOrientation = -1;

    public OrientationEventImpl(Activity act) {
        super(act);
        this.mAct = act;
    }

    public OrientationEventImpl(Activity act, int rate) {
        super(act, rate);
        this.mAct = act;
    }

    /**
     * Value 1 means auto-rotate is on, so this returns true when rotation is locked, and false
     * when the setting cannot be read.
     */
    private boolean isLock() {
        try {
            int status = Settings.System.getInt(mAct.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
            return status != 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // canDetectOrientation is false when the device has no usable sensor, so enable and
        // disable are skipped.
        if (canDetectOrientation()) {
            disable();
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (mAct == null || mAct.isFinishing() || mAct.isDestroyed()) {
            return;
        }

        // The previous bucket is kept so the activity is only re-oriented when the bucket actually
        // changes.
        int lastOrientation = mOrientation;
        if (orientation == ORIENTATION_UNKNOWN) {
            mOrientation = ORIENTATION_UNKNOWN;
            return;
        }
        // Angles between the windows leave the last bucket unchanged: 95 becomes 90, but 45 keeps
        // whatever was stored before.
        if (orientation > 350 || orientation < 10) {//0度
            mOrientation = 0;
        } else if (orientation > 80 && orientation < 100) {//90度
            mOrientation = 90;
        } else if (orientation > 170 && orientation < 190) {//180度
            mOrientation = 180;
        } else if (orientation > 260 && orientation < 280) {//270度
            mOrientation = 270;
        }
        // Only acts while the activity requested a landscape mode. A device at 90 maps to reverse
        // landscape and one at 270 maps to landscape, and portrait is left alone.
        if (mAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || mAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (lastOrientation != mOrientation) {
                if (mOrientation == 90) {
                    mAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (mOrientation == 270) {
                    mAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (canDetectOrientation()) {
            disable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (canDetectOrientation()) {
            enable();
        }
    }

    /**
     * Only a stored 90 picks reverse landscape; 0, 180, 270 and -1 all fall back to normal
     * landscape.
     */
    public void requestLandscape() {
        if (mOrientation == 90) {
            mAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            mAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
