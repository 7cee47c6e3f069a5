/*
 * Binds a list of collected content items for the collection screen, inflating one shared layout
 * per row. Each row hides five include blocks and shows one chosen by the item's collectType. In
 * edit mode a tap toggles selection, and the callback learns whether every real item is selected.
 * Outside edit mode a tap opens the item's link, and a long press shows a per-row delete overlay.
 * The delete button builds an un-collect request and hands it to the callback. Items whose module
 * id is 0 are placeholders: they render invisible, take no clicks and are ignored by the
 * all-selected check.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.collection.model.NodeCOLLECTPOSTSERVICE_CollectPostItem;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTPOSTSERVICE_CollectPostReq;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTPOSTSERVICE_CollectPostItem;
import com.milania.common.adapter.RefreshRecyclerAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.RatioRelativeLayout;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.YitTagsView;
import com.milania.navigator.Navigator;
import com.milania.utils.JsonUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollPostAdapter extends RefreshRecyclerAdapter<NodeCOLLECTPOSTSERVICE_CollectPostItem> {

  /**
   * Receives selection changes and delete requests. The adapter never removes rows itself.
   */
  private final CollPostCallback callback;

  public boolean editMode;

  /**
   * Entering edit mode closes any open long-press delete overlays, so the two modes are not shown
   * together. Every row is rebound so the selection markers appear or disappear.
   */
  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
    if (editMode) {
      clearDeleteMode();
    }
    notifyItemRangeChanged(0, itemData.size());
  }

  public boolean isDataEmpty() {
    if (itemData == null) {
      return true;
    } else {
      return itemData.isEmpty();
    }
  }

  /**
   * Only empties the backing list and does not notify the view, so the caller must refresh the
   * list afterwards.
   */
  public void clearItems() {
    if (getItemData() == null) {
      return;
    }
    if (getItemCount() > 0) {
      getItemData().clear();
    }
  }

  /**
   * A null list is ignored. A missing backing list is created first. The view is not notified
   * here.
   */
  public void addItems(List<NodeCOLLECTPOSTSERVICE_CollectPostItem> items) {
    if (items == null) {
      return;
    }
    if (getItemData() == null) {
      itemData = new ArrayList<>(0);
    }
    getItemData().addAll(items);
  }

  public CollPostAdapter(Context context, List<NodeCOLLECTPOSTSERVICE_CollectPostItem> itemData, CollPostCallback callback) {
    super(context, itemData);
    this.callback = callback;
  }

  public interface CollPostCallback {
    // 选中取消全选
    void onSelectionChanged(boolean allSelected);

    // 删除请求
    void onDeleteRequest(Api_COLLECTPOSTSERVICE_CollectPostReq collectPostReq);
  }

  /**
   * Stops at the first real item that is not selected. Placeholders never count against the
   * result. Example: items with ids 7, 0 and 9, where only 7 and 9 are selected, give true. An
   * empty list also gives true.
   */
  private void notifySelectionState() {
    boolean allSelected = true;
    for (NodeCOLLECTPOSTSERVICE_CollectPostItem item : getItemData()) {
      if (item.module.id != 0 && !item.isSelect()) {
        allSelected = false;
        break;
      }
    }
    callback.onSelectionChanged(allSelected);
  }

  /**
   * Sets the flag on every item, placeholders included, and rebinds all rows. Unlike a tap, it
   * does not call back onSelectionChanged.
   */
  public void selectAll(boolean allSelected) {
    for (NodeCOLLECTPOSTSERVICE_CollectPostItem item : getItemData()) {
      item.setSelect(allSelected);
    }
    notifyItemRangeChanged(0, itemData.size());
  }

  @Override
  public int getAdapterItemViewType(int position) {
    // Out-of-range positions map to type 0. createItemView ignores the type and always inflates
    // the same layout.
    if (getItemData() != null && position < getItemData().size()) {
      NodeCOLLECTPOSTSERVICE_CollectPostItem item = getItemData().get(position);
      return item.getItem_type();
    }
    return 0;
  }

  public void clearDeleteMode() {
    for (NodeCOLLECTPOSTSERVICE_CollectPostItem item : getItemData()) {
      item.setDeleteMode(false);
    }
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType) {
    return layoutInflater.inflate(R.layout.item_collection_content, parent, false);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position itself, so it changes whenever rows shift.
    return position;
  }

  public int getDataCount() {
    if (isDataEmpty()) {
      return 0;
    }
    return itemData.size();
  }

  @Override
  public void onBindViewHolder(RecyclerHolder holder, int wholePosition, boolean b) {

    final NodeCOLLECTPOSTSERVICE_CollectPostItem item = getItemData().get(wholePosition);
    Api_NodeCOLLECTPOSTSERVICE_CollectPostItem model = item.module;

    // A placeholder keeps its slot but shows nothing, and its click listener is removed so a
    // recycled row cannot act on it.
    if (item.module.id == 0) {
      //占位废item不处理点击
      holder.setVisibility(R.id.llHideVisible, View.INVISIBLE);
      holder.getItemView().setOnClickListener(null);
      return;
    } else {
      holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
    }


    // Rows are recycled, so all five blocks are hidden before the one for this type is shown. Any
    // unmatched type falls to bindCommon.
    holder.setVisibility(R.id.inc_collect_cluster, View.GONE);
    holder.setVisibility(R.id.inc_collect_common, View.GONE);
    holder.setVisibility(R.id.inc_collect_life_post, View.GONE);
    holder.setVisibility(R.id.inc_collect_trial_review, View.GONE);
    holder.setVisibility(R.id.inc_collect_life_auction, View.GONE);

    if ("CLUSTER_SUBJECT".equals(model.collectType)) {
      bindCluster(holder, model);
    } else if ("LIFE_POST_SPECIAL".equals(model.collectType)
        ||"LIFE_POST_TOPIC_TALK".equals(model.collectType)) {
      bindLifePost(holder, model);
    } else if ("TRIAL_REVIEW".equals(model.collectType)
        ||"AESTHETICSLAB_REVIEW".equals(model.collectType)) {
      bindTrialReview(holder, model);
    } else {
      bindCommon(holder, model);
    }

    //点击事件
    if (editMode) {
      holder.setVisibility(R.id.tv_select_all, View.VISIBLE);
      // The selected state shows one glyph in #AD0E11, and the unselected state another in
      // #CCCCCC.
      if (getItemData().get(wholePosition).isSelect()) {
        holder.setText3(R.id.tv_select_all, "\ue918");
        holder.setTextColor(R.id.tv_select_all, "#AD0E11");
      } else {
        holder.setText3(R.id.tv_select_all, "\ue92b");
        holder.setTextColor(R.id.tv_select_all, "#CCCCCC");
      }
    } else {
      holder.setVisibility(R.id.tv_select_all, View.INVISIBLE);
    }

    holder.setOnClickListener(R.id.llHideVisible, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editMode) {
          // Toggles the item, reports the new all-selected state, then rebinds only this row to
          // redraw its marker.
          getItemData().get(wholePosition).setSelect(!getItemData().get(wholePosition).isSelect());
          notifySelectionState();
          notifyItemChanged(wholePosition);
        } else {
          Navigator.navigateWithRequestCode(getContext(), model.linkUrl, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

      }
    });

    holder.setOnLongClickListener(R.id.llHideVisible, new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if (editMode) {
          // Returning false in edit mode leaves the long press unconsumed and opens no delete
          // overlay.
          return false;
        }
        getItemData().get(wholePosition).setDeleteMode(true);
        notifyItemChanged(wholePosition);
        return true;
      }
    });

    // Visibility follows the item's deleteMode flag, so the overlay survives rebinding and
    // recycling.
    holder.setVisibility(R.id.rl_delete_layout, getItemData().get(wholePosition).isDeleteMode() ? View.VISIBLE : View.GONE);
    holder.setOnClickListener(R.id.rl_delete_layout, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the overlay closes it without deleting anything.
        getItemData().get(wholePosition).setDeleteMode(false);
        notifyItemChanged(wholePosition);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

      }
    });

    holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //NOTE：发起删除请求
        Api_COLLECTPOSTSERVICE_CollectPostReq collectPostReq = new Api_COLLECTPOSTSERVICE_CollectPostReq();
        // The row is not removed locally. The callback owner decides what happens after the
        // request.
        collectPostReq.id = model.id;
        collectPostReq.collectType = model.collectType;
        collectPostReq.collect = false;//NOTE: false 取消收藏
        callback.onDeleteRequest(collectPostReq);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

      }
    });
    //NOTE: 恢复默认可见
    holder.setVisibility(R.id.llHideVisible, View.VISIBLE);
  }

  void bindCommon(RecyclerHolder holder, Api_NodeCOLLECTPOSTSERVICE_CollectPostItem model) {

    holder.setVisibility(R.id.inc_collect_common, View.VISIBLE);

    TextView titleTv = holder.findView(R.id.tv_suite_product_double_item_title);
    // Up to 15 title lines are allowed when there is no image. The limit drops to 2 once an image
    // is shown.
    titleTv.setMaxLines(15);
    RatioRelativeLayout imgContent = holder.findView(R.id.rl_img_content);
    imgContent.setVisibility(View.GONE);
    // A zero width would make the ratio a division by zero, so such images are skipped.
    if (model.baseImageInfo != null && !StringUtils.isEmpty(model.baseImageInfo.url)
        && 0 != model.baseImageInfo.width) {
      imgContent.setVisibility(View.VISIBLE);
      final float ratio = (float) model.baseImageInfo.height / model.baseImageInfo.width;
      imgContent.setRatio(ratio);
      final SelectableRoundedImageView iv = holder.findView(R.id.iv_suite_product_double_item_thumb);
      // The load is posted until after layout so the measured width is real. Example: a 750x1000
      // image gives a ratio of 1.333, and a 360 px width yields a request resized to 360x480.
      imgContent.post(() -> {
        int w = imgContent.getMeasuredWidth();
        int h = Math.round(w * ratio);
        ImageLoader.loadSized(iv, ImageUrlUtils.resize(model.baseImageInfo.url, w, h), com.milania.common.R.drawable.ic_loading_default);
      });
      titleTv.setMaxLines(2);
    }
    //课时数量
    holder.setVisibility(R.id.ll_lecture_number, View.GONE);
    if (!StringUtils.isEmpty(model.lectureNumber)) {
      holder.setVisibility(R.id.ll_lecture_number, View.VISIBLE);
      holder.setText3(R.id.tv_lecture_number, model.lectureNumber);
      if (model.containsVideo) {
        holder.setVisibility(R.id.ic_lecture_number, View.VISIBLE);
      } else {
        holder.setVisibility(R.id.ic_lecture_number, View.GONE);
      }
    }
    // title
    if (model.containsVideo && !"AESTHETICSLAB".equals(model.collectType)) {
      TextHighlighter.setVideoTitle(titleTv, model.title);
    } else {
      titleTv.setText(model.title);
    }
    //描述
    if (!StringUtils.isEmpty(model.duration) && !"AESTHETICSLAB".equals(model.collectType)) {
      holder.setVisibility(R.id.tv_desc, View.VISIBLE);
      holder.setText3(R.id.tv_desc, model.duration);
    } else {
      // INVISIBLE rather than GONE keeps the row's height the same when no duration is present.
      holder.setVisibility(R.id.tv_desc, View.INVISIBLE);
    }
  }

  /**
   * 绑定试用报告
   */
  void bindTrialReview(RecyclerHolder holder, Api_NodeCOLLECTPOSTSERVICE_CollectPostItem model){
    holder.setVisibility(R.id.inc_collect_trial_review, View.VISIBLE);

    TextView titleTv = holder.findView(R.id.iv_coll_lab_review_title);
    titleTv.setMaxLines(15);
    RatioRelativeLayout imgContent = holder.findView(R.id.rl_coll_lab_review_content);
    imgContent.setVisibility(View.GONE);
    if (model.baseImageInfo != null && !StringUtils.isEmpty(model.baseImageInfo.url)
        && 0 != model.baseImageInfo.width) {
      imgContent.setVisibility(View.VISIBLE);
      final float ratio = (float) model.baseImageInfo.height / model.baseImageInfo.width;
      imgContent.setRatio(ratio);
      final SelectableRoundedImageView iv = holder.findView(R.id.iv_coll_lab_review_thumb);
      // Unlike bindCommon, this loads the original URL without resizing to the measured size.
      ImageLoader.load(iv, model.baseImageInfo.url,
          com.milania.common.R.drawable.ic_loading_default);
      titleTv.setMaxLines(2);
    }

    //主标题
    titleTv.setVisibility(View.GONE);
    if (!StringUtils.isEmpty(model.title)) {
      titleTv.setVisibility(View.VISIBLE);
      titleTv.setText(model.title);
    }

    //副标题
    holder.setVisibility(R.id.iv_coll_lab_review_subtitle, View.GONE);
    if (!StringUtils.isEmpty(model.subTitle)) {
      holder.setVisibility(R.id.iv_coll_lab_review_subtitle, View.VISIBLE);
      holder.setText3(R.id.iv_coll_lab_review_subtitle, model.subTitle);
    }

    //商品
    LinearLayout spuView = holder.findView(R.id.ll_coll_lab_review_pro);
    spuView.setVisibility(View.GONE);
    // The product block and its click listener are set only when spuInfo exists. Otherwise the
    // block stays hidden, so a recycled listener cannot fire.
    if(model.spuInfo != null){
      spuView.setVisibility(View.VISIBLE);
      ImageLoader.load(holder.findView(R.id.iv_coll_lab_review_proimg),
          model.spuInfo.imageUrl, R.drawable.ic_loading_default);
      holder.setText3(R.id.iv_coll_lab_review_protitle, model.spuInfo.productName);

      spuView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Navigator.navigate(context, model.spuInfo.linkUrl);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
      });
    }
  }

  /**
   * 绑定聚合
   */
  void bindCluster(RecyclerHolder viewHolder, Api_NodeCOLLECTPOSTSERVICE_CollectPostItem model) {

    viewHolder.setVisibility(R.id.inc_collect_cluster, View.VISIBLE);

    viewHolder.setText3(R.id.tv_coll_clu_title, model.title);
    if (!StringUtils.isEmpty(model.subTitle)) {
      viewHolder.setVisibility(R.id.tv_coll_clu_sub_title, View.VISIBLE);
      viewHolder.setText3(R.id.tv_coll_clu_sub_title, model.subTitle);
    } else {
      viewHolder.setVisibility(R.id.tv_coll_clu_sub_title, View.GONE);
    }
    List<ImageView> imgViewArr = new ArrayList<ImageView>();
    imgViewArr.add(viewHolder.findView(R.id.iv_coll_clu_item1));
    imgViewArr.add(viewHolder.findView(R.id.iv_coll_clu_item2));
    imgViewArr.add(viewHolder.findView(R.id.iv_coll_clu_item3));
    imgViewArr.add(viewHolder.findView(R.id.iv_coll_clu_item4));
    imgViewArr.add(viewHolder.findView(R.id.iv_coll_clu_item5));
    imgViewArr.add(viewHolder.findView(R.id.iv_coll_clu_item6));
    // All six slots are reset first because rows are recycled.
    for (ImageView imageView : imgViewArr) {
      imageView.setVisibility(View.GONE);
    }

    // Thumbnails fill the slots in order, scaled by 0.5. At the first missing one the loop stops.
    // If that slot's index is odd, it stays INVISIBLE so it keeps its space, and the rest stay
    // GONE. Example: 3 thumbnails show slots 0 to 2, slot 3 is invisible, and slots 4 and 5 are
    // gone. With an empty list, all slots are gone.
    for (int i = 0; i < imgViewArr.size(); i++) {
      if (!StringUtils.isEmptyList(model.thumbnailUrlList)
          && model.thumbnailUrlList.size() > i) {
        imgViewArr.get(i).setVisibility(View.VISIBLE);
        ImageLoader.loadThumbnail(imgViewArr.get(i),
            ImageCropUtils.scale(model.thumbnailUrlList.get(i), 0.5f), R.drawable.ic_loading_default);
      } else {
        if (i % 2 == 1) {
          imgViewArr.get(i).setVisibility(View.INVISIBLE);
        }
        break;
      }
    }
  }

  /**
   * 绑定生活美学
   */
  void bindLifePost(RecyclerHolder holder, Api_NodeCOLLECTPOSTSERVICE_CollectPostItem model) {
    holder.setVisibility(R.id.inc_collect_life_post, View.VISIBLE);

    TextView titleTv = holder.findView(R.id.tv_coll_post_title);
    titleTv.setMaxLines(15);
    RatioRelativeLayout imgContent = holder.findView(R.id.rl_coll_post_img_content);
    imgContent.setVisibility(View.GONE);
    if (model.baseImageInfo != null && !StringUtils.isEmpty(model.baseImageInfo.url)
        && 0 != model.baseImageInfo.width) {
      imgContent.setVisibility(View.VISIBLE);
      final float ratio = (float) model.baseImageInfo.height / model.baseImageInfo.width;
      imgContent.setRatio(ratio);
      final SelectableRoundedImageView iv = holder.findView(R.id.iv_coll_post_img);
      ImageLoader.load(iv, model.baseImageInfo.url,
          com.milania.common.R.drawable.ic_loading_default);
      titleTv.setMaxLines(2);
    }

    holder.setVisibility(R.id.ll_coll_post_specialNumber, View.GONE);
    // The post count line appears only for "LIFE_POST_SPECIAL". "LIFE_POST_TOPIC_TALK" items share
    // this binder but keep it hidden.
    if("LIFE_POST_SPECIAL".equals(model.collectType)){
      holder.setVisibility(R.id.ll_coll_post_specialNumber, View.VISIBLE);
      holder.setText3(R.id.tv_coll_post_specialNumber, model.specialNumber + " 篇内容");
    }

    titleTv.setText(model.title);

    YitTagsView yitTagsView = holder.findView(R.id.wgt_coll_post_tags);

    yitTagsView.setSingleLine(true);

    yitTagsView.setVisibility(View.GONE);

    // Tags are converted from the brief list by JsonUtils.toTags and drawn on one line. An empty
    // list hides the tag view.
    if (!StringUtils.isEmptyList(model.tagBriefList)) {

      yitTagsView.setVisibility(View.VISIBLE);

      yitTagsView.renderTags(JsonUtils.toTags(model.tagBriefList));
    }
  }
}
