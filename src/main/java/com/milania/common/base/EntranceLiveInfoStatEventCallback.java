package com.milania.common.base;

import com.milania.common.image.CouponUtils;

/** A page (activity or home tab) that keeps its own coupon pop-ups. */
public interface EntranceLiveInfoStatEventCallback {
    CouponUtils getCouponUtils();
}
