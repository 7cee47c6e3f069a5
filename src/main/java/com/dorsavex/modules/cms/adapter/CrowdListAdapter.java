/*
 * Shows a tabbed carousel of crowd-funding cards inside one RecyclerView row, and the carousel
 * swipes without end. The cards come from the first CrowdListItem's list. Binding first registers
 * an auto-advance task for the row in CMSPageFragment.scrollTasks. It then gives the row's
 * ViewPager a PagerAdapter that cycles through the cards, builds at most five tabs that fit the
 * screen, and trims the cards to match. Tabs and pager follow each other through a page-change
 * listener and tab click listeners, both working in page positions modulo the tab count. The pager
 * field is shared by the page adapter, buildTabs and the scroll task, and holds the pager of the
 * row bound last.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SKUPriceInfo;
import com.dorsavex.modules.cms.CMSPageFragment;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.bean.CrowdFundingItem;
import com.dorsavex.modules.cms.model.bean.CrowdListItem;
import com.dorsavex.modules.cms.view.TagView;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CrowdListAdapter extends CMSAdapter<RecyclerHolder> {

    private List<CrowdFundingItem> items;

    /**
     * items comes from the first element's getList. An empty or null list, or any other exception
     * there, leaves items empty, and the whole list still goes into itemDataList.
     */
    private CrowdListAdapter(List<CrowdListItem> list) {
        super();
        try{
            items = list.get(0).getList();
        }catch (Exception e){
            items = new ArrayList<>();
        }
        itemDataList.addAll(list);
    }

    public static CrowdListAdapter create(List<CrowdListItem> list) {
        return new CrowdListAdapter(list);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            // Only view type 58 inflates the pager layout; other types return null.
            case 58:
                itemView =LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_viewpager, parent, false);
                return RecyclerHolder.create(itemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A task exists only when there are two or more cards. It advances the pager one page and
        // reads the pager field when it runs, not when it is built.
        Runnable task = items.size() > 1 ? new Runnable() {
            @Override
            public void run() {
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
            }
        } : null;
        // The task is keyed by the holder's layout position.
        CMSPageFragment.OrderedHolderTask orderedHolderTask = new CMSPageFragment.OrderedHolderTask(holder, holder.getLayoutPosition(), task);
        // A page with no tasks yet gets a new list, which is stored under the fragment below.
        ArrayList<CMSPageFragment.OrderedHolderTask> list = CMSPageFragment.scrollTasks.get(fragment);
        if (list == null)
            list = new ArrayList<>();
        // The loop iterates a copy so entries can be removed from list while it runs. Any earlier
        // task for the same position is dropped, which leaves one task per position.
        List<CMSPageFragment.OrderedHolderTask> temList2 = new ArrayList<>(list);
        for (CMSPageFragment.OrderedHolderTask orderedHolderTask2 : temList2) {
            if (orderedHolderTask2.position == orderedHolderTask.position) {
                list.remove(orderedHolderTask2);
            }
        }
        list.add(orderedHolderTask);
        // The list is stored back, which is needed when it was just created.
        CMSPageFragment.scrollTasks.put(fragment, list);
        // Any exception while setting up the pager or tabs is printed, and the bind ends without
        // them.
        try {
            LinearLayout tabLayout = holder.itemView.findViewById(R.id.tabLayout);
            pager = holder.itemView.findViewById(R.id.viewpageer);
            // Up to five pages stay alive on each side of the current one, which covers the at
            // most five cards kept after buildTabs.
            pager.setOffscreenPageLimit(5);
            PagerAdapter adapter = new PagerAdapter() {
                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    return view == o;
                }

                @Override
                public int getCount() {
                    // Zero cards give no pages and one card gives a single page. More cards give
                    // Integer.MAX_VALUE pages, so swiping seems endless.
                    if (items.size() <= 0) return 0;
                    else if (items.size() == 1) return 1;
                    else return Integer.MAX_VALUE;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Maps the virtual position onto a card: with 3 cards, position 7 shows card
                    // 1. Each page inflates its own card view and returns that view, which
                    // isViewFromObject compares by identity.
                    int index = position % items.size();
                    View inflate = View.inflate(container.getContext(), R.layout.yit_cms_suite_crowd_funding_new, null);
                    CrowdFundingItem crowdFundingItem = items.get(index);
                    bindCrowdFundingView(inflate, crowdFundingItem);
                    container.addView(inflate);

                    return inflate;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removes the same view that instantiateItem added and returned.
                    container.removeView((View) object);
                }
            };
            // The adapter must be set before buildTabs, which notifies it after trimming items.
            pager.setAdapter(adapter);
            buildTabs(tabLayout);
            linkTabsToPager(tabLayout, pager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the tab row from scratch and trims items so that card i and tab i match.
     */
    private void  buildTabs(LinearLayout tabLayout){
        tabLayout.removeAllViews();
        int width = 0;
        int i = 0;
        for (; i < items.size(); i++) {
            String tag = items.get(i).getEntity().getCrowdfundingTag();
            // Cards with an empty tag get no tab and are removed from items.
            if(TextUtils.isEmpty(tag)) {
                items.remove(i--);
                continue;
            }

            TagView tab = (TagView) View.inflate(tabLayout.getContext(), R.layout.yit_cms_tablayout_tab, null);
            tab.setText(tag);
            // Only the first kept card's tab starts checked.
            tab.setChecked(i == 0);

            // Each tab is 30dp tall. The first tab has no left margin and the rest have 4dp, and
            // every tab has 4dp on the right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(30.0f));
            if (i == 0)
                params.leftMargin = 0;
            else
                params.leftMargin = DensityUtils.dp2px(4.0f);
            params.rightMargin = DensityUtils.dp2px(4.0f);
            params.gravity = Gravity.CENTER;
            tab.setLayoutParams(params);
            // 最多显示 5 个并且按屏宽显示
            if (i <= 4) {
                // measure(0, 0) passes unspecified specs, so width is the sum of the tabs' own
                // widths without margins. A tab is added only while that sum stays under the
                // display width.
                tab.measure(0, 0);
                width += tab.getMeasuredWidth();
                if (width < DensityUtils.getDisplayWidth())
                    tabLayout.addView(tab);
                else
                    break;
            } else {
                // 超过 5 个时裁剪列表
                break;
            }
        }

        // 移除因超出屏宽而无法添加的元素
        while (items.size() > i)
            items.remove(items.size() - 1);
        // Tells the pager about the trimmed list. For example, with seven tagged cards that all
        // fit, tabs 0 to 4 are added, the loop breaks at i = 5, and items is cut to five. If the
        // fourth tab would reach the screen width, the break comes at i = 3 and three cards
        // remain. If the loop ends without a break, nothing is removed.
        pager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holds the pager of the row bound last; the scroll task and buildTabs read it.
     */
    ViewPager pager;
    private void linkTabsToPager(final LinearLayout tabLayout, final ViewPager viewPager) {
        // Clearing first stops listeners from piling up when the row is bound again.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Index of the checked tab, or 0 if none is checked.
                int tag = 0;
                for (int j = 0; j < tabLayout.getChildCount(); j++) {
                    View childAt = tabLayout.getChildAt(j);
                    if (childAt instanceof TagView) {
                        if (((TagView) childAt).isChecked()) {
                            tag = j;
                            break;
                        }
                    }
                }
                // When the current page modulo the tab count differs from the checked tab, the
                // check moves: with 3 tabs and page 7, it goes to tab 1. This runs on every scroll
                // callback, so the tab follows both swipes and auto-advance.
                if (tabLayout.getChildCount() > 0 && viewPager.getCurrentItem() % tabLayout.getChildCount() != tag) {
                    View noneTagChild = tabLayout.getChildAt(tag);
                    if (noneTagChild instanceof TagView) {
                        ((TagView) noneTagChild).setChecked(false);
                    }
                    View tagChild = tabLayout.getChildAt(viewPager.getCurrentItem() % tabLayout.getChildCount());
                    if (tagChild instanceof TagView) {
                        ((TagView) tagChild).setChecked(true);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // Each listener captures its own tab index.
            final int tag = i;
            View childAt = tabLayout.getChildAt(i);
            if (childAt instanceof TagView) {
                childAt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        for (int i = 0; i < tabLayout.getChildCount(); i++) {
                            View childAt = tabLayout.getChildAt(i);
                            if (childAt instanceof TagView) {
                                ((TagView) childAt).setChecked(false);
                            }
                        }
                        ((TagView) childAt).setChecked(true);
                        // The move stays in the current cycle of pages: with 3 tabs, current page
                        // 7 and tab 2 clicked, the target is 7 - 1 + 2 = 8.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - (viewPager.getCurrentItem() % tabLayout.getChildCount()) + tag);
                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Fills one carousel card view like the list card binding, with two differences. The image is
     * loaded without setting a scale, and the support button reports through BiTracker.trackClick
     * instead of reportExposure.
     */
    private void bindCrowdFundingView(View v, CrowdFundingItem bean) {
        ScaleImageView thumb = v.findViewById(R.id.iv_crowd_funding_thumb);
        TextView title = v.findViewById(R.id.tv_crowd_funding_title);
        TextProgressView progressView = v.findViewById(R.id.tp_crowd_funding_progress);
        LinearLayout other = v.findViewById(R.id.ll_crowd_funding_other);
        TextView count = v.findViewById(R.id.tv_crowd_funding_count);
        TextView amount = v.findViewById(R.id.tv_crowd_funding_people_count);
        TextView subReserve = v.findViewById(R.id.tv_support_submit);
        YitPriceView priceView = v.findViewById(R.id.priceview);

        // The price is filled only when product, price and priceInfo are all present; a null
        // conversion result shows a zero price.
        if (bean.getEntity().getProduct() != null && bean.getEntity().getProduct().price != null && bean.getEntity().getProduct().price.priceInfo != null) {
            Api_NodePRODUCT_SKUPriceInfo jProductMinPriceInfo = Api_NodePRODUCT_SKUPriceInfo.deserialize(bean.getEntity().getProduct().price.priceInfo.minPriceInfo.serialize());
            if (jProductMinPriceInfo != null) {
                // With price 99, a dailyPrice of 99 or less shows only the formatted price, while
                // 129 passes both values to setPrice.
                if (jProductMinPriceInfo.dailyPrice <= jProductMinPriceInfo.price) {
                    String sMinPrice = PriceUtils.formatPrice(jProductMinPriceInfo.price);
                    priceView.setPriceText(sMinPrice,"", false,View.GONE);
                } else {
                    priceView.setPrice(jProductMinPriceInfo.price, jProductMinPriceInfo.dailyPrice, false);
                }

            } else
                priceView.setPrice(0,0, false);
        }

        CrowdFundingEntity entity = bean.getEntity();
        thumb.loadImage(entity.getHeaderImgUrl());
        if (entity.hasVideo()) {
            v.findViewById(R.id.iv_crowd_funding_video).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.iv_crowd_funding_video).setVisibility(View.GONE);
        }
        title.setText(entity.getTitle());
        progressView.setPercent(entity.getProgress());
        // With no backers the row is hidden with INVISIBLE, which keeps its space in the card.
        if (entity.getCount() > 0) {
            other.setVisibility(View.VISIBLE);
            count.setText(String.valueOf(entity.getCount()));
            amount.setText(entity.getAmount());
        } else {
            other.setVisibility(View.INVISIBLE);
        }

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();

        subReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The support button tracks only the spm before navigating.
                BiTracker.get().trackClick(v, spm);
                Navigator.navigate(activity, detailLink);
                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The card itself reports exposure at position 0, then navigates through the
                // inherited activity.
                reportExposure(v, spm, 0, detailLink);
                Navigator.navigate(activity, detailLink);
                 SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
