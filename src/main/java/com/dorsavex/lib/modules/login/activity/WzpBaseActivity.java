/*
 * Base class for the login screens: it builds each page in a fixed order and closes the screen
 * once a login result arrives. Subclasses supply the layout and the setup hooks. cancelLogin and
 * loginSuccess post a LoginResultEvent on the default EventBus and then finish. Any instance whose
 * loginResult subscriber is registered and receives status 0 or 1 also finishes, so one result can
 * close several screens. Every close hides the soft keyboard first.
 */
package com.dorsavex.lib.modules.login.activity;

import android.os.Bundle;

import com.dorsavex.lib.modules.login.event.LoginResultEvent;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class WzpBaseActivity extends BaseActivity {
    /** Result codes of the login and bind screens that the login entry screen starts. */
    protected static final int LOGIN_RESULT_SUCCEEDED = RESULT_OK;
    protected static final int LOGIN_RESULT_CANCELLED = RESULT_CANCELED;

    protected abstract int getContentView();

    protected abstract void releaseFixedOrientation();

    protected abstract void isWindowTranslucent();

    protected abstract void initPage(Bundle savedInstanceState);

    /**
     * Returns defaultRet for null or empty input, or when decoding throws, as it does for a
     * malformed escape such as "%zz". Otherwise "a%20b" comes back as "a b".
     */
    protected String decodeUrlOrDefault(String url, String defaultRet) {
        if (StringUtils.isEmpty(url)) {
            return defaultRet;
        }

        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            return defaultRet;
        }
    }

    public void showToast(final String msg) {
        ToastUtils.show(activityRef, msg);
    }

    public void showToastById(final int resId) {
        showToast(getString(resId));
    }

    @Override
    public void finish() {
        // Hides the keyboard before super.finish() starts tearing the window down.
        ActivityUtils.hideSoftInput(activityRef);
        super.finish();
    }

    @Subscribe
    public void loginResult(LoginResultEvent event) {
        // Status 1 is what loginSuccess posts and 0 is what cancelLogin posts. Any other status
        // leaves the screen open.
        if (event.status == 1 || event.status == 0) {
            finish();
        }
    }

    protected void cancelLogin() {
        LoginResultEvent event = new LoginResultEvent();
        event.status = 0;
        // The event is posted before this screen's own finish(), so other subscribers close in the
        // same pass.
        EventBus.getDefault().post(event);
        finish();
    }

    protected void loginSuccess() {
        LoginResultEvent event = new LoginResultEvent();
        event.status = 1;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before the hooks run, because initPage and the window hooks
        // work on the inflated views.
        setContentView(getContentView());
        isWindowTranslucent();
        releaseFixedOrientation();
        initPage(savedInstanceState);
    }
}
