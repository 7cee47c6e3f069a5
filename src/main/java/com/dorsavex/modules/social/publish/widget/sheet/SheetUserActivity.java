/*
 * Shows a picker sheet for choosing a user to mention, and hands the choice back to the caller as
 * an activity result. A search box fills a results list from a social search request. Below it, a
 * two-page pager holds one fragment per page: one lists recent chat partners, the other lists
 * followed users. Every list uses the same adapter class; tapping a row puts a PublishUser extra
 * under "user", sets RESULT_OK and finishes the activity, while Back returns RESULT_CANCELED. Each
 * response is filtered the same way, dropping entries with no user info, an empty nickname, or a
 * nickname ending in "@".
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorsavex.m.app.client.api.request.Node_social_GetFollowPageInfo;
import com.dorsavex.m.app.client.api.request.Node_social_GetMessageInfo;
import com.dorsavex.m.app.client.api.request.Node_social_SocialSearch;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALUSER_UserDetailCell;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetFollowPageInfoResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetMessageInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetMsgUserDetailEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SearchUserInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchUserParam;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.publish.bean.PublishUser;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.app.AppSession;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.ToastUtils;
import com.milania.common.utils.UserTypeUtils;
import com.milania.common.widgets.SearchView;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the frame provided by SheetTitleActivity in setupContent with the search field, the
 * results list and the tab pager.
 */
public class SheetUserActivity extends SheetTitleActivity {

    /**
     * Kept as a field so initListeners can switch tabs later; it is null until setupContent runs,
     * which initListeners checks.
     */
    private ViewPager viewPager;
    private SheetUserAdapter adapter;
    /**
     * The key of the newest search request; replies to any other key are dropped, so a slow older
     * reply cannot overwrite newer results.
     */
    private String lastSearchKey;

    /**
     * Request code 1002; on RESULT_OK the caller reads the picked user from the "user" extra.
     */
    public static void start(@NonNull Activity activity) {
        Intent intent = new Intent(activity, SheetUserActivity.class);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected String getSheetTitle() {
        return "@用户";
    }

    @Override
    protected void setupContent(ViewGroup container) {
        // With attachToRoot true the call returns the container, so the lookups below search the
        // whole inflated layout.
        View view = LayoutInflater.from(activityRef).inflate(R.layout.activity_social_sheet_user, container, true);
        SearchView mSearchView = view.findViewById(R.id.sv_social_sheet_user_key);
        RecyclerView resultView = view.findViewById(R.id.rv_social_sheet_user_search);
        TabLayout tabLayout = view.findViewById(R.id.tl_social_sheet_user_tab);
        viewPager = view.findViewById(R.id.vp_social_sheet_user_page);
        mSearchView.setSearchHint("搜索用户");
        // On submit the keyboard is hidden, then the list is either hidden or searched with the
        // trimmed key; a blank key such as "  " hides the list but keeps its old items.
        mSearchView.setSearchListener(key -> {
            ActivityUtils.hideSoftInput(activityRef);
            if (key == null || key.trim().length() == 0) {
                resultView.setVisibility(View.INVISIBLE);
            } else {
                resultView.setVisibility(View.VISIBLE);
                searchUsers(key.trim());
            }
        });
        // Unlike the submit listener, a blank key here also empties the list, so stale rows do not
        // reappear when it is shown again; the keyboard is left alone.
        mSearchView.setMonitorListener(key -> {
            if (key == null || key.trim().length() == 0) {
                resultView.setVisibility(View.INVISIBLE);
                adapter.setItemData(new ArrayList<>());
                adapter.notifyDataSetChanged();
            } else {
                resultView.setVisibility(View.VISIBLE);
                searchUsers(key.trim());
            }
        });
        // Both listeners read the adapter field when they run rather than capturing a value, so
        // they use this instance once it is assigned.
        adapter = new SheetUserAdapter(activityRef);
        resultView.setLayoutManager(new LinearLayoutManager(activityRef));
        resultView.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild their lists.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is a new SheetUserFragment told its position through "tabIndex": 0
                // loads recent chats, 1 loads followed users.
                Fragment fragment = new SheetUserFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tabIndex", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "最近聊天";
                }
                return "我关注的";
            }

        });
        // The tabs take their labels from getPageTitle above.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Requests at most 20 USER results from the start (lastUserId 0), with no user-type filter and
     * followed users included.
     */
    private void searchUsers(String key) {
        Api_NodeSOCIAL_SocialSearchParam param = new Api_NodeSOCIAL_SocialSearchParam();
        param.keyword = key;
        param.limit = 20;
        param.entityType = new ArrayList<>();
        param.entityType.add("USER");
        param.userParam = new Api_NodeSOCIAL_SocialSearchUserParam();
        param.userParam.lastUserId = 0;
        param.userParam.userType = "";
        param.userParam.excludeFollowed = false;
        // Set before the call, so every callback compares against the newest key.
        lastSearchKey = key;
        Node_social_SocialSearch node = new Node_social_SocialSearch(param);
        ApiClient.call(node, new ApiCallback<Api_NodeSOCIAL_SocialSearchResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_SocialSearchResponse o) {
                // If "ab" is sent and then "abc", a reply for "ab" arriving afterwards fails this
                // check and is ignored.
                if (!key.equals(lastSearchKey)) {
                    return;
                }
                // A missing user section leaves the previous results on screen.
                if (o.userEntity == null) {
                    return;
                }
                List<SheetUserItem> list = new ArrayList<>(20);
                if (!StringUtils.isEmptyList(o.userEntity.briefUserItems)) {
                    for (Api_NodeSOCIAL_SearchUserInfoEntity e : o.userEntity.briefUserItems) {
                        if (e == null || e.userInfo == null || StringUtils.isEmpty(e.userInfo.nickname) || e.userInfo.nickname.endsWith("@")) {
                            continue;
                        }
                        SheetUserItem item = new SheetUserItem();
                        item.userId = e.userInfo.id;
                        item.showPlus = UserTypeUtils.isPlusUser(e.userInfo.userType);
                        item.avatarUrl = e.userInfo.avatar;
                        item.nickname = e.userInfo.nickname;
                        list.add(item);
                    }
                }
                // The filtered list replaces the old results, so a reply whose entries are all
                // filtered out shows an empty list.
                adapter.setItemData(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(SimpleMsg error) {
                // Failures are toasted without the stale-key check used on success.
                ToastUtils.show(error.getContent());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cancelling sends an empty intent, so the caller gets no "user" extra.
        Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        super.onBackPressed();
    }

    // Switches the pager to the second tab (followed users).
    public void initListeners() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Used by the search list and by both pages; the context must be an Activity, because the
     * constructor casts it and a row click finishes it.
     */
    static class SheetUserAdapter extends RecyclerSingleAdapter<SheetUserItem> {
        /**
         * Converted to pixels once, when the class is loaded.
         */
        private static final int itemMargin = DisplayUtils.dpToPx(16.0F);
        private Activity activity;

        SheetUserAdapter(Context context) {
            super(context);
            activity = (Activity) context;
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return layoutInflater.inflate(R.layout.item_social_sheet_user, parent, false);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            SheetUserItem item = itemData.get(position);
            // The first row gets 16dp above and below, and later rows only below, so every gap is
            // 16dp. Rows are recycled, so both branches must set topMargin, or a reused first row
            // would keep its extra top margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getItemView().getLayoutParams();
            if (position == 0) {
                layoutParams.topMargin = itemMargin;
                layoutParams.bottomMargin = itemMargin;
            } else {
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = itemMargin;
            }
            ImageLoader.loadImage((ImageView) holder.findView(R.id.iv_social_sheet_user_header), item.avatarUrl);
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // it shows.
            if (item.showPlus) {
                holder.setVisibility(R.id.v_social_sheet_user_plus, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.v_social_sheet_user_plus, View.INVISIBLE);
            }
            holder.setText(R.id.tv_social_sheet_user_name, item.nickname);
            holder.setText(R.id.tv_social_sheet_user_number, "示例号：" + item.userId);
            // Only the id and nickname are returned; the avatar and plus flag stay here. In a page
            // this finishes the fragment's host activity.
            holder.setItemViewOnClickListener(v -> {
                PublishUser publishUser = new PublishUser();
                publishUser.userId = item.userId;
                publishUser.userName = item.nickname;
                Intent data = new Intent();
                data.putExtra("user", publishUser);
                activity.setResult(RESULT_OK, data);
                activity.finish();
            });
        }
    }

    /**
     * Row model copied from each response's userInfo.
     */
    static class SheetUserItem {
        long userId;
        boolean showPlus;
        String avatarUrl;
        String nickname;
    }

    /**
     * One pager page. tabIndex picks its data source, and for the followed tab pageIndex counts
     * the pages loaded so far.
     */
    public static class SheetUserFragment extends Fragment {

        private SmartRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        private SheetUserAdapter adapter;
        /**
         * Read from the arguments in onCreate; it stays 0 when no arguments are present.
         */
        private int tabIndex;
        private int pageIndex;
        /**
         * Collects followed users across pages; the recent-chat branch does not use it and
         * replaces the adapter data instead.
         */
        private List<SheetUserItem> items = new ArrayList<>(20);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Arguments are read here, before onViewCreated starts the first load, so tabIndex is
            // already set when loadData runs.
            readArguments(getArguments());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_social_sheet_user, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            bindViews(view);
            // The views must be bound first, because setupList uses refreshLayout and recyclerView
            // straight away.
            setupList();
        }

        private void readArguments(Bundle arguments) {
            if (arguments != null) {
                tabIndex = arguments.getInt("tabIndex", 0);
            }
        }

        private void bindViews(@NonNull View view) {
            refreshLayout = view.findViewById(R.id.srl_social_sheet_user);
            recyclerView = view.findViewById(R.id.rv_social_sheet_user);
        }

        private void setupList() {
            // Each load-more gesture calls loadData again; the first page is requested directly at
            // the end of this method.
            refreshLayout.setOnLoadMoreListener(layout -> loadData());
            adapter = new SheetUserAdapter(getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            loadData();
        }

        private void loadData() {
            if (tabIndex == 0) {
                // The recent-chat request carries no offset or limit, so this branch has no paging
                // state.
                Node_social_GetMessageInfo node = new Node_social_GetMessageInfo();
                ApiClient.call(node, new ApiCallback<Api_NodeSOCIAL_GetMessageInfoResp>() {
                    @Override
                    public void onSuccess(Api_NodeSOCIAL_GetMessageInfoResp o) {
                        // A null imList leaves the adapter untouched, but load-more is still
                        // finished below.
                        if (o.imList != null) {
                            List<SheetUserItem> list = new ArrayList<>(10);
                            if (!StringUtils.isEmptyList(o.imList)) {
                                // Only the first 10 recent chats are shown.
                                int limit = 10;
                                // With 25 entries limit stays 10; with 4 it becomes 4. Skipped
                                // entries are not replaced, so fewer than 10 rows can appear.
                                final int size = o.imList.size();
                                if (size <= limit) {
                                    limit = size;
                                }
                                for (int i = 0; i < limit; i++) {
                                    Api_NodeSOCIAL_GetMsgUserDetailEntity e = o.imList.get(i);
                                    if (e == null || e.userInfo == null || StringUtils.isEmpty(e.userInfo.nickname) || e.userInfo.nickname.endsWith("@")) {
                                        continue;
                                    }
                                    SheetUserItem item = new SheetUserItem();
                                    item.userId = e.userInfo.id;
                                    item.showPlus = UserTypeUtils.isPlusUser(e.userInfo.userType);
                                    item.avatarUrl = e.userInfo.avatar;
                                    item.nickname = e.userInfo.nickname;
                                    list.add(item);
                                }
                            } else {
                                // An empty recent-chat list moves the host to the followed tab;
                                // instanceof is also false when getActivity() returns null.
                                if (getActivity() instanceof SheetUserActivity) {
                                    ((SheetUserActivity) getActivity()).initListeners();
                                }
                            }
                            adapter.setItemData(list);
                            adapter.notifyDataSetChanged();
                        }
                        // finishLoadMore(delay 0, success, noMoreData true) puts this page into
                        // the no-more-data state after any successful reply.
                        refreshLayout.finishLoadMore(0, true, true);
                    }

                    @Override
                    public void onFailure(SimpleMsg error) {
                        // After a failure, load-more is turned off for this page.
                        refreshLayout.setEnableLoadMore(false);
                        ToastUtils.show(error.getContent());
                    }
                });
            } else {
                Api_NodePageParameter param = new Api_NodePageParameter();
                // pageIndex 0 gives offset 0 and pageIndex 1 gives offset 20, matching the limit
                // below.
                param.offset = pageIndex * 20;
                param.limit = 20;
                Node_social_GetFollowPageInfo node = new Node_social_GetFollowPageInfo("USER", param);
                // Followed users are fetched for the signed-in session user.
                node.setUserId(AppSession.getInstance().getUserId());
                ApiClient.call(node, new ApiCallback<Api_NodeSOCIAL_GetFollowPageInfoResponse>() {
                    @Override
                    public void onSuccess(Api_NodeSOCIAL_GetFollowPageInfoResponse o) {
                        // A missing user section ends loading without advancing pageIndex, so the
                        // next load-more asks for the same offset again.
                        if (o.userEntity == null) {
                            refreshLayout.finishLoadMore(0, true, false);
                            return;
                        }
                        List<SheetUserItem> list = new ArrayList<>(10);
                        if (!StringUtils.isEmptyList(o.userEntity.userList)) {
                            for (Api_NodeSOCIAL_SearchUserInfoEntity e : o.userEntity.userList) {
                                if (e == null || e.userInfo == null || StringUtils.isEmpty(e.userInfo.nickname) || e.userInfo.nickname.endsWith("@")) {
                                    continue;
                                }
                                SheetUserItem item = new SheetUserItem();
                                item.userId = e.userInfo.id;
                                item.showPlus = UserTypeUtils.isPlusUser(e.userInfo.userType);
                                item.avatarUrl = e.userInfo.avatar;
                                item.nickname = e.userInfo.nickname;
                                list.add(item);
                            }
                        }
                        // Advanced only after a successful reply. hasMore compares rows requested
                        // so far with the server count: with count 45, the checks are 20 and 40
                        // (more), then 60 (stop). The count is taken before filtering.
                        pageIndex++;
                        boolean hasMore = pageIndex * 20 < o.userEntity.count;
                        items.addAll(list);
                        // The same growing items list is passed on every page, so earlier rows
                        // remain and new ones are appended.
                        adapter.setItemData(items);
                        adapter.notifyDataSetChanged();
                        if (hasMore) {
                            refreshLayout.finishLoadMore(0, true, false);
                        } else {
                            refreshLayout.finishLoadMore(0, true, true);
                        }
                    }

                    @Override
                    public void onFailure(SimpleMsg error) {
                        refreshLayout.setEnableLoadMore(false);
                        ToastUtils.show(error.getContent());
                    }
                });
            }
        }
    }

}
