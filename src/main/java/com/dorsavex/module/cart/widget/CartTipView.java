/*
 * Shows a one-time cart tip panel. It inflates the tip layout hidden and makes it visible only
 * when nothing is stored under the preference key and the app version name starts with "2.5".
 * Tapping the panel hides it.
 */
package com.dorsavex.module.cart.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dorsavex.module.cart.R;
import com.milania.common.widgets.TransparentPanel;
import com.milania.utils.ActivityUtils2;
import com.milania.utils.ListUtils;
import com.milania.utils.PrefsUtils;

@Deprecated
public class CartTipView extends TransparentPanel {
    String cartTipKey = "yit_tip_cart";

    public CartTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.wgt_cart_tip, this);
        setVisibility(View.GONE);

        if (ListUtils.isEmptyText(PrefsUtils.getString(context, cartTipKey))) {
            if (ActivityUtils2.getVersionName(context).startsWith("2.5")) {
                setVisibility(View.VISIBLE);
            }
        }

        // The marker is written whether or not the tip was shown. So a launch on any other version
        // also suppresses the tip on every later construction.
        PrefsUtils.putString(context, cartTipKey, "1");

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
            }
        });
    }
}
