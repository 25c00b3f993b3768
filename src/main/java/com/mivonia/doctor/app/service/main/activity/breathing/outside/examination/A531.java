/*
 * Lets a doctor edit their own profile: it reads the profile from a web service, lets the user
 * replace the head and practicing-certificate images, and saves the edited fields with any picked
 * images. initView binds the views and calls loadingRead, whose LoadingThreadRead makes the read
 * or the save call, chosen by distinguish, and posts to loadingmhandlerRead on the main thread. A
 * picked image goes from onActivityResult through downloadRun and setImage off the main thread to
 * loadingmhandlerr. distinguishpic names the target image, and LOAD blocks picks and submits until
 * the new image is shown.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.examination.A531PreservationBean;
import com.mivonia.doctor.app.service.base.entity.examination.A531ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.util.outside.Base64File;
import com.mivonia.doctor.app.service.base.util.outside.ImageTools;
import com.mivonia.doctor.app.service.base.util.outside.RoundImageView;
import com.mivonia.doctor.app.service.base.wsdl.examination.A531PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.examination.A531ReadWsdl;
import com.mivonia.doctor.app.service.main.activity.breathing.outside.A201_ChoosePhoto;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class A531 extends CommonActivity {
	private EditText Ed_name, Ed_certificateCd, Ed_tel, Ed_email,
			Ed_introduction;
	private LinearLayout IvHeadLy;
	private Button Btn_submit;
	private TextView Tv_level;
	private RoundImageView IvHead;
	private ProgressBar item_pic_progress;
	private ImageView Iv_practicing_certificate;
	boolean isUpLoadLogo = false;
	private String picUrl = "", name, user_id, phoneId, level,certificateCd,tel,
			email, certificateImageFile, headImageFile,introduction;
	private View Lyt_certificateImageFile;
	private Bitmap bitmapz = null;
	/**
	 * True when no picked image is being processed. onActivityResult sets it false and
	 * loadingmhandlerr sets it back to true; while it is false, both image rows and the submit
	 * button only show a wait toast.
	 */
	private boolean LOAD = true;
	/**
	 * Chooses the call LoadingThreadRead makes: true reads the profile, false saves it. It starts
	 * true and only the submit click changes it, to false, so every later loadingRead in this
	 * activity saves.
	 */
	private Boolean distinguish = true;
	/**
	 * True when the head image was tapped, false for the certificate image, and null until either
	 * is tapped. onActivityResult, setImage and loadingmhandlerr read it to route the picked file.
	 */
	private Boolean distinguishpic = null;
	private A531ReadBean readbean;
	private A531PreservationBean Preservationbean;
	private static final int CROP_PICTURE = 0;
	/**
	 * Divisor applied to rotated images: a 4000x3000 photo becomes 2000x1500 before rotation.
	 */
	private static final int SCALE = 2;
	/**
	 * Result code that onActivityResult treats as a cancelled pick.
	 */
	private static final int CANCEL = 404;
	/**
	 * Base64 text of the picked head image (mediaData) and certificate image (mediaData2), with
	 * matching extensions below. setImage fills them and the save call sends them; they stay null
	 * when nothing was picked.
	 */
	private String mediaData,mediaData2;
	private String fileExtion,fileExtion2;
	/**
	 * Form values for the save call. The map lives as long as the activity, so a value put by an
	 * earlier click stays in it even when a later click stops at a validation error.
	 */
	private Map<String, String> c400s004Info =new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a531);
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"userInfo", Context.MODE_APPEND);
		// The stored phone number is sent as the user id in both web-service calls.
		user_id = sharedPreferences.getString("TEL_NUMBER", "");
		phoneId = sharedPreferences.getString("phoneid", "");
		initView();
		IvHeadLy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// distinguishpic must be set before the picker starts, because onActivityResult
				// cannot tell which row was tapped.
				if (LOAD) {
					distinguishpic = true;
					Intent intent = new Intent(A531.this,
							A201_ChoosePhoto.class);
					startActivityForResult(intent, CROP_PICTURE);
				} else {
					ToastUtil3.showToast(A531.this, "加载中，请稍重试！");
				}

			}
		});
		
	}

	public void initView() {
		((TextView) findViewById(R.id.tv_title_text)).setText("修改医生信息");
		// 基本信息
		IvHeadLy = (LinearLayout) findViewById(R.id.iv_head_layout);
		IvHead = (RoundImageView) findViewById(R.id.iv_head);
		item_pic_progress = (ProgressBar) findViewById(R.id.item_pic_progress);
		item_pic_progress.setVisibility(View.GONE);
		Ed_name = (EditText) findViewById(R.id.ed_name);
		Tv_level = (TextView) findViewById(R.id.tv_level);
		Ed_certificateCd = (EditText) findViewById(R.id.ed_certificateCd);
		Iv_practicing_certificate = (ImageView) findViewById(R.id.iv_practicing_certificate);
		Lyt_certificateImageFile = findViewById(R.id.lyt_certificateImageFile);
		Lyt_certificateImageFile.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (LOAD) {
					distinguishpic = false;
					Intent intent = new Intent(A531.this,
							A201_ChoosePhoto.class);
					startActivityForResult(intent, CROP_PICTURE);
				} else {
					ToastUtil3.showToast(A531.this, "加载中，请稍重试！");
				}

			}
		});
		Ed_tel = (EditText) findViewById(R.id.ed_tel);
		Ed_email = (EditText) findViewById(R.id.ed_email);
		Ed_introduction = (EditText) findViewById(R.id.ed_introduction);
		Btn_submit = (Button) findViewById(R.id.btn_submit);
		Btn_submit.setOnClickListener(mClick);
		// Loads the current profile as soon as the views are bound; distinguish is still true at
		// this point.
		loadingRead();
	}

	/**
	 * 加载或提交数据
	 */
	public void loadingRead() {
		mDialog = DialogFactory.creatRequestDialog(A531.this,
				getString(R.string.loading));
		mDialog.show();
		threadLoadRead = new LoadingThreadRead();
		threadLoadRead.start();
	}

	/**
	 * 提交加载
	 */
	public OnClickListener mClick = new OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.btn_submit:
				// Switches every later load to the save call before any check runs, so this holds
				// even when a check below fails.
				distinguish = false;
				name = Ed_name.getText().toString().trim();
				// Checks run in order name, certificate number, phone, email; the first failure
				// shows a toast and stops, with the earlier values already in c400s004Info.
				if ("".equals(name) || name == null) {
					ToastUtil3.showToast(A531.this, "请输入姓名！");
				} else {
					c400s004Info.put("name", name);
					certificateCd = Ed_certificateCd.getText().toString().trim();
					if ("".equals(certificateCd) || certificateCd == null) {
						ToastUtil3.showToast(A531.this, "请输入职业证号！");
					}else {
						c400s004Info.put("certificateCd", certificateCd);
						tel = Ed_tel.getText().toString().trim();
						// A phone number is rejected only when it is non-empty and shorter than 7
						// characters: "12345" is rejected, while "" and "1234567" are stored.
						if(tel.length()<7&&"".equals(tel)==false&&tel!=null)
						{
							ToastUtil3.showToast(A531.this, "请确认手机号！");
						}
						else{
							c400s004Info.put("tel", tel);
							email = Ed_email.getText().toString().trim();
							// An empty email is stored as "" without a format check; a non-empty
							// one must pass isEmail.
							if ("".equals(email) || email == null) {
								c400s004Info.put("email", email);
							} else {
								if (!isEmail(email)) {
									ToastUtil3.showToast(A531.this, "邮箱格式不正确，请重新输入!");
									// Leaves the switch, so the introduction is not read and
									// nothing is submitted.
									break;
								} else {
									c400s004Info.put("email", email);
								}
								
							}
							introduction = Ed_introduction.getText().toString().trim();
							c400s004Info.put("introduction", introduction);
							// Submits only when no picked image is still being processed, so the
							// image data and extensions are complete.
							if (LOAD) {
								loadingRead();
							} else {
								ToastUtil3.showToast(A531.this,"加载中，请稍重试！");
							}
						
						}
					}
				}
				break;
			default:
				break;
			}
		}
	};
	public LoadingThreadRead threadLoadRead;

	public class LoadingThreadRead extends Thread {
		@Override
		public void run() {
			Message message = new Message();
			try {
				if(distinguish)
				{
					A531ReadWsdl readling = new A531ReadWsdl();
					readbean = readling.dows(user_id, phoneId);
				}
				else{
					A531PreservationWsdl readling = new A531PreservationWsdl();
					// The save call sends both images' data and extensions with the form map;
					// values are null for an image that was not picked.
					Preservationbean=readling.dows(user_id, phoneId, mediaData, fileExtion, mediaData2, fileExtion2, c400s004Info);
				}
				loadingmhandlerRead.sendMessage(message);
			} catch (Exception e) {
				Log.i("A531",String.valueOf(e.getMessage()));
				// Setting LodingClose to 0 lets the handler dismiss the dialog; the bean for this
				// call keeps its previous value.
				LodingClose = 0;
				loadingmhandlerRead.sendMessage(message);
			}
		}
	}

	@SuppressLint("HandlerLeak")
	Handler loadingmhandlerRead = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				// The dialog is dismissed after a failed call or when readbean has a non-empty
				// state code. This check reads readbean even after a save, so it uses the bean
				// from the earlier read.
				if(LodingClose == 0 || !""
						.equals(readbean
								.getStateCode())){mDialog.dismiss();}
				if(distinguish)
				{
					// State code "0" means success; any other code shows the server's message.
					if("0".equals(readbean.getStateCode())){
						//基本信息
						name=(String) readbean.getUserInfo().get("name");
						Ed_name.setText(name);
					
						headImageFile=(String) readbean.getUserInfo().get("headImageFile");
						imageLoader.init(ImageLoaderConfiguration.createDefault(A531.this));
						if("".equals(headImageFile)||headImageFile == null){}else{
							imageLoader.displayImage(headImageFile, IvHead,options, animateFirstListener);
						}
						level=(String) readbean.getUserInfo().get("level");
						// Codes "1" to "5" map to fixed rank titles; any other value, for example
						// "6", is shown as it arrives.
						if("1".equals(level)){
							Tv_level.setText("主任医师");
						}else if("2".equals(level)){
							Tv_level.setText("副主任医师");
						}else if("3".equals(level)){
							Tv_level.setText("主治医师");
						}else if("4".equals(level)){
							Tv_level.setText("住院医生");
						}else if("5".equals(level)){
							Tv_level.setText("实习生");
						}
						else{
							Tv_level.setText(level);
						}
						
						certificateCd=(String) readbean.getUserInfo().get("certificateCd");
						Ed_certificateCd.setText(certificateCd);
						tel=(String) readbean.getUserInfo().get("tel");
						Ed_tel.setText(tel);
						email=(String) readbean.getUserInfo().get("email");
						Ed_email.setText(email);
						certificateImageFile=(String) readbean.getUserInfo().get("certificateImageFile");
						if("".equals(certificateImageFile)||certificateImageFile == null){}else{
							imageLoader.displayImage(certificateImageFile, Iv_practicing_certificate,options, animateFirstListener);
						}
						introduction=(String) readbean.getUserInfo().get("introduction");
						Ed_introduction.setText(introduction);
					}else{
						ToastUtil3.showToast(A531.this,readbean.getStateMsg());
					}

				}else{
					// A successful save opens A501 and closes this screen; a failed one stays so
					// the user can correct the fields and resubmit.
					if("0".equals(Preservationbean.getStateCode())){
						//提交成功提示，并跳转
						ToastUtil3.showToast(A531.this, Preservationbean.getStateMsg());
						Intent intent=new Intent(A531.this,A501.class);
						startActivity(intent);
						finish();
					}else{
						//提交失败
						ToastUtil3.showToast(A531.this, Preservationbean.getStateMsg());
					}
				}
			} catch (Exception e) {
				// Any exception here, such as a null bean after a failed call, is only logged, and
				// the screen keeps its current content.
				Log.i("------",String.valueOf(e.getMessage()));
			}
			
		}
	};

	/**
	 * 图片加载
	 */
	Runnable downloadRun = new Runnable() {
		public void run() {
			setImage(picUrl);
			Message message = new Message();
			loadingmhandlerr.sendMessage(message);
		}
	};

	Handler loadingmhandlerr = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				// Shows the processed bitmap in the row that started the pick, then sets LOAD back
				// to true.
				if (distinguishpic) {
					IvHead.setImageBitmap(ImageTools.comp(bitmapz));
					item_pic_progress.setVisibility(View.GONE);
					IvHead.setVisibility(View.VISIBLE);
					LOAD = true;
				} else {
					Iv_practicing_certificate.setImageBitmap(ImageTools
							.comp(bitmapz));
					LOAD = true;
				}
			} catch (Exception e) {
				Log.i("图片处理！", String.valueOf(e.getMessage()));
			}
		};
	};

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked: any result other than CANCEL is taken as a picked photo
		// whose path is in the "pathurl" extra. A null data intent throws on the next line, and
		// LOAD then stays unchanged.
		if(resultCode != CANCEL){
			try {
				picUrl = data.getStringExtra("pathurl");
				if (distinguishpic) {
					item_pic_progress.setVisibility(View.VISIBLE);
					IvHead.setVisibility(View.GONE);
				}
				LOAD = false;
				new Thread(downloadRun).start();
			} catch (Exception e) {
				Log.i("", String.valueOf(e.getMessage()));
			}
	}
	}
	/**
	 * 设置图片
	 * 
	 * @param urlimg 图片路径
	 */
	public void setImage(String urlimg) {
		try {
			Message message = new Message();
			// The EXIF angle picks the path. A rotated photo is halved and passed to
			// ImageTools.zoomBitmapRotate with that angle, and an unrotated one goes through
			// ImageTools.comp. An undecodable file with angle 0 returns early, leaving the earlier
			// data and extension.
			int angle = getExifOrientation(urlimg);
			final Bitmap bitmap = BitmapFactory.decodeFile(urlimg);
			if (angle != 0) {
				Bitmap newBitmap = ImageTools.zoomBitmap(bitmap,
						bitmap.getWidth() / SCALE, bitmap.getHeight() / SCALE);
				bitmapz = ImageTools.zoomBitmapRotate(newBitmap,
						newBitmap.getWidth(), newBitmap.getHeight(), angle);
			} else {
				if (bitmap != null) {
					try {
						bitmapz = ImageTools.comp(bitmap);
					} catch (Exception e) {
					}
				} else {
					return;
				}
			}
			String str = urlimg;
			// the extension is the text after the last dot: "/sd/p.jpg" gives "jpg".
			String[] parts = str.split("\\.");
			// A path without a dot splits into one part, so "/sd/photo" stores the whole path as
			// the extension.
			if(distinguishpic){
				fileExtion = parts[parts.length - 1];
			}else{
				fileExtion2 = parts[parts.length - 1];
			}
			
			try {
				if(distinguishpic){
					// The Base64 text is built from the path urlimg alone; bitmapz is not passed
					// to it.
					mediaData = Base64File.toBase64Code(urlimg);
				}else{
					mediaData2 = Base64File.toBase64Code(urlimg);
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			if (bitmap != null) {
				bitmap.recycle();
			}
			loadingmhandlerr.sendMessage(message);
		} catch (Exception e) {
			Log.i("---", String.valueOf(e.getMessage()));
		}

	}

	/**
	 * 获取图片旋转角度
	 * 
	 * @param filepath 图片路径
	 * @return 旋转角度
	 */
	private int getExifOrientation(String filepath) {
		// Returns 0 when the file cannot be read, has no orientation tag, or has any value other
		// than the three rotation constants; ORIENTATION_ROTATE_90, for example, gives 90.
		int degree = 0;
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(filepath);
		} catch (IOException ex) {
		}
		if (exif != null) {
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, -1);
			if (orientation != -1) {
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;

				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;

				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				}

			}
		}
		return degree;
	}

	/**
	 * 返回按钮
	 * 
	 * @param view
	 */
	public void finish(View view) {
		// Closes the screen only while the network is available; otherwise it shows the offline
		// message and stays.
		if (isNetworkAvailable(this)) {
			finish();
		} else {
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
		}
	}
	
		/**
		 * 点击空白处，键盘消失
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent ev) {
			// Only ACTION_DOWN is inspected, and every event is still passed on, so the tap
			// reaches its target.
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				View v = getCurrentFocus();
				if (isShouldHideKeyboard(v, ev)) {
					hideKeyboard(v.getWindowToken());
				}
			}
			return super.dispatchTouchEvent(ev);
		}

		private boolean isShouldHideKeyboard(View v, MotionEvent event) {
			// Asks to hide the keyboard only for a focused EditText and a touch strictly outside
			// its bounds. For a field at (100, 200) sized 300x50, a touch at (50, 220) hides it
			// and one at (150, 220) does not; a touch on the edge counts as outside.
			if (v != null && (v instanceof EditText)) {
				int[] l = { 0, 0 };
				v.getLocationInWindow(l);
				int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
						+ v.getWidth();
				if (event.getX() > left && event.getX() < right
						&& event.getY() > top && event.getY() < bottom) {
					return false;
				} else {
					return true;
				}
			}
			return false;
		}

		private void hideKeyboard(IBinder token) {
			if (token != null) {
				InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				im.hideSoftInputFromWindow(token,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}

}
