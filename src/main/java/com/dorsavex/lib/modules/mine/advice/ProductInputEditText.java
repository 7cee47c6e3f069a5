/*
 * Provides an EditText that keeps its parent from taking over touch gestures while the user is
 * pressing or dragging inside it. This lets the field handle its own scrolling or selection inside
 * a scrolling container, and the parent gets events back when the finger lifts.
 */
package com.dorsavex.lib.modules.mine.advice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ProductInputEditText extends AppCompatEditText {

    public ProductInputEditText(Context context) {
        super(context);
        initTouchListener();
    }

    public ProductInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public ProductInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchListener();
    }

    private void initTouchListener() {
        // Every constructor installs this listener, so the behaviour holds whether the view is
        // built in code or from XML.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // ViewGroup passes this request up through its own ancestors, so every
                        // enclosing container stops intercepting, not only the direct parent.
                        ProductInputEditText.this.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Hands interception back on release, and performClick keeps the standard
                        // click and accessibility path working for a view that has its own touch
                        // listener.
                        ProductInputEditText.this.getParent().requestDisallowInterceptTouchEvent(false);
                        ProductInputEditText.this.performClick();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ProductInputEditText.this.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the EditText's own handling of
                // the cursor, selection and focus still runs.
                return false;
            }
        });
    }
}
