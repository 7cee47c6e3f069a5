/*
 * Binds the search result screen's views into the fields of a SearchResultActivity, and later
 * clears them. The constructor looks up each view by id under the given root and assigns it, cast
 * to the field's type. unbind releases every one of those references. The two calls pair up: one
 * construction, then one unbind, because a second unbind throws.
 */
package com.dorsavex.modules.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.widgets.SearchLayout;
import com.dorsavex.modules.search.widgets.SearchResultTagListView;
import com.dorsavex.modules.search.widgets.TableBarsView;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitRecyclerView;

public class SearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, which marks the binding as
     * cleared.
     */
    private SearchResultActivity target;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity searchResultActivity, View view) {
        this.target = searchResultActivity;
        // findRequiredViewAsType throws when no view with that id exists under view, and puts the
        // quoted field text in its message. A layout that lacks any of these eight ids stops
        // binding at that point.
        searchResultActivity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        searchResultActivity.mTvBack = Utils.findRequiredViewAsType(view, R.id.tv_search_result_back, "field 'mTvBack'", YitIconTextView.class);
        searchResultActivity.mSlKeys = Utils.findRequiredViewAsType(view, R.id.sl_search_result_keys, "field 'mSlKeys'", SearchLayout.class);
        searchResultActivity.mIvTop = Utils.findRequiredViewAsType(view, R.id.iv_search_result_top, "field 'mIvTop'", YitImageView.class);
        searchResultActivity.tagList = Utils.findRequiredViewAsType(view, R.id.tagList, "field 'tagList'", SearchResultTagListView.class);
        searchResultActivity.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loadinglayout_search_result, "field 'loadingLayout'", LoadingLayout.class);
        searchResultActivity.lvSearchResult = Utils.findRequiredViewAsType(view, R.id.lvSearchResult, "field 'lvSearchResult'", YitRecyclerView.class);
        searchResultActivity.mTableBar = Utils.findRequiredViewAsType(view, R.id.tableBar, "field 'mTableBar'", TableBarsView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SearchResultActivity searchResultActivity = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of passing
        // silently.
        if (searchResultActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call fail the check above.
            this.target = null;
            searchResultActivity.mAppBarLayout = null;
            searchResultActivity.mTvBack = null;
            searchResultActivity.mSlKeys = null;
            searchResultActivity.mIvTop = null;
            searchResultActivity.tagList = null;
            searchResultActivity.loadingLayout = null;
            searchResultActivity.lvSearchResult = null;
            searchResultActivity.mTableBar = null;
        }
    }
}
