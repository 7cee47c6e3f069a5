/*
 * Shows the deposit-payment screen for one auction event, identified by an id passed in the
 * arguments. Each deposit-order response from the activity-scoped view model goes first to the
 * fragment-scoped view model and then into the view. The view is built either as a ladder layout,
 * where the user types an amount that is checked by the server, or as a fixed layout with a preset
 * amount. The shared pay button reads the current amount, checks it again through the view model,
 * and then opens the returned pay link. Amounts move between the code and the server in cents (分);
 * the ladder input box works in whole yuan, so the code multiplies or divides by 100 at each
 * crossing.
 */
package com.dorsavex.auction.modules.deposit.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.AuctionNavigator;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.model.PayDepositVM;
import com.dorsavex.auction.modules.deposit.model.ValidateDepositResultVM;
import com.dorsavex.auction.core.deposit.helper.DepositPaySession;
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper;
import com.dorsavex.auction.databinding.YitAuctionFragmentPayActivityDepositBinding;
import com.dorsavex.auction.databinding.YitAuctionLayoutPayDepositFixedDepositBinding;
import com.dorsavex.auction.databinding.YitAuctionLayoutPayDepositLadderDepositBinding;
import com.dorsavex.auction.modules.deposit.viewmodel.PayActivityDepositViewModel;
import com.dorsavex.auction.modules.deposit.viewmodel.PayDepositViewModel;
import com.dorsavex.auction.modules.deposit.widget.DepositRuleDialog;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseFragment;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.PriceFormatter;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.TypefaceUtils;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.ActivityUtils;

import java.util.List;
import java.util.Locale;

/**
 * Must be created through newInstance so that onCreate can read the event id; without arguments
 * activityId stays 0.
 */
public class PayActivityDepositFragment extends BaseFragment {
    private static final String ARG_PAY_DEPOSIT_ACTIVITY_ID = "ARG_PAY_DEPOSIT_ACTIVITY_ID";

    /**
     * Server-side event id, used in every view-model call and attached to every analytics event.
     */
    private int activityId;
    /**
     * Set on every bind; submitDeposit also uses it as the view that posts the delayed finish.
     */
    TextView activityNameView;
    /**
     * These three are only assigned in bindFixedDeposit, so they stay null while only ladder
     * content has been shown.
     */
    TextView multipleView;
    TextView warningView;
    LinearLayout warningLayout;
    /**
     * Kept so onDestroy can dismiss a rule dialog that is still open; replaced each time the rule
     * button is clicked.
     */
    private DepositRuleDialog ruleDialog;

    private YitAuctionFragmentPayActivityDepositBinding binding;
    /**
     * Rebuilt on every ladder bind; getCurrentEnterDepositAmount and submitDeposit read the newest
     * one, so they need a ladder bind to have run first.
     */
    private YitAuctionLayoutPayDepositLadderDepositBinding ladderBinding;

    private PayActivityDepositViewModel activityViewModel;
    /**
     * Scoped to the host activity, unlike activityViewModel, so the deposit response and keyboard
     * events come from state the activity owns.
     */
    private PayDepositViewModel depositViewModel;

    @Override
    public int getLayoutViewId() {
        return R.layout.yit_auction_fragment_pay_activity_deposit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // getInt returns 0 when the key is missing.
            activityId = arguments.getInt(ARG_PAY_DEPOSIT_ACTIVITY_ID);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the ladder rule button has been clicked at least once.
        if (ruleDialog != null) {
            ruleDialog.dismiss();
        }
    }

    @Override
    public void initView(View view) {
        binding = YitAuctionFragmentPayActivityDepositBinding.bind(view);

        activityViewModel = new ViewModelProvider(this).get(PayActivityDepositViewModel.class);

        // Must be created before observeViewModels, which subscribes to its LiveData.
        depositViewModel = new ViewModelProvider(activity).get(PayDepositViewModel.class);
        observeViewModels();
    }

    private void observeViewModels() {

        // Each new response rebuilds the whole deposit section. updateFromResponse runs first
        // because bindDepositOrder reads getLadderDeposit from activityViewModel to choose the
        // layout.
        depositViewModel.getDataLD().getDataLD().observe(getViewLifecycleOwner(), depositOrderRespV2 -> {
            activityViewModel.updateFromResponse(depositOrderRespV2);
            bindDepositOrder(depositOrderRespV2);
        });

        // When the keyboard opens or closes, the typed ladder amount is sent for a quiet check,
        // with no toast, so the rule text reflects the latest input.
        depositViewModel.getKeyBoardShowHideStateChangedLD().getDataLD().observe(getViewLifecycleOwner(), stateBoolean -> {
            if (!activityViewModel.getLadderDeposit()) {
                return;   // only a ladder deposit has a typed amount; a fixed one has no ladderBinding
            }
            int inputDeposit = getCurrentEnterDepositAmount();
            // getCurrentEnterDepositAmount returns -100 for an empty or non-integer box, so
            // nothing is sent then.
            if (inputDeposit < 0) {
                return;
            }
            submitLadderAmount(ladderBinding, inputDeposit, false);
        });

    }

    private SAStat.EventMore getEventMore() {
        // Every analytics event on this screen carries the event id under event_activity_id.
        return SAStat.EventMore.build("event_activity_id", String.valueOf(activityId));
    }

    private void bindDepositOrder(Api_AUCTIONCLIENT_DepositOrderRespV2 depositOrderRespV2) {

        // Checking visibility makes the exposure event fire only for the first response, even
        // though later responses bind the view again.
        if (this.binding.llBottom.getVisibility() != View.VISIBLE) {
            this.binding.llBottom.setVisibility(View.VISIBLE);
            SAStat.exposeActivity(activity, "e_2021060113345247", getEventMore());
        }

        View depositInfoView;
        if (activityViewModel.getLadderDeposit()) {
            // The layout is inflated with attachToRoot false and added by hand below, after the
            // old content is cleared.
            ladderBinding = YitAuctionLayoutPayDepositLadderDepositBinding.inflate(LayoutInflater.from(activity), this.binding.flDepositContent, false);
            depositInfoView = ladderBinding.getRoot();
            bindLadderDeposit(depositOrderRespV2, ladderBinding);
        } else {
            YitAuctionLayoutPayDepositFixedDepositBinding fixedBinding = YitAuctionLayoutPayDepositFixedDepositBinding.inflate(LayoutInflater.from(activity),
                    this.binding.flDepositContent, false);
            depositInfoView = fixedBinding.getRoot();
            bindFixedDeposit(depositOrderRespV2, fixedBinding);
        }
        // Clearing first keeps exactly one deposit layout in the container across repeated
        // responses.
        this.binding.flDepositContent.removeAllViews();
        this.binding.flDepositContent.addView(depositInfoView);

        activityNameView = depositInfoView.findViewById(R.id.tv_activity_name);
        //增加标签展示
        if (DepositTypeHelper.shouldHideDepositLabel(depositOrderRespV2.auctionDepositType)) {
            activityNameView.setText(depositOrderRespV2.activityName);
        } else {
            activityNameView.setText(depositOrderRespV2.activityName + "  拍卖会保证金");
        }

        // Cleared so rows from an earlier response do not pile up when the same instructions
        // arrive again.
        binding.llRegulations.removeAllViews();
        //重要规则的展示
        for (String string : depositOrderRespV2.depositInstructionList) {
            View item = LayoutInflater.from(activity)
                    .inflate(R.layout.item_auction_deposit_regulation, binding.llRegulations, false);
            ((TextView) item.findViewById(R.id.tv_regulation)).setText(string);
            binding.llRegulations.addView(item);
        }
        binding.ivScale.setScaleFromText(depositOrderRespV2.auctionRulePictureUrl, 0.5233333F);
        binding.ivScale.loadImage(depositOrderRespV2.auctionRulePictureUrl);
        //缴纳底部按钮

        TypefaceUtils.setClickAction(binding.rtvPayDepositBtn, v -> {
            SAStat.clickActivity(activity, "e_2021060113355088", getEventMore());

            if (binding.agreementLayout.isChecked()) {
                submitDeposit();
            } else {
                ToastUtils.showShort("请勾选 “同意《星河竞拍协议》“");
            }
            ActivityUtils.hideSoftInput(activity);
            return null;
        });
    }

    /**
     * 绑定梯度缴纳UI
     */
    private void bindLadderDeposit(final Api_AUCTIONCLIENT_DepositOrderRespV2 depositOrderRespV2, final YitAuctionLayoutPayDepositLadderDepositBinding binding) {

        // When the ladder info is null, none of the input, rule or pay-all handling is wired, and
        // only the submit button is disabled.
        final Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo ladderPayDepositOrderInfo = depositOrderRespV2.ladderPayDepositOrderInfo;
        if (ladderPayDepositOrderInfo != null) {
            binding.tvLadderDepositHint.setText(ladderPayDepositOrderInfo.depositTip);
            binding.tvPayAllDeposit.setText(ladderPayDepositOrderInfo.needPayDesc);

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty box resets the hint and rule text. Non-numeric text leaves amount
                    // at 0 after the failed parse, so the pay-all button is styled as if nothing
                    // were typed.
                    String str = s.toString();
                    int amount = 0;
                    if (TextUtils.isEmpty(str)) {
                        // 输入框为空则重新初始化
                        initLadderDeposit(binding, ladderPayDepositOrderInfo, this);
                    } else {
                        // 输入有效数字则隐藏输入为空的提示
                        hideLadderWarning(binding, ladderPayDepositOrderInfo, this);
                        try {
                            amount = Integer.parseInt(str);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // The typed yuan are converted to cents before comparing, e.g. "20" becomes
                    // 2000, the unit of needPayToMaxDeposit.
                    refreshLadderButton(amount * 100, binding, ladderPayDepositOrderInfo);
                }
            };

            binding.etDeposit.addTextChangedListener(textWatcher);

            // Returning false only observes the touch, so the EditText still handles focus and
            // cursor as usual; the click event is logged on ACTION_UP.
            binding.etDeposit.setOnTouchListener((v, event) -> {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    SAStat.clickActivity(activity, "e_2021060113330260", getEventMore());
                }
                return false;
            });

            // UI初始化
            initLadderDeposit(binding, ladderPayDepositOrderInfo, textWatcher);

            // 点击查看规则规则
            TypefaceUtils.setClickAction(binding.flDepositRule, (v) -> {
                // The dialog opens only when the server sent rule text; an empty or missing list
                // makes the click do nothing.
                List<String> list = ladderPayDepositOrderInfo.depositDesc;
                if (CollectionUtils.isEmpty(list)) {
                    return null;
                }
                ruleDialog = new DepositRuleDialog(activity);
                ruleDialog.showRules(list);
                return null;
            });

            TypefaceUtils.setClickAction(binding.tvPayAllDeposit, (v) -> {
                SAStat.clickActivity(activity, "e_2021060113335721", getEventMore());
                // The full amount comes in cents and is written to the box in whole yuan by
                // integer division, e.g. 150050 shows as "1500". The check below still sends the
                // exact cent value and asks for a toast when it fails.
                int all = activityViewModel.getLadderDepositAllNeedPayAmount();
                String str = String.valueOf(all / 100);
                TypefaceUtils.setText(binding.etDeposit, str);
                updateSubmitButton(true);
                submitLadderAmount(binding, all, true);
                return null;
            });

        }
        // The ladder layout starts with submit disabled until the user types an amount or taps
        // pay-all.
        updateSubmitButton(false);
    }

    /**
     * 重置到初始状态，输入框为空时需要展示输入，并提供最小输入
     */
    private void initLadderDeposit(final YitAuctionLayoutPayDepositLadderDepositBinding binding, final Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo ladderPayDepositOrderInfo, TextWatcher textWatcher) {

        int baseDeposit = ladderPayDepositOrderInfo.baseDeposit;
        // The hint shows the minimum in yuan, e.g. a baseDeposit of 50000 cents shows 500.
        int minAmount = baseDeposit / 100;

        binding.tvEtDepositHint.setVisibility(View.VISIBLE);
        binding.tvEtDepositHint.setText(getString(R.string.yit_auction_ladder_deposit_empty_hint, minAmount));
        //输入内容为合法

        ValidateDepositResultVM validateDepositResultVM = new ValidateDepositResultVM();
        validateDepositResultVM.setLegalDepositAmount(true);
        validateDepositResultVM.setDepositDesc(ladderPayDepositOrderInfo.depositFactorDesc);
        updateDepositState(validateDepositResultVM, binding, false);
    }

    /**
     * 刷新全部缴纳按钮是否可点
     *
     * @param amount 当前输入的缴纳金额（分）
     */
    private void refreshLadderButton(int amount, final YitAuctionLayoutPayDepositLadderDepositBinding binding, final Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo ladderPayDepositOrderInfo) {
        // Only forwards to applyLadderButtonStyle, which does the styling.
        applyLadderButtonStyle(amount, binding, ladderPayDepositOrderInfo);
    }

    /**
     * 重置全部缴纳按钮的样式
     *
     * @param amount                    当前输入的缴纳金额（分）
     */
    private void applyLadderButtonStyle(int amount, final YitAuctionLayoutPayDepositLadderDepositBinding binding, final Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo ladderPayDepositOrderInfo) {
        // A 2dp corner radius and a 0.5dp border, shared by both button states.
        float r2 = DisplayUtils.dp2px(2.0F);
        int d2 = DisplayUtils.dp2px(0.5F);

        // Only an exact cent match with the amount still needed to reach the maximum disables
        // pay-all, in gray; any other value, including 0, leaves it enabled in red.
        if (ladderPayDepositOrderInfo.needPayToMaxDeposit == amount) {
            int color = ContextCompat.getColor(activity, R.color.color_EEEEEE);
            binding.tvPayAllDeposit.setStyle(color, color, d2, r2, r2, r2, r2);
            binding.tvPayAllDeposit.setTextColor(ContextCompat.getColor(activity, R.color.color_cccccc));
            binding.tvPayAllDeposit.setEnabled(false);
        } else {
            int colorBG = ContextCompat.getColor(activity, R.color.yit_auction_color_fbf1f1);
            int colorBorder = ContextCompat.getColor(activity, R.color.color_D97D7B);
            // 可点按钮蛮红
            binding.tvPayAllDeposit.setStyle(colorBG, colorBorder, d2, r2, r2, r2, r2);
            binding.tvPayAllDeposit.setTextColor(ContextCompat.getColor(activity, R.color.color_C13B38));
            binding.tvPayAllDeposit.setEnabled(true);
        }
    }

    /**
     * 更新了缴纳输入规则，ui对应显示
     *
     * @param validateDepositResultVM 输入规则验证境过
     * @param binding 展示缴纳规则UI
     */
    private void updateDepositState(final ValidateDepositResultVM validateDepositResultVM, final YitAuctionLayoutPayDepositLadderDepositBinding binding, boolean showToast) {
        // Makes the rule row visible and colors it gray for a legal amount or red for an illegal
        // one; the description text is always replaced with the result's.
        binding.groupVerifyResultItvRule.setVisibility(View.VISIBLE);
        if (validateDepositResultVM.isLegalDepositAmount()) {
            binding.itvDepositRule.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
            binding.tvDepositVerifyResult.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        } else {
            binding.itvDepositRule.setTextColor(ContextCompat.getColor(activity, R.color.color_C13B38));
            binding.tvDepositVerifyResult.setTextColor(ContextCompat.getColor(activity, R.color.color_C13B38));
            // A toast is shown only for an illegal amount, and only when the caller asked for one.
            if (showToast) {
                ToastUtils.show(activity, validateDepositResultVM.getDepositDesc());
            }
        }
        binding.tvDepositVerifyResult.setText(validateDepositResultVM.getDepositDesc());
    }

    /**
     * 缴纳金额回调监听
     */
    private ApiCallback<ValidateDepositResultVM> createDepositCallback(final YitAuctionLayoutPayDepositLadderDepositBinding binding, boolean showToast) {
        // A failed request only shows the server message; the rule row keeps its last state.
        return new ApiCallback<ValidateDepositResultVM>() {
            @Override
            public void onFailure(SimpleMsg msg) {
                super.onFailure(msg);
                ToastUtils.show(activity, msg.getMessage());
            }

            @Override
            public void onSuccess(ValidateDepositResultVM data) {
                super.onSuccess(data);
                updateDepositState(data, binding, showToast);
            }
        };
    }

    private void submitLadderAmount(final YitAuctionLayoutPayDepositLadderDepositBinding binding, int amount, boolean showToast) {
        // The callback is built with showToast false, so the callback never toasts itself; the
        // flag goes to checkDepositAmount instead.
        activityViewModel.checkDepositAmount(activityId, amount, createDepositCallback(binding, false), showToast);
    }

    /**
     * 更新按钮样式
     */
    private void updateSubmitButton(boolean enable) {
        // Color and enabled state always change together, so a gray button cannot be tapped.
        if (enable) {
            this.binding.rtvPayDepositBtn.setSolidColor(ThemeColors.ENABLED);
        } else {
            this.binding.rtvPayDepositBtn.setSolidColor(ThemeColors.DISABLED);
        }
        this.binding.rtvPayDepositBtn.setEnabled(enable);
    }

    private void submitDeposit() {
        // A negative amount means the ladder box was empty or invalid;
        // getCurrentEnterDepositAmount has already disabled the button or shown a toast.
        int amount = getCurrentDepositAmount();
        if (amount < 0) {
            return;
        }
        // The first callback receives the amount-check result and may show a toast if the amount
        // is illegal. The second follows the pay request, showing loading from onStart until
        // onComplete.
        activityViewModel.checkAndGoToPay(activityId, amount, createDepositCallback(ladderBinding, true), new ApiCallback<PayDepositVM>() {

            @Override
            public void onStart() {
                super.onStart();
                activity.showDefaultLoading();
            }

            @Override
            public void onSuccess(PayDepositVM data) {
                super.onSuccess(data);

                // When the auction has ended, the toast gets 3000 ms before the screen closes, and
                // isAlive stops finish from running on an activity that has already gone.
                if (data.isAuctionEnded()) {
                    ToastUtils.showShort("当前拍品拍卖已结束");
                    activityNameView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityUtils.isAlive(activity)) {
                                activity.finish();
                            }
                        }
                    }, 3000);
                } else {
                    openPayPage(data.getLink());
                }
            }

            @Override
            public void onFailure(SimpleMsg data) {
                super.onFailure(data);
                // The defaults cover a null message: error type 0 and empty text, which falls
                // through to an empty toast.
                String message = "";
                int errCode = 0;
                if (data != null) {
                    errCode = data.getType();
                    message = data.getMessage();
                }
                // Only this error type gets a centered confirm dialog with the server's message;
                // its positive button goes to the pay page, while "知道了" has no action.
                if (52210006 == errCode) {
                    activity.showConfirmDialogWithGravity("", message, Gravity.CENTER, "前往支付", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            AuctionNavigator.navigateToPay(activity);
                            // Reports the click to the analytics SDK, since the anonymous listener
                            // is instrumented by hand.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "知道了", null);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                activity.dismissDialogs();
            }
        });
    }

    private void openPayPage(String payLink) {
        // The H5 deposit path is stored in the session before navigating, so it is in place when
        // the pay link opens.
        DepositPaySession.setPayDepositPath("https://h5app.mall.example/apponly_auction_paydeposit.html");
        Navigator.build(payLink, new String[0]).navigate(activity);
    }

    private int getCurrentDepositAmount() {
        // The ladder amount comes from the input box, the fixed one from the view model; both are
        // in cents.
        if (activityViewModel.getLadderDeposit()) {
            // 梯度
            return getCurrentEnterDepositAmount();
        }
        // 固定
        return activityViewModel.getFixDepositAmount();
    }

    private int getCurrentEnterDepositAmount() {
        // A null getText is treated as empty text. Besides returning cents, this method also sets
        // the submit button: disabled when the box is empty, enabled otherwise.
        String amountStr = ladderBinding.etDeposit.getText() != null ? ladderBinding.etDeposit.getText().toString() : "";
        int moneyAmount = -1;
        if (TextUtils.isEmpty(amountStr)) {
            // 金额为null则不让提交
            updateSubmitButton(false);
        } else {
            updateSubmitButton(true);
            try {
                moneyAmount = Integer.parseInt(amountStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.show(activity, "请输入整数金额");
            }
        }
        // -1 becomes -100 for empty or unparsable input, so callers only test for a negative
        // value; e.g. "35" returns 3500.
        return moneyAmount * 100;
    }


    /**
     * 隐藏提示为空的警告
     */
    private void hideLadderWarning(YitAuctionLayoutPayDepositLadderDepositBinding binding, Api_AUCTIONCLIENT_DepositOrderRespV2_LadderPayDepositOrderInfo ladderPayDepositOrderInfo, TextWatcher textWatcher) {
        // Only the empty-input hint is hidden; the other parameters are not read.
        binding.tvEtDepositHint.setVisibility(View.GONE);
    }

    /**
     * 绑定固定缴纳UI
     * 展示支付金额，保证金、优惠信息等等
     */
    private void bindFixedDeposit(final Api_AUCTIONCLIENT_DepositOrderRespV2 depositOrderRespV2, final YitAuctionLayoutPayDepositFixedDepositBinding binding) {
        // All three stay 0 when fixed info is missing, which hides the multiplier and shows a zero
        // deposit.
        int totalDeposit = 0;
        int baseDeposit = 0;
        int multiple = 0;

        Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo fixPayDepositOrderInfo = depositOrderRespV2.fixPayDepositOrderInfo;
        if (fixPayDepositOrderInfo != null) {
            baseDeposit = fixPayDepositOrderInfo.baseDeposit;
            totalDeposit = fixPayDepositOrderInfo.userDeposit;
            multiple = fixPayDepositOrderInfo.depositMultiple;
        }
        int payPrice = depositOrderRespV2.totalActualPrice;
        // 有优惠
        if (payPrice < totalDeposit) {
            binding.tvDiscountDesc.setVisibility(View.VISIBLE);
            // Setting the flags replaces all existing paint flags, so anti-aliasing is set again
            // together with the strike-through.
            binding.tvDiscountDesc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.tvDiscountDesc.setText("¥" + PriceFormatter.format(totalDeposit));

            binding.tvDiscountPrice.setText(PriceFormatter.format(payPrice));
            binding.tvTotalDepositDesc.setVisibility(View.VISIBLE);
            binding.tvTotalDepositDesc.setText(depositOrderRespV2.offAmountDesc);
        } else {
            binding.tvDiscountDesc.setVisibility(View.GONE);
            binding.tvDiscountPrice.setText(PriceFormatter.format(totalDeposit));
            binding.tvTotalDepositDesc.setVisibility(View.GONE);
        }

        multipleView = binding.tvTotalDeposit;
        warningLayout = binding.layoutDepositWarning.getRoot();
        warningView = warningLayout.findViewById(R.id.tv_warning);

        // A multiple of 0 or 1 means a normal deposit, so the breakdown and the default warning
        // are hidden. For 3, for example, the breakdown reads "（¥base x 3）" and the warning names
        // 3 times.
        if (multiple <= 1) {
            multipleView.setVisibility(View.GONE);
            warningLayout.setVisibility(View.GONE);
        } else {
            multipleView.setVisibility(View.VISIBLE);
            multipleView.setText(String.format(Locale.CHINA, "（¥%s x %d）", PriceFormatter.format(baseDeposit), multiple));

            warningLayout.setVisibility(View.VISIBLE);
            warningView.setText(String.format(Locale.CHINA, "根据您的违约记录，本次拍卖需缴纳%d倍保证金", multiple));
        }
        // A fixed amount needs no input, so submit is enabled straight away.
        updateSubmitButton(true);
    }

    /**
     * 创建
     */
    public static PayActivityDepositFragment newInstance(int activityId) {
        // The id goes into the arguments, which onCreate reads.
        Bundle args = new Bundle();
        args.putInt(ARG_PAY_DEPOSIT_ACTIVITY_ID, activityId);
        PayActivityDepositFragment fragment = new PayActivityDepositFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
