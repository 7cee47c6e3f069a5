package com.dorsavex.modules.v3.fragment;

import android.view.View;

import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

/**
 * The native CMS page's guess-you-like tabs: while the hint row above the feed's pager is pinned to
 * the list's top, the page shows its own copy of the feed's tab bar there; when it is let go, the
 * copy hides again.
 */
class GuessLikeStickyListener implements StickyLayoutHelper.StickyListener {
    private final CMSNativeFragment fragment;

    GuessLikeStickyListener(CMSNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSticky(int position, View stickyView) {
        if (fragment.guessTabLayout != null) {
            fragment.guessTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUnSticky(int position, View stickyView) {
        if (fragment.guessTabLayout != null) {
            fragment.guessTabLayout.setVisibility(View.GONE);
        }
    }
}
