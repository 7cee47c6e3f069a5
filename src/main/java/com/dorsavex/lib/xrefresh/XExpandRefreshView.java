/*
 * Adds a third, expand stage beyond pull-to-refresh on top of XRefreshView. The refreshHeight,
 * expandHeight and expandY thresholds are read from the header in onMeasure when it is an
 * ExpandableHeader. With expandEnable on, a pull past expandHeight sets STATE_EXPAND, and
 * releasing there scrolls to expandY and notifies ExpandListener; a pull between refreshHeight and
 * expandHeight starts a refresh on release. With it off, only the normal, ready and refreshing
 * states are used. dispatchTouchEvent turns finger movement into moveOffset and expandBy calls and
 * decides the outcome when the finger lifts.
 */
package com.dorsavex.lib.xrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dorsavex.lib.xrefresh.header.ExpandableHeader;
import com.dorsavex.lib.xrefresh.utils.OverScrollCalc;

public class XExpandRefreshView extends XRefreshView{

	/**
	 * Chooses which branch of moveOffset and dispatchTouchEvent runs; false by default.
	 */
	private boolean expandEnable = false;
	/**
	 * These stay 0 until onMeasure reads them from an ExpandableHeader; with any other header
	 * every positive offset is past all thresholds.
	 */
	private int refreshHeight;
	private int expandHeight;
	private int expandY;
	public interface ExpandListener{
		void onExpand();
	}

	private ExpandListener expandListener;

	public XExpandRefreshView(Context context) {
		this(context, null);
	}

	public XExpandRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		expandSupported = true;
	}

	/**
	 * With an extra value the header shows refreshing and startScroll runs with extra[0] as its
	 * second argument; otherwise the view moves and the state follows the offset. The duration
	 * parameter is not read in this class.
	 */
	@Override
	protected void moveOffset(int duration, final int dy, final int... extra) {
		if (!expandEnable) {
			if (extra != null && extra.length > 0) {
				header.onRefreshing();
				startScroll(dy, extra[0]);
			} else {
				// When the scroller reports an overscroll, the view moves by minus the current
				// offset instead of by dy.
				final int move = scroller.isOverScroll(dy) ? -scroller.offset : dy;
				if (refreshEnable || loadEnable) {
					moveBy(move);
				}
				if (refreshEnable) {
					if (!refreshing) {
						// Comparisons are strict, so an offset equal to refreshHeight stays
						// normal; header callbacks fire only when the state actually changes.
						if (scroller.offset > refreshHeight) {
							if (state != XRefreshViewState.STATE_READY) {
								header.onReady();
								state = XRefreshViewState.STATE_READY;
							}
						} else if (state != XRefreshViewState.STATE_NORMAL) {
							header.onNormal();
							state = XRefreshViewState.STATE_NORMAL;
						}
					}
				}
			}
		} else {
			if (extra != null && extra.length > 0) {
				header.onRefreshing();
				startScroll(dy, extra[0]);
			} else {
				final int move = scroller.isOverScroll(dy) ? -scroller.offset : dy;
				if (refreshEnable || loadEnable) {
					moveBy(move);
				}
				if (refreshEnable) {
					if (!refreshing) {
						// The expand test comes first so an offset above both thresholds reports
						// EXPAND rather than READY; with refreshHeight 100 and expandHeight 200,
						// an offset of 250 is EXPAND, 150 READY and 80 NORMAL.
						if (scroller.offset > expandHeight) {
							if (state != XRefreshViewState.STATE_EXPAND) {
								// The state becomes EXPAND even for a header that is not an
								// ExpandableHeader; such a header just gets no callback.
								if (header instanceof ExpandableHeader) {
									((ExpandableHeader) header).onExpand();
								}
								state = XRefreshViewState.STATE_EXPAND;
							}
						} else if (scroller.offset > refreshHeight) {
							if (state != XRefreshViewState.STATE_READY) {
								header.onReady();
								state = XRefreshViewState.STATE_READY;
							}
						} else if (state != XRefreshViewState.STATE_NORMAL) {
							header.onNormal();
							state = XRefreshViewState.STATE_NORMAL;
						}
					}
				}
			}
		}
	}

	/**
	 * The two branches handle DOWN and MOVE identically and differ only on UP and CANCEL. Every
	 * path ends in super.dispatchTouchEvent except a MOVE consumed while loading or refreshing
	 * with interceptEnable set.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (expandEnable) {
			final int action = ev.getAction();
			trackTouch(ev);
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					pendingCancel = false;
					pendingClick = false;
					// downY keeps the start of the gesture so the slop check measures total
					// travel, while lastY tracks the previous event.
					lastY = (int) ev.getRawY();
					lastX = (int) ev.getRawX();
					downY = lastY;
					break;
				case MotionEvent.ACTION_MOVE:
					lastEvent = ev;
					if (disallowIntercept || !isEnabled() || touchLocked)
						break;
					if ((loading || refreshing) && interceptEnable) {
						cancelInertia();
						// Returning true without calling super keeps the move from reaching
						// children while a load or refresh is running.
						return true;
					}

					final int moveY = (int) ev.getRawY();
					final int moveX = (int) ev.getRawX();
					final int dy = moveY - lastY;
					final int dx = moveX - lastX;

					// Updated before the slop check so dy is always the change since the previous
					// event.
					lastY = moveY;
					lastX = moveX;

					if (!hasMoved) {
						// Moves are ignored until the finger has travelled touchSlop vertically
						// from downY.
						if (Math.abs(moveY - downY) < touchSlop) break;
						hasMoved = true;
					}
					// A mostly horizontal move at rest marks the gesture as dragging, and all
					// later moves are ignored until UP or CANCEL resets it.
					if (verticalOnly && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && scroller.offset == 0) {
						dragging = true;
					}
					if (dragging) break;

					// Grouped as (dy > 0 and offset <= maxDistance) or dy < 0, so downward moves
					// past maxDistance go straight to super.
					if (dy > 0 && scroller.offset <= maxDistance || dy < 0) {
						// Dividing by resistance damps the pull: with resistance 2, a 30 px finger
						// move gives 15.
						int moveDegree = (int) (dy / resistance);
						if (!loading && !moved && pullHelper.canBottom() && ((moveDegree > 0 && !scroller.canPullDown()) || (moveDegree < 0 && scroller.canPullUp()))) {
							cancelInertia();
							// moveY fills the duration parameter, which moveOffset does not read,
							// and no extra is passed, so the state-tracking path runs.
							moveOffset(moveY, moveDegree);
						} else if (!refreshing && pullHelper.canTop() && (moveDegree < 0 || (moveDegree > 0 && scroller.canPullDown()))) {
							cancelInertia();
							expandBy(moveDegree);
						} else if (moveDegree != 0 && ((pullHelper.canBottom() && !scroller.canPullUp()) || (pullHelper.canTop() && !scroller.canPullDown()))) {
							if (moved) {
								setLoadingState(false);
							}
							if (Math.abs(moveDegree) > 0) {
								settle();
							}
						}
					} else return super.dispatchTouchEvent(ev);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					// Past expandHeight the refresh is skipped and the view scrolls to expandY and
					// notifies the expand listener; between the thresholds a refresh starts;
					// finishRefresh is called on the refresh path and whenever no expand happens.
					if (scroller.canPullUp()) {
						// 刷新模式并且没有正在刷新
						if (refreshEnable && !disallowIntercept && !refreshing) {
							// 如果大于刷新偏移并且下拉刷新可用，则刷新。
							if (scroller.offset > expandHeight) {
								refreshing = false;
								// The scroll covers expandY minus the current offset: from offset
								// 300 with expandY 500 it moves 200.
								startScroll(expandY - scroller.offset, computeDuration(scroller.offset, expandY));
								if (expandListener != null) {
									expandListener.onExpand();
								}
							} else if (scroller.offset > refreshHeight) {
								refreshing = true;
								header.onRefreshing();
								state = XRefreshViewState.STATE_REFRESHING;
								if (refreshListener != null) {
									refreshListener.onRefresh();
									refreshListener.onRefreshStateChanged(true);
								}
								finishRefresh();
							} else {
								finishRefresh();
							}
						} else {
							finishRefresh();
						}
					} else if (scroller.canPullDown()) {
						if (!disallowIntercept) {
							if (autoLoad && !isHeaderShown() && isFooterShown() && !finishing) {
								startExpand();
							} else {
								final int tail = 0 - scroller.offset;
								startScroll(tail, OverScrollCalc.calc(tail, getHeight()));
							}
						}
					}
					// Clears the per-gesture tracking so the next DOWN starts fresh; -1 marks that
					// there is no previous position.
					lastY = -1;
					lastX = -1;
					downY = 0;
					hasMoved = false;
					dragging = false;
					break;
				default:
					break;
			}
			return super.dispatchTouchEvent(ev);
		} else {
			final int action = ev.getAction();
			trackTouch(ev);
			switch (action) {
				case MotionEvent.ACTION_DOWN:
					pendingCancel = false;
					pendingClick = false;
					lastY = (int) ev.getRawY();
					lastX = (int) ev.getRawX();
					downY = lastY;
					break;
				case MotionEvent.ACTION_MOVE:
					lastEvent = ev;
					if (disallowIntercept || !isEnabled() || touchLocked)
						break;
					if ((loading || refreshing) && interceptEnable) {
						cancelInertia();
						return true;
					}

					final int moveY = (int) ev.getRawY();
					final int moveX = (int) ev.getRawX();
					final int dy = moveY - lastY;
					final int dx = moveX - lastX;

					lastY = moveY;
					lastX = moveX;

					if (!hasMoved) {
						if (Math.abs(moveY - downY) < touchSlop) break;
						hasMoved = true;
					}
					if (verticalOnly && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && scroller.offset == 0) {
						dragging = true;
					}
					if (dragging) break;

					if (dy > 0 && scroller.offset <= maxDistance || dy < 0) {
						int moveDegree = (int) (dy / resistance);
						if (!loading && !moved && pullHelper.canBottom() && ((moveDegree > 0 && !scroller.canPullDown()) || (moveDegree < 0 && scroller.canPullUp()))) {
							cancelInertia();
							moveOffset(moveY, moveDegree);
						} else if (!refreshing && pullHelper.canTop() && (moveDegree < 0 || (moveDegree > 0 && scroller.canPullDown()))) {
							cancelInertia();
							expandBy(moveDegree);
						} else if (moveDegree != 0 && ((pullHelper.canBottom() && !scroller.canPullUp()) || (pullHelper.canTop() && !scroller.canPullDown()))) {
							if (moved) {
								setLoadingState(false);
							}
							if (Math.abs(moveDegree) > 0) {
								settle();
							}
						}
					} else return super.dispatchTouchEvent(ev);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					if (scroller.canPullUp()) {
						// Without expand, any release past refreshHeight starts a refresh, and
						// finishRefresh is called either way.
						if (scroller.offset > refreshHeight) {
							refreshing = true;
							header.onRefreshing();
							state = XRefreshViewState.STATE_REFRESHING;
							if (refreshListener != null) {
								refreshListener.onRefresh();
								refreshListener.onRefreshStateChanged(true);
							}
						}
						finishRefresh();
					} else if (scroller.canPullDown()) {
						if (!disallowIntercept) {
							if (autoLoad && !isHeaderShown() && isFooterShown() && !finishing) {
								startExpand();
							} else {
								// Scrolling by minus the offset returns it to 0, with the duration
								// from OverScrollCalc based on that distance and the view height.
								final int tail = 0 - scroller.offset;
								startScroll(tail, OverScrollCalc.calc(tail, getHeight()));
							}
						}
					}
					lastY = -1;
					lastX = -1;
					downY = 0;
					hasMoved = false;
					dragging = false;
					break;
				default:
					break;
			}
			return super.dispatchTouchEvent(ev);
		}
	}

	/**
	 * Gives 3000 ms scaled by the share of the distance still to cover: with offset 300 and
	 * expandY 500, (500-300)/500 * 3000 = 1200 ms.
	 */
	private int computeDuration(int distance, int duration) {
		return (int) ((duration - distance) * 1f / duration * 3000);
	}

	/**
	 * Thresholds are re-read on every measure; a header that is not an ExpandableHeader leaves the
	 * previous values in place.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (header instanceof ExpandableHeader) {
			refreshHeight = ((ExpandableHeader) header).getRefreshHeight();
			expandHeight = ((ExpandableHeader) header).getExpandHeight();
			expandY = ((ExpandableHeader) header).getExpandY();
		}
	}

	/**
	 * Takes effect from the next touch event or move; the current state is not reset.
	 */
	public void setExpandEnable(boolean expandEnable) {
		this.expandEnable = expandEnable;
	}

	/**
	 * Called only on release past expandHeight while expandEnable is on and no refresh is running.
	 */
	public void setExpandListener(ExpandListener listener) {
		this.expandListener = listener;
	}
}
