package com.dorsavex.modules.v3.fragment;

import android.view.View;

import com.alibaba.android.vlayout.i.p;

/**
 * The native CMS page's guess-you-like tabs: while the hint row above the feed's pager is pinned to
 * the list's top, the page shows its own copy of the feed's tab bar there; when it is let go, the
 * copy hides again.
 */
class GuessLikeStickyListener implements p.a_2 {
    private final CMSNativeFragment fragment;

    GuessLikeStickyListener(CMSNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, View stickyView) {
        if (fragment.guessTabLayout != null) {
            fragment.guessTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(int position, View stickyView) {
        if (fragment.guessTabLayout != null) {
            fragment.guessTabLayout.setVisibility(View.GONE);
        }
    }
}
