package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ShortMessageWsdl;
import java.util.ArrayList;
import java.util.List;

public class A516 extends CommonActivity {

	private LayoutInflater inflater;

	A146ShortMessageBean ShortMessageBean;

	public String TextKey;

	private List<String> list = new ArrayList<String>();

	private ArrayList<String> pattern = new ArrayList<String>();

	private List<String> settingInfoValue = new ArrayList<String>();

	/**
	 * 线程处理
	 */

	public class LoadingThreadpreservation extends Thread {
		@Override
		public void run() {
			// One empty message is sent on success and on failure alike, so the handler always
			// hears back and must judge the outcome itself.
			Message message = new Message();
			try {
				A146ShortMessageWsdl pevelation = new A146ShortMessageWsdl();
				// This runs off the UI thread; read ShortMessageBean in the handler, not right
				// after start().
				ShortMessageBean = pevelation.dows(user_id,phoneId);

				loadingmhandlerpreservation.sendMessage(message);
			} catch (Exception e) {
				Log.i("A101", e.getMessage());
				// On failure ShortMessageBean keeps its earlier value, which may be null.
				LodingClose = 0;
				loadingmhandlerpreservation.sendMessage(message);

			}
		}
	}

	private class ViewHolder {
		private TextView key;
		private TextView value;
		private TextView unit;
		private TextView Tv_imageview;
		private TextView Tv_line;
		private View Lyt_image;

		private View OpenonClick;
	}

	public class DataAdapter extends BaseAdapter {
		public DataAdapter() {
			inflater = LayoutInflater.from(A516.this);
		}

		@Override
		public int getCount() {
			return settingInfoValue.size();
		}

		@Override
		public Object getItem(int position) {
			return settingInfoValue.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}

	/**
	 * 内部显示
	 * 
	 */
	public class InsideAdapter extends BaseAdapter {
		public InsideAdapter() {
			// Both adapters write the one shared inflater field.
			inflater = LayoutInflater.from(A516.this);
		}

		@Override
		public int getCount() {
			// TextKey "模式" selects pattern, any other value (null too) selects list; getItem and
			// getView repeat this test and must stay in step.
			return "模式".equals(TextKey) ? pattern.size() : list.size();
		}

		@Override
		public Object getItem(int position) {
			return "模式".equals(TextKey) ? pattern.get(position) : list .get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView,ViewGroup parent) {
			// A recycled row carries its holder in the tag, so findViewById runs once per inflated
			// row.
			ViewHoldeInside holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_a146_inside,parent, false);
				holder = new ViewHoldeInside();

				holder.content = (TextView) convertView
						.findViewById(R.id.nubmer);

				convertView.setTag(holder);
			} else {
				holder = (ViewHoldeInside) convertView.getTag();
			}

			if ("模式".equals(TextKey)) {
				holder.content.setText(pattern.get(position));
			} else {
				holder.content.setText(list.get(position));
			}

			return convertView;
		}

	}

	private String user_id;

	private String phoneId;

	private class ViewHoldeInside {

		private TextView content;
	}

}
