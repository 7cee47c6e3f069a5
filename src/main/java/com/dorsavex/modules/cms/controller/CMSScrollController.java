package com.dorsavex.modules.cms.controller;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.base.BaseFragment;

/**
 * The scroll position of a CMS page's list: how far it is scrolled, and scrolling it to a given
 * offset (the home header asks both).
 */
public class CMSScrollController {

    private final BaseFragment fragment;
    private final RecyclerView recyclerView;

    public CMSScrollController(BaseFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    /** The list's vertical scroll offset in pixels. */
    public int getScrollByScrollYAxis() {
        return recyclerView == null ? 0 : recyclerView.computeVerticalScrollOffset();
    }

    /** Scrolls the list so that its offset becomes (dxAxis, dyAxis). */
    public void scrollTo(int dxAxis, int dyAxis) {
        if (recyclerView == null || fragment.getView() == null) {
            return;
        }
        recyclerView.scrollBy(dxAxis - recyclerView.computeHorizontalScrollOffset(), dyAxis - getScrollByScrollYAxis());
    }
}
