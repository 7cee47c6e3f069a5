/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list. Depending on how it was
 * launched, a chosen address is either returned to the caller or used to change the delivery
 * address of an existing order. onCreate binds the views, wires the listeners and the adapter,
 * then starts the list load and, when an order number is present, the load of the order's current
 * address. For order changes, checkAddressStatus checks the chosen id against restriction data
 * from the order response and picks a direct update, an unsupported-items dialog or a delay
 * warning. modifyOrderAddress hands the server reply to ModifyAddressCallback, which closes the
 * screen through finishWithResult.
 */
package com.dorsavex.lib.modules.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.address.region.RegionPickerLauncher;
import com.dorsavex.lib.modules.mine.event.AddressUpdateEvent;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.order.api.OrderAddressApi;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderAddressResponse;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderAddressResponse_OrderAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderAddressResponse_SpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressInfo;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddressList;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.theme.Dimens;
import com.milania.common.theme.ThemeColors;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.CommonDialog;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView confirmButton;
    private TextView nameText;
    private TextView infoText;
    private TextView currentAddressText;
    private View bottomLine;
    private LoadingLayout loadingLayout;
    private YitIconTextView backButton;
    /**
     * Handed to the adapter when it is built. loadAddresses clears and refills this same instance
     * rather than reassigning it, then notifies the adapter, and getById searches it.
     */
    private List<Api_USER_RecAddressInfo> addressList = new ArrayList<>();
    private AddressAdapter adapter;
    private XRefreshView refreshView;
    /**
     * Set by each successful list load: true when the server returned at least one address, false
     * when it returned none.
     */
    private boolean hasAddresses;
    /**
     * Stays null until the order address request succeeds with address info. checkAddressStatus
     * treats null as "no restriction", and showUnsupportedDialog reads its restricted product
     * list.
     */
    private Api_ORDERS_OrderAddressResponse orderAddressResponse;

    /**
     * Filled from the intent by the generated injector. At 0, finishWithResult records no result,
     * and outside order mode a selection does not close the screen.
     */
    public int requestCode;
    /**
     * A non-empty value switches the screen into order-address mode (see isWindowTranslucent). The
     * injector turns a missing extra into an empty string.
     */
    public String orderNum;

    /**
     * Must run after setContentView and before releaseFixedOrientation, which dereferences these
     * fields.
     */
    private void getView() {
        backButton = findViewById(R.id.wgt_back);
        loadingLayout = findViewById(R.id.loading_address_list);
        refreshView = findViewById(R.id.xrv_address_list_content);
        recyclerView = findViewById(R.id.rv_address_list_content);
        confirmButton = findViewById(R.id.tv_btn);
        TextView titleView = findViewById(R.id.tv_title);
        currentAddressText = findViewById(R.id.tv_order_address_current);
        nameText = findViewById(R.id.tv_order_address_name);
        infoText = findViewById(R.id.tv_order_address_info);
        bottomLine = findViewById(R.id.tv_line_bottom);
    }

    /**
     * True exactly when an order number was supplied. It drives the adapter's showAuction flag,
     * whether the order address is fetched, and whether a selection goes through the
     * change-address dialog.
     */
    private boolean isWindowTranslucent() {
        return !TextUtils.isEmpty(orderNum);
    }

    /**
     * Attaches the click listeners, builds the adapter over addressList and sets the refresh view
     * to pull-down refresh only. Load-more and auto-load are disabled, so onLoadMore has nothing
     * to do. The loading layout's retry button and a pull-down both call loadAddresses.
     */
    void releaseFixedOrientation() {
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAddresses();
            }
        });
        adapter = new AddressAdapter(activityRef, addressList);
        adapter.showAuction = isWindowTranslucent();
        adapter.setCustomLoadMoreView(new PullRefreshFooter(activityRef));
        refreshView.setCustomHeaderView(new PullRefreshHeader(activityRef));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(false);
        refreshView.setAutoLoadMore(false);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityRef));
        recyclerView.setAdapter(adapter);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadAddresses();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn) {
            RegionPickerLauncher.open(activityRef, null, hasAddresses ? "" : "");
        } else if (v.getId() == R.id.wgt_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult("onBackPressed", 0);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        // 获取View
        getView();
        // Must follow getView, and the adapter has to exist before loadAddresses can notify it.
        releaseFixedOrientation();
        // 加载数据
        loadAddresses();
        // Returns at once unless an order number was supplied.
        loadOrderAddress();
    }

    /**
     * Runs on the main thread for each AddressUpdateEvent. With requestCode 105, the event's
     * address id is treated as a selection. With any other request code the list is reloaded to
     * pick up the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAddress(final AddressUpdateEvent callback) {
        if (requestCode == 105) {
            setShoppingCarAddress(callback.getAddressid());
        } else {
            loadAddresses();
        }
    }

    /**
     * Fetches the full address list. A non-empty result replaces addressList and shows the
     * content. An empty result shows the no-address placeholder but leaves the earlier entries in
     * addressList. The refresh indicator is stopped on both success and failure.
     */
    private void loadAddresses() {
        AddressApi.getAddressList(new ApiCallback2<Api_USER_RecAddressList>() {
            @Override
            public void onSuccess(Api_USER_RecAddressList respInfo) {
                List<Api_USER_RecAddressInfo> items = respInfo.items;
                if (!StringUtils.isEmpty(items)) {
                    addressList.clear();
                    addressList.addAll(items);
                    adapter.notifyDataSetChanged();
                    loadingLayout.showContent();
                    hasAddresses = true;
                } else {
                    hasAddresses = false;
                    loadingLayout.showErrorCode(R.mipmap.icon_no_address,
                            getResources().getString(R.string.desc_no_address));
                }
                refreshView.stopRefresh();
            }

            @Override
            public void onStart() {
                // The full-screen loading state appears only when nothing is loaded yet, so a
                // pull-down refresh keeps the existing rows visible.
                if (StringUtils.isEmpty(addressList)) {
                    loadingLayout.showLoading();
                }
            }

            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                // With nothing on screen, the error replaces the content and its retry reloads.
                // Otherwise the existing rows stay and the failure is shown as a toast.
                if (StringUtils.isEmpty(addressList)) {
                    loadingLayout.showError(simpleMsg.getContent());
                } else {
                    ToastUtils.showMsg(activityRef, simpleMsg);
                }
                refreshView.stopRefresh();
            }
        });
    }

    /**
     * Fetches the order's current delivery address and its restriction data. A response without
     * orderAddressInfo is ignored, which leaves the header views hidden and orderAddressResponse
     * null.
     */
    private void loadOrderAddress() {
        if (!isWindowTranslucent()) {
            return;
        }
        OrderAddressApi.getOrderAddress(orderNum, new ApiCallback<Api_ORDERS_OrderAddressResponse>() {
            @Override
            public void onSuccess(Api_ORDERS_OrderAddressResponse info) {
                if (info == null || info.orderAddressInfo == null) {
                    return;
                }
                orderAddressResponse = info;
                currentAddressText.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                infoText.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);

                Api_ORDERS_OrderAddressResponse_OrderAddressInfo address = info.orderAddressInfo;
                // The name and phone share one line. The region, city, district and street are
                // joined below it with no separators.
                nameText.setText(address.firstname + " " + address.telephone);
                infoText.setText(address.regionText + address.cityText + address.districtText + address.street);
            }
        });
    }

    /**
     * In order mode the selection goes through the confirmation dialog. Otherwise, if a
     * requestCode was supplied, the id is returned as a "checked" result and the screen closes.
     * With no order number and requestCode 0, nothing happens.
     */
    public void setShoppingCarAddress(final long addressId) {
        if (isWindowTranslucent()) {
            showChangeAddressDialog(addressId);
        } else if (requestCode != 0) {
            finishWithResult("checked", addressId);
            finish();
        }
    }

    /**
     * Looks the id up among the loaded addresses and does nothing when it is absent. The message
     * shows name and phone, then province, city, region and the detail text with the first
     * occurrence of the region name removed. replaceFirst treats regionName as a regular
     * expression. For example, region "East" and detail "East 5 Road" show "East 5 Road" once, not
     * twice.
     */
    private void showChangeAddressDialog(final long addressId) {
        final Api_USER_RecAddressInfo addressInfo = getById(addressId);
        if (addressInfo == null) return;
        showConfirmDialog("确定更改为以下收获地址?", addressInfo.name + " " + addressInfo.cellphone + "\n" +
                        addressInfo.provinceName + " " + addressInfo.cityName + " " + addressInfo.regionName + " " + addressInfo.detail.replaceFirst(addressInfo.regionName, "").trim(),
                "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status is checked when the user confirms, against the restriction
                        // data loaded at that moment. 0 modifies directly, 1 shows the
                        // unsupported-items dialog, and 2 first warns of delayed shipping.
                        if (checkAddressStatus(addressId) == 0) {
                            modifyOrderAddress(orderNum, addressId, false);
                        } else if (checkAddressStatus(addressId) == 1) {
                            showUnsupportedDialog();
                        } else {
                            showDelayDialog(addressId);
                        }
                    }
                }, "", null);
    }

    /**
     * Builds the dialog content in code: a centred explanation that the listed products cannot be
     * delivered to this address, then one tappable row per restricted product with its thumbnail
     * and its name clipped to two lines. This dialog is reached only when checkAddressStatus
     * returned 1, which requires orderAddressResponse to be set.
     */
    private void showUnsupportedDialog() {
        LinearLayout layout = new LinearLayout(activityRef);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(activityRef);
        textView.setText("以下商品不支持配送到当前收货地址，\n请更换收货地址或重新确认要购买的商品");
        textView.setTextSize(15f);
        textView.setTextColor(ThemeColors.textPrimary);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (final Api_ORDERS_OrderAddressResponse_SpuInfo spuInfo : orderAddressResponse.areaRestrictionInfo.spuInfoList) {
            {
                LinearLayout linearLayout = new LinearLayout(activityRef);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setPadding(Dimens.horizontalPadding, Dimens.verticalPadding, Dimens.horizontalPadding, Dimens.verticalPadding);

                ImageView imageView = new ImageView(activityRef);
                ImageLoader.loadImage(imageView, spuInfo.thumbnail);
                linearLayout.addView(imageView, Dimens.thumbnailSize, Dimens.thumbnailSize);

                TextView textView1 = new TextView(activityRef);
                textView1.setText(spuInfo.originalName);
                textView1.setTextSize(15);
                textView1.setTextColor(ThemeColors.textPrimary);
                textView1.setMaxLines(2);
                textView1.setEllipsize(TextUtils.TruncateAt.END);
                textView1.setPadding(Dimens.horizontalPadding, 0, 0, 0);

                linearLayout.addView(textView1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Tapping a product opens it with its spuId as product_id and closes this screen.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteRequest request = Navigator.build("", new String[0]);
                        request.putParam("product_id", spuInfo.spuId + "");
                        request.navigate(activityRef);
                        finish();
                    }
                });
                layout.addView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(activityRef);
        builder.setContentView(layout);
        builder.setNegativeButton("", null);
        builder.setPositiveButton("", null);
        builder.create().show();
    }

    /**
     * Asks the user to confirm even though some items may ship late. Confirming sends the change
     * without skipping the server popup.
     */
    private void showDelayDialog(final long addressId) {
        showConfirmDialog("是否确认修改地址", "您当前订单的部分商品可能延迟发货",
                "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyOrderAddress(orderNum, addressId, false);
                    }
                }, "", null);
    }

    /**
     * skipPopup is false on the first attempt. ModifyAddressCallback may then show the server's
     * popup, and its confirm button resends with skipPopup true.
     */
    void modifyOrderAddress(String orderNum, long addressId, boolean skipPopup) {
        OrderAddressApi.modifyOrderAddress(orderNum, addressId, skipPopup, new ModifyAddressCallback(this, addressId, skipPopup));
    }

    /**
     * Returns 0 when order data is missing or the id matches nothing, 1 when the id is in the
     * area-restriction set, and 2 when it is in the delivery-delay array. The set holds ids as
     * strings, so the long is converted before the lookup. A restriction wins over a delay: id 42
     * present in both returns 1.
     */
    private int checkAddressStatus(long addressId) {
        if (orderAddressResponse == null) return 0;

        if (orderAddressResponse.areaRestrictionUserAddressIdSet != null &&
                orderAddressResponse.areaRestrictionUserAddressIdSet.contains(addressId + "")) {
            return 1;
        }

        if (orderAddressResponse.deliveryDelayAddressIds != null) {
            for (int i = 0; i < orderAddressResponse.deliveryDelayAddressIds.length; i++) {
                if (orderAddressResponse.deliveryDelayAddressIds[i] == addressId) return 2;
            }
        }
        return 0;
    }

    /**
     * Only sets the activity result; callers finish the activity themselves or rely on back
     * handling. The extras carry the reason ("onBackPressed" or "checked") and the address id,
     * which is 0 when going back.
     */
    void finishWithResult(String callback, long addressID) {
        if (requestCode != 0) {
            Intent intent = new Intent();
            intent.putExtra("backtype", callback);
            intent.putExtra("shippingAddressId", addressID);
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * Linear search of the loaded list. Returns null when the id has not been loaded.
     */
    private Api_USER_RecAddressInfo getById(long id) {
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).id == id) {
                return addressList.get(i);
            }
        }
        return null;
    }

    /**
     * Asks the server to make this address the default. When the reply is true, the flags are
     * updated locally, with no reload, so that only the matching loaded address has isDefault 1
     * and every other address has 0. A loading dialog covers the request until onFinish dismisses
     * it.
     */
    public void setDefaultAddress(final long addressId) {
        AddressApi.setDefault(addressId, new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.showMsg(activityRef, simpleMsg);
            }

            @Override
            public void onSuccess(Api_BoolResp respInfo) {
                if (respInfo.value) {
                    for (Api_USER_RecAddressInfo item : addressList) {
                        if (addressId == item.id) {
                            item.isDefault = 1;
                        } else {
                            item.isDefault = 0;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStart() {
                showLoadingWithText("");
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Builds the update payload for this id and default flag from the loaded list and sends it. On
     * a true reply the whole list is reloaded from the server rather than patched locally.
     */
    public void updateAddressFlag(final long id, final boolean isDefault) {
        Api_USER_RecAddressInfo addressInfo = AddressApi.buildAddressUpdate(addressList, id, isDefault);
        AddressApi.updateAddress(id, addressInfo, new ApiCallback2<Api_BoolResp>() {
            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.showMsg(activityRef, simpleMsg);
            }

            @Override
            public void onSuccess(Api_BoolResp respInfo) {
                if (respInfo.value) {
                    loadAddresses();
                }
            }

            @Override
            public void onStart() {
                showLoadingWithText("");
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }

    /**
     * Fetches the full stored address first, then opens the region picker prefilled with it.
     */
    public void openAddressEdit(final long id) {
        AddressApi.getAddress(id, new ApiCallback2<Api_USER_RecAddressInfo>() {
            @Override
            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.showMsg(activityRef, simpleMsg);
            }

            @Override
            public void onSuccess(Api_USER_RecAddressInfo respInfo) {
                RegionPickerLauncher.open(activityRef, respInfo, "");
            }

            @Override
            public void onStart() {
                showLoadingWithText("");
            }

            @Override
            public void onFinish() {
                dismissDialogs();
            }
        });
    }
}
