/*
 * Shows one auction lot's detail page. The page is a RecyclerView on a DelegateAdapter, plus a
 * bottom bar for reminders, bids and customer service, a header for multi-lot groups, a
 * recommendation bottom sheet and a floating live-video view. onCreate inflates the binding, then
 * initViewModel builds DetailsViewModel from the injected ids, creates the IM manager, registers
 * LiveData observers and calls start; only after that does initViews wire the widgets. LiveData
 * delivers to observers only once the activity is started, so renderDetails, which touches widgets
 * set up in initViews, runs after that wiring. Section adapters are kept in adapterCache under
 * string keys and reused on every render.
 */
package com.dorsavex.auction.modules.details;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.rtmp.TXLivePlayer;
import com.dorsavex.auction.AuctionNavigator;
import com.dorsavex.auction.AuctionWayUtils;
import com.dorsavex.auction.R;
import com.dorsavex.auction.databinding.YitAuctionActivityProductDetailsBinding;
import com.dorsavex.auction.im.AuctionIMActivityInfo;
import com.dorsavex.auction.im.AuctionIMDealInfo;
import com.dorsavex.auction.im.AuctionImManager;
import com.dorsavex.auction.im.chat.ImChatNavigator;
import com.dorsavex.auction.modules.bid.widget.AucLotListPopup;
import com.dorsavex.auction.modules.bid.widget.AuctionBidDialog;
import com.dorsavex.auction.modules.bid.widget.AuctionResultDialog;
import com.dorsavex.auction.modules.details.adapter.AucLiveBidRecordListAdapter;
import com.dorsavex.auction.modules.details.adapter.AuctionContactCallback;
import com.dorsavex.auction.modules.details.adapter.AuctionContactYitiaoAdapter;
import com.dorsavex.auction.modules.details.adapter.AuctionDetailResourceAdapter;
import com.dorsavex.auction.modules.details.adapter.AuctionDetailResourceSACallback;
import com.dorsavex.auction.modules.details.adapter.AuctionRuleAdapter;
import com.dorsavex.auction.modules.details.adapter.AuctionStatusAdapter;
import com.dorsavex.auction.modules.details.adapter.BidRecordFooterAdapter;
import com.dorsavex.auction.modules.details.adapter.BidRecordListAdapter;
import com.dorsavex.auction.modules.details.adapter.BidRecordTitleAdapter;
import com.dorsavex.auction.modules.details.adapter.DetailsRichAdapter;
import com.dorsavex.auction.modules.details.adapter.PriceAdapter;
import com.dorsavex.auction.modules.details.adapter.ProductAttributeItem;
import com.dorsavex.auction.modules.details.adapter.ProductDescriptionItem;
import com.dorsavex.auction.modules.details.adapter.ProductExpandAdapter;
import com.dorsavex.auction.modules.details.adapter.ProductImageAdapter;
import com.dorsavex.auction.modules.details.adapter.ProductTitleAdapter;
import com.dorsavex.auction.modules.details.adapter.ReferencePriceItem;
import com.dorsavex.auction.modules.details.entity.AuctionDetails;
import com.dorsavex.auction.modules.details.recommend.RecommendAnalysisCallback;
import com.dorsavex.auction.modules.details.recommend.RecommendBidRecordCallback;
import com.dorsavex.auction.modules.details.viewmodel.AuctionBidViewModel;
import com.dorsavex.auction.modules.details.viewmodel.DetailsViewModel;
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatButton;
import com.dorsavex.auction.modules.live.model.LiveUserInfo;
import com.dorsavex.auction.record.BidRecordWrapper;
import com.dorsavex.auction.widget.AuctionBottomBar;
import com.dorsavex.auction.widget.DetailsBottomBar;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_DepositPayingInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeURDM_Counselor;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_LivingRoomInfo;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.bi.BiTracker;
import com.milania.bi.BiTracker2;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.divider.DividerParams;
import com.milania.common.adapter.divider.VDividerAdapter;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.app.AppSession;
import com.milania.common.event.UserStatusEvent;
import com.milania.common.login.LoginManager;
import com.milania.common.services.remind.api.AuctionSubscribeApi;
import com.milania.common.services.share.ShareLinkHelper;
import com.milania.common.services.share.ShareManager;
import com.milania.utils.ListUtils;
import com.milania.common.utils.SAStatEvent;
import com.milania.utils.StringUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.ViewUtils2;
import com.milania.common.widgets.LiveMultiView;
import com.milania.common.widgets.LiveView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.MainThreadUtils;
import com.milania.utils.ParseUtils;
import com.milania.utils.PrefsUtils;
import com.milania.utils.notification.NotificationUtils;
import com.milania.utils.statusbar.StatusBarUtils;
import com.milania.yitbridge.BridgeUtils;

import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsActivity extends BaseActivity implements BidRecordTitleAdapter.BidRecordTitleListener, BidRecordFooterAdapter.BidRecordFooterListener, ProductExpandAdapter.ProductExpandListener, AuctionStatusAdapter.AuctionStatusListener {

    /**
     * Inflated in onCreate. It gives direct access to the recommend sheet, recommend entry, quota
     * hint and status bar views used throughout.
     */
    private YitAuctionActivityProductDetailsBinding binding;
    private RecyclerView recyclerView;
    private ViewGroup loadingParent;
    private LoadingView loadingView;
    public MyAuctionFloatButton myAuctionFloatButton;
    private LiveMultiView liveMultiView;
    private DelegateAdapter delegateAdapter;
    private DetailsViewModel viewModel;
    private AuctionBidViewModel bidViewModel;
    /**
     * Created on the first tap of the switch-lot control and reused afterwards. Its showing state
     * decides whether a tap opens or closes it.
     */
    private AucLotListPopup lotListPopup;
    private MoreLayout moreLayout;

    TextView changeProductText;
    TextView changeProductIcon;
    private ImageView productImage;
    public boolean isFromAuctionEntrance = false;

    /**
     * Keys used here are title, details, details_EXPAND, banner, price, state, bid_record_title,
     * bid_record_list, bid_record_footer, auction_rule and disclaimer. Listeners and one-time
     * exposure events attached when an adapter is created therefore run once per activity. The bid
     * record observer and onExpand/onCollapse look adapters up by key and get null until the first
     * render has created them.
     */
    private Map<String, DelegateAdapter.Adapter> adapterCache = new HashMap<>();

    /* 用于SA分析 */
    private boolean hasSentShareStat = false;


    /**
     * Runs after every data update, but the flag keeps it to a single exposure event. The event is
     * sent only while the share view is visible and details are loaded.
     */
    private void reportShareExposure() {
        if (!hasSentShareStat && bottomBar.getShareView().getVisibility() == View.VISIBLE && viewModel.getAuctionDetails() != null) {
            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202102251374", buildProductStatParams(viewModel.getAuctionDetails()));
            hasSentShareStat = true;
        }
    }

    /**
     * Shows a popup that points at the reminder icon. It returns early if the icon is hidden or
     * the preference flag is already set. The flag is written right after the popup is shown, so
     * the guide appears only once for as long as the stored preference lasts, even if the user
     * closes it at once.
     */
    private void showSubscribeReminderGuide() {
        if (bottomBar.getRemindOperationIcon().getVisibility() != View.VISIBLE) {
            return;
        }
        if (PrefsUtils.getBoolean("KEY_HAS_SHOW_SUBSCRIBE_REMINDER_GUIDE", false)) {
            return;
        }
        PopupWindow window = new PopupWindow();
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.yit_auction_layout_subscribe_reminder_guide, null);
        window.setContentView(view);
        // 点击空白处时，隐藏掉pop窗口
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        // Focusable together with outside-touchable lets touches outside the popup reach the
        // interceptor set below.
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        // Both ACTION_DOWN and ACTION_OUTSIDE dismiss the popup and consume the event, so a tap
        // inside the popup closes it as well. Other actions pass through.
        window.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_DOWN) {
                if (window != null) {
                    window.dismiss();
                }
                return true;
            }
            return false;
        });
        // A negative y of 44dp plus 42dp, 86dp in all, lifts the popup above its anchor instead of
        // dropping it below. The negative x of 88dp shifts it left of the icon.
        int distanceToTop = -(DisplayUtils.dp2px(44) + DisplayUtils.dp2px(42));
        int distanceToLeft = -DisplayUtils.dp2px(88);
        window.showAsDropDown(bottomBar.getRemindOperationIcon(), distanceToLeft, distanceToTop);
        // Closes the popup automatically after 3000 ms. The isShowing check skips the dismiss when
        // the user has already closed it.
        MainThreadUtils.getMain().postDelayed(() -> {
            if (window.isShowing()) {
                window.dismiss();
            }
        }, 3000);
        PrefsUtils.putBoolean("KEY_HAS_SHOW_SUBSCRIBE_REMINDER_GUIDE", true);
    }

    /**
     * 构建商品数据分析数据
     */
    private SAStatEvent.SAStatEventMore buildProductStatParams(@Nullable AuctionDetails auctionDetails) {
        SAStatEvent.SAStatEventMore more = SAStatEvent.SAStatEventMore.build();
        // Null details give empty strings for both keys rather than leaving them out. For example,
        // spuId 1024 with a null spuName yields event_spu_id "1024" and event_spu_name "".
        String spuId = "", spuName = "";
        if (auctionDetails != null) {
            spuId = String.valueOf(auctionDetails.spuId);
            spuName = TextUtils.isEmpty(auctionDetails.spuName) ? "" : auctionDetails.spuName;
        }
        more.putKv("event_spu_id", spuId);
        more.putKv("event_spu_name", spuName);
        return more;
    }

    /**
     * These route parameters are filled by DetailsActivity$$AutowiredInjector from string intent
     * extras. They are public so the injector can assign them, and the three ids are read in
     * onCreate.
     */
    public int activityId;
    public int spuId;
    public int skuId;
    /**
     * When true, the bid dialog opens on the first data update that has activityInfo. The flag is
     * then cleared so later updates do not open it again.
     */
    public boolean showBidDialog;
    public String liveStreamUrl;
    /**
     * A non-empty aucLiveStreamUrl selects the resized auction player branch in setupLiveVideo and
     * the mute re-apply in onResume. Otherwise liveStreamUrl is played with the default layout.
     */
    public String aucLiveStreamUrl;
    public boolean isVideoPortrait;
    public boolean isMute;

    private DetailsBottomBar bottomBar;
    /**
     * Rebuilt from the details on every render. Reminder callbacks change it in place and push it
     * back to the bar, and refreshBottomBar re-applies it.
     */
    private DetailsBottomBar.BottomBarData bottomBarData;
    /**
     * Filled asynchronously by the share setup in setupMoreLayout. shareProduct returns without
     * doing anything while it is still empty.
     */
    private String shareUrl;

    /**
     * Shared by the deal dialog and the result dialog. Each callback only sends an analytics event
     * and has no effect on the page.
     */
    private AuctionResultDialog.AuctionResultListener statListener = new AuctionResultDialog.AuctionResultListener() {
        @Override
        public void onResultShown() {
            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104011425");
        }

        @Override
        public void onShareShown() {
            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104011427");
        }

        @Override
        public void onCloseClicked() {
            SAStatEvent.trackClick("e_69202104011430");
        }

        @Override
        public void onShareClicked() {
            SAStatEvent.trackClick("e_69202104011428");
        }

        @Override
        public void onDealShown() {
            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104011429");
        }

        @Override
        public void onDetailClicked() {
            SAStatEvent.trackClick("e_69202104011426");
        }
    };


    /**
     * Created in initViewModel from the view model. For that reason onCreate must call
     * initViewModel before imHelper.init, and joinImConversation still checks it for null.
     */
    private AuctionImManager imHelper;

    /**
     * Passes the injected ids to DetailsViewModel's constructor. ViewModelProvider calls create
     * only when no instance is stored for this activity yet. After a configuration change, the
     * existing view model keeps the ids it was built with.
     */
    static final class DetailsViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast is unchecked. It works because initViewModel only ever asks this factory
            // for DetailsViewModel.
            return (T) new DetailsViewModel(activityId, spuId, skuId);
        }

        private int activityId;
        private int spuId;
        private int skuId;

        private DetailsViewModelFactory(int activityId, int spuId, int skuId) {
            this.activityId = activityId;
            this.spuId = spuId;
            this.skuId = skuId;
        }
    }

    private void setupRecommendListeners() {
        // The sheet's behavior object is also handed to the recommend view, so the view and this
        // callback act on the same sheet.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.recommendSheet);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Between collapsed and hidden the slide offset runs from 0 to -1. Its absolute
                // value fades the recommend entry in as the sheet hides: offset -0.4 gives alpha
                // 0.4, and a fully hidden sheet gives alpha 1. Positive offsets (expanding) leave
                // the alpha unchanged.
                if (slideOffset <= 0) {
                    slideOffset = Math.abs(slideOffset);
                    binding.recommendEntry.getRoot().animate().alpha(slideOffset);
                }
            }
        });

        // Binding needs the view model, the container and the sheet behavior. Entry clicks go
        // through reportSpuStat, and item clicks report activity id, spu id and tag type.
        binding.recommendView.bind(viewModel, this, binding.recommendContainer, bottomSheetBehavior, new RecommendBidRecordCallback() {
            @Override
            public void onEntryClick() {
                reportSpuStat();
            }
        }, new RecommendAnalysisCallback() {
            @Override
            public void onExposure() {
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_2021062514470433");
            }

            @Override
            public void onItemClick(Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo info, String tagType) {
                SAStatEvent.trackClick("e_2021062514482171", SAStatEvent.SAStatEventMore.build()
                        .putKv("event_activity_id", String.valueOf(info.amActivityId))
                        .putKv("event_spu_id", String.valueOf(info.spuId))
                        .putKv("event_tag_type", tagType));
            }
        });
    }

    /**
     * Also wires the title click and the more menu, so initViews needs only this one call for the
     * top bar.
     */
    private void setupBackButton() {
        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setupTitleClick();
        setupMoreLayout();
    }

    private void setupMoreLayout() {
        moreLayout = findViewById(R.id.wgt_more_layout);
        // Only the more-button click and the extra-menu exposure send events. Home and message
        // clicks report nothing.
        moreLayout.setStatCallback(new MoreLayout.StatCallback() {
            @Override
            public void onHomeClick() {
            }

            @Override
            public void onMessageClick() {
            }

            @Override
            public void onMoreClick() {
                SAStatEvent.trackClick("e_69202010121454");
            }
        });
        moreLayout.setExtraSAStatCallback(new MoreLayout.ExtraStatCallback() {
            @Override
            public void onExtraShow() {
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104011431");
            }
        });
        //设置扩展更多里新增分享动作
        moreLayout.initShare(getNavigatorPath(), new ShareLinkHelper.OnShareUrlListener() {
            @Override
            public void onShareUrl(String url) {
                // The share url arrives asynchronously. Until it is stored here, shareProduct does
                // nothing.
                shareUrl = url;
            }
        }, new ApiCallback<Api_SHARE_PageConfig>() {
            @Override
            public void onSuccess(Api_SHARE_PageConfig response) {
                super.onSuccess(response);
                // The page config decides how the live view starts. If livingRoomInfo is present,
                // its pageLink is used and the room is flagged as live. A null response or missing
                // room info starts the view unflagged with an empty link. In the code shown,
                // setupLiveVideo is called only from this success callback.
                if (response != null) {
                    Api_SHARE_LivingRoomInfo livingRoomInfo = response.livingRoomInfo;
                    if (livingRoomInfo != null) {
                        String pageLink = livingRoomInfo.pageLink;
                        setupLiveVideo(true, pageLink);
                    } else {
                        setupLiveVideo(false, "");
                    }
                } else {
                    setupLiveVideo(false, "");
                }
            }
        });
    }

    /**
     * Runs after initViewModel, so viewModel is already set when any listener attached here fires.
     */
    private void initViews() {
        setupBackButton();

        myAuctionFloatButton = findViewById(R.id.my_auction_float_btn);
        myAuctionFloatButton.adjustBottomMargin(this);

        liveMultiView = findViewById(R.id.wgt_live);
        loadingView = findViewById(R.id.loading);
        loadingParent = findViewById(R.id.fl_loading_parent);
        recyclerView = findViewById(R.id.rv_details);

        // The VirtualLayoutManager drives the DelegateAdapter whose sub-adapter list renderDetails
        // replaces on each update.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // productImage exists only after a header with the product thumbnail has been
                // built. The thumbnail stays hidden while the first list item is visible and
                // appears once that item scrolls off. The check runs only when the scroll state
                // changes, not on every scroll step. The cast relies on the manager set above
                // being a LinearLayoutManager subtype.
                if (productImage != null) {
                    LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layout.findFirstVisibleItemPosition() == 0) {
                        productImage.setVisibility(View.INVISIBLE);
                    } else {
                        productImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        bottomBar = findViewById(R.id.bottom);
        bottomBar.setRemindBtnAnalysisCallback(new AuctionBottomBar.RemindAnalysisCallback() {
            @Override
            public void onRemindShow(String textLabel) {
                // The exposure event combines the product params with the label text the bar
                // reports.
                String pageUrl = getCurrentPageUrl();
                SAStatEvent.trackExposure(pageUrl, "e_69202102251376",
                        SAStatEvent.SAStatEventMore.build()
                                .putKv(buildProductStatParams(viewModel.getAuctionDetails()))
                                .putKv("event_text_label", textLabel));
            }
        });
        bottomBar.setListener(new DetailsBottomBar.DetailBottomBarListener() {
            @Override
            public void onRemindClick() {
                SAStatEvent.trackClick("e_69202102251377", SAStatEvent.SAStatEventMore.build().putKv(buildProductStatParams(viewModel.getAuctionDetails()))
                        .putKv("event_text_label", TextUtils.isEmpty(bottomBar.getRemindView().getTitleStr()) ? "" : bottomBar.getRemindView().getTitleStr()));
                // For a FINISHED activity the tap is only reported. In any other state the
                // reminder is toggled.
                if (TextUtils.equals(viewModel.getAuctionDetails().activityState, "FINISHED")) {
                    //活动已结束
                } else {
                    toggleReminder();
                }
            }

            @Override
            public void onCustomServiceClick(boolean isUnread) {
                // The BI state is "0" when there are unread messages and "1" otherwise. The
                // service link is opened only when the details carry one.
                BiTracker.get().reportClick(bottomBar.getCustomServiceView(), viewModel.getAuctionDetails().
                        getSpmCollective().operation_service, BizParameter.build("state", isUnread ? "0" : "1"));
                SAStatEvent.trackClick("e_69202010121449");
                SAStatEvent.trackClick("e_message_click", buildProductStatParams(viewModel.getAuctionDetails()));
                if (!TextUtils.isEmpty(viewModel.getAuctionDetails().customServiceLink)) {
                    Navigator.build(viewModel.getAuctionDetails().customServiceLink, new String[0]).navigate(activity);
                }
            }

            @Override
            public void onOperationClick(String activityState) {
                BiTracker.get().reportClick(bottomBar.getOperationBtn().getBiview());
                SAStatEvent.trackClick("e_69202102251379", buildProductStatParams(viewModel.getAuctionDetails()));
                // Uses the state reported by the bar, not the view model's, to block bidding on a
                // FINISHED activity.
                if (TextUtils.equals(activityState, "FINISHED")) {
                    //活动已结束
                } else {
                    showBidDialog();
                }
            }

            @Override
            public void onAuctionEntranceClick() {
                SAStatEvent.trackClick("e_69202104271061");
                AuctionNavigator.openAuctionEntrance(DetailsActivity.this);
            }
        });

        // Opens deposit payment and sets the flag that makes onResume refresh the details once the
        // user returns.
        ViewUtils2.setOnClick(binding.bidQuotaHint, view -> {
            SAStatEvent.trackClick("e_2021060113032378", SAStatEvent.SAStatEventMore.build("event_spu_id", String.valueOf(spuId)));
            AuctionNavigator.openPayDeposit(this, activityId);
            viewModel.setHasEnterPayDeposit(true);
            return null;
        });

        // Reports the same spu click as the sheet's own entry callback, then expands the
        // recommendation sheet.
        ViewUtils2.setOnClick(binding.recommendEntry.getRoot(), view -> {
            reportSpuStat();
            binding.recommendView.show();
            return null;
        });

        setupRecommendListeners();


    }

    /**
     * Called on login. The view model reloads IM-related details, and the activity then joins the
     * group with the fresh credentials.
     */
    private void refreshImInfo() {
        viewModel.refreshIMInfo(new ApiCallback<AuctionDetails>() {
            @Override
            public void onSuccess(AuctionDetails auctionDetails) {
                super.onSuccess(auctionDetails);
                joinImConversation(auctionDetails);
            }
        });
    }


    private void subscribeReminder() {
        // Subscribing happens only when system notifications are enabled. Otherwise a confirm
        // dialog offers to open the notification settings, and cancelling does nothing.
        boolean enabled = NotificationUtils.isEnabled(activity.getApplicationContext());
        if (enabled) {
            AuctionSubscribeApi.subscribe("AUCTION", activityId, spuId, skuId, new ApiCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    super.onSuccess(data);
                    // The toast wording depends on the state. INIT mentions both the start notice
                    // and the end notice. BIDDING with a null endTime shows a plain success, and
                    // BIDDING with an endTime mentions only the end notice. Other states show no
                    // toast but still update the reminder flag below.
                    if (TextUtils.equals(viewModel.getAuctionDetails().activityState, "INIT")) {
                        ToastUtils.show(DetailsActivity.this, "订阅成功，消息将分别于活动开始前10\n分钟、结束前30分钟通知您");
                    } else if (TextUtils.equals(viewModel.getAuctionDetails().activityState, "BIDDING")) {
                        if (StringUtils.isNull(viewModel.getAuctionDetails().endTime)) {
                            //无倒计时，不显示结束前30分钟通知您
                            ToastUtils.show(DetailsActivity.this, "订阅成功");
                        } else {
                            ToastUtils.show(DetailsActivity.this, "订阅成功，消息将于结束前30分钟通知您");
                        }
                    }
                    // The flag is set in both bottomBarData and the cached details. The next
                    // render rebuilds bottomBarData from the details, so this keeps the subscribed
                    // state.
                    bottomBarData.setHasReminders(true);
                    viewModel.getAuctionDetails().hasReminders = true;
                    bottomBar.updateReminder(bottomBarData);
                }

                @Override
                public void onFailed(SimpleMsg errorMsg) {
                    super.onFailed(errorMsg);
                }
            });
        } else {
            showConfirmDialog("", "您现在无法收到新消息通知。请在“设置-通知-示例商城”中设置“允许通知”", "立即开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationUtils.openSettings(activity);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    private void toggleReminder() {
        // Does nothing until details are loaded. A subscribed lot is unsubscribed. An unsubscribed
        // lot is subscribed if the user is logged in. A logged-out user is sent to login, and a
        // successful login does not subscribe automatically; only a failed login shows a toast.
        if (viewModel.getAuctionDetails() != null) {
            if (viewModel.getAuctionDetails().hasReminders) {
                // The BI state is "1" for a cancel and "0" for a new subscription.
                BiTracker.get().reportClick(bottomBar.getRemindView(), viewModel.getAuctionDetails().
                        getSpmCollective().operation_remind, BizParameter.build("state", "1"));
                //取消提醒
                AuctionSubscribeApi.unsubscribe("AUCTION", activityId, spuId, skuId, new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        super.onSuccess(data);
                        ToastUtils.show(DetailsActivity.this, "已取消订阅");
                        // Clears the flag in both places, the same way subscribeReminder sets it,
                        // so the next render shows it as unsubscribed.
                        bottomBarData.setHasReminders(false);
                        viewModel.getAuctionDetails().hasReminders = false;
                        bottomBar.updateReminder(bottomBarData);
                    }

                    @Override
                    public void onFailed(SimpleMsg errorMsg) {
                        super.onFailed(errorMsg);
                    }
                });
            } else {
                BiTracker.get().reportClick(bottomBar.getRemindView(), viewModel.getAuctionDetails().
                        getSpmCollective().operation_remind, BizParameter.build("state", "0"));
                //订阅提醒
                if (AppSession.getInstance().isLogin()) {
                    subscribeReminder();
                } else {
                    AuctionNavigator.login(activity, null, new LoginManager.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean isLogin) {
                            if (!isLogin) {
                                ToastUtils.showShort("登录失败！");
                            }
                        }
                    });
                }
            }
        }
    }

    private void updateBiTracking() {
        // Returns early before details load, because every spm value comes from the details' spm
        // collection.
        if (viewModel.getAuctionDetails() == null) {
            return;
        }
        BiTracker2.bindSpm(bottomBar.getCustomServiceView(), viewModel.getAuctionDetails().
                getSpmCollective().operation_service);
        BiTracker2.bindSpm(bottomBar.getRemindView(), viewModel.getAuctionDetails().
                getSpmCollective().operation_remind);
        // The operation button's spm is set only for BIDDING and INIT. In any other state it keeps
        // whatever spm it had before.
        switch (viewModel.getAuctionDetails().activityState) {
            case "BIDDING":
                //竞拍中
                bottomBar.getOperationBtn().getBiview().setSpm(viewModel.getAuctionDetails().
                        getSpmCollective().operation_offer);
                break;
            case "INIT":
                //未开拍
                bottomBar.getOperationBtn().getBiview().setSpm(viewModel.getAuctionDetails().
                        getSpmCollective().operation_waitOffer);
                break;
        }

        // The floating My Auction button gets its spm on every update, whatever the state.
        myAuctionFloatButton.getBiview().setSpm(viewModel.getAuctionDetails().getSpmCollective().suspension_myAuction);
    }


    /**
     * 分享
     */
    private void shareProduct() {
        // Does nothing until the more menu has supplied a share url. Both dialogs pass this method
        // as their share action.
        if (ParseUtils.isEmpty(shareUrl)) {
            return;
        }
        AuctionNavigator.shareActivity(this, shareUrl, new ShareManager.ShareCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFail(String s) {
                // The failure toast is posted through runOnUiThread. Success, start and cancel
                // show nothing.
                runOnUiThread(() -> ToastUtils.showShort("分享失败！"));
            }

            @Override
            public void onStart(String s) {
            }

            @Override
            public void onCancel(String s) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = YitAuctionActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before initViews and imHelper.init. It creates viewModel, which the listeners
        // in initViews use, and it creates imHelper.
        initViewModel(this.activityId, this.spuId, this.skuId);
        initViews();

        // Scoped to this activity with the default factory. Every AuctionBidDialog opened from
        // this screen receives this instance.
        bidViewModel = new ViewModelProvider(this).get(AuctionBidViewModel.class);
        imHelper.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // The null check covers destruction before initViewModel has run.
            viewModel.clearCountDownLayout();
        }

        // Any exception from releasing the recommend view is caught and printed, so the IM cleanup
        // below still runs.
        try {
            binding.recommendView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Releases the IM manager and leaves the current group.
        refreshImGroup();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //动态设置状态栏
        StatusBarUtils.setStatusBarView(this, binding.statusBar);
        // Dark status-bar icons are requested after layout, on the status bar view from the
        // binding.
        StatusBarUtils.setLightStatusBar(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after the deposit page is opened or the bid dialog is dismissed. It triggers one
        // refresh and is cleared, so later resumes do not refresh again.
        if (viewModel.isHasEnterPayDeposit()) {
            viewModel.setHasEnterPayDeposit(false);
            viewModel.refresh();
        }
        // For the auction stream, mute state and render mode are re-applied after the view's next
        // layout pass. They are skipped if no player exists yet.
        if (!TextUtils.isEmpty(aucLiveStreamUrl)) {
            //设置直播静音
            LiveView lvVideo = liveMultiView.getLvVideo();
            lvVideo.post(new Runnable() {
                @Override
                public void run() {
                    TXLivePlayer mLivePlayer = lvVideo.getLivePlayer();
                    if (mLivePlayer != null) {
                        //直播静音
                        mLivePlayer.setMute(isMute);
                        mLivePlayer.setRenderMode(1);
                    }
                }
            });
        }
    }

    @Override
    public void onUserStatusChange(UserStatusEvent statusEvent) {
        super.onUserStatusChange(statusEvent);
        // Only login events trigger an IM refresh. Logout events are passed to the base class and
        // otherwise ignored here.
        if (statusEvent.isLogin()) {
            refreshImInfo();
        }
    }

    @Override
    public void onCollapse() {
        // Collapses the rich description only if renderDetails has already created the details
        // adapter. The adapter is then fully redrawn.
        DetailsRichAdapter adapter = (DetailsRichAdapter) adapterCache.get("details");
        if (adapter != null) {
            adapter.setExpend(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStatusRefresh() {
        // Status refresh and bid-record refresh both reload the whole details rather than one
        // section.
        viewModel.refresh();
    }

    @Override
    public void onBidRecordRefresh() {
        viewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        // Paging is handled by the view model. The new records arrive through the bid record
        // observer, not through a full re-render.
        viewModel.loadMoreBidRecord();
    }

    @Override
    public void onPullUp() {
        viewModel.pullUpBidRecord();
    }

    @Override
    public void onExpand() {
        // The expand counterpart of onCollapse, using the same cached details adapter.
        DetailsRichAdapter adapter = (DetailsRichAdapter) adapterCache.get("details");
        if (adapter != null) {
            adapter.setExpend(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshBottomBar(long leftTime) {
        // leftTime is not used. The bar is re-applied with the data built by the latest render.
        bottomBar.setData(bottomBarData);
    }

    private void refreshImGroup() {
        // Releases the manager first, then leaves the group. The quit is skipped when the view
        // model has no group id.
        imHelper.release();
        String groupId = viewModel.getIMGroupId();
        if (!TextUtils.isEmpty(groupId)) {
            imHelper.quitGroup(groupId, this);
        }
    }

    private void reportSpuStat() {
        // Ids come from the view model, so they match the loaded lot rather than the route extras.
        SAStatEvent.trackClick("e_2021062514461706", SAStatEvent.SAStatEventMore.build()
                .putKv("event_activity_id", String.valueOf(viewModel.getActivityId()))
                .putKv("event_spu_id", String.valueOf(viewModel.getSpuId())));
    }

    private void updateTopBar(AuctionDetails detail) {
        ViewGroup top = findViewById(R.id.top);
        // The header is rebuilt from scratch on every render, and null details leave it empty.
        top.removeAllViews();
        if (detail == null) {
            return;
        }
        // The header is shown only for lot-group auctions with more than one lot. Even then it is
        // hidden for a FINISHED activity opened from the auction entrance. The exposure event
        // fires only when the container goes from not visible to visible.
        if (detail.lotCount > 1 && detail.activityInfo != null && AuctionWayUtils.isLotGroupAuction(detail.activityInfo.getAuctionWay())) {
            if (TextUtils.equals(detail.activityInfo.getActivityState(), "FINISHED") && isFromAuctionEntrance) {
                top.setVisibility(View.GONE);
            } else {
                if (top.getVisibility() != View.VISIBLE) {
                    SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202102251362", buildProductStatParams(detail));
                }
                top.setVisibility(View.VISIBLE);
            }

        } else {
            top.setVisibility(View.GONE);
        }

        // Entrance launches get the plain header with a switch button. Otherwise FINISHED gets the
        // ended header, and BIDDING or INIT get the collapsible header. Any other state, or
        // missing activityInfo, adds no header. For example, lotCount 3 in BIDDING outside the
        // entrance gets the collapsible header.
        if (top.getVisibility() == View.VISIBLE) {
            View header = null;
            final String text = "收起";
            if (isFromAuctionEntrance) {
                header = createHeader(detail, top, text);
            } else {
                if (detail.activityInfo != null && TextUtils.equals(detail.activityInfo.getActivityState(), "FINISHED")) {
                    // 已结束活动
                    header = createEndedHeader(top);
                } else if (detail.activityInfo != null && (TextUtils.equals(detail.activityInfo.getActivityState(), "BIDDING") || TextUtils.equals(detail.activityInfo.getActivityState(), "INIT"))) {
                    // 竞拍活动
                    header = createCollapsibleHeader(detail, top, text);
                }
            }
            if (header != null) {
                top.addView(header);
            }
        }
    }

    private View createEndedHeader(ViewGroup viewGroup) {
        View header = LayoutInflater.from(this).inflate(R.layout.yit_auction_layout_auction_detail_header_type3, viewGroup, false);

        // 查看更多
        RectangleLayout rclViewMore = header.findViewById(R.id.rcl_view_more_auction_items);
        // The exposure is reported each time this header is built, which is every render that
        // shows it.
        SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104271064");
        ViewUtils2.setOnClick(rclViewMore, v -> {
            SAStatEvent.trackClick("e_69202104271065");
            AuctionNavigator.openAuctionEntrance(this);
            return null;
        });

        return header;
    }

    private View createCollapsibleHeader(AuctionDetails detail, ViewGroup parent, String text) {
        View header = LayoutInflater.from(this).inflate(R.layout.yit_auction_layout_auction_detail_header_type2, parent, false);

        // 进入拍品会场
        TextView enterAuctionEntrance = header.findViewById(R.id.rtv_enter_auction_entrance);
        ViewUtils2.setOnClick(enterAuctionEntrance, v -> {
            // Opens the auction venue for activityId with a flag set to true.
            AuctionNavigator.openAuctionActivity(this, activityId, true);
            return null;
        });

        bindProductImage(detail, header);

        // touchText is the formatted lot-count string plus ",切换". The lot popup's dismiss listener
        // receives it so the label can be restored.
        String touchText = getString(R.string.yit_auction_details_product_total_count, detail.lotCount) + ",切换";
        changeProductText = header.findViewById(R.id.tv_change_auction_product);
        changeProductIcon = header.findViewById(R.id.icon_change_auction_product);
        changeProductText.setText(touchText);

        // The text and the icon share one behavior. A new listener is built on every tap, but the
        // popup it toggles is the shared lotListPopup field.
        ViewUtils2.setOnClick(changeProductText, v -> {
            View.OnClickListener listener = createChangeProductListener(text, touchText);
            listener.onClick(v);
            return null;
        });
        ViewUtils2.setOnClick(changeProductIcon, v -> {
            View.OnClickListener listener = createChangeProductListener(text, touchText);
            listener.onClick(v);
            return null;
        });

        return header;
    }

    private View createHeader(AuctionDetails detail, ViewGroup viewGroup, String text) {
        View header = LayoutInflater.from(this).inflate(R.layout.yit_auction_layout_auction_detail_header, viewGroup, false);
        ((TextView) header.findViewById(R.id.top_left_txt)).setText(getString(R.string.yit_auction_details_product_total_count, detail.lotCount));
        changeProductText = header.findViewById(R.id.tv_change_auction_product);
        changeProductIcon = header.findViewById(R.id.icon_change_auction_product);
        YitLinearLayout top_right = header.findViewById(R.id.top_right);

        changeProductText.setText("切换拍品");
        top_right.setVisibility(View.VISIBLE);

        // Here the whole right-hand group is the tap target, not just the text and icon
        // separately.
        ViewUtils2.setOnClick(top_right, v -> {
            View.OnClickListener listener = createChangeProductListener(text, "切换拍品");
            listener.onClick(v);
            return null;
        });

        bindProductImage(detail, header);

        return header;
    }

    /**
     * 绑定商品图片
     */
    private void bindProductImage(AuctionDetails detail, View view) {
        // Stores the thumbnail in the field the scroll listener reads. It starts invisible, and
        // the image loads only when imageUrl is a valid URL.
        productImage = view.findViewById(R.id.iv_auction_product);
        productImage.setVisibility(View.INVISIBLE);
        if (URLUtil.isValidUrl(detail.imageUrl)) {
            Glide.with(activity).load(detail.imageUrl).into(productImage);
        }
    }

    private View.OnClickListener createChangeProductListener(String text, String touchText) {
        // A tap while the popup is showing closes it. Otherwise the popup is created once, with
        // its listeners, and shown below the header. While it is open, the label shows text and
        // the icon rotates and switches to the up glyph. The dismiss listener receives touchText.
        return v -> {
            SAStatEvent.trackClick("e_69202102251363", buildProductStatParams(viewModel.getAuctionDetails()));
            if (lotListPopup != null && lotListPopup.isShowing()) {
                lotListPopup.dismiss();
                return;
            }

            if (lotListPopup == null) {
                lotListPopup = new AucLotListPopup(activity);
                lotListPopup.setAucListItemOnClickListener(view -> {
                    SAStatEvent.trackClick("e_69202010121456");
                });
                lotListPopup.setLotGroupAdapterSAStatCallback(new LotGroupStatCallback(this));
            }

            changeProductText.setText(text);
            changeProductIcon.animate().rotationYBy(180).start();
            changeProductIcon.setText(getString(R.string.icon_up));
            // The popup loads the lot list for activityId, and item taps go to
            // LotItemClickListener.
            lotListPopup.show(findViewById(R.id.top), activityId, new LotItemClickListener(this));
            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202010121455");
            lotListPopup.setOnDismissListener(new LotListDismissListener(this, touchText));
        };


    }


    private void initViewModel(int activityId, int spuId, int skuId) {
        // The view model is created from the injected ids and also observes this activity's
        // lifecycle.
        viewModel = new ViewModelProvider(this,
                new DetailsViewModelFactory(activityId, spuId, skuId))
                .get(DetailsViewModel.class);
        getLifecycle().addObserver(viewModel);

        // The manager shares this view model. The IM LiveData observers below rely on its
        // isCurrentLot check.
        imHelper = new AuctionImManager(viewModel);

        viewModel.getLoading().observe(this, new Observer<LoadStateWrapper>() {
            @Override
            public void onChanged(@Nullable LoadStateWrapper loadState) {
                if (loadState == null) return;
                // With a bid-record load, the overlay background is transparent so the page stays
                // visible. Detail loading and detail failure use an opaque white background. A
                // failure shows the error with a retry that refreshes. Success states hide the
                // overlay.
                switch (loadState.getLoadState()) {
                    case LOAD_BID_RECORD_SUCCEED:
                    case LOAD_BID_RECORD_FAILED:
                    case LOAD_DETAIL_SUCCEED:
                        loadingParent.setVisibility(View.INVISIBLE);
                        break;
                    case LOADING_BID_RECORD:
                        loadingParent.setBackgroundColor(ContextCompat.getColor(DetailsActivity.this, R.color.transparent));
                        loadingParent.setVisibility(View.VISIBLE);
                        loadingView.showLoading();
                        break;
                    case LOADING_DETAIL:
                        loadingParent.setBackgroundColor(ContextCompat.getColor(DetailsActivity.this, R.color.white));
                        loadingParent.setVisibility(View.VISIBLE);
                        loadingView.showLoading();
                        break;
                    case LOAD_DETAIL_FAILED:
                        loadingParent.setBackgroundColor(ContextCompat.getColor(DetailsActivity.this, R.color.white));
                        loadingParent.setVisibility(View.VISIBLE);
                        loadingView.showError(loadState.getErrorMessage(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.refresh();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        // Each update renders the page, shows a result dialog if there is a deal, opens the
        // pending bid dialog once, joins IM, reports the share exposure and rebinds BI spm ids.
        viewModel.getData().observe(this, new Observer<AuctionDetails>() {
            @Override
            public void onChanged(@Nullable AuctionDetails detail) {
                renderDetails(detail);
                showResultDialog();
                // The one-shot dialog waits for activityInfo because showBidDialog reads its
                // auction way.
                if (showBidDialog && viewModel.getAuctionDetails() != null && viewModel.getAuctionDetails().activityInfo != null) {
                    showBidDialog();
                    showBidDialog = false;
                }

                joinImConversation(detail);

                reportShareExposure();

                updateBiTracking();
            }
        });

        viewModel.getBidRecordWrapper().observe(this, new Observer<BidRecordWrapper>() {
            @Override
            public void onChanged(@Nullable BidRecordWrapper bidRecordWrapper) {
                // Updates the list and footer in place without rebuilding adapters. Updates are
                // ignored until the first render has created the list adapter.
                BidRecordListAdapter adapter = (BidRecordListAdapter) adapterCache.get("bid_record_list");
                if (bidRecordWrapper != null && adapter != null) {
                    adapter.setDataWithNotify(bidRecordWrapper);
                    BidRecordFooterAdapter footer = (BidRecordFooterAdapter) adapterCache.get("bid_record_footer");
                    if (footer != null) {
                        footer.updateRecordCount(bidRecordWrapper.totalCount, bidRecordWrapper.getCurrentSize());
                    }
                }
            }
        });

        viewModel.getPriceMLD().observe(this, new Observer<AuctionDetails>() {
            @Override
            public void onChanged(AuctionDetails auctionDetails) {
                // A price update re-renders the whole page but skips the dialogs and the IM join.
                renderDetails(auctionDetails);
                updateBiTracking();
            }
        });


        viewModel.getLotInfoChangeLD().getDataLD().observe(this, new Observer<AuctionIMActivityInfo>() {
            @Override
            public void onChanged(AuctionIMActivityInfo auctionIMActivityInfo) {
                LogUtils.log("DetailsActivity", "LotInfoChanged");
                // IM pushes name an activity and sku. Only pushes for the lot on screen refresh
                // the bid info; others are logged and dropped.
                if (auctionIMActivityInfo != null && imHelper.isCurrentLot(auctionIMActivityInfo.getAmActivityId(), auctionIMActivityInfo.getSkuId())) {
                    viewModel.refreshBidInfo();
                }
            }
        });

        viewModel.getLotBidPriceInvalidLD().getDataLD().observe(this, new Observer<AuctionIMActivityInfo>() {
            @Override
            public void onChanged(AuctionIMActivityInfo auctionIMActivityInfo) {
                LogUtils.log("DetailsActivity", "LotBidPriceInvalid");
                if (auctionIMActivityInfo != null && imHelper.isCurrentLot(auctionIMActivityInfo.getAmActivityId(), auctionIMActivityInfo.getSkuId())) {
                    viewModel.refreshBidInfo();
                }
            }
        });

        viewModel.getLotDealLD().getDataLD().observe(this, new Observer<AuctionIMDealInfo>() {
            @Override
            public void onChanged(AuctionIMDealInfo auctionIMDealInfo) {
                LogUtils.log("DetailsActivity", "LotDeal");
                // For the current lot, a deal push opens the deal dialog with the bidder, price
                // and payment text from the message. The image, name, share info and spm come from
                // the cached details.
                if (auctionIMDealInfo != null && imHelper.isCurrentLot(auctionIMDealInfo.getAmActivityId(), auctionIMDealInfo.getSkuId())) {
                    new AuctionResultDialog(DetailsActivity.this).showDeal(viewModel.getActivityId(), viewModel.getCurrentSkuId(), auctionIMDealInfo.getBidderUserBiddingNumber(), auctionIMDealInfo.getPrice(), auctionIMDealInfo.getBidder(), auctionIMDealInfo.getOrderPaymentTimeText(), auctionIMDealInfo.getAppPageLink(), viewModel.getAuctionDetails().spmCollective, viewModel.getAuctionDetails().shareInfo,
                            viewModel.getAuctionDetails().imageUrl,
                            viewModel.getAuctionDetails().spuName, () -> shareProduct(), statListener);
                }
            }
        });


        // Loading starts only after all observers above are registered.
        viewModel.start();
    }

    private void joinImConversation(AuctionDetails auctionDetails) {
        // Requires login and loaded details. Without imUserInfo, an empty id and signature are
        // passed. Without activityInfo there is no group to join.
        if (AppSession.getInstance().isLogin() && auctionDetails != null && auctionDetails.activityInfo != null && imHelper != null) {
            String groupId = auctionDetails.activityInfo.getConversationGroupId();
            String userId = "";
            String userSig = "";
            LiveUserInfo userInfo = auctionDetails.imUserInfo;
            if (userInfo != null) {
                userId = userInfo.getImUid();
                userSig = userInfo.getImSig();
            }
            // Runs after each data update and after each IM info refresh.
            imHelper.joinGroup(userId, userSig, groupId, this);
        }
    }

    private void renderDetails(@Nullable AuctionDetails detail) {
        // The top bar updates even for null details. The list below then ends up empty.
        updateTopBar(detail);

        // The section order is: title, description (header row, rich content, expand), media,
        // price, live state or divider or status, bid record title, bid list, optional footer,
        // counselor, rule, contact, disclaimer.
        List<DelegateAdapter.Adapter> data = new ArrayList<>();
        if (detail != null) {
            myAuctionFloatButton.updateContent(detail.biddingNumber, detail.unpaidLotOrderCount);
            // Replaced on each render. A logged-out tap sends the user to login, then reloads
            // deposit info to update the counts. It opens My Auction at once, without waiting for
            // that reload.
            myAuctionFloatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BiTracker.get().reportClick(myAuctionFloatButton.getBiview());
                    SAStatEvent.trackClick("e_69202010121452");
                    if (!AppSession.getInstance().isLogin()) {
                        AuctionNavigator.login(activity, null, new LoginManager.LoginCallback() {
                            @Override
                            public void onLoginResult(boolean isLogin) {
                                if (isLogin) {
                                    //登陆后重新请求我的拍卖数据接口刷新悬浮按钮
                                    viewModel.getDetailsModel().loadDepositPayingInfo(activityId, new ApiCallback<Api_NodeAUCTIONCLIENT_DepositPayingInfo>() {
                                        @Override
                                        public void onSuccess(Api_NodeAUCTIONCLIENT_DepositPayingInfo data) {
                                            super.onSuccess(data);
                                            if (data != null) {
                                                viewModel.getAuctionDetails().biddingNumber = data.biddingNumber;
                                                viewModel.getAuctionDetails().unpaidLotOrderCount = data.unPaidLotOrderCount;
                                                myAuctionFloatButton.updateContent(viewModel.getAuctionDetails().biddingNumber, viewModel.getAuctionDetails().unpaidLotOrderCount);
                                            }
                                        }
                                    });
                                    AuctionNavigator.openMyAuction(activity);
                                } else {
                                    ToastUtils.showShort("登录失败！");
                                }
                            }
                        });
                    } else {
                        AuctionNavigator.openMyAuction(activity);
                    }
                }
            });
            myAuctionFloatButton.setVisibility(View.VISIBLE);

            // The bottom bar's two exposure events fire once, when the bar first becomes visible.
            if (bottomBar.getVisibility() != View.VISIBLE) {
                bottomBar.setVisibility(View.VISIBLE);
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_message_view", buildProductStatParams(detail));
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104271060");
            }

            // Rebuilt from the details each time. Reminder changes survive because they are also
            // written into the cached details.
            bottomBarData = new DetailsBottomBar.BottomBarData(detail.activityState, spuId, detail.hasReminders, detail.endTime);
            bottomBar.setData(bottomBarData);
            if (bottomBar.getOperationBtn().getVisibility() == View.VISIBLE) {
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202102251378", buildProductStatParams(detail));
            }

            // Live auctions force the reminder hidden. This code only ever sets that flag to true.
            if (detail.activityInfo != null && AuctionWayUtils.isLiveAuction(detail.activityInfo.getAuctionWay())) {
                bottomBar.setHideReminderForce(true);
            }
            // Runs after setData, so the remind icon's visibility reflects the current data when
            // the guide checks it.
            showSubscribeReminderGuide();

            // With recommendations, the entry and sheet are shown and the list gets a 43dp bottom
            // margin. Without them, the entry is invisible, the sheet is gone and the margin
            // returns to 0. The exposure fires only when the entry was not visible before.
            if (detail.hasRecommend()) {
                if (binding.recommendEntry.getRoot().getVisibility() != View.VISIBLE) {
                    SAStatEvent.trackExposure(getCurrentPageUrl(), "e_2021062514452178",
                            SAStatEvent.SAStatEventMore.build()
                                    .putKv("event_activity_id", String.valueOf(viewModel.getActivityId()))
                                    .putKv("event_spu_id", String.valueOf(viewModel.getSpuId())));
                }
                binding.recommendEntry.getRoot().setVisibility(View.VISIBLE);
                binding.recommendSheet.setVisibility(View.VISIBLE);
                binding.recommendView.show();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DisplayUtils.dp2px(43));
                recyclerView.setLayoutParams(params);
            } else {
                binding.recommendEntry.getRoot().setVisibility(View.INVISIBLE);
                binding.recommendSheet.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, DisplayUtils.dp2px(0));
                recyclerView.setLayoutParams(params);
            }

            // The hint's exposure is reported on every render where the view model asks for it.
            if (viewModel.showBidPriceQuotaNotEnoughHint()) {
                binding.bidQuotaHint.setVisibility(View.VISIBLE);
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_2021060113015865", SAStatEvent.SAStatEventMore.build("event_spu_id", String.valueOf(spuId)));
            } else {
                binding.bidQuotaHint.setVisibility(View.GONE);
            }

            // The title section appears if either the name or the subtitle is present.
            if (!TextUtils.isEmpty(detail.spuName) || !TextUtils.isEmpty(detail.subTitle)) {
                ProductTitleAdapter adapter = (ProductTitleAdapter) adapterCache.get("title");
                if (adapter == null) {
                    adapter = new ProductTitleAdapter();
                    adapterCache.put("title", adapter);
                }
                adapter.setTitleData(detail.spuName, detail.subTitle, detail.titleTag, detail.tags);
                adapter.setSpmCollective(detail.spmCollective);
                data.add(adapter);
            }

            if (!TextUtils.isEmpty(detail.description)) {
                DetailsRichAdapter richAdapter = (DetailsRichAdapter) adapterCache.get("details");
                if (richAdapter == null) {
                    richAdapter = new DetailsRichAdapter();
                    adapterCache.put("details", richAdapter);
                }
                // Items start with an attribute block and a reference price line when each is
                // present. Example: with attributes and no reference price, the items are the
                // attribute block, a "拍品说明" title, then the parsed description, and the header row
                // reads "拍品参数". With neither, the header reads "拍品说明" and only the parsed content
                // follows.
                List<Element> items = new ArrayList<>();
                if (ListUtils.isNotEmpty(detail.getProductAttributes())) {
                    ProductAttributeItem item = new ProductAttributeItem(detail.getProductAttributes(), Tag.valueOf("key_value"), "");
                    items.add(item);
                }

                if (!TextUtils.isEmpty(detail.getReferencePriceDesc())) {
                    ReferencePriceItem item = new ReferencePriceItem(detail.getReferencePriceDesc(), Tag.valueOf("single_str"), "");
                    items.add(item);
                }

                // This header row is inflated fresh on every render and is not cached.
                View entranceView = LayoutInflater.from(activity).inflate(R.layout.yit_auction_item_details_simple_text_view, null);
                TextView simpleTV = entranceView.findViewById(R.id.tv_simple_view);
                data.add(DelegateAdapter.simpleAdapter(entranceView));

                //商品描述条目
                if (!items.isEmpty()) {
                    //显示拍品参数
                    simpleTV.setText("拍品参数");
                    //额外加一条title
                    ProductDescriptionItem item = new ProductDescriptionItem("拍品说明", Tag.valueOf("title"), "");
                    items.add(item);
                } else {
                    //显示拍品说明
                    simpleTV.setText("拍品说明");
                }

                // The parsed description is appended last, so any attribute and price items stay
                // above it.
                List<Element> descriptionItems = richAdapter.parseContent(detail.description);
                items.addAll(descriptionItems);

                richAdapter.setData(items);
                data.add(richAdapter);

                // The expand row is created once and calls back into onExpand/onCollapse, which
                // toggle the cached details adapter.
                ProductExpandAdapter expandAdapter = (ProductExpandAdapter) adapterCache.get("details_EXPAND");
                if (expandAdapter == null) {
                    expandAdapter = new ProductExpandAdapter();
                    expandAdapter.setExpandMoreDetailsListener(this);
                    adapterCache.put("details_EXPAND", expandAdapter);
                }
                expandAdapter.setSpmCollective(detail.spmCollective);
                data.add(expandAdapter);
            }

            // The media section appears if there are images or a video.
            if (detail.hasImages || detail.hasVideo) {
                ProductImageAdapter adapter = (ProductImageAdapter) adapterCache.get("banner");
                if (adapter == null) {
                    adapter = new ProductImageAdapter();
                    adapterCache.put("banner", adapter);
                }
                adapter.setImageData(detail.images, detail.video);
                adapter.setSpmCollective(detail.spmCollective);
                data.add(adapter);
            }

            // The price section is always present when details exist.
            PriceAdapter priceAdapter = (PriceAdapter) adapterCache.get("price");
            if (priceAdapter == null) {
                priceAdapter = new PriceAdapter();
                adapterCache.put("price", priceAdapter);
            }
            priceAdapter.setData(detail);
            priceAdapter.setSpmCollective(detail.spmCollective);
            data.add(priceAdapter);

            if (detail.activityInfo != null && AuctionWayUtils.isLiveAuction(detail.activityInfo.getAuctionWay())) {
                // A null state is treated as "". For live auctions, INIT and FINISHED show a 36dp
                // notice row, grey when finished and green before the start. Other states get a
                // 10-unit divider instead.
                String state = detail.activityInfo.getActivityState() == null ? "" : detail.activityInfo.getActivityState();
                if (state.equals("INIT") || state.equals("FINISHED")) {
                    //显示直播状态
                    View liveStateView = LayoutInflater.from(activity).inflate(R.layout.yit_auction_item_auc_detail_live_state, null, false);
                    liveStateView.setLayoutParams(new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(36)));
                    TextView liveStateText = liveStateView.findViewById(R.id.tv_auc_detail_live_state);
                    liveStateText.setText(detail.activityInfo.getAuctionNotice());
                    if (state.equals("FINISHED")) {
                        liveStateText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    } else {
                        liveStateText.setTextColor(ContextCompat.getColor(this, R.color.color_58B38E));
                    }
                    data.add(DelegateAdapter.simpleAdapter(liveStateView));
                } else {
                    DividerParams dividerParams = new DividerParams();
                    dividerParams.setHeight(10);
                    dividerParams.setBgColor(R.color.color_f5f5f5);
                    data.add(new VDividerAdapter(dividerParams));
                }
            } else {
                // Non-live auctions show the status section, which refreshes the details through
                // onStatusRefresh.
                AuctionStatusAdapter statusAdapter = (AuctionStatusAdapter) adapterCache.get("state");
                if (statusAdapter == null) {
                    statusAdapter = new AuctionStatusAdapter();
                    statusAdapter.setListener(this);
                    adapterCache.put("state", statusAdapter);
                }
                statusAdapter.setData(detail);
                statusAdapter.setSpmCollective(detail.spmCollective);
                data.add(statusAdapter);
            }

            BidRecordTitleAdapter recordTitle = (BidRecordTitleAdapter) adapterCache.get("bid_record_title");
            if (recordTitle == null) {
                recordTitle = new BidRecordTitleAdapter();
                // The title's refresh tap is reported, then delegates to onBidRecordRefresh. Its
                // exposure is sent once, when the adapter is created.
                recordTitle.setOnBidRecordRefreshListener(new BidRecordTitleAdapter.BidRecordTitleListener() {
                    @Override
                    public void onBidRecordRefresh() {
                        SAStatEvent.trackClick("e_69202102251369", buildProductStatParams(viewModel.getAuctionDetails()));
                        DetailsActivity.this.onBidRecordRefresh();
                    }
                });
                SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202102251368", buildProductStatParams(detail));
                adapterCache.put("bid_record_title", recordTitle);
            }
            // Uses the record total, or 0 when there is no wrapper.
            recordTitle.setData(detail.bidRecordWrapper != null ? detail.bidRecordWrapper.totalCount : 0);
            recordTitle.setSpmCollective(detail.spmCollective);
            data.add(recordTitle);

            BidRecordListAdapter listAdapter = (BidRecordListAdapter) adapterCache.get("bid_record_list");
            if (listAdapter == null) {
                // The list type is chosen once, when the adapter is created. Later renders reuse
                // that instance whatever the auction way.
                if (detail.activityInfo != null && AuctionWayUtils.isLiveAuction(detail.activityInfo.getAuctionWay())) {
                    listAdapter = new AucLiveBidRecordListAdapter();
                } else {
                    listAdapter = new BidRecordListAdapter();
                }
                adapterCache.put("bid_record_list", listAdapter);
            }
            listAdapter.setData(detail.bidRecordWrapper);
            listAdapter.setSpmCollective(detail.spmCollective);
            data.add(listAdapter);

            // The footer appears only when records exist and more remain on the server. With 25
            // total and 10 loaded it is shown; with 25 of 25 it is not.
            if (detail.bidRecordWrapper != null && ListUtils.isNotEmpty(detail.bidRecordWrapper.records) && detail.bidRecordWrapper.totalCount > detail.bidRecordWrapper.getCurrentSize()) {
                BidRecordFooterAdapter footerAdapter = (BidRecordFooterAdapter) adapterCache.get("bid_record_footer");
                if (footerAdapter == null) {
                    footerAdapter = new BidRecordFooterAdapter();
                    // Load-more is reported and then paged through the view model. Pull-up
                    // delegates without an event.
                    footerAdapter.setBidRecordFooterListener(new BidRecordFooterAdapter.BidRecordFooterListener() {
                        @Override
                        public void onLoadMore() {
                            SAStatEvent.trackClick("e_69202102251371", buildProductStatParams(viewModel.getAuctionDetails()));
                            DetailsActivity.this.onLoadMore();
                        }

                        @Override
                        public void onPullUp() {
                            DetailsActivity.this.onPullUp();
                        }
                    });
                    footerAdapter.setBidRecordFooterViewAnalysisCallback(new BidRecordFooterAdapter.BidRecordFooterAnalysisCallback() {
                        @Override
                        public void onFooterShow() {
                            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202102251370", buildProductStatParams(detail));
                        }
                    });
                    adapterCache.put("bid_record_footer", footerAdapter);
                }
                footerAdapter.setRecordCount(detail.bidRecordWrapper.totalCount, detail.bidRecordWrapper.getCurrentSize());
                footerAdapter.setSpmCollective(detail.spmCollective);
                data.add(footerAdapter);
            }

            // The counselor section appears only when the details carry a counselor.
            Api_NodeURDM_Counselor counselor = detail.getCounselor();
            if (counselor != null) {
                AuctionDetailResourceAdapter resourceAdapter = (AuctionDetailResourceAdapter) adapterCache.get("KEY_ADAPTER_COUNSELOR");
                if (resourceAdapter == null) {
                    // Both callbacks report the counselor's resource id together with the route
                    // spuId.
                    resourceAdapter = new AuctionDetailResourceAdapter(counselor, new AuctionDetailResourceSACallback() {
                        @Override
                        public void onCounselorClick(Api_NodeURDM_Counselor adDetail) {
                            SAStatEvent.trackClick("e_2021072717485682", SAStatEvent.SAStatEventMore.build("event_ad_id", adDetail.resourceId).putKv("event_spu_id", String.valueOf(spuId)));
                        }

                        @Override
                        public void onCounselorShow(Api_NodeURDM_Counselor adDetail) {
                            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_2021072717465315", SAStatEvent.SAStatEventMore.build("event_ad_id", adDetail.resourceId).putKv("event_spu_id", String.valueOf(spuId)));
                        }
                    });
                } else {
                    resourceAdapter.setCounselor(counselor);
                }
                data.add(resourceAdapter);
            }

            // Rule clicks are reported, and the rule exposure is sent once, when the adapter is
            // created.
            if (!TextUtils.isEmpty(detail.auctionRule)) {
                AuctionRuleAdapter ruleAdapter = (AuctionRuleAdapter) adapterCache.get("auction_rule");
                if (ruleAdapter == null) {
                    ruleAdapter = new AuctionRuleAdapter();
                    ruleAdapter.setAuctionDetailRuleAnalysisCallback(new AuctionRuleAdapter.AuctionDetailRuleAnalysisCallback() {
                        @Override
                        public void onRuleClick() {
                            SAStatEvent.trackClick("e_69202102251373", buildProductStatParams(viewModel.getAuctionDetails()));
                        }
                    });
                    SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202102251372", buildProductStatParams(detail));
                    adapterCache.put("auction_rule", ruleAdapter);
                }
                ruleAdapter.setData(detail.auctionRule);
                ruleAdapter.setSpmCollective(detail.spmCollective);
                data.add(ruleAdapter);
            }

            // The contact section appears when the contact view model is not empty.
            if (!detail.contactVM.isEmpty()) {
                AuctionContactYitiaoAdapter contactAdapter = (AuctionContactYitiaoAdapter) adapterCache.get("auction_contact_yitiao");
                if (contactAdapter == null) {
                    contactAdapter = new AuctionContactYitiaoAdapter(new AuctionContactCallback() {
                        @Override
                        public void onContactShow() {
                            SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202104271058");
                        }

                        @Override
                        public void onContactClick() {
                            SAStatEvent.trackClick("e_69202104271059");
                        }
                    });
                }
                contactAdapter.setAuctionContactYitiaoVM(detail.contactVM);
                data.add(contactAdapter);
            }

            if (!TextUtils.isEmpty(detail.disclaimer)) {
                RichAdapter disclaimer = (RichAdapter) adapterCache.get("disclaimer");
                if (disclaimer == null) {
                    disclaimer = new RichAdapter();
                    adapterCache.put("disclaimer", disclaimer);
                }
                // The disclaimer uses 15dp horizontal and 20dp vertical padding on a light grey
                // background. Its content is set without notifying, because the full notify at the
                // end redraws everything.
                int paddingHorizontal = DisplayUtils.dp2px(15);
                int paddingVertical = DisplayUtils.dp2px(20);

                disclaimer.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                disclaimer.setContentWithoutNotify(detail.disclaimer);
                disclaimer.setBgColor(getResources().getColor(R.color.color_f9f9f9));
                data.add(disclaimer);
            }


        }
        // The whole adapter list is replaced and fully redrawn, including when it is empty because
        // details are null.
        delegateAdapter.setAdapters(data);
        delegateAdapter.notifyDataSetChanged();
    }

    private void showBidDialog() {
        // Requires loaded details with activityInfo. Price changes and successful bids refresh the
        // details. A reminder set inside the dialog updates the bar and the details the same way
        // subscribeReminder does. Dismissal sets the deposit flag, so the next onResume refreshes.
        new AuctionBidDialog(activity, bidViewModel).bid(activityId, spuId, skuId, viewModel.getAuctionDetails().bidInfo, new AuctionBidDialog.BidDialogCallback() {
            @Override
            public void onPriceChanged() {
                viewModel.refresh();
            }

            @Override
            public void onBidSucceeded() {
                viewModel.refresh();
            }

            @Override
            public void onRemindSet() {
                bottomBarData.setHasReminders(true);
                viewModel.getAuctionDetails().hasReminders = true;
                bottomBar.updateReminder(bottomBarData);
            }

            @Override
            public void onDialogDismissed() {
                super.onDialogDismissed();
                viewModel.setHasEnterPayDeposit(true);
            }
        }, AuctionWayUtils.isLiveAuction(viewModel.getAuctionDetails().activityInfo.getAuctionWay()));
    }

    private void showResultDialog() {
        if (viewModel.getAuctionDetails() == null) {
            return;
        }
        AuctionDetails details = viewModel.getAuctionDetails();
        // The result is shown only when dealResult, spuName and dealPrice are all present. The
        // data observer calls this on every update.
        if (details.dealResult != null && details.spuName != null && details.dealPrice != null) {
            new AuctionResultDialog(this).showResult(details.activityId, details.spuId, details.skuId, details.dealResult, details.endTime.getTime(), details.spuName, details.imageUrl, details.shareInfo, details.spmCollective, () -> shareProduct(), statListener);
        }
    }

    /**
     * 增加title点击事件，进入im界面
     */
    private void setupTitleClick() {
        // Only when BridgeUtils reports enabled does tapping the title open the IM chat with the
        // shared manager.
        if (BridgeUtils.isEnabled()) {
            findViewById(R.id.ytv_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImChatNavigator.open(DetailsActivity.this, imHelper);
                }
            });
        }
    }

    private void setupLiveVideo(boolean hasLiveStream, String url) {
        // With an auction stream, the video container gets a 20dp bottom margin and a black
        // background. The player is sized 90x140dp in portrait and 120x110dp otherwise, and offset
        // 150dp vertically. Without one, the plain stream starts directly, and its close button
        // just goes back.
        if (!TextUtils.isEmpty(aucLiveStreamUrl)) {
            //增加直播底部边距
            LiveView lvVideo = liveMultiView.getLvVideo();
            FrameLayout container = lvVideo.getVideoView();
            FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            parentParams.setMargins(parentParams.leftMargin, parentParams.topMargin, parentParams.rightMargin, DisplayUtils.dp2px(20));
            container.setLayoutParams(parentParams);
            container.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            //调整视频尺寸
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lvVideo.getLayoutParams();
            if (isVideoPortrait) {
                layoutParams.height = DisplayUtils.dp2px(140);
                layoutParams.width = DisplayUtils.dp2px(90);
            } else {
                layoutParams.height = DisplayUtils.dp2px(110);
                layoutParams.width = DisplayUtils.dp2px(120);
            }
            lvVideo.setLayoutParams(layoutParams);
            lvVideo.setMarginY(DisplayUtils.dp2px(150));
            // Setup is posted so that it runs after the new layout params have been applied. The
            // close button reports a click before going back.
            lvVideo.post(new Runnable() {
                @Override
                public void run() {
                    SAStatEvent.trackExposure(getCurrentPageUrl(), "e_69202011191610", SAStatEvent.SAStatEventMore.build("id", String.valueOf(skuId)));
                    LiveMultiView multiView = liveMultiView;
                    multiView.setup(aucLiveStreamUrl, hasLiveStream, url, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SAStatEvent.trackClick("e_69202011191611", SAStatEvent.SAStatEventMore.build("id", String.valueOf(skuId)));
                            onBackPressed();
                        }
                    });
                    multiView.start();
                    //直播静音
                    lvVideo.getLivePlayer().setMute(isMute);
                    lvVideo.getLivePlayer().setRenderMode(1);
                }
            });
        } else {
            liveMultiView.setup(liveStreamUrl, hasLiveStream, url, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            liveMultiView.start();
        }
    }
}
