/*
 * Compares each measure pass's height with the previous pass and reports it to two optional
 * listeners. OnSizeChangedListener gets the new and previous heights on every pass.
 * OnKeyboardChangedListener hears VISIBLE when the height drops by more than 300 px and GONE when
 * it grows by more than 300 px from a nonzero height.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout {

    public interface OnSizeChangedListener{
        void onResize(int w,int h,int oldw,int oldh);
    }

    public interface OnKeyboardChangedListener{
        void onKeyboardVisibilityChanged(int visibility);
    }

    OnSizeChangedListener sizeChangedListener;
    OnKeyboardChangedListener keyboardListener;
    /**
     * Height from the last onMeasure, 0 before the first, which the GONE check skips so the first
     * pass never reports GONE.
     */
    int lastHeight = 0;

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if(sizeChangedListener!=null){
            // w and oldw both receive the width in pixels taken from the measure spec. oldh is the
            // height from the previous measure pass.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            sizeChangedListener.onResize(width,height,width,lastHeight);
        }
        if(keyboardListener != null){
            // With lastHeight 1800 and a new height 1000 the drop of 800 reports VISIBLE; going
            // back to 1800 reports GONE. Changes of 300 px or less, and repeated passes at the
            // same height, report nothing.
            if(lastHeight>height && lastHeight-height > 300){
                keyboardListener.onKeyboardVisibilityChanged(VISIBLE);
            }else if(height>lastHeight && lastHeight!=0 && height-lastHeight > 300){
                keyboardListener.onKeyboardVisibilityChanged(GONE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored after super.onMeasure so the next pass compares against this one.
        lastHeight = height;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnKeyBoardChangedListenner(OnKeyboardChangedListener listener){
        this.keyboardListener = listener;
    }

    public void setOnSizeChangedListenner(OnSizeChangedListener listener){
        this.sizeChangedListener = listener;
    }
}
