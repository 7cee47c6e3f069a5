/*
 * Dialog anchored to the bottom of the screen that lists recommended products. Its arguments
 * bundle carries a JSON array of products plus a post id and a content type. onCreate parses them
 * into the products list, onCreateView inflates the layout and wires the close button, and
 * onViewCreated fills the count label and a height-capped list through an adapter wrapped with a
 * footer. For the content types "EVERYDAY_NEW" and "MUST_BUY_LIST" it also reports exposure and
 * close-click analytics keyed by the post id, and the remaining lifecycle overrides forward to the
 * analytics fragment tracker.
 */
package com.dorsavex.lib.modules.post.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.adapter.RecommendProductAdapter;
import com.dorsavex.m.app.client.api.resp.Api_SPU_SpuInfo;
import com.milania.common.adapter.AdapterWrapper;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.MaxHeightRecyclerView;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐产品弹窗
 */
public class RecommendProductDialogFragment extends AppCompatDialogFragment {
    private TextView tvProductCount;
    private MaxHeightRecyclerView recyclerView;
    /**
     * Filled once in onCreate and handed to the adapter in onViewCreated; its size drives the
     * count text.
     */
    private List<Api_SPU_SpuInfo> products = new ArrayList<>();
    private Gson gson = new Gson();
    private String postId;
    private String contentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays empty and postId and contentType stay null, which makes
        // both analytics checks false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String json = bundle.getString("products");
            JsonParser parser = new JsonParser();
            // The "products" string must be a JSON array; each element is mapped to one
            // Api_SPU_SpuInfo with Gson, keeping the array order.
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                Api_SPU_SpuInfo spu = gson.fromJson(jsonElement, Api_SPU_SpuInfo.class);
                products.add(spu);
            }
            this.postId = bundle.getString("post_id");
            this.contentType = bundle.getString("contentType");
        }
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.product_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Inflated without a parent, so the root's layout params are not applied; the width is
        // forced later in onStart.
        View view = inflater.inflate(R.layout.dialog_product_list, null);
        tvProductCount = view.findViewById(R.id.tv_product_count);
        recyclerView = view.findViewById(R.id.rv_list);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Analytics fire only for these two content types; the dismiss runs in every case
                // and uses the state-loss-tolerant variant so it also works after state is saved.
                if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
                    SAStat.clickView(view, "e_2021120621540272",
                            SAStat.EventMore.build().putKv("event_topic_id", postId));
                }
                RecommendProductDialogFragment.this.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if ("EVERYDAY_NEW".equals(contentType) || "MUST_BUY_LIST".equals(contentType)) {
            SAStat.exposeView(view, "e_2021120621550004", SAStat.EventMore.build().putKv("event_topic_id", postId));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts: pins the window to the bottom center and stretches it
        // to the full screen width.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The format string receives the product count as text, e.g. three parsed products
        // substitute "3".
        tvProductCount.setText(String.format(getResources().getString(R.string.dialog_product_count), String.valueOf(products.size())));
        // The adapter gets the post id, the value 2 as-is, and the content type.
        RecommendProductAdapter adapter = new RecommendProductAdapter(postId, 2, contentType);
        adapter.setShowBuyBottom(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Caps the list height at two thirds of the display, e.g. a 1920 px tall display gives
        // 1920 / 3 * 2 = 1280 px.
        recyclerView.setMaxHeight((int) (DisplayUtils.getDisplayHeight() / 3d * 2));
        adapter.setData(products);
        // The wrapper reads the layout manager, so setLayoutManager must run before this line.
        AdapterWrapper adapterWrapper = new AdapterWrapper(adapter, recyclerView.getLayoutManager());
        View footerView = getLayoutInflater().inflate(R.layout.dialog_product_list_footer, null);
        adapterWrapper.setFooterView(footerView);
        recyclerView.setAdapter(adapterWrapper);

        // Reports the view creation to the analytics fragment tracker once setup is done.
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Callers supply a bundle with "products", "post_id" and "contentType" keys; it becomes the
     * fragment arguments, which are kept if the fragment is recreated.
     */
    public static RecommendProductDialogFragment newInstance(Bundle bundle) {
        RecommendProductDialogFragment fragment = new RecommendProductDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
