/*
 * Shows one search filter group: a title above a wrapping list of selectable tags that can be
 * folded to a maximum line count. setData rebuilds the tags and applies the fold state, and after
 * each measure pass a posted check shows the expand or collapse label and arrow depending on how
 * the tag group laid out. Tapping a tag flips the selected flag on its CategoryFilterValue in
 * place, restyles it and reports it through SelectListener. Tapping the label or arrow reports the
 * new fold state through ExpandListener and then applies it.
 */
package com.dorsavex.auction.modules.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.auction.R;
import com.dorsavex.auction.core.category.model.CategoryFilterValue;
import com.milania.common.widgets.AutoSwitchLineViewGroup;
import com.milania.common.widgets.YitIconTextView;

import java.util.List;

public class SearchFilterItemView extends RelativeLayout {
    private TextView titleView;
    private YitIconTextView arrowView;
    private TextView changeLineView;
    private AutoSwitchLineViewGroup tagListView;
    LayoutInflater inflater;

    private View.OnClickListener tagClickListener;
    /**
     * Line limit for the collapsed state; -1 means no limit.
     */
    private int maxLine = -1;
    private boolean expanded = false;
    private SelectListener selectListener;
    private ExpandListener expandListener;

    public SearchFilterItemView(Context context) {
        this(context, null);
    }

    public SearchFilterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_search_filter, this);
        inflater = LayoutInflater.from(getContext());
        titleView = findViewById(R.id.tv_title);
        arrowView = findViewById(R.id.icon_arrow);
        changeLineView = findViewById(R.id.tv_change_line);
        tagListView = findViewById(R.id.aslv_tag_list);

        // Toggles the selection on the object held in the view's tag, so the caller's list sees
        // the change directly; views without such a tag are only tracked.
        tagClickListener = v -> {
            if (v.getTag() instanceof CategoryFilterValue && v instanceof TextView) {
                CategoryFilterValue value = (CategoryFilterValue) v.getTag();
                value.selected = !value.selected;
                bindTag(value, (TextView) v);
                if (selectListener != null) {
                    selectListener.onTagSelected(value);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

    public void setData(String title, List<CategoryFilterValue> tagList, int maxLine, boolean expanded) {
        titleView.setText(title);
        // Hidden first so labels from earlier data do not linger when the new tags fit; onMeasure
        // shows them again when needed.
        changeLineView.setVisibility(GONE);
        arrowView.setVisibility(GONE);
        this.maxLine = maxLine;
        this.expanded = expanded;
        addTags(tagList);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Posted so the check reads the tag group after layout has counted its lines. Collapsed
        // with the group at its limit shows the expand label and down arrow; expanded with, say,
        // maxLine 2 and 4 laid-out lines (4 > 2) shows the collapse label and up arrow; otherwise
        // they stay hidden.
        titleView.post(() -> {
            if (tagListView.isMaxLinesReached()) {
                changeLineView.setVisibility(VISIBLE);
                arrowView.setVisibility(VISIBLE);
                arrowView.setText(R.string.icon_down);
                changeLineView.setText("展开");
            } else if (maxLine != -1 && tagListView.getLineCount() > maxLine) {
                changeLineView.setVisibility(VISIBLE);
                arrowView.setVisibility(VISIBLE);
                arrowView.setText(R.string.icon_up);
                changeLineView.setText("收起");
            }
        });
    }

    private void addTags(List<CategoryFilterValue> tagList) {
        tagListView.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            CategoryFilterValue value = tagList.get(i);
            // Inflated against this view for its layout params but not attached, then added to the
            // tag group.
            TextView tag = (TextView) inflater.inflate(R.layout.item_auciton_filter_tag, this, false);
            bindTag(value, tag);
            tag.setOnClickListener(tagClickListener);
            tagListView.addView(tag);
        }
        // The listener is told the new state before setExpanded applies it; the arrow below
        // behaves the same.
        changeLineView.setOnClickListener(v -> {
            if (expandListener != null) {
                expandListener.onExpandChanged(!expanded);
            }
            setExpanded(!expanded);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        arrowView.setOnClickListener(v -> {
            if (expandListener != null) {
                expandListener.onExpandChanged(!expanded);
            }
            setExpanded(!expanded);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Applies the fold state passed to setData to the freshly added tags.
        setExpanded(expanded);
    }

    public void setSasListener(ExpandListener sasListener) {
        this.expandListener = sasListener;
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        if (expanded) {
            // -1 lets the group show every line; collapsing restores maxLine.
            tagListView.setMaxShowLine(-1);
        } else {
            tagListView.setMaxShowLine(maxLine);
        }
    }

    /**
     * Selected tags get the red border and text, others the gray rounded style; the value is
     * stored as the view tag for the click listener.
     */
    private static void bindTag(CategoryFilterValue value, TextView tag) {
        tag.setText(value.name);
        tag.setBackgroundResource(value.selected ? R.drawable.bg_gray_border_red : R.drawable.bg_gray_roundcorner);
        tag.setTextColor(ContextCompat.getColor(tag.getContext(), value.selected ? R.color.color_C13B38 : R.color.color_333333));
        tag.setTag(value);
    }

    public interface SelectListener {
        void onTagSelected(CategoryFilterValue tag);
    }

    public interface ExpandListener {
        void onExpandChanged(boolean expand);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
