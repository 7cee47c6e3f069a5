/*
 * Renders one RecyclerView row that holds up to two CMS composition cards, one in a left slot and
 * one in a right slot. The adapter keeps the list passed to setItemBases and, on each bind, hands
 * the whole list to the view holder. The holder clears both slots and builds a new card for the
 * first and second items. createItemView picks a layout and a bind method from each item's view
 * type: a picture grid, a picture with text, a crowdfunding card, or a single picture chosen by
 * the session's VIP flag. Bound cards attach a tracking spm to their clickable view, and on click
 * they call reportSpm and then navigate to the link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.CompositionPicInfo;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CrowdFundingEntity;
import com.dorsavex.modules.cms.model.base.CompositionItem;
import com.milania.bi.BiHelper;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TextProgressView;
import com.milania.common.widgets.YitImageView;
import com.milania.common.widgets.countdown.CountDownLayout;
import com.milania.navigator.Navigator;
import com.milania.utils.Logger;
import com.milania.utils.DateUtils;

import java.util.List;

public class H5CompositionAdapter extends CMSAdapter<H5CompositionAdapter.CompositionViewHolder> {
    /**
     * Read only when the row is bound. It stays null until setItemBases is called, and only its
     * first two elements are shown.
     */
    private List<CompositionItem> itemBases;

    @Override
    public void onBindViewHolder(@NonNull CompositionViewHolder holder, int position) {
        // The base class bind runs first. The position is then ignored because there is only one
        // row and the holder takes the entire list.
        super.onBindViewHolder(holder, position);
        holder.bindItems(itemBases);
    }

    public void setItemBases(List<CompositionItem> itemBases) {
        // Only the reference is stored and nothing here notifies the RecyclerView, so a new list
        // shows up the next time the row is bound.
        this.itemBases = itemBases;
    }

    @NonNull
    @Override
    public CompositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent layout holding both slots is inflated without a root, and the RecyclerView
        // attaches it when it places the row.
        View view = View.inflate(parent.getContext(), R.layout.yit_cms_suite_composition_parent_layout, null);
        return new CompositionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one row, even when itemBases is null or empty; bindItems then leaves the slots as
        // they are when it is null and clears them when it is empty.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same fixed view type, which fits the single row from
        // getItemCount.
        return 0x2C;
    }

    /**
     * Holds the two slot containers. They are looked up once in the constructor and refilled with
     * new cards on each bind.
     */
    static class CompositionViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout leftLayout;
        RelativeLayout rightLayout;

        /**
         * Both slots are cleared before binding, so a slot without an item is left empty.
         */
        void bindItems(List<CompositionItem> items) {
            // Returning here skips the clearing below, so cards added by an earlier bind stay
            // visible when the list is null.
            if (items == null) {
                return;
            }
            // Clearing both slots first means a one-element list [A] shows A on the left and an
            // empty right slot, not a stale card from the previous bind.
            leftLayout.removeAllViews();
            rightLayout.removeAllViews();
            if (items.size() > 0) {
                leftLayout.removeAllViews();
                leftLayout.addView(createItemView(items.get(0)));
            }
            // Elements past index 1 are never shown. A list of three items fills only the two
            // slots, with items 0 and 1.
            if (items.size() > 1) {
                rightLayout.removeAllViews();
                rightLayout.addView(createItemView(items.get(1)));
            }
        }

        private CompositionViewHolder(View itemView) {
            super(itemView);
            leftLayout = itemView.findViewById(R.id.item_composition_left);
            rightLayout = itemView.findViewById(R.id.item_composition_right);
        }

        /**
         * Inflates a new card on each call instead of reusing one, so per-card changes such as the
         * third image's width and scale in the three-picture grid don't carry over to later binds.
         */
        private View createItemView(final CompositionItem item) {
            View view;
            switch (item.getViewType()) {
                case 0x2D:
                case 0x2E:
                case 0x2F:
                case 0x31: {
                    Logger.debug("cmsdev", "type: new_products_area || flash_sale || group || recommend");
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_compoistion_item_multiple_pic, null);
                    bindMultiplePicItem(item, view);
                    break;
                }
                // Both types share the picture-and-text layout. bindPicAndArticleItem then shows
                // the video marker only for 0x32.
                case 0x32:
                case 0x30: {
                    Logger.debug("cmsdev", "type: today-selected || video");
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_composition_item_pic_and_article, null);
                    bindPicAndArticleItem(item, view);
                    break;
                }
                case 0x33: {
                    Logger.debug("cmsdev", "type: crowd");
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_composition_item_crowd_funding, null);
                    bindCrowdFundingItem(item, view);
                    break;
                }
                // Any view type not listed above ends up here and gets the single-picture card.
                default: {
                    Logger.debug("cmsdev", "type: default");
                    view = View.inflate(itemView.getContext(), R.layout.yit_cms_suite_composition_item_only_one_pic, null);
                    bindOnlyOnePicItem(item, view);
                    break;
                }
            }
            return view;
        }

        /**
         * 只有一个图的展示
         */
        private void bindOnlyOnePicItem(final CompositionItem item, View view) {
            TextView tv_title = view.findViewById(R.id.tv_composition_title);
            TextView tv_sub_title = view.findViewById(R.id.tv_composition_sub_title);
            // The view with this id must really be a ScaleImageView, or the cast throws
            // ClassCastException at bind time.
            LoadImageView imageView = (ScaleImageView) view.findViewById(R.id.tv_composition_image);
            tv_title.setText(item.titleInfo != null ? item.titleInfo.title : "");
            tv_sub_title.setText(item.titleInfo != null ? item.titleInfo.subTitle : "");
            // With no picture entries, the titles are still set but no image is loaded and the
            // card gets no click handler.
            if (CollectionUtils.isNotEmpty(item.picInfos)) {
                // 分别记录VIP图片和非VIP图片最后出现的位置
                int positionNonVip = 0;
                // Both indexes start at 0, so a missing kind falls back to the first entry. With
                // memberTypes [VIP, NORMAL, VIP] the loop gives positionVip 2 and positionNonVip
                // 1. With [NORMAL] alone, positionVip stays 0, so a VIP session shows that NORMAL
                // picture. The match ignores case, and a null memberType counts as non-VIP.
                int positionVip = 0;
                for (int i = 0; i < item.picInfos.size(); i++) {
                    if ("VIP".equalsIgnoreCase(item.picInfos.get(i).memberType)) {
                        positionVip = i;
                    } else {
                        positionNonVip = i;
                    }
                }

                // The session's VIP flag is read once, at bind time. A later change in VIP status
                // shows only after the row is bound again.
                if (AppSession.getInstance().isVip()) {
                    final CompositionPicInfo picInfo = item.picInfos.get(positionVip);
                    imageView.loadImage(picInfo.imageUrl);
                    // The spm goes on the whole card, and the whole card is also the click target.
                    BiHelper.bindSpm(view, picInfo.spm);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The spm is reported before navigation starts, from the picInfo
                            // captured when the card was bound.
                            reportSpm(v, picInfo.spm, 0, picInfo.link);
                            Navigator.navigate(v.getContext(), picInfo.link);
                        }
                    });
                } else {
                    final CompositionPicInfo picInfo = item.picInfos.get(positionNonVip);
                    imageView.loadImage(picInfo.imageUrl);
                    BiHelper.bindSpm(view, picInfo.spm);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, picInfo.spm, 0, picInfo.link);
                            Navigator.navigate(v.getContext(), picInfo.link);
                        }
                    });
                }
            }
        }

        /**
         * 多图展示,采用多个view的visibility隐藏和显示
         */
        private void bindMultiplePicItem(final CompositionItem item, View view) {
            View title_layout = view.findViewById(R.id.cms_composition_title_layout);
            TextView tv_title = view.findViewById(R.id.tv_composition_title);
            TextView tv_sub_title = view.findViewById(R.id.tv_composition_sub_title);
            CountDownLayout count_down_layout = view.findViewById(R.id.cms_composition_count_down_layout);
            ViewGroup layout1 = view.findViewById(R.id.tv_composition_image0_layout);
            ViewGroup layout2 = view.findViewById(R.id.tv_composition_image1_layout);
            ViewGroup layout3 = view.findViewById(R.id.tv_composition_image2_layout);
            ViewGroup layout4 = view.findViewById(R.id.tv_composition_image3_layout);
            ScaleImageView imageView1 = view.findViewById(R.id.tv_composition_image0);
            ScaleImageView imageView2 = view.findViewById(R.id.tv_composition_image1);
            ScaleImageView imageView3 = view.findViewById(R.id.tv_composition_image2);
            ScaleImageView imageView4 = view.findViewById(R.id.tv_composition_image3);
            View empty1 = view.findViewById(R.id.empty_placeholder1);
            View empty2 = view.findViewById(R.id.empty_placeholder2);
            View empty3 = view.findViewById(R.id.empty_placeholder3);
            // Sets the layout the count-down bar uses before any branch below shows or starts it.
            count_down_layout.setCountDownLayoutId(R.layout.yit_cms_count_down_bar);
            // All four picture slots and three spacers are hidden first, and each branch below
            // shows only the ones it needs. With no picture entries, the whole grid stays hidden.
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
            empty1.setVisibility(View.GONE);
            empty2.setVisibility(View.GONE);
            empty3.setVisibility(View.GONE);

            if (CollectionUtils.isNotEmpty(item.picInfos)) {
                // The single-picture case passes the raw URL, while the multi-picture cases pass
                // it through ImageUrlUtils.formatUrl.
                if (item.picInfos.size() == 1) {
                    // A single picture uses only the first slot, with no spacer.
                    layout1.setVisibility(View.VISIBLE);
                    imageView1.loadImage(item.picInfos.get(0).imageUrl);
                    BiHelper.bindSpm(imageView1, item.picInfos.get(0).spm);
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These listeners read item.picInfos when the click happens, not at
                            // bind time, so a click uses whatever the list holds by then.
                            reportSpm(v, item.picInfos.get(0).spm, 0, item.picInfos.get(0).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(0).link);
                        }
                    });
                } else if (item.picInfos.size() == 2) {
                    // Two pictures fill slots 1 and 2, with spacer 1 between them.
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    empty1.setVisibility(View.VISIBLE);
                    imageView1.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(0).imageUrl));
                    imageView2.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(1).imageUrl));
                    BiHelper.bindSpm(imageView1, item.picInfos.get(0).spm);
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(0).spm, 0, item.picInfos.get(0).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(0).link);
                        }
                    });
                    BiHelper.bindSpm(imageView2, item.picInfos.get(1).spm);
                    imageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(1).spm, 0, item.picInfos.get(1).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(1).link);
                        }
                    });
                } else if (item.picInfos.size() == 3) {
                    // Three pictures fill slots 1 to 3 and show spacers 1 and 3, while spacer 2
                    // stays hidden.
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    layout3.setVisibility(View.VISIBLE);
                    empty1.setVisibility(View.VISIBLE);
                    empty3.setVisibility(View.VISIBLE);
                    imageView1.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(0).imageUrl));
                    imageView2.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(1).imageUrl));
                    // The third image's width is set to MATCH_PARENT and its scale to 0.47 before
                    // loading. This only affects this new card because each bind inflates a fresh
                    // view.
                    imageView3.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView3.setScale(0.47f);
                    imageView3.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(2).imageUrl));
                    BiHelper.bindSpm(imageView1, item.picInfos.get(0).spm);
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(0).spm, 0, item.picInfos.get(0).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(0).link);
                        }
                    });
                    BiHelper.bindSpm(imageView2, item.picInfos.get(1).spm);
                    imageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(1).spm, 0, item.picInfos.get(1).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(1).link);
                        }
                    });
                    BiHelper.bindSpm(imageView3, item.picInfos.get(2).spm);
                    imageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(2).spm, 0, item.picInfos.get(2).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(2).link);
                        }
                    });
                } else {
                    // Four or more pictures fill all four slots and all three spacers. Only
                    // indexes 0 to 3 are used, so six pictures show the first four.
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    layout3.setVisibility(View.VISIBLE);
                    layout4.setVisibility(View.VISIBLE);
                    empty1.setVisibility(View.VISIBLE);
                    empty2.setVisibility(View.VISIBLE);
                    empty3.setVisibility(View.VISIBLE);
                    imageView1.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(0).imageUrl));
                    imageView2.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(1).imageUrl));
                    imageView3.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(2).imageUrl));
                    imageView4.loadImage(ImageUrlUtils.formatUrl(item.picInfos.get(3).imageUrl));
                    BiHelper.bindSpm(imageView1, item.picInfos.get(0).spm);
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(0).spm, 0, item.picInfos.get(0).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(0).link);
                        }
                    });
                    BiHelper.bindSpm(imageView2, item.picInfos.get(1).spm);
                    imageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(1).spm, 0, item.picInfos.get(1).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(1).link);
                        }
                    });
                    BiHelper.bindSpm(imageView3, item.picInfos.get(2).spm);
                    imageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(2).spm, 0, item.picInfos.get(2).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(2).link);
                        }
                    });
                    BiHelper.bindSpm(imageView4, item.picInfos.get(3).spm);
                    imageView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportSpm(v, item.picInfos.get(3).spm, 0, item.picInfos.get(3).link);
                            Navigator.navigate(v.getContext(), item.picInfos.get(3).link);
                        }
                    });
                }
            }
            /*
             * title 点击事件
             */
            if (item.titleInfo != null) {
                // The spm is bound whenever titleInfo exists, but a click navigates only when the
                // title link is non-empty, so a title with an empty link does nothing when
                // clicked.
                BiHelper.bindSpm(title_layout, item.titleInfo.spm);
                title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // titleInfo is checked again because the listener reads the item's field
                        // at click time, not the value seen at bind time.
                        if (item.titleInfo != null && !TextUtils.isEmpty(item.titleInfo.link)) {
                            reportSpm(v, item.titleInfo.spm, 0, item.titleInfo.link);
                            Navigator.navigate(v.getContext(), item.titleInfo.link);
                        }
                    }
                });
            }

            // Missing titleInfo gives empty title texts instead of the layout's defaults.
            tv_title.setText(item.titleInfo != null ? item.titleInfo.title : "");
            tv_sub_title.setText(item.titleInfo != null ? item.titleInfo.subTitle : "");
            // This branch reads item.titleInfo.startTime and endTime, so it runs only when
            // titleInfo is set.
            if (item.getViewType() == 0x2D && item.titleInfo != null) {
                // The count-down bar takes the sub-title's place, so the sub-title text set just
                // above is hidden.
                tv_sub_title.setVisibility(View.GONE);
                count_down_layout.setVisibility(View.VISIBLE);
                count_down_layout.startCountDown(item.titleInfo.startTime, item.titleInfo.endTime);
                count_down_layout.setCountDownListener(new CountDownLayout.CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {//展示下一阶段的倒计时
                        // When a run ends while the current time is still before endTime, the same
                        // start and end window is started again. Once endTime has passed, the bar
                        // is hidden.
                        if (DateUtils.getCurrentTime() < item.titleInfo.endTime) {
                            count_down_layout.startCountDown(item.titleInfo.startTime, item.titleInfo.endTime);
                        } else {
                            count_down_layout.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // Every other card sets both visibilities here, so the bar is hidden and the
                // sub-title shown whatever the layout's defaults are.
                count_down_layout.setVisibility(View.GONE);
                tv_sub_title.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 有图有文展示
         */
        private void bindPicAndArticleItem(final CompositionItem item, View view) {
            // The video marker's visibility is set only inside the picture branch below. Without
            // pictures it keeps the layout's default.
            ImageView videoImag = (YitImageView) view.findViewById(R.id.tv_is_video);
            TextView tv_title = view.findViewById(R.id.tv_composition_title);
            TextView tv_sub_title = view.findViewById(R.id.tv_composition_sub_title);
            LoadImageView imageView = (ScaleImageView) view.findViewById(R.id.tv_composition_image);
            TextView footer = view.findViewById(R.id.tv_composition_footer);
            tv_title.setText(item.titleInfo != null ? item.titleInfo.title : "");
            tv_sub_title.setText(item.titleInfo != null ? item.titleInfo.subTitle : "");

            if (CollectionUtils.isNotEmpty(item.picInfos)) {
                // Only the first picture entry is used here: its image, footer, spm and link. Any
                // other entries are ignored.
                imageView.loadImage(item.picInfos.get(0).imageUrl);
                footer.setText(item.picInfos.get(0).footer);
                BiHelper.bindSpm(view, item.picInfos.get(0).spm);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is read from item.picInfos at click time, as in the grid card.
                        reportSpm(v, item.picInfos.get(0).spm, 0, item.picInfos.get(0).link);
                        Navigator.navigate(v.getContext(), item.picInfos.get(0).link);
                    }
                });
                // Only view type 0x32 shows the video marker. The other type sharing this layout
                // hides it.
                if (item.getViewType() == 0x32) {
                    videoImag.setVisibility(View.VISIBLE);
                } else {
                    videoImag.setVisibility(View.GONE);
                }

            }
        }

        /**
         * 众筹展示
         */
        private void bindCrowdFundingItem(final CompositionItem item, View view) {
            // Without crowdfunding data the card returns before any text is set, so it keeps its
            // layout defaults and can't be clicked.
            if (item.crowdFundingItem == null) {
                return;
            }
            TextView tv_title = view.findViewById(R.id.tv_composition_title);
            TextView tv_sub_title = view.findViewById(R.id.tv_composition_sub_title);
            LoadImageView imageView = (ScaleImageView) view.findViewById(R.id.iv_crowd_funding_thumb);
            TextProgressView progressView = view.findViewById(R.id.tp_crowd_funding_progress);
            LinearLayout llOther = view.findViewById(R.id.ll_crowd_funding_other);
            TextView tv_count = view.findViewById(R.id.tv_crowd_funding_count);
            TextView tv_people_count = view.findViewById(R.id.tv_crowd_funding_people_count);

            tv_title.setText(item.titleInfo != null ? item.titleInfo.title : "");
            tv_sub_title.setText(item.titleInfo != null ? item.titleInfo.subTitle : "");

            // Image, progress, counts, spm and link all come from this one entity, read once at
            // bind time.
            CrowdFundingEntity entity = item.crowdFundingItem.getEntity();
            imageView.loadImage(entity.getImageUrl());
            progressView.setPercent(entity.getProgress());
            // A count above zero shows the row with the count and the getAmount text. Zero or a
            // negative count hides the row completely.
            if (entity.getCount() > 0) {
                llOther.setVisibility(View.VISIBLE);
                tv_count.setText(String.valueOf(entity.getCount()));
                tv_people_count.setText(entity.getAmount());
            } else {
                llOther.setVisibility(View.GONE);
            }
            // The link and spm are copied into locals at bind time, unlike the other cards, which
            // read picInfos when clicked. Later changes to the entity don't affect this click.
            final String detailLink = entity.getDetailLink();
            String spm = entity.getSpm();
            BiHelper.bindSpm(view, spm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // spm is not declared final but is never reassigned, so the anonymous listener
                    // can capture it.
                    reportSpm(v, spm, 0, detailLink);
                    Navigator.navigate(v.getContext(), detailLink);
                }
            });
        }
    }

}
