/*
 * Base class for the page's section adapters, which a DelegateAdapter merges into one list. It
 * keeps its own copy of the item list and answers view types from each item. It reports each bound
 * item's spm through BiTracker and builds the section's layout helper from the margin and
 * background styles. It also holds optional header, footer and divider adapters, the merge adapter
 * and a page tag, all set from outside, plus color, dp and string helpers for subclasses.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.i;
import com.dorsavex.modules.cms.data.style.BackgroundStyle;
import com.dorsavex.modules.cms.data.style.MarginStyle;
import com.dorsavex.modules.cms.suite.item.CmsItem;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.Logger;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CMSAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    protected BaseFragment fragment;
    protected BaseActivity activity;

    public MarginStyle marginStyle;
    public BackgroundStyle backgroundStyle;

    protected RecyclerView.Adapter mergeAdapter;

    /**
     * The constructor adds the given items into this list, so later changes to the caller's list
     * do not show here; null or empty input leaves it empty.
     */
    protected List<CmsItem> itemDataList = new ArrayList<>();

    private FooterAdapter footerAdapter;
    private DividerAdapter dividerAdapter;
    private HeaderAdapter headerAdapter;

    private String pageTag;

    public CMSAdapter() {

    }

    public CMSAdapter(List<? extends CmsItem> itemDataList) {
        if (CollectionUtils.isNotEmpty(itemDataList)) {
            this.itemDataList.addAll(itemDataList);
        }
    }

    /**
     * Subclasses that override this call super first so that activity and fragment are set.
     */
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        LayoutInflater.from(activity);
    }

    /**
     * Stays white unless a background style with a non-empty color is set; an unparseable color
     * also falls back to white.
     */
    protected int getBgColor() {
        int bgColor = Color.WHITE;
        if (backgroundStyle != null && !TextUtils.isEmpty(backgroundStyle.color)) {
            bgColor = parseColorOr(backgroundStyle.color, Color.WHITE);
        }
        return bgColor;
    }

    public DividerAdapter getDividerAdapter() {
        return dividerAdapter;
    }

    public FooterAdapter getFooterAdapter() {
        return footerAdapter;
    }

    public HeaderAdapter getHeaderAdapter() {
        return headerAdapter;
    }

    @Override
    public int getItemCount() {
        return itemDataList == null ? 0 : itemDataList.size();
    }

    public List<CmsItem> getItemDataList() {
        return itemDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item is logged and given type -1, which the subclasses here have no view for.
        if (itemDataList.get(position) != null) {
            return itemDataList.get(position).getViewType();
        } else {
            Logger.warn("nyy", "meet null: " + getClass().getName());
        }
        return -1;
    }

    public String getPageTag() {
        return pageTag;
    }

    /**
     * Marked CallSuper so every overriding subclass still reports the item's spm; an out-of-range
     * position reports nothing.
     */
    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (itemDataList != null && position >= 0 && position < itemDataList.size()) {
            reportItemSpm(holder, itemDataList.get(position));
        }
    }

    public void setDividerAdapter(DividerAdapter dividerAdapter) {
        this.dividerAdapter = dividerAdapter;
    }

    public void setFooterAdapter(FooterAdapter footerAdapter) {
        this.footerAdapter = footerAdapter;
    }

    public void setHeaderAdapter(HeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
    }

    public void setMergeAdapter(RecyclerView.Adapter mergeAdapter) {
        this.mergeAdapter = mergeAdapter;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    /**
     * Returns the other string when one is empty, and otherwise joins both with a full-width
     * comma; "a" and "b" give "a，b", while "" and "b" give "b".
     */
    String joinNonEmpty(String s1, String s2) {
        if (StringUtils.isEmpty(s1)) {
            return s2;
        }
        if (StringUtils.isEmpty(s2)) {
            return s1;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append("，");
        sb.append(s2);
        return sb.toString();
    }

    protected int dpToPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }

    /**
     * Reports a click on target with the given spm, when a position or content id is present.
     */
    public static void reportSpm(View target, String bi, int pos, String cid) {
        // Nothing is reported without a target or bi, or when pos is 0 and cid is empty. A
        // non-zero pos wins over cid: bi "x" with pos 3 gives "x#3", and bi "x" with pos 0 and cid
        // "c" gives "x#c".
        if (target == null || StringUtils.isEmpty(bi) || (pos == 0 && StringUtils.isEmpty(cid))) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder(bi);
        stringBuilder.append("#");
        if (pos != 0) {
            stringBuilder.append(pos);

        } else {
            stringBuilder.append(cid);
        }
        BiTracker.get().track(BiHelper.build(target, stringBuilder.toString()));
    }

    /**
     * @param color         "#xxxxxx"
     * @param defaultColor  returned when color can't be parsed
     */
    int parseColorOr(String color, int defaultColor) {
        // Surrounding spaces are trimmed first. A null or malformed color throws inside the try
        // and returns defaultColor, so " #FF0000 " parses to red and "red1" gives the default.
        try {
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            return defaultColor;
        }
    }

    /**
     * Tracks through the current page activity's tracker, unlike reportSpm; an empty spm reports
     * nothing.
     */
    protected void reportItemSpm(RecyclerView.ViewHolder holder, CmsItem item) {
        if (holder == null || item == null) {
            return;
        }
        String spm = item.getSpm();
        if (!TextUtils.isEmpty(spm)) {
            BiTracker.get().getCurrentPageActivity().track(BiHelper.build(holder.itemView, spm));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Margins are given in dp and converted to pixels; with no margin style the margin call is
        // skipped.
        i layoutHelper = new i(0);
        if (marginStyle != null) {
            layoutHelper.a(dpToPx(marginStyle.left),
                    dpToPx(marginStyle.top),
                    dpToPx(marginStyle.right),
                    dpToPx(marginStyle.bottom));
        }
        layoutHelper.setBgColor(getBgColor());
        return layoutHelper;
    }
}
