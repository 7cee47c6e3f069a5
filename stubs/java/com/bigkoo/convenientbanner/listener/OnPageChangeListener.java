// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, its obfuscated build; not served by any registry):
// the page-change listener under the shrunk names the app's code uses.
package com.bigkoo.convenientbanner.b;

import androidx.recyclerview.widget.RecyclerView;

public interface c {
    /** The pages scrolled by dx, dy. */
    void a(RecyclerView recyclerView, int dx, int dy);

    /** The pages' scroll state changed. */
    void a(RecyclerView recyclerView, int newState);

    void onPageSelected(int position);
}
