/*
 * Web page base that answers Navigator callbacks with webContainer as its identifier and routes
 * the back button to handleBackPressed.
 */
package com.milania.common.base.activity;

import com.milania.common.modules.navigator.Navigator;

public class BaseWebActivity extends BaseActivity implements Navigator.NavigatorCallback {

    protected String webContainer;
    protected String reload;

    @Override
    public String getIdentifier() {
        return this.webContainer;
    }
    public void setNavigatorWebcontainer(String webContainer) {
        this.webContainer = webContainer;
    }

    @Override
    public String getLegacyPageName() {
        return null;
    }

    @Override
    public String getLoadUrl() {
        return null;
    }

    @Override
    public void onBackPressed() {
        this.handleBackPressed(false);
    }

    /**
     * onBackPressed skips super, so back finishes the page only if an override of this method does
     * so.
     */
    public void handleBackPressed(boolean force) {

    }
}
