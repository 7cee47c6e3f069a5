/*
 * Fills `fromGenderActivity` on the interest activity from the "is_from_gender_activity" string
 * extra, converting it with `StringUtils.toBoolean`.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class UserProfileInterestActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        UserProfileInterestActivity target = (UserProfileInterestActivity) obj;
        target.fromGenderActivity = StringUtils.toBoolean(target.getIntent().getStringExtra("is_from_gender_activity"));
    }
}
