/*
 * Shows the user's shipping addresses in a pull-to-refresh list that is loaded through AddressApi,
 * and lets the user add, edit, make default or pick an address. onCreate binds the views, wires
 * listeners and a broadcast receiver, then runs the first load. Broadcasts with action
 * "AddressReceiver" either reload the list or, when the screen was opened with requestCode 105,
 * hand a saved or updated address back to the caller. The addresses list given to AddressAdapter
 * is cleared and refilled in place, and each change is followed by notifyDataSetChanged. A nonzero
 * requestCode means the caller expects a result, which setBackResult fills with "backtype" and
 * "shippingAddressId".
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.AddressAdapter;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.lib.modules.mine.router.AddressNavigator;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.m.app.client.api.entity.AddressListResult;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.m.app.client.api.resp.ShippingAddress;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.base.app.SafetyBroadcastReceiver;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * requestCode is filled from the "requestCode" intent extra by
 * AddressListActivity$$AutowiredInjector; 0 means no result is sent back and 105 turns save/update
 * broadcasts into a selection.
 */
public class AddressListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 添加地址按钮
     */
    private RelativeLayout btnLayout;
    /**
     * 返回
     */
    private YitIconTextView backButton;
    /**
     * 加载失败view
     */
    private LoadingLayout loadingLayout;

    /**
     * 谁调用
     */
    public int requestCode;
    /**
     * 列表
     */
    private RecyclerView recyclerView;
    /**
     * 适配器
     */
    private AddressAdapter adapter;
    /**
     * 数据集
     */
    private List<ShippingAddress> addresses = new ArrayList<>();
    /**
     * 下拉刷新控件
     */
    private XRefreshView refreshView;
    /**
     * 广播主要进行删除、编辑、新增进行的添加
     */
    private RefreshReceiver refreshReceiver;
    /**
     * 是否含有地址
     */
    private boolean hasAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        // Order matters: initViews dereferences the views found here, and loadAddresses needs the
        // adapter, loadingLayout and refreshView that initViews sets up.
        getView();
        initViews();
        loadAddresses();
    }

    private void getView() {
        backButton = findViewById(R.id.wgt_back);
        loadingLayout = findViewById(R.id.loading_address_list);
        refreshView = findViewById(R.id.xrv_address_list_content);
        recyclerView = findViewById(R.id.rv_address_list_content);
        btnLayout = findViewById(R.id.ll_btn);
    }

    /**
     * 初始化控件
     */
    void initViews() {
        // 注册删除、编辑、新增监听
        refreshReceiver = new RefreshReceiver();
        // Registered here and unregistered in onDestroy; every reload or selection triggered from
        // outside this screen arrives through this receiver.
        registerReceiver(refreshReceiver, new IntentFilter("AddressReceiver"));

        btnLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAddresses();
            }
        });
        // The adapter is built over the addresses field, which loadAddresses and setDefaultAddress
        // then change in place.
        adapter = new AddressAdapter(context, addresses);
        adapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
        refreshView.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        refreshView.setPinnedTime(1500);
        // Only pull-down refresh is used, which is why onLoadMore below is left empty.
        refreshView.setPullLoadEnable(false);
        refreshView.setAutoLoadMore(false);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(adapter);
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isRefresh) {
                // A pull-down reloads the whole list; both the success and failure paths of
                // loadAddresses call stopRefresh to end the header animation.
                loadAddresses();

            }

            @Override
            public void onLoadMore(boolean isLoadmore) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_btn) { // 添加收货地址
            // A null address opens the edit screen for adding a new entry; the third argument is
            // an empty string in both branches.
            AddressNavigator.toEditAddress(context, null, hasAddress ? "" : "");
        } else if (v.getId() == R.id.wgt_back) { // 返回
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is recorded before super.onBackPressed finishes the activity; backtype
        // "onBackPressed" with id 0 tells the caller nothing was picked.
        setBackResult("onBackPressed", 0);
        super.onBackPressed();
    }

    void setBackResult(String backType, long addressId) {
        // With requestCode 0 no result is set, so Android delivers RESULT_CANCELED to any caller.
        if (requestCode != 0) {
            Intent intent = new Intent();
            intent.putExtra("backtype", backType);
            intent.putExtra("shippingAddressId", addressId);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initViews; both happen exactly once per activity
        // instance.
        unregisterReceiver(refreshReceiver);
    }

    class RefreshReceiver extends SafetyBroadcastReceiver {
        @Override
        public void onSafeReceive(Context context, Intent intent) {
            // Broadcasts without a non-blank "refresh" extra are ignored entirely.
            if (ListUtils.isBlank(intent.getStringExtra("refresh")))
                return;
            String action = intent.getStringExtra("refresh");
            long addressId = intent.getLongExtra("addressid", 0);
            // Example: action "save", addressid 42 and requestCode 105 return backtype "checked"
            // with shippingAddressId 42 and close the screen; any other action, or another request
            // code, just reloads the list.
            if ("save".equals(action) || "update".equals(action)) {
                if (requestCode == 105) {
                    setShoppingCarAddress(addressId);
                    return;
                }
            }
            loadAddresses();
        }
    }

    /**
     * 加载地址
     */
    final void loadAddresses() {
        AddressApi.getAddressList(new ApiCallback<AddressListResult>() {
            @Override
            public void onStart() {
                // The full-screen spinner shows only when nothing is on screen yet; during a
                // pull-down refresh the current items stay visible.
                if (ListUtils.isEmpty(addresses))
                    loadingLayout.showLoading();
            }

            @Override
            public void onSuccess(AddressListResult response) {
                List<ShippingAddress> addrs = response.addresses;
                // A non-empty result replaces the list and sets hasAddress; an empty one switches
                // loadingLayout to the empty-state image and text.
                if (!ListUtils.isEmpty(addrs)) {
                    addresses.clear();
                    addresses.addAll(addrs); /* 加载数据 */
                    adapter.notifyDataSetChanged();
                    loadingLayout.showContent();
                    hasAddress = true;
                } else {/* 显示空状态 */
                    hasAddress = false;
                    loadingLayout.showEmpty(R.mipmap.icon_no_address, getResources().getString(R.string.desc_no_address), 0, 0);
                }
                refreshView.stopRefresh();

            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // With no items shown the error fills the screen and offers retry through
                // setRetryListener; otherwise only a toast appears and the old list stays.
                if (ListUtils.isEmpty(addresses))
                    loadingLayout.showError(msg.getMessage());
                else
                    ToastUtils.showMsg(baseActivity, msg);
                refreshView.stopRefresh();
            }
        });
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(final long addressId) {
        // The loading dialog shown in onStart is closed in onFinish.
        AddressApi.setDefaultAddress(addressId, new ApiCallback<BooleanResult>() {
            @Override
            public void onStart() {
                showLoading2("");
            }

            @Override
            public void onSuccess(BooleanResult response) {
                // The list is patched locally instead of reloaded; if the server returns false
                // nothing changes and no message is shown.
                if (response.value) {
                    for (ShippingAddress address : addresses) {
                        // Example: ids 3, 7 and 9 with addressId 7 give isDefault 0, 1 and 0, so
                        // only one address stays marked default.
                        if (addressId == address.id)
                            address.isDefault = 1; /* 选中地址：是否为默认地址 1默认 0不默认 */
                        else
                            address.isDefault = 0; /* 都改变状态 */
                    }
                    adapter.notifyDataSetChanged(); /* 刷新数据 */
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.showMsg(baseActivity, msg);
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * 设置购物车收货地址
     */
    public void setShoppingCarAddress(final long addressId) {
        // Only a caller that asked for a result gets the picked id back; with requestCode 0 this
        // does nothing.
        if (requestCode != 0) {
            setBackResult("checked", addressId);
            finish();
        }
    }

    /**
     * 更新地址状态
     */
    public void updateAddressStatus(final long addressId, final boolean ifShoppingcartAddress) {
        // The request body is built by AddressApi from the cached list entry for addressId.
        final ShippingAddress address = AddressApi.buildUpdatedAddress(addresses, addressId, ifShoppingcartAddress);
        AddressApi.updateAddress(addressId, address, new ApiCallback<BooleanResult>() {
            @Override
            public void onStart() {
                showLoading2("");
            }

            @Override
            public void onSuccess(BooleanResult response) {
                if (response.value) {
                    // After a confirmed update the whole list is fetched again rather than edited
                    // locally.
                    loadAddresses();
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.showMsg(baseActivity, msg);
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    /**
     * 获取地址详情并进入编辑页
     */
    public void deleteAddress(final long addressId) {
        // Fetches the full record for addressId and opens the edit screen with it; the dialog from
        // onStart is closed in onFinish.
        AddressApi.getAddressDetail(addressId, new ApiCallback<ShippingAddress>() {
            @Override
            public void onStart() {
                showLoading2("");
            }

            @Override
            public void onSuccess(ShippingAddress response) {
                AddressNavigator.toEditAddress(context, response, "");
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.showMsg(baseActivity, msg);

            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }

    @Override
    public String getLegacyPageName() {
        return "https://h5app.example/apponly_addresslist.html";
    }
}
