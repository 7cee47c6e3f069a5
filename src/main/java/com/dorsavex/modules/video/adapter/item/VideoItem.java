/*
 * Renders one day's group of videos as a list row: a date header, then the first video's cover,
 * title, play info, description and linked products, then the day's other videos in a compact
 * list. bind reads everything from group.videos and treats index 0 as the featured video. Products
 * go to one of two nested adapters in the same layoutList: VerAdapter for one or two products, and
 * HorAdapter for three or more. The remaining videos go to HistoryVideoAdapter in
 * layoutHistoryList. The view fields are assigned by VideoItem_ViewBinding, and each click handler
 * records a tracking event before it routes.
 */
package com.dorsavex.modules.video.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavex.m.app.client.api.model.ProductInfo;
import com.dorsavex.m.app.client.api.model.VideoDateGroup;
import com.dorsavex.m.app.client.api.resp.FloorVideoEntry;
import com.dorsavex.m.app.client.api.model.VideoInfo;
import com.dorsavex.modules.video.R;
import com.dorsavex.modules.video.widgets.LinearLayoutForListView;
import com.dorsavex.modules.video.widgets.ListViewAdapter;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.RouterUtils;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitPrice;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Row item bound to one FloorVideoEntry; bind reads the annotated view fields below without null
 * checks, so they must already be assigned.
 */
public class VideoItem extends AdapterItem<FloorVideoEntry> {

    @BindView(R.id.img)
    SelectableRoundedImageView img;

    @BindView(R.id.layout_history_list)
    LinearLayoutForListView layoutHistoryList;

    @BindView(R.id.layout_list)
    LinearLayoutForListView layoutList;

    @BindView(R.id.ll_item)
    LinearLayout llItem;

    @BindView(R.id.ll_list_bg)
    LinearLayout llListBg;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_more_pro)
    TextView tvMorePro;

    @BindView(R.id.tv_play_count_time)
    TextView tvPlayCountTime;

    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;

    /**
     * Product cells for the horizontal row; bind passes it either exactly three products or the
     * first three of a longer list.
     */
    static class HorAdapter extends ListViewAdapter<ProductInfo> {
        HorAdapter(Context context, List<ProductInfo> list) {
            super(context, list);
        }

        private ViewGroup.LayoutParams buildLayoutParams(Context context) {
            // Weight 1.0 lets the cells share the row width equally, with 15dp
            // above and below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams.topMargin = DensityUtils.dp2px(context, 15.0f);
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 15.0f);
            return layoutParams;
        }

        @Override
        public View getView(final int i) {
            View inflate;
            // The item is used without a null check, so the list given to this adapter must hold
            // no null products.
            final ProductInfo item = getItem(i);
            // unavailable products get a dimmed image
            if (item.saleStatus == 0) {
                // A saleStatus of 0 selects the separate unavailable layout and then tints its
                // image black at alpha 122 of 255, about 48 percent, with SRC_ATOP so only the
                // image's opaque pixels darken; any other value uses the normal layout.
                inflate = getLayoutInflater().inflate(R.layout.item_floor_item_hor_unable, null);
                ((ImageView) inflate.findViewById(R.id.img)).setColorFilter(Color.argb(122, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            } else {
                inflate = getLayoutInflater().inflate(R.layout.item_floor_item_hor, null);
            }
            final View view = inflate;
            // Inflating with a null parent drops the root layout's own parameters, so the cell's
            // size, weight and margins come only from buildLayoutParams.
            view.setLayoutParams(buildLayoutParams(view.getContext()));
            ImageLoader.loadProductImage((ImageView) view.findViewById(R.id.img), item.imageUrl, R.drawable.ic_loading_default);
            // The price is looked up from PriceRepository twice, once for the title formatter and
            // once for the price widget below.
            TextFormatter.setTitle((TextView) view.findViewById(R.id.tv_title), item.title, PriceRepository.getInstance().getPrice(item.priceInfo));
            ((YitPrice) view.findViewById(R.id.v_price)).bindPrice(PriceRepository.getInstance().getPrice(item.priceInfo));
            view.findViewById(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BizParameter parameter = BizParameter.build().putKv("product_id", String.valueOf(item.id));
                    // The cell position is appended to the tracking id, so the third cell reports
                    // 2.s208.m118.2.
                    BiTracker.trackClick(v, "2.s208.m118." + i, parameter);
                    RouterUtils.open(view.getContext(), item.link, 0, new String[0]);
                }
            });
            return view;
        }
    }

    /**
     * Stacked product rows used when a video has one or two products; each row also shows the
     * subtitle and has its own buy button.
     */
    static class VerAdapter extends ListViewAdapter<ProductInfo> {
        VerAdapter(Context context, List<ProductInfo> list) {
            super(context, list);
        }

        private ViewGroup.LayoutParams buildLayoutParams(Context context) {
            // Each row spans the list width, with 10dp below it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 10.0f);
            return layoutParams;
        }

        @Override
        public View getView(final int i) {
            View inflate;
            final ProductInfo item = getItem(i);
            // unavailable products get a dimmed image
            if (item.saleStatus == 0) {
                inflate = getLayoutInflater().inflate(R.layout.item_floor_item_ver_unable, null);
                ((ImageView) inflate.findViewById(R.id.img)).setColorFilter(Color.argb(122, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
            } else {
                inflate = getLayoutInflater().inflate(R.layout.item_floor_item_ver, null);
            }
            final View view = inflate;
            view.setLayoutParams(buildLayoutParams(view.getContext()));
            ImageLoader.loadProductImage((ImageView) view.findViewById(R.id.img), item.imageUrl, R.drawable.ic_loading_default);
            TextFormatter.setTitle((TextView) view.findViewById(R.id.tv_title), item.title, PriceRepository.getInstance().getPrice(item.priceInfo));
            ((TextView) view.findViewById(R.id.tv_desc)).setText(item.subTitle);
            ((YitPrice) view.findViewById(R.id.v_price)).bindPrice(PriceRepository.getInstance().getPrice(item.priceInfo));
            // The buy button and the whole row run the same tracking and routing, so tapping
            // either opens item.link.
            view.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BizParameter parameter = BizParameter.build().putKv("product_id", String.valueOf(item.id));
                    BiTracker.trackClick(v, "2.s208.m118." + i, parameter);
                    RouterUtils.open(view.getContext(), item.link, 0, new String[0]);
                }
            });
            view.findViewById(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BizParameter parameter = BizParameter.build().putKv("product_id", String.valueOf(item.id));
                    BiTracker.trackClick(v, "2.s208.m118." + i, parameter);
                    RouterUtils.open(view.getContext(), item.link, 0, new String[0]);
                }
            });
            return view;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_list_video;
    }

    @Override
    public void bind(final FloorVideoEntry group, final int i) {
        // With no videos the method returns before touching any view, so the views keep whatever
        // content they already held.
        if (CollectionUtils.isEmpty(group.videos)) {
            return;
        }
        try {
            // group.date is parsed as year-month-day with dashes; tvDate then shows year and month
            // in a Chinese pattern, and tvDay shows the two-digit day.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(group.date);
            this.tvDate.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(date));
            this.tvDay.setText(new SimpleDateFormat("dd", Locale.CHINESE).format(date));
        } catch (ParseException e) {
            // A date that does not parse is only logged; both date views keep their earlier text,
            // and the rest of the row still binds.
            e.printStackTrace();
        }
        // From here on, the first video must have a cover and at least one media item, because
        // cover.url and media.items.get(0) are read without checks.
        ImageLoader.loadImage(this.img, group.videos.get(0).cover.url, R.drawable.ic_loading_default);
        this.tvVideoTitle.setText(group.videos.get(0).title);
        // With play counts enabled in the web config, the text is the count, two spaces, a bar,
        // two spaces and the duration, with an icon 5dp to its left; otherwise only the duration
        // is shown.
        if (WebConfigManager.getConfig().isShowPlayCount()) {
            this.tvPlayCountTime.setText(group.videos.get(0).playCount + "  |  " + group.videos.get(0).media.items.get(0).duration);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_floor_list_play_count);
            this.tvPlayCountTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            this.tvPlayCountTime.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 5.0f));
        } else {
            this.tvPlayCountTime.setText(group.videos.get(0).media.items.get(0).duration);
        }
        this.tvDesc.setText(group.videos.get(0).description);
        List<ProductInfo> products = group.videos.get(0).products;
        // Old product cells are removed before a layout is chosen; a null products list leaves
        // layoutList empty without changing any visibility.
        this.layoutList.removeAllViews();
        // up to two products are listed vertically, more are shown as a row of at most three
        if (products != null) {
            if (products.size() == 0) {
                this.layoutList.setVisibility(View.GONE);
                this.tvMorePro.setVisibility(View.GONE);
            } else if (products.size() <= 2) {
                this.layoutList.setVisibility(View.VISIBLE);
                this.tvMorePro.setVisibility(View.GONE);
                // The vertical case uses a white background and no padding, replacing the grey
                // background and side padding that the horizontal cases set on the same views.
                this.llListBg.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                this.layoutList.setPadding(0, 0, 0, 0);
                this.layoutList.setOrientation(LinearLayout.VERTICAL);
                this.layoutList.setAdapter(new VerAdapter(getContext(), products));
            } else if (products.size() == 3) {
                this.layoutList.setVisibility(View.VISIBLE);
                this.tvMorePro.setVisibility(View.GONE);
                // Three products fill the grey horizontal row exactly, so the more-products link
                // stays hidden.
                this.llListBg.setBackgroundColor(Color.parseColor("#f9f9f9"));
                this.layoutList.setOrientation(LinearLayout.HORIZONTAL);
                this.layoutList.setPadding(DensityUtils.dp2px(getContext(), 12.0f), 0, DensityUtils.dp2px(getContext(), 6.0f), 0);
                this.layoutList.setAdapter(new HorAdapter(getContext(), products));
            } else if (products.size() > 3) {
                this.llListBg.setBackgroundColor(Color.parseColor("#f9f9f9"));
                this.layoutList.setOrientation(LinearLayout.HORIZONTAL);
                this.layoutList.setPadding(DensityUtils.dp2px(getContext(), 12.0f), 0, DensityUtils.dp2px(getContext(), 6.0f), 0);
                this.layoutList.setAdapter(new HorAdapter(getContext(), products.subList(0, 3)));
                this.layoutList.setVisibility(View.VISIBLE);
                this.tvMorePro.setVisibility(View.VISIBLE);
                this.tvMorePro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BiTracker.trackClick(view, "2.s208.m118.s209");
                        RouterUtils.openVideoDetail(VideoItem.this.getContext(), group.videos.get(0).id);
                    }
                });
            }
        }
        // Videos after the first go to HistoryVideoAdapter; with three videos, group indexes 1 and
        // 2 become its positions 0 and 1.
        this.layoutHistoryList.removeAllViews();
        // the remaining videos of the day are listed below the first one
        if (group.videos.size() > 1) {
            this.layoutHistoryList.setVisibility(View.VISIBLE);
            this.layoutHistoryList.setAdapter(new HistoryVideoAdapter(getContext(), group.videos.subList(1, group.videos.size())));
        } else {
            this.layoutHistoryList.setVisibility(View.GONE);
        }
        // The row click tracks and opens the first video; the listener captures group and i, so it
        // acts on the values from the bind that set it.
        this.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BizParameter parameter = BizParameter.build().putKv("video_id", String.valueOf(group.videos.get(0).id));
                BiTracker.trackClick(view, "2.s208.s358." + i, parameter);
                RouterUtils.openVideoDetail(VideoItem.this.getContext(), group.videos.get(0).id);
            }
        });
    }

    /**
     * Compact rows for a day's later videos, each showing a cover, title and play info and opening
     * that video's detail page on click.
     */
    public static class HistoryVideoAdapter extends ListViewAdapter<VideoInfo> {
        public HistoryVideoAdapter(Context context, List<VideoInfo> list) {
            super(context, list);
        }

        @Override
        public View getView(final int i) {
            // Each call inflates a fresh row; getItem(i) is read for every field and must have a
            // cover and at least one media item.
            View inflate = getLayoutInflater().inflate(R.layout.item_sub_list_item, null);
            ImageLoader.loadImage((ImageView) inflate.findViewById(R.id.img_sub), getItem(i).cover.url, R.drawable.ic_loading_default);
            ((TextView) inflate.findViewById(R.id.tv_sub_title)).setText(getItem(i).title);
            TextView textView = inflate.findViewById(R.id.tv_sub_play_count_time);
            if (WebConfigManager.getConfig().isShowPlayCount()) {
                // Same text format and icon as the featured video's play info in bind.
                textView.setText(getItem(i).playCount + "  |  " + getItem(i).media.items.get(0).duration);
                textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_floor_list_play_count), null, null, null);
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 5.0f));
            } else {
                textView.setText(getItem(i).media.items.get(0).duration);
            }
            inflate.findViewById(R.id.ll_sub).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BizParameter parameter = BizParameter.build().putKv("video_id", String.valueOf(HistoryVideoAdapter.this.getItem(i).id));
                    // Here i is the position within the sublist, so the video at group index 1
                    // reports index 0 under the same tracking prefix as the row click.
                    BiTracker.trackClick(view, "2.s208.s358." + i, parameter);
                    RouterUtils.openVideoDetail(HistoryVideoAdapter.this.getContext(), HistoryVideoAdapter.this.getItem(i).id);
                }
            });
            return inflate;
        }
    }
}
