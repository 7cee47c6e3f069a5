/*
 * Fills PreLoginActivity's fields from its intent. The "navigatorPostcard" extra is a JSON string
 * parsed by Gson, with PostcardTypeAdapterFactory registered, into a NavigatorPostcard; "toastMsg"
 * is copied as is. Gson returns null for a null string, so a missing extra leaves postcard null.
 */
package com.dorsavex.lib.modules.login.activity;

import router.core.autowired.api.AutowiredInjector;
import com.google.gson.GsonBuilder;
import com.milania.navigator.NavigatorPostcard;
import com.milania.navigator.PostcardTypeAdapterFactory;

public class PreLoginActivity$$AutowiredInjector implements AutowiredInjector {

    @Override
    public void inject(Object object) {
        PreLoginActivity activity = ((PreLoginActivity) object);

        activity.postcard = new GsonBuilder()
                .registerTypeAdapterFactory(new PostcardTypeAdapterFactory())
                .create()
                .fromJson(activity.getIntent().getStringExtra("navigatorPostcard"),NavigatorPostcard.class);

        activity.toastMsg = activity.getIntent().getStringExtra("toastMsg");
    }
}
