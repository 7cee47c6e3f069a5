/*
 * Builds a product filter panel as a single RecyclerView, stacking a price header with an activity
 * checkbox, the filter groups shown by LeftFilterAdapter, and an address list. bindData loads
 * prices and the checkbox from searchParam, or from categoryParam when searchParam is null, then
 * rebuilds the address rows. Every change runs applyFilters, which writes the panel state back
 * into that same param object. applyFilters then asks SearchApi for a matching count and shows it
 * on the confirm button. The constructor runs initViews, which bindData needs; the selected
 * address ids, the checked flags on AddressItem and the selected flags on FilterOption are shared
 * state between these methods.
 */
package com.dorsavex.modules.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_TextAttributeFilter;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchRequestParam;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.activity.NewSearchResultActivity;
import com.dorsavex.modules.search.activity.SearchResultActivity;
import com.dorsavex.modules.search.adapter.LeftFilterAdapter;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.model.AddressItem;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.dorsavex.modules.search.model.event.ProductLayerEvent;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterContainer extends FrameLayout implements View.OnClickListener {
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private TextView resetButton;
    private TextView confirmButton;
    private LeftFilterAdapter leftFilterAdapter;
    private View headView;
    public EditText minPriceInput;
    public EditText maxPriceInput;
    public SelectBtnView allCheckBox;
    /**
     * The same list object is handed to LeftFilterAdapter; the options' selected flags are read by
     * applyFilters and cleared by resetFilters.
     */
    private List<FilterGroup> filterGroups = new ArrayList<>();
    private View addressView;
    private RelativeLayout addressSelectLayout;
    private TextView addressText;
    private YitIconTextView arrowIcon;
    private LinearLayout addressContainer;
    /**
     * Click listeners change each item's checked flag in place, so the caller's AddressItem
     * objects reflect the selection.
     */
    private List<AddressItem> addresses = new ArrayList<>();

    /**
     * These three ids mirror the one checked address, or are all null when none is checked;
     * applyFilters copies them into the active param.
     */
    private String selectedProvinceId = null;
    private String selectedCityId = null;
    private String selectedRegionId = null;
    /**
     * While false, only the first address row is visible.
     */
    private boolean addressExpanded = false;
    /**
     * The two params are mutated in place by applyFilters; searchParam takes precedence whenever
     * it is non-null.
     */
    public Api_NodeSEARCH_SearchRequestParam searchParam;
    public Api_NodeSEARCH_SearchFCategoryRequestParam categoryParam;

    /**
     * Returns the raw typed text, possibly empty, in the display unit rather than the hundredths
     * stored in the params.
     */
    public String getMaxPrice() {
        return maxPriceInput.getText().toString();
    }

    public String getMinPrice() {
        return minPriceInput.getText().toString();
    }

    public ProductFilterContainer(Context context) {
        this(context, null);
    }

    public ProductFilterContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated without attaching and then added explicitly; initViews must run here
     * because bindData does nothing while leftFilterAdapter is null.
     */
    public ProductFilterContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_filter, this, false);
        addView(view);
        initViews(view);
    }

    /**
     * Only redraws the filter group rows; it does not recompute the result count.
     */
    public void refresh() {
        if (leftFilterAdapter != null) {
            leftFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides every address row but the first and resets the arrow glyph; the label text and the
     * selection are left as they are.
     */
    public void collapseAddresses() {
        if (addressContainer != null && arrowIcon != null) {
            addressExpanded = false;
            updateAddressVisibility(addressContainer);
            arrowIcon.setText("\ue669");
        }
    }

    /**
     * The order of the addAdapter calls fixes the on-screen order: price header first, then filter
     * groups, then the address block.
     */
    public void initViews(View view) {
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        resetButton = view.findViewById(R.id.tv_reset);
        confirmButton = view.findViewById(R.id.tv_confirm);

        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.include_head_price, null);
        allCheckBox = headView.findViewById(R.id.checkbox);
        minPriceInput = headView.findViewById(R.id.minPrice);
        maxPriceInput = headView.findViewById(R.id.maxPrice);
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(headView, new j()));
        // The checkbox is toggled by hand here, and the count is requested again straight away.
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                allCheckBox.setChecked(!allCheckBox.isChecked());
                applyFilters();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //分类，多选
        leftFilterAdapter = new LeftFilterAdapter(this);
        delegateAdapter.addAdapter(leftFilterAdapter);

        // 地址
        addressView = LayoutInflater.from(getContext()).inflate(R.layout.item_address_select, null);
        // Stays hidden until refreshAddressList finds a non-empty address list.
        addressView.setVisibility(View.GONE);
        addressSelectLayout = addressView.findViewById(R.id.rl_select);
        addressText = addressView.findViewById(R.id.tv_selAddr);
        arrowIcon = addressView.findViewById(R.id.icon_arrow);
        addressContainer = addressView.findViewById(R.id.ll_container);
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(addressView, new j()));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }


    /**
     * Stores the lists and params by reference. Stored prices are in hundredths and shown with
     * integer division, so 12345 is shown as "123" and a zero or negative price leaves the field
     * empty. A hasActivity of 2 checks the box; any other value clears it.
     */
    public void bindData(Api_NodeSEARCH_SearchRequestParam searchParam, Api_NodeSEARCH_SearchFCategoryRequestParam categoryParam, List<FilterGroup> filterGroups, List<AddressItem> addresses) {
        if (leftFilterAdapter != null) {
            this.addresses = addresses;
            this.filterGroups = filterGroups;
            this.searchParam = searchParam;
            this.categoryParam = categoryParam;
            if (this.searchParam != null) {
                if (this.searchParam.minPrice > 0) {
                    minPriceInput.setText(String.valueOf(this.searchParam.minPrice / 100));
                } else {
                    minPriceInput.setText("");
                }
                if (this.searchParam.maxPrice > 0) {
                    maxPriceInput.setText(String.valueOf(this.searchParam.maxPrice / 100));
                } else {
                    maxPriceInput.setText("");
                }
                if (this.searchParam.hasActivity != 2) {
                    allCheckBox.setChecked(false);
                } else {
                    allCheckBox.setChecked(true);
                }
            } else if (this.categoryParam != null) {
                if (this.categoryParam.minPrice > 0) {
                    minPriceInput.setText(String.valueOf(this.categoryParam.minPrice / 100));
                } else {
                    minPriceInput.setText("");
                }
                if (this.categoryParam.maxPrice > 0) {
                    maxPriceInput.setText(String.valueOf(this.categoryParam.maxPrice / 100));
                } else {
                    maxPriceInput.setText("");
                }
                if (this.categoryParam.hasActivity != 2) {
                    allCheckBox.setChecked(false);
                } else {
                    allCheckBox.setChecked(true);
                }
            } else {
                // With neither param present, the fields are cleared and the confirm label is
                // reset to a zero count.
                allCheckBox.setChecked(false);
                confirmButton.setText("确定(0件商品)");
                minPriceInput.setText("");
                maxPriceInput.setText("");
            }
            // Groups and addresses are set before applyFilters so that the count request sees the
            // newly bound selections.
            leftFilterAdapter.setItems(filterGroups);
            refreshAddressList();
            applyFilters();
        }
    }

    /**
     * Rebuilds every address row from the list. The selected ids are cleared and then rederived
     * from the checked flags, so if several items are checked, the last one sets the ids and the
     * label. An empty list hides the whole section.
     */
    private void refreshAddressList() {
        if (!StringUtils.isEmpty(addresses)) {
            addressView.setVisibility(VISIBLE);
            // A single address needs no expand control, because its only row is always visible.
            if (addresses.size() == 1) {
                addressText.setText("");
                arrowIcon.setVisibility(GONE);
            } else {
                addressText.setText("展开全部");
                arrowIcon.setVisibility(VISIBLE);
            }
            addressText.setTextColor(ContextCompat.getColor(getContext(), R.color.content_lightgray));
            selectedProvinceId = null;
            selectedCityId = null;
            selectedRegionId = null;
            // Removes the old rows first so repeated calls do not add duplicates.
            addressContainer.removeAllViews();
            for (AddressItem address : addresses) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.include_addr_item, addressContainer, false);
                TextView addrText = view.findViewById(R.id.tv_address);
                addrText.setText(address.provinceName + " " + address.cityName + " " + address.regionName);
                SelectBtnView checkBox = view.findViewById(R.id.checkbox);
                // The tag carries the AddressItem so that the click listener and the deselect loop
                // can reach the model from a row view.
                view.setTag(address);
                checkBox.setChecked(address.checked);
                if (address.checked) {
                    addressText.setText(address.provinceName + " " + address.cityName + " " + address.regionName);
                    addressText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c13b38));
                    selectedProvinceId = address.provinceId;
                    selectedCityId = address.cityId;
                    selectedRegionId = address.regionId;
                }
                addressContainer.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        AddressItem address = (AddressItem) v.getTag();
                        SelectBtnView checkBox = v.findViewById(R.id.checkbox);
                        // Clicking a checked row unchecks it and clears the ids, and the label
                        // goes back to the expand or collapse text that matches addressExpanded.
                        if (address.checked) {
                            // 取消选中
                            address.checked = false;
                            checkBox.setChecked(false);
                            if (addresses.size() == 1) {
                                addressText.setText("");
                            } else {
                                if (addressExpanded) {
                                    addressText.setText("收起");
                                } else {
                                    addressText.setText("展开全部");
                                }
                            }
                            addressText.setTextColor(ContextCompat.getColor(getContext(), R.color.content_lightgray));
                            selectedProvinceId = null;
                            selectedCityId = null;
                            selectedRegionId = null;
                        } else {
                            // 取消其他选中项
                            for (int i = 0; i < addressContainer.getChildCount(); i++) {
                                SelectBtnView otherCheckBox = addressContainer.getChildAt(i).findViewById(R.id.checkbox);
                                AddressItem otherAddress = ((AddressItem) addressContainer.getChildAt(i).getTag());
                                otherCheckBox.setChecked(false);
                                otherAddress.checked = false;
                            }

                            // 选中当前项
                            address.checked = true;
                            checkBox.setChecked(true);
                            addressText.setText(address.provinceName + " " + address.cityName + " " + address.regionName);
                            addressText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c13b38));
                            selectedProvinceId = address.provinceId;
                            selectedCityId = address.cityId;
                            selectedRegionId = address.regionId;
                        }
                        // Each selection change requests a fresh count.
                        applyFilters();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // A rebuild always ends collapsed.
            addressExpanded = false;
            updateAddressVisibility(addressContainer);
            arrowIcon.setText("\ue669");
            // A new header listener is set on every rebuild. The label text changes only when no
            // address is selected, because otherwise it shows the selected address.
            addressSelectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    addressExpanded = !addressExpanded;
                    updateAddressVisibility(addressContainer);
                    arrowIcon.setText(addressExpanded ? "\ue66b" : "\ue669");

                    if (selectedProvinceId == null && selectedCityId == null && selectedRegionId == null) {
                        if (addresses.size() == 1) {
                            addressText.setText("");
                        } else if (addressExpanded) {
                            addressText.setText("收起");
                        } else {
                            addressText.setText("展开全部");
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            addressView.setVisibility(GONE);
        }
    }

    /**
     * Row 0 is always visible and the other rows follow addressExpanded; with three rows
     * collapsed, row 0 shows and rows 1 and 2 are gone.
     */
    private void updateAddressVisibility(LinearLayout container) {
        if (container.getChildCount() > 0) {
            for (int i = 0; i < container.getChildCount(); i++) {
                if (i != 0) {
                    if (addressExpanded) {
                        container.getChildAt(i).setVisibility(View.VISIBLE);
                    } else {
                        container.getChildAt(i).setVisibility(View.GONE);
                    }
                } else {
                    container.getChildAt(i).setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Reset clears everything and recounts. Confirm only closes the drawer, since applyFilters has
     * already written the choices into the params. For NewSearchResultActivity the drawer is
     * closed directly; for SearchResultActivity a close event is posted. Other hosts get no
     * action.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset) {
            resetFilters();
        } else if (v.getId() == R.id.tv_confirm) {
            Context context = getContext();
            if (context instanceof NewSearchResultActivity) {
                NewSearchResultActivity activity = (NewSearchResultActivity) context;
                activity.drawerLayout.closeDrawer(Gravity.END);
            } else if (context instanceof SearchResultActivity) {
                EventBus.getDefault().post(ProductLayerEvent.getCloseSearchProductDrawerEvent());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Empty price text stays 0, and unparsable text falls back to the default 0 passed to
     * parseInt.
     */
    public void applyFilters() {
        int minPrice = 0;
        int maxPrice = 0;
        if (!StringUtils.isEmptyText(this.minPriceInput.getText().toString())) {
            minPrice = StringUtils.parseInt(this.minPriceInput.getText().toString(), 0);
        }
        if (!StringUtils.isEmptyText(this.maxPriceInput.getText().toString())) {
            maxPrice = StringUtils.parseInt(this.maxPriceInput.getText().toString(), 0);
        }


        // Swaps the prices only when both are positive; 300 and 100 become 100 and 300, and the
        // inputs are rewritten to match, while a 0 on either side suppresses the swap.
        if (maxPrice > 0 && minPrice > 0 && minPrice > maxPrice) {
            int temp = maxPrice;
            maxPrice = minPrice;
            minPrice = temp;
            minPriceInput.setText(minPrice + "");
            maxPriceInput.setText(maxPrice + "");
        }

        // L3_CATEGORY groups contribute the ids of their selected options, and TEXT_ATTRIBUTE
        // groups contribute name/value pairs built from the group name and option value; other
        // group types are ignored.
        List<Integer> selectedL3Categories = new ArrayList<>();
        List<Api_NodeSEARCH_TextAttributeFilter> textAttributeFilters = new ArrayList<>();
        if (!StringUtils.isEmpty(this.filterGroups)) {
            for (FilterGroup filterGroup : this.filterGroups) {
                if ("L3_CATEGORY".equals(filterGroup.type)) {
                    if (!StringUtils.isEmpty(filterGroup.options)) {
                        for (FilterOption option : filterGroup.options) {
                            if (option.selected) {
                                selectedL3Categories.add(option.id);
                            }
                        }
                    }
                } else if ("TEXT_ATTRIBUTE".equals(filterGroup.type)) {
                    if (!StringUtils.isEmpty(filterGroup.options)) {
                        for (FilterOption option : filterGroup.options) {
                            if (option.selected) {
                                Api_NodeSEARCH_TextAttributeFilter filter = new Api_NodeSEARCH_TextAttributeFilter();
                                filter.name = filterGroup.name;
                                filter.value = option.value;
                                textAttributeFilters.add(filter);
                            }
                        }
                    }
                }
            }
        }

        // Stays null when no category is selected, rather than becoming an empty array.
        int[] l3CategoryIds = null;

        if (!StringUtils.isEmpty(selectedL3Categories)) {
            l3CategoryIds = new int[selectedL3Categories.size()];
            for (int i = 0; i < selectedL3Categories.size(); i++) {
                l3CategoryIds[i] = selectedL3Categories.get(i);
            }
        }

        // Prices go back to hundredths, so a typed 50 becomes 5000; hasActivity becomes 2 when the
        // box is checked and 0 otherwise.
        if (searchParam != null) {
            searchParam.minPrice = minPrice * 100;
            searchParam.maxPrice = maxPrice * 100;
            searchParam.hasActivity = allCheckBox.isChecked() ? 2 : 0;
            searchParam.provinceId = selectedProvinceId;
            searchParam.cityId = selectedCityId;
            searchParam.regionId = selectedRegionId;
            searchParam.l3CategoryIds = l3CategoryIds;
        } else if (categoryParam != null) {
            categoryParam.minPrice = minPrice * 100;
            categoryParam.maxPrice = maxPrice * 100;
            categoryParam.hasActivity = allCheckBox.isChecked() ? 2 : 0;
            categoryParam.provinceId = selectedProvinceId;
            categoryParam.cityId = selectedCityId;
            categoryParam.l3CategoryIds = l3CategoryIds;
            categoryParam.textAttributeFilters = textAttributeFilters;
        }

        // A successful non-null response puts the count on the confirm label; a null response
        // leaves the label unchanged.
        ApiCallback2<Api_NumberResp> cb = new ApiCallback2<Api_NumberResp>() {
            @Override
            public void onSuccess(Api_NumberResp resp) {
                if (resp != null) {
                    confirmButton.setText("确定(" + resp.value + "件商品)");
                }
            }
        };
        // Each node param is converted to its API counterpart by a serialize/deserialize round
        // trip; whichever param is absent is passed to the count request as null.
        Api_SEARCH_SearchRequestParam apiParam_s = null;
        if (this.searchParam != null) {
            apiParam_s = Api_SEARCH_SearchRequestParam.deserialize(this.searchParam.serialize());
        }
        Api_SEARCH_SearchFCategoryRequestParam apiParam_c = null;
        if (this.categoryParam != null) {
            apiParam_c = Api_SEARCH_SearchFCategoryRequestParam.deserialize(this.categoryParam.serialize());
        }
        SearchApi.getSearchResultCount(cb, apiParam_s, apiParam_c);
    }


    /**
     * Address flags are cleared before refreshAddressList, so the rebuild finds nothing checked
     * and nulls the selected ids. The group rows are then redrawn and the count requested again.
     */
    private void resetFilters() {
        allCheckBox.setChecked(false);
        minPriceInput.setText("");
        maxPriceInput.setText("");

        for (AddressItem address : addresses) {
            address.checked = false;
        }

        // 重置左侧筛选选项（L3_CATEGORY / TEXT_ATTRIBUTE）
        for (FilterGroup group : filterGroups) {
            // Groups without options are skipped.
            if (StringUtils.isEmpty(group.options)) continue;
            for (FilterOption option : group.options) {
                option.selected = false;
            }
        }
        refreshAddressList();
        if (leftFilterAdapter != null) {
            leftFilterAdapter.notifyDataSetChanged();
        }
        applyFilters();
    }

}
