/*
 * Fills a GuideActivity from its intent. isNewUser and hideExperienceNowBtn are parsed from string
 * extras by ListUtils.parseBoolean, and toLink is read from the lower-case tolink extra.
 */
package com.dorsavex.v1.modules.home.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.ListUtils;

public class GuideActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        GuideActivity guideActivity = (GuideActivity) target;
        guideActivity.isNewUser = ListUtils.parseBoolean(guideActivity.getIntent().getStringExtra("isNewUser"));
        guideActivity.toLink = guideActivity.getIntent().getStringExtra("tolink");
        guideActivity.hideExperienceNowBtn = ListUtils.parseBoolean(guideActivity.getIntent().getStringExtra("hideExperienceNowBtn"));
    }
}
