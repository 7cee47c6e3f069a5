/*
 * A tab fragment that hosts one of three category pages, picked by a local A/B value, and passes
 * its own visibility and hidden events down to that page. applyTabConfig builds the page during
 * onViewCreated and places it in frame_content. The spm lookup, the search-click tracking and the
 * lifecycle forwarding all read contentFragment afterwards. While no page has been placed,
 * contentFragment is null, and each of those falls back to this fragment's own behaviour.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.dorsavex.modules.category.a.fragment.CategoryAFragment;
import com.dorsavex.modules.category.b.fragment.CategoryBFragment;
import com.dorsavex.modules.search.widgets.SearchIconTextView;
import com.dorsavex.v1.R;
import com.dorsavex.v1.modules.home.abtest.HomeAbTestManager;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.bi.page.BiPageProvider;
import com.milania.common.modules.bi.BiPage;
import com.milania.common.spm.SpmPage;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.StringUtils;

public class CategoryFrameFragment extends HomeTabInfoHandleFragment {

    // Page A stands on the other BaseFragment (com.milania.common.base), which takes its
    // visibility from its own lifecycle only; its spm comes through SpmPage.
    private Fragment contentFragment;
    /**
     * Looked up in titleView by initView; onViewCreated dereferences it, so initView must have run
     * by then.
     */
    private SearchIconTextView searchView;

    @Override
    public String getNavigatorPath() {
        // A non-empty path argument overrides the inherited navigator path; a missing Bundle or an
        // empty path falls back to it.
        Bundle args = getArguments();
        if (args != null) {
            String path = args.getString("path");
            if (!StringUtils.isEmpty(path)) {
                return path;
            }
        }
        return super.getNavigatorPath();
    }

    @Override
    public String getSpmB() {
        String contentFragmentSpmB = null;
        // BiPage is checked before SpmPage, so a page that implements both reports its BiPage
        // value; an empty result falls back to this fragment's spmB.
        if (this.contentFragment instanceof BiPage) {
            contentFragmentSpmB = ((BiPage) this.contentFragment).getSpmB();
        } else if (this.contentFragment instanceof SpmPage) {
            contentFragmentSpmB = ((SpmPage) this.contentFragment).getSpmB();
        }
        if(!StringUtils.isEmpty(contentFragmentSpmB)){
            return contentFragmentSpmB;
        }
        return super.getSpmB();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.layout_category_frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        searchView = titleView.findViewById(R.id.wgt_search);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page is placed before the search view is set up, and every later view creation
        // builds and places a new page.
        applyTabConfig();
        searchView.setSpm("");
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchClick(v);
            }
        });
    }

    void onSearchClick(View v) {
        // The click is tracked only when the page supplies search parameters; search opens either
        // way.
        if (contentFragment instanceof BiPageProvider) {
            BiTracker.trackClick(v, "s857.s17", ((BiPageProvider) contentFragment).getSearchBizParam());
        }
        RouterUtils.openSearch(getContext(), false);
    }

    void applyTabConfig() {
        // With no attached activity, no page is created and contentFragment keeps its earlier
        // value.
        if (getActivity() == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        String abType = HomeAbTestManager.getLocalCategoryABtest();
        // Any value other than the two known ones, null included, selects CategoryNewFragment.
        if ("category_new_a".equals(abType)) {
            contentFragment = new CategoryAFragment();
        } else if ("category_new_b".equals(abType)) {
            contentFragment = new CategoryBFragment();
        } else {
            contentFragment = new CategoryNewFragment();
        }
        // The page gets this fragment's own arguments, so a path argument reaches it too.
        contentFragment.setArguments(getArguments());
        // Uses this fragment's child manager, so the page comes and goes with this tab's view.
        // commitAllowingStateLoss avoids a throw after state save, but the replace may then be lost.
        fm.beginTransaction().replace(R.id.frame_content, contentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChange(boolean hidden) {
        super.onHiddenChange(hidden);
        // The status bar is reapplied on a hidden change and on becoming visible, but not on
        // becoming invisible.
        applyStatusBar();
        // Only pages built on com.milania.common.base.fragment.BaseFragment receive the event; the
        // same check guards the other three forwards below.
        if (this.contentFragment instanceof BaseFragment) {
            ((BaseFragment) this.contentFragment).onHiddenChange(hidden);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (this.contentFragment instanceof BaseFragment) {
            ((BaseFragment) this.contentFragment).onInvisible();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        applyStatusBar();
        if (this.contentFragment instanceof BaseFragment) {
            ((BaseFragment) this.contentFragment).onVisible();
        }
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        // Like the other forwards, this runs after the host's own handler, so the page follows its
        // host.
        if (this.contentFragment instanceof BaseFragment) {
            ((BaseFragment) this.contentFragment).onPageHidden();
        }
    }

}
