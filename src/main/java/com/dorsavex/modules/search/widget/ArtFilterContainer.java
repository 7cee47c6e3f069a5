/*
 * Wraps a FilterPanel's view in a FrameLayout so it can be created from XML or from code. Each
 * constructor leads to the three-argument one, which builds the panel, gives its view 10 dp of top
 * padding and adds it as a child. The panel stays reachable through the public field.
 */
package com.dorsavex.modules.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.modules.filter.FilterPanel;
import com.milania.utils.DisplayUtils;

public class ArtFilterContainer extends FrameLayout {

    public FilterPanel filterPanel;

    public ArtFilterContainer(Context context) {
        this(context, null);
    }

    public ArtFilterContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArtFilterContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filterPanel = new FilterPanel(context);
        filterPanel.getView().setPadding(0, DisplayUtils.dpToPx(10.0F), 0, 0);
        addView(filterPanel.getView());
    }

}
