// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter of the TwinklingRefreshLayout
// library (not served): the pull-down and pull-up callbacks, both empty by default.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

	public void onRefresh(TwinklingRefreshLayout refreshLayout) {
	}

	public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
	}
}
