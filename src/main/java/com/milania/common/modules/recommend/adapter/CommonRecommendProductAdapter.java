/*
 * Shows recommended products in a two-column grid laid out by a GridLayoutHelper. Each GridItem
 * fills a card from a RecommendProduct and its PriceModel. It wires listeners for opening the
 * product and for a per-card menu with "see similar" and delete buttons. The shared expandedItemId
 * decides which card's menu opens: a long press or "more" tap stores the id and rebinds
 * everything, and the matching bind animates the menu in and clears the field. Deleting calls the
 * dislike API and, on success, replaces the card with the product the server returns.
 */
package com.milania.common.modules.recommend.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.R;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppContext;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.image.ImageLoader;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.bi.expose.ExposeListener;
import com.milania.common.modules.price.PriceModel;
import com.milania.common.modules.price.PriceRepository;
import com.milania.common.modules.recommend.api.RecommendRepository;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPrice;
import com.milania.common.widgets.YitTextView;
import com.milania.utils.DensityUtils;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonRecommendProductAdapter extends CommonVLayoutRcvAdapter<RecommendProduct> implements ExposeListener {
    /**
     * Also cast to BaseActivity in the public constructor, so it must be one; the delete listener
     * uses it to open login.
     */
    Context context;
    /**
     * Sent with each dislike request; null unless setStaticSpm was called.
     */
    private String staticSpm;
    private BaseActivity activity;
    /**
     * String form of the product id whose menu should open on the next bind; empty means none.
     * Shared by all cards.
     */
    String expandedItemId = "";

    // Entry points for the click listener classes, which cannot reach the private methods directly.
    static void animateDeleteLayoutOf(CommonRecommendProductAdapter adapter, LinearLayout layout, TextView tv1,
            TextView tv2, int visible) {
        adapter.animateDeleteLayout(layout, tv1, tv2, visible);
    }

    static void dislikeProductOf(CommonRecommendProductAdapter adapter, RecommendProduct product, int position) {
        adapter.dislikeProduct(product, position);
    }

    /**
     * Leaves context and activity null; callers outside the class must use the Context
     * constructor.
     */
    private CommonRecommendProductAdapter() {
    }

    public CommonRecommendProductAdapter(Context context) {
        this.context = context;
        // Throws ClassCastException if the context is not a BaseActivity. dislikeProduct relies on
        // activity for the loading indicator and toasts.
        this.activity = (BaseActivity) context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Sets two columns for the current item count. Column gaps and left and right margins are
        // 10 dp each, converted to pixels with the app context, over a white background with
        // auto-expand off.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2, getItemCount());
        layoutHelper.setHGap(DensityUtils.dpToPx(AppContext.instance(), 10.0F));
        layoutHelper.setAutoExpand(false);
        layoutHelper.setMargin(DensityUtils.dpToPx(AppContext.instance(), 10.0F), 0, DensityUtils.dpToPx(AppContext.instance(), 10.0F), 0);
        layoutHelper.setBgColor(Color.WHITE);
        return layoutHelper;
    }

    @Override
    public void setData(@NonNull List<RecommendProduct> list) {
        super.setData(list);
    }

    @NonNull
    @Override
    public AdapterItem<RecommendProduct> createItem(Object object) {
        // The object argument is ignored: every position gets the same GridItem card.
        return new GridItem();
    }

    @NonNull
    @Override
    public List<String> getAdapterExposeList() {
        // Returns one expose key per position in adapter order; the list is empty when there are
        // no items.
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            idList.add(getItem(i).exposeKey);
        }
        return idList;
    }

    class GridItem extends AdapterItem<RecommendProduct> {

        // Outer adapter, reachable from the click listener classes.
        final CommonRecommendProductAdapter adapter = CommonRecommendProductAdapter.this;

        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_rec_more)
        TextView tv_rec_more;
        @BindView(R.id.ll_rec_del_layout)
        LinearLayout ll_rec_del_layout;
        @BindView(R.id.tv_rec_del_similar)
        YitTextView tv_rec_del_similar;
        @BindView(R.id.tv_rec_del_delete)
        YitTextView tv_rec_del_delete;
        @BindView(R.id.iv_round_img)
        SquareRoundedImageView ivRoundImg;
        @BindView(R.id.tv_sale_out)
        TextView tvSaleOut;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.v_price)
        YitPrice vPrice;


        @Override
        public int getLayoutResId() {
            return R.layout.item_recommend_product_common;
        }

        @Override
        public void bindData(final RecommendProduct product, final int position) {
            // Loads the image with a 0.5 resize factor and shows a placeholder drawable while it
            // loads.
            ImageLoader.load(ivRoundImg, ImageUrlUtils.resize(product.imageUrl, 0.5f), R.drawable.ic_loading_default);
            // On each bind the sold-out label is hidden and the image colour filter cleared, so no
            // earlier product's state carries over.
            tvSaleOut.setVisibility(View.GONE);
            ivRoundImg.clearColorFilter();
            ivRoundImg.setColorFilter(null);

            // One PriceModel drives the title, price view and tag. Its tags field is read directly
            // below, so a null model would throw.
            PriceModel priceModel = PriceRepository.getInstance().getPrice(product.priceKey);
            TextFormatter.setTitle(tvTitle, product.title, priceModel);

            // Example: subtitle "Soft" and detail "Cotton" give "Soft，Cotton"; if either is empty,
            // the other is shown alone.
            tvDesc.setText(joinDesc(product.subtitle, product.detail));

            vPrice.bindPrice(priceModel);

            // At most the first price tag is shown; with none, an empty list is passed.
            List tags = new ArrayList<>();
            if (!ListUtils.isEmpty(priceModel.tags)) {
                tags.add(priceModel.tags.get(0));
            }
            tagView.setTagsWithVisibility(tags, true, 8);

            //depend on expanded status to decide whether to expand the delete menu or not
            if(expandedItemId.equals(""+product.id)) {
                // 0 is View.VISIBLE, which selects the show branch.
                animateDeleteLayout(ll_rec_del_layout, tv_rec_del_similar, tv_rec_del_delete, 0);
                expandedItemId = "";
            }else{
                ll_rec_del_layout.setVisibility(View.GONE);
            }

            // Listeners are created anew on each bind so they capture the current product and
            // position.
            ll_rec_del_layout.setOnClickListener(new CommonRecommendProductAdapter$GridItem$1(this));

            // With similars available the button reads "see similar" in white and opens the
            // product. Otherwise it reads "no similar" over two grey lines, and a tap only closes
            // the menu.
            if (product.similarAvailable) {
                tv_rec_del_similar.setText("看相似");
                tv_rec_del_similar.setTextColor(Color.parseColor("#FFFFFF"));
                tv_rec_del_similar.setBackgroundResource(R.drawable.bg_recommend_dellayout_similar);
                tv_rec_del_similar.setOnClickListener(new CommonRecommendProductAdapter$GridItem$2(this, product));
            } else {
                tv_rec_del_similar.setText("暂无\n相似");
                tv_rec_del_similar.setTextColor(Color.parseColor("#CCCCCC"));
                tv_rec_del_similar.setBackgroundResource(R.drawable.bg_recommend_dellayout_similar_not);
                tv_rec_del_similar.setOnClickListener(new CommonRecommendProductAdapter$GridItem$3(this));
            }

            // deletable only controls visibility; the delete listener is attached either way.
            if (product.deletable) {
                tv_rec_del_delete.setVisibility(View.VISIBLE);
            } else {
                tv_rec_del_delete.setVisibility(View.GONE);
            }
            tv_rec_del_delete.setOnClickListener(new CommonRecommendProductAdapter$GridItem$4(this, product, position));

            llItem.setOnClickListener(new CommonRecommendProductAdapter$GridItem$5(this, product));
            // A long press opens the menu the same way as the "more" button. Returning true
            // consumes the press, so the card's click listener does not also fire.
            llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    expandedItemId = ""+product.id;
                    notifyDataSetChanged();
                    return true;
                }
            });


            tv_rec_more.setOnClickListener(new CommonRecommendProductAdapter$GridItem$7(this, product));
        }


    }


    public String getStaticSpm() {
        return staticSpm;
    }

    public void setStaticSpm(String staticSpm) {
        this.staticSpm = staticSpm;
    }

    /**
     * Joins subtitle and style with a full-width comma, or returns whichever is non-empty. If
     * subtitle is empty, style is returned as is, even when it is empty too.
     */
    private String joinDesc(String subtitle, String style) {
        if (ListUtils.isEmpty(subtitle)) {
            return style;
        }

        if (ListUtils.isEmpty(style)) {
            return subtitle;
        }

        return subtitle + "，" + style;
    }

    private void dislikeProduct(final RecommendProduct product, final int position) {
        // Nothing is sent for an empty list or a null product.
        if (ListUtils.isEmpty(getData()) || product == null) {
            return;
        }
        // Collects the ids of every other product, e.g. ids [5, 7, 9] with product 7 give [5, 9].
        // All entries sharing the product's id are left out.
        List<Integer> idList = new ArrayList<>();
        for (RecommendProduct temp : getData()) {
            if (temp.id != product.id) {
                idList.add(temp.id);
            }
        }

        // The request carries the product id, the joined other ids and staticSpm. onStart shows a
        // loading indicator, and both outcomes hide it again.
        RecommendRepository.dislike(product.id, ListUtils.join(idList), getStaticSpm(), new ApiCallback<RecommendProduct>() {
            @Override
            public void onStart() {
                activity.showLoading("加载中");
            }

            @Override
            public void onSuccess(RecommendProduct resp) {
                activity.hideLoading();
                // A null response means the dislike did not take effect: the list stays as it was
                // and a "setting not applied" toast shows.
                if (resp != null) {
                    ToastUtils.showToast(activity, "收到反馈，将减少此类推荐");
                    // The card at the position captured at bind time is removed and the returned
                    // product appended at the end, so the item count stays the same.
                    removeItem(position);
                    addItem(resp);
                } else {
                    ToastUtils.showToast(activity, "设置未生效");
                }
            }

            @Override
            public void onError(SimpleMsg msg) {
                activity.hideLoading();
                // The server's message is shown as is.
                ToastUtils.showToast(activity, msg.getMessage());
            }
        });
    }

    /**
     * Only View.VISIBLE (0) shows the menu; any other value hides it.
     */
    private void animateDeleteLayout(final LinearLayout ll_rec_del_layout, TextView tv1, TextView tv2, int visible) {
        if(visible == View.VISIBLE){
            // The layout is made visible before the animation so the buttons are seen moving in.
            // tv1 slides from 200 px above and tv2 from 200 px below, both fading in over 300 ms.
            ll_rec_del_layout.setVisibility(View.VISIBLE);
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(tv1, "TranslationY", new float[]{-200.0F, 0.0F});
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(tv1, "alpha", new float[]{0.0F, 1.0F});

            ObjectAnimator oa3 = ObjectAnimator.ofFloat(tv2, "TranslationY", new float[]{200.0F, 0.0F});
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(tv2, "alpha", new float[]{0.0F, 1.0F});

            AnimatorSet set = new AnimatorSet();
            set.playTogether(oa1,oa2,oa3,oa4);
            set.setDuration(300);
            set.start();

        }else{
            // Reverse motion: tv1 rises 200 px and tv2 drops 200 px while both fade out.
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(tv1, "TranslationY", new float[]{0.0F, -200.0F});
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(tv1, "alpha", new float[]{1.0F, 0.0F});

            ObjectAnimator oa3 = ObjectAnimator.ofFloat(tv2, "TranslationY", new float[]{0.0F, 200.0F});
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(tv2, "alpha", new float[]{1.0F, 0.0F});

            AnimatorSet set = new AnimatorSet();
            set.playTogether(oa1,oa2,oa3,oa4);
            set.setDuration(300);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The layout is hidden only when the animation ends, so the buttons stay
                    // visible while they leave. Their translation and alpha keep the end values
                    // until the show branch animates them back to 0 and 1.
                    ll_rec_del_layout.setVisibility(View.GONE);
                }
            });
            set.start();
        }
    }


}
