/*
 * A RelativeLayout that floats "like" images up from its bottom centre. The constructor reads a
 * default image and two durations from XML attributes, and setup sizes every child to that image
 * and builds a HeartAnimator. Callers register image resources with addLike, then startLikes
 * schedules run on this view every 200 ms. Each tick makes one ImageView with a randomly chosen
 * registered image and hands it to the animator with a shared LayoutParams. The measured size is
 * passed to the animator whenever layout changes.
 */
package com.dorsavex.module.live.room.like;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorsavex.modules.yit_live.R;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class KsgLikeView extends RelativeLayout implements Runnable {
    private HeartAnimator animator;

    private RelativeLayout.LayoutParams layoutParams;
    private List<Integer> likeIds;
    private final String tag = KsgLikeView.class.getName();
    /**
     * Number of spawns still to come in the current chain; run decrements it and stops re-posting
     * at zero.
     */
    private int remaining;

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.KsgLikeView);
        // -1 marks the attribute as unset, which setup replaces with the built-in heart; the
        // durations fall back to 1500 and 4500 when unset.
        int resource = typedArray.getResourceId(R.styleable.KsgLikeView_ksg_default_image, -1);
        int enterDuration = typedArray.getInteger(R.styleable.KsgLikeView_ksg_enter_duration, 1500);
        int curveDuration = typedArray.getInteger(R.styleable.KsgLikeView_ksg_curve_duration, 4500);
        typedArray.recycle();
        setup(resource, enterDuration, curveDuration);
    }

    /**
     * Duplicates are kept, so an id added twice is twice as likely to be picked; ids must be added
     * before startLikes, which caps the count by this list's size.
     */
    public void addLike(int resource) {
        likeIds.add(resource);
    }

    /**
     * Pass the view's size to the animator once it is measured
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In onMeasure getWidth and getHeight still hold the last laid-out size, so onSizeChanged
        // repeats this once the new size is known.
        animator.setParentSize(getWidth(), getHeight());
    }

    /**
     * When size changes, update the animator's size
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        animator.setParentSize(getWidth(), getHeight());
    }

    @Override public void run() {
        // Ends the chain without re-posting once the host activity is finishing or destroyed, so
        // no children are added to a dying screen.
        if (getContext() == null) return;
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed()
                    || ((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        // Each tick spawns one view and re-posts itself; startLikes(3) with five ids spawns at
        // about 200, 400 and 600 ms, then stops.
        if (remaining > 0) {
            spawnLikeView();
            remaining--;
            postDelayed(this, 200);
        }
    }

    private void setup(int resource, int enterDuration, int curveDuration) {
        likeIds = new ArrayList<>();
        if (resource == -1) {
            resource = R.mipmap.yit_live_heart0;
            Log.e(tag, "please pass in the default image resource !");
        }
        // The bitmap is decoded only to read its intrinsic size; every child shares the one
        // LayoutParams of that size, anchored bottom centre.
        Drawable drawable =
                new BitmapDrawable(getResources(),
                        BitmapFactory.decodeResource(getResources(), resource));
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        layoutParams = new RelativeLayout.LayoutParams(intrinsicWidth, intrinsicHeight);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        animator = new HeartAnimator(enterDuration, curveDuration);
        animator.setChildSize(intrinsicWidth, intrinsicHeight);
    }

    public void spawnLikeView() {
        // Nothing is spawned until at least one id has been registered.
        if (CollectionUtils.isEmpty(likeIds)) {
            return;
        }

        ImageView ivAdd = new ImageView(getContext());

        // nextInt(size) yields 0 to size - 1, so each registered entry is equally likely.
        int index = Math.abs(animator.random.nextInt(likeIds.size()));
        ivAdd.setImageResource(likeIds.get(index));

        animator.start(ivAdd, this, layoutParams);
    }

    public void startLikes(int count) {

        // The count is capped at the number of registered ids: startLikes(10) with 3 ids gives 3
        // spawns, and with none gives 0.
        remaining = count > likeIds.size() ? likeIds.size() : count;
        postDelayed(this, 200);
    }
}
