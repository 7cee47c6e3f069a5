/*
 * Lets the user pick up to nine products from a paged list, then downloads each product's share
 * image and saves it to the gallery folder. If the share-to-moment option is on, the pick is
 * submitted to the server before the images are fetched. onCreate wires the views and calls
 * loadData(true). loadData pages through getOrderShareProducts; on page 0, onDataLoaded runs the
 * moment check before bindData fills the adapter or adds to it. Clicks on products come back
 * through onItemClick, which keeps selectedProducts in the order they were picked and numbers
 * them. After storage permission is granted, startSave runs either submitThenSave or
 * saveShareImages; on success the activity finishes two seconds after the last image is saved.
 */
package com.dorsavex.modules.share.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_NumberArrayResp;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderSpuShareResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductSkuInfo;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ImageSharingResp;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ImageSharingResp_ArrayResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.adapter.ShareOrderAdapter;
import com.dorsavex.modules.share.api.ShareHelper;
import com.dorsavex.modules.share.listener.ItemClickCallback;
import com.dorsavex.modules.share.databinding.ActivityShareOrderBinding;
import com.dorsavex.modules.share.databinding.ActivityShareOrderBindingImpl;
import com.dorsavex.modules.share.helper.ShareParamsBuilder;
import com.dorsavex.modules.share.model.ShareOrderProductVM;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.PageStateController;
import com.milania.common.storage.pref.OnceShowHelper;
import com.milania.common.theme.ThemeColors;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.utils.BitmapBlurUtils;
import com.milania.common.utils.PermissionTipUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.SafeClickListener;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.RectangleTextView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.track.page.CurrentPageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;


import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择订单商品（单次最多9件），生成分享图片并保存到相册
 */
public class ShareOrderActivity extends BaseActivity implements ItemClickCallback {
    /**
     * Empty means no single order: the time-range tabs are built and requests are filtered by
     * range. A non-empty value hides the tabs, and an empty first page then also hides the save
     * button.
     */
    public String orderNumber;

    private ActivityShareOrderBinding binding;

    private PageStateController pageStateController;

    /**
     * Holds one ShareOrderProductVM per row; setData replaces its rows on a refresh and addData
     * appends later pages.
     */
    private ShareOrderAdapter adapter = new ShareOrderAdapter();

    /**
     * Zero-based index of the last page requested. onDataLoaded also reads it to decide whether
     * the moment check runs.
     */
    private int page = 0;

    private int tabCorner = DisplayUtils.dp2px(3.0f);

    private int tabPaddingHorizontal = DisplayUtils.dp2px(10.0f);

    private int tabPaddingVertical = DisplayUtils.dp2px(6.5f);

    /**
     * Maps tab positions 0 to 4 to the range key sent with each request.
     */
    private SparseArray<String> timeRanges = new SparseArray<>(5);
    /**
     * Index into timeRanges used by every request. It stays 0 ("ALL") when no tabs are built and
     * is set to 1 inside initTabs.
     */
    private int selectedTab = 0;
    /**
     * Products in the order they were picked, never more than nine. Each one's position gives the
     * number shown on it. The whole list is sent when submitting and when fetching images.
     */
    private List<ShareOrderProductVM> selectedProducts = new ArrayList<>();
    private View emptyView;
    // 刷新布局当前显示的是列表（false 时显示空视图）
    private boolean showingList = true;
    /**
     * Set in onSubscribe of the save stream, so onNext can cancel the images still to come after a
     * failed save or when the activity is going away.
     */
    private Disposable disposable;
    /**
     * Read in onCreate and sent with the image request.
     */
    private String pageId;
    /**
     * The images are written to this directory, and notifyMediaScanner scans the same path.
     */
    private String saveDirectory = BitmapBlurUtils.getBitmapSaveDirectory();
    private ShareParamsBuilder paramsBuilder = new ShareParamsBuilder();
    /**
     * When true, startSave submits the selection before saving. The moment check on page 0 sets
     * it, and the user can toggle it.
     */
    private boolean shareToMoment = false;
    /**
     * Filled from each loaded page and cleared on refresh, so it holds the relationships of the
     * pages now listed. It is sent with the submit request.
     */
    private List<Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo> skuRelationships = new ArrayList<>();

    /**
     * The keys are tab positions, so initTabs can add the tabs in key order and onTabSelected can
     * use a tab's position directly as selectedTab.
     */
    private void initTimeRanges() {
        this.timeRanges.put(0, "ALL");
        this.timeRanges.put(1, "ONE_MONTH");
        this.timeRanges.put(2, "THREE_MONTH");
        this.timeRanges.put(3, "SIX_MONTH");
        this.timeRanges.put(4, "TWELVE_MONTH");
    }

    /**
     * Asks the media scanner to scan the save directory so the new files appear in the gallery.
     * Nothing is sent if the directory does not exist, and a broadcast failure is only logged.
     */
    private void notifyMediaScanner() {
        File file = new File(this.saveDirectory);
        if (file.exists()) {
            try {
                Uri fromFile = Uri.fromFile(file);
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(fromFile);
                sendBroadcast(intent);
            } catch (Exception e) {
                Logger.error("ShareCodeActivity.doSave", e);
            }
        }
    }

    /**
     * startSave calls this before the submit or the image stream begins.
     */
    private void showSavingView() {
        this.binding.clLoading.setVisibility(View.VISIBLE);
        this.binding.loadingView.setVisibility(View.VISIBLE);
        this.binding.flProgress.setVisibility(View.VISIBLE);
        this.binding.loadingView.showLoading();
    }

    /**
     * A failure removes the overlay (GONE). A success only hides it (INVISIBLE), so it
     * keeps its space until the activity finishes.
     */
    private void hideSavingView(boolean failed) {
        if (failed) {
            this.binding.clLoading.setVisibility(View.GONE);
        } else {
            this.binding.clLoading.setVisibility(View.INVISIBLE);
        }
        this.binding.flProgress.setVisibility(View.GONE);
    }

    /**
     * Only the button colour shows the selection state; the click handler itself returns early
     * when nothing is picked.
     */
    private void updateSaveButton() {
        if (this.selectedProducts.size() > 0) {
            this.binding.tvBottom.setSolidColor(ContextCompat.getColor(this, R.color.color_C13B38));
        } else {
            this.binding.tvBottom.setSolidColor(ContextCompat.getColor(this, R.color.color_cccccc));
        }
    }

    /**
     * Saving starts from the callback's onComplete, not onSuccess, and no onSuccess is overridden,
     * so the submit result is never checked before the images are fetched.
     */
    private void submitThenSave() {
        ShareHelper.submitShareProducts(this.paramsBuilder.buildSubmitParams(this.selectedProducts, this.skuRelationships),
                new ApiCallback<Api_NumberArrayResp>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ShareOrderActivity.this.saveShareImages();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    /**
     * Hides the guide first, then shows it only if the "SHARE_MOMENT_SHOW_GUIDE" key is not yet
     * marked as shown. It marks the key straight away, so later calls take the early return.
     */
    private void showGuideIfNeeded() {
        this.binding.groupShareMomentGuide.setVisibility(View.GONE);
        if (OnceShowHelper.hasShown("SHARE_MOMENT_SHOW_GUIDE")) {
            return;
        }
        this.binding.groupShareMomentGuide.setVisibility(View.VISIBLE);
        OnceShowHelper.setOnceShow("SHARE_MOMENT_SHOW_GUIDE");
    }

    /**
     * Clears each product's selected flag and removes it through the iterator, so selectedProducts
     * ends up empty. Called after a successful save.
     */
    private void clearSelection() {
        Iterator<ShareOrderProductVM> it = this.selectedProducts.iterator();
        while (it.hasNext()) {
            it.next().setSelect(false);
            it.remove();
        }
    }

    /**
     * Runs only after storage permission is granted. The overlay stays up until the save stream
     * reports a result.
     */
    private void startSave() {
        showSavingView();
        if (this.shareToMoment) {
            submitThenSave();
        } else {
            saveShareImages();
        }
    }

    /**
     * Both the icon and its title are bound to this, so either one flips the same flag and redraws
     * the icon.
     */
    private void toggleShareToMoment() {
        this.shareToMoment = !this.shareToMoment;
        updateShareToMomentIcon(this.shareToMoment);
    }

    /**
     * Sends pageId and the selection to getShareImages on an io thread, splits the returned list
     * into single images, and downloads and writes each one to disk. Each file name reaches onNext
     * on the main thread. The stream is tied to the activity's destroy event.
     */
    private void saveShareImages() {
        Observable.just(this.selectedProducts).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .map(new Function<List<ShareOrderProductVM>, Api_SHARE_ImageSharingResp_ArrayResp>() {
                    @Override
                    public Api_SHARE_ImageSharingResp_ArrayResp apply(List<ShareOrderProductVM> list) throws Exception {
                        return ShareHelper.getShareImages(ShareOrderActivity.this.pageId, list);
                    }
                }).map(new Function<Api_SHARE_ImageSharingResp_ArrayResp, List<Api_SHARE_ImageSharingResp>>() {
                    @Override
                    public List<Api_SHARE_ImageSharingResp> apply(Api_SHARE_ImageSharingResp_ArrayResp resp) throws Exception {
                        return resp.value;
                    }
                }).flatMap(new Function<List<Api_SHARE_ImageSharingResp>, ObservableSource<Api_SHARE_ImageSharingResp>>() {
                    @Override
                    public ObservableSource<Api_SHARE_ImageSharingResp> apply(List<Api_SHARE_ImageSharingResp> list) throws Exception {
                        return Observable.fromIterable(list);
                    }
                }).map(new Function<Api_SHARE_ImageSharingResp, Bitmap>() {
                    @Override
                    public Bitmap apply(Api_SHARE_ImageSharingResp resp) throws Exception {
                        // Integer.MIN_VALUE for width and height asks Glide for the original size.
                        // get() blocks this io thread until the image is loaded.
                        Drawable drawable = (Drawable) Glide.with(ShareOrderActivity.this).load(resp.url)
                                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        if (drawable instanceof BitmapDrawable) {
                            // The loader keeps the original, so a copy is returned that can be
                            // recycled after saving.
                            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
                        }
                        return null;
                    }
                }).map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap) throws Exception {
                        if (bitmap == null) {
                            return "";
                        }
                        // The copied bitmap is recycled whether or not the save worked. An empty
                        // string is the failure marker that onNext checks.
                        String fileName = BitmapBlurUtils.getBitmapSaveFileName();
                        ShareOrderActivity activity = ShareOrderActivity.this;
                        boolean saved = BitmapBlurUtils.saveBitmap(activity, activity.saveDirectory, fileName, bitmap);
                        bitmap.recycle();
                        if (saved) {
                            return fileName;
                        }
                        return "";
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String fileName) {
                        // On a live activity, an empty name cancels the rest of the stream, so
                        // onComplete never runs after a failed image. A non-empty name needs
                        // nothing here. If the activity is finishing or destroyed, the stream is
                        // cancelled without touching any views.
                        if (!ShareOrderActivity.this.isDestroyed() && !ShareOrderActivity.this.isFinishing()) {
                            // 空文件名表示该图片保存失败
                            if (TextUtils.isEmpty(fileName)) {
                                ShareOrderActivity.this.disposable.dispose();
                                ShareOrderActivity.this.hideSavingView(true);
                                ToastUtils.show("商品分享图片保存失败\n再尝试一下～");
                            }
                            return;
                        }
                        ShareOrderActivity.this.disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when every image was saved. It clears the selection, greys
                        // the button, triggers the media scan and hides the overlay, then closes
                        // the activity after 2000 ms.
                        ShareOrderActivity.this.clearSelection();
                        ShareOrderActivity.this.updateSaveButton();
                        ShareOrderActivity.this.notifyMediaScanner();
                        ShareOrderActivity.this.hideSavingView(false);
                        ToastUtils.show("商品分享图片已保存至相册\n快去分享吧～");
                        ShareOrderActivity.this.binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ShareOrderActivity.this.finish();
                            }
                        }, 2000L);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown while requesting, downloading or writing end up here. The
                        // overlay is removed and the selection is kept, so the user can tap save
                        // again.
                        ShareOrderActivity.this.hideSavingView(true);
                        ToastUtils.show("商品分享图片保存失败\n再尝试一下～");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ShareOrderActivity.this.disposable = d;
                    }
                });
    }

    /**
     * Uses icon-font strings: the selected icon is drawn in a fixed red, the unselected one in the
     * theme's unselected colour.
     */
    private void updateShareToMomentIcon(boolean selected) {
        if (selected) {
            this.binding.itvSelectShareMoment.setText(R.string.icon_selected);
            this.binding.itvSelectShareMoment.setTextColor(StringUtils.parseColor("#C03B38"));
        } else {
            this.binding.itvSelectShareMoment.setText(R.string.icon_unselect);
            this.binding.itvSelectShareMoment.setTextColor(ThemeColors.unselectedColor);
        }
    }

    /**
     * refresh reloads page 0 and drops the SKU relationships gathered before. Otherwise the next
     * page is requested; page is increased before the call and taken back if that call fails.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            this.page = 0;
            this.pageStateController.showLoading();
            this.binding.refreshLayout.h(true);
            this.binding.refreshLayout.resetNoMoreData();
            this.skuRelationships.clear();
        } else {
            this.page++;
        }
        // timeRanges.get(selectedTab) gives the key for the current tab; for example, tab 1 sends
        // "ONE_MONTH".
        ShareHelper.getOrderShareProducts(this.orderNumber, this.timeRanges.get(this.selectedTab), this.page,
                new ApiCallback2<Api_ORDERS_OrderSpuShareResponseV2>() {
                    @Override
                    public void onSuccess(Api_ORDERS_OrderSpuShareResponseV2 response) {
                        super.onSuccess(response);
                        if (refresh) {
                            ShareOrderActivity.this.pageStateController.showContent();
                        }
                        ShareOrderActivity.this.onDataLoaded(refresh, response);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(SimpleMsg msg) {
                        super.onFailure(msg);
                        if (refresh) {
                            ShareOrderActivity.this.pageStateController.showError(msg);
                        } else {
                            // Takes back the page increase, so the next load-more asks for the
                            // same page again. For example, if page 2 fails, page goes back to 1
                            // and the next load-more requests page 2.
                            ShareOrderActivity.this.page--;
                            ShareOrderActivity.this.binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The data binding mappers are not in the build: the binding is made as the module's mapper makes it.
        this.binding = new ActivityShareOrderBindingImpl(null, LayoutInflater.from(this).inflate(R.layout.activity_share_order, null));
        setContentView(this.binding.getRoot());
        this.binding.tvTip.setText("单次最多可选择9件好物进行分享");
        this.pageStateController = PageStateController.create(this, this.binding.refreshLayout);
        this.pageStateController.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a failed refresh shows the error page, so page is 0 and the retry reloads
                // it.
                ShareOrderActivity.this.loadData(ShareOrderActivity.this.page == 0);
            }
        });
        // Pull-to-refresh is off. Only onCreate, a tab change and the error page's retry reload
        // page 0.
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.h(true);
        // Each load-more requests the next page and appends it.
        this.binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ShareOrderActivity.this.loadData(false);
            }
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(this.adapter);
        // With zero durations and change animations off, item updates after a selection change are
        // drawn without animation.
        RecyclerView.ItemAnimator itemAnimator = this.binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0L);
            itemAnimator.setChangeDuration(0L);
            itemAnimator.setMoveDuration(0L);
            itemAnimator.setRemoveDuration(0L);
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
        this.binding.recyclerView.setLayoutManager(virtualLayoutManager);
        this.binding.recyclerView.setAdapter(delegateAdapter);
        initTimeRanges();
        // With an order number, its products are listed without range tabs. Otherwise the tabs are
        // built, which also sets selectedTab to 1 before the first load below.
        if (!TextUtils.isEmpty(this.orderNumber)) {
            this.binding.tabLayout.setVisibility(View.GONE);
        } else {
            this.binding.tabLayout.setVisibility(View.VISIBLE);
            initTabs();
        }
        updateSaveButton();
        this.binding.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SAStat.clickActivity(ShareOrderActivity.this.activityRef, "e_69202104011452");
                // With nothing picked, the click is still recorded but nothing else happens.
                if (ShareOrderActivity.this.selectedProducts.size() == 0) {
                    return;
                }
                // The tip is dismissed in the consumer whatever the result. Only a granted
                // permission starts saving; a refusal shows a toast pointing to settings.
                PermissionTipUtils.show(ShareOrderActivity.this, "存储权限使用说明", "用于拍照、分享、头像上传及安全认证中的校验等场景");
                new e.c.a.b(ShareOrderActivity.this).c("android.permission.WRITE_EXTERNAL_STORAGE")
                        .a(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                PermissionTipUtils.dismiss(ShareOrderActivity.this);
                                if (granted) {
                                    ShareOrderActivity.this.startSave();
                                } else {
                                    ToastUtils.show("没有读写手机存储权限,\n请前往“设置”更改权限");
                                }
                            }
                        });
            }
        });
        this.binding.wgtFdOrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareOrderActivity.this.onBackPressed();
            }
        });
        this.binding.itvSelectShareMoment.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                ShareOrderActivity.this.toggleShareToMoment();
            }
        });
        this.binding.tvShareMomentTitle.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                ShareOrderActivity.this.toggleShareToMoment();
            }
        });
        this.binding.itvClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                ShareOrderActivity.this.binding.groupShareMomentGuide.setVisibility(View.GONE);
            }
        });
        // Inflated once. showEmpty swaps it in for the list, and bindData swaps the list back when
        // rows arrive.
        this.emptyView = LayoutInflater.from(this).inflate(R.layout.layout_share_order_emtpy, null);
        this.pageId = CurrentPageHelper.getPageId();
        // The first load. It needs pageStateController, the adapter, timeRanges and pageId, all
        // set up above.
        loadData(true);
    }

    private void initTabs() {
        // Tab i is added for timeRanges key i, so a tab's position equals its range index.
        for (int i = 0; i < this.timeRanges.size(); i++) {
            String range = this.timeRanges.get(i);
            int rangeIndex = -1;
            // For the keys set in initTimeRanges, rangeIndex equals i. For example, i = 2 gives
            // "THREE_MONTH", rangeIndex 2 and the title 近3个月. An unknown key would leave the title
            // empty.
            switch (range) {
                case "SIX_MONTH":
                    rangeIndex = 3;
                    break;
                case "TWELVE_MONTH":
                    rangeIndex = 4;
                    break;
                case "THREE_MONTH":
                    rangeIndex = 2;
                    break;
                case "ALL":
                    rangeIndex = 0;
                    break;
                case "ONE_MONTH":
                    rangeIndex = 1;
                    break;
                default:
                    break;
            }
            String title = "";
            if (rangeIndex == 0) {
                title = "全部";
            } else if (rangeIndex == 1) {
                title = "近1个月";
            } else if (rangeIndex == 2) {
                title = "近3个月";
            } else if (rangeIndex == 3) {
                title = "近6个月";
            } else if (rangeIndex == 4) {
                title = "近12个月";
            }
            TabLayout.Tab newTab = this.binding.tabLayout.newTab();
            RectangleTextView rectangleTextView = new RectangleTextView(this);
            rectangleTextView.setGravity(Gravity.CENTER);
            rectangleTextView.setText(title);
            rectangleTextView.setTextSize(13.0f);
            // 默认选中“近1个月”
            this.selectedTab = 1;
            // Tab 1 gets red text and a red stroke and is added selected; the other tabs use grey
            // for both.
            rectangleTextView.setTextColor(ContextCompat.getColor(this, i == 1 ? R.color.color_C13B38 : R.color.color_666666));
            rectangleTextView.setStyle(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, i == 1 ? R.color.color_C13B38 : R.color.color_666666), DisplayUtils.dp2px(0.5f), this.tabCorner, this.tabCorner, this.tabCorner, this.tabCorner);
            int paddingHorizontal = this.tabPaddingHorizontal;
            int paddingVertical = this.tabPaddingVertical;
            rectangleTextView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            newTab.setCustomView(rectangleTextView);
            this.binding.tabLayout.addTab(newTab, i == 1);
        }
        // The listener is added after the tabs, so selecting tab 1 while adding does not trigger a
        // reload.
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Sets text and stroke to the same colour. A custom view that is not a
            // RectangleTextView is left as it is.
            private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
                if (tab.getCustomView() instanceof RectangleTextView) {
                    RectangleTextView rectangleTextView = (RectangleTextView) tab.getCustomView();
                    int color = ContextCompat.getColor(ShareOrderActivity.this, selected ? R.color.color_C13B38 : R.color.color_666666);
                    rectangleTextView.setTextColor(color);
                    rectangleTextView.setStrokeColor(color);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting the range already in use does nothing, so the current list and
                // selection are kept.
                if (ShareOrderActivity.this.selectedTab == position) {
                    return;
                }
                updateTabStyle(tab, true);
                ShareOrderActivity.this.selectedTab = position;
                // The old rows are about to be replaced, so the selection and button are reset.
                // Then the load-more state is ended, the list is scrolled to the top and page 0 of
                // the new range is requested.
                ShareOrderActivity.this.selectedProducts.clear();
                ShareOrderActivity.this.updateSaveButton();
                ShareOrderActivity.this.binding.refreshLayout.finishLoadMore(0);
                ShareOrderActivity.this.binding.refreshLayout.b();
                ShareOrderActivity.this.binding.recyclerView.scrollToPosition(0);
                ShareOrderActivity.this.loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * By the time this runs, the item's selected flag already holds its new state. An unselected
     * item is removed from the list. A newly selected item is added, unless nine are already
     * picked; then its flag is set back to false, a toast is shown and nothing else changes. The
     * list is then numbered from 1; for example, removing B from [A, B, C] leaves A = 1 and C = 2.
     */
    @Override
    public void onItemClick(View view, int position, ShareOrderProductVM shareOrderProductVM) {
        if (!shareOrderProductVM.isSelected()) {
            this.selectedProducts.remove(shareOrderProductVM);
        } else if (this.selectedProducts.size() >= 9) {
            shareOrderProductVM.setSelect(false);
            ToastUtils.show("一次最多只能选择9个商品哦～");
            return;
        } else {
            this.selectedProducts.add(shareOrderProductVM);
        }
        int number = 1;
        for (ShareOrderProductVM selectedProduct : this.selectedProducts) {
            selectedProduct.setNumber(number);
            number++;
        }
        updateSaveButton();
    }

    /**
     * The choice depends on page, not on refresh. The moment check runs only for page 0, and
     * bindData waits for its onComplete, so shareToMoment and the option's visibility are set
     * before the first rows appear. Later pages are bound at once.
     */
    private void onDataLoaded(final boolean refresh, final Api_ORDERS_OrderSpuShareResponseV2 response) {
        // 第一页时先查询是否显示“同步”选项，完成后再绑定数据
        if (this.page == 0) {
            ShareHelper.checkShareToMoment(this.paramsBuilder.buildCheckParams(response), new ApiCallback<Api_BoolResp>() {
                @Override
                public void onSuccess(Api_BoolResp resp) {
                    super.onSuccess(resp);
                    // A null response or false hides the option and turns moments off. True shows
                    // the option, turns it on and may show the one-time guide.
                    if (resp != null && resp.value) {
                        ShareOrderActivity.this.binding.groupShareMoment.setVisibility(View.VISIBLE);
                        ShareOrderActivity.this.shareToMoment = true;
                        ShareOrderActivity.this.showGuideIfNeeded();
                    } else {
                        ShareOrderActivity.this.binding.groupShareMoment.setVisibility(View.GONE);
                        ShareOrderActivity.this.shareToMoment = false;
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    super.onFailure(msg);
                    ShareOrderActivity.this.binding.groupShareMoment.setVisibility(View.GONE);
                    ShareOrderActivity.this.shareToMoment = false;
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ShareOrderActivity.this.bindData(refresh, response);
                }
            });
        } else {
            bindData(refresh, response);
        }
    }

    /**
     * For a non-empty product list, it swaps the list back in if the empty view was showing and
     * wraps each product in a ShareOrderProductVM whose clicks return to onItemClick. It then adds
     * the page's SKU relationships and replaces or extends the adapter's rows. A null response or
     * an empty list goes to showEmpty.
     */
    private void bindData(boolean refresh, Api_ORDERS_OrderSpuShareResponseV2 response) {
        if (response != null && !CollectionUtils.isEmpty(response.productInfoList)) {
            SAStat.exposeActivity(this.activityRef, "e_69202104011451");
            if (!this.showingList) {
                this.binding.refreshLayout.setRefreshContent(this.binding.recyclerView, -1, -1);
                this.showingList = true;
            }
            final List productList = new ArrayList<>();
            for (int i = 0; i < response.productInfoList.size(); i++) {
                Api_PRODUCT_ProductSkuInfo productInfo = response.productInfoList.get(i);
                ShareOrderProductVM shareOrderProductVM = new ShareOrderProductVM();
                shareOrderProductVM.setProduct(productInfo);
                shareOrderProductVM.setClickCallback(this);
                productList.add(shareOrderProductVM);
            }
            List<Api_ORDERS_OrderSpuShareResponseV2_SkuRelationshipInfo> relationships = response.skuActivityRelationshipInfoList;
            if (relationships != null) {
                this.skuRelationships.addAll(relationships);
            }
            if (refresh) {
                this.adapter.setData(productList);
            } else {
                this.binding.refreshLayout.finishLoadMore();
                // A later page is appended 300 ms after load-more is finished, not straight away.
                this.binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ShareOrderActivity.this.adapter.addData(productList);
                    }
                }, 300L);
            }
            return;
        }
        showEmpty(refresh);
    }

    /**
     * On an empty first page, the save button is hidden when an order number is given, and the
     * empty view replaces the list; showingList prevents repeated swaps. On an empty later page,
     * the end of data is marked so load-more stops.
     */
    private void showEmpty(boolean refresh) {
        if (refresh) {
            if (!TextUtils.isEmpty(this.orderNumber)) {
                this.binding.tvBottom.setVisibility(View.GONE);
            }
            if (this.showingList) {
                this.binding.refreshLayout.setRefreshContent(this.emptyView, -1, -1);
                this.showingList = false;
            }
            this.binding.refreshLayout.h(false);
        } else {
            this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
