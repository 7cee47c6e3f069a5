/*
 * Shows a VIP upgrade popup built from a backend message, at most once per message arrivetime.
 * bindMessage parses the message, drops it if it has expired or was already shown, logs an
 * exposure event and calls showContent. showContent loads the image, wires the two optional jump
 * buttons and the close button, and animates the shadow and content in. Each button hides the
 * popup through dismissDelayed and clears the stored message; the callback gets onHidden at once
 * and onDismissed 500 ms later. displayState is 0 before showing, 1 while shown and 2 after
 * hiding.
 */
package com.milania.common.widgets.backmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milania.common.R;
import com.milania.common.base.app.AppSession;
import com.milania.common.facade.BackEndConfig;
import com.milania.common.facade.BackEndMessage;
import com.milania.common.image.ImageLoader;
import com.milania.common.modules.backendmsg.bean.VipUpgradeBean;
import com.milania.common.utils.SAStat;
import com.milania.navigator.Navigator;
import com.milania.utils.SpUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.TimeUtils;

/**
 * 返回消息视图 - VIP升级
 */
public class VipUpgradeView extends BackMessageBaseView {

  /** 容器视图 */
  private LinearLayout containerLayout;
  /** 弹窗显示状态 */
  private int displayState;
  /**
   * 是否显示
   */
  public boolean visible = false;
  /** 关闭按钮 */
  ImageView closeButton;
  /** VIP图片 */
  ImageView vipImage;
  /** 确认按钮 */
  Button confirmButton;
  /** 分享按钮 */
  Button shareButton;
  /** 优惠券弹窗浮层 */
  private View shadowView;
  /** 优惠券内容布局 */
  private LinearLayout contentLayout;
  /** Vip升级内容 */
  private VipUpgradeBean upgradeBean;
  /** 事件数据 */
  private SAStat.EventMore eventMore;

  /**
   * Receives onHidden from hideContent and onDismissed from dismissDelayed; when it is null both
   * calls are skipped.
   */
  private YitCoupon.CouponCallback callback;

  /**
   * 构造函数
   *
   * @param context 应用上下文
   * @param layout  容器视图
   */
  public VipUpgradeView(Context context, LinearLayout layout) {
    // The chained constructor inflates the layout and looks up the child views before
    // containerLayout is set; containerLayout is only set here, and bindMessage empties it.
    this(context, (AttributeSet) null);
    containerLayout = layout;
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  public void showContent() {
    // Set first so isShowingContent reports true and onHide runs its exit animations while the
    // popup is up.
    displayState = 1;
    bringToFront();
    ImageLoader.loadImage(vipImage, upgradeBean.vipEquityImage);
    // Each button is shown only when its jump URL is non-empty; otherwise it is hidden and gets no
    // new listener.
    if (!TextUtils.isEmpty(upgradeBean.vipEquityJumpUrl)) {
      confirmButton.setVisibility(VISIBLE);
      confirmButton.setOnClickListener(v -> {
        SAStat.trackClick(VipUpgradeView.this, "e_2021090114423164", eventMore);
        // Hides first, then clears the stored message so it is not offered again, and only then
        // navigates away.
        dismissDelayed();
        BackEndConfig.setMessage("user-service-vip_upgrade_msg", "");
        Navigator.build(upgradeBean.vipEquityJumpUrl).navigate(getContext());
      });
    } else {
      confirmButton.setVisibility(GONE);
    }
    if (!TextUtils.isEmpty(upgradeBean.artPartnerJumpUrl)) {
      shareButton.setVisibility(VISIBLE);
      shareButton.setOnClickListener(v -> {
        SAStat.trackClick(v, "e_2021090114432746", eventMore);
        dismissDelayed();
        BackEndConfig.setMessage("user-service-vip_upgrade_msg", "");
        Navigator.build(upgradeBean.artPartnerJumpUrl).navigate(getContext());
      });
    } else {
      shareButton.setVisibility(GONE);
    }
    // Drops any earlier listener so a tap on the shadow does not close the popup; only the buttons
    // do.
    shadowView.setOnClickListener(null);
    closeButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        SAStat.trackClick(v, "e_2021090114444655", eventMore);
        VipUpgradeView.this.dismissDelayed();
        BackEndConfig.setMessage("user-service-vip_upgrade_msg", "");
      }
    });

    showWithAnimation(shadowView, contentLayout, null);
  }

  public void hideContent() {
    hideWithAnimation(shadowView, contentLayout, null);
    // Once this is 2, a later onHide call no longer animates the views out a second time.
    displayState = 2;
    if (callback != null) {
      callback.onHidden();
    }
  }

  public YitCoupon.CouponCallback getCallback() {
    return callback;
  }

  public void setCallback(YitCoupon.CouponCallback callback) {
    this.callback = callback;
  }

  public void bindMessage(String message) {
    // Returns early, leaving the view untouched, when parsing yields null.
    upgradeBean = (VipUpgradeBean) BackEndMessage.parse("user-service-vip_upgrade_msg", message);
    if (upgradeBean == null) {
      return;
    }
    // A deadline earlier than now clears the stored message so it is not parsed again.
    if (upgradeBean.popDeadline < TimeUtils.currentTimeMillis()) {
      // 过期的消息，直接清掉~
      BackEndConfig.setMessage("user-service-vip_upgrade_msg", "");
      return;
    }
    // The last shown arrivetime is kept as a string under the "VipUpgradeBean" key; e.g. if it
    // holds "12345" and this message's arrivetime is 12345, the popup is skipped.
    if (TextUtils.equals(
        SpUtils.getString("VipUpgradeBean", (String) null),
        "" + upgradeBean.arrivetime)
    ) {
      // 同一条消息已经展示过
      return;
    }
    // Recorded before showing, so an arrivetime is shown at most once even if the user never taps
    // a button.
    SpUtils.putString("VipUpgradeBean", "" + upgradeBean.arrivetime);
    // Needs the containerLayout given to the (Context, LinearLayout) constructor.
    containerLayout.removeAllViews();

    // The click handlers in showContent reuse eventMore, so it must be built before showContent
    // runs.
    eventMore = SAStat.EventMore.build();
    eventMore.putKv("event_text_describe", upgradeBean.userVipEquityType);
    eventMore.putKv("event_user_id", AppSession.getInstance().getUserId() + "");
    SAStat.trackExposure(this, "e_2021090114411963", eventMore);

    showContent();
  }

  @Override
  public void onHide() {
    // 遮罩和内容的消失动画
    if (displayState == 1) {
      animateShadowOut(shadowView);
      animateContentOut(contentLayout);
    }
  }

  @Override
  public boolean isShowingContent() {
    return displayState == 1;
  }

  /**
   * 构造函数
   *
   * @param context 应用上下文
   * @param attrs   XML属性值
   */
  public VipUpgradeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * 构造函数
   *
   * @param context      应用上下文
   * @param attrs        XML属性值
   * @param defStyleAttr 样式
   */
  public VipUpgradeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(getContext()).inflate(R.layout.wgt_backmessage_vip_upgrade, this, true);
    closeButton = findViewById(R.id.iv_coupon_popup_alert_close);
    shadowView = findViewById(R.id.v_coupon_popup_alert_shadow);
    contentLayout = findViewById(R.id.ll_task_content);
    vipImage = findViewById(R.id.iv_vip);
    confirmButton = findViewById(R.id.bt_confirm);
    shareButton = findViewById(R.id.bt_share);
  }

  private void dismissDelayed() {
    hideContent();
    // onDismissed comes 500 ms after onHidden, posted to the main thread.
    ThreadUtils.getMain().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (callback != null) {
          callback.onDismissed();
        }
      }
    }, 500);
  }

  @Override
  public void reset() {
    super.reset();
    shadowView.setVisibility(GONE);
    contentLayout.setVisibility(GONE);
  }
}
