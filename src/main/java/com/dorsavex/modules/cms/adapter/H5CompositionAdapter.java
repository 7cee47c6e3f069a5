/*
 * Renders one CMS row that places up to two composition cards side by side, each built from a
 * CompositionItem chosen by its view type. The adapter reports a single row of type 44. On bind,
 * the holder reads the shared itemBases list, inflates a fresh card per item, and puts the first
 * card in the left slot and the second in the right. createItemView switches on the item's view
 * type to pick a layout and a bind method. Those methods fill titles, images, prices or countdowns
 * and attach click listeners that open links through Navigator and call
 * SensorsDataAutoTrackHelper.trackViewOnClick, many of them also calling
 * CMSAdapter.reportExposure. Until setItemBases supplies a list, a bind leaves both slots
 * untouched.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Article;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_CouponCardInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_Header;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_SimpleProduct;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.item.CompositionItem;
import com.milania.bi.BiTracker;
import com.milania.common.base.app.AppContext;
import com.milania.common.utils.PriceUtils;
import com.milania.utils.ListUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;
import com.milania.utils.TimeUtils;

import java.util.List;

/**
 * The adapter has exactly one row, and all of its content comes from itemBases, which the holder
 * reads again on every bind.
 */
public class H5CompositionAdapter extends CMSAdapter<H5CompositionAdapter.CompositionViewHolder> {
    /**
     * Holds the items for the two slots by reference, exactly as passed to setItemBases. It is
     * null until then, and only indexes 0 and 1 are ever shown.
     */
    private List<CompositionItem> itemBases;

    @Override
    @NonNull
    public CompositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null root, so the parent's layout params are not applied at inflation
        // time. The holder's constructor then looks up the two slot containers.
        return new CompositionViewHolder(View.inflate(parent.getContext(), R.layout.yit_cms_suite_composition_parent_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CompositionViewHolder holder, int position) {
        // The base CMSAdapter binding runs before the slots are rebuilt from itemBases.
        super.onBindViewHolder(holder, position);
        // The position matters only to the super call, because getItemCount is always 1 and the
        // same list fills the only row.
        holder.bindItems(itemBases);
    }

    /**
     * Only replaces the stored reference. Nothing is redrawn until the row is bound again.
     */
    public void setItemBases(List<CompositionItem> itemBases) {
        this.itemBases = itemBases;
    }

    /**
     * Holds the two slot containers. Each bind discards their children and adds newly inflated
     * cards, so no card view is reused across binds.
     */
    static class CompositionViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout leftLayout;
        RelativeLayout rightLayout;

        /**
         * Both slot ids must exist in the inflated layout. If either is missing, findViewById
         * returns null and the next bindItems call throws on removeAllViews.
         */
        private CompositionViewHolder(View itemView) {
            super(itemView);
            leftLayout = itemView.findViewById(R.id.item_composition_left);
            rightLayout = itemView.findViewById(R.id.item_composition_right);
        }

        /**
         * A null list leaves both slots as they were. With one item, the right slot is cleared
         * and left empty.
         */
        void bindItems(List<CompositionItem> items) {
            if (items != null) {
                // Because this runs before the size checks, an empty list also clears the right
                // slot while the left slot keeps whatever card it already had.
                rightLayout.removeAllViews();
                if (items.size() > 0) {
                    // Clearing before adding keeps exactly one card per slot. Without it, each
                    // rebind would stack another card into the same container.
                    leftLayout.removeAllViews();
                    leftLayout.addView(createItemView(items.get(0)));
                }
                if (items.size() > 1) {
                    rightLayout.removeAllViews();
                    rightLayout.addView(createItemView(items.get(1)));
                }
            }
        }

        /**
         * Inflates a new card for one item and binds it. The returned view has no parent until
         * bindItems adds it. Any view type not listed in the switch takes the single-picture
         * layout and bindOnlyOnePic.
         */
        private View createItemView(CompositionItem item) {
            View view;
            // This is the default click event name. The fall-through cases below overwrite it only
            // while it still equals this value.
            String eventName = "cms_small_default_click";
            switch (item.getViewType()) {
                // Types 48 and 50 share one layout, and bindPicAndArticle tells them apart by
                // reading the view type again.
                case 48:
                case 50:
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_composition_item_pic_and_article, null);
                    bindPicAndArticle(item, view);
                    break;
                // The multiple-picture types fall through, each keeping the first click event name it sets
                case 45:
                    // There is no break here, so execution continues through the 46, 47 and 49
                    // checks and ends at the shared inflation under 53.
                    eventName = "cms_small_flash_sale_click";
                case 46:
                    if (TextUtils.equals(eventName, "cms_small_default_click")) {
                        eventName = "cms_small_group_click";
                    }
                case 47:
                    if (TextUtils.equals(eventName, "cms_small_default_click")) {
                        eventName = "cms_small_recommend_click";
                    }
                case 49:
                    if (TextUtils.equals(eventName, "cms_small_default_click")) {
                        eventName = "cms_small_new_products_click";
                    }
                // Entering directly at 53 skips every assignment, so type 53 passes the default
                // name. Tracing the other entry points: 46 sets the group name, 47 the recommend
                // name and 49 the new-products name, and each later check then leaves the value
                // alone.
                case 53:
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_compoistion_item_multiple_pic, null);
                    bindMultiplePic(item, view, eventName);
                    break;
                // The crowd-funding binder returns early when the item has no crowdFunding data,
                // so that card may come back unfilled.
                case 51:
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_composition_item_crowd_funding, null);
                    bindCrowdFunding(item, view);
                    break;
                // Types 61 and 62 use their own layouts and binders, which read header, articles
                // and couponCenter directly from the item.
                case 61:
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_sh, null);
                    bindShLayout(item, view);
                    break;
                case 62:
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_sh2, null);
                    bindSh2Layout(item, view);
                    break;
                default:
                    // As the last case this needs no break. Every path assigns view, so the return
                    // always has a card.
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_composition_item_only_one_pic, null);
                    bindOnlyOnePic(item, view);
            }
            return view;
        }

        /**
         * Shows one article's image, chosen by membership: VIP users get a VIP article and
         * everyone else gets a non-VIP one. Without a header the titles become empty text. With no
         * articles, the image and click are left as inflated.
         */
        private void bindOnlyOnePic(CompositionItem item, View view) {
            TextView title = view.findViewById(R.id.tv_composition_title);
            TextView subTitle = view.findViewById(R.id.tv_composition_sub_title);
            ScaleImageView image = view.findViewById(R.id.tv_composition_image);
            title.setText(item.header != null ? item.header.name : "");
            subTitle.setText(item.header != null ? item.header.subName : "");

            if (ListUtils.isNotEmpty(item.articles)) {
                // Both indexes default to 0, so when no article of the wanted kind exists, the
                // first article is used, whatever its type.
                int vipIndex = 0;
                int normalIndex = 0;
                // The loop keeps the last match of each kind. For example, types VIP, NORMAL, VIP
                // give vipIndex 2 and normalIndex 1. A null type counts as non-VIP because
                // equalsIgnoreCase(null) returns false.
                for (int i = 0; i < item.articles.size(); i++) {
                    if ("VIP".equalsIgnoreCase(item.articles.get(i).type)) {
                        vipIndex = i;
                    } else {
                        normalIndex = i;
                    }
                }

                // Membership is read from AppContext at bind time, so a change in VIP status shows
                // only after the next bind.
                if (AppContext.getInstance().isVip()) {
                    Api_NodeCMS_Article article = item.articles.get(vipIndex);
                    image.loadImage(article.imgUrl);
                    // The spm tag goes on the whole card, the same view that receives the click
                    // listener.
                    BiTracker.setSpm(view, article._vid);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // The chosen article is captured at bind time. Each click reports with
                            // its _vid and link, opens the link, and then records the click for
                            // Sensors.
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    // Follows the same flow as the VIP branch, but uses the last non-VIP article,
                    // or article 0 when none exists.
                    Api_NodeCMS_Article article = item.articles.get(normalIndex);
                    image.loadImage(article.imgUrl);
                    BiTracker.setSpm(view, article._vid);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        }

        /**
         * Fills the title area from the header, and fills the image, footer text and card click
         * from the first article only; any further articles are ignored. Types 48 and 50 differ
         * only in the marker view.
         */
        private void bindPicAndArticle(CompositionItem item, View view) {
            YitImageView isVideoView = view.findViewById(R.id.tv_is_video);
            TextView title = view.findViewById(R.id.tv_composition_title);
            TextView subTitle = view.findViewById(R.id.tv_composition_sub_title);
            ScaleImageView image = view.findViewById(R.id.tv_composition_image);
            TextView footer = view.findViewById(R.id.tv_composition_footer);

            title.setText(item.header != null ? item.header.name : "");
            subTitle.setText(item.header != null ? item.header.subName : "");
            // With no articles, the image, footer, click and marker view all stay as inflated.
            if (ListUtils.isNotEmpty(item.articles)) {
                image.loadImage(item.articles.get(0).imgUrl);
                footer.setText(item.articles.get(0).name);
                BiTracker.setSpm(view, item.articles.get(0)._vid);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // This listener reads item.articles.get(0) when clicked instead of
                        // capturing the article at bind time, so it uses the list's contents at
                        // the moment of the click.
                        CMSAdapter.reportExposure(view, item.articles.get(0)._vid, 0, item.articles.get(0).h5link);
                        Navigator.open(view.getContext(), item.articles.get(0).h5link);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Type 50 shows the marker view and type 48 hides it. This is the only place where
                // the two types diverge.
                if (item.getViewType() == 50) {
                    isVideoView.setVisibility(View.VISIBLE);
                } else {
                    isVideoView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Lays out one to four article images depending on the article count and wires each image
         * to its own link. It also makes the header area clickable and, for type 45, shows a
         * countdown in place of the subtitle.
         */
        private void bindMultiplePic(CompositionItem item, View view, String eventName) {
            View titleLayout = view.findViewById(R.id.cms_composition_title_layout);
            TextView title = view.findViewById(R.id.tv_composition_title);
            TextView subTitle = view.findViewById(R.id.tv_composition_sub_title);
            CountDownLayout countDownLayout = view.findViewById(R.id.cms_composition_count_down_layout);
            // The four image containers and three placeholders are toggled as groups. The
            // container, not the image inside it, decides whether a slot is shown.
            ViewGroup imageLayout0 = view.findViewById(R.id.tv_composition_image0_layout);
            ViewGroup imageLayout1 = view.findViewById(R.id.tv_composition_image1_layout);
            ViewGroup imageLayout2 = view.findViewById(R.id.tv_composition_image2_layout);
            ViewGroup imageLayout3 = view.findViewById(R.id.tv_composition_image3_layout);

            ScaleImageView image0 = view.findViewById(R.id.tv_composition_image0);
            ScaleImageView image1 = view.findViewById(R.id.tv_composition_image1);
            ScaleImageView image2 = view.findViewById(R.id.tv_composition_image2);
            ScaleImageView image3 = view.findViewById(R.id.tv_composition_image3);
            View emptyPlaceHolder1 = view.findViewById(R.id.empty_placeholder1);
            View emptyPlaceHolder2 = view.findViewById(R.id.empty_placeholder2);
            View emptyPlaceHolder3 = view.findViewById(R.id.empty_placeholder3);
            // The countdown layout id is set on every bind, whether or not the countdown ends up
            // visible.
            countDownLayout.setCountDownLayoutId(R.layout.yit_cms_count_down_bar);
            // Every slot and placeholder starts hidden, and each count branch reveals only what it
            // uses, so the layout's own defaults never decide visibility.
            imageLayout0.setVisibility(View.GONE);
            imageLayout1.setVisibility(View.GONE);
            imageLayout2.setVisibility(View.GONE);
            imageLayout3.setVisibility(View.GONE);
            emptyPlaceHolder1.setVisibility(View.GONE);
            emptyPlaceHolder2.setVisibility(View.GONE);
            emptyPlaceHolder3.setVisibility(View.GONE);

            if (ListUtils.isNotEmpty(item.articles)) {
                // Visible slots by count: 1 shows image0; 2 shows images 0 and 1 plus placeholder
                // 1; 3 shows images 0 to 2 plus placeholders 1 and 3; 4 or more show all four
                // images and all placeholders, ignoring articles past index 3.
                if (item.articles.size() == 1) {
                    imageLayout0.setVisibility(View.VISIBLE);
                    // In the single-article case the URL is passed as is. The other counts first
                    // go through ImageUrlUtils.toUrl.
                    image0.loadImage(item.articles.get(0).imgUrl);
                    BiTracker.setSpm(image0, item.articles.get(0)._vid);
                    // Like the other image listeners here, this one looks up its article in
                    // item.articles at click time by a fixed index.
                    image0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(0);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else if (item.articles.size() == 2) {
                    imageLayout0.setVisibility(View.VISIBLE);
                    imageLayout1.setVisibility(View.VISIBLE);
                    emptyPlaceHolder1.setVisibility(View.VISIBLE);
                    image0.loadImage(ImageUrlUtils.toUrl(item.articles.get(0).imgUrl));
                    image1.loadImage(ImageUrlUtils.toUrl(item.articles.get(1).imgUrl));
                    BiTracker.setSpm(image0, item.articles.get(0)._vid);
                    image0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(0);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    BiTracker.setSpm(image1, item.articles.get(1)._vid);
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(1);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else if (item.articles.size() == 3) {
                    imageLayout0.setVisibility(View.VISIBLE);
                    imageLayout1.setVisibility(View.VISIBLE);
                    imageLayout2.setVisibility(View.VISIBLE);
                    emptyPlaceHolder1.setVisibility(View.VISIBLE);
                    emptyPlaceHolder3.setVisibility(View.VISIBLE);
                    image0.loadImage(ImageUrlUtils.toUrl(item.articles.get(0).imgUrl));
                    image1.loadImage(ImageUrlUtils.toUrl(item.articles.get(1).imgUrl));
                    // Only in the three-image case is the third image stretched to full width and
                    // given setScale(0.47F). In the four-image case, image2 keeps its inflated
                    // width and scale.
                    image2.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    image2.setScale(0.47F);
                    image2.loadImage(ImageUrlUtils.toUrl(item.articles.get(2).imgUrl));
                    BiTracker.setSpm(image0, item.articles.get(0)._vid);
                    image0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(0);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    BiTracker.setSpm(image1, item.articles.get(1)._vid);
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(1);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), item.articles.get(1).h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    BiTracker.setSpm(image2, item.articles.get(2)._vid);
                    image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(2);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), article.h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    // This branch covers every size of 4 or more. Indexes 0 to 3 therefore always
                    // exist when it runs.
                    imageLayout0.setVisibility(View.VISIBLE);
                    imageLayout1.setVisibility(View.VISIBLE);
                    imageLayout2.setVisibility(View.VISIBLE);
                    imageLayout3.setVisibility(View.VISIBLE);
                    emptyPlaceHolder1.setVisibility(View.VISIBLE);
                    emptyPlaceHolder2.setVisibility(View.VISIBLE);
                    emptyPlaceHolder3.setVisibility(View.VISIBLE);
                    image0.loadImage(ImageUrlUtils.toUrl(item.articles.get(0).imgUrl));
                    image1.loadImage(ImageUrlUtils.toUrl(item.articles.get(1).imgUrl));
                    image2.loadImage(ImageUrlUtils.toUrl(item.articles.get(2).imgUrl));
                    image3.loadImage(ImageUrlUtils.toUrl(item.articles.get(3).imgUrl));
                    BiTracker.setSpm(image0, item.articles.get(0)._vid);
                    image0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(0);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), item.articles.get(0).h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    BiTracker.setSpm(image1, item.articles.get(1)._vid);
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(1);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), item.articles.get(1).h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    BiTracker.setSpm(image2, item.articles.get(2)._vid);
                    image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(2);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), item.articles.get(2).h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    BiTracker.setSpm(image3, item.articles.get(3)._vid);
                    image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            Api_NodeCMS_Article article = item.articles.get(3);
                            CMSAdapter.reportExposure(view, article._vid, 0, article.h5link);
                            Navigator.open(view.getContext(), item.articles.get(3).h5link);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
            // The header click is attached only when a header exists. Inside, the link is checked
            // again: an empty link skips reporting and navigation but still records the Sensors
            // click.
            if (item.header != null) {
                BiTracker.setSpm(titleLayout, item.header._vid);
                titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (item.header != null && !TextUtils.isEmpty(item.header.h5link)) {
                            CMSAdapter.reportExposure(v, item.header._vid, 0, item.header.h5link);
                            Navigator.open(v.getContext(), item.header.h5link);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // Titles are set after the article branches, for every count including zero, and
            // become empty text when there is no header.
            title.setText(item.header != null ? item.header.name : "");
            subTitle.setText(item.header != null ? item.header.subName : "");
            // Type 45 swaps the subtitle for a countdown when the item carries a header.
            if (item.getViewType() == 45 && item.header != null) {
                subTitle.setVisibility(View.GONE);
                countDownLayout.setVisibility(View.VISIBLE);
                // The countdown runs over the header's startTime to endTime range, and the
                // listener's onFinish decides whether to restart it or hide it.
                countDownLayout.setTimeRange(item.header.startTime, item.header.endTime);
                countDownLayout.setCountDownListener(new CountDownLayout.CountDownListener() {
                    @Override
                    public void onTick2(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The listener compares TimeUtils.now() with endTime. For example, now =
                        // 1000 with endTime = 5000 sets the same range again, while now = 5000 or
                        // later hides the countdown.
                        long now = TimeUtils.now();
                        if (now < item.header.endTime) {
                            countDownLayout.setTimeRange(item.header.startTime, item.header.endTime);
                        } else {
                            countDownLayout.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // Any other type, or type 45 without a header, stops the countdown and shows the
                // subtitle again.
                countDownLayout.stop();
                countDownLayout.setVisibility(View.GONE);
                subTitle.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Without crowdFunding data, the freshly inflated card is returned unfilled and not
         * clickable. Otherwise the titles come from the header and everything else comes from the
         * entity.
         */
        private void bindCrowdFunding(CompositionItem item, View view) {
            if (item.crowdFunding == null) {
                return;
            }
            TextView title = view.findViewById(R.id.tv_composition_title);
            TextView subTitle = view.findViewById(R.id.tv_composition_sub_title);
            ScaleImageView image = view.findViewById(R.id.iv_crowd_funding_thumb);
            TextProgressView progressView = view.findViewById(R.id.tp_crowd_funding_progress);
            LinearLayout otherContainer = view.findViewById(R.id.ll_crowd_funding_other);
            TextView crowdFundingCountTextView = view.findViewById(R.id.tv_crowd_funding_count);
            TextView crowdFundingPeopleCountTextView = view.findViewById(R.id.tv_crowd_funding_people_count);

            title.setText(item.header != null ? item.header.name : "");
            subTitle.setText(item.header != null ? item.header.subName : "");

            // getEntity supplies every displayed value: image URL, progress percent, count, amount
            // text, detail link and spm.
            CrowdFundingEntity crowdFundingEntity = item.crowdFunding.getEntity();
            image.loadImage(crowdFundingEntity.getImageUrl());
            progressView.setPercent(crowdFundingEntity.getProgress());
            // A count of 0 or less hides the whole count row. A count above 0 shows it together
            // with the getAmount text.
            if (crowdFundingEntity.getCount() > 0) {
                otherContainer.setVisibility(View.VISIBLE);
                crowdFundingCountTextView.setText(String.valueOf(crowdFundingEntity.getCount()));
                crowdFundingPeopleCountTextView.setText(crowdFundingEntity.getAmount());
            } else {
                otherContainer.setVisibility(View.GONE);
            }
            // The link and spm are read once at bind time and captured by the listener, so later
            // changes to the entity do not affect the click.
            final String url = crowdFundingEntity.getDetailLink();
            final String spm = crowdFundingEntity.getSpm();
            BiTracker.setSpm(view, spm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    CMSAdapter.reportExposure(view, spm, 0, url);
                    Navigator.open(view.getContext(), url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Fills the type 61 card: a header title and description, then either a single background
         * image when there is exactly one article, or two square thumbnails with names when there
         * are two or more. Each part is shown, filled or made clickable only when its field is
         * non-empty.
         */
        private void bindShLayout(CompositionItem item, View view) {
            TextView title1 = view.findViewById(R.id.title1);
            TextView desc1 = view.findViewById(R.id.desc1);
            ImageView bg1 = view.findViewById(R.id.bg1);
            // group2 refers to R.id.group1, and that is the container that the header name and
            // header link below control.
            RelativeLayout group1 = view.findViewById(R.id.group2);
            RelativeLayout group2 = view.findViewById(R.id.group1);
            ImageView image1 = view.findViewById(R.id.image1);
            ViewGroup.LayoutParams layoutParams = image1.getLayoutParams();
            // When image1 has no layout params, its inflated size is kept.
            if (layoutParams != null) {
                // The side length is the display width minus 60 dp, split four ways with integer
                // division. For example, a 1080 px display where dpToPx(60f) returns 180 gives
                // (1080 - 180) / 4 = 225 px for both width and height.
                int size = (DensityUtils.getDisplayWidth() - DensityUtils.dpToPx(60f)) / 4;
                layoutParams.width = layoutParams.height = size;
                image1.setLayoutParams(layoutParams);
            }
            TextView imagetv1 = view.findViewById(R.id.imagetv1);
            ImageView image2 = view.findViewById(R.id.image2);
            TextView imagetv2 = view.findViewById(R.id.imagetv2);

            // image2 gets the same square size as image1, computed in the same way.
            ViewGroup.LayoutParams p = image2.getLayoutParams();
            if (p != null) {
                int size = (DensityUtils.getDisplayWidth() - DensityUtils.dpToPx(60f)) / 4;
                p.width = p.height = size;
                image2.setLayoutParams(p);
            }
            Api_NodeCMS_Header title = item.header;
            // Both thumbnails need at least two articles. With exactly one article, article1 and
            // article2 are null and that article goes to bg1 instead. A third or later article is
            // not shown.
            Api_NodeCMS_Article article1 = item.articles != null && item.articles.size() > 1 ? item.articles.get(0) : null;
            Api_NodeCMS_Article article2 = item.articles != null && item.articles.size() > 1 ? item.articles.get(1) : null;

            // A non-empty header name shows both group2 and title1. Otherwise both are hidden, so
            // an item without a header name loses the whole title group.
            if (title != null && !TextUtils.isEmpty(title.name)) {
                group2.setVisibility(View.VISIBLE);
                title1.setVisibility(View.VISIBLE);
                title1.setText(title.name);
                // title1 becomes clickable only when the header link is non-empty, and this click
                // uses Navigator.to(...).start rather than Navigator.open.
                if (!TextUtils.isEmpty(item.header.h5link)) {
                    title1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Api_NodeCMS_Header header = item.header;
                            CMSAdapter.reportExposure(v, header._vid, 0, header.h5link);
                            Navigator.to(item.header.h5link).start(title1.getContext());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                title1.setVisibility(View.GONE);
                group2.setVisibility(View.GONE);
            }

            if (title != null && !TextUtils.isEmpty(title.subName)) {
                desc1.setVisibility(View.VISIBLE);
                desc1.setText(title.subName);
            } else {
                desc1.setVisibility(View.GONE);
            }

            // The group click is attached only when the header link is non-empty. Because the card
            // view is new on each bind, there is no older listener to clear.
            if (title != null && !TextUtils.isEmpty(title.h5link)) {
                group2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        CMSAdapter.reportExposure(v, title._vid, 0, title.h5link);
                        Navigator.to(title.h5link).start(view.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // With exactly one article and a non-empty image URL, Glide fills bg1. Its click
            // navigates and records the Sensors click without calling reportExposure.
            if (item.articles != null && item.articles.size() == 1) {
                if (!CollectionUtils.isTextEmpty(item.articles.get(0).imgUrl)) {
                    Glide.with(view.getContext()).load(item.articles.get(0).imgUrl).into(bg1);
                    bg1.setOnClickListener(v -> {
                        Navigator.to(item.articles.get(0).h5link).start(view.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }


            // Image loading and clicks are handled separately, so a thumbnail can load without a
            // link, or have a link with no image.
            if (article1 != null && !TextUtils.isEmpty(article1.imgUrl)) {
                Glide.with(view.getContext()).load(article1.imgUrl).into(image1);
            }
            if (article1 != null && !TextUtils.isEmpty(article1.h5link)) {
                image1.setOnClickListener(v -> {
                    CMSAdapter.reportExposure(v, article1._vid, 0, article1.h5link);
                    Navigator.to(article1.h5link).start(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            if (article2 != null && !TextUtils.isEmpty(article2.imgUrl)) {
                Glide.with(view.getContext()).load(article2.imgUrl).into(image2);
            }
            if (article2 != null && !TextUtils.isEmpty(article2.h5link)) {
                image2.setOnClickListener(v -> {
                    CMSAdapter.reportExposure(v, article2._vid, 0, article2.h5link);
                    Navigator.to(article2.h5link).start(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Each name appears under its thumbnail only when present. Otherwise that text view is
            // hidden.
            if (article1 != null && !TextUtils.isEmpty(article1.name)) {
                imagetv1.setVisibility(View.VISIBLE);
                imagetv1.setText(article1.name);
            } else {
                imagetv1.setVisibility(View.GONE);
            }
            if (article2 != null && !TextUtils.isEmpty(article2.name)) {
                imagetv2.setVisibility(View.VISIBLE);
                imagetv2.setText(article2.name);
            } else {
                imagetv2.setVisibility(View.GONE);
            }
        }

        /**
         * Fills the type 62 card from item.header and item.couponCenter. Both are read without
         * null checks, so each must be non-null. The card shows either a background image alone,
         * or a product tile with price and shop-coupon tag plus a coupon card whose colors and
         * label depend on the card's source type.
         */
        private void bindSh2Layout(CompositionItem item, View view) {
            ImageView bg2 = view.findViewById(R.id.bg2);
            RelativeLayout group3 = view.findViewById(R.id.group3);
            TextView title2 = view.findViewById(R.id.title2);
            TextView desc2 = view.findViewById(R.id.desc2);
            RelativeLayout group4 = view.findViewById(R.id.group4);
            RelativeLayout group5 = view.findViewById(R.id.group5);
            // image3 gets the same square side as the type 61 thumbnails: the display width minus
            // 60 dp, divided by four.
            ImageView image3 = view.findViewById(R.id.image3);
            ViewGroup.LayoutParams layoutParams = image3.getLayoutParams();
            if (layoutParams != null) {
                int size = (DensityUtils.getDisplayWidth() - DensityUtils.dpToPx(60f)) / 4;
                layoutParams.width = layoutParams.height = size;
                image3.setLayoutParams(layoutParams);
            }
            YitPriceView price = view.findViewById(R.id.price3);
            TextView tag3 = view.findViewById(R.id.tag3);


            // This click is set before any branch, so it stays attached even when the
            // background-only path returns early.
            group3.setOnClickListener(v -> {
                Navigator.to(item.header.h5link).start(group3.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (TextUtils.isEmpty(item.header.name)) {
                title2.setVisibility(View.GONE);
            } else {
                title2.setVisibility(View.VISIBLE);
                title2.setText(item.header.name);
            }

            if (TextUtils.isEmpty(item.header.subName)) {
                desc2.setVisibility(View.GONE);
            } else {
                desc2.setVisibility(View.VISIBLE);
                desc2.setText(item.header.subName);
            }

            // Background-only mode applies when there is a non-empty couponCenter image and either
            // no coupon card or no products. In that case bg2 is filled, group4 is hidden, and the
            // method returns, leaving the product tile, price, tag and group5 coupon card as
            // inflated. For example, an image URL with a card but an empty product list takes this
            // path.
            if (!TextUtils.isEmpty(item.couponCenter.imgUrl) && (item.couponCenter.couponCardInfo == null || ListUtils.isEmpty(item.couponCenter.productList))) {
                Glide.with(view.getContext()).load(item.couponCenter.imgUrl).into(bg2);
                bg2.setOnClickListener(v -> {
                    Navigator.to(item.couponCenter.h5link).start(v.getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                group4.setVisibility(View.GONE);
                return;
            }

            // From here on group4 is shown even without a product. product stays null for an empty
            // list, and the image, price and tag then fall back below.
            group4.setVisibility(View.VISIBLE);
            Api_NodeCMS_SimpleProduct product = CollectionUtils.isEmpty(item.couponCenter.productList) ? null : item.couponCenter.productList.get(0);
            if (product != null && !TextUtils.isEmpty(product.imgUrl)) {
                Glide.with(view.getContext()).load(product.imgUrl).into(image3);
            }
            Api_NodeCMS_SimpleProduct finalProduct = product;
            // The listener navigates only when the product has a non-empty link, but the Sensors
            // click is recorded either way.
            image3.setOnClickListener(v -> {
                if (finalProduct != null && !TextUtils.isEmpty(finalProduct.h5link)) {
                    CMSAdapter.reportExposure(v, finalProduct._vid, 0, finalProduct.h5link);
                    Navigator.to(finalProduct.h5link).start(v.getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Any exception from the nested price chain, such as a null price, priceInfo or
            // minPriceInfo, is printed, and the price view is left as it was.
            try {
                if (product == null) {
                    price.setVisibility(View.GONE);
                } else {
                    // When the formatted minimum price is longer than four characters, 0 is passed
                    // in place of dailyPrice. For example, a 5-character format result drops the
                    // daily price, while a 4-character one keeps it.
                    if (PriceUtils.format(product.price.priceInfo.minPriceInfo.price).length() > 4) {
                        price.setPrice(product.price.priceInfo.minPriceInfo.price, 0,
                                false);
                    } else {
                        price.setPrice(product.price.priceInfo.minPriceInfo.price, product.price.priceInfo.minPriceInfo.dailyPrice,
                                false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The tag shows the first shop-coupon string. No product, an empty list, or a null
            // first entry hides it.
            if (product == null || CollectionUtils.isEmpty(product.shopCouponList) || product.shopCouponList.get(0) == null) {
                tag3.setVisibility(View.GONE);
            } else {
                tag3.setVisibility(View.VISIBLE);
                tag3.setText(product.shopCouponList.get(0));
            }

            TextView image4 = view.findViewById(R.id.image4);
            TextView image42 = view.findViewById(R.id.image42);
            TextView imagetv4 = view.findViewById(R.id.imagetv4);
            TextView icNext = view.findViewById(R.id.ic_next);
            TextView imagey = view.findViewById(R.id.imagey);
            ImageView imagex = view.findViewById(R.id.imagex);

            Api_NodeCMS_CouponCardInfo couponCardInfo = item.couponCenter.couponCardInfo;
            boolean isRedPacket = false;
            // A missing couponCardInfo, or a couponSourceType equal to the "YITIAO" literal,
            // selects the first style. Because equals is called on couponSourceType, a card with a
            // null source type throws here.
            if (couponCardInfo == null || couponCardInfo.couponSourceType.equals("YITIAO")) {
                isRedPacket = true;
                // Each branch applies one text color to the same five text views and one drawable
                // to imagex. Any change must keep both branches covering the same views.
                int RED_PACKET_COLOR = 0xFFC13B38;
                image4.setTextColor(RED_PACKET_COLOR);
                image42.setTextColor(RED_PACKET_COLOR);
                imagetv4.setTextColor(RED_PACKET_COLOR);
                icNext.setTextColor(RED_PACKET_COLOR);
                imagey.setTextColor(RED_PACKET_COLOR);
                imagex.setImageResource(R.drawable.h);
            } else {
                isRedPacket = false;
                int NORMAL_COLOR = 0xFF5493DC;
                image4.setTextColor(NORMAL_COLOR);
                image42.setTextColor(NORMAL_COLOR);
                imagetv4.setTextColor(NORMAL_COLOR);
                icNext.setTextColor(NORMAL_COLOR);
                imagey.setTextColor(NORMAL_COLOR);
                imagex.setImageResource(R.drawable.q);
            }

            boolean showCardAmount = false;
            // A cardAmount of 0, or a missing card, leaves image4 with its inflated text.
            // Otherwise image4 shows cardAmount divided by 100.
            if (couponCardInfo != null && couponCardInfo.cardAmount != 0) {
                showCardAmount = true;
            }
            if (showCardAmount) {
                image4.setText((couponCardInfo.cardAmount / 100) + "");
            }
            // The amount description replaces image42's text only when it is non-empty.
            if (couponCardInfo != null && !TextUtils.isEmpty(couponCardInfo.amountDesc)) {
                image42.setText(couponCardInfo.amountDesc);
            }
            // isRedPacket chooses between the two literal labels, so the label follows the same
            // condition as the color choice.
            imagetv4.setText(isRedPacket ? "领红包" : "去领券");
            // The coupon card click reports and navigates only when card info exists. Without it,
            // only the Sensors click is recorded.
            group5.setOnClickListener(v -> {
                if (couponCardInfo != null) {
                    CMSAdapter.reportExposure(v, couponCardInfo._vid, 0, couponCardInfo.h5link);
                    Navigator.to(couponCardInfo.h5link).start(v.getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always has one row. The two items it shows live inside that row, not at
        // separate positions.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 44, independent of the items' own view types that
        // createItemView uses.
        return 44;
    }
}
