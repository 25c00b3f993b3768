// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout of the TwinklingRefreshLayout
// library (not served). A FrameLayout around one scrolling child: a downward pull when the child
// is at its top calls onRefresh, an upward pull when it is at its bottom calls onLoadMore; the
// header or bottom view shows until finishRefreshing / finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

	private View headerView;
	private View bottomView;
	private RefreshListenerAdapter listener;
	private boolean refreshing;
	private boolean loadingMore;
	private float downY;
	private final float pullDistance;

	public TwinklingRefreshLayout(Context context) {
		this(context, null);
	}

	public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		pullDistance = 60 * context.getResources().getDisplayMetrics().density;
	}

	public void setHeaderView(View view) {
		headerView = addEdgeView(headerView, view, Gravity.TOP);
	}

	public void setBottomView(View view) {
		bottomView = addEdgeView(bottomView, view, Gravity.BOTTOM);
	}

	/** Over-scroll effects are not drawn by this stand-in. */
	public void setOverScrollRefreshShow(boolean show) {
	}

	public void setOnRefreshListener(RefreshListenerAdapter listener) {
		this.listener = listener;
	}

	public void finishRefreshing() {
		refreshing = false;
		if (headerView != null) {
			headerView.setVisibility(GONE);
		}
	}

	public void finishLoadmore() {
		loadingMore = false;
		if (bottomView != null) {
			bottomView.setVisibility(GONE);
		}
	}

	private View addEdgeView(View old, View view, int gravity) {
		if (old != null) {
			removeView(old);
		}
		view.setVisibility(GONE);
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
		return view;
	}

	private View content() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headerView && child != bottomView) {
				return child;
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View content = content();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
			// Take the gesture only when the child cannot scroll further that way.
			if (dy > 0 && (content == null || !content.canScrollVertically(-1))) {
				return true;
			}
			if (dy < 0 && (content == null || !content.canScrollVertically(1))) {
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_UP:
			float dy = ev.getY() - downY;
			if (listener == null || refreshing || loadingMore) {
				break;
			}
			if (dy > pullDistance) {
				refreshing = true;
				if (headerView != null) {
					headerView.setVisibility(VISIBLE);
				}
				listener.onRefresh(this);
			} else if (dy < -pullDistance) {
				loadingMore = true;
				if (bottomView != null) {
					bottomView.setVisibility(VISIBLE);
				}
				listener.onLoadMore(this);
			}
			break;
		}
		return true;
	}
}
