/*
 * A filter button that lays out an inflated title and arrow icon horizontally and centred, and
 * restyles itself through setFilterState. States 1 to 4 each set a background drawable, the text
 * colours and the arrow's visibility; any other value changes nothing. The stored context and both
 * child views come from the two-argument constructor, which the one-argument constructor also
 * reaches, and setFilterState depends on all three.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitIconTextView;

public class TopFilterBtn extends LinearLayout {
    /**
     * Assigned at the end of the two-argument constructor and read by setFilterState for drawables
     * and colours.
     */
    private Context context;
    /**
     * Public so callers can set the button's text directly.
     */
    public TextView titleText;
    private YitIconTextView arrowIcon;

    public TopFilterBtn(Context context) {
        this(context, null);
    }

    public void setFilterState(int state) {
        // State 1 uses bg_filter_btn with black title and arrow. State 2 uses the selected
        // background with a white title and no arrow. States 3 and 4 share the unselected
        // background and a clear_bg arrow, and differ only in the title colour: black for 3,
        // color_c13b38 for 4.
        switch (state) {
            case 1:
                setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_filter_btn, null));
                arrowIcon.setTextColor(ContextCompat.getColor(context, R.color.content_black));
                titleText.setTextColor(ContextCompat.getColor(context, R.color.content_black));
                arrowIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.filterbtn_select_bg, null));
                // State 2 never sets the arrow colour. The arrow is hidden and keeps its old
                // colour until another state sets it again.
                titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                arrowIcon.setVisibility(View.GONE);
                break;
            case 3:
                setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.filterbtn_unselect_bg, null));
                arrowIcon.setTextColor(ContextCompat.getColor(context, R.color.clear_bg));
                titleText.setTextColor(ContextCompat.getColor(context, R.color.content_black));
                arrowIcon.setVisibility(View.VISIBLE);
                break;
            case 4:
                setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.filterbtn_unselect_bg, null));
                arrowIcon.setTextColor(ContextCompat.getColor(context, R.color.clear_bg));
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38));
                arrowIcon.setVisibility(View.VISIBLE);
                break;
            // Unknown values leave the background, colours and arrow as they were.
            default:
                break;
        }

    }

    public TopFilterBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attaching to this view places the title and arrow inside the button, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.wgt_filter_btn, this, true);
        titleText = findViewById(R.id.tv_tagName);
        arrowIcon = findViewById(R.id.icon_arrow);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.context = context;
        setVisibility(View.VISIBLE);


    }
}
