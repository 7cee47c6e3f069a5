/*
 * Hosts the deposit payment screen: it asks PayDepositViewModel for the deposit order and reacts
 * to its loading, data and error LiveData. When data arrives, the deposit type picks both the
 * header styling and the fragment placed in fl_content_container, which receives the injected ids.
 * A global-layout observer feeds a flipping keyboard flag into the view model. When the page is
 * brought back with an "isSuccess" extra, onNewIntent works out which H5 page matches, posts an
 * event or navigates accordingly, and finishes with RESULT_OK.
 */
package com.dorsavex.auction.modules.deposit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dorsavex.auction.R;
import com.dorsavex.auction.core.deposit.event.DepositPaidEvent;
import com.dorsavex.auction.core.deposit.helper.DepositPaySession;
import com.dorsavex.auction.core.deposit.helper.DepositTypeHelper;
import com.dorsavex.auction.databinding.YitAuctionActivityAutcionPayDepositBinding;
import com.dorsavex.auction.modules.deposit.ui.fragment.PayActivityDepositFragment;
import com.dorsavex.auction.modules.deposit.ui.fragment.PayGeneralDepositFragment;
import com.dorsavex.auction.modules.deposit.viewmodel.PayDepositViewModel;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.H5UrlChecker;
import com.milania.common.utils.KeyboardObserver;
import com.milania.common.utils.SafeClickListener;
import com.milania.navigator.Navigator;
import com.milania.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PayDepositActivity extends BaseActivity {
    /**
     * activityId, skuId and source are filled by PayDepositActivity$$AutowiredInjector and passed
     * unchanged to the view model and fragments.
     */
    public int activityId;

    public int skuId;

    public String source;
    private PayDepositViewModel viewModel;
    YitAuctionActivityAutcionPayDepositBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = YitAuctionActivityAutcionPayDepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(PayDepositViewModel.class);
        observeViewModel();
        binding.backButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                PayDepositActivity.this.onBackPressed();
            }
        });
        // 每次全局布局变化时翻转键盘显示状态
        layoutListener = KeyboardObserver.observe(binding.getRoot(), () -> {
            // Starts from false when no value exists yet, then alternates: null gives false, false
            // gives true, true gives false.
            Boolean lastValue = viewModel.getKeyBoardShowHideStateChangedLD().getDataLD().getValue();
            boolean newStatus;
            if (lastValue != null) {
                newStatus = !lastValue;
            } else {
                newStatus = false;
            }
            viewModel.getKeyBoardShowHideStateChangedLD().setData(newStatus);
        });
        loadDeposit();
    }

    /**
     * Accent header for general deposits, with a background view stretched behind the status bar.
     */
    private void showGeneralDepositStyle() {
        binding.rlHead.setBackgroundColor(ThemeColors.ACCENT_BACKGROUND);
        binding.backButton.setTextColor(ThemeColors.ACCENT_TEXT);
        binding.titleView.setTextColor(ThemeColors.ACCENT_TEXT);
        binding.viewHeaderLine.setVisibility(View.INVISIBLE);
        StatusBarUtils.setColor(this, ThemeColors.PRIMARY_BACKGROUND, 0xFF);
        StatusBarUtils.setPaddingForStatusBar(this, binding.rlHead);
        binding.bgDepositTitleView.setVisibility(View.VISIBLE);
        // Posted so rlHead has been measured; the background then covers header plus status bar,
        // e.g. a 144 px header and a 72 px bar give 216 px.
        binding.rlHead.post(() -> {
            final int viewHeight = binding.rlHead.getHeight() + StatusBarUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams layoutParams = binding.bgDepositTitleView.getLayoutParams();
            layoutParams.height = viewHeight;
            binding.bgDepositTitleView.setLayoutParams(layoutParams);
        });

    }

    /**
     * Primary header for other deposit types; shows the divider and hides the stretched
     * background.
     */
    private void showActivityDepositStyle() {
        binding.rlHead.setBackgroundColor(ThemeColors.PRIMARY_BACKGROUND);
        binding.backButton.setTextColor(ThemeColors.PRIMARY_TEXT);
        binding.titleView.setTextColor(ThemeColors.PRIMARY_TEXT);
        binding.viewHeaderLine.setVisibility(View.VISIBLE);
        binding.bgDepositTitleView.setVisibility(View.INVISIBLE);
    }

    private void observeViewModel() {
        // The emitted value is not read; any emission shows the loading overlay.
        viewModel.getLoadingLD().getDataLD().observe(this, showLoading -> {
            binding.flLoadingParent.setVisibility(View.VISIBLE);
            binding.loading.showLoadingDefault();
        });
        viewModel.getDataLD().getDataLD().observe(this, data -> {
            // Each data emission replaces the content fragment, so a reload after an error swaps
            // in a fresh one.
            binding.flLoadingParent.setVisibility(View.INVISIBLE);
            binding.loading.showData();
            BaseFragment fragment;
            if (DepositTypeHelper.isGeneralDeposit(data.auctionDepositType)) {
                showGeneralDepositStyle();
                fragment = PayGeneralDepositFragment.newInstance(activityId, skuId, source);
            } else {
                // Every type other than general gets the activity-deposit header and fragment.
                showActivityDepositStyle();
                fragment = PayActivityDepositFragment.newInstance(activityId);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_content_container
                            , fragment)
                    .commit();
        });
        viewModel.getErrorLD().getDataLD().observe(this, simpleMsg -> {
            binding.flLoadingParent.setVisibility(View.VISIBLE);
            // The error view's retry repeats the same request with the injected ids.
            binding.loading.showError(simpleMsg.getContent(), view -> loadDeposit());
        });
    }

    /**
     * 加载数据
     */
    final void loadDeposit() {
        // The only entry to loading: onCreate and the error retry both call it.
        viewModel.loadDepositOrder(activityId, skuId, source);
    }

    /**
     * Kept so onDestroy can detach it from the root's ViewTreeObserver; the null check there
     * covers an observe call that returned nothing.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onDestroy() {
        // Clears the pay session but not the pay source, which onNewIntent reads and clears.
        DepositPaySession.clearPaySession();
        super.onDestroy();
        if (layoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Runs only when the relaunching intent carries an isSuccess key; without that key the
        // page stays open.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("isSuccess")) {
            // The extra must be the string "true"; any other value skips the H5 handling but still
            // finishes with RESULT_OK.
            if ("true".equals(intent.getExtras().getString("isSuccess"))) {
                try {
                    //apponly_auction.html-拍卖会详情页
                    final URL urlAuction = new URL("https://h5app.mall.example/apponly_auction.html");
                    // apponly_lot_detail.html-拍品详情页
                    final URL urlLotDetail = new URL("https://h5app.mall.example/apponly_lot_detail.html");
                    //apponly_auction_my_deposit_account.html-我的保证金账户
                    final URL urlDepositAccount = new URL("https://h5app.mall.example/apponly_auction_my_deposit_account.html");
                    List<URL> urls = new ArrayList<>();
                    urls.add(urlAuction);
                    urls.add(urlLotDetail);
                    urls.add(urlDepositAccount);
                    // The returned path is compared with the paths of the lot-detail and
                    // deposit-account URLs; a match on the auction page leads to no action.
                    String path = H5UrlChecker.findMatchingPath(urls);
                    final String PATH_LotDetail = urlLotDetail.getPath();
                    final String PATH_DepositAccount = urlDepositAccount.getPath();
                    // The source is read and cleared before branching, so it feeds at most one
                    // paid event.
                    String source = DepositPaySession.getPayDepositSource();
                    DepositPaySession.clearPayDepositSource();
                    if (path.equals(PATH_LotDetail)) {
                        EventBus.getDefault().post(new DepositPaidEvent(source));
                    } else if (path.equals(PATH_DepositAccount)) {
                        Navigator.route("https://h5app.mall.example/r/saleAuction/channel").start(this);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

            }
            // Reached after the H5 handling, or after a MalformedURLException is caught.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
