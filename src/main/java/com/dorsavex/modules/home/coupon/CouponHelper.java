package com.dorsavex.modules.home.coupon;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milania.bi.BiTracker;
import com.milania.bi.BiTracker2;
import com.milania.common.image.CouponUtils;
import com.milania.common.image.ImageLoader;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

/**
 * The home CMS page's coupon pop-ups and its fixed ad icon: the icon floats at the bottom right of
 * the page's root view, opens its link when tapped, and hides while the membership tab is shown or
 * when the page has no icon.
 */
public class CouponHelper extends CouponUtils {

    private ImageView adIcon;
    private String adImageUrl = "";
    private boolean inMembershipTab;

    /** An empty image url clears the icon. */
    public void setAdIcon(String imageUrl, String link, String spm) {
        adImageUrl = imageUrl == null ? "" : imageUrl;
        if (root == null) {
            return;
        }
        if (adIcon == null) {
            if (TextUtils.isEmpty(adImageUrl)) {
                return;
            }
            adIcon = new ImageView(root.getContext());
            int size = DensityUtils.dp2px(60);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            lp.bottomMargin = DensityUtils.dp2px(80);
            lp.rightMargin = DensityUtils.dp2px(10);
            root.addView(adIcon, lp);
        }
        BiTracker2 bi = BiTracker2.bindSpm(adIcon, spm);
        adIcon.setOnClickListener(TextUtils.isEmpty(link) ? null : v -> {
            BiTracker.get().click(bi);
            Navigator.build(link).navigate(v.getContext());
        });
        if (!TextUtils.isEmpty(adImageUrl)) {
            ImageLoader.load(adIcon, adImageUrl);
        }
        updateAdIcon();
    }

    public void setInMembershipTab(boolean inMembershipTab) {
        this.inMembershipTab = inMembershipTab;
        updateAdIcon();
    }

    private void updateAdIcon() {
        if (adIcon != null) {
            adIcon.setVisibility(!inMembershipTab && !TextUtils.isEmpty(adImageUrl) ? View.VISIBLE : View.GONE);
        }
    }
}
