/*
 * Shows brand flash sales as a card carousel inside one RecyclerView row. The brand list comes
 * from the first BrandFlashSaleItem, and each bind wires the row's ViewPager with a card
 * transformer, a page-change listener and an endless PagerAdapter. Auto-advance is registered as a
 * Runnable in CMSPageFragment.scrollTasks under the adapter's fragment, with one task per holder
 * position. The Runnable and the listener share autoScrollPosition and userScrolled: the Runnable
 * records the page it moves to, the listener flags any other selected page as a swipe, and the
 * next Runnable call consumes that flag instead of advancing.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_BrandFlashSale;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SimpleProduct;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Indicator;
import com.dorsavex.modules.cms.CMSPageFragment;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.item.BrandFlashSaleItem;
import com.dorsavex.modules.cms.view.viewpager.CardPageTransformer;
import com.dorsavex.modules.cms.view.viewpager.PageTransformCallback;
import com.milania.bi.BiManager;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.widgets.CircleImageView;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandSliderAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Holds only the brands of the first BrandFlashSaleItem; the other items go into itemDataList,
     * but their entities are not shown by this adapter.
     */
    private List<Api_NodeCMS_BrandFlashSale> brands;
    /**
     * Holds the pager of the most recently bound holder, which the scroll Runnable reads each time
     * it runs.
     */
    ViewPager viewPager;
    /**
     * Stores the page the last auto-advance targeted; -1 means no auto-advance has happened yet,
     * so until then the listener flags nothing.
     */
    int autoScrollPosition = -1;
    /**
     * Set by the listener when a swipe is detected and cleared by the next Runnable call, which
     * skips one advance.
     */
    private boolean userScrolled;
    /**
     * Created once and reused across binds so it can be removed from the pager before being added
     * again.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    private BrandSliderAdapter(List<BrandFlashSaleItem> resp) {
        // resp must be non-empty, because get(0) throws on an empty list.
        this.brands = resp.get(0).getEntity();
        this.itemDataList.addAll(resp);
    }

    public static BrandSliderAdapter create(List<BrandFlashSaleItem> resp) {
        return new BrandSliderAdapter(resp);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 59 inflates the pager row; other types return null.
        switch (viewType) {
            case 59: {
                View currentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_viewpager2, parent, false);
                return RecyclerHolder.create(currentItemView);
            }
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Runnable scrollTask = null;
        // With one brand or none, no Runnable is built, and the holder's task is registered with a
        // null Runnable.
        if (brands.size() > 1) {
            scrollTask = new Runnable() {
                @Override
                public void run() {
                    // A swipe since the last call costs one tick: the flag is cleared and the
                    // pager stays where the user left it.
                    if (userScrolled) {
                        userScrolled = false;
                        return;
                    }
                    if (viewPager != null) {
                        // The target is stored before setCurrentItem so that the resulting
                        // onPageSelected can be compared against it. For example, from page 4,
                        // autoScrollPosition becomes 5, and a selection of 5 matches and flags
                        // nothing.
                        autoScrollPosition = viewPager.getCurrentItem() + 1;
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
            };
        }
        // The task is keyed by the holder's layout position at bind time.
        CMSPageFragment.OrderedHolderTask scrollHolder = new CMSPageFragment.OrderedHolderTask(holder, holder.getLayoutPosition(), scrollTask);
        // scrollTasks is a static map with one list per fragment; a fresh list is made the first
        // time this fragment registers a task.
        ArrayList<CMSPageFragment.OrderedHolderTask> tasks = CMSPageFragment.scrollTasks.get(fragment);
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        // The loop iterates a copy so that removing from tasks inside it is allowed. Any older
        // task at the same position is dropped, so a rebind replaces that task rather than adding
        // a second one.
        ArrayList<CMSPageFragment.OrderedHolderTask> temp = new ArrayList<>(tasks);
        for (CMSPageFragment.OrderedHolderTask task : temp) {
            if (task.position == scrollHolder.position) {
                tasks.remove(task);
            }
        }
        tasks.add(scrollHolder);
        // The list is put back even when it already existed, which also stores a newly created
        // list.
        CMSPageFragment.scrollTasks.put(fragment, tasks);

        // Any exception during pager setup is printed and swallowed, leaving the pager with
        // whatever was configured before the failure.
        try {
            viewPager = holder.itemView.findViewById(R.id.viewpageer);
            // Keeps up to five pages on each side of the current page alive.
            viewPager.setOffscreenPageLimit(5);
            CardPageTransformer.Builder builder = CardPageTransformer.getBuild();
            builder.setAnimIds(new int[]{98});
            builder.setRotation(-45.0f);
            builder.setAnimIds(new int[]{97});
            builder.setMaxShowCount(3);
            builder.setTransformCallback(new PageTransformCallback() {
                @Override
                public void onTransform(View view, float position) {

                }
            });
            builder.setPageOffset(DensityUtils.dp2px(13.0f));
            builder.setScaleOffset(40);
            // Passing true makes ViewPager draw its pages in reverse order.
            viewPager.setPageTransformer(true, builder.create(viewPager));

            if (pageChangeListener == null) pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //选中页不是自动滚动的目标页，说明是用户手势触发
                    if (autoScrollPosition != position && autoScrollPosition != -1) {
                        userScrolled = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            // Removing before adding keeps a rebind of the same pager from registering the
            // listener twice.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);


            PagerAdapter sliderAdapter = new PagerAdapter() {

                @Override
                public int getCount() {
                    //无限循环，带假页的
                    if (brands.size() > 0) {
                        // Two or more brands give Integer.MAX_VALUE pages, so swipes and
                        // auto-advance practically never reach an end; a single brand gets one
                        // page.
                        return brands.size() == 1 ? 1 : Integer.MAX_VALUE;
                    } else {
                        return 0;
                    }
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    // Pages are keyed by their own root view, which instantiateItem returns and
                    // destroyItem removes.
                    return view == o;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull final ViewGroup container, int ignoredPosition) {
                    View view = View.inflate(container.getContext(), R.layout.yit_cms_s2, null);
                    // For example, with 3 brands, position 7 maps to 7 % 3 = 1, the second brand.
                    // getCount returns 0 when there are no brands, so the modulo never divides by
                    // zero.
                    final Api_NodeCMS_BrandFlashSale brand = brands.get(ignoredPosition % brands.size());
                    //存在假页，用取模得到真实的数据位置
                    SelectableRoundedImageView bgImage = view.findViewById(R.id.imagebg);
                    bgImage.setOnClickListener(new View.OnClickListener() {

                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            // A click first reports the brand's _vid, then navigates to the
                            // brand's h5link.
                            BiManager.get().reportClick(v, brand._vid);
                            Navigator.build(brand.h5link).navigate(container.getContext());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    Glide.with(container.getContext()).load(brand.imgUrl).into(bgImage);

                    TextView title = view.findViewById(R.id.title);
                    title.setText(brand.describe);
                    TextView desc = view.findViewById(R.id.desc);
                    desc.setText(brand.name);

                    CircleImageView headImage = view.findViewById(R.id.image_avatar);
                    // The avatar view may be absent from the layout; in that case the logo load is
                    // skipped.
                    if (headImage != null) {
                        Glide.with(headImage.getContext()).load(brand.logoUrl).into(headImage);
                    }

                    // productList must hold at least three entries, because the three slots read
                    // indices 0, 1 and 2 directly.
                    final Api_NodeCMS_SimpleProduct product1 = brand.productList.get(0);
                    ImageView image1 = view.findViewById(R.id.image1);
                    Glide.with(container.getContext()).load(product1.imgUrl).into(image1);
                    YitPriceView yitPriceView = view.findViewById(R.id.price1);
                    // Sets the enabled price text to 14 and the other price text to 10 before the
                    // price itself is set.
                    yitPriceView.getTvEnable().setTextSize(14);
                    yitPriceView.getTvUnable().setTextSize(10);
                    yitPriceView.setPrice(product1.price.priceInfo.minPriceInfo.price, product1.price.priceInfo.minPriceInfo.dailyPrice, false);
                    // The video badge is hidden first and shown on the first indicator whose type
                    // is VIDEO in any case; null indicators are skipped.
                    view.findViewById(R.id.imagevideo1).setVisibility(View.GONE);
                    for (Api_NodePRODUCT_Indicator indicator : product1.price.indicatorList) {
                        if (indicator != null && "VIDEO".equalsIgnoreCase(indicator.type)) {
                            view.findViewById(R.id.imagevideo1).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    // Any failure reading the first warm-up tag, such as a null or empty list,
                    // hides the tag view instead.
                    try {
                        ((TextView) view.findViewById(R.id.tag1)).setText(product1.warmUpActivityTagList.get(0));
                    } catch (Exception ignored) {
                        view.findViewById(R.id.tag1).setVisibility(View.GONE);
                    }
                    view.findViewById(R.id.group1).setOnClickListener(new View.OnClickListener() {

                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            BiManager.get().reportClick(v, product1._vid);
                            // The click is reported even when h5link is null or empty; only the
                            // navigation is skipped.
                            if (!TextUtils.isEmpty(product1.h5link)) {
                                Navigator.build(product1.h5link).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Slots 2 and 3 repeat slot 1's steps with their own view ids and product.
                    final Api_NodeCMS_SimpleProduct product2 = brand.productList.get(1);
                    ImageView image2 = view.findViewById(R.id.image2);
                    Glide.with(container.getContext()).load(product2.imgUrl).into(image2);
                    YitPriceView yitPriceView2 = view.findViewById(R.id.price2);
                    yitPriceView2.getTvEnable().setTextSize(14);
                    yitPriceView2.getTvUnable().setTextSize(10);
                    yitPriceView2.setPrice(product2.price.priceInfo.minPriceInfo.price, product2.price.priceInfo.minPriceInfo.dailyPrice, false);
                    view.findViewById(R.id.imagevideo2).setVisibility(View.GONE);
                    for (Api_NodePRODUCT_Indicator indicator : product2.price.indicatorList) {
                        if (indicator != null && "VIDEO".equalsIgnoreCase(indicator.type)) {
                            view.findViewById(R.id.imagevideo2).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    try {
                        ((TextView) view.findViewById(R.id.tag2)).setText(product2.warmUpActivityTagList.get(0));
                    } catch (Exception ignored) {
                        view.findViewById(R.id.tag2).setVisibility(View.GONE);
                    }
                    view.findViewById(R.id.group2).setOnClickListener(new View.OnClickListener() {

                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            BiManager.get().reportClick(v, product2._vid);
                            if (!TextUtils.isEmpty(product2.h5link)) {
                                Navigator.build(product2.h5link).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    final Api_NodeCMS_SimpleProduct product3 = brand.productList.get(2);
                    ImageView image3 = view.findViewById(R.id.image3);
                    Glide.with(container.getContext()).load(product3.imgUrl).into(image3);
                    YitPriceView yitPriceView3 = view.findViewById(R.id.price3);
                    yitPriceView3.getTvEnable().setTextSize(14);
                    yitPriceView3.getTvUnable().setTextSize(10);
                    yitPriceView3.setPrice(product3.price.priceInfo.minPriceInfo.price, product3.price.priceInfo.minPriceInfo.dailyPrice, false);
                    view.findViewById(R.id.imagevideo3).setVisibility(View.GONE);
                    for (Api_NodePRODUCT_Indicator indicator : product3.price.indicatorList) {
                        if (indicator != null && "VIDEO".equalsIgnoreCase(indicator.type)) {
                            view.findViewById(R.id.imagevideo3).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    try {
                        ((TextView) view.findViewById(R.id.tag3)).setText(product3.warmUpActivityTagList.get(0));
                    } catch (Exception ignored) {
                        view.findViewById(R.id.tag3).setVisibility(View.GONE);
                    }
                    view.findViewById(R.id.group3).setOnClickListener(new View.OnClickListener() {

                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            BiManager.get().reportClick(v, product3._vid);
                            if (!TextUtils.isEmpty(product3.h5link)) {
                                Navigator.build(product3.h5link).navigate(v.getContext());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // The view must be added to the container before it is returned as the page
                    // key.
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int ignoredPosition, @NonNull Object object) {
                    // Removes the view that instantiateItem returned for this page.
                    container.removeView((View) object);
                }
            };
            // A new PagerAdapter is set on every bind, so the pager rebuilds its pages from the
            // current brands.
            viewPager.setAdapter(sliderAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
