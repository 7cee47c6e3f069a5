/*
 * Shows the user's deposit records as a paged list under a rules header, with pull-to-refresh,
 * load-more and an empty or error state. isWindowTranslucent wires the views and the adapter
 * chain. loadDeposits then fetches pages by offset into depositGroups, which MyDepositListAdapter
 * renders. Page 1 replaces the list and later pages append; pageIndex moves forward only when a
 * full page arrives. showEmpty and releaseFixedOrientation switch between the empty-state look and
 * the list look, and onResume reloads after the adapter reports a trip to payment.
 */
package com.dorsavex.auction.modules.deposit.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.i.j;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorsavex.auction.R;
import com.dorsavex.auction.core.deposit.helper.DepositPaySession;
import com.dorsavex.auction.data.remote.repository.DepositRepository;
import com.dorsavex.auction.modules.deposit.adapter.MyDepositListAdapter;
import com.dorsavex.auction.modules.deposit.widget.MyDepositListRuleView;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.base.BaseActivity;
import com.milania.common.helper.LoadMoreHelper;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.LoadingLayout;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDepositListActivity extends BaseActivity {

    /**
     * Next page for load-more, counted from 1; advanced in onSuccess after a full page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Cleared and appended in place by loadDeposits, after which the adapter is notified.
     */
    List<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup> depositGroups = new ArrayList<>();

    DelegateAdapter delegateAdapter;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    MyDepositListAdapter depositAdapter;
    MyDepositListRuleView ruleView;

    LoadingLayout loadingLayout;
    private LoadMoreHelper paginator;

    /**
     * List look: hides the layout's rule view and gives the page a grey background.
     */
    private void releaseFixedOrientation() {
        ruleView.setVisibility(View.GONE);
        loadingLayout.setBackgroundColor(StringUtils.parseColor("#F5F5F5"));
    }

    private void isWindowTranslucent() {
        loadingLayout = findViewById(R.id.loadinglayout);

        recyclerView = findViewById(R.id.rv_list_content);
        refreshLayout = findViewById(R.id.my_deposit_list_srl);
        ruleView = findViewById(R.id.view_rule);

        // 页面标题栏-返回键点击事件
        findViewById(R.id.wgt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activityRef);

        delegateAdapter = new DelegateAdapter(layoutManager);

        // 添加规则展示的DelegateAdapter
        MyDepositListRuleView ruleView = new MyDepositListRuleView(this);
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(ruleView, new j()));

        // 添加保证金列表的DelegateAdapter
        depositAdapter = new MyDepositListAdapter(depositGroups);
        // The order of the addAdapter calls sets the section order, so the rules sit above the
        // deposit groups.
        delegateAdapter.addAdapter(depositAdapter);

        refreshLayout.i(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        // 页面刷新Listener。
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh always asks for page 1, which clears the list on success.
            loadDeposits(1);
        });
        // 加载更多helper
        paginator = LoadMoreHelper.create(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void loadData(boolean bFirstPage) {
                // The first-page flag is ignored; load-more fetches whatever pageIndex the last
                // full page left.
                loadDeposits(pageIndex);
            }
        });
        paginator.attachTo(recyclerView);
        // 页面点击重新加载。
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDeposits(1);
            }
        });

    }

    /**
     * Empty-state look: shows the layout's rule view on a white background.
     */
    private void showEmpty() {
        ruleView.setVisibility(View.VISIBLE);
        loadingLayout.setBackgroundColor(StringUtils.parseColor("#FFFFFF"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_my_deposit_list);
        isWindowTranslucent();
        loadDeposits(1);
    }

    @Override
    public void onDestroy() {
        DepositPaySession.clearPaySession();
        DepositPaySession.clearPayDepositSource();
        super.onDestroy();
        if (paginator != null) {
            paginator.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 once after the adapter flagged a jump to payment, then clears the flag so
        // later resumes do not refetch.
        if(depositAdapter.getHasJumpToPay()){
            loadDeposits(1);
            depositAdapter.setHasJumpToPay(false);
        }
    }

    /**
     * 加载保证金列表信息。
     */
    private void loadDeposits(final int page) {
        // The offset is (page - 1) * pageSize, e.g. page 3 asks for items 20 to 29.
        DepositRepository.INSTANCE.getDepositList((page - 1) * pageSize, pageSize, new ApiCallback<Api_AUCTIONCLIENT_DepositDetailResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading view appears only when nothing is shown yet, so refresh and
                // load-more keep the current list visible.
                if (StringUtils.isEmpty(depositGroups)) {
                    // 第一页，没有数据时等待view。
                    showEmpty();
                    loadingLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(Api_AUCTIONCLIENT_DepositDetailResponse data) {
                super.onSuccess(data);
                // Clearing only for page 1 lets refresh replace the list while load-more appends.
                if (page == 1) {
                    depositGroups.clear();
                }
                if (!StringUtils.isEmpty(data.depositDetailGroupList)) {
                    depositGroups.addAll(data.depositDetailGroupList);
                }
                if (StringUtils.isEmpty(depositGroups)){
                    showEmpty();
                    loadingLayout.showErrorCode(R.mipmap.icon_auction_empty, "暂无保证金缴纳记录");
                } else {
                    releaseFixedOrientation();
                    // A page shorter than pageSize, e.g. 7 of 10, passes null to the paginator and
                    // leaves pageIndex unchanged.
                    if (!StringUtils.isEmpty(data.depositDetailGroupList) && data.depositDetailGroupList.size() >= pageSize) {
                        paginator.onLoaded(data.depositDetailGroupList);
                        pageIndex = page + 1;
                    } else {
                        paginator.onLoaded(null);
                    }
                    depositAdapter.notifyDataSetChanged();
                    loadingLayout.showContent();
                }
                // Runs after both outcomes so the refresh spinner stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(SimpleMsg msg) {
                super.onError(msg);
                // With nothing shown, the failure takes over the whole page with a retry;
                // otherwise the list stays and the message is toasted.
                if (StringUtils.isEmpty(depositGroups)) {
                    // 第一页加载失败
                    showEmpty();
                    loadingLayout.showError(msg.getContent());
                } else {
                    releaseFixedOrientation();
                    ToastUtils.show(activityRef, msg);
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
