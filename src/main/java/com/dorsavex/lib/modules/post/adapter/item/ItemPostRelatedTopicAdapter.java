/*
 * Shows related topics as rows, each with a rounded image and a title, and opens a topic detail
 * page when a row is tapped. The adapter creates one RelatedTopicItem per row. That item looks up
 * its three views from item_post_topic_list in onBindViews, then fills them for a given
 * RelatedTopic in onUpdateViews, so onBindViews must run before any update. A tap routes through
 * Navigator with the topic's title and id as string extras, then reports the click to Sensors
 * Data.
 */
package com.dorsavex.lib.modules.post.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.lib.modules.post.model.RelatedTopic;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.image.ImageLoader;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;

public class ItemPostRelatedTopicAdapter extends CommonVLayoutRcvAdapter<RelatedTopic> {
    public ItemPostRelatedTopicAdapter(String registerInject) {
    }
    @NonNull
    @Override
    public AdapterItemImpl<RelatedTopic> createItem(Object o) {
        return new RelatedTopicItem();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new j();
    }

    /**
     * The view fields stay null until onBindViews has run, and onUpdateViews dereferences all
     * three of them.
     */
    public class RelatedTopicItem extends AdapterItemImpl<RelatedTopic> {
        SelectableRoundedImageView imageView;
        TextView titleView;
        FrameLayout itemLayout;

        @Override
        public int getLayoutResId() {
            return R.layout.item_post_topic_list;
        }

        @Override
        public void onBindViews(View view) {
            super.onBindViews(view);
            imageView = view.findViewById(R.id.iv_img);
            titleView = view.findViewById(R.id.tv_title);
            itemLayout = view.findViewById(R.id.fl_item);
        }

        @Override
        public void onUpdateViews(final RelatedTopic topic, int position) {
            ImageLoader.loadImage(imageView, topic.getImgUrl(), R.drawable.ic_loading_default);
            titleView.setText(topic.getTitle());
            // Each update sets a new listener in place of the old one, so a recycled row opens the
            // topic it currently shows, not the one it was first bound to.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Navigation runs before the click is reported, so if openTopicDetail throws,
                    // the tracking call is skipped.
                    openTopicDetail(getContext(), topic.getId(), topic.getTitle());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Builds a route to a fixed URL and passes the given id under the key postId and the title
         * under title. The only caller passes the topic's own id as postId.
         */
        private void openTopicDetail(Context context, String postId, String title) {
            RouteRequest request = Navigator.build("https://h5app.example/r/topic/detail/123", new String[0]);
            request.withString("title", title);
            //注意：topicId在URL上是PostId
            request.withString("postId", postId);
            request.navigate(context);
        }
    }
}
