/*
 * Copies the "segurl" string extra from the launching intent into PreviewSegActivity.segUrl,
 * passing it through StringUtils.nullToEmpty first.
 */
package com.dorsavex.lib.modules.post.ui;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class PreviewSegActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object obj) {
        PreviewSegActivity previewSegActivity = (PreviewSegActivity) obj;
        previewSegActivity.segUrl = StringUtils.nullToEmpty(previewSegActivity.getIntent().getStringExtra("segurl"));
    }
}
