/*
 * Compound view that inflates item_user_profile_tip into itself and keeps its title and tip text
 * views. The text comes from the title and title_tip XML attributes when they are present and
 * non-empty, or later from setTitle and setTitleTip. The one- and two-argument constructors chain
 * into the three-argument one, which does all setup.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.YitRelativeLayout;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.StringUtils;

public class ItemUserProfileTipView extends YitRelativeLayout {
    private YitTextView titleView;
    private YitTextView titleTipView;

    public ItemUserProfileTipView(Context context) {
        // Passes null attrs, so a view built in code skips attribute reading and starts with the
        // layout's own text.
        this(context, null);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
    public void setTitleTip(String tip) {
        titleTipView.setText(tip);
    }
    public ItemUserProfileTipView(Context context, AttributeSet attrs) {
        // The -1 style argument flows into the super constructor unchanged.
        this(context, attrs, -1);
    }

    public ItemUserProfileTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.item_user_profile_tip, this);
        titleView = findViewById(R.id.ytv_title);
        titleTipView = findViewById(R.id.ytv_title_tip);

        // Attributes are read only after inflation, because the text views must already exist to
        // receive the values.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemUserProfileTipView);

            String title = a.getString(R.styleable.ItemUserProfileTipView_title);
            // An empty or missing attribute leaves the text already set in the inflated layout.
            if (!StringUtils.isEmpty(title)) {
                titleView.setText(title);
            }

            String titleTip = a.getString(R.styleable.ItemUserProfileTipView_title_tip);
            if (!StringUtils.isEmpty(titleTip)) {
                titleTipView.setText(titleTip);
            }

            // Recycled only after both values have been read, since the TypedArray cannot be used
            // after recycle.
            a.recycle();
        }

    }

}
