/*
 * Turns one getArticleDetails answer into the article page's ordered vlayout adapters and keeps
 * that answer as shared state. createAdapters must run first: it stores the node, builds each
 * section from it and hands the product list to the ArticleView. Until then
 * shouldRequestAudioFocus is false, and updateLikes and updateCommentCount do nothing. The like
 * row's adapter holds the same node object, so updateLikes edits the node in place and only has to
 * ask that adapter to rebind.
 */
package app.feature.content.article.mvp.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.lib.modules.article.adapter.ArticleDividerAdapter;
import com.dorsavex.lib.modules.article.adapter.ArticleImgAdapter;
import com.dorsavex.lib.modules.article.adapter.ArticleTagAdapter;
import com.dorsavex.lib.modules.article.adapter.ArticleTopAdapter;
import com.dorsavex.lib.modules.article.adapter.RecommendPostAdapter;
import com.dorsavex.lib.modules.article.adapter.RecommendVideoAdapter;
import com.dorsavex.lib.modules.article.viewmodel.ArticleImgVM;
import com.dorsavex.lib.modules.article.viewmodel.ArticleTagVM;
import com.dorsavex.lib.modules.article.viewmodel.ArticleTitleVM;
import com.dorsavex.lib.modules.article.widgets.ArticleLikeView;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_ARTICLE_ArticleDetails_Node;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_PostLikeInfo_Node;
import com.dorsavex.m.app.client.api.resp.Api_NODE_SECONDFLOOR_VideoBriefV2;
import com.dorsavex.m.app.client.api.resp.Api_SECONDFLOOR_BaseVideoData;
import com.dorsavex.m.app.client.api.resp.Api_SPU_SpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_TEXT_TextInfo;
import com.dorsavex.m.app.client.api.resp.Api_Node_IMAGE_ImageInfo;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node;
import com.google.gson.JsonArray;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.divider.ArticleDividerVM;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.feature.content.article.mvp.view.ArticleView;

/**
 * Builds the article page's list from one getArticleDetails answer (head picture, title row, body
 * texts and pictures, tags, likers, recommended posts and videos), tells the page about the article's products, and
 * keeps the like and comment counts that the page reports back.
 */
public class ArticleDetailsPresenter {
    /** Collect type of an article (ToolsPostCollectView). */
    private static final String COLLECT_TYPE = "LIFE_POST_ARTICLE";
    /** Like and comment type of a post. */
    private static final String COMMENT_LIKE_TYPE = "LIFEPOST";

    private final String postId;
    private final String contentType;
    private final ArticleView view;
    /**
     * Set by createAdapters and shared with likeAdapter; null until then.
     */
    private Api_ARTICLE_ArticleDetails_Node node;
    private LikeAdapter likeAdapter;

    /**
     * postId filters updateCommentCount and goes to the tag and recommended-post adapters.
     * contentType goes to the title, tag and recommended-post adapters.
     */
    public ArticleDetailsPresenter(String postId, String contentType, ArticleView view) {
        this.postId = postId;
        this.contentType = contentType;
        this.view = view;
    }

    /** Only an article with a head video takes the audio focus. */
    public boolean shouldRequestAudioFocus() {
        // Also false before createAdapters has stored a node.
        return node != null && node.postDetail != null && node.postDetail.headVideoInfo != null;
    }

    public String getCollectType() {
        return COLLECT_TYPE;
    }

    public String getCommentAndLikeType() {
        return COMMENT_LIKE_TYPE;
    }

    /** After a like or unlike: the count and likers shown in the like row. */
    public void updateLikes(long likeCount, List<Api_LIFEPOST_PostLikeInfo_Node> likeList) {
        if (node == null) return;
        // The node is changed in place, not replaced: likeAdapter's single item is this same
        // object, so notifyDataSetChanged is enough to show the new count and likers.
        node.likeList = likeList;
        if (node.postDetail != null) node.postDetail.likeCount = likeCount;
        if (likeAdapter != null) likeAdapter.notifyDataSetChanged();
    }

    /** After a comment is added or deleted: the article's comment count and first comments. */
    public void updateCommentCount(String postId, String userId, int count, List<?> commentCursorList) {
        // TextUtils.equals treats two nulls as equal and any other null as different, so events
        // for other posts leave the count alone.
        if (node == null || node.postDetail == null || !android.text.TextUtils.equals(postId, this.postId)) return;
        node.postDetail.commentCount = count;
    }

    public List<DelegateAdapter.Adapter> createAdapters(Context context, Api_ARTICLE_ArticleDetails_Node node) {
        this.node = node;
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // node and node.postDetail must be non-null, because detail is read below without a check.
        Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node detail = node.postDetail;
        // The head picture is the list's first row when the article has no head video.
        if (detail.headVideoInfo == null && detail.thumb != null && !StringUtils.isEmpty(detail.thumb.url)) {
            // Besides the missing head video, the head row also needs a thumb with a non-empty
            // url.
            ArticleImgAdapter head = new ArticleImgAdapter();
            head.setData(Collections.singletonList(new ArticleImgVM(detail.thumb.url, detail.thumb.width, detail.thumb.height)));
            adapters.add(head);
        }
        ArticleTopAdapter top = new ArticleTopAdapter();
        top.setData(Collections.singletonList(new ArticleTitleVM(detail, contentType)));
        adapters.add(top);
        adapters.addAll(body(detail.dynamicEntityList));

        if (detail.tagBriefs != null && !detail.tagBriefs.isEmpty()) {
            ArticleTagAdapter tags = new ArticleTagAdapter(null, postId, contentType);
            tags.setData(Collections.singletonList(new ArticleTagVM(detail.tagBriefs)));
            adapters.add(tags);
        }

        // The like row is always added, even with no likers, and the field keeps it for
        // updateLikes.
        likeAdapter = new LikeAdapter();
        likeAdapter.setData(Collections.singletonList(node));
        adapters.add(likeAdapter);

        if (node.recommendPostList != null && !node.recommendPostList.isEmpty()) {
            // Each optional section below brings its own divider, so a missing section leaves no
            // stray gap.
            adapters.add(divider());
            RecommendPostAdapter posts = new RecommendPostAdapter(postId, contentType);
            posts.setData(node.recommendPostList);
            adapters.add(posts);
        }

        List<VideoInfo> videos = videos(node);
        if (!videos.isEmpty()) {
            adapters.add(divider());
            RecommendVideoAdapter videoAdapter = new RecommendVideoAdapter();
            videoAdapter.setData(videos);
            adapters.add(videoAdapter);
        }

        // Products go to the view's label, not into the list.
        showProducts(node);
        return adapters;
    }

    /** The article's body in order: its texts and its pictures (other entities are not shown). */
    private static List<DelegateAdapter.Adapter> body(List<Api_DynamicEntity> entities) {
        List<DelegateAdapter.Adapter> sections = new ArrayList<>();
        // A null entity list gives no body sections; the title and the later sections are still
        // built.
        if (entities == null) return sections;
        for (Api_DynamicEntity entity : entities) {
            if (entity == null) continue;
            // A text entity with null or empty text and an image without a url are dropped; any
            // other entity type adds nothing here.
            if (entity.entity instanceof Api_TEXT_TextInfo && !StringUtils.isEmpty(((Api_TEXT_TextInfo) entity.entity).text)) {
                // Each section gets its own adapter with a one-item list, so texts and pictures
                // keep their entity order in the DelegateAdapter.
                TextAdapter text = new TextAdapter();
                text.setData(Collections.singletonList(((Api_TEXT_TextInfo) entity.entity).text));
                sections.add(text);
            } else if (entity.entity instanceof Api_Node_IMAGE_ImageInfo && !StringUtils.isEmpty(((Api_Node_IMAGE_ImageInfo) entity.entity).url)) {
                Api_Node_IMAGE_ImageInfo image = (Api_Node_IMAGE_ImageInfo) entity.entity;
                ArticleImgAdapter picture = new ArticleImgAdapter();
                picture.setData(Collections.singletonList(new ArticleImgVM(image.url, image.width, image.height)));
                sections.add(picture);
            }
        }
        return sections;
    }

    /** The product label shows the article's products, opened in the product sheet. */
    private void showProducts(Api_ARTICLE_ArticleDetails_Node node) {
        List<Api_SPU_SpuInfo> products = node.spuList == null ? null : node.spuList.spuInfoList;
        if (products == null || products.isEmpty()) {
            // With no products the label is hidden and the other arguments are null.
            view.showProducts(View.GONE, null, false, null, null, null);
            return;
        }
        JsonArray json = new JsonArray();
        for (Api_SPU_SpuInfo product : products) {
            // Null products are skipped, and the label counts the array, not the list: three
            // entries with one null show "文中商品 2".
            if (product != null) json.add(product.serialize());
        }
        // The article title goes with the products; postDetail must be non-null here, as
        // createAdapters already requires.
        view.showProducts(View.VISIBLE, "文中商品 " + json.size(), false, node.postDetail.title, null, json.toString());
    }

    private static List<VideoInfo> videos(Api_ARTICLE_ArticleDetails_Node node) {
        List<VideoInfo> videos = new ArrayList<>();
        // A missing video block gives an empty list, and createAdapters then leaves out both the
        // video section and its divider.
        if (node.outherVideoList == null || node.outherVideoList.videoList == null) return videos;
        for (Api_NODE_SECONDFLOOR_VideoBriefV2 brief : node.outherVideoList.videoList) {
            if (brief == null) continue;
            VideoInfo video = new VideoInfo();
            video.setVideoId(brief.id);
            video.setTitle(brief.title);
            if (brief.thumb != null) video.setFirstViewurl(brief.thumb.url);
            // Only the first base video data supplies url, duration and size. When there is none,
            // these stay unset while id and title are still filled.
            Api_SECONDFLOOR_BaseVideoData data = brief.videoInfo == null || brief.videoInfo.baseVideoDataList == null
                    || brief.videoInfo.baseVideoDataList.isEmpty() ? null : brief.videoInfo.baseVideoDataList.get(0);
            if (data != null) {
                video.setUrl(data.videoUrl);
                video.setDuration(data.duration);
                video.setVideoSize(data.videoSize);
            }
            // The play count is always blank for these videos.
            video.setPlayCount("");
            videos.add(video);
        }
        return videos;
    }

    private static ArticleDividerAdapter divider() {
        ArticleDividerAdapter divider = new ArticleDividerAdapter();
        // Each call builds a new divider adapter, so the posts section and the videos section each
        // get their own.
        divider.setData(Collections.singletonList(new ArticleDividerVM(10f, R.color.color_f5f5f5)));
        return divider;
    }

    /** One text block of the article's body. */
    private static class TextAdapter extends CommonVLayoutRcvAdapter<String> {
        @Override
        public LayoutHelper createLayoutHelper() {
            return new j();
        }

        @Override
        public AdapterItemImpl<String> createItem(Object type) {
            return new AdapterItemImpl<String>() {
                @Override
                public View createView(Context context, ViewGroup parent) {
                    // The text row is built in code: 15dp side padding, 6dp above and below,
                    // #333333 text at size 15 (scaled pixels) and 1.3 times line spacing.
                    TextView text = new TextView(context);
                    int padding = DisplayUtils.dp2px(15f);
                    text.setPadding(padding, DisplayUtils.dp2px(6f), padding, DisplayUtils.dp2px(6f));
                    text.setTextColor(Color.parseColor("#333333"));
                    text.setTextSize(15);
                    text.setLineSpacing(0, 1.3f);
                    return text;
                }

                // The text is set as plain text, so any markup in it is shown as written.
                @Override
                public void bind(String text, int position) {
                    ((TextView) view).setText(text);
                }
            };
        }
    }

    /** The likers row (ArticleLikeView) of the article. */
    private static class LikeAdapter extends CommonVLayoutRcvAdapter<Api_ARTICLE_ArticleDetails_Node> {
        @Override
        public LayoutHelper createLayoutHelper() {
            return new j();
        }

        @Override
        public AdapterItemImpl<Api_ARTICLE_ArticleDetails_Node> createItem(Object type) {
            return new AdapterItemImpl<Api_ARTICLE_ArticleDetails_Node>() {
                @Override
                public View createView(Context context, ViewGroup parent) {
                    return new ArticleLikeView(context);
                }

                // Each rebind reads the count and likers from the shared node, which is how the
                // changes from updateLikes appear. postDetail must be non-null here.
                @Override
                public void bind(Api_ARTICLE_ArticleDetails_Node node, int position) {
                    ((ArticleLikeView) view).bindLikes(node.postDetail.likeCount, node.likeList);
                }
            };
        }
    }
}
