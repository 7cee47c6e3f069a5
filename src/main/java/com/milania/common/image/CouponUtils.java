package com.milania.common.image;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon pop-ups of one page (an activity or a home tab): the page keeps one instance and hands
 * it out through {@link com.milania.common.base.EntranceLiveInfoStatEventCallback#getCouponUtils()}.
 */
public class CouponUtils {
    private boolean enabled = true;
    protected ViewGroup root;
    protected final List<String> messageTypes = new ArrayList<>();

    /** Attaches the pop-ups to the page's root view; they answer only the given backend message types. */
    public void init(ViewGroup root, List<String> messageTypes) {
        this.root = root;
        this.messageTypes.clear();
        if (messageTypes != null) {
            this.messageTypes.addAll(messageTypes);
        }
    }

    /** init under the name the mine tab calls. */
    public void showCoupons(ViewGroup root, List<String> messageTypes) {
        init(root, messageTypes);
    }

    /** Off while the page is not ready for pop-ups (e.g. a web page still loading). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
