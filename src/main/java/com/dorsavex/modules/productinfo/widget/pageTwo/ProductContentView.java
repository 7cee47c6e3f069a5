package com.dorsavex.modules.productinfo.widget.pageTwo;

import android.content.Context;
import android.util.AttributeSet;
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

    /**
     * Only the first call builds the RichView; later calls find richView set and ignore the new
     * content.
     */
    public void setContent(String content) {

        if (richView == null) {
            richView = new RichView(getContext());
            // Width matches the parent (-1) and height wraps the content (-2).
            richView.setLayoutParams(new LayoutParams(-1, -2));
            richView.setParentPaddingLeft(DensityUtils.dp2px(getContext(), 15.0F));
            richView.setParentPaddingRight(DensityUtils.dp2px(getContext(), 15.0F));
            richView.setData(content);
            addView(richView);
        }

    }
}
