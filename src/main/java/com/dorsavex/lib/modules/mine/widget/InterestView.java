/*
 * A YitRelativeLayout subclass that only passes the context to its parent constructor.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;

import com.milania.common.widgets.YitRelativeLayout;

public class InterestView extends YitRelativeLayout {

    public InterestView(Context context) {
        super(context);
    }
}
