/*
 * Presents either a task dialog or a small floating badge from a parsed back-end message.
 * handleMessage parses the message and drops it when it is missing or already past its end time.
 * It then puts the shared UserTaskFloatView into the host container and picks the dialog or the
 * badge by a type-plus-arrival-time key kept in preferences. showTaskDialog inflates one of three
 * content layouts from the bean's type, action and next award name. showFloatView shows the badge
 * and notifies the callback. The int state (1 dialog, 2 badge) decides what show() hides and what
 * isActive reports.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milania.common.R;
import com.milania.common.image.ImageLoader;
import com.milania.common.facade.BackEndMessage;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.modules.backendmsg.bean.UserTaskBean;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.PriceFormatter;
import com.milania.navigator.Navigator;
import com.milania.utils.TimeUtils;
import com.milania.utils.DisplayUtils;
import com.milania.utils.SpUtils;

public class UserTaskView extends BackMessageBaseView {

    /**
     * Created once in the constructor and re-added to the host container by each handleMessage
     * call.
     */
    UserTaskFloatView floatView;
    ImageView closeButton;

    private View shadowView;
    private LinearLayout contentLayout;
    private LinearLayout awardContainer;
    private LinearLayout container;

    private YitCoupon.CouponCallback callback;
    // 1 while the task dialog is displayed, 2 while only the float view is displayed
    private int state;

    /**
     * Set only by showTaskDialog, not by showFloatView, so hasShown tells whether the dialog
     * itself has appeared.
     */
    public boolean shown = false;

    private UserTaskBean bean;

    /**
     * This is the only constructor that sets container, which handleMessage clears and fills with
     * the badge.
     */
    public UserTaskView(Context context, LinearLayout container) {
        this(context, (AttributeSet) null);
        this.container = container;
    }

    public UserTaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTaskView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        floatView = new UserTaskFloatView(context);
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_user_task, this, true);
        this.closeButton = findViewById(R.id.iv_coupon_popup_alert_close);
        this.shadowView = findViewById(R.id.v_coupon_popup_alert_shadow);
        this.awardContainer = findViewById(R.id.ll_task_content);
        this.contentLayout = findViewById(R.id.ll_content);
    }

    @Override
    public void reset() {
        super.reset();
        shadowView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
        // Unlike the dialog parts, the badge is made visible again on reset.
        floatView.setVisibility(VISIBLE);
    }

    @Override
    public void show() {
        if (state == 1) {
            hideShadow(shadowView);
            hideContent(contentLayout);
        } else if (state == 2) {
            hideFloat(floatView);
        }
    }

    @Override
    public boolean isActive() {
        return state == 1;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    /**
     * Needs bean. A type other than the three in the switch inflates no new content and reports no
     * exposure, but the dialog is still shown with whatever the award container already holds.
     */
    public void showTaskDialog() {
        state = 1;
        shown = true;
        bringToFront();
        // One close-labelled payload, shared by the type-specific exposure event below and the
        // close-click event.
        SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_text_label", "关闭");
        switch (bean.type) {
            case "AWARD_AVAILABLE":
                showAwardContent();
                break;
            case "INIT":
                showStartContent();
                // For INIT, the message key is marked handled as soon as the start content is
                // built.
                BackEndConfig.markHandled("DISCOVERY-ladder_activity", null);
                break;
            case "PENDING_COMPLETE":
                showAwardContent();
                break;
        }
        if ("AWARD_AVAILABLE".equals(bean.type)) {
            SAStat.exposeView(this, "e_2021080417134637", eventMore);
        } else if ("INIT".equals(bean.type)) {
            SAStat.exposeView(this, "e_2021080416524447", eventMore);
        } else if ("PENDING_COMPLETE".equals(bean.type)) {
            SAStat.exposeView(this, "e_2021083008284228", eventMore);
        }
        // A null listener still makes the shadow clickable, so taps on it do nothing and do not
        // pass through.
        shadowView.setOnClickListener(null);
        closeButton.setOnClickListener(v -> {
            if ("AWARD_AVAILABLE".equals(bean.type)) {
                SAStat.clickView(this, "e_2021080417124317", eventMore);
            } else if ("INIT".equals(bean.type)) {
                SAStat.clickView(this, "e_2021080416511918", eventMore);
            } else if ("PENDING_COMPLETE".equals(bean.type)) {
                SAStat.clickView(this, "e_2021083008275741", eventMore);
            }

            UserTaskView.this.show();
        });
        // Unlike the share popup, this hands the badge view to the base class together with the
        // dialog parts.
        showDialog(shadowView, contentLayout, floatView);
    }

    private void showAwardContent() {
        // Old children are removed first because findViewById searches this whole view. Without
        // that, it could return views from an earlier inflation that carry the same ids.
        awardContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_user_task_award, awardContainer, true);
        TextView title = findViewById(R.id.tv_user_task_title);
        Button button = findViewById(R.id.bt_confirm);
        TextView hintText = findViewById(R.id.tv_confirm_hint);
        ViewGroup rlProductContainer = findViewById(R.id.rl_product_container);
        ImageView imageView = findViewById(R.id.iv_task_award);
        // PRODUCT and LOW_PRICE_BUY awards show the product block with name, spec and price and
        // hide the plain image. Any other award type shows only the image.
        if ("PRODUCT".equals(bean.awardType) || "LOW_PRICE_BUY".equals(bean.awardType)) {
            ImageLoader.loadImage((ImageView) findViewById(R.id.iv_task_award_product), bean.awardImage);
            ((TextView) findViewById(R.id.tv_product_name)).setText(bean.productName);
            ((TextView) findViewById(R.id.tv_product_size)).setText(bean.productSpec);
            TextView tvPrice = findViewById(R.id.tv_product_price);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("¥");
            // The 13 dp size span covers only the currency sign, index 0 to 1. Its exclusive end
            // keeps the amount appended next at the view's default size.
            builder.setSpan(new AbsoluteSizeSpan(13, true), builder.length() - 1, builder.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(PriceFormatter.format(bean.awardAmount));
            tvPrice.setText(builder);
            rlProductContainer.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        } else {
            ImageLoader.loadImage(imageView, bean.awardImage);
            imageView.setVisibility(VISIBLE);
            rlProductContainer.setVisibility(GONE);
        }
        // The checks run in this order, so an ORDER_PAY action gets the remaining-days hint even
        // when the type is PENDING_COMPLETE.
        if ("ORDER_PAY".equals(bean.actionType)) {
            // Integer division truncates, then one is added. With 36 hours left, 129,600,000 /
            // 86,400,000 = 1, giving 2 days, and anything under a day gives 1.
            int days = (int) ((bean.endTime - TimeUtils.now()) / (24 * 60 * 60 * 1000)) + 1;
            SpannableStringBuilder builder = new SpannableStringBuilder("活动时间剩余" + days + "天 已有 ");
            // pos marks where the progress text starts, so the colour span covers that text alone.
            int pos = builder.length();
            builder.append(bean.activityProgressDesc);
            builder.setSpan(new ForegroundColorSpan(0xff6d58d0), pos, builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" 用户免费领到好物");
            hintText.setText(builder);
            button.setText("领取奖励");
        } else if ("PENDING_COMPLETE".equals(bean.type)) {
            button.setText("确认收货后可领取");
            hintText.setText("本单收货前退款则视为放弃获奖资格");
        } else {
            button.setText("领取奖励");
            // Fallback for any other action: the end time is formatted with the pattern and
            // coloured the same way as the progress text.
            SpannableStringBuilder builder = new SpannableStringBuilder("请于 ");
            int pos = builder.length();
            builder.append(TimeUtils.format(bean.endTime, "yyyy.MM.dd HH:mm"));
            builder.setSpan(new ForegroundColorSpan(0xff6d58d0), pos, builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" 前领取奖励 过期视为自动放弃");
            hintText.setText(builder);
        }
        // The label is read after the branches above set the button text, so both events carry the
        // final wording.
        SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_text_label", button.getText().toString());
        if ("AWARD_AVAILABLE".equals(bean.type)) {
            if ("ORDER_PAY".equals(bean.actionType)) {
                SAStat.exposeView(this, "e_2021080416585034", eventMore);
            } else {
                SAStat.exposeView(this, "e_2021080417173564", eventMore);
            }
        } else {
            SAStat.exposeView(this, "e_2021083008254444", eventMore);
        }
        // The click event picks the same branch as the exposure above, then opens the bean's
        // h5LinkUrl.
        button.setOnClickListener(v -> {
            if ("AWARD_AVAILABLE".equals(bean.type)) {
                if ("ORDER_PAY".equals(bean.actionType)) {
                    SAStat.clickView(this, "e_2021080417032916", eventMore);
                } else {
                    SAStat.clickView(this, "e_2021080417184786", eventMore);
                }
            } else {
                SAStat.clickView(this, "e_2021081115521066", eventMore);

            }
            Navigator.build(bean.h5LinkUrl, new String[0]).navigate(getContext());
        });
        title.setText(bean.title);
    }

    private void showStartContent() {
        // A non-empty nextAwardName switches to the v2 layout, and nothing below runs.
        if(!TextUtils.isEmpty(bean.nextAwardName)){
            showStartV2Content();
            return;
        }
        awardContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_user_task_start, awardContainer, true);
        TextView title = findViewById(R.id.tv_user_task_title);
        TextView progressHint = findViewById(R.id.tv_progress_hint);
        ProgressBar progressBar = findViewById(R.id.task_progress);
        TextView progressMax = findViewById(R.id.tv_progress_max);
        ImageView imageView = findViewById(R.id.iv_task_award);
        Button button = findViewById(R.id.bt_confirm);

        ImageLoader.loadImage(imageView, bean.awardImage);
        int max = bean.nextValue;
        int value = bean.userValue;
        progressBar.setMax(max);
        progressBar.setProgress(value);
        progressMax.setText(String.valueOf(max));

        // Scales progress onto 200 dp before converting to pixels: userValue 30 of nextValue 120
        // gives 50 dp. This is float division, so a max of 0 gives infinity or NaN rather than
        // throwing.
        float progressBarWidth = value * 200F / max;

        progressHint.setTranslationX(DisplayUtils.dpToPx(progressBarWidth));

        // The amount still needed is max minus value, so 120 - 30 = 90.
        progressHint.setText("再攒" + (max - value) + "能量领取奖励");

        // This branch never sets the button text, so the label is whatever the inflated layout
        // gives the button.
        SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_text_label", button.getText().toString());
        button.setOnClickListener(v -> {
            SAStat.clickView(this, "e_2021080416501226", eventMore);
            Navigator.build(bean.h5LinkUrl, new String[0]).navigate(getContext());
        });

        title.setText(bean.title);
        SAStat.exposeView(this, "e_2021080416433135", eventMore);
    }

    private void showStartV2Content(){
        awardContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_user_task_start_v2, awardContainer, true);
        TextView title = findViewById(R.id.tv_user_task_title);
        TextView des = findViewById(R.id.tv_user_task_des);
        Button button = findViewById(R.id.bt_confirm);
        ImageView imageView = findViewById(R.id.iv_task_award);

        // Only the award name after this prefix gets the 24 dp span. With nextValue 100 and
        // userValue 40 the prefix says 60, and the span runs from its length to the end.
        String s = "再攒"+(bean.nextValue - bean.userValue)+"能量即可领取";
        String target = bean.nextAwardName;
        SpannableString ss=new SpannableString(s + target);
        AbsoluteSizeSpan ass=new AbsoluteSizeSpan(24,true);
        ss.setSpan(ass,s.length(),ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        des.setText(ss);
        // This layout loads activityImage, while the other two layouts load awardImage.
        ImageLoader.loadImage(imageView,bean.activityImage);
        SAStat.EventMore eventMore = SAStat.EventMore.build().putKv("event_text_label", button.getText().toString());
        button.setOnClickListener(v -> {
            SAStat.clickView(this, "e_2021080416501226", eventMore);
            Navigator.build(bean.h5LinkUrl, new String[0]).navigate(getContext());
        });
        title.setText(bean.title);
        SAStat.exposeView(this, "e_2021080416433135", eventMore);
    }

    protected void showFloatView() {
        // For INIT, the key is only marked handled: nothing is shown, state is unchanged and the
        // callback is not called.
        switch (bean.type) {
            case "INIT":
                BackEndConfig.markHandled("DISCOVERY-ladder_activity", null);
                return;
        }
        bringToFront();
        floatView.bind(bean);
        SAStat.exposeView(this, "e_2021102810161471", SAStat.EventMore.build("event_text_label", bean.iconDesc));
        floatView.setOnClickListener(v -> {
            SAStat.clickView(this, "e_2021102810173445", SAStat.EventMore.build("event_text_label", bean.iconDesc));
            Navigator.build(bean.h5LinkUrl, new String[0]).navigate(getContext());
        });
        showFloat(shadowView, contentLayout, floatView);
        // With state 2, the next show() call hides the badge instead of the dialog.
        state = 2;
        // Copied to a local so the null check and the call use the same reference.
        YitCoupon.CouponCallback callback = this.callback;
        if (callback != null) {
            callback.onRefresh();
        }
    }

    public YitCoupon.CouponCallback getCallback() {
        return callback;
    }


    public void setCallback(YitCoupon.CouponCallback callback) {
        this.callback = callback;
    }

    public void handleMessage(String message) {
        bean = (UserTaskBean) BackEndMessage.parse("DISCOVERY-ladder_activity", message);

        // A null parse result or a past end time marks the key handled and shows nothing. bean
        // still holds the parsed value.
        if (bean == null || bean.endTime < TimeUtils.now()) {
            BackEndConfig.markHandled("DISCOVERY-ladder_activity", null);
            return;
        }


        // floatView may already sit in this container from an earlier call, and a view with a
        // parent cannot be added again. Clearing the container first detaches it.
        container.removeAllViews();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right, bottom, so this gives 15 dp above the badge and 4.5
        // dp to its right.
        lp.setMargins(0, DisplayUtils.dpToPx(15.0F), DisplayUtils.dpToPx(4.5f), 0);
        container.addView(floatView, lp);


        // the dialog is shown once per type and arrival time; afterwards only the float view
        String localType = SpUtils.getString( "UserTaskBeanType", null);
        // Example: type INIT with arrivetime 1000 stores "INIT1000". A repeat of that message
        // takes the badge path, which for INIT only marks the key handled. IN_PROGRESS always
        // takes the badge path.
        if ("IN_PROGRESS".equals(bean.type) || localType != null && localType.equals(bean.type + bean.arrivetime)) {
            showFloatView();
        } else {
            showTaskDialog();
        }
        // The key is written only after the choice, so the comparison above always sees the key
        // from the previous message.
        SpUtils.putString( "UserTaskBeanType", bean.type + bean.arrivetime);
    }

}
