/*
 * Shows a CMS "today" section as one RecyclerView row holding a ViewPager, and only the first
 * TodayProductData given to the adapter fills it. Each page shows up to three selection cards in
 * slots 1 to 3 and up to three products in slots 4 to 6, taken in order from two separate lists.
 * Binding registers an auto-scroll task in CMSPageFragment.scrollTasks, keyed by the adapter's
 * fragment, and that task moves the pager one page forward each time it runs. When there are two
 * or more pages the pager reports Integer.MAX_VALUE pages, and every raw position is reduced
 * modulo the real page count, so paging wraps around. A page-change listener moves the indicator
 * dot and tells the runnable to skip its next step when the selected page is not the one it
 * scrolled to.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_TodaySelectionCard;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Indicator;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SKUPriceInfo;
import com.dorsavex.modules.cms.CMSPageFragment;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.data.TodayProductData;
import com.dorsavex.modules.cms.view.banner.BannerIndicator;
import com.milania.bi.BIManager;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayProductAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * The first element of the list given to the constructor. All page counts and slot contents
     * are computed from its product list and its selection-card list.
     */
    private TodayProductData data;
    /**
     * The pager bound most recently. The auto-scroll runnable reads this field when it runs, not
     * when it is created, so it always drives the pager of the latest bind.
     */
    ViewPager viewPager;
    /**
     * The page the runnable last asked for. It stays -1 until the first auto-scroll, and while it
     * is -1 a page change never sets skipAutoScroll.
     */
    int autoScrollPage = -1;
    /**
     * A one-shot flag set by onPageSelected when a page other than autoScrollPage is selected, for
     * example by a swipe. The next run of the runnable clears it and does not scroll, so a manual
     * page change is not followed at once by an automatic one.
     */
    private boolean skipAutoScroll;

    private TodayProductAdapter(List<TodayProductData> today) {
        // The list must not be empty, because get(0) throws on an empty list. Any later elements
        // are only added to the inherited item list.
        this.data = today.get(0);
        itemDataList.addAll(today);
    }

    public static TodayProductAdapter create(List<TodayProductData> today) {
        return new TodayProductAdapter(today);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 60:
                // Only view type 60 inflates the pager row layout.
                return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_viewpager3, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The field is overwritten on every bind, including when a recycled holder is bound again.
        viewPager = holder.itemView.findViewById(R.id.viewpageer);
        final BannerIndicator indicator = holder.itemView.findViewById(R.id.yit_banner_indicator);

        int maxCount1 = Math.max(data.getProductList().size(), data.getTodaySelectionCardList().size());
        // Page count rounded up, with three items per page. Example: 7 products and 5 cards give a
        // max of 7, and 7 % 3 = 1, so the count is 7 / 3 + 1 = 3. With 6 items it is exactly 2,
        // and with 0 items it is 0.
        final int indicatorCount = maxCount1 % 3 == 0 ? maxCount1 / 3 : (maxCount1 / 3 + 1);

        // No runnable is built for zero or one page, so the task stored below carries null and
        // that row never auto-scrolls.
        Runnable runnable = indicatorCount <= 1 ? null : new Runnable() {
            @Override
            public void run() {
                if (skipAutoScroll) {
                    skipAutoScroll = false;
                    return;
                }
                if (viewPager != null) {
                    // Records the target before moving, so that onPageSelected, which runs for
                    // this change, sees autoScrollPage equal to the new page and leaves
                    // skipAutoScroll false.
                    autoScrollPage = viewPager.getCurrentItem() + 1;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        };
        // Ties the runnable to this holder's current layout position, and that position is what
        // the de-duplication below compares.
        CMSPageFragment.OrderedHolderTask orderedHolderTask = new CMSPageFragment.OrderedHolderTask(holder, holder.getLayoutPosition(), runnable);
        // scrollTasks is shared through CMSPageFragment and keyed by fragment. Each page keeps one
        // list of tasks, which is created on first use.
        ArrayList<CMSPageFragment.OrderedHolderTask> list = CMSPageFragment.scrollTasks.get(fragment);
        if (list == null) {
            list = new ArrayList<>();
            CMSPageFragment.scrollTasks.put(fragment, list);
        } else {
            // 按position去重
            List<CMSPageFragment.OrderedHolderTask> listRunnableTmp = new ArrayList<>(list);
            // Iterates over a copy, because removing from list while looping over it directly
            // would throw ConcurrentModificationException.
            for (CMSPageFragment.OrderedHolderTask task : listRunnableTmp) {
                if (task.position == orderedHolderTask.position) {
                    list.remove(task);
                }
            }
        }
        // After the removal above, each layout position has at most one task in this fragment's
        // list, and a rebind replaces the older runnable.
        list.add(orderedHolderTask);
        CMSPageFragment.scrollTasks.put(fragment, list);

        // The dot count matches the real page count, not the very large count the pager reports.
        indicator.setIndicatorCount(indicatorCount);
        if (indicatorCount <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            // Every bind resets the dot to the first page, to match the new adapter, which starts
            // at item 0.
            indicator.selectDot(0);
        }
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem added, which is also the key object
                // it returned.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                int maxCount1 = Math.max(data.getProductList().size(), data.getTodaySelectionCardList().size());
                int dataCount1 = maxCount1 % 3 == 0 ? maxCount1 / 3 : (maxCount1 / 3 + 1);
                // Returns 0 when both lists are empty, 1 for a single page so it cannot be swiped,
                // and Integer.MAX_VALUE otherwise so swiping forward never reaches an end.
                // instantiateItem and onPageSelected fold each raw position back into a real page.
                return dataCount1 <= 0 ? 0 : (dataCount1 == 1 ? 1 : Integer.MAX_VALUE);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // check is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int maxCount1 = Math.max(data.getProductList().size(), data.getTodaySelectionCardList().size());
                int dateCount1 = maxCount1 % 3 == 0 ? maxCount1 / 3 : (maxCount1 / 3 + 1);
                // Maps the raw pager position to a real page. Example: with 3 pages, raw position
                // 7 becomes page 1, which uses cards and products at indices 3, 4 and 5. getCount
                // returns 0 when there is no data, so this is not reached with a zero divisor.
                position = position % dateCount1;
                View v = View.inflate(container.getContext(), R.layout.yit_cms_a, null);
                int newWidth = DensityUtils.getDisplayWidth();
                // The page height is one square image side plus 170dp. Example: at a display width
                // of 1080px and a density of 3, the side is (1080 - 156) / 3 = 308, so the height
                // is 308 + 510 = 818px.
                int newHeight = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3 + DensityUtils.dp2px(170);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(newWidth, newHeight);
                v.setLayoutParams(lp);
                final Api_NodeCMS_TodaySelectionCard card;
                // Slot k on page p uses index p * 3 + k in each list, and a slot whose index is
                // past the end of its list stays null and is hidden below. The two lists are
                // indexed on their own, so a page can have all of its cards but only some of its
                // products.
                if (position * 3 < data.getTodaySelectionCardList().size()) {
                    card = data.getTodaySelectionCardList().get(position * 3);
                } else {
                    card = null;
                }
                final Api_NodeCMS_TodaySelectionCard card2;
                if (position * 3 + 1 < data.getTodaySelectionCardList().size()) {
                    card2 = data.getTodaySelectionCardList().get(position * 3 + 1);
                } else {
                    card2 = null;
                }
                final Api_NodeCMS_TodaySelectionCard card3;
                if (position * 3 + 2 < data.getTodaySelectionCardList().size()) {
                    card3 = data.getTodaySelectionCardList().get(position * 3 + 2);
                } else {
                    card3 = null;
                }
                final Api_NodeCMS_Product data1;
                if (position * 3 < data.getProductList().size()) {
                    data1 = data.getProductList().get(position * 3);
                } else {
                    data1 = null;
                }
                final Api_NodeCMS_Product data2;
                if (position * 3 + 1 < data.getProductList().size()) {
                    data2 = data.getProductList().get(position * 3 + 1);
                } else {
                    data2 = null;
                }
                final Api_NodeCMS_Product data3;
                if (position * 3 + 2 < data.getProductList().size()) {
                    data3 = data.getProductList().get(position * 3 + 2);
                } else {
                    data3 = null;
                }
                if (card != null) {
                    ImageView item_img = v.findViewById(R.id.image1);
                    ViewGroup.LayoutParams lp_img = item_img.getLayoutParams();
                    // Falls back to new params if the inflated image has none. Either way the
                    // image becomes a square whose side is one third of the display width less
                    // 52dp.
                    if (lp_img == null) {
                        lp_img = new RelativeLayout.LayoutParams((DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3, (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3);
                    } else {
                        lp_img.width = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3;
                        lp_img.height = lp_img.width;
                    }
                    item_img.setLayoutParams(lp_img);
                    // Loads through the adapter's activity, so Glide ties the request to that
                    // activity's lifecycle.
                    Glide.with(activity)
                            .load(card.imgUrl)
                            .into(item_img);
                    LinearLayout layout_icon = v.findViewById(R.id.imagetag1);
                    // The count badge shows only when the card stands for more than one product,
                    // and it displays productNum.
                    if (card.productNum > 1) {
                        layout_icon.setVisibility(View.VISIBLE);
                        TextView txt_icon = v.findViewById(R.id.imagetext1);
                        txt_icon.setText(String.valueOf(card.productNum));
                    } else {
                        layout_icon.setVisibility(View.GONE);
                    }
                    TextView txt_name = v.findViewById(R.id.text1);
                    txt_name.setText(card.name);
                    String priceShow;
                    // Both penny prices are divided by 100 before display. One value is shown when
                    // they are equal, and "min ~ max" when they differ.
                    if (card.maxPennyPrice == card.minPennyPrice) {
                        priceShow = "¥" + card.maxPennyPrice / 100;
                    } else {
                        priceShow = "¥" + card.minPennyPrice / 100 + " ~ " + card.maxPennyPrice / 100;
                    }
                    TextView price = v.findViewById(R.id.price1);
                    price.setText(priceShow);

                    // A click records a BI event with the card's _vid, opens h5link only when it
                    // is non-empty, and then reports the click to Sensors Data.
                    v.findViewById(R.id.group1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIManager.get().trackClick(v, card._vid);
                            if (!TextUtils.isEmpty(card.h5link)) {
                                Navigator.build(card.h5link, new String[0]).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // An empty card slot hides its image, badge, name, price and tag views.
                    v.findViewById(R.id.image1).setVisibility(View.GONE);
                    v.findViewById(R.id.imagetag1).setVisibility(View.GONE);
                    v.findViewById(R.id.text1).setVisibility(View.GONE);
                    v.findViewById(R.id.price1).setVisibility(View.GONE);
                    v.findViewById(R.id.tag1).setVisibility(View.GONE);
                }
                // Slot 2 follows the same steps as slot 1, using index p * 3 + 1 of the card list.
                if (card2 != null) {
                    ImageView item_img = v.findViewById(R.id.image2);
                    ViewGroup.LayoutParams lp_img = item_img.getLayoutParams();
                    if (lp_img == null) {
                        lp_img = new RelativeLayout.LayoutParams((DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3, (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3);
                    } else {
                        lp_img.width = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3;
                        lp_img.height = lp_img.width;
                    }
                    item_img.setLayoutParams(lp_img);
                    Glide.with(activity)
                            .load(card2.imgUrl)
                            .into(item_img);
                    LinearLayout layout_icon = v.findViewById(R.id.imagetag2);
                    if (card2.productNum > 1) {
                        layout_icon.setVisibility(View.VISIBLE);
                        TextView txt_icon = v.findViewById(R.id.imagetext2);
                        txt_icon.setText(String.valueOf(card2.productNum));
                    } else {
                        layout_icon.setVisibility(View.GONE);
                    }
                    TextView txt_name = v.findViewById(R.id.text2);
                    txt_name.setText(card2.name);
                    String priceShow;
                    if (card2.maxPennyPrice == card2.minPennyPrice) {
                        priceShow = "¥" + card2.maxPennyPrice / 100;
                    } else {
                        priceShow = "¥" + card2.minPennyPrice / 100 + " ~ " + card2.maxPennyPrice / 100;
                    }
                    TextView price = v.findViewById(R.id.price2);
                    price.setText(priceShow);
                    v.findViewById(R.id.group2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIManager.get().trackClick(v, card2._vid);
                            if (!TextUtils.isEmpty(card2.h5link)) {
                                Navigator.build(card2.h5link, new String[0]).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    v.findViewById(R.id.image2).setVisibility(View.GONE);
                    v.findViewById(R.id.imagetag2).setVisibility(View.GONE);
                    v.findViewById(R.id.text2).setVisibility(View.GONE);
                    v.findViewById(R.id.price2).setVisibility(View.GONE);
                    v.findViewById(R.id.tag2).setVisibility(View.GONE);
                }
                // Slot 3 follows the same steps, using index p * 3 + 2 of the card list.
                if (card3 != null) {
                    ImageView item_img = v.findViewById(R.id.image3);
                    ViewGroup.LayoutParams lp_img = item_img.getLayoutParams();
                    if (lp_img == null) {
                        lp_img = new RelativeLayout.LayoutParams((DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3, (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3);
                    } else {
                        lp_img.width = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3;
                        lp_img.height = lp_img.width;
                    }
                    item_img.setLayoutParams(lp_img);
                    Glide.with(activity)
                            .load(card3.imgUrl)
                            .into(item_img);
                    LinearLayout layout_icon = v.findViewById(R.id.imagetag3);
                    if (card3.productNum > 1) {
                        layout_icon.setVisibility(View.VISIBLE);
                        TextView txt_icon = v.findViewById(R.id.imagetext3);
                        txt_icon.setText(String.valueOf(card3.productNum));
                    } else {
                        layout_icon.setVisibility(View.GONE);
                    }
                    TextView txt_name = v.findViewById(R.id.text3);
                    txt_name.setText(card3.name);
                    String priceShow;
                    if (card3.maxPennyPrice == card3.minPennyPrice) {
                        priceShow = "¥" + card3.maxPennyPrice / 100;
                    } else {
                        priceShow = "¥" + card3.minPennyPrice / 100 + " ~ " + card3.maxPennyPrice / 100;
                    }
                    TextView price = v.findViewById(R.id.price3);
                    price.setText(priceShow);
                    v.findViewById(R.id.group3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIManager.get().trackClick(v, card3._vid);
                            if (!TextUtils.isEmpty(card3.h5link)) {
                                Navigator.build(card3.h5link, new String[0]).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    v.findViewById(R.id.image3).setVisibility(View.GONE);
                    v.findViewById(R.id.imagetag3).setVisibility(View.GONE);
                    v.findViewById(R.id.text3).setVisibility(View.GONE);
                    v.findViewById(R.id.price3).setVisibility(View.GONE);
                    v.findViewById(R.id.tag3).setVisibility(View.GONE);
                }
                // Product slots use a different price display from the cards: YitPriceView with
                // the min price info, plus indicator-driven name prefixes and a video icon.
                if (data1 != null) {
                    ImageView item_img = v.findViewById(R.id.image4);
                    ViewGroup.LayoutParams lp_img = item_img.getLayoutParams();
                    if (lp_img == null) {
                        lp_img = new RelativeLayout.LayoutParams((DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3, (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3);
                    } else {
                        lp_img.width = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3;
                        lp_img.height = lp_img.width;
                    }
                    item_img.setLayoutParams(lp_img);
                    Glide.with(activity)
                            .load(data1.imgUrl)
                            .into(item_img);
                    TextView txt_name = v.findViewById(R.id.text4);
                    txt_name.setText(data1.name);

                    // data1.price and its indicatorList are dereferenced with no null check, so
                    // the response must supply them for every product it lists.
                    List<Api_NodePRODUCT_Indicator> list1 = data1.price.indicatorList;

                    // Only the first indicator of type "new" (any case) changes the name, which
                    // then reads label·name.
                    for (Api_NodePRODUCT_Indicator flag : list1) {
                        if (flag != null && "new".equalsIgnoreCase(flag.type)) {
                            txt_name.setText(flag.label + "·" + data1.name);
                            break;
                        }
                    }


                    // The video icon is hidden first and shown only if some indicator has the type
                    // "VIDEO", compared without regard to case.
                    v.findViewById(R.id.imagevideo4).setVisibility(View.GONE);
                    for (Api_NodePRODUCT_Indicator flag : list1) {
                        if (flag != null && "VIDEO".equalsIgnoreCase(flag.type)) {
                            v.findViewById(R.id.imagevideo4).setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                    YitPriceView price = v.findViewById(R.id.price4);
                    // Sets the text sizes of the two price text views to 14 and 10.
                    // priceInfo.price and priceInfo.dailyPrice are then passed to showPrice.
                    price.getTvEnable().setTextSize(14);
                    price.getTvUnable().setTextSize(10);
                    Api_NodePRODUCT_SKUPriceInfo priceInfo = data1.price.priceInfo.minPriceInfo;
                    price.showPrice(priceInfo.price, priceInfo.dailyPrice, false);
                    TextView tag = v.findViewById(R.id.tag4);
                    // A null or empty tagList throws here, and the catch hides the tag instead of
                    // letting the exception escape. Otherwise the first tag is shown.
                    try {
                        tag.setText(data1.tagList.get(0));
                        tag.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        tag.setVisibility(View.GONE);
                    }
                    // Same click handling as the card slots: BI tracking with _vid, navigation
                    // only for a non-empty h5link, then Sensors Data tracking.
                    v.findViewById(R.id.group4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIManager.get().trackClick(v, data1._vid);
                            if (!TextUtils.isEmpty(data1.h5link)) {
                                Navigator.build(data1.h5link, new String[0]).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // An empty product slot hides its image, name, price, tag and video icon.
                    v.findViewById(R.id.image4).setVisibility(View.GONE);
                    v.findViewById(R.id.text4).setVisibility(View.GONE);
                    v.findViewById(R.id.price4).setVisibility(View.GONE);
                    v.findViewById(R.id.tag4).setVisibility(View.GONE);
                    v.findViewById(R.id.imagevideo4).setVisibility(View.GONE);
                }
                // Slot 5 repeats the slot 4 steps for product index p * 3 + 1.
                if (data2 != null) {
                    ImageView item_img = v.findViewById(R.id.image5);
                    ViewGroup.LayoutParams lp_img = item_img.getLayoutParams();
                    if (lp_img == null) {
                        lp_img = new RelativeLayout.LayoutParams((DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3, (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3);
                    } else {
                        lp_img.width = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3;
                        lp_img.height = lp_img.width;
                    }
                    item_img.setLayoutParams(lp_img);
                    Glide.with(activity)
                            .load(data2.imgUrl)
                            .into(item_img);
                    TextView txt_name = v.findViewById(R.id.text5);
                    txt_name.setText(data2.name);

                    List<Api_NodePRODUCT_Indicator> list1 = data2.price.indicatorList;

                    for (Api_NodePRODUCT_Indicator flag : list1) {
                        if (flag != null && "new".equalsIgnoreCase(flag.type)) {
                            txt_name.setText(flag.label + "·" + data2.name);
                            break;
                        }
                    }

                    v.findViewById(R.id.imagevideo5).setVisibility(View.GONE);
                    for (Api_NodePRODUCT_Indicator flag : list1) {
                        if (flag != null && "VIDEO".equalsIgnoreCase(flag.type)) {
                            v.findViewById(R.id.imagevideo5).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    YitPriceView price = v.findViewById(R.id.price5);
                    price.getTvEnable().setTextSize(14);
                    price.getTvUnable().setTextSize(10);
                    Api_NodePRODUCT_SKUPriceInfo priceInfo = data2.price.priceInfo.minPriceInfo;
                    price.showPrice(priceInfo.price, priceInfo.dailyPrice, false);

                    TextView tag = v.findViewById(R.id.tag5);
                    try {
                        tag.setText(data2.tagList.get(0));
                        tag.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        tag.setVisibility(View.GONE);
                    }

                    v.findViewById(R.id.group5).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIManager.get().trackClick(v, data2._vid);
                            if (!TextUtils.isEmpty(data2.h5link)) {
                                Navigator.build(data2.h5link, new String[0]).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    v.findViewById(R.id.image5).setVisibility(View.GONE);
                    v.findViewById(R.id.text5).setVisibility(View.GONE);
                    v.findViewById(R.id.price5).setVisibility(View.GONE);
                    v.findViewById(R.id.tag5).setVisibility(View.GONE);
                    v.findViewById(R.id.imagevideo5).setVisibility(View.GONE);
                }

                // Slot 6 repeats the slot 4 steps for product index p * 3 + 2.
                if (data3 != null) {
                    ImageView item_img = v.findViewById(R.id.image6);
                    ViewGroup.LayoutParams lp_img = item_img.getLayoutParams();
                    if (lp_img == null) {
                        lp_img = new RelativeLayout.LayoutParams((DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3, (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3);
                    } else {
                        lp_img.width = (DensityUtils.getDisplayWidth() - DensityUtils.dp2px(52)) / 3;
                        lp_img.height = lp_img.width;
                    }
                    item_img.setLayoutParams(lp_img);
                    Glide.with(activity)
                            .load(data3.imgUrl)
                            .into(item_img);
                    TextView txt_name = v.findViewById(R.id.text6);
                    txt_name.setText(data3.name);

                    List<Api_NodePRODUCT_Indicator> list1 = data3.price.indicatorList;

                    for (Api_NodePRODUCT_Indicator flag : list1) {
                        if (flag != null && "new".equalsIgnoreCase(flag.type)) {
                            txt_name.setText(flag.label + "·" + data3.name);
                            break;
                        }
                    }

                    v.findViewById(R.id.imagevideo6).setVisibility(View.GONE);
                    for (Api_NodePRODUCT_Indicator flag : list1) {
                        if (flag != null && "VIDEO".equalsIgnoreCase(flag.type)) {
                            v.findViewById(R.id.imagevideo6).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    YitPriceView price = v.findViewById(R.id.price6);
                    price.getTvEnable().setTextSize(14);
                    price.getTvUnable().setTextSize(10);
                    Api_NodePRODUCT_SKUPriceInfo priceInfo = data3.price.priceInfo.minPriceInfo;
                    price.showPrice(priceInfo.price, priceInfo.dailyPrice, false);
                    TextView tag = v.findViewById(R.id.tag6);
                    try {
                        tag.setText(data3.tagList.get(0));
                        tag.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        tag.setVisibility(View.GONE);
                    }

                    v.findViewById(R.id.group6).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIManager.get().trackClick(v, data3._vid);
                            if (!TextUtils.isEmpty(data3.h5link)) {
                                Navigator.build(data3.h5link, new String[0]).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    v.findViewById(R.id.image6).setVisibility(View.GONE);
                    v.findViewById(R.id.text6).setVisibility(View.GONE);
                    v.findViewById(R.id.price6).setVisibility(View.GONE);
                    v.findViewById(R.id.tag6).setVisibility(View.GONE);
                    v.findViewById(R.id.imagevideo6).setVisibility(View.GONE);
                }
                // The page must be attached to the container here, because PagerAdapter leaves
                // adding the view to instantiateItem.
                container.addView(v);
                return v;
            }
        };
        // Each bind installs a new adapter that reads the current data, so the pager starts again
        // at item 0.
        viewPager.setAdapter(pagerAdapter);
        // The listener from an earlier bind is kept in the pager's tag under R.id.viewpageer.
        // Removing it stops a recycled holder from piling up listeners that would all move the dot
        // and set the flag.
        ViewPager.OnPageChangeListener oldListener = (ViewPager.OnPageChangeListener) viewPager.getTag(R.id.viewpageer);
        if (oldListener != null) {
            viewPager.removeOnPageChangeListener(oldListener);
        }
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                int maxCount1 = Math.max(data.getProductList().size(), data.getTodaySelectionCardList().size());
                int dataCount1 = maxCount1 % 3 == 0 ? maxCount1 / 3 : (maxCount1 / 3 + 1);
                // Folds the raw page back into a dot index. Example: with 3 pages, raw page 7
                // selects dot 1.
                indicator.selectDot(i % dataCount1);
                // A selected page that differs from the last auto-scroll target means the page
                // changed some other way. Example: if the runnable targeted 4 and a swipe selects
                // 5, its next run only clears the flag.
                if (autoScrollPage != i && autoScrollPage != -1) {
                    skipAutoScroll = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        // Saved so that the next bind of this pager can find this listener and remove it.
        viewPager.setTag(R.id.viewpageer, pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

}
