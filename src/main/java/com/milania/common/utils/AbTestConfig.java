package com.milania.common.utils;

import com.dorsavex.m.app.client.api.request.User_GetAppABTestConfig;
import com.dorsavex.m.app.client.api.Api_KeyValueList;
import com.dorsavex.m.app.client.api.Api_KeyValuePair;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.utils.PrefsUtils;

/**
 * The recommendation lists' A/B test: in the test group ("b") they are titled "猜你喜欢", else
 * "发现好物". At start (init) the group kept from the last start applies at once, and the
 * gateway's answer replaces it and is kept.
 */
public class AbTestConfig {

    public static final String KEY_GUESS_LIKE = "guess_like_title";
    private static final String STORE_KEY = "abtest_" + KEY_GUESS_LIKE;

    public static boolean isTestGroup;
    public static boolean useGuessLikeTitle;
    public static boolean guessYouLikeEnabled;
    public static boolean showGuessLikeTitle;
    public static boolean guessLikeEnabled;

    private AbTestConfig() {
    }

    public static void init() {
        setTestGroup("b".equals(PrefsUtils.getGlobal(STORE_KEY)));
        ApiClient.send(new User_GetAppABTestConfig(KEY_GUESS_LIKE), new ApiCallback<Api_KeyValueList>() {
            @Override
            public void onSuccess(Api_KeyValueList result) {
                if (result == null || result.keyValue == null) {
                    return;
                }
                for (Api_KeyValuePair pair : result.keyValue) {
                    if (pair != null && KEY_GUESS_LIKE.equals(pair.key)) {
                        String group = pair.value == null ? "" : pair.value;
                        PrefsUtils.putGlobal(STORE_KEY, group);
                        setTestGroup("b".equals(group));
                    }
                }
            }
        });
    }

    static void setTestGroup(boolean testGroup) {
        isTestGroup = testGroup;
        useGuessLikeTitle = testGroup;
        guessYouLikeEnabled = testGroup;
        showGuessLikeTitle = testGroup;
        guessLikeEnabled = testGroup;
    }
}
