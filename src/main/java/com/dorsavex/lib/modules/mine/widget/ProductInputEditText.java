/*
 * An EditText that keeps touch gestures for itself while a finger is down. On press and move it
 * asks its parent not to intercept, so a scrolling parent does not take the drag. On lift it
 * releases that request and calls performClick.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 问题反馈界面反馈内容输入框.
 */
public class ProductInputEditText extends AppCompatEditText {
    public ProductInputEditText(Context context) {
        super(context);
        this.setupTouchListener();
    }

    public ProductInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setupTouchListener();
    }

    public ProductInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setupTouchListener();
    }

    private void setupTouchListener() {
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The action codes are MotionEvent's ACTION_DOWN (0), ACTION_UP (1) and
                // ACTION_MOVE (2).
                switch(motionEvent.getAction()) {
                    case 0:
                        ProductInputEditText.this.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case 1:
                        ProductInputEditText.this.getParent().requestDisallowInterceptTouchEvent(false);
                        ProductInputEditText.this.performClick();
                        break;
                    case 2:
                        ProductInputEditText.this.getParent().requestDisallowInterceptTouchEvent(true);
                    default:
                        break;
                }
                // Returning false lets the EditText's own touch handling, such as cursor placement
                // and scrolling, still run.
                return false;
            }
        });
    }
}
