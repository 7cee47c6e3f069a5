/*
 * Watches device tilt and, while the activity is in landscape, flips it between landscape and
 * reverse landscape to match how the phone is held. Once registered as a lifecycle observer, it
 * enables the sensor listener on resume and disables it on pause and destroy; without registration
 * these hooks never run. Readings are snapped to the nearest quarter turn and kept in
 * mOrientation, which requestLandscape also uses to choose a side.
 */
package com.dorsavex.auction.modules.live.utils;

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
     * Last snapped angle: 0, 90, 180 or 270, or -1 before any reading or after an unknown one.
     */
    private int mOrientation = -1;

    public OrientationEventImpl(Activity activity) {
        super(activity);
        mAct = activity;
    }

    public OrientationEventImpl(Activity activity, int rate) {
        super(activity, rate);
        mAct = activity;
    }

    /**
     * 判断当前系统是否锁定了屏幕旋转
     */
    private boolean isLock() {
        int audoOrientation = 0;
        try {
            audoOrientation = Settings.System.getInt(mAct.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return audoOrientation != 1; //1:自动旋转已开启
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (canDetectOrientation()) {
            disable();
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        //返回的是手机方向角，范围为0~359，正北方向为0度，顺时针方向增大角度
        //根据手机方向角判断屏幕设置为横屏还是竖向
        if (mAct == null || mAct.isFinishing() || mAct.isDestroyed()) return;

        int curOrientation = mOrientation;
        if (orientation == ORIENTATION_UNKNOWN) {
            mOrientation = ORIENTATION_UNKNOWN;
            return;
        }

        // Only readings within 10 degrees of a quarter turn, bounds excluded, update the angle;
        // for example 85 becomes 90, while 45 or 80 keep the previous value.
        if (orientation > 350 || orientation < 10) {
            mOrientation = 0;
        } else if (orientation > 80 && orientation < 100) {
            mOrientation = 90;
        } else if (orientation > 170 && orientation < 190) {
            mOrientation = 180;
        } else if (orientation > 260 && orientation < 280) {
            mOrientation = 270;
        }

        // Portrait requests are left alone, and a change is applied only when the snapped angle
        // moves, so repeated readings at 90 do not call setRequestedOrientation again.
        if (mAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || mAct.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (curOrientation != mOrientation) {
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
     * 切换到横屏
     */
    public void requestLandscape() {
        // Uses reverse landscape when the last reading was 90 and plain landscape otherwise,
        // including before any reading.
        if (mOrientation == 90) {
            mAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            mAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
