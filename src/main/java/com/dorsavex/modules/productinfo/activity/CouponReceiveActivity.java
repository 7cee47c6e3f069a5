/*
 * A transparent host activity whose only visible content is a coupon dialog fragment, built in
 * onCreate from the injected source and coupon id.
 */
package com.dorsavex.modules.productinfo.activity;

import android.os.Bundle;

import com.dorsavex.modules.productinfo.fragment.CouponReceiveDialogFragment;
import com.milania.bi.BiTracker;
import com.milania.common.base.TransparentActivity;

public class CouponReceiveActivity extends TransparentActivity {

    int couponId;
    String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog gets the BI page of the activity the tracker reports as current, plus source
        // and couponId, which must already be injected.
        CouponReceiveDialogFragment dialogFragment = CouponReceiveDialogFragment.newInstance(BiTracker.get().getCurrentPageActivity().getCurrentBIPage(), source, couponId);
        dialogFragment.show(getSupportFragmentManager(), "couponDialog");
        // This activity then reports the dialog as its own BI page.
        setCurrentBIPage(dialogFragment);
    }
}
