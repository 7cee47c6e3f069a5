// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry):
// the page-change listener.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    /** The pages scrolled by dx, dy. */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /** The pages' scroll state changed. */
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onPageSelected(int position);
}
