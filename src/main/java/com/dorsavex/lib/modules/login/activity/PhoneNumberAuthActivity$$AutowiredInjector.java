/*
 * Fills PhoneNumberAuthActivity's postcard and toastMsg from its launching intent: the route
 * request is rebuilt from a JSON string extra, and the toast text falls back to empty instead of
 * null.
 */
package com.dorsavex.lib.modules.login.activity;

import com.google.gson.GsonBuilder;
import com.milania.navigator.RouteRequest;
import com.milania.navigator.PostcardTypeAdapterFactory;
import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
/**
 * 代码自动生成-注入
 */
public class PhoneNumberAuthActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        PhoneNumberAuthActivity t = (PhoneNumberAuthActivity) target;
        // Gson returns null for a null JSON string, so a missing extra leaves postcard null, and
        // completeLogin then skips the follow-up navigation.
        t.postcard = new GsonBuilder().registerTypeAdapterFactory(new PostcardTypeAdapterFactory()).create().fromJson(t.getIntent().getStringExtra("navigatorPostcard"), RouteRequest.class);
        t.toastMsg = StringUtils.nullToEmpty(t.getIntent().getStringExtra("toastMsg"));
    }
}
