/*
 * Builds the side filter drawer for search results: a price-range and activity header, the filter
 * groups shown by LeftFilterAdapter, and an address picker, stacked in one RecyclerView through a
 * DelegateAdapter. initViews must run first, because setFilterData does nothing until the adapter
 * exists. setFilterData then fills the inputs from whichever request parameter object is present.
 * The checkbox, address taps, reset and setFilterData each end in refreshResultCount, which writes
 * the current choices back into that same parameter object and asks SearchRequestService for a
 * match count to show on the confirm button. Selection state lives in the selected flags of the
 * shared FilterGroup options and AddressItem objects, plus the chosen province and city ids.
 */
package com.dorsavex.modules.search.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SearchRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_TextAttributeFilter;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchFCategoryRequestParam;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchRequestParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.AddressItem;
import com.dorsavex.modules.search.model.FilterGroup;
import com.dorsavex.modules.search.model.FilterOption;
import com.dorsavex.modules.search.model.event.SearchDrawerEvents;
import com.dorsavex.modules.search.activity.NewSearchResultActivity;
import com.dorsavex.modules.search.activity.SearchResultActivity;
import com.dorsavex.modules.search.adapter.LeftFilterAdapter;
import com.dorsavex.modules.search.service.SearchRequestService;
import com.milania.bi.BiTracker;
import com.milania.bi.BiTracker2;
import com.milania.bi.utils.BizParameter;
import com.milania.common.base.BaseFragment;
import com.milania.common.widgets.SelectBtnView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener of the reset and confirm buttons in initViews; onClick
 * dispatches on the view id.
 */
public class FilterFragment extends BaseFragment implements View.OnClickListener{


    /**
     * Looked up in initViews but not read anywhere in this class.
     */
    private FrameLayout frameLayout;
    private RecyclerView recyclerView;
    private TextView resetButton;
    private TextView confirmButton;
    /**
     * Holds three sections in the order they are added in initViews: the price header, the filter
     * group list, then the address block.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * 价格 和 活动
     */
    private View priceHeadView;
    /**
     * Public, along with the two price fields, so other code can read the inputs directly; all
     * three belong to priceHeadView.
     */
    public SelectBtnView activityCheckBox;
    public EditText minPriceEdit;
    public EditText maxPriceEdit;
    private LeftFilterAdapter leftAdapter;
    /**
     * Root of the address block; stays GONE until refreshAddressList finds at least one address.
     */
    private View addressView;
    private RelativeLayout addressSelectLayout;
    private TextView selectedAddressText;
    private YitIconTextView arrowIcon;
    /**
     * Gets one inflated row per AddressItem, and each row carries its item as its tag; in the
     * collapsed state only the first row is shown.
     */
    private LinearLayout addressContainer;


    /**
     * Replaced by reference in setFilterData, so reset and the selection handlers change the
     * selected flags on the caller's own FilterGroup and FilterOption objects.
     */
    private List<FilterGroup> filterGroups = new ArrayList<>();
    private List<AddressItem> addressItems = new ArrayList<>();
    /**
     * At most one of the two parameter objects is used: refreshResultCount and setFilterData check
     * searchParam first and fall back to fCategoryParam only when it is null.
     */
    public Api_NodeSEARCH_SearchRequestParam searchParam;
    public Api_NodeSEARCH_SearchFCategoryRequestParam fCategoryParam;

    /**
     * Mirror the ids of the address row currently selected, or null when none is;
     * refreshResultCount copies them into the request, and the expand toggle keys its label on
     * them.
     */
    private String selectedProvinceId = null;
    private String selectedCityId = null;
    /**
     * Starts collapsed and is forced back to false by refreshAddressList and collapseAddressList;
     * applyExpandState reads it to decide which rows to show.
     */
    private boolean addressExpanded = false;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    /**
     * Clears every input and selection flag, then rebuilds the address rows so the label and
     * selected ids match the cleared flags, redraws the group list and fetches a fresh count.
     */
    private void reset() {
        activityCheckBox.setChecked(false);
        minPriceEdit.setText("");
        maxPriceEdit.setText("");

        for (AddressItem addressItem : addressItems) {
            addressItem.selected = false;
        }

        for (FilterGroup filterGroup : filterGroups) {
            if (CommonUtils.isEmpty(filterGroup.options)) continue;
            for (FilterOption filterOption : filterGroup.options) {
                filterOption.selected = false;
            }
        }

        refreshAddressList();
        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }

        refreshResultCount();
    }

    /**
     * Rebuilds the address rows from addressItems, redoing the label, the selected ids, the click
     * handlers and the collapsed state on each call. With an empty or null list it only hides the
     * block. With exactly one address the label is blank and the arrow is hidden, since there is
     * nothing to expand.
     */
    private void refreshAddressList() {
        if (CommonUtils.isEmpty(addressItems)) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            if (addressItems.size() == 1) {
                selectedAddressText.setText("");
                arrowIcon.setVisibility(View.GONE);
            } else {
                selectedAddressText.setText("展开全部");
                arrowIcon.setVisibility(View.VISIBLE);
            }
            selectedAddressText.setTextColor(ContextCompat.getColor(activity, R.color.content_lightgray));
            // The ids are cleared before the loop and set again from any item already marked
            // selected. If several items carry the flag, the last one wins for both the ids and
            // the label.
            selectedProvinceId = null;
            selectedCityId = null;
            // 先清空，再重新加入，避免重复调用时在容器中累积
            addressContainer.removeAllViews();
            for (AddressItem item : addressItems) {
                View view = LayoutInflater.from(activity).inflate(R.layout.include_addr_item, addressContainer, false);
                TextView addrText = view.findViewById(R.id.tv_address);
                addrText.setText(item.provinceName + " " + item.cityName + " " + item.districtName);
                SelectBtnView selectBtnView = view.findViewById(R.id.checkbox);
                view.setTag(item);
                selectBtnView.setChecked(item.selected);

                if (item.selected) {
                    selectedAddressText.setText(item.provinceName + " " + item.cityName + " " + item.districtName);
                    selectedAddressText.setTextColor(ContextCompat.getColor(activity, R.color.color_c13b38));
                    selectedProvinceId = item.provinceId;
                    selectedCityId = item.cityId;
                }

                addressContainer.addView(view);

                // Tapping a selected row clears it. Tapping another row unchecks every row, then
                // checks this one, so at most one address stays selected through taps. Either path
                // ends with a new count request.
                view.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        AddressItem item = (AddressItem) v.getTag();
                        SelectBtnView selectBtnView = v.findViewById(R.id.checkbox);
                        if (item.selected) {
                            // Tracked with actiontype 1 when the tap deselects and 0 when it
                            // selects.
                            BiTracker.get().track(BiTracker2.createWithParams(v, "s2058.s2070", BizParameter.build("actiontype", "1")));
                            // 点当前已选中的地址，取消选中
                            item.selected = false;
                            selectBtnView.setChecked(false);
                            // With no selection, the label goes back to the blank, expand or
                            // collapse placeholder that matches the row count and the current
                            // expanded state.
                            if (addressItems.size() == 1) {
                                selectedAddressText.setText("");
                            } else {
                                if (addressExpanded) selectedAddressText.setText("收起");
                                else selectedAddressText.setText("展开全部");
                            }
                            selectedAddressText.setTextColor(ContextCompat.getColor(activity, R.color.content_lightgray));
                            selectedProvinceId = null;
                            selectedCityId = null;
                        } else {
                            BiTracker.get().track(BiTracker2.createWithParams(v, "s2058.s2070", BizParameter.build("actiontype", "0")));
                            // 选中当前地址，同时更新固定的地址显示文本
                            for (int i = 0; i < addressContainer.getChildCount(); i++) {
                                SelectBtnView otherSelectBtn = (SelectBtnView) addressContainer.getChildAt(i).findViewById(R.id.checkbox);
                                AddressItem addressItem = (AddressItem) addressContainer.getChildAt(i).getTag();
                                otherSelectBtn.setChecked(false);
                                addressItem.selected = false;
                            }
                            item.selected = true;
                            selectBtnView.setChecked(true);
                            selectedAddressText.setText(item.provinceName + " " + item.cityName + " " + item.districtName);
                            selectedAddressText.setTextColor(ContextCompat.getColor(activity, R.color.color_c13b38));
                            selectedProvinceId = item.provinceId;
                            selectedCityId = item.cityId;
                        }
                        refreshResultCount();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
            // 调用更新地址列表的显示
            addressExpanded = false;
            // The state is reset to collapsed before applyExpandState, so after any rebuild only
            // the first row is visible, whatever the user had expanded before.
            applyExpandState(addressContainer);
            // 重置默认值
            arrowIcon.setText("\ue669");
            // 添加展开收起的监听器
            addressSelectLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // 改变当前展开状态
                    addressExpanded = !addressExpanded;
                    applyExpandState(addressContainer);
                    arrowIcon.setText(addressExpanded ? "\ue66b" : "\ue669");
                    // 当前无选中的地址时更新固定的地址显示文本
                    if (selectedProvinceId == null && selectedCityId == null) {
                        if (addressItems.size() == 1) {
                            selectedAddressText.setText("");
                        } else {
                            if (addressExpanded) selectedAddressText.setText("收起");
                            else selectedAddressText.setText("展开全部");
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    /**
     * 刷新结果数量
     */
    public void refreshResultCount() {
        // Turns blank or unparsable price text into 0. When both prices are positive and the
        // minimum is larger, the values and the field text are swapped: min 500, max 100 becomes
        // min 100, max 500. A zero on either side skips the swap, so min 500 with a blank max
        // stays as it is.
        int minPrice, maxPrice;
        if (CommonUtils.isEmptyString(minPriceEdit.getText().toString())) {
            minPrice = 0;
        } else {
            minPrice = CommonUtils.parseInt(minPriceEdit.getText().toString(), 0);
        }

        if (CommonUtils.isEmptyString(maxPriceEdit.getText().toString())) {
            maxPrice = 0;
        } else {
            maxPrice = CommonUtils.parseInt(maxPriceEdit.getText().toString(), 0);
        }
        if (maxPrice > 0 && minPrice > 0 && minPrice > maxPrice) {
            minPriceEdit.setText(maxPrice + "");
            maxPriceEdit.setText(minPrice + "");
            int temp = maxPrice;
            maxPrice = minPrice;
            minPrice = temp;
        }
        // Collects selected option ids from L3_CATEGORY groups, and name/value pairs (the group
        // name with the option value) from TEXT_ATTRIBUTE groups. Groups of any other type are
        // ignored.
        List<Integer> l3CategoryIds = new ArrayList<>();
        List<Api_NodeSEARCH_TextAttributeFilter> textAttributeFilters = new ArrayList<>();
        if (!CommonUtils.isEmpty(filterGroups)) {
            for (FilterGroup filterGroup : filterGroups) {
                if ("L3_CATEGORY".equals(filterGroup.type)) {
                    if (!CommonUtils.isEmpty(filterGroup.options)) {
                        for (FilterOption filterOption : filterGroup.options) {
                            if (filterOption.selected) {
                                l3CategoryIds.add(filterOption.id);
                            }
                        }
                    }
                } else if ("TEXT_ATTRIBUTE".equals(filterGroup.type)) {
                    if (!CommonUtils.isEmpty(filterGroup.options)) {
                        for (FilterOption filterOption : filterGroup.options) {
                            if (filterOption.selected) {
                                Api_NodeSEARCH_TextAttributeFilter textAttributeFilter = new Api_NodeSEARCH_TextAttributeFilter();
                                textAttributeFilter.name = filterGroup.name;
                                textAttributeFilter.value = filterOption.value;
                                textAttributeFilters.add(textAttributeFilter);
                            }
                        }
                    }
                }

            }
        }

        // Stays null when nothing is selected, so an empty selection clears l3CategoryIds on the
        // request instead of sending an empty array.
        int[] l3CategoryIdsLost = null;
        if (!CommonUtils.isEmpty(l3CategoryIds)) {
            l3CategoryIdsLost = new int[l3CategoryIds.size()];
            for (int i = 0; i < l3CategoryIds.size(); i++) {
                l3CategoryIdsLost[i] = l3CategoryIds.get(i);
            }
        }

        // Prices are stored times 100: an entry of 12 is sent as 1200, and 0 stays 0. hasActivity
        // is 2 when checked and 0 otherwise. Text attribute filters are written only into
        // fCategoryParam.
        if (searchParam != null) {
            searchParam.minPrice = minPrice * 100;
            searchParam.maxPrice = maxPrice * 100;
            searchParam.hasActivity = activityCheckBox.isChecked() ? 2 : 0;
            searchParam.provinceId = selectedProvinceId;
            searchParam.cityId = selectedCityId;
            searchParam.l3CategoryIds = l3CategoryIdsLost;
        } else if (fCategoryParam != null) {
            fCategoryParam.minPrice = minPrice * 100;
            fCategoryParam.maxPrice = maxPrice * 100;
            fCategoryParam.hasActivity = activityCheckBox.isChecked() ? 2 : 0;
            fCategoryParam.provinceId = selectedProvinceId;
            fCategoryParam.cityId = selectedCityId;
            fCategoryParam.l3CategoryIds = l3CategoryIdsLost;
            fCategoryParam.textAttributeFilters = textAttributeFilters;
        }

        // The live parameter objects are passed through serialize and deserialize to get the
        // Api_SEARCH request types that the service takes. Only a non-null response updates the
        // confirm button text; otherwise the old count stays.
        SearchRequestService.querySearchCount(new ApiCallback<Api_NumberResp>() {
            @Override
            public void onSuccess(Api_NumberResp searchResultCount) {
                if (searchResultCount != null) {
                    confirmButton.setText("确定(" + searchResultCount.value + "件商品)");
                }
            }
        }, searchParam != null ? Api_SEARCH_SearchRequestParam.deserialize(searchParam.serialize()) : null,
                fCategoryParam != null ? Api_SEARCH_SearchFCategoryRequestParam.deserialize(fCategoryParam.serialize()) : null);
    }

    /**
     * Public way to redraw the filter group list once the fragment exists; it does nothing before
     * initViews has created the adapter.
     */
    public void notifyAdapterChanged() {
        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The guard makes an early call, before initViews has found the views, return without effect.
     * Selections and the label are left alone.
     */
    public void collapseAddressList() {
        if (addressContainer == null || arrowIcon == null) {
            return;
        }
        addressExpanded = false;
        applyExpandState(addressContainer);
        arrowIcon.setText("\ue669");
    }

    /**
     * Whatever the state, the first row stays visible as a preview; the rest are shown only while
     * addressExpanded is true. An empty container is left as it is.
     */
    private void applyExpandState(LinearLayout addressContainer) {
        if (addressContainer.getChildCount() > 0) {
            for (int i = 0; i < addressContainer.getChildCount(); i++) {
                if (i == 0) {
                    // 第一个固定显示
                    addressContainer.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    if (addressExpanded) {
                        addressContainer.getChildAt(i).setVisibility(View.VISIBLE);
                    } else {
                        addressContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public String getNavigatorPath() {
        return "";
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_filter;
    }

    /**
     * Returns the raw field text, not the value times 100 that is stored in the request.
     */
    public String getMaxPrice() {
        return maxPriceEdit.getText().toString();
    }

    public String getMinPrice() {
        return minPriceEdit.getText().toString();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The confirm button adds no filter values of its own, because every earlier change
        // already wrote into the parameter object. It only closes the drawer: directly on a
        // NewSearchResultActivity host, or through an EventBus close event for
        // SearchResultActivity. Any other host only gets the tracking calls.
        int id = v.getId();
        if (id == R.id.tv_reset) {
            BiTracker.get().track(BiTracker2.create(v, "s2058.s1238"));
            reset();

        } else if (id == R.id.tv_confirm) {
            BiTracker.get().track(BiTracker2.create(v, "s2058.s1070"));
            if (activity instanceof NewSearchResultActivity) {
                NewSearchResultActivity searchResultActivity = (NewSearchResultActivity) activity;
                searchResultActivity.drawerLayout.closeDrawer(Gravity.END);
            } else if (activity instanceof SearchResultActivity) {
                EventBus.getDefault().post(SearchDrawerEvents.getCloseSearchProductDrawerEvent());
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViews(View view) {
        frameLayout = view.findViewById(R.id.frameLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        resetButton = view.findViewById(R.id.tv_reset);
        confirmButton = view.findViewById(R.id.tv_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The price header and the address block are inflated with no parent and wrapped as
        // single-view adapters, so they scroll inside the same RecyclerView as the filter groups.
        VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(activity);
        delegateAdapter = new DelegateAdapter(mLayoutManager);

        //初始化价格 和 活动
        priceHeadView = LayoutInflater.from(activity).inflate(R.layout.include_head_price, null);
        activityCheckBox = priceHeadView.findViewById(R.id.checkbox);
        minPriceEdit = priceHeadView.findViewById(R.id.minPrice);
        maxPriceEdit = priceHeadView.findViewById(R.id.maxPrice);
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(priceHeadView, new j()));

        activityCheckBox.getBiview().setSpm("s2058.s1236");
        // The business parameter is set here from the initial state; the click handler below
        // refreshes it from the current state before each track.
        activityCheckBox.getBiview().setBizParam(BizParameter.build("actiontype", activityCheckBox.isChecked() ? "1" : "0"));
        // The tracked actiontype is read before the toggle, so it shows the state being left:
        // unchecking a checked box tracks 1. The box is then flipped by hand and a new count is
        // requested.
        activityCheckBox.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                activityCheckBox.getBiview().setBizParam(BizParameter.build("actiontype", activityCheckBox.isChecked() ? "1" : "0"));
                BiTracker.get().track(activityCheckBox.getBiview());
                activityCheckBox.setChecked(!activityCheckBox.isChecked());
                refreshResultCount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //初始化适配器
        leftAdapter = new LeftFilterAdapter(this);
        delegateAdapter.addAdapter(leftAdapter);
        // 初始化地址
        addressView = LayoutInflater.from(activity).inflate(R.layout.item_address_select, null);
        addressView.setVisibility(View.GONE);
        addressSelectLayout = addressView.findViewById(R.id.rl_select);
        selectedAddressText = addressView.findViewById(R.id.tv_selAddr);
        arrowIcon = addressView.findViewById(R.id.icon_arrow);
        addressContainer = addressView.findViewById(R.id.ll_container);
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(addressView, new j()));
        //设置适配器
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Ignored entirely until initViews has created leftAdapter, so any data passed earlier is
     * dropped. Prices arrive times 100 and are shown with integer division: 1250 shows as 12. Zero
     * or negative values show as blank fields. Only hasActivity equal to 2 checks the box.
     */
    public void setFilterData(Api_NodeSEARCH_SearchRequestParam searchParam,
                              Api_NodeSEARCH_SearchFCategoryRequestParam fCategoryParam,
                              List<FilterGroup> filterGroups,
                              List<AddressItem> addressItems) {
        if (leftAdapter != null) {
            this.addressItems = addressItems;
            this.filterGroups = filterGroups;
            this.searchParam = searchParam;
            this.fCategoryParam = fCategoryParam;
            if (this.searchParam != null) {
                if (searchParam.minPrice > 0) {
                    minPriceEdit.setText(String.valueOf(searchParam.minPrice / 100));
                } else {
                    minPriceEdit.setText("");
                }
                if (searchParam.maxPrice > 0) {
                    maxPriceEdit.setText(String.valueOf(searchParam.maxPrice / 100));
                } else {
                    maxPriceEdit.setText("");
                }
                if (searchParam.hasActivity != 2) {
                    activityCheckBox.setChecked(false);
                } else {
                    activityCheckBox.setChecked(true);
                }
            } else if (this.fCategoryParam != null) {
                if (fCategoryParam.minPrice > 0) {
                    minPriceEdit.setText(String.valueOf(fCategoryParam.minPrice / 100));
                } else {
                    minPriceEdit.setText("");
                }
                if (fCategoryParam.maxPrice > 0) {
                    maxPriceEdit.setText(String.valueOf(fCategoryParam.maxPrice / 100));
                } else {
                    maxPriceEdit.setText("");
                }
                if (fCategoryParam.hasActivity != 2) {
                    activityCheckBox.setChecked(false);
                } else {
                    activityCheckBox.setChecked(true);
                }
            } else {
                activityCheckBox.setChecked(false);
                confirmButton.setText("确定(0件商品)");
                minPriceEdit.setText("");
                maxPriceEdit.setText("");
            }
            leftAdapter.setItems(filterGroups);
            refreshAddressList();
            refreshResultCount();
        }
    }
}
