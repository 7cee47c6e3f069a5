/*
 * A single-view footer whose label and arrow icon toggle a spec list open and closed. Each label
 * click runs expand() or collapse() according to isCollapsed, then flips that flag; expand() also
 * calls the optional more-listener. The expand and collapse listeners are called with a null view.
 * Once expand() sets expanded, both expand() and collapse() return early until reset() clears it.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.modules.productinfo.R;
import com.milania.common.adapter.CommonVLayoutSimpleAdapter;
import com.milania.common.base.BaseActivity;
import com.milania.common.widgets.YitIconTextView;

public class ProductDetailsOpenCloseAdapter extends CommonVLayoutSimpleAdapter {

    public static ProductDetailsOpenCloseAdapter create(BaseActivity activity, View.OnClickListener expandListener, View.OnClickListener collapseListener) {
        // Inflated without a parent; this adapter holds just this one view.
        View view = View.inflate(activity, R.layout.wgt_item_spec_footer, null);
        return new ProductDetailsOpenCloseAdapter(activity, view, expandListener, collapseListener);
    }

    boolean expanded = false;
    private YitIconTextView arrowView;
    private TextView openLabel;

    private View.OnClickListener moreClickListener;

    private boolean isCollapsed = true;

    private View.OnClickListener expandListener;
    private View.OnClickListener collapseListener;

    /**
     * While false, getItemCount reports 0, so the footer row itself disappears; expand() sets it
     * false.
     */
    private boolean listVisible = true;

    private ProductDetailsOpenCloseAdapter(BaseActivity activity, @NonNull View view, View.OnClickListener expandListener, View.OnClickListener collapseListener) {
        super(view);
        this.expandListener = expandListener;
        this.collapseListener = collapseListener;
        openLabel = view.findViewById(R.id.tv_spec_open);
        arrowView = view.findViewById(R.id.arrow);

        openLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCollapsed) {
                    expand();

                    if (moreClickListener != null) {
                        moreClickListener.onClick(v);
                    }
                } else {
                    collapse();
                }
                // Flipped after either call, so the next click takes the other branch.
                isCollapsed = !isCollapsed;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setVisibility(boolean visibility) {
        listVisible = visibility;
        notifyDataSetChanged();
    }

    public void collapse() {
        if (expanded) return;
        arrowView.setText(R.string.icon_down);
        openLabel.setText("展开");
        // Called with null, so the listener must not use its view argument; it must also be
        // non-null here.
        collapseListener.onClick(null);
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        // Sets the count to 0 and notifies, which removes this footer from the list.
        setVisibility(false);
        arrowView.setText(R.string.icon_up);
        openLabel.setText("收起");

        expandListener.onClick(null);
    }

    /**
     * Restores all three flags without calling notifyDataSetChanged or changing the label and
     * arrow text, so the restored count shows only on the next refresh.
     */
    public void reset() {
        expanded = false;
        isCollapsed = true;
        listVisible = true;
    }

    public void toggle() {
        // True runs collapse() and false runs expand(); unlike the label click, this does not flip
        // isCollapsed.
        if(isCollapsed) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public int getItemCount() {
        return listVisible ? super.getItemCount() : 0;
    }

    public void setMoreOpenClickListener(View.OnClickListener listener) {
        this.moreClickListener = listener;
    }
}
