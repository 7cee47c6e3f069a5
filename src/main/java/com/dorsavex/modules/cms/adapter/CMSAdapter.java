/*
 * Base for the CMS floor adapters used with vlayout's DelegateAdapter: it holds the items to
 * render, the hosting activity and fragment set by attach, and the style objects that shape the
 * floor's layout helper. getItemCount and getItemViewType both read itemDataList, whose entries
 * decide which view each subclass inflates. onCreateLayoutHelper turns sectionStyle and bgStyle
 * into the helper's spacing and background color. Static helpers report exposure and click events
 * through BIReporter, while header, footer, divider and merge adapters are only stored here for
 * callers to fetch.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.i.i;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BodyData;
import com.dorsavex.modules.cms.data.style.BackgroundStyle;
import com.dorsavex.modules.cms.data.style.SectionStyle;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.milania.bi.BIReporter;
import com.milania.bi.BiTracker;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.utils.ListUtils;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CMSAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    /**
     * Set only by attach, so subclasses that load images or navigate with it need attach to have
     * run first.
     */
    protected BaseActivity activity;
    protected BaseFragment fragment;

    /**
     * Backing list for getItemCount and getItemViewType; each entry's getViewType picks the view
     * type of its position.
     */
    protected List<CmsItem> itemDataList = new ArrayList<>();

    /**
     * 区域背景样式
     */
    public BackgroundStyle bgStyle;

    /**
     * 区域样式，控制边距等属性
     */
    public SectionStyle sectionStyle;

    /**
     * 头部
     */
    private HeaderAdapter headerAdapter;
    /**
     * 尾部
     */
    private FooterAdapter footerAdapter;

    private DividerAdapter dividerAdapter;

    protected RecyclerView.Adapter mergeAdapter;

    private String pageTag;

    public CMSAdapter() {
    }

    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        LayoutInflater.from(activity);
    }

    public void setDividerAdapter(DividerAdapter adapter) {
        this.dividerAdapter = adapter;
    }

    public CMSAdapter(List<? extends CmsItem> itemDataList) {
        super();
        // A null or empty list leaves itemDataList empty instead of failing.
        if (ListUtils.isNotEmpty(itemDataList)) {
            this.itemDataList.addAll(itemDataList);
        }
    }

    public void addItems(List<? extends CmsItem> items) {
        // Recreates the list if it was set to null, then appends, so repeated calls accumulate
        // items.
        if (itemDataList == null) {
            itemDataList = new ArrayList<>();
        }
        itemDataList.addAll(items);
    }

    protected int getBgColor() {
        // A missing style, an empty color string or a string Color.parseColor rejects all fall
        // back to white.
        return bgStyle != null && !TextUtils.isEmpty(bgStyle.bgColor) ? parseColorOr(bgStyle.bgColor, Color.WHITE) : Color.WHITE;
    }

    /**
     * Returns the other value when either one is empty, and both joined by a fixed separator
     * character otherwise; a tag "new" with an empty type gives "new".
     */
    String joinNonEmpty(String tag, String type) {
        if (CollectionUtils.isEmpty(tag)) return type;
        if (CollectionUtils.isEmpty(type)) return tag;
        return tag + "\uFF0C" + type;
    }

    public static void reportExposure(View view, String groupVID, int groupIndex, String productVID) {
        // Nothing is reported without a view or a group vid.
        if (view == null || CollectionUtils.isEmpty(groupVID)) return;

        // Builds groupVID#suffix: group "g1" with index 3 gives "g1#3", while index 0 with product
        // vid "p9" gives "g1#p9".
        StringBuilder exposureTag = new StringBuilder(groupVID);
        //位置
        exposureTag.append("#");
        if (groupIndex != 0) {
            //有序号说明是组件内item
            exposureTag.append(groupIndex);
        } else {
            //VID
            exposureTag.append(productVID);
        }

        BIReporter.get().report(BiTracker.createEvent(view, exposureTag.toString()));
    }

    /** A tap on an item of a floor: recorded as a click on the group's vid (nothing without a view or a vid). */
    public static void reportItemClick(View view, String groupVID, int groupIndex, String productVID) {
        if (view == null || CollectionUtils.isEmpty(groupVID)) return;
        BIReporter.get().report(com.milania.bi.BIType.CLICK, BiTracker.createEvent(view, groupVID));
    }

    int parseColorOr(String colorString, int defaultColor) {
        int color;
        try {
            // Trimming accepts padded values such as " #FF0000 "; a null string throws inside the
            // try and so also yields defaultColor.
            color = Color.parseColor(colorString.trim());
        } catch (Exception e) {
            color = defaultColor;
        }
        return color;
    }

    protected int dpToPx(int dp) {
        return DensityUtils.dpToPx(dp);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // The four sectionStyle values are converted from dp to pixels before being handed on;
        // without a sectionStyle that call is skipped and only the background color is set.
        i helper = new i(0);
        if (sectionStyle != null) {
            helper.a(dpToPx(sectionStyle.left), dpToPx(sectionStyle.top), dpToPx(sectionStyle.right), dpToPx(sectionStyle.bottom));
        }
        helper.setBgColor(getBgColor());
        return helper;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (itemDataList == null) return 0;
        return itemDataList.size();
    }

    /**
     * Empty here; CallSuper makes overriding binds call it, as the subclasses do before their own
     * work.
     */
    @Override
    @CallSuper
    public void onBindViewHolder(@NonNull VH holder, int pos) {

    }

    @Override
    public int getItemViewType(int position) {

        // A null entry is logged with the concrete adapter's class name and gets view type -1.
        if (itemDataList.get(position) != null) {

            return itemDataList.get(position).getViewType();
        } else {
            LogUtils.debug("jd", "meet null: " + this.getClass().getName());
            return -1;
        }

    }

    /**
     * 为 CMSAdapter 的一个子类设置 bodyData
     */
    public void setBodyData(Api_NodeCMS_BodyData bodyData) {
    }

    public HeaderAdapter getHeaderAdapter() {
        return headerAdapter;
    }

    public void setHeaderAdapter(HeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
    }

    public FooterAdapter getFooterAdapter() {
        return footerAdapter;
    }

    public void setFooterAdapter(FooterAdapter footerAdapter) {
        this.footerAdapter = footerAdapter;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setMergeAdapter(RecyclerView.Adapter adapter){
        this.mergeAdapter = adapter;
    }

    public String getPageTag() {
        return pageTag;
    }

    public List<CmsItem> getItemDataList() {
        return itemDataList;
    }

    public DividerAdapter getDividerAdapter() {
        return dividerAdapter;
    }
}
