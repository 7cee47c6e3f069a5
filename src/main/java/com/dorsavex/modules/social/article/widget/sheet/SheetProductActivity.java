/*
 * A titled bottom sheet listing every work attached to either a post or an art showroom. Each
 * start method puts its response object into the shared DataStore under a fixed key and sends only
 * a type flag (0 for post, 1 for showroom) in the Intent. onCreate reads the matching object back
 * before the base class builds the sheet. The title shows the entry count, and setupContent builds
 * a vertical list whose adapter turns each dynamic entity into a product row or an art row,
 * binding it with the source's id and author id.
 */
package com.dorsavex.modules.social.article.widget.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodePRODUCT_SpuSimpleInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;
import com.dorsavex.modules.social.article.widget.LongArticleBodyArtView;
import com.dorsavex.modules.social.article.widget.LongArticleBodyProductView;
import com.milania.common.adapter.RecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.navigator.data.DataStore;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SheetProductActivity extends SheetTitleActivity {

    public static void startWithPostInfo(@NonNull Activity activity, Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postInfo) {
        // The object goes through DataStore instead of Intent extras; this key must match the one
        // read in onCreate.
        DataStore.getInstance().put("SheetProductActivity.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2", postInfo);
        Intent intent = new Intent(activity, SheetProductActivity.class);
        intent.putExtra("ARG_TYPE", 0);
        activity.startActivity(intent);
    }

    public static void startWithShowroomInfo(@NonNull Activity activity, Api_NodeSOCIAL_GetArtShowroomDetailsResponse showroomInfo) {
        // Same pattern as above, with the showroom key and type 1.
        DataStore.getInstance().put("SheetProductActivity.Api_NodeSOCIAL_GetArtShowroomDetailsResponse", showroomInfo);
        Intent intent = new Intent(activity, SheetProductActivity.class);
        intent.putExtra("ARG_TYPE", 1);
        activity.startActivity(intent);
    }

    /**
     * At most one of these is set, chosen by ARG_TYPE; a missing or unknown type leaves both null,
     * giving an empty list and the bare title.
     */
    private Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postInfo;
    private Api_NodeSOCIAL_GetArtShowroomDetailsResponse showroomInfo;

    @Override
    protected String getSheetTitle() {

        // The post is checked first. The count is the raw list size, so a post with 5 entries
        // shows "全部作品 5".
        if (postInfo != null && !StringUtils.isEmpty(postInfo.allSpuList)) {
            return "全部作品 " + postInfo.allSpuList.size();
        } else if (showroomInfo != null && !StringUtils.isEmpty(showroomInfo.allSpuList)) {
            return "全部作品 " + showroomInfo.allSpuList.size();
        }else {
            return "全部作品";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the data must be loaded before super.onCreate builds the sheet
        int type = getIntent().getIntExtra("ARG_TYPE", -1);
        // 0 loads the post and 1 loads the showroom, mirroring the two start methods; any other
        // value loads nothing.
        if (type == 0) {
            postInfo = (Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2)DataStore.getInstance().get("SheetProductActivity.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2");
        } else if (type == 1) {
            showroomInfo = (Api_NodeSOCIAL_GetArtShowroomDetailsResponse)DataStore.getInstance().get("SheetProductActivity.Api_NodeSOCIAL_GetArtShowroomDetailsResponse");
        }
        // Called only after the fields are set, because the base class calls getSheetTitle and
        // setupContent while building the sheet.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupContent(ViewGroup container) {
        RecyclerView list = new RecyclerView(activityRef);
        list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        list.setPadding(Dimens.pagePadding, 0, Dimens.pagePadding, 0);
        // Adds itemSpacing below every row except the last: with 3 items, positions 0 and 1 get
        // the gap and position 2 does not.
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                if (index != state.getItemCount() - 1) {
                    outRect.bottom = Dimens.itemSpacing;
                }
            }
        });
        list.setLayoutManager(new LinearLayoutManager(activityRef));
        // Both sources are passed along, so rows can be bound with whichever id is present.
        list.setAdapter(new ProductListAdapter(activityRef, postInfo, showroomInfo));
        container.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Each item holds exactly one payload, matching its type: spuInfo for 0, artInfo for 1.
     */
    private static class ProductItem {
        // 0 = product, 1 = art work
        private int type;

        private Api_NodePRODUCT_SpuSimpleInfo spuInfo;
        private Api_NodeSOCIAL_ArtProductInfo artInfo;

        ProductItem(int type, Api_NodePRODUCT_SpuSimpleInfo spuInfo) {
            this.type = type;
            this.spuInfo = spuInfo;
        }

        ProductItem(int type, Api_NodeSOCIAL_ArtProductInfo artInfo) {
            this.type = type;
            this.artInfo = artInfo;
        }
    }

    private static class ProductListAdapter extends RecyclerAdapter<ProductItem> {

        private Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postInfo;
        private Api_NodeSOCIAL_GetArtShowroomDetailsResponse showroomInfo;

        ProductListAdapter(Context context, Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postInfo, Api_NodeSOCIAL_GetArtShowroomDetailsResponse showroomInfo) {
            super(context);
            this.postInfo = postInfo;
            this.showroomInfo = showroomInfo;

            List<ProductItem> items = new ArrayList<>();

            // A non-empty post list takes precedence over the showroom. Entities of neither class
            // are dropped, and the rest keep their server order.
            if (postInfo != null && !StringUtils.isEmpty(postInfo.allSpuList)) {
                for (Api_DynamicEntity dynamic : postInfo.allSpuList) {
                    if (dynamic.entity instanceof Api_NodePRODUCT_SpuSimpleInfo) {
                        ProductItem item = new ProductItem(0, (Api_NodePRODUCT_SpuSimpleInfo) dynamic.entity);
                        items.add(item);
                    } else if (dynamic.entity instanceof Api_NodeSOCIAL_ArtProductInfo) {
                        ProductItem item = new ProductItem(1, (Api_NodeSOCIAL_ArtProductInfo) dynamic.entity);
                        items.add(item);
                    }
                }
            } else if (showroomInfo != null && !StringUtils.isEmpty(showroomInfo.allSpuList)) {
                for (Api_DynamicEntity dynamic : showroomInfo.allSpuList) {
                    if (dynamic.entity instanceof Api_NodePRODUCT_SpuSimpleInfo) {
                        ProductItem item = new ProductItem(0, (Api_NodePRODUCT_SpuSimpleInfo) dynamic.entity);
                        items.add(item);
                    } else if (dynamic.entity instanceof Api_NodeSOCIAL_ArtProductInfo) {
                        ProductItem item = new ProductItem(1, (Api_NodeSOCIAL_ArtProductInfo) dynamic.entity);
                        items.add(item);
                    }
                }
            }
            // The item list is built once here and is not changed afterwards.
            setItemData(items);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int index) {

            ProductItem item = itemData.get(index);
            // A product row gets the source id as a string and the author id, or 0 when userInfo
            // is null. Rows exist only when one source is non-null, so one of the two branches
            // runs.
            if (item.type == 0) {
                LongArticleBodyProductView view = (LongArticleBodyProductView)holder.getItemView();
                if(postInfo != null){
                    view.bind(item.spuInfo, String.valueOf(postInfo.id), postInfo.userInfo != null ? postInfo.userInfo.id : 0);
                }else if(showroomInfo != null){
                    view.bind(item.spuInfo, String.valueOf(showroomInfo.id), showroomInfo.userInfo != null ? showroomInfo.userInfo.id : 0);
                }
            } else {
                LongArticleBodyArtView view = (LongArticleBodyArtView)holder.getItemView();
                // Art rows get their list index, and the post detail is attached only when the
                // sheet came from a post; showroom art rows get none.
                view.bind(item.artInfo, index);

                if (postInfo != null) {
                    view.setPostDetail(postInfo);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            ProductItem item = itemData.get(position);
            // The item type doubles as the view type, so createItemView builds a product view for
            // 0 and an art view otherwise, which the casts in onBindViewHolder rely on.
            return item.type;
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {

            if (viewType == 0) {
                return new LongArticleBodyProductView(context);
            }

            return new LongArticleBodyArtView(context);
        }
    }
}
