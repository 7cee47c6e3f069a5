/*
 * Horizontal banner carousel built on a RecyclerView. setData hands the items to an adapter that,
 * in loop mode, reports many copies of the list and maps each position back with a modulo, then
 * jumps to a middle position so pages can be swiped both ways. A single-thread timer posts to the
 * main thread and smooth-scrolls one page ahead every autoLoopDuration ms; touch, attach, detach
 * and visibility callbacks stop or restart it. A scroll listener turns the accumulated horizontal
 * offset into a page index that drives the indicator and the select listener, while the snap
 * helper aligns each page to the start edge.
 */
package com.dorsavex.modules.cms.ui.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.view.banner.BannerItem;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 滚动固定间隔时间，自动切换图片
 * 支持循环滚动（LoopScrollable）
 * 支持自定义View（PagerBinder）
 * 可设置图片滚动数据监听（OnPagerSelectListener）
 * 提供指示器（BannerIndicator）
 * 支持右滑动结束停顿在上一页面，左滑动结束停顿到下一页面（其中一个到达页面20%就进入下一页面，另外一个需要到达80%才进入下一页面）
 * 支持静止停顿在某一个有效页面（不允许停顿在中间）
 */
public class Banner extends FrameLayout {
	// 布局
	private int layoutResId;
	// 指示器
	private BannerIndicator indicator;
	// 滚动列表
	private RecyclerView pagerView;
	/**
	 * Horizontal and not reversed; also queried for the first fully visible position to find the
	 * page actually on screen.
	 */
	private LinearLayoutManager layoutManager;
	private GravityPagerSnapHelper snapHelper;
	// 列表Adapter
	private BannerPagerAdapter adapter;
	// 当前页面位移
	private int scrollOffset;
	// 分页个数
	private int pageCount;
	// 页面位置(用于记录刚刚显示了几页)
	private int currentPosition;
	// 页面适配处理绑定
	private PagerBinder pagerBinder;
	// 页面选中监听
	private OnPagerSelectListener pagerSelectListener;
	// 是否支持循环
	private boolean loopScrollable;
	// 自动循环时间
	private long autoLoopDuration;
	// 自动切换任务
	private ScheduledExecutorService loopExecutor;
	// 是否自动切换（默认开启）
	private boolean autoLoop = true;

	public Banner(Context context) {
		this(context, null);
	}

	public Banner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// 读取自定义属性
		readAttributes(context, attrs);
		// 初始化Adapter
		initAdapter(context);
		// 设置相应的View布局
		setupViews();
	}

	/**
	 * Any action other than ACTION_DOWN (move, up, cancel) rebuilds the timer, so automatic paging
	 * resumes one full interval after the last touch event; nothing happens unless looping with a
	 * positive interval.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 支持循环切换，并且定义了切页间隔时间，触摸时取消或者恢复自动循环
		if (loopScrollable && autoLoopDuration > 0) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				stopAutoLoop();
			} else {
				startAutoLoop();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		startAutoLoop();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAutoLoop();
	}

	@Override
	public void onFinishTemporaryDetach() {
		super.onFinishTemporaryDetach();
		startAutoLoop();
	}

	@Override
	public void onStartTemporaryDetach() {
		super.onStartTemporaryDetach();
		stopAutoLoop();
	}

	/**
	 * Paging runs only while this view is visible; each visibility change either rebuilds or shuts
	 * down the executor.
	 */
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == VISIBLE) {
			startAutoLoop();
		} else {
			stopAutoLoop();
		}
	}

	/**
	 * Description: 设置循环滚动的时间间隔
	 * @param autoLoopDuration 间隔时间毫秒ms
	 */
	public void setAutoLoopDuration(int autoLoopDuration) {
		// A running timer keeps its old period; the new value applies from the next startAutoLoop,
		// such as the next touch or reattach.
		this.autoLoopDuration = autoLoopDuration;
		// Setting an interval implies loop mode, which also switches the adapter to its multiplied
		// item count.
		setLoopScrollable(true);
	}

	/**
	 * Description: 设置是否可以循环滚动
	 * @param loopScrollable 支持循环
	 */
	public void setLoopScrollable(boolean loopScrollable) {
		this.loopScrollable = loopScrollable;
		if (adapter != null) {
			// setData reads loopScrollable to pick the start position, so the value set before
			// setData decides whether paging starts in the middle or at 0.
			adapter.setLoopScrollable(loopScrollable);
		}
	}

	/**
	 * Description: 设置是否自动切换；关闭时停止当前的自动切换
	 * @param autoLoop 自动切换
	 */
	public void setAutoLoop(boolean autoLoop) {
		this.autoLoop = autoLoop;
		if (!autoLoop) {
			stopAutoLoop();
		}
	}

	/**
	 * Description: 设置页面绑定
	 * @param pagerBinder 绑定提供View对象以及对应数据
	 */
	public void setPagerBinder(PagerBinder pagerBinder) {
		this.pagerBinder = pagerBinder;
	}

	/**
	 * Description: 设置页面选中监听
	 * @param pagerSelectListener 页面选中监听
	 */
	public void setPagerSelectListener(OnPagerSelectListener pagerSelectListener) {
		this.pagerSelectListener = pagerSelectListener;
	}

	private void stopAutoLoop() {
		if (loopExecutor == null) {
			return;
		}
		// shutdown stops further periodic runs, and clearing the field lets startAutoLoop build a
		// fresh executor.
		loopExecutor.shutdown();
		loopExecutor = null;
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// Used when there are no attrs or the layout attribute is missing; the layout must contain
		// banner_indicator and banner_pager.
		layoutResId = R.layout.yit_cms_wgt_banner;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
			layoutResId = a.getResourceId(R.styleable.Banner_banner_layout, R.layout.yit_cms_wgt_banner); // 布局Resource id
			a.recycle();
		}
	}

	private void startAutoLoop() {
		// Tearing down first means each call restarts the countdown from a full interval instead
		// of stacking a second timer.
		stopAutoLoop();
		if (loopExecutor == null && autoLoop && loopScrollable && autoLoopDuration > 0) {
			loopExecutor = new ScheduledThreadPoolExecutor(1, ThreadUtils.newThreadFactory("Banner"));
			// The first page turn comes one interval after start, then at a fixed rate.
			loopExecutor.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					// Scrolling has to run on the UI thread, so the timer thread only posts the
					// work.
					ThreadUtils.runOnMainThread(new Runnable() {
						@Override
						public void run() {
							// 当前停留位置，和位置记录中不匹配，说明用户进行了拖动行为
							// 需要以当前记录的位置为基准，重新进行切页动画
							// 不然可能还会最初的位置的下一页，而不是已经拖动的位置下一页
							if (layoutManager.findFirstCompletelyVisibleItemPosition() != currentPosition) {
								layoutManager.scrollToPosition(currentPosition);
							}
							// Example: 3 items in loop mode starting at 15000 go to 15001, 15002,
							// 15003, which the adapter binds to items 1, 2, 0; currentPosition
							// itself advances in the scroll listener once the page settles.
							pagerView.smoothScrollToPosition(currentPosition + 1);
						}
					});

				}
			}, autoLoopDuration, autoLoopDuration, TimeUnit.MILLISECONDS);
		}
	}

	private void initAdapter(final Context context) {
		layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		snapHelper = new GravityPagerSnapHelper(Gravity.START); // 切换页面从左到右
		// The anonymous adapter reads pagerBinder at create and bind time, so the binder may be
		// set after construction but has to be set before pages are created.
		adapter = new BannerPagerAdapter(context) {
			@Override
			public void onBindViewHolder(RecyclerHolder holder, int position) {
				if (pagerBinder == null || itemData == null) {
					return;
				}
				int realSize = itemData.size();
				if (realSize <= 0) {
					return;
				}
				// Maps the virtual position to a real item, e.g. 15004 % 3 = 1; bindView receives
				// this real index, not the adapter position.
				position %= realSize;
				pagerBinder.bindView(holder.getItemView(), itemData.get(position), position);
				// A tracking event is added on every bind, including rebinding of a recycled
				// position, when the item carries a non-empty spm.
				String spm = itemData.get(position).getSpm();
				if (!TextUtils.isEmpty(spm)) {
					BiTracker.get().getCurrentPageActivity().addEvent(BiHelper.buildEvent(holder.itemView, spm));
				}
			}

			@Override
			public View createItemView(ViewGroup parent, int viewType) {
				return pagerBinder == null ? null : pagerBinder.createView(parent);
			}
		};
		// Field initializers have already run; these set the starting state explicitly: 4000 ms
		// interval but looping off, so no timer starts until loop mode is switched on, while
		// autoLoop keeps its initial true.
		pageCount = 0;
		currentPosition = 0;
		pagerBinder = null;
		pagerSelectListener = null;
		loopScrollable = false;
		autoLoopDuration = 4 * 1000;
		loopExecutor = null;
	}

	private void setupViews() {
		View root = LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
		indicator = root.findViewById(R.id.banner_indicator); // 指示器
		pagerView = root.findViewById(R.id.banner_pager);
		pagerView.setNestedScrollingEnabled(false);
		pagerView.setFocusableInTouchMode(false);
		pagerView.setLayoutManager(layoutManager);
		pagerView.setAdapter(adapter);
		pagerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// The position is kept only when a page is
				// fully visible; during a drag the lookup returns -1 and is ignored.
				if (pageCount > 0 && (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING)) {
					// 记录停留位置，重新定位到此位置继续
					int curPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
					// Only a valid fully visible position is kept, so the timer always realigns to
					// a real page.
					if (curPosition >= 0) {
						currentPosition = curPosition;
					}
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (pageCount > 0) {
					// 将滚动到的位置判定要显示的页面索引
					scrollOffset += dx;
					View view = recyclerView.getChildAt(0);
					// The first attached child's width serves as the width of every page.
					int pageWidth = view.getWidth();
					int offsetWidth = pageWidth * pageCount;
					if (scrollOffset < 0) {
						scrollOffset += offsetWidth;
					} else if (scrollOffset >= offsetWidth) {
						scrollOffset -= offsetWidth;
					}
					// Example with 1000 px pages and 3 items: forward at offset 1850 gives page 1
					// with surplus 850, and 150 left is under 200, so page 2 shows. Backward at
					// 1300 gives surplus 300, and 700 ≤ 800, so page 2 stays shown until the
					// surplus drops below 200.
					int showPosition = scrollOffset / pageWidth;
					int offsetSurplus = scrollOffset % pageWidth;
					if (dx > 0) { // 右滑 往前
						if (pageWidth - offsetSurplus < pageWidth * 0.2) {
							showPosition += 1;
						}
					} else { // 左滑 返回
						if (pageWidth - offsetSurplus <= pageWidth * 0.8) {
							showPosition += 1;
						}
					}
					// A forward offset such as 2900 with 3 pages yields index 3; the range check
					// drops it instead of wrapping to 0.
					if (showPosition >= 0 && showPosition < pageCount) {
						// 设置指示器
						indicator.setCurrentIndex(showPosition);
						if (pagerSelectListener != null) {
							pagerSelectListener.onPageSelected(showPosition, pageCount);
						}
					}
				}
			}
		});
		// 设置每次滑动切页时，从左往右切换，设置停留位置
		snapHelper.attachToRecyclerView(pagerView);
	}

	/**
	 * Description: 定义指示器是否显示
	 * @param visible 是否显示
	 */
	public void setIndicatorVisible(boolean visible) {
		if (visible) {
			indicator.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE so the indicator frees its layout space.
			indicator.setVisibility(View.GONE);
		}
	}

	public void setData(List<BannerItem> data, List<String> spmList, String spmName) {
		if (StringUtils.isEmpty(data)) {
			return;
		}
		for (int i = 0; i < data.size(); i++) {
			// spm values are copied by index onto the caller's items; once spmList runs out, the
			// remaining items keep whatever spm they had.
			if (spmList == null || spmList.size() <= i) {
				break;
			}
			//TODO 最好还是把spm、name统一使用BannerItem类型里的参数：spm和name；
			data.get(i).setSpm(spmList.get(i));
		}
		pageCount = data.size();
		// Reset so the offset-derived index matches page 0 after the jump below.
		scrollOffset = 0;
		indicator.setCount(pageCount);
		indicator.setCurrentIndex(0);
		adapter.setItemData(data);
		adapter.notifyDataSetChanged();
		// 还原页面位置，循环还原到中间位置，旨在可以向前后无限轮播
		if (loopScrollable) {
			// Example: 3 items give an adapter count of 30000; starting at 15000 maps to item 0
			// (15000 % 3) with 15000 pages of room in each direction.
			currentPosition = pageCount * 5000;
		} else {
			currentPosition = 0;
		}
		layoutManager.scrollToPosition(currentPosition);
		if (pagerSelectListener != null) {
			pagerSelectListener.onPageSelected(0, pageCount);
		}
	}

	/**
	 * 页面选中监听
	 */
	public interface OnPagerSelectListener {
		void onPageSelected(int position, int count);
	}

	/**
	 * 页面view 绑定处理接口
	 * @param <D> 数据类型
	 */
	public interface PagerBinder<D> {
		/**
		 * Description: 创建循坏滚动的自定义View
		 * @param parent 父视图
		 * @return 横幅View
		 */
		View createView(ViewGroup parent);

		/**
		 * Description: 数据绑定
		 * @param view 横幅View
		 * @param data 数据
		 * @param position 位置
		 */
		void bindView(View view, D data, int position);
	}
}
