/*
 * Phone login form with a phone field, an SMS code row with a resend button, a submit button and
 * an agreement checkbox. Text watchers enable submit by length: 13 characters in the phone field,
 * or 6 in the code field. Resend and submit clicks pass the trimmed phone and code to listeners
 * the caller sets. The resend countdown runs only after countDown(true) and ticks once per second
 * from 60 down, showing the seconds left on the button. While the view is attached to a
 * BaseActivity, it observes that activity's lifecycle and stops the timer on destroy.
 */
package com.dorsavex.lib.modules.login.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.login.R;
import com.dorsavex.lib.modules.login.timer.SmsCountDownTimer;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.common.base.BaseActivity;
import com.milania.common.utils.HtmlUtils;
import com.milania.common.utils.PhoneNumberTextWatcher;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

public class PhoneLayout extends LinearLayout implements LifecycleObserver {

    /**
     * Reset by countDown and read and decremented in the timer callback, which posts all of its
     * view changes through runOnUiThread.
     */
    private volatile int mLeftSecond;
    /**
     * Starts false. Only a tap on the checkbox image toggles it, and callers read it through
     * isAgree.
     */
    private boolean mIsAgree;

    @StringRes
    private int resentStringRes = R.string.label_phone_resend;

    private LinearLayout mLLPhone;
    private View mViewMiddle;
    private EditText mEtPhone;
    private YitIconTextView mTvPhoneClear;
    private LinearLayout mLlCode;
    private EditText mEtCode;
    private YitIconTextView mTvCodeClear;
    private TextView mTvResend, mTvSubmit;
    private LinearLayout mLlAgreement;
    private ImageView mIvAgreement;
    private TextView mTvAgreement;

    private Activity mActivity;
    private SmsCountDownTimer mTimerListener;

    private ResendClickListener mOnResendClickListener;
    private SubmitClickListener mOnSubmitClickListener;

    public PhoneLayout(Context context) {
        this(context, null);
    }

    public PhoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be created with an Activity context, because any other context makes this
        // cast throw.
        this.mActivity = (Activity) context;
        // Inflation has to come first, since bindContentView uses the view fields it fills.
        initContentView();
        bindContentView();
    }

    private void bindContentView() {
        mIvAgreement.setOnClickListener(v -> {
            mIsAgree = !mIsAgree;
            if (mIsAgree) {
                mIvAgreement.setImageResource(R.drawable.yit_login_check_select);
            } else {
                mIvAgreement.setImageResource(R.drawable.yit_login_check_normal);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Agreement text with two HTML links. The text is replaced by a version with different
        // links when UrlConfig.appId is "52".
        String rulesText = "未注册的手机号验证后将自动创建“栖木”帐号，登录即代表您同意接受" +
                "<a href='https://h5.shop.example/r/rulesGeneral?ruleId=userPrivacy'>用户隐私规则</a>和" +
                "<a href='https://h5.shop.example/r/rulesGeneral?ruleId=agreement'>栖木用户服务协议</a>";

        if ("52".equals(UrlConfig.appId)) {
            rulesText = "未注册的手机号验证后将自动创建“栖木”帐号，登录即代表您同意接受" +
                    "<a href='https://h5.shop.example/r/rules/user/privacy?app=art'>用户隐私规则</a>和" +
                    "<a href='https://h5.shop.example/r/user/agreement?app=art'>栖木艺术用户服务协议</a>";
        }

        mTvAgreement.setText(HtmlUtils.fromHtml(rulesText));

        // LinkMovementMethod makes the anchors tappable, and the transparent highlight hides the
        // pressed-link colour.
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setAutoLinkMask(Linkify.WEB_URLS);
        mTvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));


        // Trace after countDown(true): the first tick shows 60 and leaves 59, and the tick that
        // reads 1 shows 1 and leaves 0. The next tick takes the branch below, so the button reads
        // 60 through 1 before it re-enables.
        mLeftSecond = 60;
        mTimerListener = new SmsCountDownTimer(1000);
        mTimerListener.setOnTimerListener(() -> {
            if (mLeftSecond <= 0) {
                countDown(false);
                mActivity.runOnUiThread(() -> {
                    mTvResend.setText(resentStringRes);
                    mTvResend.setEnabled(true);
                });
            } else {
                // Post-decrement captures the value before it drops, so the number displayed is
                // the one that was current at this tick.
                final int leftSecond = mLeftSecond--;
                mActivity.runOnUiThread(() -> {
                    mTvResend.setText(String.format(mActivity.getString(R.string.label_phone_resend_time), leftSecond));
                    mTvResend.setEnabled(false);
                });
            }
        });

        mEtPhone.addTextChangedListener(new PhoneNumberTextWatcher(mEtPhone) {
            @Override
            public void onPhoneChanged(Editable editable, String beforeText, String afterText) {
                int len = editable.toString().length();
                if (len > 0) {
                    mTvPhoneClear.setVisibility(VISIBLE);
                } else {
                    mTvPhoneClear.setVisibility(GONE);
                }

                // Exactly 13 characters of field text enables submit, and any other length
                // disables it. This watcher and the code watcher both write the same button, so
                // the field edited last decides.
                if (len == 13) {
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setEnabled(false);
                }
            }
        });

        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ActivityUtils.setSoftInputVisible(mEtPhone, true);
                // On focus, this field's clear icon follows its content, and the other field's
                // icon is hidden so at most one shows.
                if (StringUtils.isEmptyText(mEtPhone.getText())) {
                    mTvPhoneClear.setVisibility(GONE);
                } else {
                    mTvPhoneClear.setVisibility(VISIBLE);
                    mTvCodeClear.setVisibility(GONE);
                }
            } else {
                mTvPhoneClear.setVisibility(GONE);
            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                if (len > 0) {
                    mTvCodeClear.setVisibility(VISIBLE);
                } else {
                    mTvCodeClear.setVisibility(GONE);
                }

                // A 6-character code enables submit, and any other length disables it.
                if (len == 6) {
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setEnabled(false);
                }
            }
        });

        mEtCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ActivityUtils.setSoftInputVisible(mEtCode, true);
                if (StringUtils.isEmptyText(mEtCode.getText())) {
                    mTvCodeClear.setVisibility(GONE);
                } else {
                    mTvCodeClear.setVisibility(VISIBLE);
                    mTvPhoneClear.setVisibility(GONE);
                }
            } else {
                mTvCodeClear.setVisibility(GONE);
            }
        });

        mTvPhoneClear.setOnClickListener(v -> {
            mEtPhone.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTvCodeClear.setOnClickListener(v -> {
            mEtCode.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTvResend.setOnClickListener(PhoneLayout.this::sendSmsCode);

        mTvSubmit.setOnClickListener(PhoneLayout.this::submit);
    }

    /**
     * Returns the trimmed code, or "" when the field is empty.
     */
    private String getCode() {
        if (StringUtils.isEmptyText(mEtCode.getText())) {
            return "";
        } else {
            return mEtCode.getText().toString().trim();
        }
    }

    private void initContentView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.wgt_phone, this, true);

        mLLPhone = view.findViewById(R.id.ll_phone_phone);
        mViewMiddle = view.findViewById(R.id.view_middle);
        mEtPhone = view.findViewById(R.id.et_phone_phone);
        mTvPhoneClear = view.findViewById(R.id.tv_phone_phone_clear);

        mLlCode = view.findViewById(R.id.ll_phone_code);
        mEtCode = view.findViewById(R.id.et_phone_code);
        mTvCodeClear = view.findViewById(R.id.tv_phone_code_clear);
        mTvResend = view.findViewById(R.id.tv_phone_resend);
        mTvSubmit = view.findViewById(R.id.tv_phone_submit);

        mLlAgreement = view.findViewById(R.id.ll_phone_agreement);
        mIvAgreement = view.findViewById(R.id.iv_phone_agreement);
        mTvAgreement = view.findViewById(R.id.tv_phone_agreement);
    }

    @SensorsDataInstrumented
    private void sendSmsCode(View v) {
        if (null != mOnResendClickListener) {
            mOnResendClickListener.onResend(v, getPhone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void submit(View v) {
        if (null != mOnSubmitClickListener) {
            mOnSubmitClickListener.onSubmit(v, getPhone(), getCode());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing when no timer exists. true resets the count to 60 and starts the timer. false
     * stops it and restores the resend label on the UI thread.
     */
    public void countDown(boolean isStart) {
        if (mTimerListener == null) {
            return;
        }
        if (isStart) {
            mLeftSecond = 60;
            mTimerListener.start();
        } else {
            mTimerListener.stop();
            mActivity.runOnUiThread(() -> {
                mTvResend.setText(resentStringRes);
                mTvResend.setEnabled(true);
            });
        }
    }

    public void enableSubmit() {
        mTvSubmit.setEnabled(true);
    }

    public String getPhone() {
        if (StringUtils.isEmptyText(mEtPhone.getText())) {
            return "";
        } else {
            return mEtPhone.getText().toString().trim();
        }
    }

    public void hideAgreementLayout() {
        mLlAgreement.setVisibility(GONE);
    }

    /**
     * Returns to the phone step: the phone field becomes editable, the code row is hidden, and
     * submit stays disabled until the phone watcher fires.
     */
    public void hideCodeLayout() {
        mEtPhone.requestFocus();
        mEtPhone.setEnabled(true);
        mTvPhoneClear.setVisibility(View.GONE);
        mLlCode.setVisibility(View.GONE);
        mTvSubmit.setText(R.string.label_phone_submit_code);
        mTvSubmit.setEnabled(false);
    }

    public void hidePhoneLayout() {
        mViewMiddle.setVisibility(GONE);
        mLLPhone.setVisibility(GONE);
    }

    public boolean isAgree() {
        return mIsAgree;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a BaseActivity host is observed, so with any other host onDestroy is never
        // triggered by the lifecycle.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops the ticking so the callback no longer posts to the destroyed activity.
        mTimerListener.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the observer on detach pairs with the add in onAttachedToWindow, so one
        // re-attach does not register the view twice.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).getLifecycle().removeObserver(this);
        }
    }

    public void setCodeHint(String hint) {
        mEtPhone.setHint(hint);
    }

    public void setOnResendClickListener(ResendClickListener mOnResendClickListener) {
        this.mOnResendClickListener = mOnResendClickListener;
    }

    public void setOnSubmitClickListener(SubmitClickListener mOnSubmitClickListener) {
        this.mOnSubmitClickListener = mOnSubmitClickListener;
    }

    public void setPhone(String phone) {
        mEtPhone.setText(phone);
    }

    public void setResendStringRes(@StringRes int resStringId) {
        this.resentStringRes = resStringId;
    }

    public void setSubmitText(String text) {
        mTvSubmit.setText(text);
    }

    public void showAgreementLayout() {
        mLlAgreement.setVisibility(VISIBLE);
    }

    /**
     * Moves to the code step: it locks the phone field, shows the code row and disables submit
     * until 6 code characters are entered.
     */
    public void showCodeLayout() {
        mEtCode.requestFocus();
        mEtPhone.setEnabled(false);
        mTvPhoneClear.setVisibility(View.GONE);
        mLlCode.setVisibility(View.VISIBLE);
        mTvSubmit.setText(R.string.label_phone_submit_login);
        mTvSubmit.setEnabled(false);
    }

    /**
     * Same as showCodeLayout() except that the button text comes from the caller instead of a
     * string resource.
     */
    public void showCodeLayout(String btnText) {
        mEtCode.requestFocus();
        mEtPhone.setEnabled(false);
        mTvPhoneClear.setVisibility(View.GONE);
        mLlCode.setVisibility(View.VISIBLE);
        mTvSubmit.setText(btnText);
        mTvSubmit.setEnabled(false);
    }

    public void unEnableSubmit() {
        mTvSubmit.setEnabled(false);
    }

    public interface ResendClickListener {
        void onResend(View v, String phone);
    }

    public interface SubmitClickListener {
        void onSubmit(View v, String phone, String code);
    }
}
