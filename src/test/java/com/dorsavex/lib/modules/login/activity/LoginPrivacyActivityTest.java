package com.dorsavex.lib.modules.login.activity;

import android.app.Activity;
import android.content.Intent;

import com.dorsavex.lib.modules.login.R;
import com.milania.common.widgets.sheet.SheetManager;
import com.milania.common.widgets.sheet.SheetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy sheet of the one-tap page's Weibo button: agreeing closes it and starts the Weibo sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPrivacyActivityTest {

    @Test
    public void agreeingStartsTheWeiboSignIn() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LoginPrivacyActivity.start(page, 1001);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPrivacyActivity.class.getName(), intent.getComponent().getClassName());

        LoginPrivacyActivity sheet = Robolectric.buildActivity(LoginPrivacyActivity.class, intent).setup().get();
        sheet.findViewById(R.id.tv_login_privacy_ok).performClick();
        assertTrue(sheet.isFinishing());
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertEquals(ThirdLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("thirdType"));
        // Robolectric makes the sheet its own task root, whose back press bypasses finish(): free the sheet queue for later tests
        SheetManager.getInstance().release(intent);
    }
}
