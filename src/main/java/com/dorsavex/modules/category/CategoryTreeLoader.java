/*
 * load builds a fresh TreeListAdapter, attaches it to the list and starts the request. On success
 * the adapter is filled with one CategoryNode per top-level item; an empty result or a failure
 * puts the LoadingView into its no-data or error state, with a retry action. Retry keeps the same
 * adapter and listener.
 */
package com.dorsavex.modules.category;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.request.Node_fcategoryV4Client_GetFCategoryV4;
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item;
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.category.adapter.CategoryNode;
import com.dorsavex.modules.category.adapter.TreeListAdapter;
import com.milania.common.widgets.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the category tree into the left list: one row per top-level category. When the tree
 * arrives the first category is opened, which reports its first child to the listener.
 */
public class CategoryTreeLoader {

    /**
     * Replaced on each load; request and its retries fill whichever adapter is current.
     */
    private TreeListAdapter adapter;

    public void load(RecyclerView recyclerView, LoadingView loadingView, TreeListAdapter.OnCategoryChangeListener listener) {
        adapter = new TreeListAdapter();
        adapter.setOnCategoryChangeListener(listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        request(recyclerView, loadingView);
    }

    private void request(RecyclerView recyclerView, LoadingView loadingView) {
        ApiClient.request(new Node_fcategoryV4Client_GetFCategoryV4(), new ApiCallback<Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response>() {
            @Override
            public void onSuccess(Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response result) {
                List<CategoryNode> nodes = new ArrayList<>();
                if (result != null && result.value != null) {
                    for (Api_NodeFCATEGORYV4CLIENT_FCategoryV4Item item : result.value) {
                        // Null children are replaced by an empty list, so the nodes and later
                        // readers can treat children as non-null.
                        if (item.children == null) {
                            item.children = new ArrayList<>();
                        }
                        nodes.add(new CategoryNode(item));
                    }
                }
                // A null result, a null value and an empty value all end here, in the no-data
                // state.
                if (nodes.isEmpty()) {
                    loadingView.showNoMessage(v -> retry(recyclerView, loadingView));
                    return;
                }
                // showData comes before setDataList and selectItem(0), so the first category is
                // picked only when there is at least one row.
                loadingView.showData();
                adapter.setDataList(nodes);
                adapter.selectItem(0);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A null message or null content shows an empty text, still with retry.
                loadingView.showErrorMessage(msg == null || msg.getContent() == null ? "" : msg.getContent(),
                        v -> retry(recyclerView, loadingView));
            }
        });
    }

    private void retry(RecyclerView recyclerView, LoadingView loadingView) {
        // The view is made visible again and set to loading before the request is sent anew.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.showLoadingDefault();
        request(recyclerView, loadingView);
    }
}
