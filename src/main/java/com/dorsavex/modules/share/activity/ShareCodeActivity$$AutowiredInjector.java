package com.dorsavex.modules.share.activity;

import com.milania.utils.StringUtils;

import e.d.d.a.a_2;

public class ShareCodeActivity$$AutowiredInjector implements a_2 {
    @Override
    public void a(Object target) {
        ShareCodeActivity activity = (ShareCodeActivity)target;

        activity.shareCodeJson = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mJsonShareCodeInfo"));
        activity.screenshotJson = StringUtils.nullToEmpty(activity.getIntent().getStringExtra("mJsonShareScreenshotInfo"));
        activity.closeAfterLaunch = StringUtils.toBoolean(activity.getIntent().getStringExtra("mCloseSharePageAfterLaunch"));
    }
}
