/*
 * Shows a patient's ventilator setting rows, lets a user pick new values, and saves them after a
 * text-message code check. In the live path LoadingThread fetches the read bean. loadingmhandler
 * then loads the per-mode models, runs order(String) for each enabled mode, and fills the rows
 * either from the last saved settings through order() or from the device mode's default list. In
 * the history path onCreate parses a settings string from the intent into read-only rows.
 * settingInfoKey, settingInfoValue, Min, Max, Adjustment and Unit are parallel lists read by row
 * position. Saving checks the pressures, then LoadingThreadpreservation and
 * loadingmhandlerpreservation run the code dialog and the save request.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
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
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001DTORsp;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001titrationModel;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PatternWsdl;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import com.mivonia.doctor.app.service.base.entity.outside.A146PreservationBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PreservationWsdl;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import java.util.LinkedHashMap;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import java.math.BigDecimal;

// Breathing-mode settings panel: toggles the setup and history sections,
// validates the entered pressure values and sends the preservation request after verification.
/**
 * Screen that lists a device's breathing settings. Rows come from the saved settings in bean when
 * there are any, and otherwise from the default list of the mode that bean reports.
 *
 * Holds one settings model per breathing mode and builds, per mode, a copy of that model's items
 * in a fixed display order.
 *
 * Activity that turns the last saved device settings into parallel lists of keys, values and
 * ranges for one ventilation mode. Each mode takes its ranges from its own model object.
 *
 * Shows the device setting rows for the chosen mode and, while IntSetUp is 1, lets each value be
 * picked from a list. The default rows for each mode come from the eight ModelList fields.
 */
public class A516 extends CommonActivity {

    /**
     * Runs the verification-message request off the main thread for the current user_id and
     * phoneId, and stores the reply in ShortMessageBean. Whether dows returns or throws, one empty
     * Message goes to loadingmhandlerpreservation, so that handler runs either way and can close
     * the loading dialog opened by loadingpreservation. When the call throws, ShortMessageBean
     * keeps whatever it held before, which is null on the first save attempt of this screen.
     */
    public class LoadingThreadpreservation extends Thread {//访问远程接口并取得后台数据

        @Override
        public void run() {
            // The Message carries no data. Neither handler in this class reads msg; both read
            // shared fields instead. So one message object, built before the try, serves both the
            // success path and the failure path.
            Message message = new Message();
            try {
                A146ShortMessageWsdl wsdl = new A146ShortMessageWsdl();
                // The reply is written to a field here on the worker thread and read later by
                // loadingmhandlerpreservation on the thread that owns the handler. Nothing else
                // carries the result across, so any new code that needs the reply has to read this
                // field.
                ShortMessageBean=wsdl.dows(user_id,phoneId);
                // Posted only after the field is assigned, so the handler reads this reply and not
                // one left over from an earlier save attempt.
                loadingmhandlerpreservation.sendMessage(message);

            } catch (Exception e) {
                // The failure is logged and then swallowed. The user learns of it only through
                // what the handler does with the old or null ShortMessageBean: with null, the
                // handler closes the dialog and the inner catch logs the failed read.
                Log.i("A101", String.valueOf(e.getMessage()));
                // LodingClose is inherited state. loadingmhandler closes its dialog when it is 0,
                // while loadingmhandlerpreservation never reads it, so this value matters only for
                // a later read-screen load.
                LodingClose = 0;
                // Posting on failure too keeps the loading dialog from staying up after the
                // request throws, because only the handler dismisses it.
                loadingmhandlerpreservation.sendMessage(message);

            }

        }
    }

    /**
     * Fetches the patient's read bean off the main thread for user_id, phoneId and patientId, with
     * "1" as the fourth argument, and stores it in the bean field. The outcome reaches the screen
     * only through that field: one empty Message goes to loadingmhandler after success and after
     * failure alike, and the handler decides from bean what to show.
     */
    public class LoadingThread extends Thread {//访问远程接口并取得后台数据

        @Override
        public void run() {
            // Built before the try so that the same message can be posted from both paths.
            Message message = new Message();
            try {
                // A new request object is made for each run; nothing about it is kept after the
                // call.
                A146ReadWsdl wsdl = new A146ReadWsdl();
                // If dows throws, bean keeps its old value, which is null on first load.
                // loadingmhandler's null check then closes the dialog, and its outer catch absorbs
                // the later reads of the null bean.
                bean = wsdl.dows(user_id,phoneId,patientId,"1");
                loadingmhandler.sendMessage(message);

            } catch (Exception e) {
                // The error is logged under its own tag and not shown; the handler's toast logic
                // is what the user sees.
                Log.i("A146History", String.valueOf(e.getMessage()));
                // Without this post the loading dialog shown by loading() would stay up after a
                // failed request, since only loadingmhandler dismisses it.
                loadingmhandler.sendMessage(message);
            }

        }
    }

    private ImageView Iv_history;
    private ImageView Iv_set_up;
    private View Lyt_history;
    private View Lyt_set_up;
    /**
     * Hidden at the end of onCreate on both paths, and hidden once more earlier on the history
     * path; no other code in this class makes it visible.
     */
    private View Lyt_set_up_one;
	// 消息验证对象
    A146ShortMessageBean ShortMessageBean;
    /**
     * Holds the label text of the last tapped row, not its key. InsideAdapter and the picker
     * listener compare it with the mode label 模式 and the vt label 目标潮气量 that getView sets, so
     * changing those label strings in getView changes how the picker behaves.
     */
    public String TextKey;
    public String TextValue;
    private TextView Tv_history;
    private TextView Tv_preservation;
    private TextView Tv_set_up;
	/**
	 * These models must be assigned before order is called for their mode; a null model throws
	 * inside order and is handled by its catch block.
	 */
    //    autoCpapModel
    private C337S001autoCpapModel autoCpapModel;
    /**
     * Stays null until order("Auto-CPAP") points it at autoCpapModelLists. The default-row builder
     * in loadingmhandler and the mode picker iterate it; when it is still null there, the size
     * call throws into the nearest catch, or, in the picker's item listener, out of the listener.
     */
    List<C337S001Base> autoCpapModelList;
    /**
     * Range source for mode "Auto"; only that branch reads it.
     */
    //    autoModel
    private C337S001autoModel autoModel;
    /**
     * Set to autoModelLists by order("Auto"). Read when the device mode or the picked mode is
     * Auto, to lay out the Auto default rows in order(String)'s six-slot order.
     */
    List<C337S001Base> autoModelList;
    /**
     * Range source for mode "Auto-S"; only that branch reads it.
     */
    //    autoSModel
    private C337S001auto_sModel autoSModel;
    /**
     * Set to autoSModelLists by order("Auto-S"). Read to build the Auto-S default rows, both in
     * loadingmhandler when no settings were saved and in the mode picker.
     */
    List<C337S001Base> autoSModelList;
    /**
     * Written by LoadingThread and read by loadingmhandler and by the history click, which calls
     * bean.getList(). The save dialog declares a local of the same name that hides this field
     * inside its OK listener.
     */
    private A146ReadBean bean;
    /**
     * Range source for mode "CPAP"; only that branch reads it.
     */
    //    cpapModel
    private C337S001cpapModel cpapModel;
    /**
     * Set by order("CPAP"). Its items become the CPAP default rows in the Treat P, Manual P, Max
     * Ramp, Ramp P order that order(String) fixes.
     */
    List<C337S001Base> cpapModelList;
    /**
     * Created only after rows exist, in loadingmhandler or in the history branch of onCreate. The
     * set-up click and the picker's item listener call notifyDataSetChanged on it to redraw the
     * rows.
     */
    private DataAdapter dataAdapter;
    /**
     * Shared by both adapters. Each adapter's constructor assigns it from this activity, so the
     * value ends up the same whichever adapter was built last.
     */
    private LayoutInflater inflater;
    /**
     * Recreated on every row tap, so each picker reads the TextKey, list and pattern that hold at
     * that moment.
     */
    private InsideAdapter inside;
    /**
     * The string "true" marks a screen opened from settings history. In that case the save button
     * and the set-up panel are hidden, the set-up toggle is ignored and IntSetUp stays 0, so the
     * rows cannot be edited.
     */
    private String judge;
    private ListView listView;
    /**
     * Text the user types into the verification dialog. It is read when OK is tapped and passed to
     * the save request as its third argument.
     */
    private String messageNumber;
    /**
     * The device's current mode from bean.getMode(). It is used only when there are no last
     * settings, to choose which default list fills the rows.
     */
    private String mode;
    /**
     * The mode stored under "Mode" in the last settings. order() switches on it; a value that none
     * of its branches names leaves the mode row as the only row.
     */
    private String modes;
    /**
     * The patient name from the intent, shown in the title row and passed on to the history and
     * read screens.
     */
    private String name;
    private TextView nameTextView;
    /**
     * Comes from the launching intent, and is sent with the read and save requests and passed on
     * to the history and read screens.
     */
    private String patientId;
    /**
     * Read from the userInfo preferences in onCreate with "" as default, and passed as the second
     * argument of every request made here.
     */
    private String phoneId;
    /**
     * From the read bean. It is shown in the verification dialog, and that dialog opens only when
     * this is not the empty string.
     */
    private String phoneNumber;
    /**
     * Range source for mode "S"; it is read only in that branch.
     */
    //sModel
    private C337S001sModel sModel;
    /**
     * Set to sModelLists by order("S"). The S default rows follow its fifteen-slot order,
     * including the vt, max/min IPAP and backup slots.
     */
    List<C337S001Base> sModelList;
    /**
     * Device serial from the read bean. It is used to request the per-mode models and is sent on
     * save as machineSerialNum.
     */
    private String serial;
    /**
     * Range source for mode "S/T"; it is read only in that branch.
     */
    //    stModel
    private C337S001stModel stModel;
    /**
     * Set to stModelLists by order("S/T") and read when S/T default rows are built, in
     * loadingmhandler and in the mode picker.
     */
    List<C337S001Base> stModelList;
    /**
     * Range source for mode "T"; it is read only when modes equals "T".
     */
    //    tModel
    private C337S001tModel tModel;
    /**
     * Set to tModelLists by order("T") and read when T default rows are built, in loadingmhandler
     * and in the mode picker.
     */
    List<C337S001Base> tModelList;
    /**
     * Replaced by a new thread on each loading() call.
     */
    public LoadingThread threadLoad;
    /**
     * Replaced by a new thread on each loadingpreservation() call, that is, on each save tap that
     * passes the pressure checks.
     */
    public LoadingThreadpreservation threadLoadpreservation;
    /**
     * Range source for mode "Titration"; only that branch reads it.
     */
    //    titrationModel
    private C337S001titrationModel titrationModel;
    /**
     * Set to titrationModelLists by order("Titration") and read for the Titration default rows.
     */
    List<C337S001Base> titrationModelList;
    /**
     * Taken from the intent and passed on to the history and read screens; nothing else in this
     * class reads it.
     */
    private String type;
    /**
     * Read from the TEL_NUMBER preference, "" if missing, and sent as the first argument of every
     * request.
     */
    private String user_id;
    /**
     * The code returned with the verification reply. On save it is sent under identifyingCode,
     * next to messageNumber, which the user typed.
     */
    private String validateCode;
    /**
     * 1 means the rows can be edited: getView draws the input styles, and a row tap opens the
     * picker. onCreate sets it to 1 unless judge is "true", and each tap on the set-up row
     * switches it between 0 and 1.
     */
    private int IntSetUp = 0;
    /**
     * Set to 1 after the history screen is started. On a later history tap with an empty history
     * list it decides between resetting the colours and showing the no-history toast.
     */
    private int IntHistory = 0;
    /**
     * Row position saved when a picker opens. The picker's item listener has its own position
     * parameter that hides the row position, so it writes the choice back through this field.
     */
    private int positionIndex = 0;
    /**
     * Choices for the picker of a non-mode row, rebuilt on each tap from that row's Min, Max and
     * Adjustment or from its key. InsideAdapter shows it unless TextKey is the mode label.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Row values shown by DataAdapter, index-aligned with settingInfoKey, with the mode name at
     * index 0. The vt-Off rebuild in the picker may replace this reference with a new list.
     */
    private List<String> settingInfoValue = new ArrayList<>();
    /**
     * Row keys. Its size is the adapter's row count, and index 0 is "Mode", "model" or "type"
     * depending on which path built the rows.
     */
    private List<String> settingInfoKey = new ArrayList<>();
    /**
     * Scratch list for the vt-Off rebuild. After that rebuild settingInfoValue refers to the same
     * list, and the next rebuild allocates a fresh one, so the two names do not stay tied.
     */
    private List<String> settingInfoValues = new ArrayList<>();
    /**
     * Scratch keys for the same rebuild, swapped into settingInfoKey when it ends.
     */
    private List<String> settingInfoKeys = new ArrayList<>();
	/**
	 * Per-mode accumulators filled by order(String). Each call appends the mode's matching items,
	 * and no code here clears them, so order(String) has to run once per mode for each default row
	 * to appear once. After the call the matching *List field refers to this same object.
	 */
	List<C337S001Base> autoSModelLists = new ArrayList<>();
	List<C337S001Base> sModelLists = new ArrayList<>();
	List<C337S001Base> cpapModelLists = new ArrayList<>();
	List<C337S001Base> stModelLists = new ArrayList<>();
	List<C337S001Base> tModelLists = new ArrayList<>();
	List<C337S001Base> autoModelLists = new ArrayList<>();
	List<C337S001Base> titrationModelLists = new ArrayList<>();
	List<C337S001Base> autoCpapModelLists = new ArrayList<>();
	// Modes that have been ordered so far
    private ArrayList<String> pattern = new ArrayList<>();
    /**
     * Holds upper range values, one per key, to be read at the same index as
     * settingInfoKey.
     */
    private ArrayList<String> Max = new ArrayList<>();
    /**
     * Scratch copy of Max for the vt-Off rebuild, swapped into Max when it ends.
     */
    private ArrayList<String> Maxs = new ArrayList<>();
    /**
     * Lower bound per row, as text. Besides numbers, the picker recognises the tokens "Off/1" and
     * "Off/150" here. Rows with no range, such as the mode row, hold "".
     */
    private ArrayList<String> Min = new ArrayList<>();
    /**
     * Scratch copy of Min for the vt-Off rebuild.
     */
    private ArrayList<String> Mins = new ArrayList<>();
    /**
     * Step size per row, as text. The picker adds it to Min until Max is passed, so a row offers
     * about (Max - Min) / step + 1 choices.
     */
    private ArrayList<String> Adjustment = new ArrayList<>();
    /**
     * Scratch copy of Adjustment for the vt-Off rebuild.
     */
    private ArrayList<String> Adjustments = new ArrayList<>();
    /**
     * Unit text per row, kept only so it stays aligned by index. getView takes each unit from the
     * key and never reads this list, and order() stores "" here for every row it adds.
     */
    private ArrayList<String> Unit = new ArrayList<>();
    private ArrayList<String> Units = new ArrayList<>();
    /**
     * Save payload from row key to value, plus type, identifyingCode and machineSerialNum. It is
     * cleared at the start of every OK tap.
     */
    Map<String, String> extTParameters = new HashMap<>();
    /**
     * Last saved settings from the read bean. "Mode" is taken out before order() reads it, and the
     * backup rate keys are removed for models other than the two named in loadingmhandler. Keys
     * may come in the spaced or the camel-case spelling.
     */
    Map<String, String> LastSettingsMap = new HashMap<>();
    /**
     * Set while scanning for an ipap row after vt gets a value other than Off, and reset once the
     * max and min IPAP rows have been added.
     */
    private Boolean record = false;
    /**
     * Set while scanning for a maxIpap row after vt is set to Off, and reset at the end of that
     * rebuild.
     */
    private Boolean recordd = false;

    /**
     * Index of the EPAP row found by the save check, or -1 when there is none. The three indices
     * are reset before each search and again after a failed check.
     */
    private int it_epap = -1;
    private int it_ipap = -1;
    private int it_minIpap = -1;

    /**
     * 在handler中更新UI
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {

        // Runs once LoadingThread has stored bean. It closes the loading dialog, loads the
        // per-mode models with a second request made here, builds each enabled mode's default list
        // through order(String), then fills the row lists and sets the adapter. Failures at each
        // stage are logged and the adapter is still set, so the screen shows whatever rows were
        // built.
        @Override
        public void handleMessage(Message msg) {

            try {
                // The dialog stays open only when bean exists, its state code is exactly "" and
                // LodingClose is not 0. A code of "0", any other code, or a null bean closes it.
                // The null test comes first, so getStateCode is never called on null.
                if (bean == null || !"".equals(bean.getStateCode()) || LodingClose == 0) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                // Only a failure of the dismiss call lands here; the code below still runs.
                Log.i("----", String.valueOf(e.getMessage()));
            }
            try {
                // "0" marks a successful read; any other code goes to the toast branch. A null
                // bean throws here, and the outer catch takes it, after which the adapter setup
                // still runs.
                if ("0".equals(bean.getStateCode())) {
                    // serial has to be set before the pattern request below, which takes it as an
                    // argument.
                    serial = bean.getSerial();
                    mode = bean.getMode();
                    phoneNumber = bean.getPhoneNumber();
                    // The device model name; below it only decides whether the backup rate keys
                    // are kept.
                    String model = bean.getModel();

                    // wsdl
                    try {
                        // This request runs inside handleMessage, not on LoadingThread. Its reply
                        // carries one model object per breathing mode, read one after another
                        // below.
                        A146PatternWsdl rows = new A146PatternWsdl();
                        // A null reply throws at the first getter and skips every mode; the catch
                        // below logs it.
                        C337S001DTORsp patternResponse = rows.dows(user_id, phoneId, serial);

//                    autoSModel
                        autoSModel = patternResponse.getAutoSModel();
                        // pattern is rebuilt from scratch. The order calls below add modes in a
                        // fixed sequence, Auto-S, S, CPAP, S/T, T, Auto, Titration, Auto-CPAP, and
                        // that is the order in which the mode picker lists them.
                        pattern.clear();
                        // A mode joins the picker only when its IsUse equals PAMAM_STR_ONE. A
                        // model returned as null throws at its IsUse check and skips that mode and
                        // every later one; the catch below logs it.
                        if (PAMAM_STR_ONE.equals(autoSModel.getIsUse())) {
                            order("Auto-S");
                        }
//                    sModel
                        sModel = patternResponse.getsModel();
                        // S is checked second, so when enabled it appears second in the mode
                        // picker.
                        if (PAMAM_STR_ONE.equals(sModel.getIsUse())) {
                            order("S");
                        }
//                    cpapModel
                        cpapModel = patternResponse.getCpapModel();
                        // CPAP is checked third; a disabled CPAP leaves cpapModelList null.
                        if (PAMAM_STR_ONE.equals(cpapModel.getIsUse())) {
                            order("CPAP");
                        }
//                       stModel
                        stModel = patternResponse.getStModel();
                        // S/T comes next; its default list gets the fifteen S/T slots.
                        if (PAMAM_STR_ONE.equals(stModel.getIsUse())) {
                            order("S/T");
                        }
//                       tModel
                        tModel = patternResponse.gettModel();
                        // T is checked fifth; order("T") builds its eleven-slot list.
                        if (PAMAM_STR_ONE.equals(tModel.getIsUse())) {
                            order("T");
                        }
//                       autoModel
                        autoModel = patternResponse.getAutoModel();
                        // Auto is checked sixth; order("Auto") builds its six-slot list.
                        if (PAMAM_STR_ONE.equals(autoModel.getIsUse())) {
                            order("Auto");
                        }
//                        titrationModel
                        titrationModel = patternResponse.getTitrationModel();
                        // Titration is checked seventh; its list has no Ramp P slot.
                        if (PAMAM_STR_ONE.equals(titrationModel.getIsUse())) {
                            order("Titration");
                        }
//                        autoCpapModel
                        autoCpapModel = patternResponse.getAutoCpapModel();
                        // Auto-CPAP is checked last, so it is last in the picker when enabled.
                        if (PAMAM_STR_ONE.equals(autoCpapModel.getIsUse())) {
                            order("Auto-CPAP");
                        }
                    } catch (Exception e) {
                        // Pattern failures are logged and loading goes on. Modes that were not
                        // ordered keep null default lists and are missing from the picker.
                        Log.e("----", String.valueOf(e.getMessage()));
                    }

                    // A null last-settings map throws here into the outer catch. A non-empty map
                    // means the rows show the last saved values; an empty one sends loading to the
                    // device mode's defaults.
                    if (bean.getLastSettings().size() > 0) {
                        LastSettingsMap = bean.getLastSettings();
                        // The saved mode name decides which branch order() takes.
                        modes = LastSettingsMap.get("Mode");
                        // Removed so that order() does not meet Mode as a setting.
                        LastSettingsMap.remove("Mode");
                        // The mode row goes first with empty ranges, so the Min, Max, Adjustment
                        // and Unit entries at index 0 line up with it.
                        settingInfoKey.add("Mode");
                        settingInfoValue.add(modes);
                        Min.add("");
                        Max.add("");
                        Adjustment.add("");
                        Unit.add("");
                        // Only the two model names tested here keep their backup rate. For any
                        // other model both spellings are dropped, so order() finds no value and
                        // adds no backup rate row.
                        if (!"T-25S".equals(model) && !"V-25S".equals(model)) {
                            LastSettingsMap.remove("Backup Res.Rate");
                            LastSettingsMap.remove("backupResRate");
                        }

// 展示条数据
                        order();


//                        目标潮气量
                        try {
                            // When vt holds "0", the max and min IPAP rows are taken out, so the
                            // rows show IPAP without the max/min pair. Only the string "0" counts
                            // here, not "Off". Each removal takes the same index from all six
                            // lists.
                            for (int i = 0; i < settingInfoKey.size(); i++) {
                                if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                    for (int k = 0; k < settingInfoKey.size(); k++) {
                                        if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                            settingInfoValue.remove(k);
                                            settingInfoKey.remove(k);
                                            Min.remove(k);
                                            Max.remove(k);
                                            Adjustment.remove(k);
                                            Unit.remove(k);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                        }
                    } else if (bean.getLastSettings().size() <= 0) {

                        // Default-rows path: there are no saved settings, so the rows come from
                        // the ordered default list of the mode bean reports, with each item's
                        // default value and ranges.
                        try {
                            // Without a network connection no rows are built and only a toast
                            // appears; the adapter below still gets the lists as they stand.
                            if (isNetworkAvailable(A516.this)) {
//                            Auto-S
                                if ("Auto-S".equals(mode)) {
                                    // Clearing all six lists together keeps their indices aligned
                                    // before the rebuild.
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    // The mode row is written inside the loop at i == 0, so an
                                    // empty default list gives no rows at all, not even the mode
                                    // row. A null list throws into the catch below.
                                    for (int i = 0; i < autoSModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("Auto-S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        // Each item fills one row: its default value, its name as
                                        // key, its min and max range, its accuracy as the picker
                                        // step, and its unit.
                                        settingInfoValue.add(autoSModelList.get(i).getDeafult());
                                        settingInfoKey.add(autoSModelList.get(i).getName());
                                        Min.add(autoSModelList.get(i).getMinRange());
                                        Max.add(autoSModelList.get(i).getMaxRange());
                                        Adjustment.add(autoSModelList.get(i).getAccuracy());
                                        Unit.add(autoSModelList.get(i).getUnit());
                                    }
                                }
//                            S
                                else if ("S".equals(mode)) {
                                    // Same rebuild for S, followed by the vt check below.
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    // Items arrive in order(String)'s S sequence, so the rows
                                    // follow it too.
                                    for (int i = 0; i < sModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("S");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(sModelList.get(i).getDeafult());
                                        settingInfoKey.add(sModelList.get(i).getName());
                                        Min.add(sModelList.get(i).getMinRange());
                                        Max.add(sModelList.get(i).getMaxRange());
                                        Adjustment.add(sModelList.get(i).getAccuracy());
                                        Unit.add(sModelList.get(i).getUnit());
                                    }
                                    //目标潮气量
                                    try {
                                        // When the default vt is "0", the max and min IPAP rows
                                        // are dropped; any other default keeps every row the model
                                        // supplies, including both forms of IPAP.
                                        for (int i = 0; i < settingInfoKey.size(); i++) {
                                            if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                                for (int k = 0; k < settingInfoKey.size(); k++) {
                                                    if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                                        settingInfoValue.remove(k);
                                                        settingInfoKey.remove(k);
                                                        Min.remove(k);
                                                        Max.remove(k);
                                                        Adjustment.remove(k);
                                                        Unit.remove(k);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                                    }

                                }
//                            CPAP
                                else if ("CPAP".equals(mode)) {
                                    // CPAP rows need no vt handling; they are built straight from
                                    // cpapModelList.
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    // Treat P, Manual P, Max Ramp and Ramp P, as far as the model
                                    // holds them.
                                    for (int i = 0; i < cpapModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("CPAP");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(cpapModelList.get(i).getDeafult());
                                        settingInfoKey.add(cpapModelList.get(i).getName());
                                        Min.add(cpapModelList.get(i).getMinRange());
                                        Max.add(cpapModelList.get(i).getMaxRange());
                                        Adjustment.add(cpapModelList.get(i).getAccuracy());
                                        Unit.add(cpapModelList.get(i).getUnit());
                                    }
                                }
//                            S/T
                                else if ("S/T".equals(mode)) {
                                    // S/T follows the same shape as S: rebuild, then drop the
                                    // max/min IPAP rows when the default vt is "0".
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
                                        settingInfoValue.add(stModelList.get(i).getDeafult());
                                        settingInfoKey.add(stModelList.get(i).getName());
                                        Min.add(stModelList.get(i).getMinRange());
                                        Max.add(stModelList.get(i).getMaxRange());
                                        Adjustment.add(stModelList.get(i).getAccuracy());
                                        Unit.add(stModelList.get(i).getUnit());
                                    }
                                    //目标潮气量
                                    try {
                                        // Same vt check as the S branch, applied to the S/T rows.
                                        for (int i = 0; i < settingInfoKey.size(); i++) {
                                            if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                                for (int k = 0; k < settingInfoKey.size(); k++) {
                                                    if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                                        settingInfoValue.remove(k);
                                                        settingInfoKey.remove(k);
                                                        Min.remove(k);
                                                        Max.remove(k);
                                                        Adjustment.remove(k);
                                                        Unit.remove(k);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                                    }
                                }
//                            T
                                else if ("T".equals(mode)) {
                                    // T branch: rebuild from tModelList, then the vt check.
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < tModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("T");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(tModelList.get(i).getDeafult());
                                        settingInfoKey.add(tModelList.get(i).getName());
                                        Min.add(tModelList.get(i).getMinRange());
                                        Max.add(tModelList.get(i).getMaxRange());
                                        Adjustment.add(tModelList.get(i).getAccuracy());
                                        Unit.add(tModelList.get(i).getUnit());
                                    }
                                    //目标潮气量
                                    try {
                                        // Same vt check, applied to the T rows.
                                        for (int i = 0; i < settingInfoKey.size(); i++) {
                                            if (("vt".equals(settingInfoKey.get(i)) || ("Vt".equals(settingInfoKey.get(i)))) && ("0".equals(settingInfoValue.get(i)))) {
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
                                                for (int k = 0; k < settingInfoKey.size(); k++) {
                                                    if ("minIpap".equals(settingInfoKey.get(k)) || "Min IPAP".equals(settingInfoKey.get(k))) {
                                                        settingInfoValue.remove(k);
                                                        settingInfoKey.remove(k);
                                                        Min.remove(k);
                                                        Max.remove(k);
                                                        Adjustment.remove(k);
                                                        Unit.remove(k);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.i("目标潮气量处理", String.valueOf(e.getMessage()));
                                    }
                                }
//                            Auto
                                else if ("Auto".equals(mode)) {
                                    // Auto rows come straight from autoModelList. order("Auto")
                                    // has no vt slot, so no IPAP pruning follows.
                                    settingInfoValue.clear();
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
                                        settingInfoValue.add(autoModelList.get(i).getDeafult());
                                        settingInfoKey.add(autoModelList.get(i).getName());
                                        Min.add(autoModelList.get(i).getMinRange());
                                        Max.add(autoModelList.get(i).getMaxRange());
                                        Adjustment.add(autoModelList.get(i).getAccuracy());
                                        Unit.add(autoModelList.get(i).getUnit());
                                    }
                                }
//                            Titration
                                else if ("Titration".equals(mode)) {
                                    // Titration rows come from titrationModelList with no pruning
                                    // step.
                                    settingInfoValue.clear();
                                    settingInfoKey.clear();
                                    Min.clear();
                                    Max.clear();
                                    Adjustment.clear();
                                    Unit.clear();
                                    for (int i = 0; i < titrationModelList.size(); i++) {
                                        if (i == 0) {
                                            settingInfoValue.add("Titration");
                                            settingInfoKey.add("model");
                                            Min.add("");
                                            Max.add("");
                                            Adjustment.add("");
                                            Unit.add("");
                                        }
                                        settingInfoValue.add(titrationModelList.get(i).getDeafult());
                                        settingInfoKey.add(titrationModelList.get(i).getName());
                                        Min.add(titrationModelList.get(i).getMinRange());
                                        Max.add(titrationModelList.get(i).getMaxRange());
                                        Adjustment.add(titrationModelList.get(i).getAccuracy());
                                        Unit.add(titrationModelList.get(i).getUnit());
                                    }
                                }
//                            Auto-CPAP
                                else if ("Auto-CPAP".equals(mode)) {
                                // Auto-CPAP rows, again with no pruning step.
                                settingInfoValue.clear();
                                settingInfoKey.clear();
                                Min.clear();
                                Max.clear();
                                Adjustment.clear();
                                Unit.clear();
                                for (int i = 0; i < autoCpapModelList.size(); i++) {
                                    if (i == 0) {
                                        settingInfoValue.add("Auto-CPAP");
                                        settingInfoKey.add("model");
                                        Min.add("");
                                        Max.add("");
                                        Adjustment.add("");
                                        Unit.add("");
                                    }
                                    settingInfoValue.add(autoCpapModelList.get(i).getDeafult());
                                    settingInfoKey.add(autoCpapModelList.get(i).getName());
                                    Min.add(autoCpapModelList.get(i).getMinRange());
                                    Max.add(autoCpapModelList.get(i).getMaxRange());
                                    Adjustment.add(autoCpapModelList.get(i).getAccuracy());
                                    Unit.add(autoCpapModelList.get(i).getUnit());
                                }
                                }
                            } else {
                                // The toast replaces any rows; nothing is retried.
                                ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            // A null default list for the mode lands here; rows built before the
                            // failure stay.
                            Log.i("----", String.valueOf(e.getMessage()));
                        }


                    }
                } else {
                    // A state code other than "0" shows the server's message and builds no rows.
                    ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);

                }
            } catch (Exception e) {
                // Catches a null bean or a null last-settings map; the adapter below is set
                // anyway.
                Log.i("-----", String.valueOf(e.getMessage()));
            }

            // A new adapter is set each time, so the list shows the rows as they stand, even after
            // a failure.
            dataAdapter = new DataAdapter();
            listView.setAdapter(dataAdapter);


        }


    };
	/**
	 * One listener serves the set-up row, the history row and the save button, told apart by view
	 * id.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			
			case R.id.lyt_set_up://设置
				// From history the set-up toggle does nothing. Otherwise each tap flips IntSetUp
				// and redraws the rows, so their edit styling and tap behaviour follow the new
				// state.
				if(!("true".equals(judge))){
					if(IntSetUp==0){
						//颜色改变
						Tv_set_up.setTextColor(Color.parseColor("#15627C"));
						Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_down);
						Lyt_set_up.setBackgroundResource(R.drawable.bac_a146_down);
						
						// With IntSetUp at 1, row taps open pickers.
						IntSetUp=1;
						dataAdapter.notifyDataSetChanged();
					}else if(IntSetUp==1){
						//颜色改变
						Tv_set_up.setTextColor(Color.parseColor("#737373"));
						Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_on);
						Lyt_set_up.setBackgroundResource(R.drawable.bac_a146);
						
						// With IntSetUp at 0, row taps do nothing.
						IntSetUp=0;
						dataAdapter.notifyDataSetChanged();
					}	
				}
				
				break;
			case R.id.lyt_history://历史
				try {
					// Opens the history screen when the read bean has history entries. A null bean
					// or list throws, and the empty catch below swallows it, so the tap does
					// nothing.
					if(bean.getList().size()>0){
						Tv_history.setTextColor(Color.parseColor("#15627C"));
						Iv_history.setBackgroundResource(R.drawable.ic_set_history_down);
						Lyt_history.setBackgroundResource(R.drawable.bac_a146_down);
					
						// The history screen gets the same patient id, name and type this screen
						// was started with.
						Intent intent = new Intent(A516.this, A516History.class);
						intent.putExtra("patientId", patientId);
						intent.putExtra("name", name);
						intent.putExtra("type", type);
						startActivity(intent);
						// Remembered so that a later tap with an empty history resets the colours
						// instead of showing the toast.
						IntHistory=1;
					}else{
				    	// With an empty history, the colour reset runs only if an earlier tap had
				    	// launched history; otherwise the toast says there is no history.
				    	if(IntHistory==1){
							//颜色改变
							Tv_history.setTextColor(Color.parseColor("#737373"));
							Iv_history.setBackgroundResource(R.drawable.ic_set_history_on);
							Lyt_history.setBackgroundResource(R.drawable.bac_a146);
							IntHistory = 0;
				    	}else{
				    		ToastUtil3.showToast(A516.this, "该患者没有设置历史！");
				    	}
					}
				} catch (Exception e) {
					
				}
					
				break;
			// Checks the pressures before asking for a verification code; nothing is requested if
			// a check fails.
			case R.id.tv_preservation://保存开机
				// Without a network connection only a toast is shown.
				if (isNetworkAvailable(A516.this)) {
					it_epap=-1;
					it_ipap=-1;
					it_minIpap=-1;
					// Finds the last row with each key, in either spelling. A key that is absent
					// keeps -1, and the check that needs it is skipped.
					for (int i = 0; i < settingInfoKey.size(); i++) {
						if("EPAP".equals(settingInfoKey.get(i))||"epap".equals(settingInfoKey.get(i))){
							it_epap=i;
						}
						if("IPAP".equals(settingInfoKey.get(i))||"ipap".equals(settingInfoKey.get(i))){
							it_ipap=i;
						}
						if("minIpap".equals(settingInfoKey.get(i))||"Min IPAP".equals(settingInfoKey.get(i))){
							it_minIpap=i;
						}
					}
					
					if(it_epap>=0&&it_ipap>=0){
						// Values are parsed as floats, and IPAP must be strictly above EPAP. With
						// EPAP "8.0" and IPAP "8.0", 8.0 >= 8.0 blocks the save and shows the
						// toast.
						if(Float.valueOf(settingInfoValue.get(it_epap))>=Float.valueOf(settingInfoValue.get(it_ipap))){
							ToastUtil3.showToast(A516.this, "吸气压必须大于呼气压！");
							it_epap=-1;
							it_ipap=-1;
							it_minIpap=-1;
							// This break leaves the switch, so loadingpreservation below is not
							// reached.
							break;
						}
					}
					// A min IPAP row must also be strictly above EPAP: EPAP 6.0 with min IPAP 5.5
					// blocks the save.
					if(it_epap>=0&&it_minIpap>=0){
						if(Float.valueOf(settingInfoValue.get(it_epap))>=Float.valueOf(settingInfoValue.get(it_minIpap))){
							ToastUtil3.showToast(A516.this, "最小吸气压力必须大于呼气压！");
							it_epap=-1;
							it_ipap=-1;
							it_minIpap=-1;
							break;
						}
					}
					// Both checks passed or did not apply; this shows the loading dialog and asks
					// the server for a verification code.
					loadingpreservation();
					
				} else {
					// Same no-network toast as elsewhere; no request is made.
					ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
				}
					
				break;

			default:
				break;
			}

		}

	};
	//保存开机获取验证码
	@SuppressLint("HandlerLeak")
	 Handler loadingmhandlerpreservation = new Handler() {
				
				// Runs after LoadingThreadpreservation. On a "0" state code and a known phone
				// number it shows the code dialog. OK turns the rows into the save payload and
				// sends it; Cancel closes this screen.
				@Override
				public void handleMessage(Message msg) {
					// The loading dialog is closed when there is no bean or its state code is non-empty.
					if(ShortMessageBean == null || !"".equals(ShortMessageBean.getStateCode())){
						mDialog.dismiss();
					}
					// A null ShortMessageBean throws inside the inner try and is logged there; no
					// dialog appears.
					try {
						if (isNetworkAvailable(A516.this)) {
							try {
								// The dialog needs both a success code and a phone number other
								// than "". Any other state code, or an empty number, leads to the
								// missing-phone toast below.
								if ("0".equals(ShortMessageBean.getStateCode())&&!"".equals(phoneNumber)) {// 消息验证接口
									// Kept so the save can send the server's code alongside the
									// code the user types.
									validateCode=ShortMessageBean.getValidateCode();
								//弹出消息验证框	
									final Dialog Dialog1 = new Dialog(A516.this, android.R.style.Theme_Translucent_NoTitleBar);
									Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
									Dialog1.setContentView(R.layout.dialog_a146);
									 EditText verification = (EditText) Dialog1.findViewById(R.id.ed_verification);
									 Button btn_ok = (Button) Dialog1.findViewById(R.id.btn_challenge_ok);
									 Button btn_cancel = (Button) Dialog1.findViewById(R.id.btn_challenge_cancel);
									 TextView tv_phoneNumber = (TextView) Dialog1.findViewById(R.id.tv_phoneNumber);
									 // Shows the number the code went to, taken from the read
									 // bean.
									 tv_phoneNumber.setText("已发送验证码到："+phoneNumber);
									// Cancel finishes the whole activity, not just the dialog. The
									// no-argument finish() here is the Activity method, not the
									// finish(View) overload below.
									btn_cancel.setOnClickListener(new View.OnClickListener() {
							      		   
							      		@Override
							      		public void onClick(View v) {
							      			finish();
							      			Dialog1.dismiss();
							      		}
							      	});
									// OK builds extTParameters from the rows and sends the save
									// request; the dialog closes afterwards whether the save
									// succeeded or not.
									btn_ok.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											//保存开机
											
											messageNumber=verification.getText().toString();
											// Starting from an empty map keeps values from an
											// earlier attempt out of this one.
											extTParameters.clear();
											try {
												// The payload needs at least the mode row; with no
												// rows the toast is shown and nothing is sent.
												if(settingInfoValue.size()>0){
													// Row 0 holds the mode name, which becomes a numeric
													// type: CPAP 0, Auto 1, Titration 2, Auto-S 3, S 4,
													// S/T 5, T 6, Auto-CPAP 7. onCreate's history branch
													// maps these numbers back. A name not listed adds no
													// type.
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
													
													// Every row goes into the map under its key, the
													// mode row included. On/Off words become "1"/"0" and
													// are also written back into settingInfoValue, so
													// the rows keep the digit form after this tap. A key
													// seen twice keeps its last value.
													for(int i=0;i<settingInfoValue.size();i++){
														if("OFF".equals(settingInfoValue.get(i))||"Off".equals(settingInfoValue.get(i))){
															settingInfoValue.set(i, "0");
															extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
														}else if("ON".equals(settingInfoValue.get(i))||"On".equals(settingInfoValue.get(i))){
															settingInfoValue.set(i, "1");
															extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
														}
														else{
															extTParameters.put(settingInfoKey.get(i), settingInfoValue.get(i));
														}
													}
													//后背呼吸频率/10
													try {
														 // A backup rate of "10" is sent as "1" under
														 // backupResRate; onCreate's history path turns "1"
														 // back into "10". If the row key was "Backup
														 // Res.Rate", the map keeps that key with "10" and
														 // also gains backupResRate with "1".
														 if("10".equals(extTParameters.get("backupResRate"))||"10".equals(extTParameters.get("Backup Res.Rate"))){
															 extTParameters.put("backupResRate", "1");
														 }
													} catch (Exception e) {
														Log.i("后背呼吸频率/10处理",
																String.valueOf(e.getMessage()));
													}
													
													try {
														// Added after the rows, so these two keys replace
														// any row value stored under the same name.
														extTParameters.put("identifyingCode", validateCode);//消息验证码
														extTParameters.put("machineSerialNum", serial);//机器序列号
														A146PreservationWsdl wsdl = new A146PreservationWsdl();
														// This local bean hides the field bean. The last
														// argument is "1", as in the read request.
														A146PreservationBean bean = wsdl.dows(user_id, phoneId, messageNumber, patientId, extTParameters,"1");
														// On success the read screen is started with
														// FLAG_ACTIVITY_CLEAR_TOP, which clears activities
														// above an instance of it that is already in the
														// task.
														if ("0".equals(bean.getStateCode())) {
															ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
															Intent intent = new Intent(A516.this, A516_Read.class);
															intent.putExtra("patientId", patientId);
															intent.putExtra("name", name);
															intent.putExtra("type", type);
															intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
															startActivity(intent);
														} else{
															// On failure the server's message is shown, and the
															// rows stay in the converted form set above.
															ToastText(bean.getStateMsg(), Toast.LENGTH_SHORT);
														}
														
													} catch (Exception e) {
														Log.i("------------",
																String.valueOf(e.getMessage()));
													}
												}
												else{
													// Shown whenever settingInfoValue is empty.
													ToastUtil3.showToast(A516.this, "该患者机器序列号不正确！");
												}
											} catch (Exception e) {
												Log.i("------------",
														String.valueOf(e.getMessage()));
											} 
											// Runs after success, failure or exception alike.
											Dialog1.dismiss();
										}
									});
									// Shown only on the success branch; a failed reply never opens
									// it.
									Dialog1.show();
								} else {
									// Reached for any state code other than "0" as well as for an
									// empty phone number.
									ToastText("该医生没有设置手机号！", Toast.LENGTH_SHORT);
								}
							} catch (Exception e) {
								Log.i("短信验证接口！", String.valueOf(e.getMessage()));
							}
						} else {
							// The network check happens here, after the code request has already
							// run.
							ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
						}
					} catch (Exception e) {
						Log.i("--------", String.valueOf(e.getMessage()));
					}

				}

			};

	/**
	 * Reads patient and user data, wires the views, then either shows history rows parsed from the
	 * intent or starts loading live data. Editing is switched on only for the live path.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a146);
		Intent patientIdIntent = getIntent();
		// patientId and name come from the starting intent; name is shown at once.
		patientId = patientIdIntent.getStringExtra("patientId");
		name = patientIdIntent.getStringExtra("name");
		nameTextView = (TextView) findViewById(R.id.tv_name);
		nameTextView.setText(name);
		// Both ids default to "" when the preference is missing and are then sent as they are.
		SharedPreferences sharepreferences =getSharedPreferences("userInfo", MODE_APPEND);
		user_id = sharepreferences.getString("TEL_NUMBER", "");
		phoneId = sharepreferences.getString("phoneid", "");

		Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
		Tv_preservation.setOnClickListener(mClickListener);

		// 治疗参数设置接收
		Intent information = getIntent();
		// Only the history path uses this string of key=value pairs in braces.
		String historicalmodel = information.getStringExtra("historicalmodel");
		// Compared with "true" in several places to choose the read-only history behaviour.
		judge = information.getStringExtra("judge");
		type = information.getStringExtra("type");


		((TextView) findViewById(R.id.tv_title_text)).setText("设置信息");
		listView = (ListView) findViewById(R.id.listview);
		Tv_set_up = (TextView) findViewById(R.id.tv_set_up);
		Iv_set_up = (ImageView) findViewById(R.id.iv_set_up);
		Lyt_set_up = findViewById(R.id.lyt_set_up);
		Lyt_set_up.setOnClickListener(mClickListener);
		Tv_history = (TextView) findViewById(R.id.tv_history);
		Iv_history = (ImageView) findViewById(R.id.iv_history);
		Lyt_history = findViewById(R.id.lyt_history);
		Lyt_history.setOnClickListener(mClickListener);

		Lyt_set_up_one = findViewById(R.id.lyt_set_up_one);

		// 如果是从历史设置跳转而来
		if("true".equals(judge)){
			// The history view is read-only: the save button and the set-up panel are hidden.
			Tv_preservation.setVisibility(View.GONE);
			Lyt_set_up_one.setVisibility(View.GONE);
			// 为了获取设置信息的单位   先把各参数值提取出来  再对比一下的单位
			String str1 = historicalmodel;
			// Strips the braces and all spaces and turns commas into &. Example: "{type=0,
			// treatP=8.0}" becomes "type=0&treatP=8.0", which is split below into type=0 and
			// treatP=8.0.
			String str4 = str1.replaceAll("\\{", "");
			String str5 = str4.replaceAll("\\}", "");
			String str2 = str5.replaceAll(" ", "");
			String str3 = str2.replaceAll(",", "&");
			Map<String, String> out = null;
			if (str3 != null && !"".equals(str3.trim())) {
				String[] resArray = str3.split("&");
				if (resArray != null && resArray.length != 0) {
					// A LinkedHashMap keeps the pairs in string order, so the rows follow it. A
					// repeated key keeps its first position and its last value.
					out = new LinkedHashMap<String, String>(resArray.length);
					for (String arrayStr : resArray) {
						if (arrayStr != null && !"".equals(arrayStr.trim())) {
							// Splits at the first "=" only, so a value may itself contain "="; a
							// pair without "=" is dropped.
							int index = arrayStr.indexOf("=");
							if (-1 != index) {
								out.put(arrayStr.substring(0, index),arrayStr.substring(index + 1));
							}
						}
					}
				}
			}
			// These bookkeeping keys are not shown as rows.
			out.remove("machineSerialNum");
			out.remove("doctorName");
			out.remove("createTime");

			// 顺序翻译呼吸模式
			if("0".equals(out.get("type"))){
				// Turns the numeric type back into a mode name, the reverse of the mapping used
				// when saving; a number outside 0 to 7 is left as it is.
				out.put("type","CPAP");
			}else
			if("1".equals(out.get("type"))){
				out.put("type","Auto");
			}else
			if("2".equals(out.get("type"))){
				out.put("type","Titration");
			}else
			if("3".equals(out.get("type"))){
				out.put("type","Auto-S");
			}else
			if("4".equals(out.get("type"))){
				out.put("type","S");
			}else
			if("5".equals(out.get("type"))){
				out.put("type","S/T");
			}else
			if("6".equals(out.get("type"))){
				out.put("type","T");
			}else
			if("7".equals(out.get("type"))){
				out.put("type","Auto-CPAP");
			}

			//截取呼吸模式用于动态识别模式
			String mode = out.get("type");
			//去除呼吸模式的值
			out.remove("type");



			// Reverse of the save step: a backup rate of "1" under either spelling is shown as
			// "10", always written under backupResRate.
			try {
				if ("1".equals(out.get("backupResRate")) || "1".equals(out.get("Backup Res.Rate"))) {
					out.put("backupResRate", "10");
				}
			}catch (Exception ex){
				Log.i("后备呼吸频率*10处理",String.valueOf(ex.getMessage()));
			}

			// 将type和type的值放进List依据呼吸模式进行显示
			settingInfoValue.add(mode);
			// The history mode row uses key "type", which getView labels as the mode.
			settingInfoKey.add("type");

			// Only Unit gets an entry for the mode row here. Min, Max and Adjustment stay empty on
			// this path, since IntSetUp stays 0 and the picker, their only reader, never opens.
			Unit.add("");

			// Values and keys come from the same LinkedHashMap, whose value and key orders match,
			// so index i in both lists belongs to one pair.
			for(String in : out.values()){
				settingInfoValue.add(in);
			}

			// Units are assigned from the key name; a key not named in this chain adds no Unit
			// entry.
			for(String key : out.keySet()){
				try {
					if ("treatP".equals(key)) {
						Unit.add("cmH2O");
					} else if ("manualP".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxRamp".equals(key)) {
						Unit.add("分钟");
					} else if ("rampP".equals(key)) {
						Unit.add("cmH2O");
					} else if ("reslex".equals(key)) {
						Unit.add("");
					} else if ("epap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("ipap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxIpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("minIpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("riseTime".equals(key)) {
						Unit.add("");
					} else if ("iSens".equals(key)) {
						Unit.add("");
					} else if ("eSens".equals(key)) {
						Unit.add("");
					} else if ("tiMax".equals(key)) {
						Unit.add("S");
					} else if ("tiMin".equals(key)) {
						Unit.add("S");
					} else if ("ti".equals(key)) {
						Unit.add("S");
					} else if ("resRate".equals(key)) {
						Unit.add("BPM");
					} else if ("sensitivity".equals(key)) {
						Unit.add("");
					} else if ("minApap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxApap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("maxTpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("minTpap".equals(key)) {
						Unit.add("cmH2O");
					} else if ("backupResRate".equals(key)) {
						Unit.add("次/分");
					} else if ("vt".equals(key)) {
						Unit.add("ml");
					} else if ("backupVentilation".equals(key)) {
						Unit.add("");
					}
				}catch (Exception ex){
					Log.i("设置历史单位赋值！",String.valueOf(ex.getMessage()));
				}
				// The key is added after its unit check, keeping key order the same as value
				// order.
				settingInfoKey.add(key);
			}

			// 删除第一个为空的设置值
			int emptyIndex = settingInfoValue.indexOf("");
			// Only the first empty value and its key are removed; any later empty value stays as a
			// row.
			if (emptyIndex >= 0) {
				settingInfoValue.remove(emptyIndex);
				settingInfoKey.remove(emptyIndex);
			}

			try {
				// vt "0" drops the max and min IPAP rows; any other vt value drops the plain ipap
				// row, so only one form of IPAP shows. Each removal also drops the Unit entry at
				// that index.
				for (int j = 0; j < settingInfoKey.size(); j++) {

					if ("vt".equals(settingInfoKey.get(j)) || "Vt".equals(settingInfoKey.get(j))) {
						// Only the exact string "0" selects this branch; "Off" goes to the branch
						// that drops ipap.
						if("0".equals(settingInfoValue.get(j))){
							for(int i = 0 ; i < settingInfoKey.size();i++) {
								if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {

									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Unit.remove(i);
								}
							}
							for(int i = 0 ; i < settingInfoKey.size();i++) {
								if ("minIpap".equals(settingInfoKey.get(i)) || "Min IPAP".equals(settingInfoKey.get(i))) {

									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Unit.remove(i);
								}
							}
						}else {
							for (int i = 0; i < settingInfoKey.size(); i++) {

								if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {

									settingInfoValue.remove(i);
									settingInfoKey.remove(i);
									Unit.remove(i);

								}

							}
						}
					}}
				}catch (Exception ex){
					Log.i("目标潮气量处理",String.valueOf(ex.getMessage()));
				}
			// The rows are fixed from here on; no request is made on the history path.
			dataAdapter = new DataAdapter();
			listView.setAdapter(dataAdapter);
		}else {
			// Live path: the rows are filled when loadingmhandler runs.
			loading();
		}

		// Editing starts on for the live path, so the first tap on the set-up row turns it off.
		if (!"true".equals(judge)){
			IntSetUp=1;
		}

		// Hidden on both paths.
		Lyt_set_up_one.setVisibility(View.GONE);

	}

	/**
	 * Leaves the screen only while a network connection is reported; otherwise it shows the
	 * no-network toast and stays.
	 */
	public void finish(View v) {
		if (isNetworkAvailable(this))
			finish();
		else
			ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
	}

	// 发送短信
	public void loadingpreservation() {
		// mDialog is dismissed later by loadingmhandlerpreservation, and each call starts a new
		// thread.
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoadpreservation = new LoadingThreadpreservation();
		threadLoadpreservation.start();
	}

	// 加载
	public void loading() {
		// Shows the loading dialog and starts LoadingThread; loadingmhandler dismisses the dialog
		// when the reply arrives.
		mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
		mDialog.show();
		threadLoad = new LoadingThread();
		threadLoad.start();
	}
	
	//排序
	public void order(String jude){
		// For one mode, walks a fixed list of slots and, for each slot, appends every item of that
		// mode's model whose name matches either spelling, so the default list follows a set order
		// whatever order the server sends. Items that match no slot are left out. Example for
		// Auto-S: model items [EPAP, Max Ramp, IPAP] give [Max Ramp, IPAP, EPAP]. On success the
		// mode is added to pattern.
		try {
			// Auto-S slots: Max Ramp, Ramp P, Reslex, Max IPAP, IPAP, EPAP, Rise Time, I Sens, E
			// Sens.
			if ("Auto-S".equals(jude)) {
				// Each pass picks one slot and scans the whole model list, so a slot with two
				// matching items adds both, one after the other.
				for(int i=0; i<9; i++){
					if (i == 0) {
						for(int j=0; j<autoSModel.getList().size(); j++){
							if ("Max Ramp".equals(autoSModel.getList().get(j).getName()) || "maxRamp".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==1){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Ramp P".equals(autoSModel.getList().get(j).getName()) || "rampP".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==2){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Reslex".equals(autoSModel.getList().get(j).getName()) || "reslex".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==3){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Max IPAP".equals(autoSModel.getList().get(j).getName()) || "maxIpap".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==4){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("IPAP".equals(autoSModel.getList().get(j).getName()) || "ipap".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==5){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("EPAP".equals(autoSModel.getList().get(j).getName()) || "epap".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==6){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("Rise Time".equals(autoSModel.getList().get(j).getName()) || "riseTime".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==7){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("I Sens".equals(autoSModel.getList().get(j).getName()) || "iSens".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
					else if(i==8){
						for (int j=0; j<autoSModel.getList().size(); j++) {
							if ("E Sens".equals(autoSModel.getList().get(j).getName()) || "eSens".equals(autoSModel.getList().get(j).getName())) {
								autoSModelLists.add(autoSModel.getList().get(j));
							}
						}
					}
				}
				// The list field and the accumulator become one object, and the mode joins
				// pattern; both steps are skipped if anything above throws.
				autoSModelList = autoSModelLists;
				pattern.add("Auto-S");
			}
			
			//S
			else if("S".equals(jude)){
				// S slots, fifteen: Max Ramp, Ramp P, Reslex, IPAP, EPAP, Ti Max, Ti Min, Rise
				// Time, I Sens, E Sens, Vt, Max IPAP, Min IPAP, Backup Res.Rate,
				// backupVentilation.
				for (int j=0; j<15; j++) {
					if (j==0) {
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Max Ramp".equals(sModel.getList().get(j2).getName()) || "maxRamp".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Ramp P".equals(sModel.getList().get(j2).getName()) || "rampP".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Reslex".equals(sModel.getList().get(j2).getName()) || "reslex".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("IPAP".equals(sModel.getList().get(j2).getName()) || "ipap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("EPAP".equals(sModel.getList().get(j2).getName()) || "epap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Ti Max".equals(sModel.getList().get(j2).getName()) || "tiMax".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==6){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Ti Min".equals(sModel.getList().get(j2).getName()) || "tiMin".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==7){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Rise Time".equals(sModel.getList().get(j2).getName()) || "riseTime".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==8){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("I Sens".equals(sModel.getList().get(j2).getName()) || "iSens".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==9){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("E Sens".equals(sModel.getList().get(j2).getName()) || "eSens".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==10){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Vt".equals(sModel.getList().get(j2).getName()) || "vt".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==11){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Max IPAP".equals(sModel.getList().get(j2).getName()) || "maxIpap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==12){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Min IPAP".equals(sModel.getList().get(j2).getName()) || "minIpap".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==13){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							if ("Backup Res.Rate".equals(sModel.getList().get(j2).getName()) || "backupResRate".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
					else if(j==14){
						for (int j2=0; j2<sModel.getList().size(); j2++) {
							// Both tests here name the same string, so only the camel-case
							// spelling backupVentilation is matched.
							if ("backupVentilation".equals(sModel.getList().get(j2).getName()) || "backupVentilation".equals(sModel.getList().get(j2).getName())) {
								sModelLists.add(sModel.getList().get(j2));
							}
						}
					}
				}
				// The mode joins pattern only after every slot has been scanned without error.
				sModelList = sModelLists;
				pattern.add("S");
			}
			
			//CPAP
			else if("CPAP".equals(jude)){
				// CPAP slots: Treat P, Manual P, Max Ramp, Ramp P.
				for (int i=0; i<4; i++) {
					if (i==0) {
						for (int k = 0; k < cpapModel.getList().size(); k++) {
							if ("Treat P".equals(cpapModel.getList().get(k).getName()) || "treatP".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
					else if(i==1){
						for (int k=0; k<cpapModel.getList().size(); k++) {
							if ("Manual P".equals(cpapModel.getList().get(k).getName()) || "manualP".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
					else if(i==2){
						for (int k=0; k<cpapModel.getList().size(); k++) {
							if ("Max Ramp".equals(cpapModel.getList().get(k).getName()) || "maxRamp".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
					else if(i==3){
						for (int k=0; k<cpapModel.getList().size(); k++) {
							if ("Ramp P".equals(cpapModel.getList().get(k).getName()) || "rampP".equals(cpapModel.getList().get(k).getName())) {
								cpapModelLists.add(cpapModel.getList().get(k));
							}
						}
					}
				}
				cpapModelList = cpapModelLists;
				pattern.add("CPAP");
			}
			
			//ST
			else if("S/T".equals(jude)){
				// S/T slots, fifteen: the ten S slots up to E Sens, then Ti, Res.Rate, Vt, Max
				// IPAP, Min IPAP. There is no backup rate slot.
				for (int i=0; i<15; i++) {
					if (i==0) {
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Max Ramp".equals(stModel.getList().get(k).getName()) || "maxRamp".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==1){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ramp P".equals(stModel.getList().get(k).getName()) || "rampP".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==2){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Reslex".equals(stModel.getList().get(k).getName()) || "reslex".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==3){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("IPAP".equals(stModel.getList().get(k).getName()) || "ipap".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==4){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("EPAP".equals(stModel.getList().get(k).getName()) || "epap".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==5){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ti Max".equals(stModel.getList().get(k).getName()) || "tiMax".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==6){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ti Min".equals(stModel.getList().get(k).getName()) || "tiMin".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==7){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Rise Time".equals(stModel.getList().get(k).getName()) || "riseTime".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==8){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("I Sens".equals(stModel.getList().get(k).getName()) || "iSens".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==9){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("E Sens".equals(stModel.getList().get(k).getName()) || "eSens".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==10){
						// Ti and Res.Rate sit between the sensitivities and Vt, the same place
						// order() puts ti and resRate for S/T.
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Ti".equals(stModel.getList().get(k).getName()) || "ti".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==11){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Res.Rate".equals(stModel.getList().get(k).getName()) || "resRate".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==12){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Vt".equals(stModel.getList().get(k).getName()) || "vt".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==13){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Max IPAP".equals(stModel.getList().get(k).getName()) || "maxIpap".equals(stModel.getList().get(k).getName())) {
								stModelLists.add(stModel.getList().get(k));
							}
						}
					}
					else if(i==14){
						for (int k=0; k<stModel.getList().size(); k++) {
							if ("Min IPAP".equals(stModel.getList().get(k).getName()) || "minIpap".equals(stModel.getList().get(k).getName())) {
                                stModelLists.add(stModel.getList().get(k));
                            }
						}
					}
				}
				stModelList = stModelLists;
				pattern.add("S/T");
			}
			
			//T
			else if("T".equals(jude)){
				// T slots, eleven: Max Ramp, Ramp P, Reslex, IPAP, EPAP, Rise Time, Ti, Res.Rate,
				// Vt, Max IPAP, Min IPAP.
				for (int j=0; j<11; j++) {
					if (j==0) {
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Max Ramp".equals(tModel.getList().get(j2).getName()) || "maxRamp".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Ramp P".equals(tModel.getList().get(j2).getName()) || "rampP".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Reslex".equals(tModel.getList().get(j2).getName()) || "reslex".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("IPAP".equals(tModel.getList().get(j2).getName()) || "ipap".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("EPAP".equals(tModel.getList().get(j2).getName()) || "epap".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("riseTime".equals(tModel.getList().get(j2).getName()) || "Rise Time".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==6){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("Ti".equals(tModel.getList().get(j2).getName()) || "ti".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==7){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("resRate".equals(tModel.getList().get(j2).getName()) || "Res.Rate".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==8){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("vt".equals(tModel.getList().get(j2).getName()) || "Vt".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==9){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("maxIpap".equals(tModel.getList().get(j2).getName()) || "Max IPAP".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
					else if(j==10){
						for (int j2=0; j2<tModel.getList().size(); j2++) {
							if ("minIpap".equals(tModel.getList().get(j2).getName()) || "Min IPAP".equals(tModel.getList().get(j2).getName())) {
								tModelLists.add(tModel.getList().get(j2));
							}
						}
					}
				}
				tModelList = tModelLists;
				pattern.add("T");
			}
			
			//Auto
			else if("Auto".equals(jude)){
				// Auto slots: Min APAP, Sensitivity, Max Ramp, Ramp P, Reslex, then the maximum.
				for (int i=0; i<6; i++) {
					if (i==0) {
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("minApap".equals(autoModel.getList().get(k).getName()) || "Min APAP".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==1){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("sensitivity".equals(autoModel.getList().get(k).getName()) || "Sensitivity".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==2){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("maxRamp".equals(autoModel.getList().get(k).getName()) || "Max Ramp".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==3){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("rampP".equals(autoModel.getList().get(k).getName()) || "Ramp P".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==4){
						for (int k=0; k<autoModel.getList().size(); k++) {
							if ("reslex".equals(autoModel.getList().get(k).getName()) || "Reslex".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
					else if(i==5){
						for (int k=0; k<autoModel.getList().size(); k++) {
							// The last slot takes either an APAP or a TPAP maximum, so a model
							// holding both adds two items here.
							if ("maxApap".equals(autoModel.getList().get(k).getName()) || "Max APAP".equals(autoModel.getList().get(k).getName())||
									"maxTpap".equals(autoModel.getList().get(k).getName()) || "Max TPAP".equals(autoModel.getList().get(k).getName())) {
								autoModelLists.add(autoModel.getList().get(k));
							}
						}
					}
				}
				autoModelList = autoModelLists;
				pattern.add("Auto");
			}
			
			//Titration
			else if("Titration".equals(jude)){
				// Titration slots: Treat P, the minimum, Sensitivity, Max Ramp, Reslex, the
				// maximum; there is no Ramp P slot.
				for (int j=0; j<6; j++) {
					if (j==0) {
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("Treat P".equals(titrationModel.getList().get(j2).getName()) || "treatP".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							// The minimum slot accepts APAP or TPAP names in either spelling.
							if ("minApap".equals(titrationModel.getList().get(j2).getName()) || "Min APAP".equals(titrationModel.getList().get(j2).getName()) ||
									"Min TPAP".equals(titrationModel.getList().get(j2).getName()) || "minTpap".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("sensitivity".equals(titrationModel.getList().get(j2).getName()) || "Sensitivity".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("maxRamp".equals(titrationModel.getList().get(j2).getName()) || "Max Ramp".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("reslex".equals(titrationModel.getList().get(j2).getName()) || "Reslex".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<titrationModel.getList().size(); j2++) {
							if ("maxTpap".equals(titrationModel.getList().get(j2).getName()) || "Max TPAP".equals(titrationModel.getList().get(j2).getName()) ||
									"maxApap".equals(titrationModel.getList().get(j2).getName()) || "Max APAP".equals(titrationModel.getList().get(j2).getName())) {
								titrationModelLists.add(titrationModel.getList().get(j2));
							}
						}
					}
				}
				titrationModelList = titrationModelLists;
				pattern.add("Titration");
			}
			
			//Auto-CPAP
			else if("Auto-CPAP".equals(jude)){
				// Auto-CPAP slots: the minimum, Sensitivity, Max Ramp, Ramp P, Reslex, the
				// maximum, with APAP and TPAP names both accepted.
				for (int j=0; j<6; j++) {
					if (j==0) {
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("minApap".equals(autoCpapModel.getList().get(j2).getName()) || "Min APAP".equals(autoCpapModel.getList().get(j2).getName())
									|| "Min TPAP".equals(autoCpapModel.getList().get(j2).getName()) || "minTpap".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==1){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Sensitivity".equals(autoCpapModel.getList().get(j2).getName())|| "sensitivity".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==2){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Max Ramp".equals(autoCpapModel.getList().get(j2).getName()) || "maxRamp".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==3){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Ramp P".equals(autoCpapModel.getList().get(j2).getName()) || "rampP".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==4){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("Reslex".equals(autoCpapModel.getList().get(j2).getName()) || "reslex".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
					else if(j==5){
						for (int j2=0; j2<autoCpapModel.getList().size(); j2++) {
							if ("maxTpap".equals(autoCpapModel.getList().get(j2).getName()) || "Max TPAP".equals(autoCpapModel.getList().get(j2).getName())
									|| "maxApap".equals(autoCpapModel.getList().get(j2).getName()) || "Max APAP".equals(autoCpapModel.getList().get(j2).getName())) {
								autoCpapModelLists.add(autoCpapModel.getList().get(j2));
							}
						}
					}
				}
				autoCpapModelList = autoCpapModelLists;
				pattern.add("Auto-CPAP");
			}
		} catch (Exception e) {
			// A failure stops only this mode; the calls for other modes are separate and still
			// run.
			Log.i("order(String)--------", String.valueOf(e.getMessage()));
		}
	}

    public void order() {
        // Collects the last setting values and their ranges in a fixed order for each mode
        try {
            // Each branch walks the mode's slots. A slot adds a row only when the saved map has a
            // non-empty value under either spelling. The key is always the camel-case form, and
            // the spaced spelling wins when both exist. The value is the first space-separated
            // token, so "8.0 cmH2O" becomes "8.0".
            if ("CPAP".equals(modes)) {
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) || (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0)) {
                            settingInfoKey.add("treatP");
                            if (LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // Ranges come from cpapModel, matched by name in either spelling.
                            // Every matching item appends one entry to each of Min, Max,
                            // Adjustment and Unit. alignRanges() after each slot drops later
                            // matches and gives a key with no match empty strings, so these four
                            // lists stay at the same index as settingInfoKey. A null cpapModel or
                            // a null list throws here, after the key and value for this row were
                            // already added.
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("treatP".equals(cpapModel.getList().get(k).getName()) || "Treat P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Manual P") != null && LastSettingsMap.get("Manual P").length() > 0) || (LastSettingsMap.get("manualP") != null && LastSettingsMap.get("manualP").length() > 0)) {
                            settingInfoKey.add("manualP");
                            if (LastSettingsMap.get("Manual P") != null && LastSettingsMap.get("Manual P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Manual P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("manualP") != null && LastSettingsMap.get("manualP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("manualP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("manualP".equals(cpapModel.getList().get(k).getName()) || "Manual P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(cpapModel.getList().get(k).getName()) || "Max Ramp".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < cpapModel.getList().size(); k++) {
                                if ("rampP".equals(cpapModel.getList().get(k).getName()) || "Ramp P".equals(cpapModel.getList().get(k).getName())) {
                                    Min.add(cpapModel.getList().get(k).getMinRange());
                                    Max.add(cpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(cpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                    // Runs after every slot, including ones that added nothing; then the sizes
                    // already match and the lists are left as they are.
                    alignRanges();
                }
                /*AUTO*/
            } else if ("Auto".equals(modes)) {
                // Auto slots: minApap, sensitivity, maxRamp, rampP, reslex, maxApap, with ranges
                // from autoModel.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) ||
                                (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) ||
                                (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) ||
                                (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0)) {
                            // The key is minApap even when the value came from a TPAP spelling;
                            // getView gives it the minimum label either way.
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The model lookup accepts all four names. A model that holds both an
                            // APAP item and a TPAP item appends two range entries for this single
                            // key; alignRanges() keeps only the first.
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("minTpap".equals(autoModel.getList().get(k).getName()) || "Min TPAP".equals(autoModel.getList().get(k).getName()) || "Min APAP".equals(autoModel.getList().get(k).getName()) || "minApap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) || (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoModel.getList().get(k).getName()) || "Sensitivity".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoModel.getList().get(k).getName()) || "Max Ramp".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("rampP".equals(autoModel.getList().get(k).getName()) || "Ramp P".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("reslex".equals(autoModel.getList().get(k).getName()) || "Reslex".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) ||
                                (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) ||
                                (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) ||
                                (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0)) {
                            // Likewise maxApap is the key for all four maximum spellings, and the
                            // APAP spellings are tried first for the value.
                            settingInfoKey.add("maxApap");
                            if (LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The lookup accepts all four maximum names, so one model holding both
                            // an APAP and a TPAP maximum appends two range entries for this key;
                            // alignRanges() keeps only the first.
                            for (int k = 0; k < autoModel.getList().size(); k++) {
                                if ("maxApap".equals(autoModel.getList().get(k).getName()) || "Max APAP".equals(autoModel.getList().get(k).getName()) || "Max TPAP".equals(autoModel.getList().get(k).getName()) || "maxTpap".equals(autoModel.getList().get(k).getName())) {
                                    Min.add(autoModel.getList().get(k).getMinRange());
                                    Max.add(autoModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                    // Keeps one range entry per key before the next slot adds its own.
                    alignRanges();
                }
            } else if ("Titration".equals(modes)) {
                // Titration slots: treatP, minApap, sensitivity, maxRamp, reslex, maxTpap, with
                // ranges from titrationModel.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) || (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0)) {
                            settingInfoKey.add("treatP");
                            if (LastSettingsMap.get("Treat P") != null && LastSettingsMap.get("Treat P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Treat P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("treatP") != null && LastSettingsMap.get("treatP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("treatP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("treatP".equals(titrationModel.getList().get(k).getName()) || "Treat P".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) ||
                                (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) ||
                                (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) ||
                                (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0)) {
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            // The lookup accepts all four minimum names, so a duplicate APAP/TPAP
                            // item in titrationModel appends two range entries for this key;
                            // alignRanges() keeps only the first.
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("minApap".equals(titrationModel.getList().get(k).getName()) || "Min TPAP".equals(titrationModel.getList().get(k).getName()) || "Min APAP".equals(titrationModel.getList().get(k).getName()) || "minTpap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) || (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("sensitivity".equals(titrationModel.getList().get(k).getName()) || "Sensitivity".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxRamp".equals(titrationModel.getList().get(k).getName()) || "Max Ramp".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("reslex".equals(titrationModel.getList().get(k).getName()) || "Reslex".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) || (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) ||(LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0)||(LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0)) {
                            // Here the key is maxTpap, and the TPAP spellings are tried before the
                            // APAP ones, the reverse of the Auto branch.
                            settingInfoKey.add("maxTpap");
                            if (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else  if (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }  else  if (LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < titrationModel.getList().size(); k++) {
                                if ("maxTpap".equals(titrationModel.getList().get(k).getName()) || "Max TPAP".equals(titrationModel.getList().get(k).getName()) || "Max APAP".equals(titrationModel.getList().get(k).getName()) || "maxApap".equals(titrationModel.getList().get(k).getName())) {
                                    Min.add(titrationModel.getList().get(k).getMinRange());
                                    Max.add(titrationModel.getList().get(k).getMaxRange());
                                    Adjustment.add(titrationModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                    // Same per-slot alignment as in the other branches.
                    alignRanges();
                }
            } else if ("Auto-S".equals(modes)) {
                // Auto-S slots: maxRamp, rampP, reslex, maxIpap, ipap, epap, riseTime, iSens,
                // eSens, with ranges from autoSModel.
                for (int i = 0; i < 9; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoSModel.getList().get(k).getName()) || "Max Ramp".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("rampP".equals(autoSModel.getList().get(k).getName()) || "Ramp P".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("reslex".equals(autoSModel.getList().get(k).getName()) || "Reslex".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            // Auto-S can keep both a max IPAP row and an IPAP row: loadingmhandler
                            // removes rows only when a vt row holds "0", and Auto-S has no vt
                            // slot.
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("maxIpap".equals(autoSModel.getList().get(k).getName()) || "Max IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {

                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            // ipap follows maxIpap here; in S, S/T and T, ipap comes before epap
                            // and the max/min pair comes last.
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("ipap".equals(autoSModel.getList().get(k).getName()) || "IPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("epap".equals(autoSModel.getList().get(k).getName()) || "EPAP".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("riseTime".equals(autoSModel.getList().get(k).getName()) || "Rise Time".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        if ((LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) || (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("iSens".equals(autoSModel.getList().get(k).getName()) || "I Sens".equals(autoSModel.getList().get(k).getName())) {
                                    Min.add(autoSModel.getList().get(k).getMinRange());
                                    Max.add(autoSModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoSModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        if ((LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) || (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoSModel.getList().size(); k++) {
                                if ("eSens".equals(autoSModel.getList().get(k).getName()) || "E Sens".equals(autoSModel.getList().get(k).getName())) {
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
            } else if ("S".equals(modes)) {
                // S slots: maxRamp, rampP, reslex, ipap, epap, tiMax, tiMin, riseTime, iSens,
                // eSens, vt, maxIpap, minIpap, backupResRate, backupVentilation, with ranges from
                // sModel.
                for (int i = 0; i < 15; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxRamp".equals(sModel.getList().get(k).getName()) || "Max Ramp".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("rampP".equals(sModel.getList().get(k).getName()) || "Ramp P".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("reslex".equals(sModel.getList().get(k).getName()) || "Reslex".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("ipap".equals(sModel.getList().get(k).getName()) || "IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("epap".equals(sModel.getList().get(k).getName()) || "EPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) || (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMax".equals(sModel.getList().get(k).getName()) || "Ti Max".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        if ((LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) || (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("tiMin".equals(sModel.getList().get(k).getName()) || "Ti Min".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("riseTime".equals(sModel.getList().get(k).getName()) || "Rise Time".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        if ((LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) || (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("iSens".equals(sModel.getList().get(k).getName()) || "I Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 9) {
                        if ((LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) || (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("eSens".equals(sModel.getList().get(k).getName()) || "E Sens".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 10) {
                        if ((LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) || (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0)) {
                            // The vt row comes before the max/min IPAP rows, which loadingmhandler
                            // removes when this value is "0".
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("vt".equals(sModel.getList().get(k).getName()) || "Vt".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 11) {
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("maxIpap".equals(sModel.getList().get(k).getName()) || "Max IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 12) {
                        if ((LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) || (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("minIpap".equals(sModel.getList().get(k).getName()) || "Min IPAP".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 13) {
                        if ((LastSettingsMap.get("Backup Res.Rate") != null && LastSettingsMap.get("Backup Res.Rate").length() > 0) || (LastSettingsMap.get("backupResRate") != null && LastSettingsMap.get("backupResRate").length() > 0)) {
                            // Reached only if the backup rate survived the model check in
                            // loadingmhandler.
                            settingInfoKey.add("backupResRate");
                            if (LastSettingsMap.get("Backup Res.Rate") != null && LastSettingsMap.get("Backup Res.Rate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Backup Res.Rate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("backupResRate") != null && LastSettingsMap.get("backupResRate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("backupResRate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupResRate".equals(sModel.getList().get(k).getName()) || "Backup Res.Rate".equals(sModel.getList().get(k).getName())) {
                                    Min.add(sModel.getList().get(k).getMinRange());
                                    Max.add(sModel.getList().get(k).getMaxRange());
                                    Adjustment.add(sModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 14) {
                        if ((LastSettingsMap.get("Backup Ventilation") != null && LastSettingsMap.get("Backup Ventilation").length() > 0) || (LastSettingsMap.get("backupVentilation") != null && LastSettingsMap.get("backupVentilation").length() > 0)) {
                            // The only slot that reads "Backup Ventilation"; getView shows its "0"
                            // and "1" as Off and On.
                            settingInfoKey.add("backupVentilation");
                            if (LastSettingsMap.get("Backup Ventilation") != null && LastSettingsMap.get("Backup Ventilation").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Backup Ventilation")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("backupVentilation") != null && LastSettingsMap.get("backupVentilation").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("backupVentilation")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < sModel.getList().size(); k++) {
                                if ("backupVentilation".equals(sModel.getList().get(k).getName()) || "Backup Ventilation".equals(sModel.getList().get(k).getName())) {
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
            } else if ("S/T".equals(modes)) {
                // S/T slots: maxRamp, rampP, reslex, ipap, epap, tiMax, tiMin, riseTime, iSens,
                // eSens, ti, resRate, vt, maxIpap, minIpap, with ranges from stModel.
                for (int i = 0; i < 15; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxRamp".equals(stModel.getList().get(k).getName()) || "Max Ramp".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("rampP".equals(stModel.getList().get(k).getName()) || "Ramp P".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("reslex".equals(stModel.getList().get(k).getName()) || "Reslex".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ipap".equals(stModel.getList().get(k).getName()) || "IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("epap".equals(stModel.getList().get(k).getName()) || "EPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) || (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0)) {
                            settingInfoKey.add("tiMax");
                            if (LastSettingsMap.get("Ti Max") != null && LastSettingsMap.get("Ti Max").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Max")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMax") != null && LastSettingsMap.get("tiMax").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMax")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMax".equals(stModel.getList().get(k).getName()) || "Ti Max".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        if ((LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) || (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0)) {
                            settingInfoKey.add("tiMin");
                            if (LastSettingsMap.get("Ti Min") != null && LastSettingsMap.get("Ti Min").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti Min")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("tiMin") != null && LastSettingsMap.get("tiMin").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("tiMin")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("tiMin".equals(stModel.getList().get(k).getName()) || "Ti Min".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("riseTime".equals(stModel.getList().get(k).getName()) || "Rise Time".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        if ((LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) || (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0)) {
                            settingInfoKey.add("iSens");
                            if (LastSettingsMap.get("I Sens") != null && LastSettingsMap.get("I Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("I Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("iSens") != null && LastSettingsMap.get("iSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("iSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("iSens".equals(stModel.getList().get(k).getName()) || "I Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                    else if (i == 9) {
                        if ((LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) || (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0)) {
                            settingInfoKey.add("eSens");
                            if (LastSettingsMap.get("E Sens") != null && LastSettingsMap.get("E Sens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("E Sens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("eSens") != null && LastSettingsMap.get("eSens").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("eSens")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("eSens".equals(stModel.getList().get(k).getName()) || "E Sens".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 10) {
                        if ((LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) || (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0)) {
                            // ti and resRate sit between the sensitivities and vt, matching
                            // order("S/T").
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("ti".equals(stModel.getList().get(k).getName()) || "Ti".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 11) {
                        if ((LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) || (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0)) {
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("resRate".equals(stModel.getList().get(k).getName()) || "Res.Rate".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 12) {
                        if ((LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) || (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("vt".equals(stModel.getList().get(k).getName()) || "Vt".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 13) {
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("maxIpap".equals(stModel.getList().get(k).getName()) || "Max IPAP".equals(stModel.getList().get(k).getName())) {
                                    Min.add(stModel.getList().get(k).getMinRange());
                                    Max.add(stModel.getList().get(k).getMaxRange());
                                    Adjustment.add(stModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 14) {
                        if ((LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) || (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < stModel.getList().size(); k++) {
                                if ("minIpap".equals(stModel.getList().get(k).getName()) || "Min IPAP".equals(stModel.getList().get(k).getName())) {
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
            } else if ("T".equals(modes)) {
                // T slots: maxRamp, rampP, reslex, ipap, epap, riseTime, ti, resRate, vt, maxIpap,
                // minIpap, with ranges from tModel.
                for (int i = 0; i < 11; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxRamp".equals(tModel.getList().get(k).getName()) || "Max Ramp".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("rampP".equals(tModel.getList().get(k).getName()) || "Ramp P".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("reslex".equals(tModel.getList().get(k).getName()) || "Reslex".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) || (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0)) {
                            settingInfoKey.add("ipap");
                            if (LastSettingsMap.get("IPAP") != null && LastSettingsMap.get("IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ipap") != null && LastSettingsMap.get("ipap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ipap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ipap".equals(tModel.getList().get(k).getName()) || "IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {

                        if ((LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) || (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0)) {
                            settingInfoKey.add("epap");
                            if (LastSettingsMap.get("EPAP") != null && LastSettingsMap.get("EPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("EPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("epap") != null && LastSettingsMap.get("epap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("epap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("epap".equals(tModel.getList().get(k).getName()) || "EPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) || (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0)) {
                            settingInfoKey.add("riseTime");
                            if (LastSettingsMap.get("Rise Time") != null && LastSettingsMap.get("Rise Time").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Rise Time")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("riseTime") != null && LastSettingsMap.get("riseTime").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("riseTime")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("riseTime".equals(tModel.getList().get(k).getName()) || "Rise Time".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 6) {
                        if ((LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) || (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0)) {
                            settingInfoKey.add("ti");
                            if (LastSettingsMap.get("Ti") != null && LastSettingsMap.get("Ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("ti") != null && LastSettingsMap.get("ti").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("ti")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("ti".equals(tModel.getList().get(k).getName()) || "Ti".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 7) {
                        if ((LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) || (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0)) {
                            settingInfoKey.add("resRate");
                            if (LastSettingsMap.get("Res.Rate") != null && LastSettingsMap.get("Res.Rate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Res.Rate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("resRate") != null && LastSettingsMap.get("resRate").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("resRate")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("resRate".equals(tModel.getList().get(k).getName()) || "Res.Rate".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 8) {
                        if ((LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) || (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0)) {
                            settingInfoKey.add("vt");
                            if (LastSettingsMap.get("Vt") != null && LastSettingsMap.get("Vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("vt") != null && LastSettingsMap.get("vt").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("vt")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("vt".equals(tModel.getList().get(k).getName()) || "Vt".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 9) {
                        if ((LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) || (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0)) {
                            settingInfoKey.add("maxIpap");
                            if (LastSettingsMap.get("Max IPAP") != null && LastSettingsMap.get("Max IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxIpap") != null && LastSettingsMap.get("maxIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("maxIpap".equals(tModel.getList().get(k).getName()) || "Max IPAP".equals(tModel.getList().get(k).getName())) {
                                    Min.add(tModel.getList().get(k).getMinRange());
                                    Max.add(tModel.getList().get(k).getMaxRange());
                                    Adjustment.add(tModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 10) {
                        if ((LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) || (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0)) {
                            settingInfoKey.add("minIpap");
                            if (LastSettingsMap.get("Min IPAP") != null && LastSettingsMap.get("Min IPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min IPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minIpap") != null && LastSettingsMap.get("minIpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minIpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < tModel.getList().size(); k++) {
                                if ("minIpap".equals(tModel.getList().get(k).getName()) || "Min IPAP".equals(tModel.getList().get(k).getName())) {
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

            } else if ("Auto-CPAP".equals(modes)) {
                // Auto-CPAP slots: minApap, sensitivity, maxRamp, rampP, reslex, maxTpap, with
                // ranges from autoCpapModel.
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        if ((LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) ||
                                (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) ||
                                (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) ||
                                (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0)) {
                            settingInfoKey.add("minApap");
                            if (LastSettingsMap.get("Min APAP") != null && LastSettingsMap.get("Min APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minApap") != null && LastSettingsMap.get("minApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Min TPAP") != null && LastSettingsMap.get("Min TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Min TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("minTpap") != null && LastSettingsMap.get("minTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("minTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("minApap".equals(autoCpapModel.getList().get(k).getName()) || "Min TPAP".equals(autoCpapModel.getList().get(k).getName()) || "Min APAP".equals(autoCpapModel.getList().get(k).getName()) || "minTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 1) {
                        if ((LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) || (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0)) {
                            settingInfoKey.add("sensitivity");
                            if (LastSettingsMap.get("Sensitivity") != null && LastSettingsMap.get("Sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("sensitivity") != null && LastSettingsMap.get("sensitivity").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("sensitivity")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("sensitivity".equals(autoCpapModel.getList().get(k).getName()) || "Sensitivity".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 2) {
                        if ((LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) || (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0)) {
                            settingInfoKey.add("maxRamp");
                            if (LastSettingsMap.get("Max Ramp") != null && LastSettingsMap.get("Max Ramp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max Ramp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxRamp") != null && LastSettingsMap.get("maxRamp").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxRamp")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxRamp".equals(autoCpapModel.getList().get(k).getName()) || "Max Ramp".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 3) {
                        if ((LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) || (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0)) {
                            settingInfoKey.add("rampP");
                            if (LastSettingsMap.get("Ramp P") != null && LastSettingsMap.get("Ramp P").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Ramp P")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("rampP") != null && LastSettingsMap.get("rampP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("rampP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("rampP".equals(autoCpapModel.getList().get(k).getName()) || "Ramp P".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 4) {
                        if ((LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) || (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0)) {
                            settingInfoKey.add("reslex");
                            if (LastSettingsMap.get("Reslex") != null && LastSettingsMap.get("Reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("reslex") != null && LastSettingsMap.get("reslex").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("reslex")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("reslex".equals(autoCpapModel.getList().get(k).getName()) || "Reslex".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    } else if (i == 5) {
                        if ((LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) ||
                                (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) ||
                                (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) ||
                                (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0)) {
                            // The key is maxTpap, but the APAP spellings are tried first for the
                            // value, unlike the Titration branch.
                            settingInfoKey.add("maxTpap");
                            if (LastSettingsMap.get("Max APAP") != null && LastSettingsMap.get("Max APAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max APAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxApap") != null && LastSettingsMap.get("maxApap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxApap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("Max TPAP") != null && LastSettingsMap.get("Max TPAP").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("Max TPAP")).split(" ");
                                settingInfoValue.add(line1[0]);
                            } else if (LastSettingsMap.get("maxTpap") != null && LastSettingsMap.get("maxTpap").length() > 0) {
                                String[] line1 = new String(LastSettingsMap.get("maxTpap")).split(" ");
                                settingInfoValue.add(line1[0]);
                            }
                            for (int k = 0; k < autoCpapModel.getList().size(); k++) {
                                if ("maxApap".equals(autoCpapModel.getList().get(k).getName()) || "Max APAP".equals(autoCpapModel.getList().get(k).getName()) || "Max TPAP".equals(autoCpapModel.getList().get(k).getName()) || "maxTpap".equals(autoCpapModel.getList().get(k).getName())) {
                                    Min.add(autoCpapModel.getList().get(k).getMinRange());
                                    Max.add(autoCpapModel.getList().get(k).getMaxRange());
                                    Adjustment.add(autoCpapModel.getList().get(k).getAccuracy());
                                    Unit.add("");
                                }
                            }
                        }
                    }
                    alignRanges();
                }
            }
        } catch (Exception e) {
            // One failure ends the whole run; rows from earlier slots stay, and loadingmhandler
            // goes on to the vt check.
            Log.i("order--------", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Trims or pads Min, Max, Adjustment and Unit to one entry per key in settingInfoKey.
     */
    private void alignRanges() {
        // Assumes Min, Max, Adjustment and Unit have the same size, since only Min is measured.
        // Example: three keys and four range entries drop the last entry from each list; three
        // keys and two entries add one "" to each.
        while (Min.size() > settingInfoKey.size()) {
            Min.remove(Min.size() - 1);
            Max.remove(Max.size() - 1);
            Adjustment.remove(Adjustment.size() - 1);
            Unit.remove(Unit.size() - 1);
        }
        // Padding gives a key with no model match an empty range. For most keys the picker cannot
        // parse that range and shows its range-error toast.
        while (Min.size() < settingInfoKey.size()) {
            Min.add("");
            Max.add("");
            Adjustment.add("");
            Unit.add("");
        }
    }

	/**
	 * Caches a row's views. OpenonClick takes the tap, and Lyt_image and Tv_imageview carry the
	 * input-box or arrow styling.
	 */
	private class ViewHolder {
		private TextView key;
		private TextView value;
		private TextView unit;
		private TextView Tv_imageview;
		private TextView Tv_line;
		private View Lyt_image;

		private View OpenonClick;
	}

	/**
	 * Draws one row per entry of settingInfoKey, reads the value at the same position, and wires
	 * each row to the picker. It reads the fields on every call, so it follows whatever lists they
	 * currently refer to.
	 */
	public class DataAdapter extends BaseAdapter {
		public DataAdapter() {
			// Sets the shared inflater from this activity; getView uses it to inflate rows.
			inflater = LayoutInflater.from(A516.this);
		}


		@Override
		public int getCount() {
			// settingInfoValue has to be at least this long, or the value lookup in getView throws
			// and is logged.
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

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Views are recycled: a holder is made only for a new view, and every branch below
			// sets the texts again.
			if (view == null) {
				view = inflater.inflate(R.layout.item_a146, parent, false);
				final ViewHolder viewHolder = new ViewHolder();
				viewHolder.value = (TextView) view.findViewById(R.id.tv_value);
				viewHolder.key = (TextView) view.findViewById(R.id.tv_key);
				viewHolder.unit = (TextView) view.findViewById(R.id.tv_unit);
				viewHolder.OpenonClick = view.findViewById(R.id.openonClick);
				viewHolder.Lyt_image = view.findViewById(R.id.lyt_imageview);
				viewHolder.Tv_line = (TextView) view.findViewById(R.id.tv_line);
				viewHolder.Tv_imageview = (TextView) view.findViewById(R.id.tv_imageview);
				view.setTag(viewHolder);
			}
			// Recycled and new views both carry their holder as tag by this point.
			final ViewHolder viewHolder = (ViewHolder) view.getTag();
			try {
			// A stored "0" is shown as Off for reslex, backupResRate, vt and backupVentilation,
			// and "1" as On for backupVentilation; the list keeps the digits. Only these
			// camel-case keys are tested.
			if ("0".equals(settingInfoValue.get(position))&&"reslex".equals(settingInfoKey.get(position))){//判断并替换Off显示
				viewHolder.value.setText("Off");
			}else if ("0".equals(settingInfoValue.get(position))&&"backupResRate".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("Off");
			}else if ("0".equals(settingInfoValue.get(position))&&"vt".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("Off");
			}else if ("0".equals(settingInfoValue.get(position))&&"backupVentilation".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("Off");
			}else if ("1".equals(settingInfoValue.get(position))&&"backupVentilation".equals(settingInfoKey.get(position))){
				viewHolder.value.setText("On");
			}else {
				viewHolder.value.setText(settingInfoValue.get(position));
			}
			}catch (Exception e){
				Log.i("OFF判断",String.valueOf(e.getMessage()));
			}

			// Even and odd rows get different divider colours.
			if (position % 2 == 0) {
				viewHolder.Tv_line.setBackgroundColor(Color.rgb(0, 140, 165));
			} else {
				viewHolder.Tv_line.setBackgroundColor(Color.rgb(232, 232, 232));
			}
			// Each key, in either spelling, gets a fixed label and unit. While IntSetUp is 1,
			// list-style rows show an arrow and number rows show an input box; both open the same
			// picker. At 0 both styles are cleared.
			if ("model".equals(settingInfoKey.get(position))  ||  "Mode".equals(settingInfoKey.get(position))) {
				if (IntSetUp == 1) {
					viewHolder.Tv_imageview.setBackgroundResource(R.drawable.ic_up_and_down_arrow);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				} else {
					viewHolder.Tv_imageview.setBackgroundResource(R.color.transparent);
					viewHolder.Lyt_image.setBackgroundResource(R.color.transparent);
				}
				viewHolder.unit.setText("");
				// This label text is what the tap handler and InsideAdapter compare against to
				// treat the row as the mode row.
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
				// The unit comes from the key here, as for every row, not from Unit.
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
				// The ml unit is hidden when the key is spelled "Vt", when vt holds "0", or when
				// the value is OFF or Off.
				if ("Vt".equals(settingInfoKey.get(position)) || ("vt".equals(settingInfoKey.get(position))&&"0".equals(settingInfoValue.get(position)))||"OFF".equals(settingInfoValue.get(position))||"Off".equals(settingInfoValue.get(position))) {
					viewHolder.unit.setText("");
				} else {
					viewHolder.unit.setText("ml");
				}
				// The tap handler checks for this label to add or remove the max/min IPAP rows.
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
			} else if ("type".equals(settingInfoKey.get(position))) {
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
			}else {
				viewHolder.unit.setText("");
				viewHolder.key.setText(settingInfoKey.get(position));
			}

			// The listener is set again on every bind, so it captures this position; a recycled
			// view drops the listener of its old row.
			viewHolder.OpenonClick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// TextKey holds the label shown, not the key.
					TextKey = viewHolder.key.getText().toString();
					// With editing off the tap is ignored.
					if (IntSetUp == 1) {
						try {
							// The mode row does not rebuild list; InsideAdapter shows pattern for
							// it instead.
							if(!"模式".equals(TextKey)) {
								list.clear();
								// Min may hold a token instead of a number: "Off/1" gives Off, 1,
								// 2, 3, and "Off/150" gives Off then 150 to 1500 in steps of 10,
								// 137 choices in all.
								if ("Off/1".equals(Min.get(position))&&!"".equals(Min.get(position))) {
									list.add("Off");
									list.add("1");
									list.add("2");
									list.add("3");
								} else if ("Off/150".equals(Min.get(position))&&!"".equals(Min.get(position))) {
									list.add("Off");
									for (int i =150;i<=1500;i+=10){
										list.add(i+"");
									}
								} else if ("backupResRate".equals(settingInfoKey.get(position)) || "Backup Res.Rate".equals(settingInfoKey.get(position))) {
									list.add("Off");
									list.add("10");
								} else if ("backupVentilation".equals(settingInfoKey.get(position)) ) {
									list.add("Off");
									list.add("On");
								} else {
									try{
									// Numeric rows step from Min to Max by Adjustment. Example:
									// Min 4.0, Max 6.0, step 0.5 gives 4.0, 4.5, 5.0, 5.5, 6.0. A
									// range that fails to parse leaves list empty, and the check
									// below shows a range error instead of the picker.
									for (float i = Float.valueOf(Min.get(position)); i <= Float.valueOf(Max.get(position)); i = i + Float.valueOf(Adjustment.get(position))) {
										BigDecimal b = new BigDecimal(i+"");
										// Each value is rounded half-up to one decimal and stored
										// as double text, so integer ranges appear as "1.0",
										// "2.0".
										double f = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
										list.add(f + "");
									}
									}catch (Exception e){
										Log.i("A146输入范围计算！",String.valueOf(e.getMessage()));
									}
								}
							}
						}catch (Exception e){
							Log.i("A146精度判断",String.valueOf(e.getMessage()));
						}
						// Saved before the dialog opens, since the item listener only sees its own
						// position.
						positionIndex = position;
						try{
							// A new picker dialog is built for each tap.
							final Dialog Dialog1 = new Dialog(A516.this, android.R.style.Theme_Translucent_NoTitleBar);
							Dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
							Dialog1.setContentView(R.layout.dialog_a146_inside);
							LinearLayout Lyt_close = (LinearLayout) Dialog1.findViewById(R.id.lyt_close);
							ListView listview = (ListView) Dialog1.findViewById(R.id.listview);
							// The picker opens only when it has choices to show, or for the mode
							// row; the listeners below are attached either way.
							if (list.size()>0||"模式".equals(TextKey)) {
								inside = new InsideAdapter();
								listview.setAdapter(inside);
								Dialog1.show();
							}else{
								CommonActivity.ToastUtil3.showToast(A516.this,"范围计算有误！");
							}
							// Closing the picker leaves the rows as they were.
							Lyt_close.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Dialog1.dismiss();
								}
							});

							// The position parameter here is the picker item's index and hides the
							// row position, which is why positionIndex is used below.
							listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
									// Without a network connection nothing changes and the picker
									// stays open.
									if (isNetworkAvailable(A516.this)) {
										// Picking a mode name rebuilds every row from that mode's
										// default list, with "model" as the mode row key. Only the
										// mode picker offers these names, so a number pick skips
										// all these branches.
										if ("Auto-S".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
											// All six lists are cleared and refilled together so
											// their indices stay aligned.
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

											// Unlike loadingmhandler, this adds the mode row
											// before the loop, so an empty default list still
											// leaves the mode row.
											for (int i = 0; i < autoSModelList.size(); i++) {
												settingInfoValue.add(autoSModelList.get(i).getDeafult());
												settingInfoKey.add(autoSModelList.get(i).getName());
												Min.add(autoSModelList.get(i).getMinRange());
												Max.add(autoSModelList.get(i).getMaxRange());
												Adjustment.add(autoSModelList.get(i).getAccuracy());
												Unit.add(autoSModelList.get(i).getUnit());
											}
										} else if ("S".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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
											// In S, S/T and T, only one form of IPAP is kept. With
											// vt set to Off, OFF or "0", the maxIpap and minIpap rows
											// are removed; otherwise the ipap row is removed. A vt
											// value of "0" counts as Off in this check.
											try {
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
														if ("0".equals(settingInfoValue.get(i))||"Off".equals(settingInfoValue.get(i))||"OFF".equals(settingInfoValue.get(i))) {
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
														}else {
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
										} else if ("CPAP".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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
										} else if ("S/T".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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
											try {
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
														if ("0".equals(settingInfoValue.get(i))||"Off".equals(settingInfoValue.get(i))||"OFF".equals(settingInfoValue.get(i))) {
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
														}else {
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
										} else if ("T".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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
											try {
												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("vt".equals(settingInfoKey.get(i)) || "Vt".equals(settingInfoKey.get(i))) {
														if ("0".equals(settingInfoValue.get(i))||"Off".equals(settingInfoValue.get(i))||"OFF".equals(settingInfoValue.get(i))) {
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
														}else {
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
										} else if ("Auto".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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
										} else if ("Titration".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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
										} else if ("Auto-CPAP".equals(((TextView) view.findViewById(R.id.nubmer)).getText().toString())) {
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

										// For any row other than the mode row, the picked text
										// replaces the value at the tapped position; the mode row
										// already holds the picked name from the rebuild.
										if (!"模式".equals(TextKey)) {
											settingInfoValue.set(positionIndex, ((TextView) view.findViewById(R.id.nubmer)).getText().toString());
										}
										// A target tidal volume replaces IPAP with a max/min IPAP pair; switching it off restores IPAP
										if ("目标潮气量".equals(TextKey) && !"Off".equals(settingInfoValue.get(positionIndex))) {
											// Looks for a plain IPAP row, which exists while vt is
											// off.
											for (int i = 0; i < settingInfoKey.size(); i++) {
												if ("ipap".equals(settingInfoKey.get(i)) || "IPAP".equals(settingInfoKey.get(i))) {
													record = true;
												}

											}

											// Appends maxIpap 12.0 (4.0 to 35.0, step 0.5) and
											// minIpap 6.0 (4.0 to 30.0, step 0.5) at the end, then
											// removes the IPAP row. With no IPAP row, for example
											// when vt was already on, nothing changes.
											if (record) {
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

												// Each removal takes the same index from all six
												// lists.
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
												record = false;
											}
										} else if ("目标潮气量".equals(TextKey) && "Off".equals(settingInfoValue.get(positionIndex))) {
											// vt set to Off: if a max IPAP row exists, the max and
											// min IPAP rows are removed, and an IPAP row of 6.0
											// (4.0 to 35.0, step 0.5) is put back just before each
											// EPAP row.
											for (int i = 0; i < settingInfoKey.size(); i++) {
												if ("maxIpap".equals(settingInfoKey.get(i)) || "Max IPAP".equals(settingInfoKey.get(i))) {
													recordd = true;
												}
											}
											if (recordd) {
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

												// The insert in the middle is done by copying into
												// fresh lists. Example: [model, maxRamp, epap, vt]
												// becomes [model, maxRamp, ipap, epap, vt].
												settingInfoValues = new ArrayList<>();
												settingInfoKeys = new ArrayList<>();
												Mins = new ArrayList<>();
												Maxs = new ArrayList<>();
												Adjustments = new ArrayList<>();
												Units = new ArrayList<>();

												for (int i = 0; i < settingInfoKey.size(); i++) {
													if ("epap".equals(settingInfoKey.get(i)) || "EPAP".equals(settingInfoKey.get(i))) {
														settingInfoKeys.add("ipap");
														settingInfoValues.add("6.0");

														Mins.add("4.0");
														Maxs.add("35.0");
														Adjustments.add("0.5");
														Units.add("cmH2O");
													}
													settingInfoKeys.add(settingInfoKey.get(i));
													settingInfoValues.add(settingInfoValue.get(i));

													Mins.add(Min.get(i));
													Maxs.add(Max.get(i));
													Adjustments.add(Adjustment.get(i));
													Units.add(Unit.get(i));
												}

												// The fields now refer to the new lists. DataAdapter
												// reads the fields on each call, so it sees them
												// after notifyDataSetChanged.
												settingInfoKey = settingInfoKeys;
												settingInfoValue = settingInfoValues;

												Min = Mins;
												Max = Maxs;
												Adjustment = Adjustments;
												Unit = Units;
												recordd = false;
											}

										}
										// Redraws the rows and closes the picker after any pick.
										dataAdapter.notifyDataSetChanged();
										Dialog1.dismiss();
									}else{
										ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
									}
								}
							});
						}catch (Exception e){
							// Covers building the dialog and attaching its listeners; the
							// listeners run later, outside this try.
							Log.i("责任医生列表",String.valueOf(e.getMessage()));
						}

					}
				}
			});
			return view;
		}

	}

	/**
	 * 内部显示
	 * 
	 */
	public class InsideAdapter extends BaseAdapter {
		/**
		 * Shares the activity's inflater; a new picker adapter is created on each tap.
		 */
		public InsideAdapter() {
			inflater = LayoutInflater.from(A516.this);
		}

		@Override
		public int getCount() {
			// The mode row lists pattern, the enabled modes in the order loadingmhandler called
			// order(String); any other row lists list.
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
			// A new holder is made only for a new view; a recycled view reuses its holder.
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

			// Uses TextKey at draw time, as set by the row tap that opened this picker.
			if ("模式".equals(TextKey)) {
				holder.content.setText(pattern.get(position));
			} else {
				holder.content.setText(list.get(position));
			}

			return convertView;
		}

	}

	/**
	 * Holds the picker item's text view; the item listener reads the same R.id.nubmer view to get
	 * the choice.
	 */
	private class ViewHoldeInside {

		private TextView content;
	}
}
