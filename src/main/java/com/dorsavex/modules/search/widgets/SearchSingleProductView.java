/*
 * Renders one search-result product card in one of two layouts chosen at construction: staggered
 * or vertical, with the XML constructors always using vertical. bindProduct is the single entry
 * point. It hides the card when the product or its sale info is null. Otherwise it hands the video
 * and thumbnail to the shared VideoPlayAgent and runs the sale info through PriceCalculator; the
 * result drives price, tags, sold-out state, refund hint and text highlighting. The optional rows
 * are explicitly shown or hidden on each branch, so a reused card does not keep the previous
 * product's state. Taps on the card, the similar link and the store row navigate via Navigator and
 * report to the optional ProductItemClickListener and to Sensors tracking.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHPRODUCT_StockPrice3;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.modules.search.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.helpers.TextHighlighter;
import com.milania.common.price.calculator.PriceCalcResult;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.autofit.AutoFitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class SearchSingleProductView extends LinearLayout {
    public interface ProductItemClickListener {
        void onProductClick();
        void onStoreClick();
    }

    /**
     * Kept for inflation, Glide loads and the navigation done inside click handlers.
     */
    protected Context context;
    protected View itemView;
    private YtVideoInListView videoView;
    private FrameLayout imageContainer;
    private TextView titleText;
    private TextView brandText;
    private AutoFitTextView descText;
    private YitPriceView priceView;
    private TagView tagView;
    private View lineView;

    private LinearLayout skuThumbsContainer;

    private TextView seeSimilarText;

    private TextView buyCountText;
    private TextView refundHintText;

    private TextView soldOutText;

    private LinearLayout storeEntranceLayout;
    private LinearLayout storeContentLayout;
    private TextView buySameBrandText;
    private TextView storeNameText;
    private YitIconTextView storeArrowIcon;

    /**
     * Chooses the layout and the longer refund-hint wording; it stays false for cards built from
     * XML.
     */
    private boolean staggered;
    /**
     * Optional; when null, taps still navigate but no callback runs.
     */
    private ProductItemClickListener clickListener;

    public SearchSingleProductView(Context context, boolean staggered) {
        super(context);
        this.staggered = staggered;
        this.context = context;
        initViews(staggered);
    }

    public void setProductItemClick(ProductItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initViews(boolean staggered) {
        // lineView is the only view bindProduct null-checks, so every other id looked up below
        // must exist in whichever layout is chosen.
        int layoutId = staggered ? R.layout.layout_search_single_product_stagged : R.layout.layout_search_single_product_vertical;
        // With this view as root, the layout is attached and the returned view is the card itself.
        itemView = LinearLayout.inflate(context, layoutId, this);
        videoView = itemView.findViewById(R.id.liv_search_single_product_pic);
        if (!staggered) {
            imageContainer = itemView.findViewById(R.id.fl_img_container);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageContainer.getLayoutParams();
            // The image column gets half of the screen width minus 55dp. On a 1080px screen at
            // density 3, 55dp is 165px, giving (1080 - 165) / 2 = 457px. The params are edited in
            // place before the first layout pass, so no setLayoutParams call is needed.
            params.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(55.0F)) / 2;
            FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            videoParams.bottomMargin = DisplayUtils.dp2px(0.5f);
        }
        soldOutText = itemView.findViewById(R.id.tv_search_single_product_soldout);
        titleText = itemView.findViewById(R.id.tv_search_single_product_title);
        brandText = itemView.findViewById(R.id.tv_search_single_product_brand);
        descText = itemView.findViewById(R.id.tv_search_single_product_desc);
        priceView = itemView.findViewById(R.id.pv_search_single_product_price);
        tagView = itemView.findViewById(R.id.tv_search_single_product_tag);
        seeSimilarText = itemView.findViewById(R.id.tv_seeSimilar);
        buyCountText = itemView.findViewById(R.id.tv_buy_count);
        refundHintText = itemView.findViewById(R.id.tv_refund_hint);
        skuThumbsContainer = itemView.findViewById(R.id.ll_skuThumbs);
        buySameBrandText = itemView.findViewById(R.id.tv_buy_same_brand);
        storeEntranceLayout = itemView.findViewById(R.id.ll_search_store_entrance);
        storeContentLayout = itemView.findViewById(R.id.ll_search_store_content);
        storeNameText = itemView.findViewById(R.id.iv_search_store_name);
        storeArrowIcon = itemView.findViewById(R.id.itv_search_store_arrow_right);
        lineView = itemView.findViewById(R.id.v_line);
        setBackgroundColor(getResources().getColor(R.color.bg_suite_white));
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchSingleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(false);
    }

    public SearchSingleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(false);
    }

    public void bindProduct(Api_NodeSEARCH_SearchProductItem product, final int position, VideoPlayAgent videoPlayAgent) {
        // The separator is hidden only above the first item. This runs before the null checks, so
        // even a hidden card updates it.
        if (lineView != null) {
            if (position == 0) {
                lineView.setVisibility(GONE);
            } else {
                lineView.setVisibility(VISIBLE);
            }
        }
        // An empty product hides the whole card and returns before anything else is rebound. The
        // card stays hidden until a later bind with data reaches the setVisibility(VISIBLE) call
        // further down.
        if (product == null) {
            setVisibility(View.GONE);
            return;
        }
        final Api_NodeSEARCHPRODUCT_StockPrice3 priceBean = product.saleInfo;
        if (priceBean == null) {
            setVisibility(View.GONE);
            return;
        }

        // videoPlayAgent must be non-null whenever sale info is present; the cover image is the
        // thumbnail URL passed through getScaledUrl with factor 0.5.
        videoPlayAgent.bindVideo(videoView, product.saleInfo.videoUrl, ImageCropUtils.getScaledUrl(product.thumbnailUrl, 0.5f), position);

        tagView.setVisibility(View.GONE);
        // The search sale info is serialized and read back as the product stock-price type that
        // PriceCalculator accepts. calcPrice then feeds price, sold-out state, tags, highlighting
        // and the refund hint.
        PriceCalcResult calcPrice = PriceCalculator.getInstance().calculate(Api_PRODUCT_StockPrice3.deserialize(product.saleInfo.serialize()));
        priceView.bindPrice(calcPrice);

        if (product.isFullRefundProduct) {
            // The hint needs three things: a full-refund product, a user who is either not logged
            // in or of type NEW_REGISTER_USER, and a non-empty sale price text. The yen sign is
            // stripped, so "¥99" becomes 99 in the hint; staggered cards get the longer prefix.
            if ((AppSession.getInstance().getUserInfo() == null || TextUtils.equals(AppSession.getInstance().getUserInfo().userIdentityType, "NEW_REGISTER_USER")) && !StringUtils.isEmpty(calcPrice.salePrice.displayText)) {
                if (staggered) {
                    refundHintText.setText("首单全额返" + " 购买返" + calcPrice.salePrice.displayText.replace("¥", "") + "元");
                } else {
                    refundHintText.setText("全额返" + " 购买返" + calcPrice.salePrice.displayText.replace("¥", "") + "元");
                }
                refundHintText.setVisibility(View.VISIBLE);
            } else {
                refundHintText.setVisibility(View.GONE);
            }
        } else {
            refundHintText.setVisibility(View.GONE);
        }
        // Sold-out products dim the content to 0.7 and show a banner whose wording and colours
        // depend on whether an arrival notice is already set. Other products restore alpha to 1,
        // since cards are reused.
        if (calcPrice.soldOut) {
            setContentAlpha(0.7f);
            soldOutText.setVisibility(View.VISIBLE);
            if (product.isSetNoticeOfArrival) {
                soldOutText.setText("已售罄，已设到货通知");
                soldOutText.setTextColor(Color.parseColor("#999999"));
                soldOutText.setBackgroundColor(Color.parseColor("#E5F7F7F7"));
            } else {
                soldOutText.setText("已售罄，可设到货通知 >");
                soldOutText.setTextColor(Color.parseColor("#A6946C"));
                soldOutText.setBackgroundColor(Color.parseColor("#E5F1ECE2"));
            }
        } else {
            setContentAlpha(1f);
            soldOutText.setVisibility(View.GONE);
        }
        tagView.setTags(calcPrice.tags, true);
        // The highlighted text goes on the brand line when there is a brand; otherwise the title
        // carries it and the brand line is hidden.
        boolean hasBrand = !TextUtils.isEmpty(product.brandName);
        if (hasBrand) {
            brandText.setVisibility(View.VISIBLE);
            TextHighlighter.setText(brandText, product.brandName, calcPrice);
            titleText.setText(product.productName);
        } else {
            TextHighlighter.setText(titleText, product.productName, calcPrice);
            brandText.setVisibility(View.GONE);
        }
        TextPaint titlePaint = titleText.getPaint();
        titlePaint.setFakeBoldText(true);
        descText.setVisibility(View.GONE);
        // A new listener replaces the previous one on each bind and captures this product.
        // clickListener is read at tap time, so a listener set after binding still receives the
        // callback.
        setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onProductClick();
                }
                Navigator.navigate(context, product.linkUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setVisibility(View.VISIBLE);
        // The strip has seven fixed slots, so the container needs at least seven children. Slots
        // past the list size become INVISIBLE and keep their space. With 10 thumbnails, slots 0–5
        // show images and slot 6 shows the more label. With exactly 7, all seven show images. With
        // 3, slots 3–6 are invisible.
        if (!StringUtils.isListEmpty(product.saleInfo.skuThumbnailList)) {
            skuThumbsContainer.setVisibility(View.VISIBLE);
            for (int j = 0; j < 7; j++) {
                View child = skuThumbsContainer.getChildAt(j);
                if (j < product.saleInfo.skuThumbnailList.size()) {
                    child.setVisibility(View.VISIBLE);
                    TextView tvMore = child.findViewById(R.id.tv_more);
                    ImageView ivThumb = child.findViewById(R.id.iv_thumb);
                    if (j == 6 && product.saleInfo.skuThumbnailList.size() > 7) {
                        tvMore.setVisibility(View.VISIBLE);
                        ivThumb.setVisibility(View.GONE);
                    } else {
                        tvMore.setVisibility(View.GONE);
                        ivThumb.setVisibility(View.VISIBLE);
                        loadImage(ivThumb, product.saleInfo.skuThumbnailList.get(j));
                    }
                } else {
                    child.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            skuThumbsContainer.setVisibility(View.GONE);
        }
        if (product.saleCount > 0) {
            buyCountText.setVisibility(View.VISIBLE);
            // The count is capped only above 100000: 100001 shows the 10万+ text, while exactly
            // 100000 prints the number.
            if (product.saleCount > (100000)) {
                buyCountText.setText("已售10万+件");
            } else {
                buyCountText.setText("已售" + product.saleCount + "件");
            }
        } else {
            buyCountText.setVisibility(View.GONE);
        }
        // A sold-out product with similar items shows the see-similar link and hides the sale
        // count, overriding the visibility set just above.
        if (calcPrice.soldOut && product.isShowSimilar) {
            seeSimilarText.setVisibility(VISIBLE);
            seeSimilarText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Navigator.navigate(context, product.similarLinkUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            buyCountText.setVisibility(View.GONE);
        } else {
            seeSimilarText.setVisibility(View.GONE);
        }
        final Api_NodeSEARCHPRODUCT_StockPrice3 shopSaleInfo = product.saleInfo;
        boolean hasShopName = !TextUtils.isEmpty(shopSaleInfo.shopName);
        // The store row is hidden only when there is neither a shop name nor a buy-history hint.
        boolean hasBuyInShop = product.buyBrandProduct || product.isBuyInShop;
        if (!hasShopName && !hasBuyInShop) {
            storeEntranceLayout.setVisibility(View.GONE);
        } else {
            storeEntranceLayout.setVisibility(View.VISIBLE);
            // With a shop name the row gets an arrow and opens the shop page. Otherwise the name
            // is cleared and the listener removed, so a reused card cannot open the previous
            // product's shop.
            if (hasShopName) {
                storeArrowIcon.setVisibility(View.VISIBLE);
                storeNameText.setText(shopSaleInfo.shopName);
                storeContentLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onStoreClick();
                        }
                        Navigator.build(shopSaleInfo.shopPageLink, new String[0]).navigate(v.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                storeArrowIcon.setVisibility(View.GONE);
                storeNameText.setText("");
                storeContentLayout.setOnClickListener(null);
            }
            if (hasBuyInShop) {
                buySameBrandText.setVisibility(View.VISIBLE);
                String hintText;
                // When both flags are true, isBuyInShop wins and the shop wording is shown.
                if (product.isBuyInShop) {
                    hintText = "买过的店";
                } else {
                    hintText = "买过同品牌";
                }
                buySameBrandText.setText(hintText);
            } else {
                buySameBrandText.setVisibility(View.GONE);
            }
        }
    }

    private void loadImage(ImageView view, String url) {
        // Glide's into() replaces any earlier request on the same ImageView, so a reused thumbnail
        // slot is not overwritten by an older load.
        Glide.with(context).load(url).into(view);
    }

    /**
     * The video, thumbnails and sold-out banner are not included, so the banner stays fully opaque
     * over the dimmed content.
     */
    private void setContentAlpha(float alpha) {
        titleText.setAlpha(alpha);
        brandText.setAlpha(alpha);
        descText.setAlpha(alpha);
        priceView.setAlpha(alpha);
        tagView.setAlpha(alpha);
        buySameBrandText.setAlpha(alpha);
        storeEntranceLayout.setAlpha(alpha);
        storeContentLayout.setAlpha(alpha);
        storeNameText.setAlpha(alpha);
        storeArrowIcon.setAlpha(alpha);
    }
}
