/*
 * Lets the user pick a topic for a post and hands it back to the calling activity as its result.
 * On setup it asks for the user's recent topics and then, from either callback, for hot topics,
 * appending both into one list of label, chip-row and topic rows for the recommend list. Text from
 * the search view runs a topic search whose rows fill a second list that is made visible;
 * latestSearchKey drops answers to older queries. Tapping a topic row or a history chip puts a
 * PublishTopic under the "topic" extra, sets RESULT_OK and finishes.
 */
package com.dorsavex.modules.social.publish.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.request.Node_social_SocialSearch;
import com.dorsavex.m.app.client.api.request.SocialTopic_GetHotTopicList;
import com.dorsavex.m.app.client.api.request.SocialTopic_GetUserParticipatedTopicList;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SearchTopicInfoEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchTopicParam;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_TopicDetail;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_TopicPageResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.publish.bean.PublishTopic;
import com.dorsavex.modules.social.publish.widget.CardTopicView;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.app.AppSession;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SearchView;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.utils.StringUtils;
import com.milania.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class SheetTopicActivity extends SheetTitleActivity {
    /**
     * Holds the recent and hot topic rows, set once when the hot topic request succeeds.
     */
    private TopicAdapter recommendAdapter;
    /**
     * Holds search result rows; it is emptied whenever the key becomes blank or a search fails.
     */
    private TopicAdapter searchAdapter;
    /**
     * Key of the most recently started search; each callback compares its own key with it so that
     * a late answer to an earlier query cannot overwrite newer rows.
     */
    private String latestSearchKey;
    /**
     * One row model shared by both adapters and by the chip list; chips inside historyItems only
     * carry topicId and topicName.
     */
    static class TopicItem {
        /**
         * 1：标头
         * 2：历史话题
         * 3：话题
         */
        int type;
        /**
         * Zero on the search row that offers to create a new topic, so picking that row returns id
         * 0 with the typed name.
         */
        int topicId;
        String topicName;
        /**
         * Ready-to-show text, built from postCount, e.g. a postCount of 42 gives "42条内容".
         */
        String countLabel;
        List<TopicItem> historyItems;
        /**
         * Only set for hot topic rows; recent and search rows leave it null, so their tag view is
         * hidden.
         */
        Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig tagConfig;
    }

    /**
     * The pick comes back to the caller's onActivityResult with request code 1000 and, when a
     * topic was chosen, the PublishTopic under the "topic" extra.
     */
    public static void launch(@NonNull Activity activity) {
        Intent intent = new Intent(activity, SheetTopicActivity.class);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected String getSheetTitle() {
        return "添加话题";
    }

    @Override
    protected void setupContent(ViewGroup contentLayout) {
        // With attachToRoot true the inflater returns contentLayout itself, so the lookups below
        // search the whole content area.
        View childRoot = LayoutInflater.from(activityRef).inflate(R.layout.activity_social_sheet_topic, contentLayout, true);
        SearchView searchView = childRoot.findViewById(R.id.sv_social_sheet_topic_key);
        RecyclerView recycleRecommend = childRoot.findViewById(R.id.rv_social_sheet_topic_recommend);
        RecyclerView recycleSearch = childRoot.findViewById(R.id.rv_social_sheet_topic_search);

        searchView.setSearchHint("搜索更多话题");
        searchView.setMaxLimit(15);
        // On submit the keyboard is hidden first; a null or blank key hides the search list and
        // empties it, otherwise the trimmed key is searched, so " cat " searches "cat".
        searchView.setSearchListener(keyText -> {
            ActivityUtils.hideSoftInput(activityRef);
            if (keyText == null || keyText.trim().length() == 0) {
                recycleSearch.setVisibility(View.INVISIBLE);
                searchAdapter.setItemData(new ArrayList<>());
                searchAdapter.notifyDataSetChanged();
                return;
            }
            recycleSearch.setVisibility(View.VISIBLE);
            searchTopics(keyText.trim());
        });
        // Same handling as submit but without hiding the keyboard; each reported change starts
        // another request, which is why the results are filtered by latestSearchKey.
        searchView.setMonitorListener(keyText -> {
            if (keyText == null || keyText.trim().length() == 0) {
                recycleSearch.setVisibility(View.INVISIBLE);
                searchAdapter.setItemData(new ArrayList<>());
                searchAdapter.notifyDataSetChanged();
                return;
            }
            recycleSearch.setVisibility(View.VISIBLE);
            searchTopics(keyText.trim());
        });

        // The listeners above read searchAdapter only when they fire, so both adapters must be
        // created here before any text event arrives.
        recommendAdapter = new TopicAdapter(activityRef);
        recycleRecommend.setLayoutManager(new LinearLayoutManager(activityRef));
        recycleRecommend.setAdapter(recommendAdapter);

        searchAdapter = new TopicAdapter(activityRef);
        recycleSearch.setLayoutManager(new LinearLayoutManager(activityRef));
        recycleSearch.setAdapter(searchAdapter);

        // Starts the chained requests that fill the recommend list.
        initListeners();
    }

    private void initListeners() {
        // First page of at most 8 topics the current user has joined.
        Api_SOCIALTOPIC_PageParameter topicPageParam = new Api_SOCIALTOPIC_PageParameter();
        topicPageParam.offset = 0;
        topicPageParam.limit = 8;
        SocialTopic_GetUserParticipatedTopicList request1 = new SocialTopic_GetUserParticipatedTopicList(AppSession.getInstance().getUserId(), topicPageParam);
        ApiClient.request(request1, new ApiCallback<Api_SOCIALTOPIC_TopicPageResp>() {
            @Override
            public void onSuccess(Api_SOCIALTOPIC_TopicPageResp data) {
                // The capacity is only an initial size; hot topic rows are appended to this same
                // list later.
                List<TopicItem> itemDataList = new ArrayList<>(8);
                // A non-empty answer adds one "最近参与" label and a single type 2 row that holds
                // every non-null topic as a chip.
                if (!StringUtils.isEmpty(data.topicList)) {
                    TopicItem item = new TopicItem();
                    item.type = 1;
                    item.topicName = "最近参与";
                    itemDataList.add(item);

                    item = new TopicItem();
                    item.type = 2;
                    item.historyItems = new ArrayList<>();
                    for (Api_SOCIALTOPIC_TopicDetail detail : data.topicList) {
                        if (detail == null) {
                            continue;
                        }
                        TopicItem historyItem = new TopicItem();
                        historyItem.topicId = detail.id;
                        historyItem.topicName = detail.name;
                        item.historyItems.add(historyItem);
                    }
                    itemDataList.add(item);
                }
                // Hot topics are requested only after this answer, so recent topics always come
                // before recommended ones in the shared list.
                loadHotTopics(itemDataList);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // A failed recent request still loads hot topics, starting from an empty list.
                loadHotTopics(new ArrayList<>());
            }
        });
    }
    private void loadHotTopics(List<TopicItem> itemDataList) {
        Api_SOCIALTOPIC_PageParameter topicPageParam = new Api_SOCIALTOPIC_PageParameter();
        topicPageParam.offset = 0;
        // First page of at most 20 hot topics.
        topicPageParam.limit = 20;
        SocialTopic_GetHotTopicList request2 = new SocialTopic_GetHotTopicList(topicPageParam);
        ApiClient.request(request2, new ApiCallback<Api_SOCIALTOPIC_TopicPageResp>() {
            @Override
            public void onSuccess(Api_SOCIALTOPIC_TopicPageResp data) {
                // A non-empty answer adds a "推荐话题" label and then one type 3 row per non-null
                // topic, keeping its tag config.
                if (!StringUtils.isEmpty(data.topicList)) {
                    TopicItem item = new TopicItem();
                    item.type = 1;
                    item.topicName = "推荐话题";
                    itemDataList.add(item);

                    for (Api_SOCIALTOPIC_TopicDetail detail : data.topicList) {
                        if (detail == null) {
                            continue;
                        }
                        item = new TopicItem();
                        item.type = 3;
                        item.topicId = detail.id;
                        item.topicName = detail.name;
                        item.countLabel = detail.postCount + "条内容";
                        item.tagConfig = detail.tagConfig;

                        itemDataList.add(item);
                    }
                }
                // The list built by both requests reaches the adapter only here, so nothing shows
                // until the hot topic request succeeds.
                recommendAdapter.setItemData(itemDataList);
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                // On failure only a toast is shown and the list passed in is not set on the
                // adapter.
                ToastUtils.show(msg.getContent());
            }
        });
    }
    private void searchTopics(String keyText) {
        // Recorded before sending so the callbacks can tell whether this is still the newest
        // search.
        latestSearchKey = keyText;
        Api_NodeSOCIAL_SocialSearchParam param = new Api_NodeSOCIAL_SocialSearchParam();
        param.keyword = keyText;
        // Asks for up to 20 topic entities, first page only.
        param.limit = 20;
        param.entityType = new ArrayList<>();
        param.entityType.add("TOPIC");
        param.topicParam = new Api_NodeSOCIAL_SocialSearchTopicParam();
        param.topicParam.onlyFirstPage = true;
        Node_social_SocialSearch request = new Node_social_SocialSearch(param);
        ApiClient.request(request, new ApiCallback<Api_NodeSOCIAL_SocialSearchResponse>() {
            @Override
            public void onSuccess(Api_NodeSOCIAL_SocialSearchResponse data) {
                // Example: typing "ca" then "cat" starts two searches; if the "ca" answer arrives
                // last, "ca" differs from latestSearchKey "cat" and it is dropped.
                if (!keyText.equals(latestSearchKey)) {
                    return;
                }
                List<TopicItem> itemDataList = new ArrayList<>(20);
                boolean existPerfect = false;
                if (data.topicEntity != null && !StringUtils.isEmpty(data.topicEntity.briefTopicItems)) {
                    for (Api_NodeSOCIAL_SearchTopicInfoEntity dataItem : data.topicEntity.briefTopicItems) {
                        if (dataItem == null || dataItem.topicInfo == null) {
                            continue;
                        }
                        // A case-insensitive exact name match, e.g. "Cat" for the key "cat", marks
                        // that the typed topic already exists.
                        if (keyText.equalsIgnoreCase(dataItem.topicInfo.name)) {
                            existPerfect = true;
                        }

                        TopicItem item = new TopicItem();
                        item.type = 3;
                        item.topicId = dataItem.topicInfo.id;
                        item.topicName = dataItem.topicInfo.name;
                        item.countLabel = dataItem.topicInfo.postCount + "条内容";
                        itemDataList.add(item);
                    }
                }

                // With no exact match, including an empty answer, a row with id 0 and the typed
                // key as name is added after the results, offering to create that topic.
                if (!existPerfect) {
                    TopicItem item = new TopicItem();
                    item.type = 3;
                    item.topicId = 0;
                    item.topicName = keyText;
                    item.countLabel = "0条内容，点击创建新话题";
                    itemDataList.add(item);
                }

                searchAdapter.setItemData(itemDataList);
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                if (!keyText.equals(latestSearchKey)) {
                    return;
                }
                // A failed search shows an empty list, without the create row.
                searchAdapter.setItemData(new ArrayList<>());
                searchAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Used for both lists; the context must be an Activity, as the constructor casts it so that
     * clicks can set the result and finish.
     */
    static class TopicAdapter extends RecyclerSingleAdapter<TopicItem> {

        private Activity activity;

        TopicAdapter(Context context) {
            super(context);
            activity = (Activity) context;
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType: 1 is a label, 2 a chip row, and any other
            // value, including 0, uses the topic layout.
            if (viewType == 1) {
                return layoutInflater.inflate(R.layout.item_social_sheet_label, parent, false);
            }
            if (viewType == 2) {
                return layoutInflater.inflate(R.layout.item_social_sheet_topic_history, parent, false);
            }
            return layoutInflater.inflate(R.layout.item_social_sheet_topic_hot, parent, false);
        }

        @Override
        public int getItemViewType(int position) {
            // With no data the type is 0, which selects the topic layout.
            return itemData == null ? 0 : itemData.get(position).type;
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            TopicItem item = itemData.get(position);
            if (item.type == 1) {
                TextView tvLabel = (TextView) holder.findView(R.id.tv_social_sheet_label);
                tvLabel.setText(item.topicName);
            } else if (item.type == 2) {
                // Each bind of the chip row builds a new flex layout manager and adapter, laying
                // chips in rows that wrap onto new lines.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rv_social_sheet_topic_history);
                recyclerView.setLayoutManager(flexboxLayoutManager);
                HistoryIconAdapter adapter = new HistoryIconAdapter(context, item.historyItems);
                recyclerView.setAdapter(adapter);
            } else {
                TextView tvTopicName = (TextView) holder.findView(R.id.tv_social_sheet_topic_label);
                TextView tvTopicCount = (TextView) holder.findView(R.id.tv_social_sheet_topic_count);
                RectangleTextView tvTopicTag = (RectangleTextView) holder.findView(R.id.tv_social_sheet_topic_tag);
                // Topic names are shown with a leading "#".
                tvTopicName.setText("#" + item.topicName);

                // The tag is shown only when a config with a non-empty tag name exists; colours
                // come from the config strings, with the given hex values passed as defaults.
                if (item.tagConfig != null && !StringUtils.isTextEmpty(item.tagConfig.tagName)) {
                    tvTopicTag.setVisibility(View.VISIBLE);
                    tvTopicTag.setText(item.tagConfig.tagName);
                    tvTopicTag.setTextColor(StringUtils.parseColor(item.tagConfig.fontColor, "#FFFFFF"));
                    tvTopicTag.setSolidColor(StringUtils.parseColor(item.tagConfig.backgroundColor, "#D87672"));
                } else {
                    // Hidden explicitly so a recycled view does not keep the tag of the row it
                    // showed before.
                    tvTopicTag.setVisibility(View.GONE);
                }
                tvTopicCount.setText(item.countLabel);

                // Choosing a row returns only its id and name; the click is reported to Sensors
                // Data after the activity is told to finish.
                holder.setItemViewOnClickListener(v -> {
                    PublishTopic topic = new PublishTopic();
                    topic.topicId = item.topicId;
                    topic.topicName = item.topicName;

                    Intent intent = new Intent();
                    intent.putExtra("topic", topic);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }
    /**
     * Shows the recent topics as chips; it uses the given list directly and needs an Activity
     * context for the same cast as TopicAdapter.
     */
    static class HistoryIconAdapter extends RecyclerSingleAdapter<TopicItem> {
        private Activity activity;

        HistoryIconAdapter(Context context, List<TopicItem> itemData) {
            super(context);
            activity = (Activity) context;
            this.itemData = itemData;
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return layoutInflater.inflate(R.layout.item_social_sheet_topic_history_icon, parent, false);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            TopicItem item = itemData.get(position);
            // The inflated item view is itself the CardTopicView, so no lookup is needed.
            CardTopicView cardTopicView = (CardTopicView) holder.getItemView();
            cardTopicView.bind(item.topicName, false);
            // Returns the chip's topic the same way a topic row does in TopicAdapter.
            cardTopicView.setOnClickListener(v -> {
                PublishTopic topic = new PublishTopic();
                topic.topicId = item.topicId;
                topic.topicName = item.topicName;

                Intent intent = new Intent();
                intent.putExtra("topic", topic);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
