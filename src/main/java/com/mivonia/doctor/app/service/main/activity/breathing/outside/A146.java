/*
 * Shows one patient's breathing-device settings as rows and, unless the screen was opened
 * read-only, lets the user edit them and submit them after an SMS code check. In read-only mode
 * onCreate parses the historicalmodel extra into rows. Otherwise loading() starts LoadingThread,
 * and its reply reaches loadingmhandler, which fetches the device's mode models, runs
 * order(String) for each enabled mode, fills the rows from order() or from the current mode's
 * defaults, and binds DataAdapter. The row lists settingInfoKey, settingInfoValue, Min, Max,
 * Adjustment and Unit are shared by the handlers, the picker and the save thread, and are always
 * read together by index. Saving goes through the checks in mClickListener, then
 * LoadingThreadpreservation, the code dialog in loadingmhandlerpreservation case 0,
 * LoadingThreadSave, and finally case 1 with the save result.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001titrationModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ShortMessageWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.annotation.SuppressLint;
import android.os.Handler;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001DTORsp;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PatternWsdl;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import java.util.LinkedHashMap;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PreservationWsdl;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import java.math.BigDecimal;

/**
 * Screen that reads A146 records and requests a short message through web-service calls on worker
 * threads. Results come back to the UI thread through handlers.
 *
 * Screen that lists a device's breathing settings. Rows come either from the last saved settings
 * or, failing that, from the defaults of the device's current mode. The adapter is rebuilt at the
 * end of every load.
 *
 * Shows one patient's device settings. When the judge extra is "true", the settings come from the
 * historicalmodel extra and are shown read-only. Otherwise they are fetched from the web service.
 *
 * Keeps, for each ventilator mode, the parameters that order(String) picks out in a fixed display
 * order, plus the names of the modes handled so far.
 *
 * The activity whose order() turns the last known settings into parallel lists for the active
 * mode: key, value, minimum, maximum, accuracy and unit. Which of the eight models supplies the
 * ranges depends on modes.
 *
 * Settings screen that shows ventilator parameters as rows of label, value and unit. When IntSetUp
 * is 1, tapping a row opens a picker and the picked text is written back into that row. Picking a
 * mode name replaces the whole row set with that mode's parameters.
 */
public class A146 extends CommonActivity {
	//用户ID
    private String user_id;
    //私有ID
    private String phoneId;
    //病历号
    private String patientId;
    //设备型号
    private String serial;
    //类型
    private String type;
    /**
     * Label of the set-up toggle. Its colour switches between #15627C and #737373 as IntSetUp
     * changes.
     */
    private TextView Tv_set_up;
    /**
     * Label of the history toggle. The history branch of mClickListener recolours it.
     */
    private TextView Tv_history;
    /**
     * Save button. It is hidden in read-only mode and routed to the tv_preservation case of
     * mClickListener.
     */
    private TextView Tv_preservation;
    /**
     * Clickable history area. Its background shows whether IntHistory is set.
     */
    private View Lyt_history;
    /**
     * Clickable set-up area. Taps on it are ignored when judge is "true".
     */
    private View Lyt_set_up;
    /**
     * Container that onCreate hides in both of its branches.
     */
    private View Lyt_set_up_one;
    /**
     * Outer list of setting rows. After each load it gets a new DataAdapter over the current
     * lists.
     */
    private ListView listView;
    private TextView nameTextView;
    /**
     * Patient name from the name extra. It is shown in the header and passed on to A146History and
     * A146_Read.
     */
    private String name;
    //最外层列表
    private DataAdapter dataAdapter;
    /**
     * Shared by DataAdapter and InsideAdapter. Each adapter's constructor reassigns it from this
     * activity, so the adapter built last supplies it.
     */
    private LayoutInflater inflater;
    /**
     * 1 turns on edit mode, showing input and arrow backgrounds and letting taps open the picker.
     * Any other value leaves rows read-only.
     */
    //设置上传选中几按钮
    private int IntSetUp = 0;
    //历史记录选才几键
    private int IntHistory = 0;
    /**
     * Mode reported by the read record. When the record has no last settings, it chooses which
     * mode's defaults fill the rows.
     */
    private String mode;
    //设置信息
    private ImageView Iv_set_up;
    //历史
    private ImageView Iv_history;
    /**
     * Index of the row whose picker is open. It is read by the item-click handler after the dialog
     * is shown.
     */
    //列表位置
    private int positionIndex = 0;
    //上传数据存储值
    private List<String> list = new ArrayList<String>();
	/**
	 * settingInfoValue, settingInfoKey, Min, Max, Adjustment and Unit are parallel lists, and
	 * index i in each describes the same row. Every add, remove or clear has to touch all six, or
	 * rows end up showing another setting's range, step or unit.
	 */
    //设置信息存储值
    private List<String> settingInfoValue = new ArrayList<String>();
    /**
     * Canonical camelCase keys in the active mode's slot order. Each slot adds at most one key per
     * pass, whichever spelling was found.
     */
    //设置信息键值
    private List<String> settingInfoKey = new ArrayList<String>();
    //记录存储值
    private List<String> settingInfoValues = new ArrayList<String>();
    //记录键值
    private List<String> settingInfoKeys = new ArrayList<String>();

    /**
     * Mode taken from the last-settings "Mode" entry, which selects the branch of order(). A value
     * matching none of the eight branches leaves only the Mode row in the lists.
     */
    private String modes;
    //里层列表
    private InsideAdapter inside;
    //A146读取
    private A146ReadBean bean;
    //A146保存
    private A146PreservationBean beansave;
    //短信
    A146ShortMessageBean ShortMessageBean;
    /**
     * Reader thread started by loading(). Each load creates a new one.
     */
    public LoadingThread threadLoad;
    /**
     * Save thread started by loadingThreadSave() from the OK button of the code dialog.
     */
    private LoadingThreadSave loadingThreadSave;
    /**
     * Code-request thread started by loadingpreservation() once the pressure checks pass.
     */
    public LoadingThreadpreservation threadLoadpreservation;
    /**
     * Phone number from the read record. It is shown in the code dialog, and an empty value makes
     * case 0 show the no-phone toast instead of the dialog.
     */
    private String phoneNumber; 
    /**
     * Code the user typed into the dialog. It is passed as the third argument of the save call.
     */
    private String messageNumber;
    /**
     * Code returned by the SMS service. LoadingThreadSave sends it under the identifyingCode key.
     */
    private String validateCode;
  
    /**
     * The judge extra. "true" selects the read-only history branch in onCreate and disables the
     * set-up toggle.
     */
    private String judge;
    /**
     * Ordered entries of the Auto-CPAP model, set by order("Auto-CPAP"). It stays null until that
     * call, so building Auto-CPAP defaults when that mode was not enabled throws inside the
     * surrounding try.
     */
    List<C337S001Base> autoCpapModelList;
    // 自动模式  S模式 呼吸机可调节参数设置
    List<C337S001Base> autoModelList;
    /*表示参数的list集合*/
    List<C337S001Base> autoSModelList;
    /**
     * Ordered CPAP entries, set by order("CPAP"). They are read when CPAP defaults are loaded or
     * picked.
     */
    List<C337S001Base> cpapModelList;
    /**
     * Ordered S entries. order("S") fills this after the handler may have appended a
     * backupVentilation entry to sModel.
     */
    List<C337S001Base> sModelList;
    /**
     * Ordered S/T entries from order("S/T"). Its vt, maxIpap and minIpap slots feed the Vt step
     * that follows the S/T default rows.
     */
    List<C337S001Base> stModelList;
    /**
     * Ordered T entries from order("T"). They are read when T defaults are loaded or picked from
     * the mode list.
     */
    List<C337S001Base> tModelList;
    /**
     * Ordered Titration entries from order("Titration"). They have no Vt slot, so no Vt step
     * follows Titration rows.
     */
    List<C337S001Base> titrationModelList;
    /**
     * Accumulators for order(String). Each call appends its picked entries here and then points
     * the matching ...List field at the same list object, so both names refer to one list.
     */
    List<C337S001Base> autoCpapModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> autoModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> autoSModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> cpapModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> sModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> stModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> tModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> titrationModelLists = new ArrayList<C337S001Base>();
    /**
     * Models from the pattern response, one per mode. order(String) reads their entries in slot
     * order, and order() looks up each row's range, step and unit in them.
     */
    private C337S001autoCpapModel autoCpapModel;
    /*表示当前参数集的Modelist*/
    private C337S001autoModel autoModel;
    private C337S001auto_sModel autoSModel;
    private C337S001cpapModel cpapModel;
    private C337S001sModel sModel;
    private C337S001stModel stModel;
    private C337S001tModel tModel;
    private C337S001titrationModel titrationModel;

    /**
     * Names of the enabled modes, in the order the handler checks them: Auto-S, S, CPAP, S/T, T,
     * Auto, Titration, Auto-CPAP. The list is cleared before each pattern fetch, and InsideAdapter
     * shows it when the tapped row is the mode row.
     */
    private ArrayList<String> pattern = new ArrayList<String>();
    /**
     * Parallel to settingInfoKey. Holds the upper bound used to build each row's numeric picker.
     */
    private ArrayList<String> Max = new ArrayList<String>();
    /**
     * Scratch list used while the rows are rebuilt to put an IPAP row before EPAP. It then
     * replaces Max.
     */
    private ArrayList<String> Maxs = new ArrayList<String>();
    /**
     * Parallel to settingInfoKey. Holds the lower bound, or one of the markers "Off/1" and
     * "Off/150", which select a fixed picker list instead of a counted range.
     */
    private ArrayList<String> Min = new ArrayList<String>();
    /**
     * Scratch copy of Min used by the IPAP-insertion rebuild, which then assigns it to Min.
     */
    private ArrayList<String> Mins = new ArrayList<String>();
    /**
     * Parallel to settingInfoKey. Holds the step the picker adds between Min and Max.
     */
    private ArrayList<String> Adjustment = new ArrayList<String>();
    /**
     * Scratch copy of Adjustment used by the IPAP-insertion rebuild, which then assigns it to
     * Adjustment.
     */
    private ArrayList<String> Adjustments = new ArrayList<String>();
    /**
     * Parallel to settingInfoKey. The units shown on screen come from the key in DataAdapter, not
     * from this list.
     */
    private ArrayList<String> Unit = new ArrayList<String>();
    /**
     * Scratch copy of Unit used by the IPAP-insertion rebuild, which then assigns it to Unit.
     */
    private ArrayList<String> Units = new ArrayList<String>();

    // 保存时提交的全部参数
    /**
     * 鼻塞CPAP机型 T机型 S机型 ST机型 AUTO机型 滴定机型 auto两水平机型记录	
     */
    Map<String, String> extTParameters = new HashMap<String, String>();

    /**
     * Last settings from the read record. The "Mode" entry and some backup entries are removed
     * before order() looks up each key by either of its spellings.
     */
    Map<String, String> LastSettingsMap = new HashMap<String, String>();

    /**
     * Set while scanning for an IPAP row after Vt is switched on. It is reset once the rows have
     * changed.
     */
    private Boolean record =false;
    /**
     * Set while scanning for a maxIpap row after Vt is switched off. It is reset after the
     * rebuild.
     */
    private Boolean recordd =false;

    /**
     * Label text of the last tapped row, exactly as shown on screen. "模式" makes InsideAdapter list
     * pattern instead of list, and the item handler uses the label to decide how to apply the
     * pick.
     */
    public String TextKey;
    public String TextValue;

    //存储参数值
    private int it_epap = -1;
    /**
     * Row indices of IPAP and minIpap found by the save check. -1 means the key has no row, and
     * the matching comparison is skipped.
     */
    private int it_ipap = -1;
    private int it_minIpap = -1;

    //短信接口
    public class LoadingThreadpreservation extends Thread {
		/**
		 * Requests an SMS code on a worker thread and reports back to loadingmhandlerpreservation
		 * with what 0.
		 */
		@Override
		public void run() {
			// what 0 sends the reply to the code-dialog case. The same message goes out on success
			// and on failure.
			Message message = new Message();
			message.what = 0;
            try{
            	A146ShortMessageWsdl wsdl = new A146ShortMessageWsdl();
            	// Stored in a field so the UI-thread handler can read it once the message arrives.
            	// If the call throws, the field keeps its earlier value.
            	ShortMessageBean = wsdl.dows(user_id, phoneId);
            	loadingmhandlerpreservation.sendMessage(message);
            }catch(Exception e){
            	//输出错误信息
            	Log.i("A101", String.valueOf(e.getMessage()));
            	//关闭进度条
            	LodingClose = 0;
            	// The message is sent on failure too, so the handler still closes the progress
            	// dialog and reports the missing result.
            	loadingmhandlerpreservation.sendMessage(message);
            }
		}
    }
    
    //A146读取
    public class LoadingThread extends Thread {
		/**
		 * Reads the record on a worker thread. The handler reads the bean field, not the message
		 * contents.
		 */
		@Override
		public void run() {
			// The handler ignores what, so an empty message is enough as a signal.
			Message message = new Message();
            try{
            	//读取A146记录接口
            	A146ReadWsdl wsdl = new A146ReadWsdl();
            	// The result is kept in bean. The arguments come from preferences and from the
            	// patient_id and type extras.
            	bean = wsdl.dows(user_id, phoneId, patientId, type);
            	// Unit text is stripped from the last-settings values here, before the handler
            	// runs, so order() reads bare numbers; for example "10cmH2O" becomes "10".
            	clearUit();
            	// The signal goes out only after bean is set and clearUit has finished, so the
            	// handler works on the cleaned map.
            	loadingmhandler.sendMessage(message);
            }catch(Exception e){
            	//输出错误信息
            	Log.i("A146History", String.valueOf(e.getMessage()));
            	//关闭进度条
            	loadingmhandler.sendMessage(message);
            }
		}
    }

	/**
	 * Created while the activity is constructed, so handleMessage runs on the main thread and can
	 * change the row lists and views.
	 */
	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// Any non-empty state code, the success code "0" included, makes the middle test
				// true, so the progress dialog closes on every returned read. A null bean or
				// LodingClose 0 also closes it.
				if (bean == null || !"".equals(bean.getStateCode()) || LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("----", String.valueOf(e.getMessage()));
			}

			// A null bean throws at the first getStateCode call below. The catch at the end then
			// skips to the adapter rebuild, which shows whatever rows the lists already hold.
			try {
				System.out.println("one--->");
				// "0" is the success code. Any other code shows the server's message in the else
				// branch.
				if ("0".equals(bean.getStateCode())) {
					// serial is used by the pattern fetch below and is sent as machineSerialNum on
					// save.
					serial = bean.getSerial();
					// mode chooses the default rows when the record has no last settings.
					mode = bean.getMode();
					// Read again on every load, so the code dialog always shows the number from
					// the latest record.
					phoneNumber = bean.getPhoneNumber();
					boolean chong;
					// chong is true when the model text before its first "-" is "Y" or "U"; for
					// example "Y-30" gives "Y". It decides below whether an S device is given a
					// backupVentilation entry.
					String model = bean.getModel();
					if (bean != null) {
						String he = model.split("-")[0];
						if ("Y".equals(he) || "U".equals(he)) {
							chong = true;
						} else {
							chong = false;
						}
					} else {
						chong = false;
					}
					// 查询呼吸模式
					try {
						// Fetches the per-mode parameter models for this serial. The call runs
						// inside handleMessage, after the read has succeeded.
						A146PatternWsdl patternXml = new A146PatternWsdl();
						C337S001DTORsp rsp = patternXml.dows(user_id, phoneId,
								serial);

						autoSModel = rsp.getAutoSModel();
						// Cleared so that a second load does not list each mode twice.
						pattern.clear();// 呼吸模式
						// A mode is listed only when its isUse flag equals PAMAM_STR_ONE. Each
						// order call appends the mode's name to pattern, so the order of these
						// checks fixes the order of the mode picker.
						if (PAMAM_STR_ONE.equals(autoSModel.getIsUse())) {
							order("Auto-S");
						}

						sModel = rsp.getsModel();
						if (PAMAM_STR_ONE.equals(sModel.getIsUse())) {
							// For Y or U devices the S model must carry a backupVentilation entry.
							// The loop looks for either spelling and stops at the first hit.
							if (chong) {
								boolean isCunZai = false;
								for (int j = 0; j < sModel.getList().size(); j++) {
									if ("Backup Ventilation".equals(((C337S001Base) sModel
											.getList().get(j)).getName())
											|| "backupVentilation".equals(((C337S001Base) sModel
													.getList().get(j))
													.getName())) {
										isCunZai = true;
										break;
									}
								}
								// When neither spelling is found, a backupVentilation entry with
								// default "0" is appended before order("S"), so slot 14 of that
								// call picks it up.
								if (!isCunZai) {
									C337S001Base sBackupResRate = new C337S001Base();
									sBackupResRate.setName("backupResRate");
									sBackupResRate.setDeafult("0");
									C337S001Base sBackupVentilation = new C337S001Base();
									sBackupVentilation
											.setName("backupVentilation");
									// A default of "0" on a backupVentilation row is drawn as Off
									// by DataAdapter and becomes backupResRate 0 on save.
									sBackupVentilation.setDeafult("0");

									sModel.getList().add(sBackupVentilation);
								}
							}
							// Runs even for devices that are not Y or U. Their S list then has a
							// backupVentilation row only if the server sent one.
							order("S");
						}
						// The remaining modes follow the same pattern: take the model from the
						// response and order it if it is enabled. A null model throws here, and
						// the catch below stops the rest of the modes while keeping those already
						// ordered in pattern.
						cpapModel = rsp.getCpapModel();
						if (PAMAM_STR_ONE.equals(cpapModel.getIsUse())) {
							order("CPAP");
						}
						stModel = rsp.getStModel();
						if (PAMAM_STR_ONE.equals(stModel.getIsUse())) {
							order("S/T");
						}

						tModel = rsp.gettModel();
						if (PAMAM_STR_ONE.equals(tModel.getIsUse())) {
							order("T");
						}

						autoModel = rsp.getAutoModel();
						if (PAMAM_STR_ONE.equals(autoModel.getIsUse())) {
							order("Auto");
						}

						titrationModel = rsp.getTitrationModel();
						if (PAMAM_STR_ONE.equals(titrationModel.getIsUse())) {
							order("Titration");
						}

						autoCpapModel = rsp.getAutoCpapModel();
						if (PAMAM_STR_ONE.equals(autoCpapModel.getIsUse())) {
							order("Auto-CPAP");
						}

					} catch (Exception e) {
						// Only logged. The handler goes on to build rows from whatever models were
						// read.
						Log.e("----", String.valueOf(e.getMessage()));
					}
					// Rows are built one of two ways: from the record's last settings when there
					// are any, otherwise from the defaults of the record's current mode.
					if (bean.getLastSettings().size() > 0) {
						// From here on order() reads this map. clearUit has already stripped unit
						// text from its values.
						LastSettingsMap = bean.getLastSettings();
						// modes drives order(). Removing the entry leaves only setting values in
						// the map.
						modes = LastSettingsMap.get("Mode");
						LastSettingsMap.remove("Mode");// 移除Mode
						// Row 0 is the mode row. Its blank range, step and unit keep the four
						// range lists at one entry per key.
						settingInfoKey.add("Mode");
						settingInfoValue.add(modes);
						Min.add("");
						Max.add("");
						Adjustment.add("");
						Unit.add("");
						System.out.println("modes --->" + modes);
						// Backup entries are pruned before order() reads the map. Both spellings
						// of Backup Res.Rate are removed in every case, so order() never builds a
						// backupResRate row from last settings. For S, backupVentilation stays
						// only when the model is T-25S or V-25S or its prefix is Y or U.
						if ("S".equals(modes)) {
							// Same prefix test as chong above; for example "U-20" makes ib true.
							String he = model.split("-")[0];
							boolean ib;
							if ("Y".equals(he) || "U".equals(he)) {
								ib = true;
							} else {
								ib = false;
							}
							LastSettingsMap.remove("Backup Res.Rate");
							LastSettingsMap.remove("backupResRate");

							if ("T-25S".equals(model) || "V-25S".equals(model)
									|| ib) {

							} else {
								LastSettingsMap.remove("backupVentilation");
								LastSettingsMap.remove("Backup Ventilation");
							}

						} else {
							LastSettingsMap.remove("Backup Res.Rate");
							LastSettingsMap.remove("backupResRate");
							// Modes other than S keep backupVentilation only for the model names
							// T-25S and V-25S.
							if ("T-25S".equals(model) || "V-25S".equals(model)) {

							} else {
								LastSettingsMap.remove("backupVentilation");
								LastSettingsMap.remove("Backup Ventilation");
							}

						}
						// Appends the mode's rows after the Mode row, in that mode's fixed slot
						// order.
						order();

						// 目标潮气量
						try {
							// When the Vt row's value is exactly "0", the maxIpap and minIpap rows
							// are removed from all six lists. Keys [Mode, ipap, epap, vt=0,
							// maxIpap, minIpap] become [Mode, ipap, epap, vt]. Only the literal
							// "0" triggers this here; "Off" does not.
							for (int j = 0; j < settingInfoKey.size(); j++) {
								if ("vt".equals(settingInfoKey.get(j))
										|| "Vt".equals(settingInfoKey.get(j))) {
									if ("0".equals(settingInfoValue.get(j))) {
										// Scanning starts again from 0, so the maxIpap row is
										// found wherever order() placed it.
										for (int j2 = 0; j2 < settingInfoKey
												.size(); j2++) {
											if ("maxIpap".equals(settingInfoKey
													.get(j2))
													|| "Max IPAP"
															.equals(settingInfoKey
																	.get(j2))) {
												// Each removal shifts later rows down by one, so the
												// same index is removed from all six lists to keep
												// them paired.
												settingInfoValue.remove(j2);
												settingInfoKey.remove(j2);
												Min.remove(j2);
												Max.remove(j2);
												Adjustment.remove(j2);
												Unit.remove(j2);

											}
										}
										// A separate pass finds minIpap after the maxIpap removal
										// has shifted the indexes.
										for (int j3 = 0; j3 < settingInfoKey
												.size(); j3++) {
											if ("minIpap".equals(settingInfoKey
													.get(j3))
													|| "Min IPAP"
															.equals(settingInfoKey
																	.get(j3))) {
												settingInfoValue.remove(j3);
												settingInfoKey.remove(j3);
												Min.remove(j3);
												Max.remove(j3);
												Adjustment.remove(j3);
												Unit.remove(j3);

											}
										}

									}
								}
							}
						} catch (Exception e) {
							// An index error from a range list that is too short lands here and
							// ends the Vt step.
							Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
						}

					} else if (bean.getLastSettings().size() <= 0) {
						// No last settings: rows come from the defaults of the record's mode,
						// which needs the network. When offline, a toast is shown and the lists
						// keep their earlier contents.
						try {
							if (isNetworkAvailable(A146.this)) {
								// Each branch clears all six lists and then copies the ordered
								// entries: the default as value, the name as key, then min, max,
								// accuracy and unit. A mode that was never ordered has a null list
								// and throws, which the catch below handles.
								if ("Auto-S".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									// The "model" row is added inside this loop, so a mode with no
									// ordered entries produces no rows at all, not even the mode
									// row.
									for (int i = 0; i < autoSModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Auto-S");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										// getDeafult supplies the value shown before any edit. It
										// is the server's default, not a saved value.
										settingInfoValue.add(autoSModelList
												.get(i).getDeafult());
										settingInfoKey.add(autoSModelList
												.get(i).getName());
										Min.add(autoSModelList.get(i)
												.getMinRange());
										Max.add(autoSModelList.get(i)
												.getMaxRange());
										Adjustment.add(autoSModelList.get(i)
												.getAccuracy());
										Unit.add(autoSModelList.get(i)
												.getUnit());
									}
								} else if ("S".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									// S defaults follow the ordered S list, which may end with the
									// backupVentilation entry the handler appended.
									for (int i = 0; i < sModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("S");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(sModelList.get(i)
												.getDeafult());
										settingInfoKey.add(sModelList.get(i)
												.getName());
										Min.add(sModelList.get(i).getMinRange());
										Max.add(sModelList.get(i).getMaxRange());
										Adjustment.add(sModelList.get(i)
												.getAccuracy());
										Unit.add(sModelList.get(i).getUnit());
									}

									// 目标潮气量
									try {
										// Same Vt step as for last settings: a default Vt of "0"
										// removes the maxIpap and minIpap rows, and any other
										// value leaves every row in place.
										for (int j = 0; j < settingInfoKey
												.size(); j++) {
											if ("vt".equals(settingInfoKey
													.get(j))
													|| "Vt".equals(settingInfoKey
															.get(j))) {
												if ("0".equals(settingInfoValue
														.get(j))) {
													for (int j2 = 0; j2 < settingInfoKey
															.size(); j2++) {
														if ("maxIpap"
																.equals(settingInfoKey
																		.get(j2))
																|| "Max IPAP"
																		.equals(settingInfoKey
																				.get(j2))) {
															settingInfoValue
																	.remove(j2);
															settingInfoKey
																	.remove(j2);
															Min.remove(j2);
															Max.remove(j2);
															Adjustment
																	.remove(j2);
															Unit.remove(j2);

														}
													}
													for (int j3 = 0; j3 < settingInfoKey
															.size(); j3++) {
														if ("minIpap"
																.equals(settingInfoKey
																		.get(j3))
																|| "Min IPAP"
																		.equals(settingInfoKey
																				.get(j3))) {
															settingInfoValue
																	.remove(j3);
															settingInfoKey
																	.remove(j3);
															Min.remove(j3);
															Max.remove(j3);
															Adjustment
																	.remove(j3);
															Unit.remove(j3);

														}
													}

												}
											}
										}
									} catch (Exception e) {
										Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
									}
								} else if ("CPAP".equals(mode)) {
									// CPAP has no Vt slot, so no Vt step follows its rows.
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < cpapModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("CPAP");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(cpapModelList
												.get(i).getDeafult());
										settingInfoKey.add(cpapModelList.get(i)
												.getName());
										Min.add(cpapModelList.get(i)
												.getMinRange());
										Max.add(cpapModelList.get(i)
												.getMaxRange());
										Adjustment.add(cpapModelList.get(i)
												.getAccuracy());
										Unit.add(cpapModelList.get(i).getUnit());
									}
								} else if ("S/T".equals(mode)) {
									// S/T, like S and T, has vt, maxIpap and minIpap slots, so a
									// Vt step follows the copy.
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < stModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("S/T");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(stModelList.get(i)
												.getDeafult());
										settingInfoKey.add(stModelList.get(i)
												.getName());
										Min.add(stModelList.get(i)
												.getMinRange());
										Max.add(stModelList.get(i)
												.getMaxRange());
										Adjustment.add(stModelList.get(i)
												.getAccuracy());
										Unit.add(stModelList.get(i).getUnit());
									}
									// 目标潮气量
									try {
										// S/T Vt step: only a default Vt of exactly "0" removes
										// the maxIpap and minIpap rows.
										for (int j = 0; j < settingInfoKey
												.size(); j++) {
											if ("vt".equals(settingInfoKey
													.get(j))
													|| "Vt".equals(settingInfoKey
															.get(j))) {
												if ("0".equals(settingInfoValue
														.get(j))) {
													for (int j2 = 0; j2 < settingInfoKey
															.size(); j2++) {
														if ("maxIpap"
																.equals(settingInfoKey
																		.get(j2))
																|| "Max IPAP"
																		.equals(settingInfoKey
																				.get(j2))) {
															settingInfoValue
																	.remove(j2);
															settingInfoKey
																	.remove(j2);
															Min.remove(j2);
															Max.remove(j2);
															Adjustment
																	.remove(j2);
															Unit.remove(j2);

														}
													}
													for (int j3 = 0; j3 < settingInfoKey
															.size(); j3++) {
														if ("minIpap"
																.equals(settingInfoKey
																		.get(j3))
																|| "Min IPAP"
																		.equals(settingInfoKey
																				.get(j3))) {
															settingInfoValue
																	.remove(j3);
															settingInfoKey
																	.remove(j3);
															Min.remove(j3);
															Max.remove(j3);
															Adjustment
																	.remove(j3);
															Unit.remove(j3);

														}
													}

												}
											}
										}
									} catch (Exception e) {
										Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
									}
								} else if ("T".equals(mode)) {
									// T
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									// T defaults. The Vt step after the loop works on the vt,
									// maxIpap and minIpap entries that order("T") put last.
									for (int i = 0; i < tModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("T");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(tModelList.get(i)
												.getDeafult());
										settingInfoKey.add(tModelList.get(i)
												.getName());
										Min.add(tModelList.get(i).getMinRange());
										Max.add(tModelList.get(i).getMaxRange());
										Adjustment.add(tModelList.get(i)
												.getAccuracy());
										Unit.add(tModelList.get(i).getUnit());
									}
									// 目标潮气量
									try {
										// T Vt step, the same as for S and S/T.
										for (int j = 0; j < settingInfoKey
												.size(); j++) {
											if ("vt".equals(settingInfoKey
													.get(j))
													|| "Vt".equals(settingInfoKey
															.get(j))) {
												if ("0".equals(settingInfoValue
														.get(j))) {
													for (int j2 = 0; j2 < settingInfoKey
															.size(); j2++) {
														if ("maxIpap"
																.equals(settingInfoKey
																		.get(j2))
																|| "Max IPAP"
																		.equals(settingInfoKey
																				.get(j2))) {
															settingInfoValue
																	.remove(j2);
															settingInfoKey
																	.remove(j2);
															Min.remove(j2);
															Max.remove(j2);
															Adjustment
																	.remove(j2);
															Unit.remove(j2);

														}
													}
													for (int j3 = 0; j3 < settingInfoKey
															.size(); j3++) {
														if ("minIpap"
																.equals(settingInfoKey
																		.get(j3))
																|| "Min IPAP"
																		.equals(settingInfoKey
																				.get(j3))) {
															settingInfoValue
																	.remove(j3);
															settingInfoKey
																	.remove(j3);
															Min.remove(j3);
															Max.remove(j3);
															Adjustment
																	.remove(j3);
															Unit.remove(j3);

														}
													}

												}
											}
										}
									} catch (Exception e) {
										Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
									}
								} else if ("Auto".equals(mode)) {
									// Auto
									settingInfoValue.clear();
									// Auto, Titration and Auto-CPAP have no Vt slot, so no Vt step
									// follows them.
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < autoModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Auto");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(autoModelList
												.get(i).getDeafult());
										settingInfoKey.add(autoModelList.get(i)
												.getName());
										Min.add(autoModelList.get(i)
												.getMinRange());
										Max.add(autoModelList.get(i)
												.getMaxRange());
										Adjustment.add(autoModelList.get(i)
												.getAccuracy());
										Unit.add(autoModelList.get(i).getUnit());
									}

								} else if ("Titration".equals(mode)) {
									// Titration

									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									// Titration rows come from titrationModelList, whose last slot
									// accepts either the TPAP or the APAP maximum.
									for (int i = 0; i < titrationModelList
											.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Titration");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue
												.add(titrationModelList.get(i)
														.getDeafult());
										settingInfoKey
												.add(titrationModelList.get(i)
														.getName());
										Min.add(titrationModelList.get(i)
												.getMinRange());
										Max.add(titrationModelList.get(i)
												.getMaxRange());
										Adjustment.add(titrationModelList.get(
												i).getAccuracy());
										Unit.add(titrationModelList.get(i)
												.getUnit());
									}
								} else if ("Auto-CPAP".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									// Auto-CPAP defaults are copied like the others. Its maximum
									// entry keeps the name the server sent.
									for (int i = 0; i < autoCpapModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Auto-CPAP");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue
												.add(autoCpapModelList.get(i)
														.getDeafult());
										settingInfoKey.add(autoCpapModelList
												.get(i).getName());
										Min.add(autoCpapModelList.get(i)
												.getMinRange());
										Max.add(autoCpapModelList.get(i)
												.getMaxRange());
										Adjustment.add(autoCpapModelList
												.get(i).getAccuracy());
										Unit.add(autoCpapModelList.get(i)
												.getUnit());

									}

								}
							} else {
								// Offline: no rows are built. The adapter below is still rebuilt
								// over the lists as they stand.
								ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
							}
						} catch (Exception e) {
							// Covers a null ordered list for a mode that was never enabled. The
							// lists stay cleared.
							Log.i("----", String.valueOf(e.getMessage()));
						}
					}
				} else {
					// Read failed on the server side: its message is shown and the rows stay as
					// they were.
					ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
				}
			} catch (Exception e) {
				// Catches, among others, the null bean from a failed read.
				Log.i("-----", String.valueOf(e.getMessage()));
			}
			// Rebuilt after every outcome, so the list always reflects the current lists, even
			// after a failed read.
			dataAdapter = new DataAdapter();
			listView.setAdapter(dataAdapter);

		}
	};

    /**
     * Handles the set-up, history and save buttons. Each case reads shared state that the load
     * filled.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Toggles edit mode. onCreate starts an editable screen with IntSetUp 1, so the
                // first tap here turns editing off. notifyDataSetChanged redraws the rows so their
                // backgrounds and tap behaviour follow the new value.
                case R.id.lyt_set_up:
                    // 设置信息
                    System.out.println("lyt_set_up--->");
                    // In read-only mode the toggle does nothing, and IntSetUp stays 0.
                    if (!"true".equals(judge)) {
                        if (IntSetUp == 0) {
                            System.out.println("IntSetUp--->");
                            Tv_set_up.setTextColor(Color.parseColor("#15627C"));
                            Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_down);
                            Lyt_set_up.setBackgroundResource(R.drawable.bac_a146_down);
                            IntSetUp = 1;
                            dataAdapter.notifyDataSetChanged();
                        } else if (IntSetUp == 1) {
                            Tv_set_up.setTextColor(Color.parseColor("#737373"));
                            Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_on);
                            Lyt_set_up.setBackgroundResource(R.drawable.bac_a146);
                            IntSetUp = 0;
                            dataAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case R.id.lyt_history:
                    // 历史设置
                    System.out.println("lyt_history--->");
                    try {
                        // A null bean, before the read returns or after a failed one, throws here,
                        // and the empty catch makes the tap do nothing.
                        int size = bean.getList().size();
                        if (size > 0) {
                            Tv_history.setTextColor(Color.parseColor("#15627C"));
                            Iv_history.setBackgroundResource(R.drawable.ic_set_history_down);
                            Lyt_history.setBackgroundResource(R.drawable.bac_a146_down);
                            // The history screen receives the same patient_id, name and type
                            // extras this screen was given.
                            Intent mintent = new Intent(A146.this, A146History.class);
                            mintent.putExtra("patient_id", patientId);
                            mintent.putExtra("name", name);
                            mintent.putExtra("type", type);
                            startActivity(mintent);
                            // Marks the history button so a later tap with no history can restore
                            // its look.
                            IntHistory = 1;
                        } else if (IntHistory == 1) {
                            // No history, but the button was marked: restore the unmarked colours
                            // and backgrounds.
                            Tv_history.setTextColor(Color.parseColor("#737373"));// 恢复为未点击时的颜色
                            Iv_history.setBackgroundResource(R.drawable.ic_set_history_on);
                            Lyt_history.setBackgroundResource(R.drawable.bac_a146);
                            IntHistory = 0;
                        } else {
                            // No history and not marked: tell the user this patient has no setting
                            // history.
                            ToastUtil3.showToast(A146.this, "该患者没有设置历史！");
                        }
                    } catch (Exception e) {
                        // 忽略
                    }
                    break;
                // Save: checks the pressures, then requests an SMS code. The actual save waits for
                // the code dialog.
                case R.id.tv_preservation:
                    // Nothing is checked or sent while offline; only the offline toast is shown.
                    if (isNetworkAvailable(A146.this)) {
                        // Reset so indexes from an earlier check are not reused.
                        it_epap = -1;
                        it_ipap = -1;
                        it_minIpap = -1;
                        // Scans every row, and the last row with each spelling wins. A key with no
                        // row leaves its index at -1, which skips its check.
                        for (int i = 0; i < settingInfoKey.size(); i++) {
                            if ("EPAP".equals(settingInfoKey.get(i))|| "epap".equals(settingInfoKey.get(i)))
                                it_epap = i;
                            if ("IPAP".equals(settingInfoKey.get(i)) || "ipap".equals(settingInfoKey.get(i)))
                                it_ipap = i;
                            if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i)))
                                it_minIpap = i;
                        }
                        // IPAP must exceed EPAP. For EPAP 8.0 and IPAP 6.0, 8.0 >= 6.0 holds, so
                        // the toast is shown and the save stops. Equal values also stop it.
                        if (it_epap >= 0 && it_ipap >= 0) {
                            if (Float.valueOf(settingInfoValue.get(it_epap)) >= Float.valueOf(settingInfoValue.get(it_ipap))) {
                                ToastUtil3.showToast(A146.this, "吸气压必须大于呼气压！");
                                it_epap = -1;
                                it_ipap = -1;
                                it_minIpap = -1;
                                // Returning here means no code is requested, and the indexes are
                                // left reset for the next attempt.
                                return;
                            }
                        }
                        // When Vt has replaced IPAP by minIpap, minIpap must exceed EPAP in the
                        // same way, so EPAP 6.0 with minIpap 6.0 is rejected.
                        if (it_epap >= 0 && it_minIpap >= 0) {
                            if (Float.valueOf(settingInfoValue.get(it_epap)) >= Float.valueOf(settingInfoValue.get(it_minIpap))) {
                                ToastUtil3.showToast(A146.this, "最小吸气压力必须大于呼气压！");
                                it_epap = -1;
                                it_ipap = -1;
                                it_minIpap = -1;
                                return;
                            }
                        }
                        // Both checks passed or did not apply, so the code request starts.
                        loadingpreservation();
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }
    };

    /**
     * Receives both worker replies: what 0 from the code request and what 1 from the save.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("HandlerLeak")
    Handler loadingmhandlerpreservation = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any non-empty state code, "0" included, closes the progress dialog. A missing reply
            // also closes it.
            if (ShortMessageBean == null || !"".equals(ShortMessageBean.getStateCode())) {
                mDialog.dismiss();
            }
            // The save reply (case 1) does not check the network. The code reply (case 0) does,
            // before it opens the dialog.
            switch (msg.what) {
                case 0:
                    System.out.println("four--->");
                    try {
                        if (isNetworkAvailable(A146.this)) {
                            try {
                                // The dialog opens only on success with a phone number. Only the
                                // empty string is rejected, so a null phoneNumber passes this
                                // test.
                                if ("0".equals(ShortMessageBean.getStateCode()) && !"".equals(phoneNumber)) {// 成功
                                    // Kept for LoadingThreadSave, which sends it together with the
                                    // code the user types.
                                    validateCode = ShortMessageBean.getValidateCode();
                                    // Full-screen translucent dialog built from the dialog_a146
                                    // layout.
                                    final Dialog dialog = new Dialog(A146.this, android.R.style.Theme_Translucent_NoTitleBar);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dialog_a146);
                                    // The user types the received code here. OK reads it as text
                                    // with no format check.
                                    final EditText verification = (EditText) dialog.findViewById(R.id.ed_verification);// 验证码
                                    Button btn_ok = (Button) dialog.findViewById(R.id.btn_challenge_ok);// 确定
                                    Button btn_cancel = (Button) dialog.findViewById(R.id.btn_challenge_cancel);// 取消
                                    TextView tv_phoneNumber = (TextView) dialog.findViewById(R.id.tv_phoneNumber);// 电话号码
                                    // Shows the number the code was sent to, taken from the read
                                    // record.
                                    tv_phoneNumber.setText("已发送验证码到：" + phoneNumber);
                                    // Cancel finishes the whole activity, not only the dialog, so
                                    // the edits are dropped.
                                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                            dialog.dismiss();
                                        }
                                    });
                                    // OK builds the save request from the current rows and starts
                                    // LoadingThreadSave.
                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            messageNumber = verification.getText().toString();
                                            // 设置信息保存
                                            try {
                                                // Cleared so that keys from an earlier attempt, such
                                                // as rows removed since, are not sent again.
                                                extTParameters.clear();// 清除上次的数据
                                                // Row 0 is the mode row in every path, so its value
                                                // maps to the numeric type: CPAP 0, Auto 1,
                                                // Titration 2, Auto-S 3, S 4, S/T 5, T 6, Auto-CPAP
                                                // 7. onCreate reverses this same table for history
                                                // records. A value matching none leaves type out,
                                                // but the save still starts.
                                                if (settingInfoValue.size() > 0) {
                                                    if ("CPAP".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "0");
                                                    } else if ("Auto".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "1");
                                                    } else if ("Titration".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "2");
                                                    } else if ("Auto-S".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "3");
                                                    } else if ("S".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "4");
                                                    } else if ("S/T".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "5");
                                                    } else if ("T".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "6");
                                                    } else if ("Auto-CPAP".equals(settingInfoValue.get(0))) {
                                                        extTParameters.put("type", "7");
                                                    }
                                                    // The save runs on its own thread. LoadingThreadSave
                                                    // adds every row, the code and the serial to
                                                    // extTParameters.
                                                    loadingThreadSave();
                                                } else {
                                                    // Empty rows mean the record never loaded, so there
                                                    // is nothing to save.
                                                    ToastUtil3.showToast(A146.this, "该患者机器序列号不正确！");

                                                }
                                            } catch (Exception e) {
                                                Log.i("------------", String.valueOf(e.getMessage()));
                                            }
                                            // Closed right after the save thread starts. The
                                            // result arrives later as what 1.
                                            dialog.dismiss();
                                        }

                                    });
                                    // Shown only on the success path; every other case ends in a
                                    // toast.
                                    dialog.show();

                                } else {
                                    // Reached on a failure code or an empty phone number. Both
                                    // show the same no-phone toast.
                                    ToastText("该医生没有设置手机号！", Toast.LENGTH_SHORT);
                                }
                            } catch (Exception e) {
                                Log.i("短信验证接口！", String.valueOf(e.getMessage()));
                            }
                        } else {
                            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        Log.i("--------", String.valueOf(e.getMessage()));
                    }
                    break;
                // Save reply. A null beansave means no reply was ever stored, and nothing is
                // shown.
                case 1:

                    if (beansave != null) {
                        // Success code "0": the server's message is shown and the read screen
                        // opens.
                        if ("0".equals(beansave.getStateCode())) {
                            ToastText(beansave.getStateMsg(), Toast.LENGTH_SHORT);
                            // Opens the read screen with the same patient extras. If A146_Read is
                            // already in the task, CLEAR_TOP closes the screens above it.
                            Intent mintent = new Intent(A146.this, A146_Read.class);
                            mintent.putExtra("patient_id", patientId);
                            mintent.putExtra("name", name);
                            mintent.putExtra("type", type);
                            mintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mintent);
                        } else {
                            // Failed save: only the server's message is shown, and the rows stay
                            // editable for another attempt.
                            ToastText(beansave.getStateMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                    break;
            }
        }

    };
    /**
     * Chooses read-only or editable setup from the judge extra and starts the matching way of
     * filling the rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a146);
        System.out.println("onCreate--->");
        // The patient_id extra goes into the read and save calls. name is shown in the header.
        patientId = this.getIntent().getStringExtra("patient_id");
        name = this.getIntent().getStringExtra("name");
        nameTextView = (TextView) findViewById(R.id.tv_name);
        nameTextView.setText(name);
        // user_id and phoneId come from the userInfo preferences. Missing entries give "" and are
        // sent as they are.
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");

        // The save button is wired before the branch; the read-only branch then hides it.
        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);
        // historicalmodel carries one saved record as text. Only the read-only branch uses it.
        String historicalmodel=this.getIntent().getStringExtra("historicalmodel");
        judge=this.getIntent().getStringExtra("judge");
        // type is passed through to the read, to the save and to the screens opened from here.
        type=this.getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title_text)).setText("设置信息");
        listView = (ListView) findViewById(R.id.listview);

        Tv_set_up= (TextView) findViewById(R.id.tv_set_up);
        Iv_set_up= (ImageView) findViewById(R.id.iv_set_up);
        Lyt_set_up=findViewById(R.id.lyt_set_up);
        // The set-up and history areas share mClickListener, which tells them apart by view id.
        Lyt_set_up.setOnClickListener(mClickListener);
        System.out.println("judge--->"+judge);
        Tv_history= (TextView) findViewById(R.id.tv_history);
        Iv_history= (ImageView) findViewById(R.id.iv_history);
        Lyt_history=findViewById(R.id.lyt_history);
        Lyt_history.setOnClickListener(mClickListener);
        Lyt_set_up_one=findViewById(R.id.lyt_set_up_one);

        // Read-only branch: rows are built from the extra without any network call, and the save
        // button is hidden.
        if("true".equals(judge)){
            Tv_preservation.setVisibility(View.GONE);
            Lyt_set_up_one.setVisibility(View.GONE);

            // Turns map-style text into a query-style string: the braces and every space are
            // dropped, and commas become &. For "{type=4, epap=6.0}" the result is
            // "type=4&epap=6.0". Spaces inside values are lost, and commas inside values split
            // them.
            String _map = historicalmodel;
            _map = _map.replaceAll("\\{", "");
            _map = _map.replaceAll("\\}", "");
            _map = _map.replaceAll(" ", "");
            _map = _map.replaceAll(",", "&");

            Map<String,String> m = null;
            if(null != _map && !"".equals(_map.trim())){
                // Each piece is split at its first "=", so a value may itself contain "=". Pieces
                // without one are skipped. The LinkedHashMap keeps the order of the text, which
                // becomes the row order.
                String[] arrStrs = _map.split("&");
                if(0 != arrStrs.length){
                    m = new LinkedHashMap<String, String>(arrStrs.length);

                    for(String str : arrStrs){
                        if(null != str && !"".equals(str.trim())){
                            int i = str.indexOf("=");
                            if(-1 != i){
                                m.put(str.substring(0,i),str.substring(i+1));
                            }
                        }
                    }
                }
            }
            // Record fields that are not settings are dropped before rows are built.
            m.remove("machineSerialNum");
            m.remove("doctorName");
            m.remove("createTime");
            // The numeric type becomes a mode name, the reverse of the save table. An unknown
            // number is kept as it is.
            if("0".equals(m.get("type"))){
                m.put("type","CPAP");
            }else if("1".equals(m.get("type"))){
               m.put("type","Auto");
            }else if("2".equals(m.get("type"))){
                m.put("type","Titration");
            }else if("3".equals(m.get("type"))){
                m.put("type","Auto-S");
            }else if("4".equals(m.get("type"))){
                m.put("type","S");
            }else if("5".equals(m.get("type"))){
                m.put("type","S/T");
            }else if("6".equals(m.get("type"))){
                m.put("type","T");
            }else if("7".equals(m.get("type"))){
                m.put("type", "Auto-CPAP");
            }
            // This local mode shadows the field and is used only in this branch.
            String mode=m.get("type");
            m.remove("type");
            try {
                // A stored backup rate of "1" is shown as "10", matching the picker's Off and 10
                // choices and the save thread's mapping of "10" to "1". It is written under
                // backupResRate: an existing key keeps its place, while a value found only under
                // "Backup Res.Rate" is added as a new last entry.
                if ("1".equals(m.get("backupResRate"))||"1".equals(m.get("Backup Res.Rate"))){
                    m.put("backupResRate","10");
                }
            }catch (Exception e){
                Log.i("后备呼吸频率*10处理",String.valueOf(e.getMessage()));
            }

                // The mode row comes first, with key "type", which DataAdapter labels as the mode.
                // Min, Max and Adjustment get nothing in this branch, and the picker never opens
                // here because IntSetUp stays 0.
                settingInfoValue.add(mode);
                settingInfoKey.add("type");
                Unit.add("");

            // values() and keySet() of a LinkedHashMap iterate in the same order, so value i and
            // key i describe the same setting.
            for (String values : m.values()) {
                settingInfoValue.add(values);
            }
            // Unit gets an entry only for the keys listed, so it can end up shorter than
            // settingInfoKey. The units on screen come from DataAdapter's key checks instead.
            for (String key : m.keySet()) {
                try {
                    if("treatP".equals(key)){
                        Unit.add("cmH2O");
                    }else if("manualP".equals(key)){
                        Unit.add("cmH2O");
                    }else if("maxRamp".equals(key)){
                        Unit.add("分钟");
                    }else if("rampP".equals(key)){
                        Unit.add("cmH2O");
                    }else if("reslex".equals(key)){
                        Unit.add("");
                    }else if("epap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("ipap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("maxIpap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("minIpap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("riseTime".equals(key)){
                        Unit.add("");
                    }else if("iSens".equals(key)){
                        Unit.add("");
                    }else if("eSens".equals(key)){
                        Unit.add("");
                    }else if("tiMax".equals(key)){
                        Unit.add("S");
                    }else if("tiMin".equals(key)){
                        Unit.add("S");
                    }else if("ti".equals(key)){
                        Unit.add("S");
                    }else if("resRate".equals(key)){
                        Unit.add("BPM");
                    }else if("sensitivity".equals(key)){
                        Unit.add("");
                    }else if("minApap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("maxApap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("maxTpap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("minTpap".equals(key)){
                        Unit.add("cmH2O");
                    }else if("backupResRate".equals(key)){
                        Unit.add("次/分");
                    }else if("vt".equals(key)){
                        Unit.add("ml");
                    }else if("backupVentilation".equals(key)){
                        Unit.add("");
                    }
                }catch (Exception e){
                    Log.i("设置历史单位赋值！",String.valueOf(e.getMessage()));
                }
                // Keys are appended in map order, matching the values added above.
                settingInfoKey.add(key);
            }
            // Walks backwards so that removing row k does not shift rows still to be checked. Unit
            // is guarded because it may be shorter.
            for (int k = settingInfoValue.size() - 1; k >= 0; k--) {
                if ("".equals(settingInfoValue.get(k))) {
                    settingInfoValue.remove(k);
                    settingInfoKey.remove(k);
                    if (k < Unit.size()) Unit.remove(k);
                }
            }
            // History Vt rule: a Vt of "0" removes maxIpap and minIpap, and any other Vt value
            // removes IPAP. For vt=500 with ipap, maxIpap and minIpap rows, only ipap is removed.
            try {
                for (int j=0;j<settingInfoKey.size();j++){
                    if("vt".equals(settingInfoKey.get(j))||"Vt".equals(settingInfoKey.get(j))){
                        if("0".equals(settingInfoValue.get(j))){
                            for (int k=0;k<settingInfoKey.size();k++){
                                if ("maxIpap".equals(settingInfoKey.get(k))||"Max IPAP".equals(settingInfoKey.get(k))){
                                    settingInfoValue.remove(k);
                                    settingInfoKey.remove(k);
                                    Unit.remove(k);
                                }
                            }
                            for (int k=0;k<settingInfoKey.size();k++){
                                if ("minIpap".equals(settingInfoKey.get(k))||"Min IPAP".equals(settingInfoKey.get(k))){
                                    settingInfoValue.remove(k);
                                    settingInfoKey.remove(k);
                                    Unit.remove(k);
                                }
                            }
                        }else {
                            // Vt is on, so the record's IPAP row is dropped and the maximum and
                            // minimum IPAP rows remain.
                            for (int k=0;k<settingInfoKey.size();k++){
                                if ("ipap".equals(settingInfoKey.get(k))||"IPAP".equals(settingInfoKey.get(k))){
                                    settingInfoValue.remove(k);
                                    settingInfoKey.remove(k);
                                    Unit.remove(k);
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){
                Log.i("目标潮气量处理",String.valueOf(e.getMessage()));
            }
            // Bound once here, since the read-only screen never reloads.
            dataAdapter = new DataAdapter();
            listView.setAdapter(dataAdapter);
        }else {
            // Editable screen: the rows come from the read thread and loadingmhandler.
            System.out.println("loading--->");
            loading();
        }
        // Editable screens start in edit mode, so a row tap opens the picker without first using
        // the toggle.
        if(!"true".equals(judge)){
            IntSetUp=1;
        }
        // Hidden in both modes.
        Lyt_set_up_one.setVisibility(View.GONE);
    }

    /**
     * Shows the progress dialog, then starts the reader. loadingmhandler closes the dialog when
     * the reply arrives.
     */
    public void loading(){
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }


    /**
     * Runs on the reader thread before the handler is signalled. Each value is replaced in place
     * with the result of setRemove, so a null value becomes "" and order()'s length checks then
     * treat it as absent.
     */
    private void clearUit() {
        if (bean != null && bean.getLastSettings().size() > 0) {

            // This local shadows the field. The field is assigned later, in the handler.
            Map<String, String> LastSettingsMap = bean.getLastSettings();
            for (Map.Entry<String, String> entry : LastSettingsMap.entrySet()) {
                entry.setValue(setRemove(entry.getKey(), entry.getValue()));
            }

        }

    }
    //返回
    public void finish(View v) {
        // Back button: leaves the screen only when the network is reachable, otherwise shows the
        // offline toast.
        if (isNetworkAvailable(A146.this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Each request creates a new thread. loadingmhandlerpreservation closes the dialog shown here.
     */
    public void loadingpreservation(){
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoadpreservation = new LoadingThreadpreservation();
        threadLoadpreservation.start();
    }


    /**
     * Same pattern as loadingpreservation, but with a saving message. Case 1 of the handler
     * receives the result.
     */
    public void loadingThreadSave() {
        mDialog = DialogFactory.creatRequestDialog(this,
                "正在保存...");
        mDialog.show();
        loadingThreadSave = new LoadingThreadSave();
        loadingThreadSave.start();
    }
    /**
     * Removes the first unit it finds, checked in this order. "次/分钟" is tested before "分钟", so
     * "12次/分钟" becomes "12" and not "12次/". Only one kind of unit is removed per value; "5cmH2O"
     * becomes "5", and text with no known unit comes back unchanged.
     */
    private String setRemove(String judgeNmae, String value) {

        // A null value becomes "", which later length checks treat the same as a missing setting.
        if (value == null) {
            return "";
        }
        else if (value.indexOf("次/分钟") != -1) {
            return value.replaceAll("次/分钟", "");
        } else if (value.indexOf("秒") != -1) {
            return value.replaceAll("秒", "");
        } else if (value.indexOf("档") != -1) {
            return value.replaceAll("档", "");
        } else if (value.indexOf("分钟") != -1) {
            return value.replaceAll("分钟", "");
        } else if (value.indexOf("cmH2O") != -1) {
            return value.replaceAll("cmH2O", "");
        } else {
            return value;
        }
    }

    //处置呼吸机状态的数值
    public void order(String order) {
        // Builds one mode's ordered entry list. Each mode has a fixed number of slots, and for
        // each slot the whole model list is scanned for either spelling of that slot's name, with
        // every match appended. The server's order therefore does not matter, entries matching no
        // slot are dropped, and two matching entries both go in. A null model throws, is logged,
        // and leaves the mode out of pattern.
        System.out.println("order--->" + order);
        try {
            // Auto-S has nine slots: maxRamp, rampP, reslex, maxIpap, ipap, epap, riseTime, iSens,
            // eSens. It has no Vt slot.
            if ("Auto-S".equals(order)) {
                    for (int i = 0; i < 9; i++) {
                        if (i == 0) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Max Ramp".equals(autoSModel.getList().get(j).getName()) || "maxRamp".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Ramp P".equals(autoSModel.getList().get(j).getName()) || "rampP".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Reslex".equals(autoSModel.getList().get(j).getName()) || "reslex".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Max IPAP".equals(autoSModel.getList().get(j).getName()) || "maxIpap".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 4) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("IPAP".equals(autoSModel.getList().get(j).getName()) || "ipap".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 5) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("EPAP".equals(autoSModel.getList().get(j).getName()) || "epap".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 6) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("Rise Time".equals(autoSModel.getList().get(j).getName()) || "riseTime".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 7) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("I Sens".equals(autoSModel.getList().get(j).getName()) || "iSens".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        } else if (i == 8) {
                            for (int j = 0; j < autoSModel.getList().size(); j++) {
                                if ("E Sens".equals(autoSModel.getList().get(j).getName()) || "eSens".equals(autoSModel.getList().get(j).getName())) {
                                    autoSModelLists.add(autoSModel.getList().get(j));
                                }
                            }
                        }
                    }
                    // The ...List field is pointed at the accumulator itself, and only then is the
                    // mode name added to pattern.
                    autoSModelList = autoSModelLists;
                    pattern.add("Auto-S");
                }
                else if ("S".equals(order)){
                    // S has 15 slots: maxRamp, rampP, reslex, ipap, epap, tiMax, tiMin, riseTime,
                    // iSens, eSens, vt, maxIpap, minIpap, backupResRate, backupVentilation.
                    for (int j = 0; j < 15; j++) {
                        if (j == 0) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Max Ramp".equals(sModel.getList().get(j1).getName()) || "maxRamp".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 1) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Ramp P".equals(sModel.getList().get(j1).getName()) || "rampP".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 2) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Reslex".equals(sModel.getList().get(j1).getName()) || "reslex".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 3) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("IPAP".equals(sModel.getList().get(j1).getName()) || "ipap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 4) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("EPAP".equals(sModel.getList().get(j1).getName()) || "epap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 5) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Ti Max".equals(sModel.getList().get(j1).getName()) || "tiMax".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 6) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Ti Min".equals(sModel.getList().get(j1).getName()) || "tiMin".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 7) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Rise Time".equals(sModel.getList().get(j1).getName()) || "riseTime".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 8) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("I Sens".equals(sModel.getList().get(j1).getName()) || "iSens".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 9) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("E Sens".equals(sModel.getList().get(j1).getName()) || "eSens".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 10) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Vt".equals(sModel.getList().get(j1).getName()) || "vt".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 11) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Max IPAP".equals(sModel.getList().get(j1).getName()) || "maxIpap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 12) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Min IPAP".equals(sModel.getList().get(j1).getName()) || "minIpap".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 13) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Backup Res.Rate".equals(sModel.getList().get(j1).getName()) || "backupResRate".equals(sModel.getList().get(j1).getName())) {
                                    System.out.println(" sModel --->" + sModel.getList().get(j1).getName());
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        } else if (j == 14) {
                            for (int j1 = 0; j1 < sModel.getList().size(); j1++) {
                                if ("Backup Ventilation".equals(sModel.getList().get(j1).getName()) || "backupVentilation".equals(sModel.getList().get(j1).getName())) {
                                    sModelLists.add(sModel.getList().get(j1));
                                }
                            }
                        }
                    }
                    sModelList = sModelLists;
                    pattern.add("S");
                }
                else if ("CPAP".equals(order)){
                    // CPAP has four slots: treatP, manualP, maxRamp, rampP.
                    for (int i = 0; i < 4; i++) {
                        if (i == 0) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Treat P".equals(cpapModel.getList().get(j).getName()) || "treatP".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Manual P".equals(cpapModel.getList().get(j).getName()) || "manualP".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Max Ramp".equals(cpapModel.getList().get(j).getName()) || "maxRamp".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < cpapModel.getList().size(); j++) {
                                if ("Ramp P".equals(cpapModel.getList().get(j).getName()) || "rampP".equals(cpapModel.getList().get(j).getName())) {
                                    cpapModelLists.add(cpapModel.getList().get(j));
                                }
                            }
                        }
                    }

                    cpapModelList = cpapModelLists;
                    pattern.add("CPAP");
                }
                else if ("S/T".equals(order)){
                    System.out.println(" 执行选项 S/T--->");
                    // S/T has 15 slots: the S slots up to eSens, then ti, resRate, vt, maxIpap,
                    // minIpap. It has no backup slots.
                    for (int i = 0; i < 15; i++) {
                        if (i == 0) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Max Ramp".equals(stModel.getList().get(j).getName()) || "maxRamp".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ramp P".equals(stModel.getList().get(j).getName()) || "rampP".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Reslex".equals(stModel.getList().get(j).getName()) || "reslex".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("IPAP".equals(stModel.getList().get(j).getName()) || "ipap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 4) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("EPAP".equals(stModel.getList().get(j).getName()) || "epap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 5) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ti Max".equals(stModel.getList().get(j).getName()) || "tiMax".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 6) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ti Min".equals(stModel.getList().get(j).getName()) || "tiMin".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 7) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Rise Time".equals(stModel.getList().get(j).getName()) || "riseTime".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 8) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("I Sens".equals(stModel.getList().get(j).getName()) || "iSens".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 9) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("E Sens".equals(stModel.getList().get(j).getName()) || "eSens".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 10) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Ti".equals(stModel.getList().get(j).getName()) || "ti".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 11) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Res.Rate".equals(stModel.getList().get(j).getName()) || "resRate".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 12) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Vt".equals(stModel.getList().get(j).getName()) || "vt".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 13) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Max IPAP".equals(stModel.getList().get(j).getName()) || "maxIpap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        } else if (i == 14) {
                            for (int j = 0; j < stModel.getList().size(); j++) {
                                if ("Min IPAP".equals(stModel.getList().get(j).getName()) || "minIpap".equals(stModel.getList().get(j).getName())) {
                                    stModelLists.add(stModel.getList().get(j));
                                }
                            }
                        }
                    }
                    stModelList = stModelLists;
                    pattern.add("S/T");
                }
                else if ("T".equals(order)){
                    // T has 11 slots: maxRamp, rampP, reslex, ipap, epap, riseTime, ti, resRate,
                    // vt, maxIpap, minIpap.
                    for (int j = 0; j < 11; j++) {
                        if (j == 0) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Max Ramp".equals(tModel.getList().get(j2).getName()) || "maxRamp".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 1) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Ramp P".equals(tModel.getList().get(j2).getName()) || "rampP".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 2) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Reslex".equals(tModel.getList().get(j2).getName()) || "reslex".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 3) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("IPAP".equals(tModel.getList().get(j2).getName()) || "ipap".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 4) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("EPAP".equals(tModel.getList().get(j2).getName()) || "epap".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 5) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("riseTime".equals(tModel.getList().get(j2).getName()) || "Rise Time".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 6) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("Ti".equals(tModel.getList().get(j2).getName()) || "ti".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 7) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("resRate".equals(tModel.getList().get(j2).getName()) || "Res.Rate".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 8) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("vt".equals(tModel.getList().get(j2).getName()) || "Vt".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 9) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("maxIpap".equals(tModel.getList().get(j2).getName()) || "Max IPAP".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        } else if (j == 10) {
                            for (int j2 = 0; j2 < tModel.getList().size(); j2++) {
                                if ("minIpap".equals(tModel.getList().get(j2).getName()) || "Min IPAP".equals(tModel.getList().get(j2).getName())) {
                                    tModelLists.add(tModel.getList().get(j2));
                                }
                            }
                        }
                    }

                    tModelList = tModelLists;
                    pattern.add("T");
                }
                else if ("Auto".equals(order)){
                    // Auto has six slots: minApap, sensitivity, maxRamp, rampP, reslex, and a last
                    // slot that takes the APAP or TPAP maximum in either spelling.
                    for (int i = 0; i < 6; i++) {
                        if (i == 0) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("minApap".equals(autoModel.getList().get(j).getName()) || "Min APAP".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 1) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("sensitivity".equals(autoModel.getList().get(j).getName()) || "Sensitivity".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 2) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("maxRamp".equals(autoModel.getList().get(j).getName()) || "Max Ramp".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 3) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("rampP".equals(autoModel.getList().get(j).getName()) || "Ramp P".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 4) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                if ("reslex".equals(autoModel.getList().get(j).getName()) || "Reslex".equals(autoModel.getList().get(j).getName())) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        } else if (i == 5) {
                            for (int j = 0; j < autoModel.getList().size(); j++) {
                                // A model that has both a maxApap and a maxTpap entry contributes
                                // both here.
                                if ("maxApap".equals(autoModel.getList().get(j).getName()) || "Max APAP".equals(autoModel.getList().get(j).getName())
                                        || "maxTpap".equals(autoModel.getList().get(j).getName()) || "Max TPAP".equals(autoModel.getList().get(j).getName())
                                ) {
                                    autoModelLists.add(autoModel.getList().get(j));
                                }
                            }
                        }
                    }
                    autoModelList = autoModelLists;
                    pattern.add("Auto");
                }
                else if ("Titration".equals(order)){
                    // Titration has six slots: treatP, a minimum accepting APAP or TPAP,
                    // sensitivity, maxRamp, reslex, and a maximum accepting either. It has no
                    // rampP slot.
                    for (int j = 0; j < 6; j++) {
                        if (j == 0) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("Treat P".equals(titrationModel.getList().get(j2).getName()) || "treatP".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 1) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("minApap".equals(titrationModel.getList().get(j2).getName()) || "Min APAP".equals(titrationModel.getList().get(j2).getName())
                                        || "Min TPAP".equals(titrationModel.getList().get(j2).getName()) || "minTpap".equals(titrationModel.getList().get(j2).getName())
                                        ) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 2) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("sensitivity".equals(titrationModel.getList().get(j2).getName()) || "Sensitivity".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 3) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("maxRamp".equals(titrationModel.getList().get(j2).getName()) || "Max Ramp".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 4) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("reslex".equals(titrationModel.getList().get(j2).getName()) || "Reslex".equals(titrationModel.getList().get(j2).getName())) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        } else if (j == 5) {
                            for (int j2 = 0; j2 < titrationModel.getList().size(); j2++) {
                                if ("maxTpap".equals(titrationModel.getList().get(j2).getName()) || "Max TPAP".equals(titrationModel.getList().get(j2).getName())
                                        || "maxApap".equals(titrationModel.getList().get(j2).getName()) || "Max APAP".equals(titrationModel.getList().get(j2).getName())
                                        ) {
                                    titrationModelLists.add(titrationModel.getList().get(j2));
                                }
                            }
                        }
                    }
                    titrationModelList = titrationModelLists;
                    pattern.add("Titration");
                }

                else if ("Auto-CPAP".equals(order)){
                    // Auto-CPAP has six slots: a minimum accepting APAP or TPAP, sensitivity,
                    // maxRamp, rampP, reslex, and a maximum accepting either.
                    for (int j = 0; j < 6; j++) {
                        if (j == 0) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("minApap".equals(autoCpapModel.getList().get(j2).getName()) || "Min APAP".equals(autoCpapModel.getList().get(j2).getName())
                                        || "Min TPAP".equals(autoCpapModel.getList().get(j2).getName()) || "minTpap".equals(autoCpapModel.getList().get(j2).getName())
                                        ) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 1) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Sensitivity".equals(autoCpapModel.getList().get(j2).getName()) || "sensitivity".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 2) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Max Ramp".equals(autoCpapModel.getList().get(j2).getName()) || "maxRamp".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 3) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Ramp P".equals(autoCpapModel.getList().get(j2).getName()) || "rampP".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 4) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("Reslex".equals(autoCpapModel.getList().get(j2).getName()) || "reslex".equals(autoCpapModel.getList().get(j2).getName())) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        } else if (j == 5) {
                            for (int j2 = 0; j2 < autoCpapModel.getList().size(); j2++) {
                                if ("maxTpap".equals(autoCpapModel.getList().get(j2).getName()) || "Max TPAP".equals(autoCpapModel.getList().get(j2).getName())
                                        || "maxApap".equals(autoCpapModel.getList().get(j2).getName()) || "Max APAP".equals(autoCpapModel.getList().get(j2).getName())
                                        ) {
                                    autoCpapModelLists.add(autoCpapModel.getList().get(j2));
                                }
                            }
                        }
                    }
                    autoCpapModelList = autoCpapModelLists;
                    pattern.add("Auto-CPAP");
                }
            } catch(Exception e) {
            Log.i("order(String)--------", String.valueOf(e.getMessage()));
        }
    }

    /**
     * For the current mode, collects every last setting that has a value (under its display name
     * or its key), in the mode's fixed order, together with the range and accuracy from the mode's model.
     */
    public   void order() {


        // Each mode branch walks the same slots as order(String) does for that mode. A slot adds a
        // row only when one of its spellings has a non-empty value. The stored key is the
        // camelCase name, and the value is the text before the first space of the first non-empty
        // spelling. The blank unit, range and step come from the mode's model.
        try {
            // CPAP: four slots, with ranges from cpapModel.
            if("CPAP".equals(modes)) {

              for (int i=0;i<4;i++)
              {
                    if (i==0){ //Treat P
                        if ((LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0)||(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0)) {
                            settingInfoKey.add("treatP");
                            if (LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0){
                                // split(" ")[0] keeps only the number, so "10 cmH2O" becomes "10".
                                // new String copies the map's text first.
                                String[] str1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("treatP".equals(cpapModel.getList().get(k).getName())||"Treat P".equals(cpapModel.getList().get(k).getName())) {
                                    // The first matching model entry supplies this key's range,
                                    // step and unit; alignRanges() after each slot drops later
                                    // matches and gives a key with no matching entry empty strings,
                                    // so index i in these four lists lines up with index i in
                                    // settingInfoKey.
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Manual P
                        if ((LastSettingsMap.get("Manual P")!=null&&LastSettingsMap.get("Manual P").length()>0)||(LastSettingsMap.get("manualP")!=null&&LastSettingsMap.get("manualP").length()>0)) {
                            settingInfoKey.add("manualP");
                            if (LastSettingsMap.get("Manual P")!=null&&LastSettingsMap.get("Manual P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Manual P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("manualP")!=null&&LastSettingsMap.get("manualP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("manualP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }


                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("manualP".equals(cpapModel.getList().get(k).getName())||"Manual P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(cpapModel.getList().get(k).getName())||"Max Ramp".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("rampP".equals(cpapModel.getList().get(k).getName())||"Ramp P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                  // Runs after every slot, not once at the end, so an extra or missing range entry
                  // is fixed at the slot that caused it.
                  alignRanges();
              }



            }else if ("Auto".equals(modes)){
                // Auto: six slots, with ranges from autoModel.
                for (int i=0;i<6;i++)
                {
                    if (i==0){ //Min APAP/ Min TPAP
                        if ((LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0)||(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0)||(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0)||(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0)) {
                            // The first slot accepts any of the four minimum spellings and always
                            // stores the key minApap, so DataAdapter labels it as the minimum
                            // pressure.
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("minTpap".equals(autoModel.getList().get(k).getName())||"Min TPAP".equals(autoModel.getList().get(k).getName())||"Min APAP".equals(autoModel.getList().get(k).getName())||"minApap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Sensitivity
                        if ((LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0)||(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoModel.getList().get(k).getName())||"Sensitivity".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoModel.getList().get(k).getName())||"Max Ramp".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("rampP".equals(autoModel.getList().get(k).getName())||"Ramp P".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("reslex".equals(autoModel.getList().get(k).getName())||"Reslex".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Max APAP/ Max TPAP
                        if ((LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0)||(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0)||(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0)||(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0)) {
                            // The Auto maximum is stored as maxApap whichever spelling supplied
                            // it. It prefers Max APAP, then maxApap, Max TPAP and maxTpap.
                            settingInfoKey.add("maxApap");
                            if (LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxApap".equals(autoModel.getList().get(k).getName())||"Max APAP".equals(autoModel.getList().get(k).getName())||"Max TPAP".equals(autoModel.getList().get(k).getName())||"maxTpap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    // Same per-slot alignment as in the CPAP branch.
                    alignRanges();
                }

            }else if ("Titration".equals(modes)){
                // Titration: treatP, a minimum stored as minApap, sensitivity, maxRamp, reslex,
                // and a maximum stored as maxTpap.
                for (int i=0;i<6;i++)
                {
                    if (i==0){ //Treat P
                        if ((LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0)||(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0)) {
                            settingInfoKey.add("treatP");
                            if (LastSettingsMap.get("Treat P")!=null&&LastSettingsMap.get("Treat P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("treatP")!=null&&LastSettingsMap.get("treatP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("treatP".equals(titrationModel.getList().get(k).getName())||"Treat P".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Min APAP/ Min TPAP
                        if ((LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0)||(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0)||(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0)||(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0)) {
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("minApap".equals(titrationModel.getList().get(k).getName())||"Min TPAP".equals(titrationModel.getList().get(k).getName())||"Min APAP".equals(titrationModel.getList().get(k).getName())||"minTpap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Sensitivity
                        if ((LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0)||(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("sensitivity".equals(titrationModel.getList().get(k).getName())||"Sensitivity".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxRamp".equals(titrationModel.getList().get(k).getName())||"Max Ramp".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("reslex".equals(titrationModel.getList().get(k).getName())||"Reslex".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Max TPAP/ Max APAP
                        if ((LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0)||(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0)||(LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0)||(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0)) {
                            // The Titration maximum prefers the TPAP spellings: Max TPAP, then
                            // maxTpap, maxApap and Max APAP.
                            settingInfoKey.add("maxTpap");
                            if (LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxTpap".equals(titrationModel.getList().get(k).getName())||"Max TPAP".equals(titrationModel.getList().get(k).getName())||"Max APAP".equals(titrationModel.getList().get(k).getName())||"maxApap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    alignRanges();
                }

            }
            else if ("Auto-S".equals(modes)){
                // Auto-S: nine slots read from autoSModel. This is the only bi-level branch
                // without tiMax, tiMin or Vt slots.
                for (int i=0;i<9;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoSModel.getList().get(k).getName())||"Max Ramp".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("rampP".equals(autoSModel.getList().get(k).getName())||"Ramp P".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("reslex".equals(autoSModel.getList().get(k).getName())||"Reslex".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxIpap".equals(autoSModel.getList().get(k).getName())||"Max IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("ipap".equals(autoSModel.getList().get(k).getName())||"IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("epap".equals(autoSModel.getList().get(k).getName())||"EPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("riseTime".equals(autoSModel.getList().get(k).getName())||"Rise Time".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //I Sens
                        if ((LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("iSens".equals(autoSModel.getList().get(k).getName())||"I Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //E Sens
                        if ((LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("eSens".equals(autoSModel.getList().get(k).getName())||"E Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    alignRanges();
                }

            }
            else if ("S".equals(modes)){
                // S: 15 slots read from sModel. After the handler's pruning, slot 13 finds no
                // value, and slot 14 finds one only if backupVentilation survived.
                for (int i=0;i<15;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxRamp".equals(sModel.getList().get(k).getName())||"Max Ramp".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("rampP".equals(sModel.getList().get(k).getName())||"Ramp P".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("reslex".equals(sModel.getList().get(k).getName())||"Reslex".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("ipap".equals(sModel.getList().get(k).getName())||"IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("epap".equals(sModel.getList().get(k).getName())||"EPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Ti Max
                        if ((LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0)||(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMax".equals(sModel.getList().get(k).getName())||"Ti Max".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Ti Min
                        if ((LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0)||(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMin".equals(sModel.getList().get(k).getName())||"Ti Min".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("riseTime".equals(sModel.getList().get(k).getName())||"Rise Time".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //I Sens
                        if ((LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("iSens".equals(sModel.getList().get(k).getName())||"I Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==9){ //E Sens
                        if ((LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("eSens".equals(sModel.getList().get(k).getName())||"E Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==10){ //Vt
                        if ((LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0)||(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("vt".equals(sModel.getList().get(k).getName())||"Vt".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==11){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxIpap".equals(sModel.getList().get(k).getName())||"Max IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==12){ //Min IPAP
                        if ((LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0)||(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("minIpap".equals(sModel.getList().get(k).getName())||"Min IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==13){ //Backup Res.Rate
                        // Reached only if a backup rate is still in the map. Both spellings are
                        // removed before order() in this handler.
                        if ((LastSettingsMap.get("Backup Res.Rate")!=null&&LastSettingsMap.get("Backup Res.Rate").length()>0)||(LastSettingsMap.get("backupResRate")!=null&&LastSettingsMap.get("backupResRate").length()>0)) {
                            System.out.println("settingInfoKey add--->");
                            settingInfoKey.add("backupResRate");
                            if (LastSettingsMap.get("Backup Res.Rate")!=null&&LastSettingsMap.get("Backup Res.Rate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Backup Res.Rate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("backupResRate")!=null&&LastSettingsMap.get("backupResRate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("backupResRate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupResRate".equals(sModel.getList().get(k).getName())||"Backup Res.Rate".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==14){ //Backup Ventilation
                        if ((LastSettingsMap.get("Backup Ventilation")!=null&&LastSettingsMap.get("Backup Ventilation").length()>0)||(LastSettingsMap.get("backupVentilation")!=null&&LastSettingsMap.get("backupVentilation").length()>0)) {
                            // Kept for S when the model is T-25S or V-25S or its prefix is Y or U.
                            // A kept value of "0" or "1" is shown as Off or On.
                            settingInfoKey.add("backupVentilation");
                            if (LastSettingsMap.get("Backup Ventilation")!=null&&LastSettingsMap.get("Backup Ventilation").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Backup Ventilation")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("backupVentilation")!=null&&LastSettingsMap.get("backupVentilation").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("backupVentilation")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupVentilation".equals(sModel.getList().get(k).getName())||"Backup Ventilation".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    alignRanges();
                }

            }
            else if ("S/T".equals(modes)){
                // S/T: 15 slots read from stModel, the last three being vt, maxIpap and minIpap,
                // which the handler's Vt step then inspects.
                for (int i=0;i<15;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxRamp".equals(stModel.getList().get(k).getName())||"Max Ramp".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("rampP".equals(stModel.getList().get(k).getName())||"Ramp P".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("reslex".equals(stModel.getList().get(k).getName())||"Reslex".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ipap".equals(stModel.getList().get(k).getName())||"IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("epap".equals(stModel.getList().get(k).getName())||"EPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Ti Max
                        if ((LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0)||(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max")!=null&&LastSettingsMap.get("Ti Max").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMax")!=null&&LastSettingsMap.get("tiMax").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMax".equals(stModel.getList().get(k).getName())||"Ti Max".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Ti Min
                        if ((LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0)||(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min")!=null&&LastSettingsMap.get("Ti Min").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("tiMin")!=null&&LastSettingsMap.get("tiMin").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMin".equals(stModel.getList().get(k).getName())||"Ti Min".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("riseTime".equals(stModel.getList().get(k).getName())||"Rise Time".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //I Sens
                        if ((LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens")!=null&&LastSettingsMap.get("I Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("iSens")!=null&&LastSettingsMap.get("iSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("iSens".equals(stModel.getList().get(k).getName())||"I Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==9){ //E Sens
                        if ((LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens")!=null&&LastSettingsMap.get("E Sens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("eSens")!=null&&LastSettingsMap.get("eSens").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("eSens".equals(stModel.getList().get(k).getName())||"E Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==10){ //Ti
                        if ((LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0)||(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0)) {
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ti".equals(stModel.getList().get(k).getName())||"Ti".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==11){ //Res.Rate
                        if ((LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0)||(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0)) {
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("resRate".equals(stModel.getList().get(k).getName())||"Res.Rate".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==12){ //Vt
                        if ((LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0)||(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("vt".equals(stModel.getList().get(k).getName())||"Vt".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==13){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxIpap".equals(stModel.getList().get(k).getName())||"Max IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==14){ //Min IPAP
                        if ((LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0)||(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("minIpap".equals(stModel.getList().get(k).getName())||"Min IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    alignRanges();
                }

            }
            else if ("T".equals(modes)){
                // T: 11 slots read from tModel, in the same slot order as order("T").
                for (int i=0;i<11;i++)
                {
                    if (i==0){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxRamp".equals(tModel.getList().get(k).getName())||"Max Ramp".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("rampP".equals(tModel.getList().get(k).getName())||"Ramp P".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("reslex".equals(tModel.getList().get(k).getName())||"Reslex".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //IPAP
                        if ((LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0)||(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP")!=null&&LastSettingsMap.get("IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ipap")!=null&&LastSettingsMap.get("ipap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ipap".equals(tModel.getList().get(k).getName())||"IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //EPAP
                        if ((LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0)||(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP")!=null&&LastSettingsMap.get("EPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("epap")!=null&&LastSettingsMap.get("epap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("epap".equals(tModel.getList().get(k).getName())||"EPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Rise Time
                        if ((LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0)||(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time")!=null&&LastSettingsMap.get("Rise Time").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("riseTime")!=null&&LastSettingsMap.get("riseTime").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("riseTime".equals(tModel.getList().get(k).getName())||"Rise Time".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==6){ //Ti
                        if ((LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0)||(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0)) {
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti")!=null&&LastSettingsMap.get("Ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("ti")!=null&&LastSettingsMap.get("ti").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ti".equals(tModel.getList().get(k).getName())||"Ti".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==7){ //Res.Rate
                        if ((LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0)||(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0)) {
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate")!=null&&LastSettingsMap.get("Res.Rate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("resRate")!=null&&LastSettingsMap.get("resRate").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("resRate".equals(tModel.getList().get(k).getName())||"Res.Rate".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==8){ //Vt
                        if ((LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0)||(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt")!=null&&LastSettingsMap.get("Vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("vt")!=null&&LastSettingsMap.get("vt").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("vt".equals(tModel.getList().get(k).getName())||"Vt".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==9){ //Max IPAP
                        if ((LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0)||(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP")!=null&&LastSettingsMap.get("Max IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxIpap")!=null&&LastSettingsMap.get("maxIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxIpap".equals(tModel.getList().get(k).getName())||"Max IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==10){ //Min IPAP
                        if ((LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0)||(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP")!=null&&LastSettingsMap.get("Min IPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minIpap")!=null&&LastSettingsMap.get("minIpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("minIpap".equals(tModel.getList().get(k).getName())||"Min IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    alignRanges();
                }

            }
            else if ("Auto-CPAP".equals(modes)){
                // Auto-CPAP: six slots read from autoCpapModel.
                for (int i=0;i<6;i++)
                {
                    if (i==0){ //Min APAP/ Min TPAP
                        if ((LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0)||(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0)||(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0)||(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0)) {
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP")!=null&&LastSettingsMap.get("Min APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minApap")!=null&&LastSettingsMap.get("minApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Min TPAP")!=null&&LastSettingsMap.get("Min TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("minTpap")!=null&&LastSettingsMap.get("minTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("minApap".equals(autoCpapModel.getList().get(k).getName())||"Min TPAP".equals(autoCpapModel.getList().get(k).getName())||"Min APAP".equals(autoCpapModel.getList().get(k).getName())||"minTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==1){ //Sensitivity
                        if ((LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0)||(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity")!=null&&LastSettingsMap.get("Sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("sensitivity")!=null&&LastSettingsMap.get("sensitivity").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoCpapModel.getList().get(k).getName())||"Sensitivity".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==2){ //Max Ramp
                        if ((LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0)||(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp")!=null&&LastSettingsMap.get("Max Ramp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxRamp")!=null&&LastSettingsMap.get("maxRamp").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoCpapModel.getList().get(k).getName())||"Max Ramp".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==3){ //Ramp P
                        if ((LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0)||(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P")!=null&&LastSettingsMap.get("Ramp P").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("rampP")!=null&&LastSettingsMap.get("rampP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("rampP".equals(autoCpapModel.getList().get(k).getName())||"Ramp P".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==4){ //Reslex
                        if ((LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0)||(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex")!=null&&LastSettingsMap.get("Reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("reslex")!=null&&LastSettingsMap.get("reslex").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("reslex".equals(autoCpapModel.getList().get(k).getName())||"Reslex".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }else if (i==5){ //Max TPAP/ Max APAP
                        if ((LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0)||(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0)||(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0)||(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0)) {
                            // Auto-CPAP stores the maximum as maxTpap but prefers the APAP
                            // spellings: Max APAP, then maxApap, Max TPAP and maxTpap.
                            settingInfoKey.add("maxTpap");
                            if (LastSettingsMap.get("Max APAP")!=null&&LastSettingsMap.get("Max APAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxApap")!=null&&LastSettingsMap.get("maxApap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("Max TPAP")!=null&&LastSettingsMap.get("Max TPAP").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }else if(LastSettingsMap.get("maxTpap")!=null&&LastSettingsMap.get("maxTpap").length()>0){
                                String[] str1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(str1[0]);
                            }

                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxApap".equals(autoCpapModel.getList().get(k).getName())||"Max APAP".equals(autoCpapModel.getList().get(k).getName())||"Max TPAP".equals(autoCpapModel.getList().get(k).getName())||"maxTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }

                        }

                    }


                    // Same per-slot alignment as in the other branches.
                    alignRanges();
                }

            }

        } catch (Exception e) {
            // A failure part-way through a slot, such as a null model for the mode, is logged, and
            // the remaining slots are skipped.
            Log.i("order--------",String.valueOf(e.getMessage()));
        }
    }

    /**
     * Trims or pads Min, Max, Adjustment and Unit to one entry per key in settingInfoKey.
     */
    private void alignRanges() {
        // Too many entries: the slot matched more than one model entry, so the extra entries at
        // the end are dropped. For 5 keys and 6 Min entries, one entry is removed from each of the
        // four lists.
        while (Min.size() > settingInfoKey.size()) {
            Min.remove(Min.size() - 1);
            Max.remove(Max.size() - 1);
            Adjustment.remove(Adjustment.size() - 1);
            Unit.remove(Unit.size() - 1);
        }
        // Too few entries: the slot's key had no model entry, so blanks are added. A blank Min
        // later makes the numeric picker empty, and the range-error toast is shown instead.
        while (Min.size() < settingInfoKey.size()) {
            Min.add("");
            Max.add("");
            Adjustment.add("");
            Unit.add("");
        }
    }

    /**
     * Feeds the picker dialog. It lists the mode names in pattern when the tapped row is the mode
     * row, and otherwise the values in list built by DataAdapter's row click.
     */
    public class InsideAdapter extends BaseAdapter {

        public InsideAdapter() {
            // Reassigns the shared inflater from this activity.
            inflater = LayoutInflater.from(A146.this);
        }

        @Override
        public int getCount() {
            // TextKey is set before this adapter is created, so the count and items follow the row
            // that was tapped.
            if ("模式".equals(TextKey)) {
                return pattern.size();
            } else {
                return list.size();
            }
        }

        @Override
        public Object getItem(int position) {
            if ("模式".equals(TextKey)) {
                return pattern.get(position);
            } else {
                return list.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHoldeInside viewHolder;
            // Reuses a recycled row and its holder when the list offers one.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a146_inside, parent, false);
                viewHolder = new ViewHoldeInside();
                // The item click handler reads the picked text back from this same nubmer view.
                viewHolder.content = (TextView) convertView.findViewById(R.id.nubmer);
                convertView.setTag(viewHolder);
            }
            viewHolder = (ViewHoldeInside) convertView.getTag();
            if ("模式".equals(TextKey)) {
                viewHolder.content.setText(pattern.get(position));
            } else {
                viewHolder.content.setText(list.get(position));
            }
            return convertView;
        }

    }

    /**
     * Holds the single text view of a picker row.
     */
    private class ViewHoldeInside {
        private TextView content;
    }

    /**
     * Sends the edited rows to the save service on a worker thread and signals
     * loadingmhandlerpreservation with what 1.
     */
    public class LoadingThreadSave extends Thread {
        @Override
        public void run() {
            // what 1 selects the save-result case of the handler.
            Message message = new Message();
            message.what = 1;
            try {
                // Every row goes into extTParameters under its key, the mode row included. Off and
                // On become "0" and "1" and are also written back into settingInfoValue, and other
                // values lose any unit through setRemove. Rows [model=S, epap=6.0,
                // backupVentilation=On] give model=S, epap=6.0, backupVentilation=1.
                for (int i = 0; i < settingInfoValue.size(); i++) {
                    if ("OFF".equals(settingInfoValue.get(i)) || "Off".equals(settingInfoValue.get(i))) {//off
                        settingInfoValue.set(i, "0");
                        extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
                    } else if ("ON".equals(settingInfoValue.get(i)) || "On".equals(settingInfoValue.get(i))) {//on
                        settingInfoValue.set(i, "1");
                        extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
                    } else {// 其他数值
                        extTParameters.put(settingInfoKey.get(i),
                                setRemove(settingInfoKey.get(i), settingInfoValue.get(i)));
                    }
                }
                try {
                    // backupResRate follows Backup Ventilation: 0 gives 0 and 1 gives 1. A picked
                    // backup rate of "10" is then stored as "1".
                    if ("0".equals(extTParameters.get("Backup Ventilation")) || "0".equals(extTParameters.get("backupVentilation"))) {
                        extTParameters.put("backupResRate", "0");
                    } else if ("1".equals(extTParameters.get("Backup Ventilation")) || "1".equals(extTParameters.get("backupVentilation"))) {
                        extTParameters.put("backupResRate", "1");
                    }
                    if ("10".equals(extTParameters.get("backupResRate")) || "10".equals(extTParameters.get("Backup Res.Rate"))) {
                        extTParameters.put("backupResRate", "1");
                    } else if ("OFF".equals(extTParameters.get("backupResRate")) || "Off".equals(extTParameters.get("Backup Res.Rate"))) {
                        extTParameters.put("backupResRate", "0");
                    }
                } catch (Exception e) {
                    Log.i("后背呼吸频率/10处理", String.valueOf(e.getMessage()));
                }

                try {
                    // The code from the SMS service and the serial from the read record are sent
                    // with the settings. The typed code goes as a separate argument.
                    extTParameters.put("identifyingCode", validateCode);
                    extTParameters.put("machineSerialNum", serial);
                    //参数修改
                    A146PreservationWsdl wsdl = new A146PreservationWsdl();
                    beansave = wsdl.dows(user_id, phoneId, messageNumber, patientId,
                            extTParameters, type);
                    // Sent on success and on failure, so the handler always runs. If the call
                    // threw, beansave keeps its earlier value.
                    loadingmhandlerpreservation.sendMessage(message);
                } catch (Exception e) {
                    Log.i("------------", String.valueOf(e.getMessage()));
                    loadingmhandlerpreservation.sendMessage(message);
                }
            } catch (Exception e) {
                Log.i("A101", String.valueOf(e.getMessage()));
                loadingmhandlerpreservation.sendMessage(message);
            }
        }
    }

    /**
     * Draws one row per entry of settingInfoKey. The label and unit come from the key, the value
     * from settingInfoValue, and a tap opens the value picker.
     */
    public class DataAdapter extends BaseAdapter {

        public DataAdapter() {
            // Reassigns the shared inflater from this activity.
            inflater = LayoutInflater.from(A146.this);
        }


        @Override
        public int getCount() {
            // The row count follows settingInfoKey, and the other five lists are read at the same
            // position.
            return settingInfoKey.size();
        }

        @Override
        public Object getItem(int position) {
            return settingInfoKey.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * position is final so the click listener below uses this row's index.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // The holder is built once per inflated row, and recycled rows get it back from their
            // tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a146, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.value = (TextView) convertView.findViewById(R.id.tv_value);
                viewHolder.key = (TextView) convertView.findViewById(R.id.tv_key);
                viewHolder.unit = (TextView) convertView.findViewById(R.id.tv_unit);
                viewHolder.OpenonClick = convertView.findViewById(R.id.openonClick);
                viewHolder.Lyt_image = convertView.findViewById(R.id.lyt_imageview);
                viewHolder.Tv_line = (TextView) convertView.findViewById(R.id.tv_line);
                viewHolder.Tv_imageview = (TextView) convertView.findViewById(R.id.tv_imageview);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            try {
                // Display only: 0 is shown as Off for reslex, backupResRate, vt and
                // backupVentilation, and 1 as On for backupVentilation. The stored value stays "0"
                // or "1".
                if ("0".equals(settingInfoValue.get(position)) && "reslex".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "backupResRate".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "vt".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "backupVentilation".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("Off");
                } else if ("1".equals(settingInfoValue.get(position)) && "backupVentilation".equals(settingInfoKey.get(position))) {
                    viewHolder.value.setText("On");
                } else {
                    viewHolder.value.setText(settingInfoValue.get(position));
                }
            } catch (Exception e) {
                Log.i("OFF判断", String.valueOf(e.getMessage()));
            }
            // The divider colour alternates with the row position.
            if (position % 2 == 0) {
                viewHolder.Tv_line.setBackgroundColor(Color.rgb(0, 140, 165));
            } else {
                viewHolder.Tv_line.setBackgroundColor(Color.rgb(232, 232, 232));
            }
            // Each key sets the row's label and unit and, in edit mode, its look. Choice rows
            // (mode, reslex, riseTime, backupResRate, vt, type, backupVentilation) get an up-down
            // arrow, and number rows get an input-box background. When IntSetUp is not 1 both are
            // cleared. A key not listed shows its raw name with no unit.
            if ("model".equals(settingInfoKey.get(position)) || "Mode".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("模式");
            } else if ("treatP".equals(settingInfoKey.get(position)) || "Treat P".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("治疗压力");
            } else if ("manualP".equals(settingInfoKey.get(position)) || "Manual P".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("手动调压");
            } else if ("maxRamp".equals(settingInfoKey.get(position)) || "Max Ramp".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("分钟");
                viewHolder.key.setText("最长升压延时");
            } else if ("rampP".equals(settingInfoKey.get(position)) || "Ramp P".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("初始压力");
            } else if ("reslex".equals(settingInfoKey.get(position)) || "Reslex".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("呼气减压");
            } else if ("epap".equals(settingInfoKey.get(position)) || "EPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("呼气压");
            } else if ("ipap".equals(settingInfoKey.get(position)) || "IPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("吸气压");
            } else if ("maxIpap".equals(settingInfoKey.get(position)) || "Max IPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最大吸气压力");
            } else if ("minIpap".equals(settingInfoKey.get(position)) || "Min IPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最小吸气压力");
            } else if ("riseTime".equals(settingInfoKey.get(position)) || "Rise Time".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("档");
                viewHolder.key.setText("压力上升时间");
            } else if ("iSens".equals(settingInfoKey.get(position)) || "I Sens".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("吸气灵敏度");
            } else if ("eSens".equals(settingInfoKey.get(position)) || "E Sens".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("呼气灵敏度");
            } else if ("tiMax".equals(settingInfoKey.get(position)) || "Ti Max".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("S");
                viewHolder.key.setText("最大吸气时间");
            } else if ("tiMin".equals(settingInfoKey.get(position)) || "Ti Min".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("S");
                viewHolder.key.setText("最小吸气时间");
            } else if ("ti".equals(settingInfoKey.get(position)) || "Ti".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("S");
                viewHolder.key.setText("吸气时间");
            } else if ("resRate".equals(settingInfoKey.get(position)) || "Res.Rate".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("BPM");
                viewHolder.key.setText("呼吸频率");
            } else if ("sensitivity".equals(settingInfoKey.get(position)) || "Sensitivity".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("调压灵敏度");
            } else if ("minApap".equals(settingInfoKey.get(position)) || "Min APAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最小治疗压力");
            } else if ("maxApap".equals(settingInfoKey.get(position)) || "Max APAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最大治疗压力");
            } else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("次/分");
                viewHolder.key.setText("后备呼吸频率");
            } else if ("vt".equals(settingInfoKey.get(position)) || "Vt".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                // The Vt unit is blank when the key is "Vt", when the key is "vt" with value "0",
                // or when the value is Off or OFF; otherwise it is ml. For vt with value 500 the
                // unit is ml.
                if (("Vt".equals(settingInfoKey.get(position)) || ("vt".equals(settingInfoKey.get(position)) && ("0".equals(settingInfoValue.get(position))))) || ("OFF".equals(settingInfoValue.get(position))) || "Off".equals(settingInfoValue.get(position))) {
                    viewHolder.unit.setText("");
                } else {
                    viewHolder.unit.setText("ml");
                }
                viewHolder.key.setText("目标潮气量");
            } else if ("maxTpap".equals(settingInfoKey.get(position)) || "Max TPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最大治疗压力");
            } else if ("minTpap".equals(settingInfoKey.get(position)) || "Min TPAP".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Lyt_image.setBackgroundResource(R.drawable.bac_a146_ionput_box);
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("cmH2O");
                viewHolder.key.setText("最小治疗压力");
            }else if ("type".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("模式");
            }else if ("backupVentilation".equals(settingInfoKey.get(position))) {
                if (IntSetUp == 1) {
                    viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                } else {
                    viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
                    viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
                }
                viewHolder.unit.setText("");
                viewHolder.key.setText("备份通气");
            } else {
                viewHolder.unit.setText("");
                viewHolder.key.setText(settingInfoKey.get(position));
            }
            // A new listener is attached on every bind so it captures this row's position. TextKey
            // comes from the displayed label, so the checks below compare labels such as "模式".
            viewHolder.OpenonClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    TextKey = viewHolder.key.getText().toString();
                    // Outside edit mode a tap only records TextKey.
                    if (IntSetUp == 1) {
                        System.out.println("TextKey--->" + TextKey);
                        System.out.println("settingInfoKey--->" + settingInfoKey.get(position));
                        // 精度判断
                        try {
                            // Builds the value list for every row except the mode row. The mode
                            // row uses pattern instead.
                            if (!"模式".equals(TextKey)) {
                                list.clear();
                                // Min "Off/1" gives Off, 1, 2 and 3. Min "Off/150" gives Off and
                                // then 150 to 1500 in steps of 10, which is 136 numbers and 137
                                // choices.
                                if ("Off/1".equals(Min.get(position)) && !"".equals(Min.get(position))) {
                                    list.add("Off");
                                    list.add("1");
                                    list.add("2");
                                    list.add("3");
                                } else if ("Off/150".equals(Min.get(position)) && !"".equals(Min.get(position))) {
                                    list.add("Off");
                                    for (int i = 150; i <= 1500; i = i + 10) {
                                        list.add("" + i);
                                    }
                                } else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
                                    // Backup rate rows offer Off and 10, and backup ventilation
                                    // rows offer Off and On. These keys are matched before the
                                    // numeric case, whatever their Min holds.
                                    list.add("Off");
                                    list.add("10");
                                } else if ("backupVentilation".equals(settingInfoKey.get(position))) {
                                    list.add("Off");
                                    list.add("On");
                                } else {
                                    try {
                                        // Numeric rows count from Min to Max by Adjustment, each
                                        // value rounded half up to one decimal to hide float
                                        // drift. For Min 4.0, Max 5.0 and step 0.5 the list is
                                        // 4.0, 4.5, 5.0. A blank or non-numeric bound throws and
                                        // leaves the list empty.
                                        for (float i = Float.valueOf(Min.get(position)); i <= Float.valueOf(Max.get(position)); i = i + Float.valueOf(Adjustment.get(position))) {
                                            double f = new BigDecimal("" + i).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                                            list.add("" + f);
                                        }
                                    } catch (Exception e) {
                                        Log.i("A146输入范围计算！", String.valueOf(e.getMessage()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i("A146精度判断", String.valueOf(e.getMessage()));
                        }
                        // Saved for the item handler, which writes the picked value at this index.
                        positionIndex = position;
                        try {
                            // The picker is a translucent full-screen dialog with its own list and
                            // a close area.
                            final Dialog Dialog1 = new Dialog(A146.this, android.R.style.Theme_Translucent_NoTitleBar);
                            Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            Dialog1.setContentView(R.layout.dialog_a146_inside);
                            LinearLayout Lyt_close = (LinearLayout) Dialog1.findViewById(R.id.lyt_close);
                            ListView listview = (ListView) Dialog1.findViewById(R.id.listview);
                            // An empty list outside the mode row means there is no usable range,
                            // so the range-error toast is shown instead of the dialog. An empty
                            // pattern still opens an empty mode picker.
                            if (list.size() > 0 || "模式".equals(TextKey)) {
                                inside = new InsideAdapter();
                                listview.setAdapter(inside);
                                Dialog1.show();
                            } else {
                                CommonActivity.ToastUtil3.showToast(A146.this, "范围有误！");
                            }
                            // The close area only dismisses the dialog, so the row keeps its old
                            // value.
                            Lyt_close.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View arg0) {
                                    Dialog1.dismiss();
                                }
                            });
                            // Applies a pick. The picked text is read from the tapped item's
                            // TextView, and nothing changes while offline.
                            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                    if (isNetworkAvailable(A146.this)) {
                                        // A pick equal to a mode name replaces every row with that
                                        // mode's defaults, mode row first. Unlike the load path,
                                        // the mode row is added before the loop, so a mode with no
                                        // entries still gets it.
                                        if ("Auto-S".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Auto-S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < autoSModelList.size(); i++) {
                                                settingInfoValue.add(autoSModelList.get(i).getDeafult());
                                                settingInfoKey.add(autoSModelList.get(i).getName());
                                                Min.add(autoSModelList.get(i).getMinRange());
                                                Max.add(autoSModelList.get(i).getMaxRange());
                                                Adjustment.add(autoSModelList.get(i).getAccuracy());
                                                Unit.add(autoSModelList.get(i).getUnit());
                                            }
                                        } else if ("S".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < sModelList.size(); i++) {
                                                settingInfoValue.add(sModelList.get(i).getDeafult());
                                                settingInfoKey.add(sModelList.get(i).getName());
                                                Min.add(sModelList.get(i).getMinRange());
                                                Max.add(sModelList.get(i).getMaxRange());
                                                Adjustment.add(sModelList.get(i).getAccuracy());
                                                Unit.add(sModelList.get(i).getUnit());
                                            }
                                            // Vt开启时移除IPAP，关闭时移除最大、最小吸气压力
                                            try {
                                                // This runs only after the S, S/T and T rebuilds.
                                                // The Vt value is matched literally against "Off",
                                                // "OFF" and "0". Any other value takes the else
                                                // path and the IPAP row is dropped.
                                                for (int i = 0; i < settingInfoKey.size(); i++) {
                                                    if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
                                                        if ("Off".equals(settingInfoValue.get(i)) || "OFF".equals(settingInfoValue.get(i)) || "0".equals(settingInfoValue.get(i))) {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        } else {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                                            }
                                        } else if ("CPAP".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("CPAP");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < cpapModelList.size(); i++) {
                                                settingInfoValue.add(cpapModelList.get(i).getDeafult());
                                                settingInfoKey.add(cpapModelList.get(i).getName());
                                                Min.add(cpapModelList.get(i).getMinRange());
                                                Max.add(cpapModelList.get(i).getMaxRange());
                                                Adjustment.add(cpapModelList.get(i).getAccuracy());
                                                Unit.add(cpapModelList.get(i).getUnit());
                                            }
                                        } else if ("S/T".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("S/T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < stModelList.size(); i++) {
                                                settingInfoValue.add(stModelList.get(i).getDeafult());
                                                settingInfoKey.add(stModelList.get(i).getName());
                                                Min.add(stModelList.get(i).getMinRange());
                                                Max.add(stModelList.get(i).getMaxRange());
                                                Adjustment.add(stModelList.get(i).getAccuracy());
                                                Unit.add(stModelList.get(i).getUnit());
                                            }
                                            // Vt开启时移除IPAP，关闭时移除最大、最小吸气压力
                                            try {
                                                // Same Vt rule as the S mode: Off or 0 drops maxIpap
                                                // and minIpap, any other value drops IPAP.
                                                for (int i = 0; i < settingInfoKey.size(); i++) {
                                                    if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
                                                        if ("Off".equals(settingInfoValue.get(i)) || "OFF".equals(settingInfoValue.get(i)) || "0".equals(settingInfoValue.get(i))) {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        } else {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                                            }
                                        } else if ("T".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < tModelList.size(); i++) {
                                                settingInfoValue.add(tModelList.get(i).getDeafult());
                                                settingInfoKey.add(tModelList.get(i).getName());
                                                Min.add(tModelList.get(i).getMinRange());
                                                Max.add(tModelList.get(i).getMaxRange());
                                                Adjustment.add(tModelList.get(i).getAccuracy());
                                                Unit.add(tModelList.get(i).getUnit());
                                            }
                                            // Vt开启时移除IPAP，关闭时移除最大、最小吸气压力
                                            try {
                                                // T follows the same Vt rule as S and S/T once its
                                                // defaults are copied.
                                                for (int i = 0; i < settingInfoKey.size(); i++) {
                                                    if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
                                                        if ("Off".equals(settingInfoValue.get(i)) || "OFF".equals(settingInfoValue.get(i)) || "0".equals(settingInfoValue.get(i))) {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("maxIpap".equals(settingInfoKey.get(j)) || "Max IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("minIpap".equals(settingInfoKey.get(j)) || "Min IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        } else {
                                                            for (int j = 0; j < settingInfoKey.size(); j++) {
                                                                if ("ipap".equals(settingInfoKey.get(j)) || "IPAP".equals(settingInfoKey.get(j))) {
                                                                    settingInfoValue.remove(j);
                                                                    settingInfoKey.remove(j);
                                                                    Min.remove(j);
                                                                    Max.remove(j);
                                                                    Adjustment.remove(j);
                                                                    Unit.remove(j);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                                            }
                                        } else if ("Auto".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Auto");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < autoModelList.size(); i++) {
                                                settingInfoValue.add(autoModelList.get(i).getDeafult());
                                                settingInfoKey.add(autoModelList.get(i).getName());
                                                Min.add(autoModelList.get(i).getMinRange());
                                                Max.add(autoModelList.get(i).getMaxRange());
                                                Adjustment.add(autoModelList.get(i).getAccuracy());
                                                Unit.add(autoModelList.get(i).getUnit());
                                            }

                                        } else if ("Titration".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Titration");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < titrationModelList.size(); i++) {
                                                settingInfoValue.add(titrationModelList.get(i).getDeafult());
                                                settingInfoKey.add(titrationModelList.get(i).getName());
                                                Min.add(titrationModelList.get(i).getMinRange());
                                                Max.add(titrationModelList.get(i).getMaxRange());
                                                Adjustment.add(titrationModelList.get(i).getAccuracy());
                                                Unit.add(titrationModelList.get(i).getUnit());
                                            }
                                        } else if ("Auto-CPAP".equals(((TextView) arg1.findViewById(R.id.nubmer)).getText().toString())) {
                                            settingInfoValue.clear();
                                            settingInfoKey.clear();
                                            Min.clear();
                                            Max.clear();
                                            Adjustment.clear();
                                            Unit.clear();
                                            settingInfoValue.add("Auto-CPAP");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                            for (int i = 0; i < autoCpapModelList.size(); i++) {
                                                settingInfoValue.add(autoCpapModelList.get(i).getDeafult());
                                                settingInfoKey.add(autoCpapModelList.get(i).getName());
                                                Min.add(autoCpapModelList.get(i).getMinRange());
                                                Max.add(autoCpapModelList.get(i).getMaxRange());
                                                Adjustment.add(autoCpapModelList.get(i).getAccuracy());
                                                Unit.add(autoCpapModelList.get(i).getUnit());
                                            }

                                        }
                                        // For any row but the mode row, the picked text replaces
                                        // the value at positionIndex. The mode rebuild above has
                                        // already set row 0.
                                        if(!"模式".equals(TextKey)){
                                            settingInfoValue.set(positionIndex, ((TextView) arg1.findViewById(R.id.nubmer)).getText().toString());
                                        }
                                        // 目标潮气量开启时不允许有IPAP值,同时添加最大最小吸气压力
                                        if ("目标潮气量".equals(TextKey)&&!"Off".equals(settingInfoValue.get(positionIndex))) {
                                            // Vt switched on: if an IPAP row exists, maxIpap 12.0
                                            // (4.0 to 35.0, step 0.5) and minIpap 6.0 (4.0 to
                                            // 30.0, step 0.5) are appended and the IPAP row is
                                            // removed. Keys [model, ipap, epap, vt] become [model,
                                            // epap, vt, maxIpap, minIpap]. If Vt was already on
                                            // there is no IPAP row, and nothing changes.
                                            for (int i = 0; i < settingInfoKey.size(); i++) {
                                                if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
                                                    record=true;
                                                }
                                            }
                                            if(record){
                                                // Fixed starting values and ranges written here, not
                                                // taken from any model.
                                                settingInfoValue.add("12.0");
                                                settingInfoKey.add("maxIpap");
                                                Min.add("4.0");
                                                Max.add("35.0");
                                                Adjustment.add("0.5");
                                                Unit.add("cmH2O");
                                                settingInfoValue.add("6.0");
                                                settingInfoKey.add("minIpap");
                                                Min.add("4.0");
                                                Max.add("30.0");
                                                Adjustment.add("0.5");
                                                Unit.add("cmH2O");
                                                // Runs after the appends, so removing IPAP leaves
                                                // the new rows at the end.
                                                for (int i = 0; i < settingInfoValue.size(); i++) {
                                                    if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
                                                        settingInfoKey.remove(i);
                                                        settingInfoValue.remove(i);
                                                        Min.remove(i);
                                                        Max.remove(i);
                                                        Adjustment.remove(i);
                                                        Unit.remove(i);
                                                    }
                                                }
                                                record=false;
                                            }
                                        }else if ("目标潮气量".equals(TextKey) && "Off".equals(settingInfoValue.get(positionIndex))) {
                                            // 关闭目标潮气量时候添加IPAP,并移除maxIpap,minIpap
                                            for (int i = 0; i < settingInfoKey.size(); i++) {
                                                // Vt switched Off: the value test above runs after
                                                // the write, so it sees "Off". If Vt was already off
                                                // there is no maxIpap row and nothing changes.
                                                if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
                                                    recordd=true;
                                                }
                                            }
                                            if (recordd) {
                                                // Both maximum and minimum IPAP rows are removed
                                                // from all six lists before the rebuild.
                                                for (int i = 0; i < settingInfoValue.size(); i++) {
                                                    if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
                                                        settingInfoValue.remove(i);
                                                        settingInfoKey.remove(i);
                                                        Min.remove(i);
                                                        Max.remove(i);
                                                        Adjustment.remove(i);
                                                        Unit.remove(i);
                                                    }
                                                }
                                                for (int i = 0; i < settingInfoValue.size(); i++) {
                                                    if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i))) {
                                                        settingInfoKey.remove(i);
                                                        settingInfoValue.remove(i);
                                                        Min.remove(i);
                                                        Max.remove(i);
                                                        Adjustment.remove(i);
                                                        Unit.remove(i);
                                                    }
                                                }
                                                // 重建列表，在EPAP前插入IPAP
                                                settingInfoValues = new ArrayList<String>();
                                                // Fresh lists are built and then swapped into the
                                                // fields. The adapters read the fields on every
                                                // call, so the new rows show after the notify below.
                                                settingInfoKeys = new ArrayList<String>();
                                                Mins = new ArrayList<String>();
                                                Maxs = new ArrayList<String>();
                                                Adjustments = new ArrayList<String>();
                                                Units = new ArrayList<String>();
                                                for (int j = 0; j < settingInfoKey.size(); j++) {
                                                    // An IPAP row of 6.0 (4.0 to 35.0, step 0.5) goes
                                                    // just before each EPAP row. Keys [model, epap, vt]
                                                    // become [model, ipap, epap, vt].
                                                    if ("epap".equals(settingInfoKey.get(j)) || "EPAP".equals(settingInfoKey.get(j))) {
                                                        settingInfoKeys.add("ipap");
                                                        settingInfoValues.add("6.0");
                                                        Mins.add("4.0");
                                                        Maxs.add("35.0");
                                                        Adjustments.add("0.5");
                                                        Units.add("cmH2O");
                                                    }
                                                    settingInfoKeys.add(settingInfoKey.get(j));
                                                    settingInfoValues.add(settingInfoValue.get(j));
                                                    Mins.add(Min.get(j));
                                                    Maxs.add(Max.get(j));
                                                    Adjustments.add(Adjustment.get(j));
                                                    Units.add(Unit.get(j));
                                                }
                                                // All six fields are replaced together, so they stay
                                                // paired by index.
                                                settingInfoKey = settingInfoKeys;
                                                settingInfoValue = settingInfoValues;
                                                Min = Mins;
                                                Max = Maxs;
                                                Adjustment = Adjustments;
                                                Unit = Units;
                                                recordd = false;
                                            }
                                        }
                                        // Redraws the rows from the updated lists and closes the
                                        // picker.
                                        dataAdapter.notifyDataSetChanged();
                                        Dialog1.dismiss();
                                    } else {
                                        // Offline: the pick is dropped and the picker stays open.
                                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Logs a failure while building or showing the picker.
                            Log.i("责任医生列表", String.valueOf(e.getMessage()));
                        }
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Views of one setting row, cached in the row's tag.
     */
    private class ViewHolder {

        private TextView Tv_imageview;
        private TextView value;
        private TextView Tv_line;
        private TextView key;
        private TextView unit;
        /**
         * Tap target that opens the picker for the row.
         */
        private View OpenonClick;
        /**
         * Background that gives number rows their input-box look in edit mode.
         */
        private View Lyt_image;

    }
}
