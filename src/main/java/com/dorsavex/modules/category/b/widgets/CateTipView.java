/*
 * Custom view that inflates its tip layout into itself and starts hidden. It becomes visible only
 * when showTip receives non-empty text.
 */
package com.dorsavex.modules.category.b.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavex.modules.category.R;
import com.milania.utils.ListUtils;

public class CateTipView extends LinearLayout {
    private TextView tipView;
    public CateTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_cate_tip, this, true);
        tipView = findViewById(R.id.tv_cate_b_tip);
        setVisibility(GONE);
    }

    /**
     * Empty text is ignored and leaves the view as it was. This method never hides the view, so an
     * empty tip after a shown one keeps the old text on screen.
     */
    public void showTip(String tip) {
        if (!ListUtils.isEmptyText(tip)) {
            setVisibility(VISIBLE);
            tipView.setText(tip);
        }
    }
}
