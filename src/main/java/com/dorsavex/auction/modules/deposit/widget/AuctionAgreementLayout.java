/*
 * Builds a horizontal row with a tappable check icon next to agreement text, and tapping the
 * bracketed title in that text opens the auction agreement page. The checked flag lives only in
 * this view. setChecked and taps on the icon both change it and then call updateCheckIcon to
 * redraw the glyph and its color, and isChecked reads it back. A listener set through
 * setCheckBtnOnClickListener runs before the tap flips the flag, so inside that listener isChecked
 * still returns the value from before the tap.
 */
package com.dorsavex.auction.modules.deposit.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.AuctionNavigator;
import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public class AuctionAgreementLayout extends LinearLayout {

  YitIconTextView checkIcon;
  TextView agreementTip;
  private boolean checked = false;
  private OnClickListener checkClickListener;

  public AuctionAgreementLayout(Context context) {
    this(context, null);
  }

  public AuctionAgreementLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public void setCheckBtnOnClickListener(OnClickListener listener) {
    this.checkClickListener = listener;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    updateCheckIcon();
  }

  private void initView() {
    setGravity(Gravity.CENTER);
    setOrientation(HORIZONTAL);
    // attachToRoot is true, so the inflated children become children of this LinearLayout and the
    // findViewById lookups below can reach them.
    LayoutInflater.from(getContext()).inflate(R.layout.yit_auction_view_auction_deposit_agreement, this, true);
    checkIcon = findViewById(R.id.tv_check);
    agreementTip = findViewById(R.id.tv_agreement_tip);
    // Draws the initial unchecked glyph, so it must run after checkIcon has been looked up.
    updateCheckIcon();
    SpannableString stringSpan = new SpannableString("同意《星河竞拍协议》");
    // Indices 2 to 10 of the ten-character string run from the opening bracket through the closing
    // one, so only the bracketed title is tappable.
    stringSpan.setSpan(new ClickableSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        // Draws the link in the resource link color and removes the underline a ClickableSpan
        // draws by default.
        ds.setColor(ContextCompat.getColor(getContext(), R.color.color_4A90E2));
        ds.setUnderlineText(false);
      }

      @Override
      @SensorsDataInstrumented
      public void onClick(@NonNull View widget) {
        AuctionNavigator.openAuctionAgreement(widget.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
      }
    }, 2, 10, (Spannable.SPAN_INCLUSIVE_INCLUSIVE));
    // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
    agreementTip.setMovementMethod(LinkMovementMethod.getInstance());
    agreementTip.setText(stringSpan);
    checkIcon.setOnClickListener(new OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        if (checkClickListener != null) {
          checkClickListener.onClick(v);
        }
        checked = !checked;
        updateCheckIcon();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  private void updateCheckIcon() {
    if (checked) {
      checkIcon.setText(getResources().getText(R.string.icon_selected));
      checkIcon.setTextColor(Color.parseColor("#C13B38"));
    } else {
      checkIcon.setText(getResources().getText(R.string.icon_unselect));
      checkIcon.setTextColor(Color.parseColor("#666666"));
    }
  }

  public boolean isChecked() {
    return checked;
  }
}
