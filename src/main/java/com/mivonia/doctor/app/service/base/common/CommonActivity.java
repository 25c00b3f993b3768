/*
 * Base Activity for the app's screens. onCreate stores the application context in a static field
 * that getContext hands to other classes, and the instance helpers (toasts, call and mail intents,
 * the share) use this activity as their Context. Static helpers check connectivity, filter numeric
 * input in an EditText, and test ID card, mobile and email strings with regular expressions.
 * examination asks A146ReadWsdl for a patient's history and reports whether anything came back.
 * share2weixin first checks whether the chat app is installed, then stops, warns, or sends that
 * app a text intent carrying a link it builds.
 */
package com.mivonia.doctor.app.service.base.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.mivonia.doctor.app.service.base.constant.IConstant;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.regex.Pattern;

/**
 * 所有画面的父类
 * 
 * Holds what every screen shares: the loading dialog, toasts, the network check, input checks,
 * the image loader settings (taken from IConstant) and the WeChat share.
 */
public class CommonActivity extends Activity {

	/** 程序内的列表项ITEM-0～9 (IConstant) **/
	public static String PAMAM_STR_ZERO = IConstant.PAMAM_STR_ZERO;
	/**
	 * These values are copied from IConstant when the class loads, and the fields are not final.
	 * Reassigning one here does not change IConstant.
	 */
	public static String PAMAM_STR_ONE = IConstant.PAMAM_STR_ONE;
	public static String PAMAM_STR_TWO = IConstant.PAMAM_STR_TWO;
	public static String PAMAM_STR_THREE = IConstant.PAMAM_STR_THREE;
	public static String PAMAM_STR_FOUR = IConstant.PAMAM_STR_FOUR;
	public static String PAMAM_STR_FIVE = IConstant.PAMAM_STR_FIVE;
	public static String PAMAM_STR_SIX = IConstant.PAMAM_STR_SIX;
	public static String PAMAM_STR_SEVEN = IConstant.PAMAM_STR_SEVEN;
	public static String PAMAM_STR_EIGHT = IConstant.PAMAM_STR_EIGHT;
	public static String PAMAM_STR_NINE = IConstant.PAMAM_STR_NINE;

	/** 图片加载 (IConstant) **/
	public ImageLoadingListener animateFirstListener;
	/**
	 * ImageLoader.getInstance returns the library's single shared instance, so every activity uses
	 * the same loader.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * This is static and shared by all screens. It points at the IConstant options object itself,
	 * so a change to that object affects every screen.
	 */
	public static DisplayImageOptions options = IConstant.options;

	/** 进度条对话框 **/
	public Dialog mDialog;
	/** 加载线程失败时置0，进度条随之关闭 **/
	public int LodingClose = 1;
	/** 是否游客登陆 ("0" 非游客) **/
	public String judeyk;
	/** 微信安装状态 ("2" 未安装) **/
	public String install;

	/** 退出登录相关标志，登录画面打开时复位 **/
	public static int EXIT_LOGOUT = 0;
	public static boolean EXIT_LOGOUT_BOOLE = false;
	public static boolean LOG_OUT = false;

	/** 当前应用的Context **/
	private static Context context;

	/** 微信 **/
	private static final String WEIXIN_PACKAGE = "com.tencent.mm";
	private static final String WEIXIN_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
	private static final String WEIXIN_TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
	private static final String SHARE_URL = "http://www.vendor.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is stored rather than this, so the static field does not hold on
		// to a finished activity. Each later onCreate stores the same application object again.
		context = getApplicationContext();
	}

	/**
	 * Returns null if called before any CommonActivity has run onCreate.
	 */
	public static Context getContext() {
		return context;
	}

	public void ToastText(String text) {
		// Shows a short toast tied to this activity. Use ToastUtil3 when a new message should
		// replace the one already showing.
		ToastText(text, Toast.LENGTH_SHORT);
	}

	public void ToastText(String text, int duration) {
		Toast.makeText(this, text, duration).show();
	}

	/**
	 * 网络是否连接
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService may return null, and that case is treated as no network.
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null active network and a network that exists but is not connected both give false.
		return info != null && info.isConnected();
	}

	/**
	 * 数值输入：小数点后最多两位，"."开头补"0"，"0"后只能跟"."
	 */
	public static void setPricePoints(final EditText editText) {
		// Only onTextChanged does any work. The other two callbacks are empty because the
		// interface requires them.
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Three rules run in a fixed order on each change, and each one works on the
				// result of the one before.
				String str = s.toString();
				String fixed = str;
				int point = str.indexOf(".");
				// Example: in "12.345" the point is at index 2 and 6-1-2 = 3 digits follow it, so
				// the text is cut at point+3, giving "12.34".
				if (point >= 0 && str.length() - 1 - point > 2) {
					fixed = str.substring(0, point + 3);
				}
				// This runs after truncation, so ".123" first becomes ".12" and then "0.12".
				if (fixed.startsWith(".")) {
					fixed = "0" + fixed;
				}
				// A leading 0 may only be followed by a point. "05" and "00" both shrink to "0",
				// while "0.5" stays as it is.
				if (fixed.startsWith("0") && fixed.length() > 1 && fixed.charAt(1) != '.') {
					fixed = fixed.substring(0, 1);
				}
				// setText fires this callback again, so rewriting only when a rule changed
				// something matters. On that second pass the fixed text gets through every rule
				// unchanged and no further setText happens. setSelection puts the cursor back at
				// the end of the shortened text.
				if (!fixed.equals(str)) {
					editText.setText(fixed);
					editText.setSelection(fixed.length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * 身份证号格式：15位数字，或17位数字加数字/X
	 */
	public static boolean regular(String idCardNum) {
		// Null gives false before any matching. The pattern accepts either 15 digits, or 17 digits
		// followed by a digit or an X in either case. It is anchored, so longer strings fail. Only
		// the format is tested.
		return idCardNum != null
				&& Pattern.matches("^(\\d{15}|\\d{17}[0-9Xx])$", idCardNum);
	}

	/**
	 * 手机号格式：1开头的11位数字
	 */
	public static boolean isMobileNO(String mobiles) {
		// The number must be exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. A
		// number starting with 12 fails, and so does one containing spaces.
		return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
	}

	/**
	 * 邮箱格式
	 */
	public static boolean isEmail(String email) {
		return email != null
				&& Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
	}

	/**
	 * 拨打电话
	 */
	public void callphone(String phone) {
		// ACTION_CALL places the call directly rather than opening the dialer, which needs the
		// CALL_PHONE permission. phone goes into the tel: URI unchanged.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
		startActivity(intent);
	}

	/**
	 * 发送邮件
	 */
	public void sendMail(String email) {
		// ACTION_SENDTO with a mailto: URI restricts the handlers offered to mail apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
		startActivity(intent);
	}

	/**
	 * 患者是否有设置历史 (A146ReadWsdl)
	 */
	public static boolean examination(String user_id, String phoneId,
			String patientId, String type) {
		A146ReadBean bean = new A146ReadWsdl().dows(user_id, phoneId, patientId, type);
		// This counts as history only when the state code is "0" and the list is both non-null and
		// non-empty. An empty list gives false.
		return "0".equals(bean.getStateCode()) && bean.getList() != null
				&& bean.getList().size() > 0;
	}

	/**
	 * 微信分享本页面的链接
	 * 
	 * @param flag
	 *            0 好友，1 朋友圈
	 * @param install
	 *            "2" 只查看微信是否安装（结果放入install），其它值：分享
	 * @param type
	 *            "0" 院内，"1" 院外
	 */
	public void share2weixin(int flag, String page_name, String patientId,
			String phoneId, String user_id, String clinicDiscd,
			String install, String type) {
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent. The outcome
			// is saved as "1" or "2" in the field this.install, which is separate from the install
			// parameter of the same name.
			getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
			this.install = "1";
		} catch (PackageManager.NameNotFoundException e) {
			this.install = "2";
		}
		// A parameter value of "2" means check only. The field is already updated at this point,
		// so the caller reads this.install afterwards and nothing is sent.
		if ("2".equals(install)) {
			return;
		}
		// If the app is missing, the user gets a toast and no intent is started.
		if ("2".equals(this.install)) {
			ToastText("您还没有安装微信");
			return;
		}
		// A type of "0" selects the first path segment, and any other value selects the second.
		// The install value in the query is the parameter, which can never be "2" by this point.
		String url = SHARE_URL + ("0".equals(type) ? "doctorAPP_wsdl/" : "appservice/")
				+ page_name + "?patientId=" + patientId + "&phoneId=" + phoneId
				+ "&user_id=" + user_id + "&clinicDiscd=" + clinicDiscd
				+ "&install=" + install + "&type=" + type;
		Intent intent = new Intent(Intent.ACTION_SEND);
		// A flag of 0 targets the friend share screen. Any other value targets the timeline
		// screen.
		intent.setComponent(new ComponentName(WEIXIN_PACKAGE,
				flag == 0 ? WEIXIN_FRIEND : WEIXIN_TIMELINE));
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, url);
		startActivity(intent);
	}

	/**
	 * 只保留一个Toast，新的出现时旧的取消
	 */
	public static class ToastUtil3 {
		/**
		 * One static slot holds the last toast for the whole process.
		 */
		private static Toast mToast;

		public static void showToast(Context context, String text) {
			// The previous toast is cancelled before a new one is made, so messages do not stack
			// up. The application context is used so the static field keeps no activity alive.
			if (mToast != null) {
				mToast.cancel();
			}
			mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
			mToast.show();
		}

		public static void showToast(Context context, int resId) {
			// The string is looked up with the caller's context and then takes the same path as
			// the text overload.
			showToast(context, context.getString(resId));
		}
	}
}
