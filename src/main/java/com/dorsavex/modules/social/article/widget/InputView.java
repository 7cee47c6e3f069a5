/*
 * An EditText that, while pressed or dragged, asks its parent chain not to intercept touch events,
 * so an enclosing scrolling container does not take over the gesture; it releases that request
 * when the finger lifts.
 */
package com.dorsavex.modules.social.article.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InputView extends androidx.appcompat.widget.AppCompatEditText {

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTouchListener();
    }

    private void setupTouchListener(){

        // keep the parent from intercepting touches while the input is pressed or dragged
        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The click is reported on lift, so click listeners and accessibility still
                    // see a click even with this touch listener installed.
                    performClick();
                    break;
            }
            // Returning false leaves the event unconsumed, so the EditText still handles focus,
            // cursor placement and selection itself.
            return false;
        });
    }
}
