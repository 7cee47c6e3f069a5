/*
 * Lazily builds one RichView child that renders the given content, with 15 dp of padding on each
 * side.
 */
package com.dorsavex.modules.productinfo.widget.pageTwo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milania.common.widgets.richtext.RichView;
import com.milania.utils.DensityUtils;

public class ProductContentView extends FrameLayout {

    RichView richView;

    public ProductContentView(Context context) {
        super(context);
    }

    public ProductContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {

        // Only the first call creates and fills the RichView; any later call finds it set and
        // leaves the shown content as it was.
        if (richView == null) {
            richView = new RichView(getContext());
            // Width matches the parent and height wraps the content.
            richView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The padding is passed in pixels, converted from 15 dp for the current screen
            // density.
            richView.setParentPaddingLeft(DensityUtils.dp2px(getContext(), 15.0F));
            richView.setParentPaddingRight(DensityUtils.dp2px(getContext(), 15.0F));
            richView.setData(content);
            // The data is set before the view is added, so the content is already in place when it
            // is first laid out.
            addView(richView);
        }

    }
}
