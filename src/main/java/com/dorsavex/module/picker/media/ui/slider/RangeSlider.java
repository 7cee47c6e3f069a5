/*
 * A ViewGroup that the user drags sideways within its parent: each move lays the view out again at
 * a new left edge, clamped between bounds captured from the parent's size on the first layout.
 * After each move and on release it reports its left and right edges as offsets and as fractions
 * of the parent's measured width, together with the parent's midpoint. Drag start and drag end are
 * reported around these, and the dragging flag tracks the gesture between them. It draws an
 * outline of its own area with a line as wide as the cut_line dimension.
 */
package com.dorsavex.module.picker.media.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsavex.module.picker.R;

/**
 * 范围标尺
 */
public class RangeSlider extends ViewGroup {

    private RangeChangeListener listener;

    /**
     * All four zero means the bounds are not yet captured; onLayout fills them in.
     */
    private int boundLeft, boundRight, boundTop, boundBottom; //可以移动的范围
    /**
     * Touch-down x in this view's own coordinates, i.e. the grab point measured from the view's
     * left edge.
     */
    private float touchStartX;
    private int cutLineWidth;
    private boolean dragging = false;
    @NonNull private final Paint clearPaint = new Paint();
    @NonNull private final Paint linePaint;

    public RangeSlider(@NonNull Context context) {
        this(context,null);
    }

    public RangeSlider(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public boolean isDragging(){
        return dragging;
    }

    public RangeSlider(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        cutLineWidth = getResources().getDimensionPixelSize(R.dimen.cut_line);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setStrokeWidth(cutLineWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        // A ViewGroup skips onDraw by default; without this the outline would not be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The stroke width doubles as corner radius and inset, so the outline is inset on the
        // left, top and right but runs to the full bottom edge.
        int radius = cutLineWidth;
        canvas.drawRoundRect(radius, radius, width - radius, height, radius, radius, linePaint);
        canvas.drawRect(0, 0, width, height, clearPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are never laid out here. The bounds are taken from the parent only while all
        // four are zero, so they stay fixed after the first capture; if the parent is still 0 by 0
        // at that point, the capture is tried again on the next layout.
        if(boundLeft == 0 && boundRight == 0 && boundTop == 0 && boundBottom == 0){ //这里限定左右边界
            ViewGroup parent = (ViewGroup) getParent();
            boundLeft = 0;
            boundRight = parent.getWidth();
            boundTop = 0;
            boundBottom = parent.getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false while disabled lets the event pass on; otherwise every event is
        // consumed.
        if(!isEnabled()) return false;

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:{
                dragging = true;
                touchStartX = event.getX();
                if(listener != null){
                    listener.onDragStart();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                dragging = true;
                // Because the view moves with the finger, getX is relative to the already moved
                // view, so the delta is how far the finger has drifted from the grab point.
                // Example: grabbed at x=30, the finger moves 10 px right, getX reads 40, the left
                // edge shifts by 10, and the next event reads about 30 again.
                float xDelta = event.getX() - touchStartX;
                int curL = (int) (getLeft() + xDelta);
                int curR = curL + getMeasuredWidth();
                // The vertical position is pinned to the top bound, so only horizontal movement
                // happens.
                int curT = boundTop;
                int curB = boundTop + getMeasuredHeight();
                if(curL < boundLeft){ //边界约束
                    curL = boundLeft;
                    curR = boundLeft + getMeasuredWidth();
                }
                // This clamp runs after the left one, so a view wider than the bounds ends up
                // aligned to the right bound.
                if(curR > boundRight){
                    curR = boundRight;
                    curL = boundRight - getMeasuredWidth();
                }
                // This runs after layout(), so the offsets it reports are the position from
                // this move.
                layout(curL, curT, curR ,curB);
                notifyRangeChanged(event);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:{
                // A final report goes out before the flag is cleared, so the listener sees the
                // release position while isDragging still returns true.
                notifyRangeChanged(event);
                dragging = false;
                if(listener != null){
                    listener.onDragEnd();
                }
                break;
            }
        }
        return true;
    }

    private void notifyRangeChanged(MotionEvent event){
        if(listener == null) return;
        ViewGroup parent = (ViewGroup) getParent();
        int parentWidth = parent.getMeasuredWidth();
        int rightOffset = getRight();
        int leftOffset = getLeft();
        // Reporting is skipped while the parent has no measured width, which would otherwise make
        // the fractions non-finite. Example: left 150, right 450 and parent width 600 give 0.25,
        // 0.75 and a midpoint of 300.
        if(parentWidth == 0) return;
        float percentLeft = 1f * leftOffset / parentWidth;
        float percentRight = 1f * rightOffset / parentWidth;
        listener.onRangeChanged(percentLeft, percentRight, leftOffset, rightOffset, parentWidth / 2);
    }

    /**
     * @param listener Range change listener.
     */
    public void setRangeChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for one drag gesture; the offsets passed to onRangeChanged are in the parent's
     * pixel coordinates.
     */
    public interface RangeChangeListener {
        void onDragStart();
        void onRangeChanged(float percentLeft, float percentRight, int leftOffset, int rightOffset, int parentMidBound);
        void onDragEnd();
    }


}
