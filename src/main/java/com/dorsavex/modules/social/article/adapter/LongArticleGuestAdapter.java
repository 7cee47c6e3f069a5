/*
 * Supplies the related-user cards under a long article as one section of a vlayout
 * DelegateAdapter. The constructor copies the user list out of the post's related-article config.
 * Item count and view types come from that copy. Each row shows one of two guest views, chosen by
 * whether the user has posts, and both views are bound with the user, the whole post and the row
 * position.
 */
package com.dorsavex.modules.social.article.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.j;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetPostDetailConfigUserEntity;
import com.dorsavex.modules.social.article.widget.LongArticleGuestView1;
import com.dorsavex.modules.social.article.widget.LongArticleGuestView2;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.theme.Dimens;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LongArticleGuestAdapter extends DelegateAdapter.Adapter<RecyclerHolder> {
    private Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postInfo;
    private List<Api_NodeSOCIAL_GetPostDetailConfigUserEntity> relatedUsers;

    public LongArticleGuestAdapter(Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 postInfo) {
        this.postInfo = postInfo;
        Api_NodeSOCIALPOSTARTICLE_RecommendConfigureResp config = postInfo.relatedArticleInfo;
        // With no config or an empty user list, relatedUsers stays null, so getItemCount returns 0
        // and this section renders no rows.
        if (config != null && !StringUtils.isEmpty(config.relatedUserList)) {
            // The adapter keeps its own list, built here from the response's entries, and reads
            // only that list afterwards.
            relatedUsers = new ArrayList<>();
            relatedUsers.addAll(postInfo.relatedArticleInfo.relatedUserList);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        j layoutHelper = new j(Dimens.itemSpacing);
        layoutHelper.setPaddingLeft(Dimens.pagePadding);
        layoutHelper.setPaddingRight(Dimens.pagePadding);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // A null list means the post had no related users.
        return relatedUsers == null ? 0 : relatedUsers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so relatedUsers is non-null here.
        Api_NodeSOCIAL_GetPostDetailConfigUserEntity user = relatedUsers.get(position);
        // 4012 for users without posts, 4011 otherwise
        return StringUtils.isEmpty(user.postList) ? 4012 : 4011;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than 4011, which in practice is 4012, gets the second view.
        if (viewType == 4011) {
            return RecyclerHolder.create(new LongArticleGuestView1(parent.getContext()));
        } else {
            return RecyclerHolder.create(new LongArticleGuestView2(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        View v = holder.getItemView();
        // Binding dispatches on the view's class rather than the view type. The two agree because
        // onCreateViewHolder maps 4011 to the first view and every other type to the second.
        if (v instanceof LongArticleGuestView1) {
            LongArticleGuestView1 view = (LongArticleGuestView1) v;
            view.bind(relatedUsers.get(position), postInfo,position);
        } else {
            LongArticleGuestView2 view = (LongArticleGuestView2) v;
            view.bind(relatedUsers.get(position), postInfo,position);
        }
    }
}
