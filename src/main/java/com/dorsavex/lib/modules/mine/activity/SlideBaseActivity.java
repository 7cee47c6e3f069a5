/*
 * Abstract base activity that turns horizontal flings into calls on a SwipeListener that
 * subclasses register with setListener. onCreate creates a GestureDetector around
 * SwipeGestureListener, and onTouchEvent hands each touch the activity receives to it; onFling is
 * the only callback that acts.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.milania.common.base.BaseActivity;
import com.milania.utils.Logger;

public abstract class SlideBaseActivity extends BaseActivity {

    private GestureDetector gestureDetector;
    private SwipeListener swipeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetector(this, new SwipeGestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only receives touches that no child view consumed, so flings over such
        // views never reach the detector.
        return gestureDetector.onTouchEvent(event);
    }

    private class SwipeGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocitX, float velocitY) {
            // Either event can be null when the detector did not see the gesture's down event.
            if(e1 == null || e2 == null) {
                return false;
            }
            // Leftward motion over 100 px with speed above 100 calls onSwipeRight, e.g. x from 400
            // to 250 is 150; the rightward branch checks distance only, not velocity.
            if(e1.getX() - e2.getX() > 100 && Math.abs(velocitX) > 100) {
                if(swipeListener != null) {
                    // Listener exceptions are logged so they do not escape into touch handling.
                    try {
                        swipeListener.onSwipeRight();
                    } catch (Exception e) {
                        Logger.error("SlideBaseActivity.onRight", e);
                    }
                }
            } else if(e2.getX() - e1.getX() > 100) {
                if(swipeListener != null) {
                    try {
                        swipeListener.onSwipeLeft();
                    } catch (Exception e) {
                        Logger.error("SlideBaseActivity.onLeft", e);
                    }
                }
            }
            // Returns false in every case, so the fling is never reported as consumed.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float arg2, float arg3) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }


    /**
     * Passing null removes the listener, after which flings do nothing.
     */
    public void setListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public interface SwipeListener {
        void onSwipeRight();
        void onSwipeLeft();
    }
}
