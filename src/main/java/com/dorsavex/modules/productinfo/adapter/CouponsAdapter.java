/*
 * Renders a RecyclerView list of coupon cards, styling each card by coupon type and by its
 * received or empty state, and attaching click handlers that report to BI tracking.
 * onBindViewHolder passes each CouponItem to CouponViewHolder.bind. bind fills the texts, picks
 * colors, creates a per-row ExposureTracker and reports an exposure once the card is set up. Each
 * of the three static listener classes holds that tracker plus what its click needs. Their onClick
 * hands a closure to AspectDispatcher.aroundClick, and handleClick then reports the click and
 * either calls back with the coupon code id or opens a store-list or product-list page through
 * Navigator.
 */
package com.dorsavex.modules.productinfo.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.haozhang.lib.SlantedTextView;
import com.dorsavex.m.app.client.api.resp.CouponItem;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.productinfo.R;
import com.milania.bi.BIType;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.PriceUtils;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitImageView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Arrays;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponViewHolder> {

    private BaseActivity activity;
    private CouponClickListener listener;
    /**
     * Read on every bind and by getItemCount; the adapter stores the caller's list reference, so
     * later changes to that list show only after a notify call.
     */
    private List<CouponItem> coupons;

    public CouponsAdapter(BaseActivity activity, List<CouponItem> coupons, CouponClickListener listener) {
        // May be null; CouponUseClickListener.handleClick checks for null before calling it.
        this.listener = listener;
        this.activity = activity;
        this.coupons = coupons;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // The position is passed along so the row's exposure tracker id can include it.
        holder.bind(coupons.get(position), position, activity, listener);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies layout params for the inflated root.
        return new CouponViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_coupon_coupon,
                parent, false));
    }

    /**
     * Receives the couponCodeId of the card whose submit button was tapped; only
     * CouponUseClickListener.handleClick calls it.
     */
    public interface CouponClickListener {
        void onCouponSelected(String couponCodeId);
    }

    static class CouponViewHolder extends RecyclerView.ViewHolder {

        RectangleLayout cardLayout;
        TextView amountText;
        TextView nameText;
        TextView descriptionText;
        TextView timeDescText;
        TextView amountDescText;
        SlantedTextView markView;
        YitImageView statusImage;
        RectangleTextView submitButton;
        RectangleTextView otherProductButton;

        /**
         * Views are looked up once per holder so that bind can reuse them each time the row is
         * recycled.
         */
        public CouponViewHolder(View itemView) {
            super(itemView);

            cardLayout = itemView.findViewById(R.id.wgtCouponCardView);
            amountText = itemView.findViewById(R.id.tvCouponCardAmount);
            nameText = itemView.findViewById(R.id.tvCouponCardName);
            descriptionText = itemView.findViewById(R.id.tvCouponCardDescription);
            timeDescText = itemView.findViewById(R.id.tvCouponCartTimeDesc);
            amountDescText = itemView.findViewById(R.id.tvCouponCardAmountDesc);
            markView = itemView.findViewById(R.id.wgtCouponCardMark);
            statusImage = itemView.findViewById(R.id.ivCouponCardStatus);
            submitButton = itemView.findViewById(R.id.tvCouponCardSubmit);
            otherProductButton = itemView.findViewById(R.id.tvCouponCardOtherPro);
        }

        /**
         * Holders are recycled, so bind sets every view's visibility, text, colors and listeners
         * on each call rather than relying on an earlier state. A null coupon or null info hides
         * the row and returns before a tracker exists, so no exposure is reported for it.
         */
        public void bind(CouponItem coupon, int position, BaseActivity activity, CouponClickListener listener) {
            if (coupon == null || coupon.info == null) {
                this.itemView.setVisibility(View.GONE);
                return;
            }
            // The tracker id is the prefix plus the position, e.g. position 3 gives "s926.3"; a
            // new tracker is made on every bind.
            ExposureTracker tracker = BiHelper.create(itemView, "s926." + position);
            this.itemView.setVisibility(View.VISIBLE);

            int amountTextColor;
            int othertextColor;
            /**
             * 赋值
             */
            SimplifySpanBuild amountSpan = new SimplifySpanBuild();
            // The currency sign gets its own span at size 17, while the formatted amount after it
            // keeps the TextView's own size.
            amountSpan.append(new SpecialTextUnit("¥ ").setTextSize(17.0F));
            amountSpan.append(PriceUtils.formatPrice(coupon.info.amount));
            amountText.setText(amountSpan.build());
            if (!StringUtils.isEmpty(coupon.info.amountDesc)) {
                amountDescText.setVisibility(View.VISIBLE);
                amountDescText.setText(coupon.info.amountDesc);
            } else {
                amountDescText.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(coupon.info.name)) {
                nameText.setVisibility(View.VISIBLE);
                // VIP coupons get a rounded label span followed by a space in front of the name;
                // other types show the plain name.
                if ("VIP".equals(coupon.info.type)) {
                    SimplifySpanBuild name = new SimplifySpanBuild();
                    // 券为空状态时，VIP标签变灰色
                    if (coupon.empty) {
                        name.append(new SpecialLabelUnit("VIP专享", Color.WHITE, ScreenUtils.sp2px(activity, 11.0F), Color.parseColor("#CCCCCC")).setLabelBgRadius(5.0F).setPadding(5).setPaddingLeft(10).setPaddingRight(10).setGravity(2));
                    } else {
                        name.append(new SpecialLabelUnit("VIP专享", Color.WHITE, ScreenUtils.sp2px(activity, 11.0F), Color.parseColor("#AE9060")).setLabelBgRadius(5.0F).setPadding(5).setPaddingLeft(10).setPaddingRight(10).setGravity(2));
                    }
                    name.append(" " + coupon.info.name);
                    nameText.setText(name.build());
                } else {
                    nameText.setText(coupon.info.name);
                }
            } else {
                nameText.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(coupon.info.description)) {
                descriptionText.setVisibility(View.VISIBLE);
                descriptionText.setText(coupon.info.description);
            } else {
                descriptionText.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(coupon.info.timeDesc)) {
                timeDescText.setVisibility(View.VISIBLE);
                timeDescText.setText(coupon.info.timeDesc);
            } else {
                timeDescText.setVisibility(View.GONE);
            }

            // The submit button is reset to its default style and made visible on every bind,
            // because APP coupons restyle it and empty or received coupons hide it, and a recycled
            // holder would otherwise keep that state.
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setRectStyle(Color.parseColor("#D35E5B"), 0, 0, ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F));
            submitButton.setTextColor(Color.WHITE);
            markView.setVisibility(View.VISIBLE);
            // The corner mark is shown only for APP coupons; the other types hide it.
            if ("APP".equals(coupon.info.type)) {
                markView.a("APP专享");
                markView.a(Color.parseColor("#FAE5BF"));
                markView.b(Color.parseColor("#D35E5B"));
                submitButton.setRectStyle(Color.WHITE, 0, 0, ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F));
                submitButton.setTextColor(Color.parseColor("#D35E5B"));
            } else {
                markView.setVisibility(View.GONE);
            }

            // One radius, 4 dip converted to pixels, is used for all four corners of the card and
            // of the secondary button.
            float cardViewRadius = ScreenUtils.dip2px(activity, 4f);
            // The type picks the card background, the secondary button style and the two text
            // colors; the colors are only applied to the texts at the end, so the empty state
            // below can still override them.
            if ("APP".equals(coupon.info.type)) {
                amountTextColor = Color.WHITE;
                othertextColor = Color.WHITE;
                cardLayout.setRectStyle(Color.parseColor("#DF746F"), 0, 0, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                otherProductButton.setRectStyle(0, Color.WHITE, 1, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                otherProductButton.setTextColor(Color.WHITE);
            } else if ("VIP".equals(coupon.info.type)) {
                amountTextColor = Color.parseColor("#977B45");
                othertextColor = Color.parseColor("#342914");
                cardLayout.setRectStyle(Color.parseColor("#FEF4DF"), 0, 0, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                otherProductButton.setRectStyle(0, Color.parseColor("#AD0E11"), 1, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                otherProductButton.setTextColor(Color.parseColor("#AD0E11"));
            } else {
                amountTextColor = Color.parseColor("#D35E5B");
                othertextColor = Color.parseColor("#483333");
                cardLayout.setRectStyle(Color.parseColor("#FFF7F8"), 0, 0, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                otherProductButton.setRectStyle(0, Color.parseColor("#AD0E11"), 1, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                otherProductButton.setTextColor(Color.parseColor("#AD0E11"));
            }
            // Defaults to "0" and becomes "2" or "1" when a received coupon shows the store or
            // product button; since the exposure is reported at the end of bind, it carries the
            // final value.
            tracker.getBizParameter().put("actiontype", "0");
            submitButton.setOnClickListener(new CouponUseClickListener(tracker, listener, coupon));
            // Both are hidden by default and shown again only in the received branch.
            statusImage.setVisibility(View.GONE);
            otherProductButton.setVisibility(View.GONE);
            // Received takes precedence: a coupon that is both received and empty shows the
            // received status, not the empty look. In both cases the submit button is hidden and
            // its listener cleared.
            if (coupon.empty || coupon.received) {
                if (coupon.received) {
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.mipmap.icon_coupon_status_received);
                    // The store-list button wins over the product-list button when scopes contain
                    // "RETAIL_STORE"; if neither condition holds, the secondary button stays
                    // hidden.
                    if (!StringUtils.isNullOrEmpty(coupon.info.scopes) && coupon.info.scopes.contains("RETAIL_STORE")) {
                        otherProductButton.setVisibility(View.VISIBLE);
                        otherProductButton.setText("查看适用门店");
                        tracker.getBizParameter().put("actiontype", "2");
                        otherProductButton.setOnClickListener(new CouponStoreListClickListener(tracker, coupon, activity));
                    } else if (!StringUtils.isEmpty(coupon.info.productListUrl)) {
                        otherProductButton.setVisibility(View.VISIBLE);
                        otherProductButton.setText("查看适用商品");
                        tracker.getBizParameter().put("actiontype", "1");
                        otherProductButton.setOnClickListener(new CouponProductListClickListener(tracker, coupon, activity));
                    }
                } else if (coupon.empty) {
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.mipmap.icon_coupon_status_empty);
                    // The empty state overrides the text colors and card background chosen by
                    // type, and passes other colors to markView's a and b.
                    amountTextColor = Color.parseColor("#999999");
                    othertextColor = Color.parseColor("#999999");
                    cardLayout.setRectStyle(Color.parseColor("#F7F7F7"), 0, 0, cardViewRadius, cardViewRadius, cardViewRadius, cardViewRadius);
                    markView.a(Color.parseColor("#DEDEDE"));
                    markView.b(Color.parseColor("#999999"));
                }
                submitButton.setOnClickListener(null);
                submitButton.setVisibility(View.GONE);
            }

            // Text colors are applied only here, after every branch has run, so that the
            // empty-state override wins.
            amountText.setTextColor(amountTextColor);
            amountDescText.setTextColor(amountTextColor);
            nameText.setTextColor(othertextColor);
            descriptionText.setTextColor(othertextColor);
            timeDescText.setTextColor(othertextColor);

            // The exposure is sent last so it reflects the final actiontype.
            BiTracker.get().report(BIType.EXPOSE, tracker);
        }
    }

    /**
     * Captures the tracker, callback and coupon from the bind that created it, so the click acts
     * on that bind's coupon even if the holder is rebound later.
     */
    static class CouponUseClickListener implements View.OnClickListener {
        /**
         * Filled once by the static initializer and passed to Factory.makeJP on every click.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        final CouponItem coupon;
        final ExposureTracker tracker;
        final CouponClickListener clickListener;

        CouponUseClickListener(ExposureTracker tracker, CouponClickListener clickListener, CouponItem coupon) {
            this.tracker = tracker;
            this.clickListener = clickListener;
            this.coupon = coupon;
        }

        @Override
        public void onClick(View v) {
            // 点击经切面分发，最终执行 handleClick
            AspectDispatcher.aspectOf().aroundClick(new CouponUseClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * viewHolder here is the CouponUseClickListener itself. The click is reported before the
         * callback runs.
         */
        static final void handleClick(CouponUseClickListener viewHolder, View v, JoinPoint joinPoint) {
            BiTracker.get().reportClick(viewHolder.tracker);
            if (viewHolder.clickListener != null) {
                // coupon.info is non-null here, because bind returns early on a null info before
                // it attaches this listener.
                viewHolder.clickListener.onCouponSelected(viewHolder.coupon.info.couponCodeId);
            }
        }

        /**
         * Builds the static description of onClick(View) from the static block, so it is set
         * before any onClick can run.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("CouponsAdapter.java", CouponUseClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.adapter.CouponsAdapter$CouponViewHolder$1", "android.view.View", "v", "", "void"), 204);
        }
    }

    /**
     * Attached only to received coupons whose scopes contain "RETAIL_STORE".
     */
    static class CouponStoreListClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        final CouponItem coupon;
        final ExposureTracker tracker;
        final BaseActivity activity;

        CouponStoreListClickListener(ExposureTracker tracker, CouponItem coupon, BaseActivity activity) {
            this.tracker = tracker;
            this.coupon = coupon;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 点击经切面分发，最终执行 handleClick
            AspectDispatcher.aspectOf().aroundClick(new CouponStoreListClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * viewHolder is this listener; the click is reported before navigating.
         */
        static final void handleClick(CouponStoreListClickListener viewHolder, View v, JoinPoint joinPoint) {
            BiTracker.get().reportClick(viewHolder.tracker);
            // The ids are appended in Arrays.toString form, e.g. {"a","b"} gives "[a, b]"; when
            // storeIds is null or empty, nothing follows "storeIds=".
            Navigator.build("https://h5app.store.example/r/storeList?storeIds=" + (!StringUtils.isNullOrEmpty(viewHolder.coupon.info.storeIds) ? Arrays.toString(viewHolder.coupon.info.storeIds) : "")).navigate(viewHolder.activity);
        }

        private static void ajc$preClinit() {
            // Describes onClick(View) for makeJP; it runs once from the static block.
            Factory factory = new Factory("CouponsAdapter.java", CouponStoreListClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.adapter.CouponsAdapter$CouponViewHolder$2", "android.view.View", "v", "", "void"), 227);
        }
    }

    /**
     * Attached only to received coupons outside the store scope whose productListUrl is non-empty.
     */
    static class CouponProductListClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        final CouponItem coupon;
        final ExposureTracker tracker;
        final BaseActivity activity;

        CouponProductListClickListener(ExposureTracker tracker, CouponItem coupon, BaseActivity activity) {
            this.tracker = tracker;
            this.coupon = coupon;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 点击经切面分发，最终执行 handleClick
            AspectDispatcher.aspectOf().aroundClick(new CouponProductListClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        }

        /**
         * viewHolder is this listener; productListUrl was non-empty when bind attached the
         * listener, and the click is reported before navigating.
         */
        static final void handleClick(CouponProductListClickListener viewHolder, View v, JoinPoint joinPoint) {
            BiTracker.get().reportClick(viewHolder.tracker);
            Navigator.build(viewHolder.coupon.info.productListUrl).navigate(viewHolder.activity);

        }

        private static void ajc$preClinit() {
            // Describes onClick(View) for makeJP; it runs once from the static block.
            Factory factory = new Factory("CouponsAdapter.java", CouponProductListClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.productinfo.adapter.CouponsAdapter$CouponViewHolder$3", "android.view.View", "v", "", "void"), 242);
        }
    }
}
