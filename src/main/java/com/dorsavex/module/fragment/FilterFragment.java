/*
 * Builds a side filter panel that stacks a price and activity header, a category option list and a
 * collapsible shipping-address picker inside one RecyclerView through a DelegateAdapter.
 * setFilterData pushes saved params, categories and addresses into those views. Toggling activity,
 * tapping an address and resetting each call queryProductCount, which reads the current view state
 * back into filterParams. It then sends a copy of those params to ProductCountApi and shows the
 * returned count on the confirm button. Address selection lives on each AddressItem.selected flag
 * and is mirrored in the three selected*Id fields, which refreshAddressList recomputes on every
 * rebuild.
 */
package com.dorsavex.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_TextAttributeFilter;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.module.activity.CraftManCategoryActivity;
import com.dorsavex.module.adapter.LeftFilterAdapter;
import com.dorsavex.module.craftman.R;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import ext.module.craft.api.ProductCountApi;
import ext.module.craft.model.AddressItem;
import api.craftman.filter.model.FilterCategory;
import api.craftman.filter.model.FilterOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：筛选
 */
public class FilterFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private LeftFilterAdapter leftFilterAdapter;
    private TextView resetButton, confirmButton;
    /**
     * These edits hold whole display units, while filterParams keeps prices scaled by 100; the
     * conversion happens in setFilterData and queryProductCount.
     */
    public EditText minPriceEdit, maxPriceEdit;
    public SelectBtnView activityCheckBox;
    private View priceHeadView;

    // 收货地址相关
    private View addressView;
    private RelativeLayout selectLayout;
    private TextView selectedAddressText;
    private YitIconTextView arrowIcon;
    private LinearLayout addressContainer;

    /**
     * Holds the same list reference handed to leftFilterAdapter, so resetFilters clearing option
     * flags here is seen by the adapter after notifyDataSetChanged.
     */
    private List<FilterCategory> categories = new ArrayList<>();

    /**
     * Each item's selected flag is the lasting address choice; the row check boxes only mirror it
     * and are rebuilt from it.
     */
    private List<AddressItem> addresses = new ArrayList<>();

    /**
     * Null while no address is selected; set together with the city and region IDs and copied into
     * filterParams by queryProductCount.
     */
    private String selectedProvinceId = null;

    private String selectedCityId = null;

    private String selectedRegionId = null;

    /**
     * Forced back to false on every address rebuild and by collapseAddressList, so a fresh list
     * always starts collapsed.
     */
    private boolean expanded = false; // 是否展开全部地址的标志位

    /**
     * Shared and mutated in place: queryProductCount overwrites its price, activity, address and
     * L3 category fields on every count query; null leaves them untouched.
     */
    public Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams filterParams;

    private String channelType;

    /**
     * The channel type travels in the arguments bundle under KEY_CHANNEL_TYPE, so it survives
     * fragment re-creation and is read back in onCreate.
     */
    public static FilterFragment newInstance(String channelType) {
        FilterFragment craftManCategoryFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CHANNEL_TYPE", channelType);
        craftManCategoryFragment.setArguments(bundle);
        return craftManCategoryFragment;
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments channelType stays null, and that null is what queryProductCount
            // puts on the request copy.
            channelType = getArguments().getString("KEY_CHANNEL_TYPE");
        }
    }

    @Override
    public void initView(View rootView) {
        FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        resetButton = rootView.findViewById(R.id.tv_reset);
        confirmButton = rootView.findViewById(R.id.tv_confirm);

        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        // The same layout manager must also be set on the RecyclerView, which happens at the end
        // of initView.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        // Inflated with no parent because simpleAdapter wraps the header as a single list item
        // rather than attaching it directly.
        priceHeadView = LayoutInflater.from(context).inflate(R.layout.include_head_price, null);
        activityCheckBox = priceHeadView.findViewById(R.id.checkbox);
        minPriceEdit = priceHeadView.findViewById(R.id.minPrice);
        maxPriceEdit = priceHeadView.findViewById(R.id.maxPrice);

        // The order of addAdapter calls fixes the vertical order: price header first, category
        // list second, address picker last.
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(priceHeadView, new j()));
        activityCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check box is flipped by hand here, then the count is refreshed so the
                // confirm button reflects the new activity state.
                activityCheckBox.setChecked(!activityCheckBox.isChecked());
                //底部查询商品数量
                queryProductCount();
            }
        });

        // The adapter receives this fragment when it is created.
        leftFilterAdapter = new LeftFilterAdapter(this);
        delegateAdapter.addAdapter(leftFilterAdapter);

        //收货地址
        addressView = LayoutInflater.from(context).inflate(R.layout.item_address_select, null);
        // Starts hidden; refreshAddressList shows it only when there is at least one address.
        addressView.setVisibility(View.GONE);
        selectLayout = addressView.findViewById(R.id.rl_select);
        selectedAddressText = addressView.findViewById(R.id.tv_selAddr);
        arrowIcon = addressView.findViewById(R.id.icon_arrow);
        addressContainer = addressView.findViewById(R.id.ll_container);

        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(addressView, new j()));
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }


    public void setFilterData(Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams filterParams, List<FilterCategory> leftBannerList,
                              List<AddressItem> addressItemList) {
        // Returns early if initView has not run yet, since every view used below would still be
        // null.
        if (leftFilterAdapter == null) {
            return;
        }
        // Stores the caller's list references, not copies, so later selection changes are visible
        // to the caller.
        addresses = addressItemList;
        categories = leftBannerList;
        this.filterParams = filterParams;
        if (filterParams != null) {
            // Stored prices are scaled by 100 and divided with integer division for display, for
            // example 12345 shows as 123; zero or less shows an empty box.
            if (filterParams.minPrice > 0) {
                minPriceEdit.setText(String.valueOf(filterParams.minPrice / 100));
            } else {
                minPriceEdit.setText("");
            }

            if (filterParams.maxPrice > 0) {
                maxPriceEdit.setText(String.valueOf(filterParams.maxPrice / 100));
            } else {
                maxPriceEdit.setText("");
            }

            // Only the value 2 checks the box; any other value leaves it unchecked, matching the 2
            // or 0 written back in queryProductCount.
            if (filterParams.hasActivity != 2) {
                activityCheckBox.setChecked(false);
            } else {
                activityCheckBox.setChecked(true);
            }
        } else {
            // clear all filter conditions
            activityCheckBox.setChecked(false);
            // Shows a zero count at once; queryProductCount below may replace it when its request
            // succeeds.
            confirmButton.setText("确定(0件商品)");
            minPriceEdit.setText("");
            maxPriceEdit.setText("");
        }
        // Categories and addresses are loaded before queryProductCount so it reads the selected
        // IDs that refreshAddressList has just recomputed.
        leftFilterAdapter.setItems(leftBannerList);
        refreshAddressList();
        queryProductCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm does not re-query; it only closes the drawer at the END edge, which needs the
        // host context to be a CraftManCategoryActivity.
        if (id == R.id.tv_reset) {
            resetFilters();
        } else if (id == R.id.tv_confirm) {
            ((CraftManCategoryActivity) context).drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * Clears price, activity, every address flag and every category option flag in place, then
     * rebuilds the views and re-queries the count.
     */
    private void resetFilters() {
        // 重置所有筛选条件
        activityCheckBox.setChecked(false);
        minPriceEdit.setText("");
        maxPriceEdit.setText("");

        for (AddressItem addressItem : addresses){
            addressItem.selected = false;
        }

        for (FilterCategory filterCategory : categories){
            if (filterCategory.options == null) {
                continue;
            }
            for (FilterOption option : filterCategory.options){
                option.selected = false;
            }
        }
        // Rebuilding the rows unchecks every address box and nulls the selected IDs because all
        // flags were just cleared.
        refreshAddressList();

        if (leftFilterAdapter != null) {
            leftFilterAdapter.notifyDataSetChanged();
        }
        queryProductCount();
    }

    private void refreshAddressList() {
        // A null or empty address list hides the whole picker and leaves the selected IDs and rows
        // as they were.
        if (StringUtils.isEmpty(addresses)) {
            addressView.setVisibility(View.GONE);
            return;
        }
        addressView.setVisibility(View.VISIBLE);
        // With a single address there is nothing to expand, so the hint text and arrow are hidden.
        if (addresses.size() == 1) {
            selectedAddressText.setText("");
            arrowIcon.setVisibility(View.GONE);
        } else {
            selectedAddressText.setText("展开全部");
            arrowIcon.setVisibility(View.VISIBLE);
        }
        selectedAddressText.setTextColor(ContextCompat.getColor(context, R.color.content_lightgray));
        // The IDs are cleared and then re-derived from whichever item is flagged selected; if
        // several were flagged, the last one in the list wins.
        selectedProvinceId = null;
        selectedCityId = null;
        selectedRegionId = null;
        addressContainer.removeAllViews();
        for (AddressItem address : addresses) {
            // Inflated against the container for correct layout params but not attached, since
            // addView attaches it below.
            View itemView = LayoutInflater.from(context).inflate(R.layout.include_addr_item, addressContainer, false);
            TextView addressText = itemView.findViewById(R.id.tv_address);
            addressText.setText(new StringBuilder().append(address.provinceName).append(" ").append(address.cityName)
                                    .append(" ").append(address.regionName).toString());
            SelectBtnView selectBtnView = itemView.findViewById(R.id.checkbox);
            // The AddressItem is kept as the row tag so the click handler reads its data from the
            // clicked view.
            itemView.setTag(address);
            selectBtnView.setChecked(address.selected);
            if (address.selected) {
                selectedAddressText.setText(new StringBuilder().append(address.provinceName).append(" ").append(address.cityName)
                                                    .append(" ").append(address.regionName).toString());
                selectedAddressText.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38));
                selectedProvinceId = address.provinceId;
                selectedCityId = address.cityId;
                selectedRegionId = address.regionId;
            }
            addressContainer.addView(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressItem data = (AddressItem) v.getTag();
                    SelectBtnView select = v.findViewById(R.id.checkbox);
                    // Tapping the already selected address clears the selection and restores the
                    // expand or collapse hint in grey.
                    if (data.selected) {
                        //当前地址已选，点击后取消选择
                        data.selected = false;
                        select.setChecked(false);

                        //取消选中后，选中文字变更为未选中文字提示
                        if (addresses.size() == 1) {
                            selectedAddressText.setText("");
                        } else if (expanded) {
                            selectedAddressText.setText("收起");
                        } else {
                            selectedAddressText.setText("展开全部");
                        }
                        //置空筛选项
                        selectedAddressText.setTextColor(ContextCompat.getColor(context, R.color.content_lightgray));
                        selectedProvinceId = null;
                        selectedCityId = null;
                        selectedRegionId = null;
                    } else {
                        // Every row is unchecked before the tapped one is checked, so at most one
                        // address is selected at a time.
                        for (int i = 0; i < addressContainer.getChildCount(); i++) {
                            SelectBtnView selectBtnView = addressContainer.getChildAt(i).findViewById(R.id.checkbox);
                            AddressItem addressItem = (AddressItem) addressContainer.getChildAt(i).getTag();
                            selectBtnView.setChecked(false);
                            addressItem.selected = false;
                        }
                        //当前地址未选，点击后选中
                        data.selected = true;
                        select.setChecked(true);

                        //选中文字（地址列表和上方文字都更新）
                        selectedAddressText.setText(new StringBuilder().append(data.provinceName).append(" ").append(data.cityName)
                                                            .append(" ").append(data.regionName).toString());
                        selectedAddressText.setTextColor(ContextCompat.getColor(context, R.color.color_c13b38));
                        selectedProvinceId = data.provinceId;
                        selectedCityId = data.cityId;
                        selectedRegionId = data.regionId;
                    }
                    // Each address tap, selecting or clearing, refreshes the product count with
                    // the new address IDs.
                    queryProductCount();
                }
            });
        }
        // A rebuild resets the expanded flag, so rows are added collapsed to match the arrow and
        // hint text.
        expanded = false;
        // Row 0 stays visible while the rest are hidden, matching the collapsed arrow glyph set
        // next.
        setAddressItemsVisible(addressContainer);
        arrowIcon.setText("\uE669");
        // Replaces any earlier listener on each rebuild; each tap flips expanded, updates row
        // visibility and swaps the arrow glyph.
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setAddressItemsVisible(addressContainer);
                arrowIcon.setText(expanded ? "\uE66B" : "\uE669");
                // 更新选中的文字
                if (selectedProvinceId == null && selectedCityId == null && selectedRegionId == null) {
                    if (addresses.size() == 1) {
                        selectedAddressText.setText("");
                    } else if (expanded) {
                        selectedAddressText.setText("收起");
                    } else {
                        selectedAddressText.setText("展开全部");
                    }
                }
            }
        });
    }

    /**
     * Always shows the first row and shows the others only when expanded is true; with three rows
     * collapsed, only row 0 is visible.
     */
    private void setAddressItemsVisible(LinearLayout addressContainer) {
        if (addressContainer.getChildCount() > 0) {
            for (int i = 0; i < addressContainer.getChildCount(); i++) {
                if (i != 0) {
                    if (expanded) {
                        addressContainer.getChildAt(i).setVisibility(View.VISIBLE);
                    } else {
                        addressContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                } else {
                    addressContainer.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds the request from live view state rather than from filterParams, so unsaved edits in
     * the price boxes are counted too.
     */
    public void queryProductCount() {
        // 获取价格筛选条件
        int priceLow = 0, priceHigh = 0;
        if (!StringUtils.isTextEmpty(minPriceEdit.getText().toString())) {
            // Non-numeric text falls back to 0, which the code treats the same as an empty box.
            priceLow = StringUtils.parseInt(minPriceEdit.getText().toString(), 0);
        }
        if (!StringUtils.isTextEmpty(maxPriceEdit.getText().toString())) {
            priceHigh = StringUtils.parseInt(maxPriceEdit.getText().toString(), 0);
        }
        // Swaps only when both bounds are positive and reversed: min 50 and max 20 become 20 and
        // 50, both in the boxes and in the request.
        if (priceHigh > 0 && priceLow > 0 && priceLow > priceHigh) {
            minPriceEdit.setText(priceHigh + "");
            maxPriceEdit.setText(priceLow + "");

            int temp = priceLow;
            priceLow = priceHigh;
            priceHigh = temp;
        }

        // 获取小类ID筛选条件
        List<Integer> l3CategoryIds = new ArrayList<>();

        List<Api_NodeSEARCH_TextAttributeFilter> textFilters = new ArrayList<>();
        if (!StringUtils.isEmpty(categories)) {
            for (FilterCategory filterCategory : categories) {
                // Only L3_CATEGORY and TEXT_ATTRIBUTE groups contribute; groups of any other type
                // are ignored.
                if ("L3_CATEGORY".equals(filterCategory.type)) {
                    if (!StringUtils.isEmpty(filterCategory.options)) {
                        for (FilterOption option : filterCategory.options) {
                            if (option.selected) {
                                l3CategoryIds.add(option.valueId);
                            }
                        }
                    }
                } else if ("TEXT_ATTRIBUTE".equals(filterCategory.type)) {
                    if (!StringUtils.isEmpty(filterCategory.options)) {
                        for (FilterOption option : filterCategory.options) {
                            if (option.selected) {
                                // Each selected option becomes its own filter, so two options in
                                // one group give two entries with the same attribute name.
                                Api_NodeSEARCH_TextAttributeFilter filter = new Api_NodeSEARCH_TextAttributeFilter();
                                filter.name = filterCategory.attributeName;
                                filter.value = option.valueText;
                                textFilters.add(filter);
                            }
                        }
                    }
                }
            }
        }

        // Stays null when no L3 option is selected, which clears any earlier category IDs on
        // filterParams.
        int[] l3Array = null;
        if (!StringUtils.isEmpty(l3CategoryIds)) {
            l3Array = new int[l3CategoryIds.size()];
            for (int i = 0; i < l3CategoryIds.size(); i++) {
                l3Array[i] = l3CategoryIds.get(i);
            }
        }

        if (filterParams != null) {
            // Scales back by 100, so 20 in the box is stored as 2000; an empty box gives 0, which
            // setFilterData shows as empty.
            filterParams.minPrice = priceLow * 100;
            filterParams.maxPrice = priceHigh * 100;
            filterParams.hasActivity = activityCheckBox.isChecked() ? 2 : 0;
            filterParams.provinceId = selectedProvinceId;
            filterParams.cityId = selectedCityId;
            filterParams.regionId = selectedRegionId;
            filterParams.l3CategoryIds = l3Array;
        }

        // Serializing filterParams and deserializing it into the search param type makes a
        // separate object, so the page and channel set next do not touch filterParams.
        Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam api_param = filterParams == null ? null
                : Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam.deserialize(filterParams.serialize());
        if (filterParams != null) {
            // The count query always starts from the first page.
            api_param.page.offset = 0;
            api_param.channelType = channelType;
        }
        // The request runs asynchronously; only a non-null success response changes the button,
        // otherwise it keeps its previous text.
        ProductCountApi.getProductCount(api_param).enqueue(new ApiCallback2<Api_NumberResp>() {
            @Override
            public void onSuccess(Api_NumberResp data) {
                if (null != data) {
                    confirmButton.setText("确定(" + data.value + "件商品" + ")");
                }
            }
        });
    }

    /**
     * Does nothing before initView has run; unlike the header tap, it leaves the hint text
     * unchanged.
     */
    public void collapseAddressList() {
        if (addressContainer != null && arrowIcon != null) {
            expanded = false;
            setAddressItemsVisible(addressContainer);
            arrowIcon.setText("\uE669");
        }
    }

    /**
     * Returns the raw box text, which may be empty or already swapped with the maximum by
     * queryProductCount.
     */
    public String getMinPrice() {
        return minPriceEdit.getText().toString();
    }

    public String getMaxPrice() {
        return maxPriceEdit.getText().toString();
    }


}
