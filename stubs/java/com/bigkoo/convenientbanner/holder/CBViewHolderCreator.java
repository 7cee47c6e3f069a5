// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry): only the members the app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the banner's pages: the page layout and its holder. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
