package com.milania.common.image;

import android.view.ViewGroup;

import com.milania.common.widgets.backmessage.YitCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon pop-ups of one page (an activity or a home tab): the page keeps one instance and hands
 * it out through {@link com.milania.common.base.EntranceLiveInfoStatEventCallback#getCouponUtils()}.
 * init lays a {@link YitCoupon} over the page's root view; refresh shows the backend messages of
 * the page's types that are kept on the device (BackEndConfig), each as its pop-up.
 */
public class CouponUtils {
    private boolean enabled = true;
    protected ViewGroup root;
    protected final List<String> messageTypes = new ArrayList<>();
    private YitCoupon yitCoupon;

    /** Attaches the pop-ups to the page's root view; they answer only the given backend message types. */
    public void init(ViewGroup root, List<String> messageTypes) {
        this.root = root;
        this.messageTypes.clear();
        if (messageTypes != null) {
            this.messageTypes.addAll(messageTypes);
        }
        if (root == null) {
            return;
        }
        if (yitCoupon == null || yitCoupon.getParent() != root) {
            if (yitCoupon != null && yitCoupon.getParent() instanceof ViewGroup) {
                ((ViewGroup) yitCoupon.getParent()).removeView(yitCoupon);
            }
            yitCoupon = new YitCoupon(root.getContext());
            root.addView(yitCoupon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        yitCoupon.setTypes(new ArrayList<>(this.messageTypes));
        yitCoupon.setForceHidden(!enabled);
    }

    /** init on an activity's content view, as the product page calls it. */
    public void bind(android.app.Activity activity, List<String> messageTypes) {
        init((ViewGroup) activity.findViewById(android.R.id.content), messageTypes);
    }

    /** init under the name the mine tab calls. */
    public void showCoupons(ViewGroup root, List<String> messageTypes) {
        init(root, messageTypes);
    }

    /** Off while the page is not ready for pop-ups (e.g. a web page still loading). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (yitCoupon != null) {
            yitCoupon.setForceHidden(!enabled);
        }
    }

    /**
     * The page shows (visible) or leaves: shown, the kept messages of its types are read and the
     * first that is due pops up (nothing while the page is off, another screen is in front or a
     * sheet is open); left, the pop-ups go.
     */
    public void refresh(boolean visible) {
        if (yitCoupon == null) {
            return;
        }
        if (!visible) {
            yitCoupon.setForceHidden(true);
            return;
        }
        if (enabled) {
            yitCoupon.setForceHidden(false);
            yitCoupon.updateCoupon();
        }
    }

    /** init over the activity's content view, then refresh, under the name the auction venue calls. */
    public void requestCoupons(android.app.Activity activity, List<String> messageTypes) {
        init((ViewGroup) activity.findViewById(android.R.id.content), messageTypes);
        refresh(true);
    }

    /**
     * init over the given root, then refresh, under the name the search results call; each pop-up's
     * own due time (BackEndConfig) decides when it shows again, so the interval is not read here.
     */
    public void showCouponMessages(ViewGroup root, List<String> messageTypes, int interval) {
        init(root, messageTypes);
        refresh(true);
    }

    /** requestCoupons under the name the auction lot page calls. */
    public void register(android.app.Activity activity, List<String> messageTypes) {
        requestCoupons(activity, messageTypes);
    }

    /** setEnabled under the name the auction lot page calls. */
    public void setAutoShow(boolean enabled) {
        setEnabled(enabled);
    }

    /** showCouponMessages under the name the other search result page calls. */
    public void showCouponPopup(ViewGroup root, List<String> messageTypes, int interval) {
        showCouponMessages(root, messageTypes, interval);
    }

    /** refresh under the name the other search result page calls. */
    public void setPageVisible(boolean visible) {
        refresh(visible);
    }

    /** setEnabled under the name the auction venue calls. */
    public void setShowEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /** The pop-up layer over the page, or null before init. */
    public YitCoupon getYitCoupon() {
        return yitCoupon;
    }
}
