/*
 * Shows a paged, pull-to-refresh list of AssembleEntity items for one tab, first filled from the
 * list passed in the arguments and later reloaded through AssembleService. The refresh listener
 * sets pageIndex and noMoreData, loadAssembles picks the service call from the tab type in the
 * arguments, and its callbacks go to handleLoadedData or handleLoadFailed. Those update the shared
 * assembles list, notify the adapter and end the refresh or load-more state. Deletes start from
 * the adapter's listener and remove the entry only once the server confirms, and an empty list
 * swaps in a placeholder whose click opens the groupon list route.
 */
package com.dorsavex.lib.modules.mine.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.adapter.AssembleListAdapter;
import com.dorsavex.lib.modules.mine.api.AssembleService;
import com.dorsavex.lib.modules.mine.model.AssembleEntity;
import com.dorsavex.lib.xrefresh.XRefreshView;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.fragment.BaseFragment;
import com.milania.common.utils.RouterUtils;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.PullRefreshFooter;
import com.milania.common.widgets.PullRefreshHeader;
import com.milania.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AssembleListFragment extends BaseFragment {

    private XRefreshView refreshView;
    private RecyclerView recyclerView;
    private LoadingView loadingView;
    private AssembleListAdapter adapter;
    /**
     * Handed to the adapter at construction and only changed in place (clear, addAll, remove),
     * each time followed by notifyDataSetChanged.
     */
    private List<AssembleEntity> assembles = new ArrayList<>();
    /**
     * 是否没有更多数据
     */
    private boolean noMoreData = false;
    /**
     * 当前页
     */
    private int pageIndex = 1;
    /**
     * 当页面尺码
     */
    private int pageSize = 20;

    /**
     * index is read back by loadAssembles as the tab type: 1 or 2 select a service call, and any
     * other value loads nothing. The list is cast to ArrayList, so passing any other List type
     * throws ClassCastException.
     */
    public static AssembleListFragment newInstance(int index, List<AssembleEntity> assembles) {
        AssembleListFragment fragment = new AssembleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_tab_type", index);
        bundle.putParcelableArrayList("assemble_list", (ArrayList<AssembleEntity>) assembles);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_assemble_list;
    }

    /**
     * Both hooks use refreshView, so they need initView to have run; this one starts a refresh
     * only when isSelected is false, while trackPageView always does.
     */
    @Override
    public void trackFirstPageView(boolean isSelected) {
        if (!isSelected) {
            refreshView.startRefresh();
        }
    }

    @Override
    public void trackPageView() {
        refreshView.startRefresh();
    }

    @Override
    public void initView(View rootView) {
        refreshView = rootView.findViewById(R.id.xrv_order_list_content);
        recyclerView = rootView.findViewById(R.id.rv_assemble_list_content);
        loadingView = rootView.findViewById(R.id.wgt_loading);

        // The adapter reports a row position, which removeAssemble turns into an entity before any
        // request is sent.
        adapter = new AssembleListAdapter(context, assembles, new AssembleListAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int index) {
                AssembleListFragment.this.removeAssemble(index);
            }
        });

        adapter.setCustomLoadMoreView(new PullRefreshFooter(baseActivity));
        refreshView.setCustomHeaderView(new PullRefreshHeader(baseActivity));
        refreshView.setPinnedTime(1500);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setHideFooterWhenComplete(false);
        refreshView.enableReleaseToLoadMore(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(adapter);

        // A refresh resets to page 1 so handleLoadedData clears the list instead of appending.
        // Load-more bumps pageIndex before the request so the callbacks see the page being
        // fetched; e.g. at page 2, page 3 is requested, and a failure moves it back to 2.
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                noMoreData = false;
                pageIndex = 1;
                loadAssembles();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (!noMoreData) {
                    pageIndex++;
                    loadAssembles();
                }
            }
        });

        // loadingView switches between showing refreshView and the placeholder.
        loadingView.setDataView(refreshView);

        // The first content comes from the arguments with no request; network loads only start
        // once a refresh is triggered.
        if (!ListUtils.isEmpty(getArguments().getParcelableArrayList("assemble_list"))) {
            ArrayList<AssembleEntity> temps = getArguments().getParcelableArrayList("assemble_list");
            assembles.addAll(temps);
            loadingView.showDataView();
            adapter.notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    /**
     * 展示空数据页面
     */
    public void showEmptyView() {
        loadingView.showNoAssemble(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigate(context, "/r/grouponList");
            }
        });
    }

    /**
     * 加载拼团列表
     */
    private void loadAssembles() {
        // Any tab type other than 1 or 2 sends no request, so neither handler runs.
        switch (getArguments().getInt("current_tab_type")) {
            case 1:
                AssembleService.getFirstTabAssembles(new ApiCallback<List<AssembleEntity>>() {
                    @Override
                    public void onSuccess(List<AssembleEntity> datas) {
                        handleLoadedData(datas);
                    }

                    @Override
                    public void onFail(SimpleMsg simpleMsg) {
                        handleLoadFailed();
                    }
                }, pageIndex, pageSize);
                break;
            case 2:
                AssembleService.getSecondTabAssembles(new ApiCallback<List<AssembleEntity>>() {
                    @Override
                    public void onSuccess(List<AssembleEntity> datas) {
                        handleLoadedData(datas);
                    }

                    @Override
                    public void onFail(SimpleMsg simpleMsg) {
                        handleLoadFailed();
                    }
                }, pageIndex, pageSize);
                break;
            default:
                break;
        }
    }

    /**
     * A failed first page keeps whatever is listed and just ends the refresh; a failed later page
     * undoes the increment so the next load-more asks for the same page again.
     */
    private void handleLoadFailed() {
        if (pageIndex == 1) {
            refreshView.stopRefresh();
        } else {
            pageIndex--;
            refreshView.stopLoadMore();
        }
    }

    /**
     * 加载数据
     */
    private void handleLoadedData(List<AssembleEntity> datas) {
        // Page 1 replaces the list, later pages append to it.
        if (pageIndex == 1) {
            assembles.clear();
        }

        if (!ListUtils.isEmpty(datas)) {
            assembles.addAll(datas);

            // A short page marks the end: with pageSize 20, 20 items keep load-more open, while 7
            // items, or an empty or null page, set noMoreData. A last page of exactly 20 takes one
            // more, empty, request to end.
            if (datas.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
        } else {
            noMoreData = true;
        }

        adapter.notifyDataSetChanged();
        if (pageIndex == 1) {
            refreshView.stopRefresh();

            if (noMoreData) {
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
            }
        } else {
            // On later pages stopLoadMore is only called while more data remains; once finished,
            // setLoadComplete(true) is the only call made.
            if (noMoreData) {
                refreshView.setLoadComplete(true);
            } else {
                refreshView.setLoadComplete(false);
                refreshView.stopLoadMore();
            }
        }

        // The placeholder only replaces a first-page result; an empty later page leaves the loaded
        // items visible.
        if (pageIndex == 1 && ListUtils.isEmpty(assembles)) {
            showEmptyView();
        } else {
            loadingView.showDataView();
        }
    }

    /**
     * 删除拼团
     */
    private void removeAssemble(final int position) {
        // Selected entries and other entries use different delete calls. Both send the entry's
        // title and remove that entry only when the server returns true.
        final AssembleEntity assemble = assembles.get(position);
        if (assembles.get(position).selected) {
            AssembleService.deleteSelectedAssemble(new ApiCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // A false result leaves the list as it is and shows nothing.
                    if (result) {
                        // Removing the captured object rather than the index keeps the right entry
                        // even if the list changed while the request was out; if it is gone
                        // already, nothing is removed.
                        assembles.remove(assemble);
                        adapter.notifyDataSetChanged();

                        if (ListUtils.isEmpty(assembles)) {
                            showEmptyView();
                        }
                    }
                }

                @Override
                public void onFail(SimpleMsg simpleMsg) {
                    // On failure the server's message is shown and the entry stays.
                    ToastUtils.show(simpleMsg.getMessage());
                }
            }, assembles.get(position).title);
        } else {
            // Same handling as the selected branch, with a different service call.
            AssembleService.deleteAssemble(new ApiCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        assembles.remove(assemble);
                        adapter.notifyDataSetChanged();

                        if (ListUtils.isEmpty(assembles)) {
                            showEmptyView();
                        }
                    }
                }

                @Override
                public void onFail(SimpleMsg simpleMsg) {
                    ToastUtils.show(simpleMsg.getMessage());
                }
            }, assembles.get(position).title);
        }
    }
}
