/*
 * Resolves a page link and hands it to the callback at once, on the calling thread, and never
 * passes null: a missing object or link becomes an empty string. For a view, the code walks from
 * the view's context back to its activity and then reads the link from one of two activity base
 * types.
 */
package com.milania.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;

/** Finds the link of the page an activity, fragment or view belongs to, for analytics events. */
public class PageUrlHelper {
    public interface Callback {
        void onPageUrl(String url);
    }

    private static final PageUrlHelper INSTANCE = new PageUrlHelper();

    public static PageUrlHelper getInstance() { return INSTANCE; }

    public static void getActivityPageUrl(BaseActivity activity, Callback cb) {
        cb.onPageUrl(activity == null ? "" : nonNull(activity.getCurrentPageUrl()));
    }

    public static void getFragmentPageUrl(BaseFragment fragment, Callback cb) {
        cb.onPageUrl(fragment == null ? "" : nonNull(fragment.getCurrentPageUrl()));
    }

    /**
     * The loop peels ContextWrapper layers, such as themed contexts, until it reaches an Activity
     * or a non-wrapper. The two BaseActivity kinds are read through different members, and any
     * other context yields "".
     */
    public void getViewPageUrl(View view, Callback cb) {
        Context c = view == null ? null : view.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof BaseActivity) getActivityPageUrl((BaseActivity) c, cb);
        else if (c instanceof com.milania.common.base.activity.BaseActivity) cb.onPageUrl(nonNull(((com.milania.common.base.activity.BaseActivity) c).getNavigatorPath()));
        else cb.onPageUrl("");
    }

    private static String nonNull(String s) { return s == null ? "" : s; }
}
