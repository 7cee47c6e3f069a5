/*
 * Shows a single category header row in a RecyclerView. The private constructor stores one
 * CategoryFineHeaderItem. onCreateViewHolder inflates the header layout for view type 35.
 * onBindViewHolder colors the row and its content block, fills or hides the title and subtitle,
 * and shows the "more" area only when the item has a link. A click on the row builds a closure in
 * ClickHandler.onClick and hands it to AspectDispatcher; ClickHandler.handleClick holds the
 * reporting and navigation steps.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.CategoryFineHeaderItem;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class CategoryFineHeaderAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Reached only through create. The data list then holds exactly this one item.
     */
    private CategoryFineHeaderAdapter(CategoryFineHeaderItem item) {
        itemDataList.add(item);
    }

    public static CategoryFineHeaderAdapter create(CategoryFineHeaderItem item) {
        return new CategoryFineHeaderAdapter(item);
    }

    /**
     * Only view type 35 is inflated; any other type returns null, and onCreateViewHolder passes
     * that null to RecyclerHolder.create unchanged. attachToRoot is false, so the RecyclerView
     * adds the view itself.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 35:
                return inflater.inflate(R.layout.yit_cms_suite_category_fine_header, parent, false);
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return RecyclerHolder.create(createItemView(parent, inflater, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // The base bind runs first. The item is then read again from the data list, and entries
        // that are not a CategoryFineHeaderItem get no header binding.
        super.onBindViewHolder(holder, position);

        CmsItem item = (CmsItem) getItemDataList().get(position);
        if (item instanceof CategoryFineHeaderItem) {
            bindHeader(holder, (CategoryFineHeaderItem) item);
        }
    }

    private void bindHeader(RecyclerHolder holder, CategoryFineHeaderItem item) {
        View itemView = holder.getItemView();
        View contentLayout = holder.getView(R.id.ll_category_fine_header_content);
        TextView titleView = (TextView) holder.getView(R.id.tv_category_fine_header_title);
        TextView subtitleView = (TextView) holder.getView(R.id.tv_category_fine_header_subtitle);
        LinearLayout moreLayout = (LinearLayout) holder.getView(R.id.ll_category_fine_header_more);
        TextView moreView = (TextView) holder.getView(R.id.tv_category_fine_header_more);
        TextView moreArrowView = (TextView) holder.getView(R.id.tv_category_fine_header_more_arrow);

        // Each color goes through parseColorOr with its own default: white for the whole row, gray
        // for the content block and white for all text.
        int itemBgColor = parseColorOr(item.getItemBgColor(), Color.WHITE);
        itemView.setBackgroundColor(itemBgColor);

        int bgColor = parseColorOr(item.getBackgroundColor(), Color.GRAY);
        contentLayout.setBackgroundColor(bgColor);

        int fontColor = parseColorOr(item.getTextColor(), Color.WHITE);
        String title = item.getTitle();
        // An empty title uses GONE so it takes no space, and the text color is applied only when
        // the title is shown; the subtitle follows the same rule.
        if (StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTextColor(fontColor);
        }
        String subtitle = item.getSubtitle();
        if (StringUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
            subtitleView.setTextColor(fontColor);
        }
        String link = item.getMoreLink();
        String spm = item.getSpm();
        // With no link, the more area is INVISIBLE, so it keeps its space in the layout. The row
        // listener is also cleared, so a recycled row cannot keep an earlier item's link.
        if (StringUtils.isEmpty(link)) {
            moreLayout.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(null);
        } else {
            moreLayout.setVisibility(View.VISIBLE);
            moreView.setTextColor(fontColor);
            moreArrowView.setTextColor(fontColor);
            // The handler captures spm, link and the row view at bind time. The adapter argument
            // is accepted but not stored.
            itemView.setOnClickListener(new CategoryFineHeaderAdapter.ClickHandler(this, spm, link, itemView));
        }
    }

    static class ClickHandler implements View.OnClickListener {
        /**
         * Join-point descriptor for onClick. It is shared by all handlers and filled once by
         * _init.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final String spm;
        final String link;
        final View itemView;

        ClickHandler(CategoryFineHeaderAdapter adapter, String spm, String link, View itemView) {
            this.spm = spm;
            this.link = link;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            // Routes the click through the AspectJ around-advice dispatcher
            AspectDispatcher.getInstance().dispatch(new CategoryFineHeaderClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reports the spm with the link and position 0, then navigates using the context of the
         * row view captured at bind time, not the clicked view passed in.
         */
        static final void handleClick(ClickHandler clickHandler, View v, JoinPoint joinPoint) {
            CMSAdapter.reportSpm(v, clickHandler.spm, 0, clickHandler.link);
            Navigator.navigate(clickHandler.itemView.getContext(), clickHandler.link);
        }

        static {
            // Sets ajc$tjp_0 before any onClick can run, because onClick passes it to Factory.makeJP.
            _init();
        }

        /**
         * Describes onClick as a method-execution join point whose signature is a void onClick
         * taking one View named v.
         */
        private static void _init() {
            Factory factory = new Factory("CategoryFineHeaderAdapter.java", ClickHandler.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CategoryFineHeaderAdapter$1", "android.view.View", "v", "", "void"), 97);
        }
    }
}
