/*
 * Sets UserProfileCouponActivity.imageUrl from the "image_url" intent extra, turning a missing
 * extra into an empty string through StringUtils.nullToEmpty.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class UserProfileCouponActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        UserProfileCouponActivity target = (UserProfileCouponActivity) obj;
        target.imageUrl = StringUtils.nullToEmpty(target.getIntent().getStringExtra("image_url"));
    }
}
