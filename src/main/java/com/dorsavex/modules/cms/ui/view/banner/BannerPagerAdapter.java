/*
 * Abstract RecyclerView adapter over a list of banner items that leaves view creation and binding
 * to subclasses. In loop mode getItemCount multiplies the list size so the strip appears endless,
 * and binding has to map positions back with a modulo; all positions share one view type.
 */
package com.dorsavex.modules.cms.ui.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milania.common.adapter.holder.RecyclerHolder;
import com.dorsavex.modules.cms.view.banner.BannerItem;

import java.util.List;

/**
 * 基类，用于支持广告条的循环自动切页
 * （可显示指示器）
 */
public abstract class BannerPagerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
	// 列表项数据
	protected List<BannerItem> itemData;
	// 是否支持循环
	protected boolean loopScrollable;

	public BannerPagerAdapter(Context context) {
		LayoutInflater.from(context);
		loopScrollable = false;
	}

	@Override
	public int getItemCount() {
		if (loopScrollable) {
			// Example: 3 items report 30000 positions in loop mode and 3 otherwise; a null list
			// reports 0 either way.
			return itemData == null ? 0 : itemData.size() * 10000;
		} else {
			return itemData == null ? 0 : itemData.size();
		}
	}

	public List<BannerItem> getItemData() {
		return itemData;
	}

	public void setItemData(List<BannerItem> itemData) {
		this.itemData = itemData;
	}

	public void setLoopScrollable(boolean loopScrollable) {
		this.loopScrollable = loopScrollable;
	}

	/**
	 * 默认统一Type
	 * @param position position
	 * @return view type
	 */
	@Override
	public int getItemViewType(int position) {
		// One constant type lets any recycled page view be reused at any position.
		return 10000;
	}

	@Override
	public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return RecyclerHolder.create(createItemView(parent, viewType));
	}

	/**
	 * Description: 创建itemview
	 * @param parent 父视图
	 * @param viewType 视图类型
	 */
	public abstract View createItemView(ViewGroup parent, int viewType);

	@Override
	public abstract void onBindViewHolder(RecyclerHolder holder, int position);
}
