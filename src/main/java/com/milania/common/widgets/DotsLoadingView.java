/*
 * Draws three grey dots that bounce between the top and bottom of a fixed-size view and, when
 * stopped, settle one after another lower down. setupAnimators builds three endlessly repeating
 * bounce animators with staggered start delays and three one-shot settle animators. startAnimation
 * attaches listeners that write dotY on each frame. stopAnimation, detaching or going invisible
 * only sets flags; those listeners then catch dot 0, then 1, then 2 near the top and hand each to
 * its settle animator. Once all three are caught, reset returns the view to idle so it can start
 * again.
 */
package com.milania.common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milania.common.utils.ContextUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;

@Deprecated
public class DotsLoadingView extends AppCompatTextView {

    /**
     * Dot centres in pixels, indexes 0 to 2 from left to right. X is fixed in setupAnimators; Y is
     * written by whichever animator currently drives that dot.
     */
    float dotX[] = new float[3];
    float dotY[] = new float[3];
    float dotRadius = DisplayUtils.dp2px(3.0F);
    float dotGap = DisplayUtils.dp2px(7.0F);
    private Paint paint;
    private ArrayList<ValueAnimator> animators;
    private ArrayList<ValueAnimator> repeatAnimators;
    /**
     * Means the caller wants the dots running: set by startAnimation, cleared by stopAnimation,
     * and checked by the visibility and detach handlers.
     */
    boolean loading;
    /**
     * These three flags mark each dot as caught at the top during a stop and handed to its settle
     * animator; dots are caught in order 0, 1, 2.
     */
    boolean firstDone;
    boolean secondDone;
    boolean thirdDone;
    private boolean stopRequested;
    private boolean animating;
    /**
     * True before the first start and after reset; startAnimation proceeds only while it is true,
     * so repeated starts during a run or a wind-down are ignored.
     */
    private boolean idle = true;
    /**
     * Dots 1 and 2 are held back in onDraw until the dot before them first reaches half height.
     * thirdPending together with idle stops all drawing before the first start.
     */
    boolean firstPending;
    boolean secondPending;
    boolean thirdPending;
    /**
     * For a radius of 3 px and a gap of 7 px, the width is 2*3*3 + 2*7 = 32 px: three diameters
     * and two gaps.
     */
    private int viewWidth = (int) (2 * dotRadius * 3 + 2 * dotGap);
    private int viewHeight = DisplayUtils.dp2px(30.0F);
    /**
     * Y of each dot on the previous stopping frame, used to tell whether the dot is moving up.
     */
    private float stopY0;
    private float stopY1;
    private float stopY2;

    public DotsLoadingView(Context context) {
        this(context, null);
    }

    public DotsLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With idle true and the pending flags true, onDraw paints nothing until startAnimation runs.
     */
    public DotsLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loading = false;
        firstDone = false;
        secondDone = false;
        thirdDone = false;
        stopRequested = false;
        firstPending = true;
        secondPending = true;
        thirdPending = true;
        setupAnimators();
    }

    /**
     * The empty body skips the parent TextView layout step; the size comes from setWidth and
     * setHeight in setupAnimators.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching while loading behaves like stopAnimation and clears loading, so a later
        // visibility change does not restart the dots.
        if (loading) {
            stopAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible restarts the dots only once the previous run has reached idle. Any
        // other visibility while animating requests a stop without clearing loading, so showing
        // the view again can restart it.
        if (loading) {
            if (visibility == VISIBLE) {
                startAnimation();
            } else if (animating) {
                stopRequested = true;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After reset, thirdPending is false, so the settled dots stay drawn while idle.
        if (idle && thirdPending) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            if (i == 1) {
                // Dot 1 first appears once dot 0 reaches half the height, and dot 2 once dot 1
                // does; the pending flags are restored only by startAnimation.
                if (firstPending && dotY[0] < viewHeight / 2) {
                    break;
                }
                firstPending = false;
            }
            if (i == 2) {
                if (secondPending && dotY[1] < viewHeight / 2) {
                    break;
                }
                secondPending = false;
            }
            // super.onDraw is never called, so no TextView text is rendered.
            canvas.save();
            canvas.translate(dotX[i], dotY[i]);
            canvas.drawCircle(0, 0, dotRadius, paint);
            canvas.restore();
        }
    }

    private void reset() {
        animating = false;
        for (ValueAnimator animator : animators) {
            animator.removeAllUpdateListeners();
        }
        idle = true;
        thirdPending = false;
    }

    private void setupAnimators() {
        setWidth(viewWidth);
        setHeight(viewHeight);

        // Places the middle dot at the centre. With width 32, radius 3 and gap 7, left = 16 - 13 =
        // 3, so the dots sit at x 3, 16 and 29 and touch both edges.
        float left = viewWidth / 2 - (2 * dotRadius + dotGap);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#D4D4D4"));
        animators = new ArrayList<>();
        repeatAnimators = new ArrayList<>();
        int times[] = {70, 140, 210};
        for (int i = 0; i < 3; i++) {
            // One bounce runs from the top (Y = radius) to the bottom and back in 600 ms, so each
            // cycle ends where it began; the 70, 140 and 210 ms delays make the dots trail each
            // other.
            ValueAnimator animator = ValueAnimator.ofFloat(dotRadius, viewHeight - dotRadius, dotRadius);
            animator.setDuration(600);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setStartDelay(times[i]);
            animators.add(animator);
            dotX[i] = left + 2 * dotRadius * i + dotGap * i;
        }

        for (int i = 0; i < 3; i++) {
            // Each settle animator runs once from the top to 2/5 of the travel in 700 ms. These
            // listeners stay attached, because reset clears only the bounce listeners.
            ValueAnimator animator = ValueAnimator.ofFloat(dotRadius, 2 * (viewHeight - dotRadius) / 5);
            animator.setDuration(700);
            animator.setRepeatCount(0);
            animator.setInterpolator(new DecelerateInterpolator());
            final int dot = i;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotY[dot] = (Float) animation.getAnimatedValue();
                    postInvalidate();

                    // The same expression as the animators' end value is used, so this holds once
                    // all three have finished settling.
                    if (dotY[0] == 2 * (viewHeight - dotRadius) / 5
                            && dotY[1] == 2 * (viewHeight - dotRadius) / 5
                            && dotY[2] == 2 * (viewHeight - dotRadius) / 5) {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                }
            });
            repeatAnimators.add(animator);
        }
        invalidate();
    }

    public void startAnimation() {
        // idle becomes true again only in reset, after all three dots have been caught.
        if (!idle) {
            return;
        }
        firstDone = false;
        secondDone = false;
        thirdDone = false;
        stopRequested = false;
        animating = true;
        idle = false;
        loading = true;
        thirdPending = true;
        firstPending = true;
        secondPending = true;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // A new listener is added per start; reset removes these once the run has wound down.
            animators.get(i).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!idle) {
                        // While stopping, dot 1 is checked only once dot 0 is done, and dot 2 only
                        // once both are; a dot that is not yet eligible keeps bouncing.
                        if (stopRequested) {
                            if (index == 0) {
                                if (firstDone) {
                                    // Once caught, a dot ignores its bounce updates, so they
                                    // cannot overwrite the settle animator's values.
                                    return;
                                }
                                dotY[index] = (Float) animation.getAnimatedValue();
                                // Caught when Y is within 3 px below the top (3 ≤ y < 6 for a 3 px
                                // radius) and smaller than on the previous stopping frame, that
                                // is, while rising; the dot is then pinned to the top.
                                if (dotY[index] >= dotRadius && dotY[index] < dotRadius + 3
                                        && dotY[index] < stopY0) {
                                    dotY[index] = dotRadius;
                                    firstDone = true;
                                    repeatAnimators.get(index).start();
                                }
                                stopY0 = dotY[index];
                            }
                            if (index == 1) {
                                if (firstDone) {
                                    if (secondDone) {
                                        return;
                                    }
                                    dotY[index] = (Float) animation.getAnimatedValue();
                                    if (dotY[index] >= dotRadius && dotY[index] < dotRadius + 3
                                            && dotY[index] < stopY1) {
                                        dotY[index] = dotRadius;
                                        secondDone = true;
                                        repeatAnimators.get(index).start();
                                    }
                                    stopY1 = dotY[index];
                                } else {
                                    dotY[index] = (Float) animation.getAnimatedValue();
                                }
                            }
                            if (index == 2) {
                                if (firstDone && secondDone) {
                                    if (thirdDone) {
                                        return;
                                    }
                                    dotY[index] = (Float) animation.getAnimatedValue();
                                    if (dotY[index] >= dotRadius && dotY[index] < dotRadius + 3
                                            && dotY[index] < stopY2) {
                                        dotY[index] = dotRadius;
                                        thirdDone = true;
                                        repeatAnimators.get(index).start();
                                    }
                                    stopY2 = dotY[index];
                                } else {
                                    dotY[index] = (Float) animation.getAnimatedValue();
                                }
                            }
                        } else {
                            dotY[index] = (Float) animation.getAnimatedValue();
                        }
                        postInvalidate();
                        // After the third dot is caught, reset clears the bounce listeners and
                        // sets thirdPending false, so onDraw keeps painting the settled dots.
                        if (firstDone && secondDone && thirdDone) {
                            reset();
                        }
                        // Every frame also runs the isAlive check on the activity found for this
                        // view; when that check fails, a stop is requested so the dots wind down.
                        if (!ActivityUtils.isAlive(ContextUtils.findActivity(DotsLoadingView.this))) {
                            stopAnimation();
                        }
                    }
                }
            });
            animators.get(i).start();
        }
    }

    public void stopAnimation() {
        // Only sets flags. The dots actually stop later, inside the animator update callbacks.
        stopRequested = true;
        loading = false;
    }

    private AnimationEndListener listener;

    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
