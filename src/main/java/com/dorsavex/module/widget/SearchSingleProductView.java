/*
 * Product card in search results that inflates either a staggered or a vertical layout into
 * itself. bindProduct fills every part of the card from one item: video or cover through the
 * shared VideoPlayAgent, price, sold-out banner, tags, title, description, SKU thumbnails, sales
 * count, the see-similar link, the artisan entry and the click handlers. The card is hidden when
 * the item or its saleInfo is null. SKU thumbnails load through Glide and are cropped to their
 * central area.
 */
package com.dorsavex.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.module.craftman.R;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.price.data.PriceInfo;
import com.milania.common.price.data.PriceInfoParser;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.utils.ListUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.autofit.AutoFitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.HashMap;

/**
 * 搜索结果里的商品
 */
public class SearchSingleProductView extends YitLinearLayout {

    /**
     * 商品主视图
     */
    protected View rootView;
    /**
     * Used for inflation, colours, navigation and Glide loads.
     */
    protected Context context;
    /**
     * 列表图片
     */
    private YtVideoInListView videoView;

    /**
     * Assigned only for the vertical layout and null in staggered mode.
     */
    private FrameLayout imageContainer;
    /**
     * 已售罄标示
     */
    private TextView soldOutView;
    /**
     * 商品标题
     */
    private TextView titleView;
    /**
     * 商品副标题/内容
     */
    private AutoFitTextView descView;
    /**
     * 商品价格
     */
    private YitPriceView priceView;
    /**
     * 商品标签
     */
    private TagView tagView;
    /**
     * 销量
     */
    private TextView buyCountView;
    /**
     * 看同款
     */
    private TextView similarView;

    /**
     * skuThumbs
     */
    private LinearLayout skuThumbsLayout;
    /**
     * 工匠入口
     */
    private YitLinearLayout storeEntranceLayout;
    private TextView storeNameView;
    private YitIconTextView storeArrowView;
    private YitLinearLayout storeContentLayout;
    /**
     * False for the XML constructors, which is what makes descView allow one or two lines instead
     * of three.
     */
    private boolean isStaggered;

    /**
     * The only constructor that lets callers choose the staggered layout.
     */
    public SearchSingleProductView(Context context, boolean isStaggered) {
        super(context);
        this.isStaggered = isStaggered;
        // Must be assigned before initViews, because inflation uses this context.
        this.context = context;
        initViews(isStaggered);
    }

    /**
     * Each callback runs just before the matching navigation.
     */
    public interface ProductClickListener {
        void onProductClick();
        void onStoreClick();
    }
    private ProductClickListener productClickListener;
    public void setProductItemClick(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    private void initViews(boolean isStaggered) {
        // Inflating with this view as the root attaches the layout, so rootView is this view
        // itself.
        rootView = inflate(context, isStaggered ? R.layout.layout_craft_single_product_stagged : R.layout.layout_craft_single_product_vertical, this);

        videoView = rootView.findViewById(R.id.liv_search_single_product_pic);
        //动态设置图片宽度
        if (!isStaggered) {
            imageContainer = rootView.findViewById(R.id.fl_img_container);
            // The cast assumes the container sits inside a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
            // Width is half of what is left after 55dp, for example (1080 - 165) / 2 = 457px on a
            // 1080px screen at 3x density. The params object is changed in place before the first
            // layout.
            params.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dpToPx(55.0F)) / 2;
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            // Leaves a 0.5dp gap under the video in the vertical layout.
            frameLayoutParams.bottomMargin = DisplayUtils.dpToPx(0.5f);
        }
        soldOutView = rootView.findViewById(R.id.tv_search_single_product_soldout);
        titleView = rootView.findViewById(R.id.tv_search_single_product_title);
        descView = rootView.findViewById(R.id.tv_search_single_product_desc);
        priceView = rootView.findViewById(R.id.pv_search_single_product_price);
        tagView = rootView.findViewById(R.id.tv_search_single_product_tag);
        similarView = rootView.findViewById(R.id.tv_seeSimilar);
        buyCountView = rootView.findViewById(R.id.tv_buy_count);
        skuThumbsLayout = rootView.findViewById(R.id.ll_skuThumbs);
        storeEntranceLayout = rootView.findViewById(R.id.ll_search_store_entrance);
        storeContentLayout = rootView.findViewById(R.id.ll_search_store_content);
        storeNameView = rootView.findViewById(R.id.iv_search_store_name);
        storeArrowView = rootView.findViewById(R.id.itv_search_store_arrow_right);

        // Background and vertical orientation are applied to this outer view after the layout has
        // been inflated into it.
        setBackgroundResource(R.drawable.bg_white_littleround);
        setOrientation(VERTICAL);
    }

    /**
     * XML-built views always use the vertical layout.
     */
    public SearchSingleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(false);
    }

    public SearchSingleProductView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(false);
    }


    public void bindProduct(final Api_NodeSEARCHARTISAN_SearchProductItem item, int position, VideoPlayAgent helper) {
        // Hides the card instead of binding partial data.
        if (item == null || item.saleInfo==null) {
            this.setVisibility(GONE);
            return;
        }

        // Sets the tracking spm and a fixed actionType of "0" for this card.
        getBiview().setSpm(item.spm);
        HashMap<String, String> bizParam = new HashMap<>(1);
        bizParam.put("actionType", "0");
        getBiview().setBizParam(bizParam);

        // The position is passed so the agent can match this view with the positions the adapter
        // lists as waiting to play, and the cover URL is scaled by 0.5.
        helper.bindVideo(videoView, item.saleInfo.videoUrl, ImageUrlUtils.getScaledUrl(item.saleInfo.thumbnailUrl, 0.5f), position);

        tagView.setVisibility(GONE);

        // saleInfo is turned into an Api_PRODUCT_StockPrice3 by serializing and deserializing it,
        // because that is the type PriceInfoParser takes.
        PriceInfo priceData =
                PriceInfoParser.getInstance().parse(Api_PRODUCT_StockPrice3.deserialize(item.saleInfo.serialize()));

        //设置价格
        priceView.setPriceInfo(priceData);
        // The banner text and colours depend on whether an arrival notice is already set.
        if (priceData.soldOut) {//售罄图标显示
            soldOutView.setVisibility(VISIBLE);
            if (item.isSetNoticeOfArrival) {//是否设置到货通知
                soldOutView.setText("已售罄，已设到货通知");
                soldOutView.setTextColor(Color.parseColor("#999999"));
                soldOutView.setBackgroundColor(Color.parseColor("#E5F7F7F7"));
            }else {
                soldOutView.setText("已售罄，可设到货通知 >");
                soldOutView.setTextColor(Color.parseColor("#A6946C"));
                soldOutView.setBackgroundColor(Color.parseColor("#E5F1ECE2"));
            }

        } else {//售罄图标隐藏
            soldOutView.setVisibility(GONE);
        }
        // 标签设置
        tagView.setTags(priceData.tags, !priceData.soldOut);
        // The title formatter also receives the parsed price data.
        TextFormatter.setTitle(titleView, item.saleInfo.productName, priceData);
        // A null or whitespace-only title hides the description.
        if (item.saleInfo.secondTitle == null || TextUtils.isEmpty(item.saleInfo.secondTitle.trim())) {
            descView.setVisibility(GONE);
        } else {
            descView.setVisibility(VISIBLE);
            descView.setText(item.saleInfo.secondTitle);
        }
        //描述的最大行数
        descView.setMaxLines(isStaggered ? 3 : StringUtils.isEmptyList(item.saleInfo.skuThumbnailList) ? 2 : 1);

        // 点击商品的跳转
        this.setOnClickListener(new View.OnClickListener() {
            // The callback runs before navigating to the product link.
            @Override
            public void onClick(View view) {
                if (productClickListener != null) {
                    productClickListener.onProductClick();
                }
                Navigator.navigate(context, item.saleInfo.linkUrl);
            }
        });
        // Shown again because a recycled card may have been hidden by an earlier null item.
        this.setVisibility(VISIBLE);

        // There are seven fixed slots, so the layout must have at least seven children. With 5
        // thumbnails, slots 0-4 show images and slots 5-6 are blank.
        if (!StringUtils.isEmptyList(item.saleInfo.skuThumbnailList)) {
            skuThumbsLayout.setVisibility(VISIBLE);
            for (int i = 0; i < 7; i++) {
                View view = skuThumbsLayout.getChildAt(i);
                if (i < item.saleInfo.skuThumbnailList.size()) {
                    view.setVisibility(VISIBLE);
                    TextView tvMore = view.findViewById(R.id.tv_more);
                    ImageView ivThumb = view.findViewById(R.id.iv_thumb);
                    // With more than seven thumbnails the last slot shows the "more" label instead
                    // of an image; exactly seven shows all seven images.
                    if (i == 6 && item.saleInfo.skuThumbnailList.size() > 7) {
                        tvMore.setVisibility(VISIBLE);
                        ivThumb.setVisibility(GONE);
                    } else {
                        tvMore.setVisibility(GONE);
                        ivThumb.setVisibility(VISIBLE);
                        loadImage(ivThumb, item.saleInfo.skuThumbnailList.get(i));
                    }
                } else {
                    // INVISIBLE keeps the slot's space so the row spacing stays the same.
                    view.setVisibility(INVISIBLE);
                }
            }
        } else {
            skuThumbsLayout.setVisibility(GONE);
        }
        // Above 100000 a capped label is shown, so 100001 shows "10万+" while exactly 100000 shows
        // the full number.
        if (item.saleCount > 0) {
            buyCountView.setVisibility(VISIBLE);
            if (item.saleCount > 100 * 1000) {
                buyCountView.setText("已售10万+件");
            } else {
                buyCountView.setText("已售" + item.saleCount + "件");
            }
        } else {
            buyCountView.setVisibility(GONE);
        }

        // Shown only for sold-out items that allow it, and it replaces the sales count set above.
        if (priceData.soldOut && item.isShowSimilar) {
            similarView.setVisibility(VISIBLE);
            similarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.navigate(context, item.similarLinkUrl);
                }
            });
            buyCountView.setVisibility(GONE);
        } else {
            similarView.setVisibility(GONE);
        }

        // Sold-out items use the clear_bg colour for title and description; other items use the
        // gray title and description colours.
        if(priceData.soldOut) {

            titleView.setTextColor(ContextCompat.getColor(context, R.color.clear_bg));
            descView.setTextColor(ContextCompat.getColor(context, R.color.clear_bg));
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.text_title_gray));
            descView.setTextColor(ContextCompat.getColor(context, R.color.text_desc_gray));
        }

        // The label is the nickname, plus a comma and the first user tag when there is one. For
        // example, nickname N with tags [T1, T2] gives "N,T1".
        if (item.artisanInfo != null) {
            storeEntranceLayout.setVisibility(VISIBLE);
            storeArrowView.setVisibility(VISIBLE);
            String storeName = item.artisanInfo.nickname;
            if (!ListUtils.isEmpty(item.artisanInfo.userTag)) {
                storeName += "," + item.artisanInfo.userTag.get(0);
            }
            storeNameView.setText(storeName);
            storeContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (productClickListener != null){
                        productClickListener.onStoreClick();
                    }
                    // Navigates with the clicked view's context and no extra arguments.
                    Navigator.build(item.artisanInfo.linkUrl, new String[0]).navigate(view.getContext());
                }
            });
        } else {
            storeEntranceLayout.setVisibility(GONE);
        }
    }

    private void loadImage(final ImageView imageView, final String url) {

        // Tags the view with the URL so that a load finishing after the view was rebound to
        // another URL is ignored.
        imageView.setTag(url);
        Glide.with(context).load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable dawable, @Nullable Transition<? super Drawable> transition) {
                        // A stale result is dropped when the view's tag no longer matches this
                        // URL.
                        if (!TextUtils.equals(url, (String) imageView.getTag())) {
                            return;
                        }

                        if (dawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) dawable).getBitmap();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // Crops away a tenth on every side using integer division, so a
                            // 200x200 bitmap becomes the 160x160 region starting at (20, 20).
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, width / 10, height / 10, width * 8 / 10, height * 8 / 10);
                            if (newBitmap != null) {
                                imageView.setImageBitmap(newBitmap);
                            } else {
                                imageView.setImageDrawable(dawable);
                            }

                        } else {
                            // Drawables that are not bitmap drawables are shown uncropped.
                            imageView.setImageDrawable(dawable);
                        }
                    }
                });
    }

}
