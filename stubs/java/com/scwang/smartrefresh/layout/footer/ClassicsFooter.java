// Stand-in for SmartRefreshLayout's ClassicsFooter (not served by any registry): a plain load-more footer view.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The footer under a refreshable list; the stand-in layout never pulls, so it shows nothing. */
public class ClassicsFooter extends FrameLayout {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
