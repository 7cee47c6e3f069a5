/*
 * Shows or hides the check-in tip view. It starts hidden, and for a signed-in user a sign-in info
 * request makes it visible only when today's check-in is still open. Tapping the tip hides it and
 * opens the check-in page.
 */
package com.dorsavex.modules.cms.view;

import android.view.View;

import com.dorsavex.m.app.client.api.request.User_GetSignInInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_SignInInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.base.app.AppSession;
import com.milania.navigator.Navigator;

/**
 * The home's check-in tip: shown to a signed-in user who has not checked in today; a tap opens the
 * check-in page and hides the tip.
 */
public class CheckinTipHelper {

    static final String SIGN_IN_LINK = "https://h5app.store.example/r/signIn";

    private final View tipView;

    public CheckinTipHelper(View tipView) {
        this.tipView = tipView;
    }

    public void init() {
        // Hidden before anything else, so a signed-out user, or one whose request never succeeds,
        // never sees it.
        tipView.setVisibility(View.GONE);
        tipView.setOnClickListener(v -> {
            tipView.setVisibility(View.GONE);
            Navigator.navigate(v.getContext(), SIGN_IN_LINK);
        });
        if (!AppSession.getInstance().isLogin()) {
            return;
        }
        ApiClient.send(new User_GetSignInInfo(), new ApiCallback<Api_USER_SignInInfo>() {
            @Override
            public void onSuccess(Api_USER_SignInInfo result) {
                // A null answer is treated as already signed.
                tipView.setVisibility(result != null && !result.isTodaySigned ? View.VISIBLE : View.GONE);
            }
        });
    }
}
