package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.milania.common.R;

/**
 * One backend-message pop-up that YitCoupon shows: a full form (a shadow over the page and the
 * content sliding up from the bottom) and, for some kinds, a small icon in YitCoupon's icon column
 * (sliding in from the right). Subclasses bind their message and call the show and hide helpers
 * below; the helpers come under the several names the subclasses use.
 * Closing goes show() -> dismiss() -> dismissAndReport() -> onHide(): a subclass overrides the one
 * its version names.
 */
public class BackMessageBaseView extends FrameLayout {

    /** True while the full form (shadow and content) is on screen. */
    private boolean alertShown;

    public BackMessageBaseView(Context context) {
        this(context, null);
    }

    public BackMessageBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackMessageBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- state ----

    /** Whether the full form is on screen: YitCoupon fetches no message meanwhile. */
    public boolean isDisplaying() {
        return alertShown;
    }

    public boolean isActive() {
        return alertShown;
    }

    public boolean isBlocking() {
        return alertShown;
    }

    public boolean canShow() {
        return alertShown;
    }

    public boolean isShowingAlert() {
        return alertShown;
    }

    public boolean isShowingContent() {
        return alertShown;
    }

    public boolean isVisible() {
        return alertShown;
    }

    public boolean hasShown() {
        return alertShown;
    }

    /** Whether the back key closes the pop-up. */
    public boolean canDismissOnBack() {
        return false;
    }

    // ---- closing ----

    /** Closes the pop-up with its animation (the name YitCoupon calls). */
    public void show() {
        dismiss();
    }

    public void dismiss() {
        dismissAndReport();
    }

    public void dismissAndReport() {
        onHide();
    }

    public void onHide() {
    }

    /** Puts every part back at once, with no animation: YitCoupon's reset between messages. */
    public void reset() {
        alertShown = false;
        hideContent();
        hideDecorations();
    }

    public void hideContent() {
    }

    public void hideDecorations() {
    }

    // ---- full form ----

    /** Shows the shadow and the content; the icon, when there is one, slides out. */
    public void showAlert(View shadow, View content, View icon) {
        setVisibility(VISIBLE);
        alertShown = true;
        animateIn(shadow, R.anim.common_fade_in);
        animateIn(content, R.anim.slide_bottom_in);
        animateOut(icon, R.anim.slide_right_out);
    }

    public void showWithAnimation(View shadow, View content, View icon) {
        showAlert(shadow, content, icon);
    }

    public void showContent(View shadow, View content, View icon) {
        showAlert(shadow, content, icon);
    }

    public void showAlertViews(View shadow, View content, View icon) {
        showAlert(shadow, content, icon);
    }

    public void showDialog(View shadow, View content, View icon) {
        showAlert(shadow, content, icon);
    }

    /** Hides the shadow and the content; the icon, when there is one, stays hidden. */
    public void hideWithAnimation(View shadow, View content, View icon) {
        hideShadow(shadow);
        hideContent(content);
        animateOut(icon, R.anim.slide_right_out);
    }

    public void hideShadow(View shadow) {
        animateOut(shadow, R.anim.common_fade_out);
    }

    public void animateShadowOut(View shadow) {
        hideShadow(shadow);
    }

    public void hideContent(View content) {
        alertShown = false;
        animateOut(content, R.anim.slide_bottom_out);
    }

    public void dismissContent(View content) {
        hideContent(content);
    }

    public void hideAlertContent(View content) {
        hideContent(content);
    }

    public void animateContentOut(View content) {
        hideContent(content);
    }

    // ---- icon ----

    /** The full form goes (when it is up) and the icon slides in. */
    public void collapseToIcon(View shadow, View content, View icon) {
        setVisibility(VISIBLE);
        if (alertShown) {
            hideShadow(shadow);
            hideContent(content);
        } else {
            goneAtOnce(shadow);
            goneAtOnce(content);
        }
        if (icon != null && icon.getVisibility() != VISIBLE) {
            animateIn(icon, R.anim.slide_right_in);
        } else if (icon != null) {
            icon.setVisibility(VISIBLE);
        }
    }

    public void showIconViews(View shadow, View content, View icon) {
        collapseToIcon(shadow, content, icon);
    }

    public void showFloat(View shadow, View content, View icon) {
        collapseToIcon(shadow, content, icon);
    }

    public void hideIcon(View icon) {
        animateOut(icon, R.anim.slide_right_out);
    }

    public void hideFloatView(View icon) {
        hideIcon(icon);
    }

    public void hideFloat(View icon) {
        hideIcon(icon);
    }

    // ---- animation ----

    private void animateIn(View view, int anim) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.setVisibility(VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), anim));
    }

    /** The view stays visible while it animates out and goes when the animation ends. */
    private void animateOut(final View view, int anim) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    private static void goneAtOnce(View view) {
        if (view != null) {
            view.clearAnimation();
            view.setVisibility(GONE);
        }
    }
}
