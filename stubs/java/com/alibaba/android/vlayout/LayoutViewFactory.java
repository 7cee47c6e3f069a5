// Stand-in for vlayout (com.alibaba.android.vlayout, not served by any registry): only the members the app calls.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.view.View;

/** Makes the background views of sections (the stand-in makes none, so it never calls it). */
public interface LayoutViewFactory {
    View generateLayoutView(Context context);
}
