/*
 * Shows a paged list of lung-health records for the device serial passed in the intent, fetched
 * with the stored phone number and phone id. onCreate sets up the list adapter and the
 * pull-to-refresh layout, then starts the first load. Each load runs the web-service call on a new
 * LoadingThread, which posts MESSAGE_DATA or MESSAGE_FAILED to LungHealthHandler; the handler
 * updates the list and closes the indicators on the main thread. The refresh callbacks set
 * isLordMore, isXiaLa, isBianHua and currentPage before calling loading(), and the worker and the
 * handler read them afterwards, so these fields are state shared between the threads.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.LungHealthyReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.LungHealthReadWsdl;
import com.mivonia.doctor.app.service.main.adapter.outside.LungHealthAdapter;
import com.mivonia.doctor.app.service.main.adapter.outside.uitl.DevidePage;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.LungData;
import com.mivonia.doctor.app.service.main.adapter.outside.widget.LungHealthyData;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LungHealthActivity extends CommonActivity {

	/**
	 * Values for Message.what, sent by LoadingThread and switched on in LungHealthHandler; any
	 * other value is ignored.
	 */
	public static final int MESSAGE_DATA = 200;
	public static final int MESSAGE_FAILED = 100;
	private ListView lung_health_listView;
	private TextView Tv_preservation;
	public LoadingThread threadLoad;
	private TwinklingRefreshLayout twink_refresh_layout;
	private String lungHealthSn;
	/**
	 * The 1-based number of the next page to request. A pull-down resets it to 1 and each
	 * successful response adds one, so after the first load it is 2.
	 */
	private int currentPage = 1;

	private int pageSize = 10;
	private List<LungHealthyData> lungHealthyDatas;
	private LungHealthAdapter lungHealthAdapter;
	private DevidePage devidePage;
	private LungData lungData;
	/**
	 * Total pages as reported by devidePage; pull-up loads run only while currentPage <=
	 * pageCount. It stays 0 until a response arrives with isBianHua set, which the first load has.
	 */
	private int pageCount;
	//关于请求状态
	//判断是向下拉 更新数据 还是添加数据
	private boolean isXiaLa = false;
	// 判断是否是 第一次 加载数据
	private boolean isLordMore = true;
	/**
	 * When true (the first load and every pull-down), the worker checks the record count in the
	 * response and updates pageCount; pull-up loads leave it false.
	 */
	private boolean isBianHua = true;

	private String user_id;
	private String phoneId;
	/**
	 * The last response envelope, kept so the failure branch can show its state message; after a
	 * thrown exception it may still hold an earlier response.
	 */
	private LungHealthyReadBean lungHealthyReadBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lung_health);
		TextView tv_title_text = (TextView) findViewById(R.id.tv_title_text);
		tv_title_text.setText(getString(R.string.lung_health));
		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		lung_health_listView = (ListView) findViewById(R.id.lung_health_listView);
		twink_refresh_layout = (TwinklingRefreshLayout) findViewById(R.id.twink_refresh_layout);
		Tv_preservation.setVisibility(View.GONE);
		lungHealthyDatas = new ArrayList<>();
		//关于用户的信息
		SharedPreferences sp = this.getSharedPreferences("userInfo", Context.MODE_APPEND);
		// The stored phone number is sent as the user id; missing keys give empty strings.
		String user_id = sp.getString("TEL_NUMBER", "");
		this.user_id = user_id;
		String phoneid = sp.getString("phoneid", "");
		this.phoneId = phoneid;
		// The device serial from the caller, sent unchanged with every page request.
		lungHealthSn = getIntent().getStringExtra("lungHealthSn");
		setLung_health_listView();
		setTwink_refresh_layout();
		loading();
	}

	private void init() {

	}

	private void setLung_health_listView() {
		// The adapter is built over lungHealthyDatas, the same list the handler clears on a
		// pull-down and checks for emptiness.
		lungHealthAdapter = new LungHealthAdapter(this, R.layout.item_lung_listview, lungHealthyDatas);
		lung_health_listView.setAdapter(lungHealthAdapter.getCommonAdapter());
	}

	/**
	 * twinkling 的设置
	 */
	private void setTwink_refresh_layout() {
		//进度条方式刷新
		ProgressLayout headerView = new ProgressLayout(this);
		twink_refresh_layout.setHeaderView(headerView);
		//底部加载视图
		LoadingView loadingView = new LoadingView(this);
		twink_refresh_layout.setBottomView(loadingView);
		//刷新过度滚动
		twink_refresh_layout.setOverScrollRefreshShow(false);
		//监听
		twink_refresh_layout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// Pull-down: reload from page 1 without the dialog, replace the list contents and
				// recheck the page count.
				isLordMore = false;
				isXiaLa = true;
				isBianHua = true;
				currentPage = 1;
				loading();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

				// Pull-up: request the next page and keep the known page count. Past the last page
				// no request is made and the footer is closed; with pageCount 3, the pull-up after
				// page 3 has loaded (currentPage 4) stops here.
				isLordMore = false;
				isXiaLa = false;
				isBianHua = false;
				System.out.println("pageCount--->" + pageCount);
				if (currentPage <= pageCount) {
					loading();
				} else {
					twink_refresh_layout.finishLoadmore();
					System.out.println("无更多数据--->");
				}
			}
		});

	}

	private void loading() {
		// isLordMore starts true and both refresh callbacks clear it, so the blocking dialog
		// appears only for the load started from onCreate.
		if (isLordMore) {
			mDialog = DialogFactory.creatRequestDialog(this,
					getString(R.string.loading));
			mDialog.show();
		}
		threadLoad = new LoadingThread();
		threadLoad.start();
	}

	private class LoadingThread extends Thread {

		@Override
		public void run() {
			Message msg = new Message();
			try {
				LungHealthReadWsdl lungHealthReadWsdl = new LungHealthReadWsdl();
				// Blocking web-service call with the page and size sent as strings, e.g. page "2"
				// and size "10" on the first pull-up.
				lungHealthyReadBean = lungHealthReadWsdl.dows(user_id, phoneId, String.valueOf(currentPage), String
						.valueOf(pageSize), lungHealthSn);
				// Stored in the field the handler reads later. Any exception here, such as from a
				// null envelope, ends in MESSAGE_FAILED, and so does a response without a list.
				lungData = (LungData) lungHealthyReadBean.getCommonData()
						.getData();
				if (lungData != null && lungData.list != null) {
					System.out.println("lungHealthyReadBean-count-->" + lungData.count);
					if (isBianHua) {
						System.out.println("isLordMore--->");
						//判断是否在变化
						if (null != devidePage) {
							// An existing divider is updated only when the record count has
							// changed, so pageCount follows records added or removed since the
							// last load.
							Integer count = lungData.count;
							if (devidePage.getRecordCount() != count.intValue()) {
								devidePage.setRecordCount(count);
								pageCount = devidePage.getPageCount();
							}
						}
						// On the first response the divider is built from pageSize, the reported
						// count and the current page.
						if (null == devidePage) {
							Integer count = lungData.count;
							devidePage = new DevidePage(pageSize, count, currentPage);
							pageCount = devidePage.getPageCount();
						}
					}
					// The page goes to the adapter in the handler, on the main thread, so the list
					// never sees its adapter change before it is told.
					// Advanced only after a successful response, so a failed page is requested
					// again on the next pull-up.
					currentPage += 1;
					msg.what = MESSAGE_DATA;
					handler.sendMessage(msg);
				} else {
					msg.what = MESSAGE_FAILED;
					handler.sendMessage(msg);
				}
			} catch (Exception e) {
				Log.i("LungHealthActivity", String.valueOf(e.getMessage()));
				LodingClose = 0;
				msg.what = MESSAGE_FAILED;
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Messages hold this handler, and it holds the activity only weakly, so a pending worker
	 * message does not keep the activity alive.
	 */
	LungHealthHandler handler = new LungHealthHandler(this);

	static class LungHealthHandler extends Handler{

		WeakReference<LungHealthActivity> lungHealthActivity;

		LungHealthHandler(LungHealthActivity activity){
			lungHealthActivity = new WeakReference<LungHealthActivity>(activity);
		}
		@Override
		public void handleMessage(Message msg) {
			LungHealthActivity  theActivity = lungHealthActivity.get();
			switch (msg.what) {
				case MESSAGE_DATA:
					// 数据请求成功
					theActivity.twink_refresh_layout.finishRefreshing();
					theActivity.twink_refresh_layout.finishLoadmore();
					//更新数据 显示
					if (theActivity.isXiaLa) {
						// A pull-down empties the shared list first, so page 1 replaces the old
						// rows instead of following them.
						theActivity.lungHealthyDatas.clear();
					}
					// Takes the page from the activity's lungData field, which the worker wrote
					// before posting; the empty check below reads lungHealthyDatas, the list the
					// adapter was built over.
					theActivity.lungHealthAdapter.setDatas(theActivity.lungData.list);
					theActivity.lungHealthAdapter.notifyDataSetChanged();
					if (theActivity.mDialog != null) {
						theActivity.mDialog.dismiss();
					}
					if (theActivity.lungHealthyDatas.size() == 0) {
						ToastUtil3.showToast(theActivity, "没有数据");
					}
					break;
				case MESSAGE_FAILED:
					// 数据请求失败
					theActivity.twink_refresh_layout.finishRefreshing();
					theActivity.twink_refresh_layout.finishLoadmore();
					if (theActivity.mDialog != null) {
						theActivity.mDialog.dismiss();
					}
					// Null only if no response has ever arrived; the failure then shows nothing
					// beyond the closed indicators.
					if (theActivity.lungHealthyReadBean != null) {
						ToastUtil3.showToast(theActivity, "" + theActivity.lungHealthyReadBean.getStateMsg());
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Takes a View so it fits the click-handler form; it just closes the activity.
	 */
	public void finish(View v) {
		this.finish();
	}
}
