/*
 * Supplies one section of a vlayout DelegateAdapter. onCreateLayoutHelper lays the rows out as a
 * plain vertical list, onCreateViewHolder builds each row in code as a CardHolder, and
 * onBindViewHolder fills it from the card at that position and its cardInfoResponse. The name line
 * comes from title(), which subclasses such as ShopCardAdapter override. A receive tap only posts
 * a CouponEvent: the adapter never changes a card's received or runOut flags, so a row looks
 * different only after it is bound again.
 */
package com.milania.common.widgets.coupon;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_CardInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ProductCardInfoResponse;
import com.milania.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The platform's coupons in the coupon sheet, one row each: amount, name and terms, validity, and
 * a button that receives it (posts CouponEvent 100), or says it is held or all handed out.
 */
public class YitCardAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    /**
     * Kept by reference and read by both getItemCount and onBindViewHolder.
     */
    protected final List<Api_COUPON_ProductCardInfoResponse> cards;

    public YitCardAdapter(Context context, List<Api_COUPON_ProductCardInfoResponse> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows instead of throwing.
        return cards == null ? 0 : cards.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is the same CardHolder, so viewType is not used.
        return new CardHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Api_COUPON_ProductCardInfoResponse card = cards.get(position);
        Api_COUPON_CardInfoResponse info = card.cardInfoResponse;
        CardHolder h = (CardHolder) holder;
        // A card without cardInfoResponse gets a blank row. The listener is cleared too, because a
        // recycled holder may still carry the previous card's receive action.
        if (info == null) {
            h.amount.setText("");
            h.name.setText("");
            h.terms.setText("");
            h.time.setText("");
            h.action.setText("");
            h.action.setOnClickListener(null);
            return;
        }
        // A null amountDesc gives just the currency sign instead of the word null.
        h.amount.setText("¥" + nullToEmpty(info.amountDesc));
        h.name.setText(title(info));
        h.terms.setText(nullToEmpty(info.fullOffDesc));
        h.time.setText(nullToEmpty(info.timeDesc));
        // Either flag disables the button. The label checks received first, so a card with both
        // flags set reads as received.
        boolean canReceive = !card.received && !card.runOut;
        h.action.setText(card.received ? "已领取" : card.runOut ? "已抢光" : "领取");
        h.action.setEnabled(canReceive);
        h.action.setTextColor(canReceive ? Color.WHITE : Color.parseColor("#999999"));
        h.action.setBackgroundColor(canReceive ? Color.parseColor("#C13B38") : Color.parseColor("#F5F5F5"));
        // The code is read from info.cardCode when the row is bound. Passing null for a disabled
        // card clears any listener left on a recycled row.
        h.action.setOnClickListener(canReceive
                ? v -> EventBus.getDefault().post(new CouponEvent(CouponEvent.EVENT_RECEIVE, info.cardCode))
                : null);
    }

    /** The row's name line. */
    protected String title(Api_COUPON_CardInfoResponse info) {
        // An empty or null card name gives an empty name line.
        return nullToEmpty(info.cardName);
    }

    static String nullToEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView name;
        final TextView terms;
        final TextView time;
        final TextView action;

        /**
         * The amount sits on the left at a fixed 80dp width. The name, terms and time are stacked
         * in a middle column that takes all the remaining width (width 0, weight 1). The action
         * button keeps its natural width on the right.
         */
        CardHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = DisplayUtils.dp2px(15f);
            // Vertical padding is half the side padding, rounded down, so 45px sides give 22px
            // above and below.
            row.setPadding(pad, pad / 2, pad, pad / 2);
            amount = text(context, 20, "#C13B38");
            row.addView(amount, new LinearLayout.LayoutParams(DisplayUtils.dp2px(80f), ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(LinearLayout.VERTICAL);
            name = text(context, 14, "#333333");
            terms = text(context, 12, "#666666");
            time = text(context, 11, "#999999");
            middle.addView(name);
            middle.addView(terms);
            middle.addView(time);
            row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // Bind sets the button's real text colour and background for each card.
            action = text(context, 13, "#FFFFFF");
            action.setGravity(Gravity.CENTER);
            action.setPadding(pad, pad / 3, pad, pad / 3);
            row.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static TextView text(Context context, int sizeSp, String color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            view.setTextColor(Color.parseColor(color));
            return view;
        }
    }
}
