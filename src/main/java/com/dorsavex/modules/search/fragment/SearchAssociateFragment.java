/*
 * Shows keyword suggestions for the text typed in search and passes a tapped suggestion back to
 * the hosting search activity. search fetches suggestions for a non-empty keyword and fills the
 * list, or clears the list when the keyword is empty. onViewCreated uses the list that initView
 * looks up, so initView must have run first, and search needs the adapter that onViewCreated
 * creates.
 */
package com.dorsavex.modules.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SuggestKeywordV2;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.activity.SearchActivity;
import com.dorsavex.modules.search.adapter.SearchAssociateAdapter;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.milania.common.base.BaseFragment;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import java.util.List;

public class SearchAssociateFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SearchAssociateAdapter adapter;
    /**
     * Defaults to LIVE_HOUSE and is replaced from the arguments and by every search call; it is
     * sent as the analytics source.
     */
    public String scene = "LIVE_HOUSE";

    public int getLayoutViewId() {
        return R.layout.fragment_search_associate;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A tap is reported and forwarded only when the host is a SearchActivity; the step is
        // passed one-based, so step 0 becomes "1".
        adapter = new SearchAssociateAdapter(getActivity()) {
            @Override
            public void onKeywordClick(View view, String keyword, int step, String position) {
                if (getActivity() instanceof SearchActivity) {
                    SAStat.clickFragment(SearchAssociateFragment.this, "e_69202012101416", SAStat.EventMore.build(
                            "query", keyword)
                            .putKv("extrapayload", "").putKv("source", SearchSourceUtil.toSource(scene)).putKv("s_vid", ""));
                    ((SearchActivity) getActivity()).searchAssociate(keyword, String.valueOf(step + 1), position);
                }
            }

            @Override
            public void onKeywordShow(View view, String keyword, int step, String position) {
                SAStat.exposeFragment(SearchAssociateFragment.this, "e_69202012101415", SAStat.EventMore.build(
                        "query", keyword)
                        .putKv("extrapayload", "").putKv("source", SearchSourceUtil.toSource(scene)).putKv("s_vid", ""));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores the scene and default tab that initView reads back.
     */
    public static SearchAssociateFragment newInstance(String scene, String defTab) {
        SearchAssociateFragment fragment = new SearchAssociateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scene", scene);
        bundle.putString("defaultTabType", defTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void initView(View contentView) {
        if (getArguments() != null) {
            // Bundle.getString without a default returns null for a missing key, which would
            // replace the LIVE_HOUSE default.
            scene = getArguments().getString("scene");
            getArguments().getString("defaultTabType");
        }
        recyclerView = contentView.findViewById(R.id.rv_search_associate);
    }

    /**
     * Remembers the scene for later analytics events. A null list leaves the current suggestions
     * in place, and a failed request shows a toast.
     */
    public void search(String keyword, String scene, String tabType) {
        this.scene = scene;
        if (!StringUtils.isNullOrEmpty(keyword)) {
            SearchApi.getSuggestKeywords(keyword, scene, tabType, new ApiCallback2<List<Api_SEARCH_SuggestKeywordV2>>() {
                @Override
                public void onSuccess(List<Api_SEARCH_SuggestKeywordV2> list) {
                    if (list != null) {
                        adapter.setSearchWords(list);
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.show(activity, msg.getContent());
                }
            });
        } else {
            adapter.clearKeywords();
        }
    }
}
