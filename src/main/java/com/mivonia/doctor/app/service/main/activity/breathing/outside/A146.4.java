package com.mivonia.doctor.app.service.main.activity.breathing.outside;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ShortMessageWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one patient's device settings. When the judge extra is "true", the settings come from the
 * historicalmodel extra and are shown read-only. Otherwise they are fetched from the web service.
 */
public class A146 extends CommonActivity {
    private TextView nameTextView;
    private String mode;
    private String judge;
    private String patientId;
    private String user_id;
    private String phoneId;
    private String type;
    private String name;
    private ListView listView;
    private TextView Tv_set_up;
    private ImageView Iv_set_up;
    private TextView Tv_history;
    private ImageView Iv_history;
    private View Lyt_history;
    private View Lyt_set_up;
    private int IntSetUp = 0;
    private View Lyt_set_up_one;
    private DataAdapter dataAdapter;
    private TextView Tv_preservation;
    private A146ReadBean bean;
    public LoadingThread threadLoad;
    public LoadingThreadpreservation threadLoadpreservation;
    private LoadingThreadSave loadingThreadSave;
    private List<String> settingInfoValue = new ArrayList<String>();
    private List<String> settingInfoKey = new ArrayList<String>();
    private ArrayList<String> Unit=new ArrayList<String>();
    Map<String, String>LastSettingsMap = new HashMap<String, String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a146);
        System.out.println("onCreate--->");
        patientId = this.getIntent().getStringExtra("patient_id");
        name = this.getIntent().getStringExtra("name");
        nameTextView = (TextView) findViewById(R.id.tv_name);
        nameTextView.setText(name);
        SharedPreferences sharedPreferences = getSharedPreferences("userInfo",
                Context.MODE_APPEND);
        user_id = sharedPreferences.getString("TEL_NUMBER", "");
        phoneId = sharedPreferences.getString("phoneid", "");

        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setOnClickListener(mClickListener);
        String historicalmodel=this.getIntent().getStringExtra("historicalmodel");
        judge=this.getIntent().getStringExtra("judge");
        type=this.getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title_text)).setText("设置信息");
        listView = (ListView) findViewById(R.id.listview);

        Tv_set_up= (TextView) findViewById(R.id.tv_set_up);
        Iv_set_up= (ImageView) findViewById(R.id.iv_set_up);
        Lyt_set_up=findViewById(R.id.lyt_set_up);
        Lyt_set_up.setOnClickListener(mClickListener);
        System.out.println("judge--->"+judge);
        Tv_history= (TextView) findViewById(R.id.tv_history);
        Iv_history= (ImageView) findViewById(R.id.iv_history);
        Lyt_history=findViewById(R.id.lyt_history);
        Lyt_history.setOnClickListener(mClickListener);
        Lyt_set_up_one=findViewById(R.id.lyt_set_up_one);

        // This path expects the historicalmodel extra to be present and to hold at least one
        // key=value pair.
        if("true".equals(judge)){
            Tv_preservation.setVisibility(View.GONE);
            Lyt_set_up_one.setVisibility(View.GONE);

            // Turns a map-style string into key=value pairs joined by '&', e.g. "{type=0,
            // treatP=8}" becomes "type=0&treatP=8". All spaces are dropped, so a value containing
            // a comma or an '&' will split wrongly.
            String _map = historicalmodel;
            _map = _map.replaceAll("\\{", "");
            _map = _map.replaceAll("\\}", "");
            _map = _map.replaceAll(" ", "");
            _map = _map.replaceAll(",", "&");

            Map<String,String> m = null;
            if(null != _map && !"".equals(_map.trim())){
                String[] arrStrs = _map.split("&");
                if(0 != arrStrs.length){
                    // The map must keep insertion order. Keys and values are later read in
                    // separate loops and must line up index by index.
                    m = new LinkedHashMap<String, String>(arrStrs.length);

                    for(String str : arrStrs){
                        if(null != str && !"".equals(str.trim())){
                            int i = str.indexOf("=");
                            if(-1 != i){
                                // Only the first '=' splits a pair, so the value may contain '='.
                                // A repeated key keeps its first position but takes the last
                                // value.
                                m.put(str.substring(0,i),str.substring(i+1));
                            }
                        }
                    }
                }
            }
            m.remove("machineSerialNum");
            m.remove("doctorName");
            m.remove("createTime");
            // Maps the numeric mode code to its display name. Any other code is shown as it came.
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
            // This local shadows the mode field. Type is taken out of the map so it becomes the
            // first row.
            String mode=m.get("type");
            m.remove("type");
            try {
                // A backup rate of "1" is shown as "10". If only the "Backup Res.Rate" key holds
                // "1", a new backupResRate row with "10" is added at the end.
                if ("1".equals(m.get("backupResRate"))||"1".equals(m.get("Backup Res.Rate"))){
                    m.put("backupResRate","10");
                }
            }catch (Exception e){
                Log.i("后备呼吸频率*10处理",e.getMessage());
            }

                // settingInfoValue, settingInfoKey and Unit are parallel lists. The adapter reads
                // them at the same index, so every add or remove must touch all three alike.
                settingInfoValue.add(mode);
                settingInfoKey.add("type");
                Unit.add("");

            for (String values : m.values()) {
                settingInfoValue.add(values);
            }
            // Each key listed here adds exactly one unit, which keeps Unit aligned with
            // settingInfoKey. A key not listed adds no unit.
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
                    Log.i("设置历史单位赋值！",e.getMessage());
                }
                settingInfoKey.add(key);
            }
            settingInfoValue.remove("");
            try {
                // When vt is "0", the max/min IPAP rows are hidden. Otherwise the fixed IPAP row
                // is hidden. Each removal cuts the same index from all three lists.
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
                Log.i("目标潮气量处理",e.getMessage());
            }
            dataAdapter = new DataAdapter();
            listView.setAdapter(dataAdapter);
        }else {
            System.out.println("loading--->");
            loading();
        }
        // IntSetUp is 1 only for the fetched, editable view.
        if(!"true".equals(judge)){
            IntSetUp=1;
        }
        // This layout is hidden on both paths.
        Lyt_set_up_one.setVisibility(View.GONE);
    }

    public void loading(){
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * Runs the web call off the UI thread. The message is sent on both success and failure, so
     * loadingmhandler always runs. On failure, bean keeps its earlier value, which is null on the
     * first load.
     */
    public class LoadingThread extends Thread{
        @Override
        public void run() {
            Message msg = new Message();
            try {
                A146ReadWsdl read = new A146ReadWsdl();
                bean = read.dows(user_id,phoneId, patientId,type);
                // Strips unit text from the fetched values in place, before the handler reads the
                // bean.
                clearUit();
                loadingmhandler.sendMessage(msg);
            } catch (Exception e) {
                Log.i("A146History", e.getMessage());
                loadingmhandler.sendMessage(msg);
            }
        }
    }


    /**
     * Does nothing when no settings were fetched. Values are rewritten through entry.setValue, so
     * the bean's own map is changed.
     */
    private void clearUit() {
        if (bean != null && bean.getLastSettings().size() > 0) {

            // This local shadows the LastSettingsMap field, which this method leaves untouched.
            Map<String, String> LastSettingsMap = bean.getLastSettings();
            for (Map.Entry<String, String> entry : LastSettingsMap.entrySet()) {
                entry.setValue(setRemove(entry.getKey(), entry.getValue()));
            }

        }

    }
    //返回
    public void finish(View v) {
        // Leaves the screen only while a network is available. Otherwise it shows a toast and
        // stays.
        if (isNetworkAvailable(A146.this)) {
            finish();
        } else {
            ToastText(getString(R.string.net_off), 0);
        }
    }


    public void loadingpreservation(){
        mDialog = DialogFactory.creatRequestDialog(this,
                getString(R.string.loading));
        mDialog.show();
        threadLoadpreservation = new LoadingThreadpreservation();
        threadLoadpreservation.start();
    }

    /**
     * Sends what=0 whether or not the call succeeds. On failure it first sets LodingClose to 0.
     */
    public class LoadingThreadpreservation extends Thread{
        @Override
        public void run() {
            Message msg = new Message();
            msg.what=0;
            try {
                A146ShortMessageWsdl read = new A146ShortMessageWsdl();
                ShortMessageBean = read.dows(user_id,phoneId);
                loadingmhandlerpreservation.sendMessage(msg);
            } catch (Exception e) {
                Log.i("A101", e.getMessage());
                LodingClose=0;
                loadingmhandlerpreservation.sendMessage(msg);
            }
        }
    }


    public void loadingThreadSave() {
        mDialog = DialogFactory.creatRequestDialog(this,
                "正在保存...");
        mDialog.show();
        loadingThreadSave = new LoadingThreadSave();
        loadingThreadSave.start();
    }
    /**
     * Removes one kind of unit suffix from a value, e.g. "12次/分钟" gives "12" and "8cmH2O" gives
     * "8". A null value becomes "". Only the first kind found is removed.
     */
    private String setRemove(String judgeNmae, String value) {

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
}
