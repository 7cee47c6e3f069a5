/*
 * Base for web-page activities. The container identifier is the navigatorWebcontainer field,
 * filled by the autowired injector or by setNavigatorWebcontainer, and the back key is routed into
 * handleBack.
 */
package com.milania.common.base;

import com.milania.navigator.web.WebContainer;

/**
 * H5页面基类Activity
 */
public abstract class BaseWebActivity extends BaseActivity implements WebContainer.Identifiable {

    protected String navigatorWebcontainer;
    protected String isReload;

    @Override
    public String getIdentifier() {
        // Null until injection or the setter has run.
        return navigatorWebcontainer;
    }

    public void setNavigatorWebcontainer(String value) {
        navigatorWebcontainer = value;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key does nothing unless a subclass
        // overrides handleBack.
        handleBack(false);
    }

    /**
     * 处理返回
     *
     * @param isMsbMain 返回时携带的标识
     */
    public void handleBack(boolean isMsbMain) {

    }
}
