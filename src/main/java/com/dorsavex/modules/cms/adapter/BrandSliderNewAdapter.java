/*
 * Renders a CMS floor as a background image with a stacked-card ViewPager of products that
 * advances one page per auto-scroll tick. Each bind registers a scroll Runnable in
 * CMSPageFragment.scrollTasks for the holder's layout position. It also loads the background,
 * wires the floor click and builds a fresh PagerAdapter over productList. The Runnable and the
 * page-change listener share pendingPosition and skipAutoScroll: the Runnable records the page it
 * targets, and when the pager lands anywhere else the listener makes the next tick a no-op.
 * Products, style, group vid and link all come from the first entry of the first CmsPageData
 * passed to create.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ActivityProductsInfoEntry;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CommonStyle;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Product;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_Indicator;
import com.dorsavex.modules.cms.CMSPageFragment;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.model.bean.CmsPageData;
import com.dorsavex.modules.cms.view.viewpager.CardPageTransformer;
import com.dorsavex.modules.cms.view.viewpager.PageTransformCallback;
import com.milania.bi.BIType;
import com.milania.bi.BIReporter;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandSliderNewAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Products shown as pages, read once in the constructor from the first entry and indexed
     * modulo its size by the pager.
     */
    public List<Api_NodeCMS_Product> productList;
    private Api_NodeCMS_CommonStyle style;
    /**
     * Pager of the most recently bound holder; each bind overwrites it, and the auto-scroll
     * Runnable reads this field when it runs rather than capturing a pager.
     */
    ViewPager viewPager;
    /**
     * Page the last auto-scroll moved to; -1 until the first tick and never reset afterwards, and
     * while it is -1 no selection sets skipAutoScroll.
     */
    int pendingPosition = -1;
    public String groupVid;
    public String h5Link;

    /**
     * Set when the pager settles on a page other than pendingPosition, for example after a manual
     * swipe; the next tick clears it instead of scrolling, so a swipe is not immediately followed
     * by an automatic move.
     */
    private boolean skipAutoScroll;
    /**
     * Created lazily on the first bind and kept, so the same instance can be removed before it is
     * added again.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Horizontal margins applied to the background image on every bind, taken from the create
     * arguments.
     */
    int leftMargin;
    int rightMargin;

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 63 has a layout here; any other type yields null.
        switch (viewType) {
            case 63:
                return RecyclerHolder.create(LayoutInflater.from(parent.getContext()).inflate(R.layout.yit_cms_viewpager4, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each bind reports one exposure for the whole floor under groupVid.
        BIReporter.get().report(BIType.EXPOSE, BiTracker.createEvent(holder.itemView, groupVid));
        Runnable scroll = null;
        // With zero or one product the registered task carries no Runnable.
        if (productList.size() > 1) {
            scroll = new Runnable() {
                @Override
                public void run() {
                    if (skipAutoScroll) {
                        skipAutoScroll = false;
                    } else if (viewPager != null) {
                        // Recording the target before moving lets onPageSelected tell this move
                        // apart from other selections; from page 10 it records 11, and the
                        // resulting onPageSelected(11) leaves skipAutoScroll false.
                        pendingPosition = viewPager.getCurrentItem() + 1;
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
            };
        }
        CMSPageFragment.OrderedHolderTask task = new CMSPageFragment.OrderedHolderTask(holder, holder.getLayoutPosition(), scroll);
        // The fragment's task list is created on first use and stored back below, keyed by
        // fragment.
        ArrayList<CMSPageFragment.OrderedHolderTask> viewPagerTaskList = CMSPageFragment.scrollTasks.get(fragment) == null ?
                new ArrayList<CMSPageFragment.OrderedHolderTask>() :
                CMSPageFragment.scrollTasks.get(fragment);
        // Iterating over a copy lets entries be removed from the real list during the loop; any
        // earlier task at the same layout position is dropped, so a rebind replaces the scroll
        // task instead of adding a second one.
        for (CMSPageFragment.OrderedHolderTask task1 : new ArrayList<>(viewPagerTaskList)) {
            if (task1.position == task.position) {
                viewPagerTaskList.remove(task1);
            }
        }
        viewPagerTaskList.add(task);
        CMSPageFragment.scrollTasks.put(fragment, viewPagerTaskList);

        try {
            final ImageView mImage = holder.itemView.findViewById(R.id.root);
            // The cast requires the image's layout params to be RelativeLayout params; a failure
            // here lands in the catch below and skips the rest of the bind.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImage.getLayoutParams();
            params.rightMargin = rightMargin;
            params.leftMargin = leftMargin;
            mImage.setLayoutParams(params);

            com.bumptech.glide.Glide.with(activity).load(style.backgroundImgUrl).into(mImage);

            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // Without an h5Link the tap only reaches the Sensors tracker; no click is
                    // reported and nothing opens.
                    if (!TextUtils.isEmpty(h5Link)) {
                        BIReporter.get().report(BIType.CLICK, BiTracker.createEvent(holder.itemView, groupVid));
                        Navigator.build(h5Link).navigate(activity);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            viewPager = holder.itemView.findViewById(R.id.viewpageer);
            // Keeps three pages on each side of the current one attached, so the cards stacked
            // behind the front page exist as views.
            viewPager.setOffscreenPageLimit(3);

            CardPageTransformer.Builder builder = CardPageTransformer.getBuild();
            builder.setAnimIds(new int[]{98});
            builder.setRotation(-45.0f);
            builder.setAnimIds(new int[]{97});
            builder.setMaxShowCount(3);
            builder.setTransformCallback(new PageTransformCallback() {
                @Override
                public void onTransform(View page, float position) {}
            });
            builder.setPageOffset(DensityUtils.dpToPx(8.0f));
            builder.setScaleOffset(40);
            viewPager.setPageTransformer(true, builder.create(viewPager));

            // Removing before adding keeps the one listener from being registered twice when the
            // same ViewPager is bound again.
            if (pageChangeListener == null) pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Example: after a tick to 11, a swipe that lands on 12 sets skipAutoScroll,
                    // so the next tick only clears the flag and the one after that moves to 13.
                    if (pendingPosition != position && pendingPosition != -1) {
                        skipAutoScroll = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            // A new adapter is built on every bind; its methods read productList and the bound
            // holder through the enclosing scope.
            PagerAdapter mAdapter = new PagerAdapter() {
                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
                    paramViewGroup.removeView((View) paramObject);
                }

                @Override
                public int getCount() {
                    // Two or more products give a practically endless page count so the pager can
                    // keep advancing; instantiateItem wraps each position back into the list.
                    if (productList.size() <= 0) {
                        return 0;
                    } else if (productList.size() == 1) {
                        return 1;
                    } else {
                        return Integer.MAX_VALUE;
                    }
                }

                @Override
                public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
                    final View layout = View.inflate(paramViewGroup.getContext(), R.layout.yit_cms_s1, null);

                    // Example: with 3 products, page 7 maps to index 7 % 3 = 1, the second
                    // product.
                    final Api_NodeCMS_Product product = productList.get(paramInt % productList.size());

                    TextView price = layout.findViewById(R.id.price);
                    TextView tag = layout.findViewById(R.id.tag);

                    boolean valid = false;

                    // The tag keeps its inflated visibility only when some indicator has type
                    // MYRIAD_GROUPBUY, compared ignoring case; every page inflates a new layout,
                    // so hiding it here never affects another page.
                    for (Api_NodePRODUCT_Indicator indicator : product.price.indicatorList) {
                        if (indicator.type.equalsIgnoreCase("MYRIAD_GROUPBUY")) {
                            valid = true;
                            break;
                        }
                    }
                    price.setText((product.price.priceInfo.minPriceInfo.price / 100) + "");
                    if (!valid) tag.setVisibility(View.GONE);

                    ImageView imageView = layout.findViewById(R.id.image);

                    // A failing image load is swallowed so the page is still added and returned.
                    try {
                        com.bumptech.glide.Glide.with(activity).load(product.imgUrl).into(imageView);
                    } catch (Exception e) {
                    }

                    paramViewGroup.addView(layout);
                    // An exposure under the product vid is reported each time the pager
                    // instantiates this page, including when it recreates a page it destroyed
                    // earlier.
                    BIReporter.get().report(BIType.EXPOSE, BiTracker.createEvent(holder.itemView, product._vid));
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BIReporter.get().track(v, product._vid);

                            // Products without an h5link are tracked through BIReporter.track and
                            // the Sensors helper but neither navigate nor report a click.
                            String url = product.h5link;
                            if (!TextUtils.isEmpty(url)) {
                                Navigator.build(url).navigate(activity);
                                BIReporter.get().report(BIType.CLICK, BiTracker.createEvent(holder.itemView, product._vid));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    return layout;
                }
            };

            viewPager.setAdapter(mAdapter);

        } catch (Exception e) {
            // Any exception while binding is only printed; views configured before it keep their
            // new settings.
            e.printStackTrace();
        }
    }

    public static BrandSliderNewAdapter create(List<CmsPageData> data, int leftPadding, int rightPadding) {
        return new BrandSliderNewAdapter(data, leftPadding, rightPadding);
    }

    /**
     * Reads productList, style, groupVid and h5Link only from the first entry of the first data
     * item, so data must hold at least one item with at least one entry; every item is still
     * added, making getItemCount equal data.size().
     */
    private BrandSliderNewAdapter(List<CmsPageData> data, int leftPadding, int rightPadding) {
        this.leftMargin = leftPadding;
        this.rightMargin = rightPadding;
        List<Api_NodeCMS_ActivityProductsInfoEntry> list = data.get(0).getEntity();
        productList = list.get(0).productList;
        style = list.get(0).style;
        groupVid = list.get(0)._vid;
        h5Link = list.get(0).h5link;
        itemDataList.addAll(data);
    }

}
