/*
 * Copies the "mCloseSharePageAfterLaunch" string extra from the target ShareActivity's intent,
 * parsed as a boolean, into its closeAfterLaunch field.
 */
package com.dorsavex.modules.share.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ShareActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object target) {
        ShareActivity thisObj = (ShareActivity) target;
            thisObj.closeAfterLaunch = StringUtils.parseBoolean(thisObj.getIntent().getStringExtra("mCloseSharePageAfterLaunch"));
    }

}
