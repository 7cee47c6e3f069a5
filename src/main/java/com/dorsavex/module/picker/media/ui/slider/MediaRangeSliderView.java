/*
 * Wraps a draggable RangeSlider over a row of thumbnail views. It turns the slider's position,
 * reported as fractions of the parent width, into start and end times by scaling with the duration
 * given to setDuration. It registers itself as the slider's listener during construction. It
 * forwards drag start, range change and drag end to a single ScrollSliderListener, and drops each
 * event while no listener is set.
 */
package com.dorsavex.module.picker.media.ui.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.module.picker.R;
import com.milania.utils.Logger;

public class MediaRangeSliderView extends FrameLayout implements RangeSlider.RangeChangeListener {

    private Context context;
    private LinearLayout thumbnailContainer;
    private RangeSlider rangeSlider;
    private long duration;

    private ScrollSliderListener listener;

    public MediaRangeSliderView(@NonNull Context context) {
        this(context,null);
    }

    /**
     * Every constructor path ends here: the one- and two-argument constructors reach it by
     * delegating down to the three-argument one. Inflating with this as the root attaches the
     * layout's views to this frame before findViewById looks them up.
     */
    private void initView(Context context){
        this.context = context;

        inflate(context, R.layout.media_range_slider,this);
        thumbnailContainer = findViewById(R.id.container_thumbnail_view);
        rangeSlider = findViewById(R.id.range_slider);
        rangeSlider.setRangeChangeListener(this);
    }

    @Override
    public void onRangeChanged(float percentLeft, float percentRight, int leftBound, int rightBound, int parentMidBound) {
        Logger.log("MediaRangeSliderView", "percent, preLeft:" + percentLeft + ",preRight:" + percentRight + ",rawL:" + leftBound + ",rawR:" + rightBound + ",parentMidX:" + parentMidBound +
                ",videoLTime:" + duration * percentLeft + ",videoRTime:" + duration * percentRight);
        if(listener == null) return;
        // Each time is the fraction multiplied by duration and truncated to long, e.g. duration
        // 10000 with fractions 0.25 and 0.75 gives 2500 and 7500; until setDuration is called,
        // duration is 0 and both times are 0. The flag is true when the slider's left edge lies
        // past the parent's horizontal midpoint.
        listener.onVideoRangeChanged((long) (duration * percentLeft), (long) (duration * percentRight), leftBound > parentMidBound);
    }

    @Override
    public void onDragStart() {
        if(listener == null) return;
        listener.onScrollStart();
    }

    @Override
    public void onDragEnd() {
        if(listener == null) return;
        listener.onScrollEnd();
    }

    /**
     * Mirrors the slider's own flag, which is set on touch down and cleared on up or cancel.
     */
    public boolean isDragging(){
        return rangeSlider.isDragging();
    }

    /**
     * Only later range events use the new value; ranges already reported are not recomputed.
     */
    public void setDuration(long duration){
        this.duration = duration;
    }

    public MediaRangeSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRangeSliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MediaRangeSliderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Views are appended in call order, so thumbnails appear in the order they are supplied.
     */
    public void addThumbnail(View thumbView){
        if(thumbnailContainer == null) return;
        thumbnailContainer.addView(thumbView);
    }

    public void setScrollSliderListener(ScrollSliderListener listener) {
        this.listener = listener;
    }

    public interface ScrollSliderListener {
        void onScrollStart();
        /**
         * @param start start position in video
         * @param end end position in video
         */
        void onVideoRangeChanged(long start,long end, boolean isLeft);
        void onScrollEnd();
    }
}
