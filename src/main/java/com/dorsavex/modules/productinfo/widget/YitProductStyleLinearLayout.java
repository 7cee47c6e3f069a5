/*
 * Vertical LinearLayout used as a base for product modules. setModuleStyle wraps a module's top
 * styles in a stack of divider views placed before all existing children, and its bottom styles in
 * a stack placed after them.
 */
package com.dorsavex.modules.productinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModule;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ListModuleStyleInfo;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

public class YitProductStyleLinearLayout extends LinearLayout {
    public YitProductStyleLinearLayout(Context context) {
        this(context, null);
    }

    public YitProductStyleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YitProductStyleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed to vertical so the top wrapper, the content and the bottom wrapper stack in that
        // order.
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Appends one DividerView per style entry, in list order, each styled from its own entry.
     */
    private void addStyleDividers(LinearLayout oldDividerLayout, List<Api_NodePRODUCT_ListModuleStyleInfo> dividers) {
        for (Api_NodePRODUCT_ListModuleStyleInfo divider : dividers) {
            DividerView dividerView = new DividerView(getContext());
            dividerView.updateStyle(divider);
            oldDividerLayout.addView(dividerView);
        }
    }

    public void setModuleStyle(Api_NodePRODUCT_ListModule module) {
        // A null module adds nothing.
        if (module == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(module.topStyles)) {
            // The wrapper is vertical, so several dividers stack within it.
            LinearLayout topDividerView = new LinearLayout(getContext());
            topDividerView.setOrientation(LinearLayout.VERTICAL);
            // For a vertical parent, the default params give full width and wrap-content height.
            topDividerView.setLayoutParams(generateDefaultLayoutParams());
            addStyleDividers(topDividerView, module.topStyles);
            // Index 0 puts the top dividers above any content the subclass inflated earlier.
            addView(topDividerView, 0);
        }
        if (CollectionUtils.isNotEmpty(module.bottomStyles)) {
            LinearLayout bottomDividers = new LinearLayout(getContext());
            bottomDividers.setOrientation(LinearLayout.VERTICAL);
            bottomDividers.setLayoutParams(generateDefaultLayoutParams());
            addStyleDividers(bottomDividers, module.bottomStyles);
            // Without an index the bottom dividers go after every current child, and each call
            // adds new wrappers without removing earlier ones.
            addView(bottomDividers);
        }
    }
}
