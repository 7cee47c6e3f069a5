/*
 * Product feedback screen: the user picks an advice type from a server-loaded list, enters
 * content, optionally an order number and images, and submits. The text watchers, the item
 * listener ProductAdviceActivity$4 and its dialogs all write shared fields (adviceRequest,
 * adviceType, selectedPos) and then call subscribeScreenShot, which recolours the confirm button
 * from canSubmit and the content. ProductAdviceActivity$5 repeats those checks before
 * submitAdvice. After the option list loads, uploadScreenShot uploads any screenshot passed in and
 * shows the result as chosen images.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.ProductAdviceAdapter;
import com.dorsavex.lib.modules.mine.api.AddressApi;
import com.dorsavex.m.app.client.api.model.AdviceOption;
import com.dorsavex.m.app.client.api.model.AdviceRequest;
import com.dorsavex.m.app.client.api.resp.BooleanResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.utils.PhotoUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.YitRecyclerView;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductAdviceActivity extends BaseActivity {
    private TextView confirmButton;
    private YitRecyclerView suggestListView;

    /**
     * ProductAdviceActivity$$AutowiredInjector fills this field from the "screenShotPic" intent
     * extra, and fills from with the "from" extra.
     */
    String screenShotPic;

    String from;

    String adviceType = ""; // 意见类型, 提交时为空则取 -1
    String adviceTypeDesc = "";
    /**
     * Replaced by the server list on load. While it is empty, canSubmit returns true without
     * checking type or order number.
     */
    private List<AdviceOption> advices = new ArrayList<>();
    ProductAdviceAdapter adviceAdapter;
    int selectedPos = -1; // 最后选择索引

    @Override
    public String getLegacyPageName() {
        return null;
    }

    AdviceRequest adviceRequest; // 意见请求参数
    private List<String> chosenImages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_advice);

        suggestListView = findViewById(R.id.rv_product_suggest_list);
        confirmButton = findViewById(R.id.tv_product_suggest_confirm);

        findViewById(R.id.wgt_back).setOnClickListener(new ProductAdviceActivity$1(this));

        // adviceRequest must exist before the watchers below, because they write content and
        // orderNum into it.
        adviceRequest = new AdviceRequest();
        adviceAdapter = new ProductAdviceAdapter(this);
        adviceAdapter.setAdviceInputMonitor(new TextWatcher() { // 意见监听器
            public void afterTextChanged(Editable s) {
                // Content is trimmed, so whitespace-only input counts as empty for the submit
                // checks.
                adviceRequest.content = s.toString().trim();
                subscribeScreenShot();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        adviceAdapter.setOrderNumMonitor(new TextWatcher() { // 订单号监听器
            public void afterTextChanged(Editable s) {
                adviceRequest.orderNum = s.toString().trim();
                subscribeScreenShot();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        suggestListView.setLayoutManager(new LinearLayoutManager(this));
        suggestListView.setAdapter(adviceAdapter);
        suggestListView.addOnItemTouchListener(new ProductAdviceActivity$4(this, this)); // 意见类别选择

        confirmButton.setOnClickListener(new ProductAdviceActivity$5(this));

        getAdvice();

        // 从搜索进入时默认选中第一个问题类型
        if ("search".equals(from)) {
            // If the list has not arrived yet, adviceType is still empty here. getAdvice's success
            // path repeats this selection and fills type and description from the first option.
            adviceAdapter.setCurrentSelectedPos(1);
            selectedPos = 1;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtils.handleActivityResult(requestCode, resultCode, data, new PhotoUtils.PhotoCallback() {
            @Override
            public void onFailure(@NonNull String errorMsg) {
                ToastUtils.showToast(baseActivity, errorMsg);
            }

            @Override
            public void onSuccess(int requestCode, @NonNull ArrayList<String> photos) {
                // Only request code 66 is handled; the picked photo paths replace chosenImages and
                // the adapter's images.
                switch (requestCode) {
                    case 66:
                        chosenImages = photos;

                        if (adviceAdapter != null) {
                            adviceAdapter.setChooseImages(chosenImages);
                        }
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    final void subscribeScreenShot() { // 判断输入提交按钮是否可用
        // Example: options are loaded, the selected row is solved, adviceType is "3" and orderNum
        // is "". canSubmit is then false, so the button stays #cccccc even after content is typed.
        if (canSubmit() && !ListUtils.isEmpty(adviceRequest.content)) {
            confirmButton.setBackgroundColor(Color.parseColor("#ad0e11"));
        } else {
            confirmButton.setBackgroundColor(Color.parseColor("#cccccc"));
        }
    }

    final boolean canSubmit() { // 是否可以提交参数
        // With no options loaded there is nothing to choose, so only the content check in the
        // callers still applies.
        if (advices.size() > 0) {
            if (adviceAdapter.isSolved(selectedPos)) { // 选项卡需要输入订单信息，需要文本输入
                return !ListUtils.isEmpty(adviceType) && !ListUtils.isEmpty(adviceRequest.orderNum);
            } else {
                return !ListUtils.isEmpty(adviceType);
            }
        }

        return true;
    }

    private void getAdvice() {
        AddressApi.getFeedBackList().enqueue(new ApiCallback<List<AdviceOption>>() {
            public void onSuccess(List<AdviceOption> advices) {
                // A null or empty response clears the existing list in place instead of storing
                // null.
                if (advices == null || advices.isEmpty()) {
                    ProductAdviceActivity.this.advices.clear();
                    adviceAdapter.setAdvices(ProductAdviceActivity.this.advices);
                } else {
                    ProductAdviceActivity.this.advices = advices;
                    adviceAdapter.setAdvices(ProductAdviceActivity.this.advices);

                    // 从搜索进入时默认选中第一个问题类型
                    if ("search".equals(from)) {
                        adviceAdapter.setCurrentSelectedPos(1);
                        selectedPos = 1;
                        // The code pairs adapter position 1 with advices.get(0).
                        adviceType = ProductAdviceActivity.this.advices.get(0).type;
                        adviceTypeDesc = ProductAdviceActivity.this.advices.get(0).desc;
                    }
                }

                // The screenshot upload starts only after a successful list load; onFailure does
                // not start it.
                uploadScreenShot();
            }

            public void onFailure(SimpleMsg simpleMsg) {
                ProductAdviceActivity.this.advices.clear();
                adviceAdapter.setAdvices(ProductAdviceActivity.this.advices);
                ToastUtils.showToast(baseActivity, simpleMsg);
            }
        });
    }

    final void submitAdvice() { // 提交意见
        if (ListUtils.isEmpty(adviceType)) { // 给adviceType赋默认值
            // The default is written to the field itself, so it stays set if this submit fails and
            // the user tries again.
            adviceType = "-1";
        }

        adviceRequest.adviceType = adviceType;
        adviceRequest.adviceTypeDesc = adviceTypeDesc;
        // adviceType and adviceTypeDesc go into the request only at submit time. The watchers fill
        // content and orderNum as the user types, and $5 fills images.
        AddressApi.submitFeedBack(adviceRequest).enqueue(new ApiCallback<BooleanResult>() {
            public void onSuccess(BooleanResult result) {
                // A null result or success == false counts as failure and keeps the screen open;
                // only success closes it.
                if (result == null || !result.success) {
                    Toast.makeText(ProductAdviceActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ProductAdviceActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    ProductAdviceActivity.this.finish();
                }
            }

            public void onFailure(SimpleMsg simpleMsg) {
                ToastUtils.showToast(baseActivity, simpleMsg);
            }
        });
    }

    private void uploadScreenShot() {
        // Skipped when the intent carried no screenshot.
        if (!ListUtils.isEmpty(screenShotPic)) {
            showLoading2("");
            AddressApi.uploadImages(Collections.singletonList(screenShotPic), "FEEDBACK").enqueue(new ApiCallback<List<String>>() {
                public void onFailure(SimpleMsg simpleMsg) {
                    ToastUtils.showToast(baseActivity, simpleMsg);
                }

                // The returned strings replace the adapter's chosen images, as photo picks do in
                // onActivityResult.
                public void onSuccess(List<String> strings) {
                    super.onSuccess(strings);
                    if (adviceAdapter != null) {
                        Log.d("ProductAdviceActivity", "out:" + (strings == null ? "null" : strings.toString()));
                        adviceAdapter.setChooseImages(strings);
                    }
                }

                // Dismisses the loading indicator opened by showLoading2 above.
                public void onFinish() {
                    dismissDialog();
                }
            });
        }
    }
}
