/*
 * Displays one product card from a search result item, either as a staggered card or as a vertical
 * card whose image column is sized to about half the screen width. bindProduct fills every part
 * from the item: the video or cover, a price computed by PriceCalculator, the sold-out banner,
 * brand and title, SKU thumbnails, sales count, a see-similar link and the artisan store row. It
 * also wires clicks to Navigator and to an optional ProductClickListener. Each branch sets
 * visibility both ways, so the same view can be bound again to another item without keeping
 * earlier state. loadThumbnail loads each thumbnail through Glide and shows only its central area.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_ArtisanStockPrice;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHARTISAN_SearchProductItem;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SimpleUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3;
import com.dorsavex.module.craftman.R;
import com.milania.common.helper.TextFormatter;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.autofit.AutoFitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;

public class CraftmanSingleProductView extends LinearLayout {

    protected View itemView;
    private YtVideoInListView videoView;
    private TextView soldOutView;
    private TextView titleView;
    private AutoFitTextView descView;
    private YitPriceView priceView;
    private TagView tagView;
    private FrameLayout imageContainer;
    protected Context context;
    private TextView seeSimilarView;
    private TextView buyCountView;
    private LinearLayout skuThumbsLayout;
    private LinearLayout storeEntranceLayout;
    private LinearLayout storeContentLayout;
    private TextView storeNameView;
    private YitIconTextView storeArrowView;
    private TextView brandView;
    private ProductClickListener productClickListener;

    /**
     * isStaggered picks the layout; the other two constructors always use the vertical one.
     */
    public CraftmanSingleProductView(Context context, boolean isStaggered) {
        super(context);
        this.context = context;
        initView(isStaggered);
    }

    public void setProductItemClick(ProductClickListener productItemClick){
        this.productClickListener = productItemClick;
    }

    private void initView(boolean isStaggered) {
        // Inflating with this as the root attaches the layout to this LinearLayout, so itemView is
        // this view itself.
        itemView = LinearLayout.inflate(context, isStaggered ? R.layout.layout_craft_single_product_stagged : R.layout.layout_craft_single_product_vertical,
                this);
        videoView = itemView.findViewById(R.id.liv_search_single_product_pic);
        if (!isStaggered) {
            imageContainer = itemView.findViewById(R.id.fl_img_container);
            LinearLayout.LayoutParams containerLayoutParams = (LayoutParams) imageContainer.getLayoutParams();
            // Two image columns share the screen after 55 dp of margins. For a 1080 px screen
            // where dp2px(55f) returns 165, each container is (1080 - 165) / 2 = 457 px wide.
            containerLayoutParams.width = (DisplayUtils.getDisplayWidth() - DisplayUtils.dp2px(55f)) / 2;
            FrameLayout.LayoutParams videoLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            videoLayoutParams.bottomMargin = DisplayUtils.dp2px(0.5f);
        }
        soldOutView = itemView.findViewById(R.id.tv_search_single_product_soldout);
        titleView = itemView.findViewById(R.id.tv_search_single_product_title);
        descView = itemView.findViewById(R.id.tv_search_single_product_desc);
        priceView = itemView.findViewById(R.id.pv_search_single_product_price);
        tagView = itemView.findViewById(R.id.tv_search_single_product_tag);
        seeSimilarView = itemView.findViewById(R.id.tv_seeSimilar);
        buyCountView = itemView.findViewById(R.id.tv_buy_count);
        skuThumbsLayout = itemView.findViewById(R.id.ll_skuThumbs);
        storeEntranceLayout = itemView.findViewById(R.id.ll_search_store_entrance);
        storeContentLayout = itemView.findViewById(R.id.ll_search_store_content);
        storeNameView = itemView.findViewById(R.id.iv_search_store_name);
        storeArrowView = itemView.findViewById(R.id.itv_search_store_arrow_right);
        brandView = itemView.findViewById(R.id.tv_search_single_product_brand);
        // Fake bold thickens the stroke through the paint without needing a bold typeface.
        titleView.getPaint().setFakeBoldText(true);
        setBackgroundResource(R.drawable.bg_white_littleround);
        setOrientation(LinearLayout.VERTICAL);
    }


    public CraftmanSingleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(false);
    }

    public CraftmanSingleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(false);
    }


    /**
     * A null item, or one without saleInfo, hides the card. Otherwise videoPlayAgent must be
     * non-null, because it is used at once.
     */
    public void bindProduct(final Api_NodeSEARCHARTISAN_SearchProductItem product, int idx, VideoPlayAgent videoPlayAgent) {
        if (product != null && product.saleInfo != null) {
            Api_NodePRODUCT_ArtisanStockPrice saleInfo = product.saleInfo;
            // The cover image is requested at half scale through ImageUrlUtils, and idx is passed
            // to the agent unchanged.
            videoPlayAgent.bindVideo(videoView, saleInfo.videoUrl, ImageUrlUtils.getScaledUrl(saleInfo.thumbnailUrl, 0.5f), idx);
            tagView.setVisibility(View.GONE);
            // saleInfo is serialized and read back as Api_PRODUCT_StockPrice3, the type handed to
            // PriceCalculator. The disabled flag on the result drives the sold-out, see-similar
            // and text colour branches below.
            ProductPriceInfo priceModel = PriceCalculator.getInstance().calculate(Api_PRODUCT_StockPrice3.deserialize(product.saleInfo.serialize()));
            priceView.setPriceInfo(priceModel);
            if (priceModel.disabled) {
                soldOutView.setVisibility(VISIBLE);
                // Banner text and colours depend on whether an arrival notice is already set. One
                // case shows a grey message saying the item is sold out with a notice already set;
                // the other prompts to set a notice and ends with an arrow.
                if (product.isSetNoticeOfArrival) {
                    soldOutView.setText("已售罄，已设到货通知");
                    soldOutView.setTextColor(Color.parseColor("#999999"));
                    soldOutView.setBackgroundColor(Color.parseColor("#E5F7F7F7"));
                } else {
                    soldOutView.setText("已售罄，可设到货通知 >");
                    soldOutView.setTextColor(Color.parseColor("#A6946C"));
                    soldOutView.setBackgroundColor(Color.parseColor("#E5F1ECE2"));
                }
            } else {
                soldOutView.setVisibility(GONE);
            }

            tagView.setTags(priceModel.tags, !priceModel.disabled);
            // With no brand, the title gets the TextFormatter formatting. With a brand, the
            // brand line gets that formatting and the title is plain text.
            if (TextUtils.isEmpty(product.brandName)) {
                TextFormatter.setTitle(titleView, product.productName, priceModel);
                brandView.setVisibility(GONE);
            } else {
                brandView.setVisibility(VISIBLE);
                TextFormatter.setTitle(brandView, product.brandName, priceModel);
                titleView.setText(product.productName);
            }
            descView.setVisibility(GONE);
            // The listener is replaced on each bind and reads product from this call, so a tap
            // always goes to the most recently bound item. The external callback runs before
            // navigation.
            setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (productClickListener != null) {
                        productClickListener.onProductClick(v);
                    }
                    Navigator.navigate(context, product.saleInfo.linkUrl);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            setVisibility(View.VISIBLE);
            // Requires ll_skuThumbs to hold at least seven children, since the loop reads indexes
            // 0 to 6 without checks.
            if (CollectionUtils.isEmpty(product.saleInfo.skuThumbnailList)) {
                skuThumbsLayout.setVisibility(View.GONE);
            } else {
                skuThumbsLayout.setVisibility(View.VISIBLE);
                // 最多展示7个，超过7个时第七个位置展示更多
                for (int i = 0; i < 7; i++) {
                    View item = skuThumbsLayout.getChildAt(i);
                    if (i < product.saleInfo.skuThumbnailList.size()) {
                        item.setVisibility(View.VISIBLE);
                        TextView tvMore = item.findViewById(R.id.tv_more);
                        ImageView ivThumb = item.findViewById(R.id.iv_thumb);
                        // With 9 thumbnails, slots 0 to 5 show images and slot 6 shows the more
                        // label; with exactly 7, all seven slots show images.
                        if (i == 6 && product.saleInfo.skuThumbnailList.size() > 7) {
                            tvMore.setVisibility(View.VISIBLE);
                            ivThumb.setVisibility(View.GONE);
                        } else {
                            tvMore.setVisibility(View.GONE);
                            ivThumb.setVisibility(View.VISIBLE);
                            loadThumbnail(ivThumb, product.saleInfo.skuThumbnailList.get(i));
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the space of empty slots, so the filled
                        // ones keep their place. With 3 thumbnails, slots 3 to 6 are blank.
                        item.setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (product.saleCount > 0) {
                buyCountView.setVisibility(VISIBLE);
                // Only counts above 100000 get the capped label: 100000 shows the exact number,
                // while 100001 shows the capped text.
                if (product.saleCount > 100000) {
                    buyCountView.setText("已售10万+件");
                } else {
                    buyCountView.setText("已售" + product.saleCount + "件");
                }

            } else {
                buyCountView.setVisibility(GONE);
            }
            // Must stay after the sales count block, because a sold-out item with a see-similar
            // link hides the count here even when saleCount is positive.
            if (priceModel.disabled && product.isShowSimilar) {
                seeSimilarView.setVisibility(VISIBLE);
                seeSimilarView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Navigator.navigate(context, product.similarLinkUrl);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                buyCountView.setVisibility(GONE);
            } else {
                seeSimilarView.setVisibility(GONE);
            }


            // Sold-out items get clear_bg for title and description, and others get the gray text
            // colours, so a rebound card never keeps an earlier colour.
            if (priceModel.disabled) {
                titleView.setTextColor(ContextCompat.getColor(this.context, R.color.clear_bg));
                descView.setTextColor(ContextCompat.getColor(this.context, R.color.clear_bg));
            } else {
                titleView.setTextColor(ContextCompat.getColor(this.context, R.color.text_title_gray));
                descView.setTextColor(ContextCompat.getColor(this.context, R.color.text_desc_gray));
            }

            if (product.artisanInfo != null) {
                storeEntranceLayout.setVisibility(VISIBLE);
                storeArrowView.setVisibility(VISIBLE);
                Api_NodeUSER_SimpleUserInfo userInfo = product.artisanInfo;
                // The label is the nickname, plus a comma and the first user tag when any tags
                // exist; a nickname A with tags [B, C] shows A,B.
                String tags = userInfo.nickname;
                if(!CollectionUtils.isEmpty(userInfo.userTag)){
                    tags += ","+product.artisanInfo.userTag.get(0);
                }
                storeNameView.setText(tags);
                storeContentLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (productClickListener != null) {
                            productClickListener.onArtisanClick(v);
                        }
                        // The artisan link opens through a Navigator builder with no extra
                        // arguments, using the tapped view's context.
                        Navigator.build(product.artisanInfo.linkUrl, new String[0]).start(v.getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                storeEntranceLayout.setVisibility(GONE);
            }

        } else {
            setVisibility(View.GONE);
        }
    }

    private void loadThumbnail(ImageView imageView, String imgUrl) {
        // The ImageView's tag under R.id.iv_thumb holds the Glide target of its last load.
        // Clearing that target cancels the request, so a late result for an earlier item can't
        // replace the new image.
        Object previousTarget = imageView.getTag(R.id.iv_thumb);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previousTarget);
        }
        SimpleTarget<Drawable> target = Glide.with(context)
                .load(imgUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        // Drawables that are not BitmapDrawable are shown whole, without cropping.
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            // Cuts a tenth from each side and keeps the central 80 percent: a
                            // 200x100 bitmap yields the region starting at (20, 10), sized 160x80.
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap,
                                    bitmapWidth / 10,
                                    bitmapHeight / 10,
                                    bitmapWidth * 8 / 10,
                                    bitmapHeight * 8 / 10);
                            if (newBitmap != null) {
                                imageView.setImageBitmap(newBitmap);
                            } else {
                                imageView.setImageDrawable(drawable);
                            }
                        } else {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                });
        // Stored after into() returns, so the next load into this ImageView can clear it first.
        imageView.setTag(R.id.iv_thumb, target);
    }

    /**
     * Optional callbacks that run before navigation for card taps and artisan row taps.
     */
    public interface ProductClickListener{
        void onProductClick(View view);
        void onArtisanClick(View view);
    }
}
