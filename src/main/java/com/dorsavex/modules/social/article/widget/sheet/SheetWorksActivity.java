/*
 * Shows the art products from a showroom-details response in a two-column grid inside a sheet.
 * start stores the response in the shared DataStore under a fixed key and launches the activity
 * with an Intent that carries no extras. onCreate reads the response back from that key before the
 * base sheet class builds the screen. setupContent wraps one ArtProductAdapter in a vlayout
 * DelegateAdapter, and each bound card reports its detail, rank and share clicks to SAStat.
 */
package com.dorsavex.modules.social.article.widget.sheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_DynamicEntity;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.ArtProductView;
import com.milania.common.widgets.ArtProductClickListener;
import com.milania.common.widgets.sheet.SheetTitleActivity;
import com.milania.navigator.data.DataStore;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SheetWorksActivity extends SheetTitleActivity {
    /**
     * Loaded from DataStore in onCreate and may be null if nothing was stored under the key;
     * getSheetTitle and ArtProductAdapter both handle a null value.
     */
    private Api_NodeSOCIAL_GetArtShowroomDetailsResponse response;

    /**
     * The response goes through DataStore instead of Intent extras, so the key string here must
     * match the one read in onCreate.
     */
    public static void start(@NonNull Context context, Api_NodeSOCIAL_GetArtShowroomDetailsResponse response) {
        DataStore.getInstance().put("SheetWorksActivity.Api_NodeSOCIAL_GetArtShowroomDetailsResponse", response);
        Intent it = new Intent(context, SheetWorksActivity.class);
        context.startActivity(it);
    }

    @Override
    protected String getSheetTitle() {
        // The count is the size of allSpuList, including entries whose entity is not an art
        // product, so it can be larger than the number of cards the adapter shows. A null response
        // or null list gives 相关艺术品（0）.
        return "相关艺术品（" + (response == null || response.allSpuList == null ? 0 : response.allSpuList.size()) + "）";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so response is already set if the base class calls
        // getSheetTitle or setupContent during creation.
        response = (Api_NodeSOCIAL_GetArtShowroomDetailsResponse) DataStore.getInstance().get("SheetWorksActivity.Api_NodeSOCIAL_GetArtShowroomDetailsResponse");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupContent(ViewGroup rootView) {
        // The list fills rootView. VirtualLayoutManager and DelegateAdapter are paired so that the
        // adapter's GridLayoutHelper controls the layout.
        RecyclerView recyclerView = new RecyclerView(activityRef);
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activityRef);
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        ArtProductAdapter artProductAdapter = new ArtProductAdapter(response);
        delegateAdapter.addAdapter(artProductAdapter);
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        rootView.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps only the entries of allSpuList whose entity is an Api_NodeSOCIAL_ArtProductInfo, in
     * their original order, and drops all others.
     */
    private static class ArtProductAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {

        private List<Api_NodeSOCIAL_ArtProductInfo> products = new ArrayList<>();

        private ArtProductAdapter(Api_NodeSOCIAL_GetArtShowroomDetailsResponse response) {
            if (response != null && !StringUtils.isEmpty(response.allSpuList)) {
                for (Api_DynamicEntity e : response.allSpuList) {
                    // instanceof is false for a null entity, so null entities are skipped as well.
                    if (e.entity instanceof Api_NodeSOCIAL_ArtProductInfo) {
                        products.add((Api_NodeSOCIAL_ArtProductInfo) e.entity);
                    }
                }
            }
        }

        @Override
        public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
            // Two columns. The horizontal gap is itemGap; the vertical gap and the left, right and
            // bottom margins are sheetSpacing, with no top margin.
            GridLayoutHelper helper = new GridLayoutHelper(2);
            helper.setHGap(Dimens.itemGap);
            helper.setVGap(Dimens.sheetSpacing);
            helper.setMargin(Dimens.sheetSpacing, 0, Dimens.sheetSpacing, Dimens.sheetSpacing);
            return helper;
        }

        @Override
        public int getItemCount() {
            return products == null ? 0 : products.size();
        }

        @NonNull
        @Override
        public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return RecyclerHolder.create(new ArtProductView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {
            ArtProductView view = (ArtProductView) holder.getItemView();
            // position is passed to the view and comes back as index in the click listeners below,
            // where the rank and share events report it.
            view.bind(products.get(position), position);
            // All three listeners only send SAStat events; none of them navigates. They are set
            // again on every bind.
            view.setDetailClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo item, int index) {
                    SAStat.clickView(v, "e_68202110271205", SAStat.EventMore.build().withVid(item._vid));
                }
            });
            view.setRankClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo item, int index) {
                    // When artisanInfo is null, the user id and user name are sent as empty
                    // strings instead of being left out.
                    SAStat.clickView(v, "e_68202108041222",
                    SAStat.EventMore.build().putKv("community_spu_id", String.valueOf(item.id))
                            .putKv("community_spu_name", item.productName)
                            .putKv("user_id", item.artisanInfo == null ? "" : String.valueOf(item.artisanInfo.id))
                            .putKv("user_name", item.artisanInfo == null ? "" : item.artisanInfo.nickname)
                            .putKv("position", String.valueOf(index)));
                }
            });
            view.setShareClickListener(new ArtProductClickListener() {
                @Override
                public void onClick(View v, Api_NodeSOCIAL_ArtProductInfo item, int index) {
                    SAStat.clickView(v, "e_68202109021625",
                    SAStat.EventMore.build().putKv("community_spu_id", String.valueOf(item.id))
                            .putKv("community_spu_name", item.productName)
                            .putKv("position", String.valueOf(index)));
                }
            });
        }

    }
}
