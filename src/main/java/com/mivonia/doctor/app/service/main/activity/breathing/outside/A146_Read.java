/*
 * Loads a patient's most recent device settings from a web service and shows them as a two-column
 * list of labels and values. onCreate binds the views and calls loading(), which shows a progress
 * dialog and starts LoadingThread. That thread stores the service result in bean and posts a
 * message to loadingmhandler. The handler, on the main thread, turns the settings map into the
 * parallel settingInfoKey and settingInfoValue lists through order(), trims rows based on the "vt"
 * setting info, and attaches DataAdapter. Two tabs open the settings-edit and history screens, and
 * a popup offers WeChat sharing.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Several fields are shared between threads. bean is written on LoadingThread and read by the
 * handler and the click listener on the main thread. The row lists are filled only inside the
 * handler. This means any code that reads them must run after the handler has run, or it must
 * accept empty lists.
 */
public class A146_Read extends CommonActivity {
    private LayoutInflater inflater;
    /**
     * Read from the "userInfo" shared preferences in onCreate. user_id holds the stored
     * "TEL_NUMBER" entry and phoneId holds "phoneid", and both default to "" when the entry is
     * missing. Both are sent to the web service together with patientId and type, and they are
     * passed to every share2weixin call.
     */
    private String phoneId, user_id;
    private String patientId;
    private String name;
    private String phoneNumber;
    private int positionIndex = 0;
    /**
     * Taken from the launching intent's "type" extra. It is sent to A146ReadWsdl.dows, passed to
     * share2weixin, and forwarded as the "type" extra to the A146 and A146History screens.
     */
    private String type;
    /**
     * Intent extra compared only with "true". When it equals "true", tapping the settings tab
     * changes nothing and opens no screen. Any other value, including null, lets the normal
     * state-code check run.
     */
    private String judge;
    private String serial;
    private String messageNumber;
    private String clinicDiscd;
    private String retain;
    private String validateCode;
    /**
     * Mode name read from the "Mode" entry of the last-settings map. order() compares it
     * case-sensitively against exactly eight names: CPAP, Auto, Titration, Auto-S, S, S/T, T and
     * Auto-CPAP. Any other value, including null, produces no rows beyond the Mode row itself.
     */
    private String mode;
    public String TextKey;
    public String TextValue;
    private TextView Tv_preservation, nameTextView;
    //    微信分享需要参数
    private String page_name = "Setting_share.jsp";
    private PopupWindow popupWindow;

    private View Lyt_set_up, Lyt_history, Lyt_set_up_one;
    private ListView listView;
    /**
     * Service response written by LoadingThread. It stays null until a call succeeds. It also
     * stays null when the call throws, which the handler and both tab handlers have to cope with.
     */
    private A146ReadBean bean;
    private DataAdapter dataAdapter;
    List<C337S001Base> cpapModelList;
    List<C337S001Base> stModelList;
    List<C337S001Base> AutoSModelList;
    List<C337S001Base> AutoModelList;
    List<C337S001Base> sModelList;
    List<C337S001Base> tModelList;
    List<C337S001Base> titrationModelList;
    A146ShortMessageBean ShortMessageBean;
    private  TextView Tv_set_up, Tv_history;
    private ImageView Iv_set_up, Iv_history;
    private List<String> list = new ArrayList<>();
    /**
     * settingInfoValue and settingInfoKey are parallel lists: index i in each describes the same
     * list row. Every add in the handler and order() puts a key and its value in together, and
     * every removal takes out both, so their sizes stay equal. DataAdapter counts rows by
     * settingInfoValue and reads labels from settingInfoKey at the same index.
     */
    private ArrayList<String> settingInfoValue=new ArrayList<>();
    private ArrayList<String> settingInfoKey=new ArrayList<>();
    private ArrayList<String> pattern=new ArrayList<>();
    private ArrayList<String> Max=new ArrayList<>();
    private ArrayList<String> Min=new ArrayList<>();
    private ArrayList<String> Adjustment=new ArrayList<>();
    /**
     * Read by DataAdapter.getView for each row's unit text. A "-" entry is shown as an empty unit.
     */
    private ArrayList<String> Unit=new ArrayList<>();
    private ArrayList<String> Range=new ArrayList<>();
    private Map<String, String> settingInfo;
    /**
     * Holds the "last settings" map taken from bean in the handler. Its keys can appear in two
     * spellings, a spaced display form such as "Treat P" and a camel form such as "treatP".
     * order() looks up both spellings.
     */
    Map<String, String> extTParameters=new HashMap<>(), LastSettingsMap=new HashMap<>();
    private Boolean modify=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the setText calls fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a146);

        // patient_id and name come from the launching intent. name is shown in the header. Both
        // are forwarded to the edit and history screens, and patientId also goes to the service
        // call and to sharing.
        patientId = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        nameTextView = (TextView) findViewById(R.id.tv_name);
        nameTextView.setText(name);

        // Missing preference entries give empty strings rather than null, so later calls receive
        // "" for an unknown user.
        SharedPreferences sp = getSharedPreferences("userInfo", MODE_APPEND);
        user_id = sp.getString("TEL_NUMBER", "");
        phoneId = sp.getString("phoneid", "");

        Tv_preservation = (TextView) findViewById(R.id.tv_preservation);
        Tv_preservation.setText("分享");
        Tv_preservation.setOnClickListener(mClickListener);
        try {
            // This call runs before type and judge are read from the intent below, so it receives
            // whatever type holds at this point. Afterwards the inherited install field is tested:
            // when it equals "2", the share button is hidden. If the call throws, the exception is
            // only logged and the button stays visible.
            share2weixin(0, page_name, patientId, phoneId, user_id, clinicDiscd, "2",type);
            if ("2".equals(install)){ //判定是否未安装微信
                Tv_preservation.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Log.i("微信安装验证！",String.valueOf(e.getMessage()));
        }

        //接收上一个布局传递过来的对象
        this.getIntent().getStringExtra("historicalmodel");
        // judge and type are read here, after the share check above, and before loading() starts
        // the service call that needs type.
        judge = this.getIntent().getStringExtra("judge");
        type = this.getIntent().getStringExtra("type");
        ((TextView) this.findViewById(R.id.tv_title_text)).setText("设置信息");
        listView = (ListView) this.findViewById(R.id.listview);
        Tv_set_up = (TextView) this.findViewById(R.id.tv_set_up);
        Iv_set_up = (ImageView) this.findViewById(R.id.iv_set_up);
        Lyt_set_up = this.findViewById(R.id.lyt_set_up);
        Lyt_set_up.setOnClickListener(mClickListener);
        Tv_history = (TextView) this.findViewById(R.id.tv_history);
        Iv_history = (ImageView) this.findViewById(R.id.iv_history);
        Lyt_history = this.findViewById(R.id.lyt_history);
        Lyt_history.setOnClickListener(mClickListener);
        Lyt_set_up_one = this.findViewById(R.id.lyt_set_up_one);
        // Called last because the handler it triggers sets the adapter on listView. listView must
        // therefore be bound first.
        loading();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible again, for example after returning from A146
        // or A146History. It puts both tabs back to their normal colours and icons, undoing the
        // "down" look that the click handler sets before launching those screens.
        Tv_history.setTextColor(Color.parseColor("#737373"));
        Iv_history.setBackgroundResource(R.drawable.ic_set_history_on);
        Lyt_history.setBackgroundResource(R.drawable.bac_a146);
        Tv_set_up.setTextColor(Color.parseColor("#737373"));
        Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_on);
        Lyt_set_up.setBackgroundResource(R.drawable.bac_a146);

    }

    /**
     * 加载完成：关闭加载框并填充列表
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {
                // The dialog is dismissed when the load returned no bean, when the state code is
                // non-empty or when the inherited LodingClose counter is 0. Any exception here is
                // only logged.
                if(bean == null || !"".equals(bean.getStateCode()) || LodingClose == 0){
                    mDialog.dismiss();
                }
            }catch (Exception e){
                Log.i("线程关闭！",String.valueOf(e.getMessage()));
            }

            // When bean is null, bean.getStateCode() throws here. The catch only logs it, and
            // execution falls through to build an adapter over whatever the row lists hold, which
            // is none on the first load.
            try {
                if ("0".equals(bean.getStateCode())) {

                    // The map is kept in the field so order() can read it without parameters.
                    LastSettingsMap = bean.getLastSettings();
                    mode = LastSettingsMap.get("Mode");
                    LastSettingsMap.remove("Mode");
                    // The Mode row is added first, so it always appears at position 0 ahead of the
                    // mode-specific rows order() appends. After getStateCode() is "0", these lines
                    // run in this order. Note that the "Mode" entry is removed from the map after
                    // it is read.
                    settingInfoKey.add("Mode");
                    settingInfoValue.add(mode);
                    // order() only appends; it never clears the lists. Here loading() is called
                    // only from onCreate, so the lists are filled once for each activity instance.
                    order();
                    // 按目标潮气量的默认设置移除不显示的吸气压项
                    try {
                        // The "vt" entry of the setting info is read as a map of strings, and its
                        // "deafult" entry decides which pressure rows are dropped. If there is no
                        // "vt" entry, List is null, the get below throws, and the catch leaves the
                        // rows exactly as order() built them.
                        Map<String,String> List=(Map<String,String>)bean.getSettingInfo().get("vt");
                        if ("0".equals(List.get("deafult"))){
                            // order() adds each row key at most once per mode, so at most one row
                            // matches in each of these scans. Min, Max, Adjustment and Unit are
                            // never filled on this screen, so only the key and value lists are trimmed.
                            for (int i=0;i<settingInfoKey.size();i++){
                                if ("maxIpap".equals(settingInfoKey.get(i))||"Max IPAP".equals(settingInfoKey.get(i))){
                                    settingInfoValue.remove(i);
                                    settingInfoKey.remove(i);
                                }
                            }
                            for (int i=0;i<settingInfoKey.size();i++){
                                if ("minIpap".equals(settingInfoKey.get(i))||"Min IPAP".equals(settingInfoKey.get(i))){
                                    settingInfoValue.remove(i);
                                    settingInfoKey.remove(i);
                                }
                            }
                        }else {
                            // Any "deafult" value other than "0", including null, drops the single
                            // ipap/IPAP row instead of the max/min rows. For example, in mode S/T
                            // with rows [Mode, maxRamp, ipap, epap], the ipap key and value are
                            // both taken out and epap moves up to index 2.
                            for (int i=0;i<settingInfoKey.size();i++){
                                if ("ipap".equals(settingInfoKey.get(i))||"IPAP".equals(settingInfoKey.get(i))){
                                    settingInfoValue.remove(i);
                                    settingInfoKey.remove(i);
                                    Min.remove(i);
                                    Max.remove(i);
                                    Adjustment.remove(i);
                                    Unit.remove(i);
                                }
                            }
                        }
                    }catch(Exception e){
                        Log.i("目标潮气量处理！",String.valueOf(e.getMessage()));
                    }
                }else {
                    // A state code other than "0" shows the service's message as a short toast,
                    // and the list stays empty.
                    ToastText(bean.getStateMsg(),Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                Log.i("-----",String.valueOf(e.getMessage()));
            }
            // The adapter is created and attached on every path, whether the load failed or
            // succeeded. When the lists are empty, the list view shows no rows.
            dataAdapter = new DataAdapter();
            listView.setAdapter(dataAdapter);

        }
    };
    /**
     * Caches the four TextViews of one row layout. getView then looks them up only once, when the
     * row is first inflated, and reuses them through the view's tag.
     */
    private class ViewHolder {

        private TextView value;
        private TextView key;
        private TextView unit;
        private TextView Tv_line;
    }
    /**
     * Builds list rows from settingInfoKey, settingInfoValue and Unit at the same index. It reads
     * these lists live, so any change after setAdapter would only show after the list redraws.
     */
    public class DataAdapter extends BaseAdapter {

        public DataAdapter() {
            // The constructor stores the inflater in the activity's field. getView needs it to be
            // non-null, so an adapter must be constructed before the list asks it for rows.
            inflater = LayoutInflater.from(A146_Read.this);
        }

        @Override
        public int getCount() {
            // Row count is the size of the value list. Because key and value lists stay the same
            // length, every position is also valid for settingInfoKey.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            // A null convertView means no recycled row exists, so a new one is inflated and its
            // holder stored as the tag. Otherwise the holder comes from the tag, and every field
            // below is overwritten, so no text from a previous row is left behind.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a146, parent, false);

                mViewHolder = new ViewHolder();

                mViewHolder.value = (TextView) convertView
                        .findViewById(R.id.tv_value);
                mViewHolder.key = (TextView) convertView
                        .findViewById(R.id.tv_key);
                mViewHolder.unit = (TextView) convertView
                        .findViewById(R.id.tv_unit);
                mViewHolder.Tv_line = (TextView) convertView
                        .findViewById(R.id.tv_line);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            try {
                // For three settings, a stored value of "0" is shown as "Off": reslex,
                // backupResRate and vt, matched only in these camel spellings, which is how
                // order() stores them. For example, key "reslex" with value "0" shows "Off", while
                // key "rampP" with value "0" shows "0". A failure here is only logged and leaves
                // the value text untouched.
                if ("0".equals(settingInfoValue.get(position)) && "reslex".equals(settingInfoKey.get(position))) {
                    mViewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "backupResRate".equals(settingInfoKey.get(position))) {
                    mViewHolder.value.setText("Off");
                } else if ("0".equals(settingInfoValue.get(position)) && "vt".equals(settingInfoKey.get(position))) {
                    mViewHolder.value.setText("Off");
                } else {
                    mViewHolder.value.setText(settingInfoValue.get(position));
                }
            }catch(Exception e){
                Log.i("OFF判断",String.valueOf(e.getMessage()));
            }
            // 当前行，偶数行和奇数行设置不同颜色
            if (position % 2 == 0) {

                // Rows alternate the colour of the Tv_line view. Even positions get RGB(0,140,165)
                // and odd positions get RGB(232,232,232). For example, position 0, always the Mode
                // row after a successful load, gets the first colour, and position 1 gets the
                // grey.
                mViewHolder.Tv_line.setBackgroundColor(Color.rgb(0, 140, 165));
            } else {

                mViewHolder.Tv_line.setBackgroundColor(Color.rgb(232, 232, 232));
            }
            // Maps each stored key to a Chinese label. Each branch accepts both the camel and the
            // spaced spelling, so rows labelled from either source look the same. The chain is
            // checked top to bottom, and the first match wins.
            if ("model".equals(settingInfoKey.get(position))||"Mode".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("模式");
            } else if ("treatP".equals(settingInfoKey.get(position))||"Treat P".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("治疗压力");
            } else if ("manualP".equals(settingInfoKey.get(position))||"Manual P".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("手动调压");
            } else if ("maxRamp".equals(settingInfoKey.get(position))||"Max Ramp".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最长升压延时");
            } else if ("rampP".equals(settingInfoKey.get(position))||"Ramp P".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("初始压力");
            } else if ("reslex".equals(settingInfoKey.get(position))||"Reslex".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("呼气减压");
            } else if ("epap".equals(settingInfoKey.get(position))||"EPAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("呼气压");
            } else if ("ipap".equals(settingInfoKey.get(position))||"IPAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("吸气压");
            } else if ("maxIpap".equals(settingInfoKey.get(position))||"Max IPAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最大吸气压力");
            } else if ("minIpap".equals(settingInfoKey.get(position))||"Min IPAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最小吸气压力");
            } else if ("riseTime".equals(settingInfoKey.get(position))||"Rise Time".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("压力上升时间");
            } else if ("iSens".equals(settingInfoKey.get(position))||"I Sens".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("吸气灵敏度");
            } else if ("eSens".equals(settingInfoKey.get(position))||"E Sens".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("呼气灵敏度");
            } else if ("tiMax".equals(settingInfoKey.get(position))||"Ti Max".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最大吸气时间");
            } else if ("tiMin".equals(settingInfoKey.get(position))||"Ti Min".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最小吸气时间");
            } else if ("ti".equals(settingInfoKey.get(position))||"Ti".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("吸气时间");
            } else if ("resRate".equals(settingInfoKey.get(position))||"Res.Rate".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("呼吸频率");
            } else if ("sensitivity".equals(settingInfoKey.get(position))||"Sensitivity".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("调压灵敏度");
            } else if ("minApap".equals(settingInfoKey.get(position))||"Min APAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最小治疗压力");
            } else if ("maxApap".equals(settingInfoKey.get(position))||"Max APAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最大治疗压力");
            } else if ("backupResRate".equals(settingInfoKey.get(position))||"Backup Res.Rate".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("后备呼吸频率");
            } else if ("vt".equals(settingInfoKey.get(position))||"Vt".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("目标潮气量");
            }else if ("maxTpap".equals(settingInfoKey.get(position))||"Max TPAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最大治疗压力");
            }else if ("minTpap".equals(settingInfoKey.get(position))||"Min TPAP".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("最小治疗压力");
            }else if ("type".equals(settingInfoKey.get(position))) {
                // "type" and "backupVentilation" are matched only in these exact spellings. The
                // first gets the same label as the Mode row.
                mViewHolder.key.setText("模式");
            }else if ("backupVentilation".equals(settingInfoKey.get(position))) {
                mViewHolder.key.setText("备份通气");
            }else{
                // An unknown key is shown as its raw string, so a new setting name appears
                // unlabelled instead of being hidden.
                mViewHolder.key.setText(settingInfoKey.get(position));
            }

            try {
                // A "-" unit becomes an empty string. Any exception from the lookup is only
                // logged, and the unit text is left as it was.
                if (!"-".equals(Unit.get(position))) {
                    mViewHolder.unit.setText(Unit.get(position));
                } else {
                    mViewHolder.unit.setText("");
                }
            }catch(Exception e){
                Log.i("单位",String.valueOf(e.getMessage()));
            }
            return convertView;
        }
    }

    /**
     * The dialog is shown before the thread starts, so it is already on screen when the handler
     * later dismisses it.
     */
    public void loading() {

        mDialog = DialogFactory.creatRequestDialog(A146_Read.this,
                getString(R.string.loading));
        mDialog.show();
        // A new thread is created on each call, and the field keeps only the latest one.
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    public LoadingThread threadLoad;
    /**
     * Handles three tap targets: the share button, the settings tab and the history tab. Each tab
     * first checks the network, and tapping it while offline only shows the "network off" toast.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.tv_preservation:  //分享
                    showPopupWindown(v);
                    break;
                case R.id.lyt_set_up://设置参数
                    try {
                        // Without a network connection the offline toast is shown. The catch below
                        // swallows every exception, so a tap before the load has finished (bean
                        // still null) does nothing.
                        if (isNetworkAvailable(A146_Read.this)) {
                            modify=true;
                            // When judge is "true", the settings screen is not opened.
                            if (!"true".equals(judge)){
                                // Opening the settings editor requires the last load to have
                                // returned state code "0". Any other code shows a toast saying the
                                // device has not uploaded data and settings cannot be made.
                                if ("0".equals(bean.getStateCode())) {
                                    Tv_set_up.setTextColor(Color.parseColor("#15627C"));
                                    Iv_set_up.setBackgroundResource(R.drawable.ic_set_information_down);
                                    Lyt_set_up.setBackgroundResource(R.drawable.bac_a146_down);
                                    // The tab is put into its pressed look just before the editor
                                    // starts. onStart resets the look when this screen returns.
                                    Intent intent = new Intent(A146_Read.this, A146.class);
                                    intent.putExtra("patient_id", patientId);
                                    intent.putExtra("name", name);
                                    intent.putExtra("type", type);
                                    startActivity(intent);
                                } else {
                                    ToastUtil3.showToast(A146_Read.this, "该设备未上传过数据无法设置参数！");
                                }
                            }
                        }else{
                            ToastUtil3.showToast(A146_Read.this, getString(R.string.net_off));
                        }

                    }catch(Exception e){

                    }
                    break;
                case R.id.lyt_history://获取历史记录
                    try {
                        if(isNetworkAvailable(A146_Read.this)) {
                            // A null bean or a null or empty history list shows the no-history
                            // toast instead of opening the history screen.
                            if (bean == null || bean.getList() == null || "".equals(bean.getList())||bean.getList().size()<=0) {
                                ToastUtil3.showToast(A146_Read.this, "该患者没有设置历史！");
                            } else {
                                // Same pattern as the settings tab: the history tab is
                                // highlighted, and then A146History opens with patient_id, name
                                // and type. This branch is reached only when the bean holds a
                                // non-empty history list.
                                Tv_history.setTextColor(Color.parseColor("#15627C"));
                                Iv_history.setBackgroundResource(R.drawable.ic_set_history_down);
                                Lyt_history.setBackgroundResource(R.drawable.bac_a146_down);
                                Intent intent2 = new Intent(A146_Read.this, A146History.class);
                                intent2.putExtra("patient_id", patientId);
                                intent2.putExtra("name", name);
                                intent2.putExtra("type", type);
                                startActivity(intent2);
                            }
                        }else{
                            ToastUtil3.showToast(A146_Read.this, getString(R.string.net_off));
                        }
                    }catch(Exception e){


                    }

                    break;
                default:
                    break;
            }
        }
    };
//    微信分享弹出框
    private void showPopupWindown(View v) {
        // Builds a new full-screen popup on each call, replacing the reference in popupWindow. The
        // close, friend and friend-circle handlers all dismiss whichever popup the field points
        // to, which is the one just shown.
        String infServie = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getSystemService(infServie);
        View view = li.inflate(R.layout.wechat_activity, null, true);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //微信好友
        View Lyt_friend = view.findViewById(R.id.lyt_friend);
        Lyt_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares with first argument 0 for the friend target, and passes "0" in the slot
                // that onCreate's install check call filled with "2".
                share2weixin(0,page_name,patientId,phoneId,user_id,clinicDiscd,"0",type);
                popupWindow.dismiss();
            }
        });
        //朋友圈
        View Lyt_friends_circle = view.findViewById(R.id.lyt_friend_circle);
        Lyt_friends_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identical to the friend share except that the first argument is 1, for the
                // friend-circle target.
                share2weixin(1,page_name,patientId,phoneId,user_id,clinicDiscd,"0",type);
                popupWindow.dismiss();
            }
        });
        // The popup is focusable and fills the window. showAtLocation uses the tapped view only to
        // find the window, and places the content at the bottom with no offset.
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
    /**
     * 加载数据的线程类，用于更新条目的数据
     */
    public class LoadingThread extends Thread {

        @Override
        public void run() {
            // A message is built before the try block so that both the success path and the
            // failure path can post it. The handler therefore always runs and can close the
            // loading dialog.
            Message message = new Message();
            try {
                A146ReadWsdl wsdl = new A146ReadWsdl();
                // The blocking web-service call runs here, off the main thread. It is given
                // user_id, phoneId, patientId and type, and its result replaces bean only when it
                // returns normally.
                bean = wsdl.dows(user_id, phoneId, patientId, type);
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A146History",String.valueOf(e.getMessage()));
                // On failure, bean keeps its earlier value (null on the first load) and the
                // handler is still notified. The handler then dismisses the dialog and shows an
                // empty list.
                loadingmhandler.sendMessage(message);
            }
        }
    }
    //根据设备的模式进行顺序排列
    public void order(){


        // Each mode branch loops over a fixed count, and each index picks one setting, which fixes
        // the display order. A setting is added only when its spaced or camel spelling holds a
        // non-empty value; the key is stored in camel form, and the spaced value wins when both
        // exist. For example, mode CPAP with {"Treat P":"10","rampP":"4"} adds keys treatP, rampP
        // and values 10, 4.
        if("CPAP".equals(mode)){
            // CPAP has four rows, in this order: treatP, manualP, maxRamp, rampP. Any of them is
            // skipped when neither spelling holds a non-empty value.
            for (int i=0;i<4;i++){
                if (i==0){
                    if((LastSettingsMap.get("Treat P")!=null && LastSettingsMap.get("Treat P").length()>0) || (LastSettingsMap.get("treatP")!=null && LastSettingsMap.get("treatP").length()>0) ){
                        settingInfoKey.add("treatP");
                        if (LastSettingsMap.get("Treat P")!=null && LastSettingsMap.get("Treat P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Treat P"));
                        }else if (LastSettingsMap.get("treatP")!=null && LastSettingsMap.get("treatP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("treatP"));
                        }


                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Manual P")!=null && LastSettingsMap.get("Manual P").length()>0) || (LastSettingsMap.get("manualP")!=null && LastSettingsMap.get("manualP").length()>0) ){
                        settingInfoKey.add("manualP");
                        if (LastSettingsMap.get("Manual P")!=null && LastSettingsMap.get("Manual P").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Manual P"));
                        }else if (LastSettingsMap.get("manualP")!=null && LastSettingsMap.get("manualP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("manualP"));
                        }
                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp")!=null &&LastSettingsMap.get("maxRamp").length()>0) ){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        }else if(LastSettingsMap.get("maxRamp")!=null && LastSettingsMap.get("maxRamp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==3){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)) {
                        settingInfoKey.add("rampP");
                        if (LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }
            }
        }else if("Auto".equals(mode)){
            // Auto has six rows, in this order: minApap, sensitivity, maxRamp, rampP, reslex,
            // maxApap. The minimum and maximum pressure rows also accept TPAP-named keys.
            for (int i=0;i<6;i++){
                if (i==0){
                    // The minApap row falls back through four keys in order: "Min APAP",
                    // "minApap", "Min TPAP", "minTpap". The first non-empty one supplies the
                    // value. For example, a map holding only "minTpap":"5" still yields a minApap
                    // row showing 5.
                    if((LastSettingsMap.get("Min APAP")!=null && LastSettingsMap.get("Min APAP").length()>0) || (LastSettingsMap.get("minApap")!=null &&LastSettingsMap.get("minApap").length()>0) || (LastSettingsMap.get("Min TPAP")!=null && LastSettingsMap.get("Min TPAP").length()>0) || (LastSettingsMap.get("minTpap")!=null &&LastSettingsMap.get("minTpap").length()>0)){
                        settingInfoKey.add("minApap");
                        if (LastSettingsMap.get("Min APAP")!=null && LastSettingsMap.get("Min APAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Min APAP"));
                        }else if (LastSettingsMap.get("minApap")!=null &&LastSettingsMap.get("minApap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("minApap"));
                        }else if (LastSettingsMap.get("Min TPAP")!=null && LastSettingsMap.get("Min TPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Min TPAP"));
                        }else if (LastSettingsMap.get("minTpap")!=null && LastSettingsMap.get("minTpap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("minTpap"));
                        }
                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Sensitivity")!=null && LastSettingsMap.get("Sensitivity").length()>0) || (LastSettingsMap.get("sensitivity")!=null && LastSettingsMap.get("sensitivity").length()>0)){
                        settingInfoKey.add("sensitivity");
                        if (LastSettingsMap.get("Sensitivity")!=null && LastSettingsMap.get("Sensitivity").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Sensitivity"));
                        }else if (LastSettingsMap.get("sensitivity")!=null && LastSettingsMap.get("sensitivity").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("sensitivity"));
                        }

                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp")!=null &&LastSettingsMap.get("maxRamp").length()>0) ){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        }else if (LastSettingsMap.get("maxRamp")!=null && LastSettingsMap.get("maxRamp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==3){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)){
                        settingInfoKey.add("rampP");
                        if (LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if(LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex")!=null &&LastSettingsMap.get("reslex").length()>0) ){
                        settingInfoKey.add("reslex");
                        if (LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }
                    }
                }else if (i==5){
                    // The maxApap row uses the same four-key fallback as minApap: "Max APAP",
                    // "maxApap", "Max TPAP", "maxTpap".
                    if((LastSettingsMap.get("Max APAP")!=null && LastSettingsMap.get("Max APAP").length()>0) || (LastSettingsMap.get("maxApap")!=null && LastSettingsMap.get("maxApap").length()>0) || (LastSettingsMap.get("Max TPAP")!=null && LastSettingsMap.get("Max TPAP").length()>0)|| (LastSettingsMap.get("maxTpap")!=null && LastSettingsMap.get("maxTpap").length()>0)){
                        settingInfoKey.add("maxApap");
                        if (LastSettingsMap.get("Max APAP")!=null && LastSettingsMap.get("Max APAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max APAP"));
                        }else if (LastSettingsMap.get("maxApap")!=null && LastSettingsMap.get("maxApap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxApap"));
                        }else if (LastSettingsMap.get("Max TPAP")!=null && LastSettingsMap.get("Max TPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max TPAP"));
                        }else if (LastSettingsMap.get("maxTpap")!=null && LastSettingsMap.get("maxTpap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxTpap"));
                        }
                    }
                }
            }
        }else if("Titration".equals(mode)){
            // Titration has six rows: treatP, minApap, sensitivity, maxRamp, reslex, and a maximum
            // row stored under the key maxTpap rather than maxApap.
            for (int i=0;i<6;i++){
                if (i==0){
                    if((LastSettingsMap.get("Treat P")!=null && LastSettingsMap.get("Treat P").length()>0) || (LastSettingsMap.get("treatP")!=null && LastSettingsMap.get("treatP").length()>0)){
                        settingInfoKey.add("treatP");
                        if (LastSettingsMap.get("Treat P")!=null && LastSettingsMap.get("Treat P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Treat P"));
                        }else if(LastSettingsMap.get("treatP")!=null && LastSettingsMap.get("treatP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("treatP"));
                        }
                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Min APAP")!=null && LastSettingsMap.get("Min APAP").length()>0) || (LastSettingsMap.get("minApap") !=null && LastSettingsMap.get("minApap").length() >0 ) ||(LastSettingsMap.get("Min TPAP") !=null && LastSettingsMap.get("Min TPAP").length() >0 )||(LastSettingsMap.get("minTpap") !=null && LastSettingsMap.get("minTpap").length() >0 )){
                        settingInfoKey.add("minApap");
                        if (LastSettingsMap.get("Min APAP")!=null && LastSettingsMap.get("Min APAP").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Min APAP"));
                        }else if (LastSettingsMap.get("minApap") !=null && LastSettingsMap.get("minApap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("minApap"));
                        }else if(LastSettingsMap.get("Min TPAP") !=null && LastSettingsMap.get("Min TPAP").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("Min TPAP"));
                        }else if(LastSettingsMap.get("minTpap") !=null && LastSettingsMap.get("minTpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("minTpap"));
                        }
                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Sensitivity")!=null && LastSettingsMap.get("Sensitivity").length()>0) || (LastSettingsMap.get("sensitivity") !=null && LastSettingsMap.get("sensitivity").length() >0)){
                        settingInfoKey.add("sensitivity");
                        if (LastSettingsMap.get("Sensitivity")!=null && LastSettingsMap.get("Sensitivity").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Sensitivity"));
                        }else if (LastSettingsMap.get("sensitivity") !=null && LastSettingsMap.get("sensitivity").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("sensitivity"));
                        }
                    }
                }else if (i==3){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0) ){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        }else if (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex") !=null && LastSettingsMap.get("reslex").length() >0) ){
                        settingInfoKey.add("reslex");
                        if (LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if (LastSettingsMap.get("reslex") !=null && LastSettingsMap.get("reslex").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }
                    }
                }else if (i==5){
                    // Here the TPAP spellings are tried first: "Max TPAP", "maxTpap", then
                    // "maxApap", then "Max APAP". If both "Max TPAP":"15" and "Max APAP":"12" are
                    // present, the row shows 15.
                    if((LastSettingsMap.get("Max TPAP")!=null && LastSettingsMap.get("Max TPAP").length()>0) ||  (LastSettingsMap.get("maxTpap") !=null && LastSettingsMap.get("maxTpap").length() >0)||(LastSettingsMap.get("maxApap") !=null && LastSettingsMap.get("maxApap").length() >0)||(LastSettingsMap.get("Max APAP") !=null && LastSettingsMap.get("Max APAP").length() >0) ){
                        settingInfoKey.add("maxTpap");
                        if (LastSettingsMap.get("Max TPAP")!=null && LastSettingsMap.get("Max TPAP").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Max TPAP"));
                        }else if(LastSettingsMap.get("maxTpap") !=null && LastSettingsMap.get("maxTpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxTpap"));
                        }else if(LastSettingsMap.get("maxApap") !=null && LastSettingsMap.get("maxApap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxApap"));
                        }else if(LastSettingsMap.get("Max APAP") !=null && LastSettingsMap.get("Max APAP").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("Max APAP"));
                        }
                    }
                }
            }
        }else if("Auto-S".equals(mode)){
            // Auto-S has nine rows: maxRamp, rampP, reslex, maxIpap, ipap, epap, riseTime, iSens,
            // eSens. It has no minIpap row, so the "deafult" trim in the handler can remove at
            // most the maxIpap row or the ipap row in this mode.
            for (int i=0;i<9;i++){
                if (i==0){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0)){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        } else if (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)){
                        settingInfoKey.add("rampP");
                        if (LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0)){
                        settingInfoKey.add("reslex");
                        if (LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if(LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }
                    }
                }else if (i==3){
                    // maxIpap comes before ipap in this mode. Removing either one in the handler
                    // shifts every later row up by one.
                    if((LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0) ||  (LastSettingsMap.get("maxIpap")!=null && LastSettingsMap.get("maxIpap").length()>0)){
                        settingInfoKey.add("maxIpap");
                        if (LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Max IPAP"));
                        }else if (LastSettingsMap.get("maxIpap")!=null && LastSettingsMap.get("maxIpap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxIpap"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0) ||  (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0)){
                        settingInfoKey.add("ipap");
                        if (LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("IPAP"));
                        }else if (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("ipap"));
                        }
                    }
                }else if (i==5){
                    if((LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0) ||  (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0)){
                        settingInfoKey.add("epap");
                        if (LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("EPAP"));
                        }else if (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("epap"));
                        }
                    }
                }else if (i==6){
                    if((LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0) ||  (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0)){
                        settingInfoKey.add("riseTime");
                        if (LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Rise Time"));
                        }else if (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("riseTime"));
                        }
                    }
                }else if (i==7){
                    if((LastSettingsMap.get("I Sens")!=null && LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null && LastSettingsMap.get("iSens").length()>0)){
                        settingInfoKey.add("iSens");
                        if (LastSettingsMap.get("I Sens")!=null && LastSettingsMap.get("I Sens").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("I Sens"));
                        }else if (LastSettingsMap.get("iSens")!=null && LastSettingsMap.get("iSens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("iSens"));
                        }

                    }
                }else if (i==8){
                    if((LastSettingsMap.get("E Sens")!=null && LastSettingsMap.get("E Sens").length()>0) ||  (LastSettingsMap.get("eSens")!=null && LastSettingsMap.get("eSens").length()>0)){
                        settingInfoKey.add("eSens");
                        if (LastSettingsMap.get("E Sens")!=null && LastSettingsMap.get("E Sens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("E Sens"));
                        }else if (LastSettingsMap.get("eSens")!=null && LastSettingsMap.get("eSens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("eSens"));
                        }

                    }
                }
            }
        }else if("S".equals(mode)){
            // S has fifteen rows: maxRamp, rampP, reslex, ipap, epap, tiMax, tiMin, riseTime,
            // iSens, eSens, vt, maxIpap, minIpap, backupResRate, backupVentilation.
            for (int i=0;i<15;i++){
                if (i==0){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0)){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        } else if (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)){
                        settingInfoKey.add("rampP");
                        if(LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0)){
                        settingInfoKey.add("reslex");
                        if(LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if(LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }
                    }
                }else if (i==3){
                    if((LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0) ||  (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0)){
                        settingInfoKey.add("ipap");
                        if(LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("IPAP"));
                        }else if(LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("ipap"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0) ||  (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0)){
                        settingInfoKey.add("epap");
                        if(LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("EPAP"));
                        }else if(LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0) {
                            settingInfoValue.add(LastSettingsMap.get("epap"));
                        }
                    }
                }else if (i==5){
                    if((LastSettingsMap.get("Ti Max")!=null && LastSettingsMap.get("Ti Max").length()>0) ||  (LastSettingsMap.get("tiMax")!=null && LastSettingsMap.get("tiMax").length()>0)){
                        settingInfoKey.add("tiMax");
                        if(LastSettingsMap.get("Ti Max")!=null && LastSettingsMap.get("Ti Max").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Ti Max"));
                        }else if(LastSettingsMap.get("tiMax")!=null && LastSettingsMap.get("tiMax").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("tiMax"));
                        }
                    }
                }else if (i==6){
                    if((LastSettingsMap.get("Ti Min")!=null && LastSettingsMap.get("Ti Min").length()>0) ||  (LastSettingsMap.get("tiMin")!=null && LastSettingsMap.get("tiMin").length()>0)){
                        settingInfoKey.add("tiMin");
                        if(LastSettingsMap.get("Ti Min")!=null && LastSettingsMap.get("Ti Min").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Ti Min"));
                        }else if(LastSettingsMap.get("tiMin")!=null && LastSettingsMap.get("tiMin").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("tiMin"));
                        }

                    }
                }else if (i==7){
                    if((LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0) ||  (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0)){
                        settingInfoKey.add("riseTime");
                        if (LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Rise Time"));
                        }else if (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("riseTime"));
                        }
                    }
                }else if (i==8) {
                    if((LastSettingsMap.get("I Sens")!=null && LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null && LastSettingsMap.get("iSens").length()>0)){
                        settingInfoKey.add("iSens");
                        if (LastSettingsMap.get("I Sens")!=null && LastSettingsMap.get("I Sens").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("I Sens"));
                        }else if (LastSettingsMap.get("iSens")!=null && LastSettingsMap.get("iSens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("iSens"));
                        }

                    }
                }else if (i==9) {
                    if((LastSettingsMap.get("E Sens")!=null && LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null && LastSettingsMap.get("eSens").length()>0)){
                        settingInfoKey.add("eSens");
                        if (LastSettingsMap.get("E Sens")!=null && LastSettingsMap.get("E Sens").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("E Sens"));
                        }else if (LastSettingsMap.get("eSens")!=null && LastSettingsMap.get("eSens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("eSens"));
                        }

                    }
                }else if (i==10){
                    // The vt row is built from "Vt" or "vt". A value of "0" is later displayed as
                    // "Off" by the adapter.
                    if((LastSettingsMap.get("Vt")!=null && LastSettingsMap.get("Vt").length()>0) || (LastSettingsMap.get("vt")!=null && LastSettingsMap.get("vt").length()>0)){
                        settingInfoKey.add("vt");
                        if (LastSettingsMap.get("Vt")!=null && LastSettingsMap.get("Vt").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Vt"));
                        }else if (LastSettingsMap.get("vt")!=null && LastSettingsMap.get("vt").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("vt"));
                        }
                    }
                }else if (i==11){
                    if((LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0) ||  (LastSettingsMap.get("maxIpap") !=null && LastSettingsMap.get("maxIpap").length() >0)){
                        settingInfoKey.add("maxIpap");
                        if (LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max IPAP"));
                        }else if(LastSettingsMap.get("maxIpap") !=null && LastSettingsMap.get("maxIpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxIpap"));
                        }
                    }
                }else if (i==12){
                    if((LastSettingsMap.get("Min IPAP")!=null && LastSettingsMap.get("Min IPAP").length()>0) ||  (LastSettingsMap.get("minIpap") !=null && LastSettingsMap.get("minIpap").length() >0)){
                        settingInfoKey.add("minIpap");
                        if (LastSettingsMap.get("Min IPAP")!=null && LastSettingsMap.get("Min IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Min IPAP"));
                        }else if (LastSettingsMap.get("minIpap") !=null && LastSettingsMap.get("minIpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("minIpap"));
                        }
                    }
                }else if (i==13){
                    // backupResRate is stored in camel form, which is the only spelling the
                    // adapter's "Off" check for a "0" value recognises.
                    if((LastSettingsMap.get("Backup Res.Rate")!=null && LastSettingsMap.get("Backup Res.Rate").length()>0) || (LastSettingsMap.get("backupResRate") !=null && LastSettingsMap.get("backupResRate").length() >0)){
                        settingInfoKey.add("backupResRate");
                        if (LastSettingsMap.get("Backup Res.Rate")!=null && LastSettingsMap.get("Backup Res.Rate").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Backup Res.Rate"));
                        }else if (LastSettingsMap.get("backupResRate") !=null && LastSettingsMap.get("backupResRate").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("backupResRate"));
                        }
                    }
                }else if (i==14){
                    // Unlike the other rows, backupVentilation tries the camel key first and
                    // "Backup Ventilation" second. The adapter labels it only when the stored key
                    // is "backupVentilation", which is always the case here.
                    if((LastSettingsMap.get("backupVentilation") !=null && LastSettingsMap.get("backupVentilation").length() >0) ||  (LastSettingsMap.get("Backup Ventilation") !=null && LastSettingsMap.get("Backup Ventilation").length()>0)){
                        settingInfoKey.add("backupVentilation");
                        if (LastSettingsMap.get("backupVentilation") !=null && LastSettingsMap.get("backupVentilation").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("backupVentilation"));
                        }else if (LastSettingsMap.get("Backup Ventilation") !=null && LastSettingsMap.get("Backup Ventilation").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Backup Ventilation"));
                        }
                    }
                }
            }
        }else if("S/T".equals(mode)){
            // S/T has fifteen rows. They match S through eSens, then continue with ti, resRate,
            // vt, maxIpap, minIpap. S/T has no backup rate or backup ventilation rows.
            for (int i=0;i<15;i++){
                if (i==0){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0)){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        }else if (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)){
                        settingInfoKey.add("rampP");
                        if (LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0)){
                        settingInfoKey.add("reslex");
                        if (LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }
                    }
                }else if (i==3){
                    if((LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0) ||  (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0)){
                        settingInfoKey.add("ipap");
                        if (LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("IPAP"));
                        }else if (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("ipap"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0) ||  (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0)){
                        settingInfoKey.add("epap");
                        if (LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("EPAP"));
                        }else if (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("epap"));
                        }
                   }
                }else if (i==5){
                    if((LastSettingsMap.get("Ti Max")!=null && LastSettingsMap.get("Ti Max").length()>0) ||  (LastSettingsMap.get("tiMax")!=null && LastSettingsMap.get("tiMax").length()>0)){
                        settingInfoKey.add("tiMax");
                        if (LastSettingsMap.get("Ti Max")!=null && LastSettingsMap.get("Ti Max").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Ti Max"));
                        }else if (LastSettingsMap.get("tiMax")!=null && LastSettingsMap.get("tiMax").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("tiMax"));
                        }

                    }
                }else if (i==6){
                    if((LastSettingsMap.get("Ti Min")!=null && LastSettingsMap.get("Ti Min").length()>0) ||  (LastSettingsMap.get("tiMin")!=null && LastSettingsMap.get("tiMin").length()>0)){
                        settingInfoKey.add("tiMin");
                        if (LastSettingsMap.get("Ti Min")!=null && LastSettingsMap.get("Ti Min").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Ti Min"));
                        }else if (LastSettingsMap.get("tiMin")!=null && LastSettingsMap.get("tiMin").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("tiMin"));
                        }

                   }
                }else if (i==7){
                    if((LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0) ||  (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0)){
                        settingInfoKey.add("riseTime");
                        if (LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Rise Time"));
                        }else if (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("riseTime"));
                        }
                   }
                }else if (i==8){
                    if((LastSettingsMap.get("I Sens")!=null && LastSettingsMap.get("I Sens").length()>0)||(LastSettingsMap.get("iSens")!=null && LastSettingsMap.get("iSens").length()>0)){
                        settingInfoKey.add("iSens");
                        if (LastSettingsMap.get("I Sens")!=null && LastSettingsMap.get("I Sens").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("I Sens"));
                        }else if (LastSettingsMap.get("iSens")!=null && LastSettingsMap.get("iSens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("iSens"));
                        }

                    }
                }else if (i==9){
                    if((LastSettingsMap.get("E Sens")!=null && LastSettingsMap.get("E Sens").length()>0)||(LastSettingsMap.get("eSens")!=null && LastSettingsMap.get("eSens").length()>0)){
                        settingInfoKey.add("eSens");
                        if (LastSettingsMap.get("E Sens")!=null && LastSettingsMap.get("E Sens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("E Sens"));
                        }else if (LastSettingsMap.get("eSens")!=null && LastSettingsMap.get("eSens").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("eSens"));
                        }

                    }
                }else if (i==10){
                    // ti and resRate appear only in the S/T and T branches. "Res.Rate" is the
                    // spaced spelling checked for the respiratory-rate value.
                    if((LastSettingsMap.get("Ti")!=null && LastSettingsMap.get("Ti").length()>0) || (LastSettingsMap.get("ti")!=null && LastSettingsMap.get("ti").length()>0)){
                        settingInfoKey.add("ti");
                        if (LastSettingsMap.get("Ti")!=null && LastSettingsMap.get("Ti").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ti"));
                        }else if (LastSettingsMap.get("ti")!=null && LastSettingsMap.get("ti").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("ti"));
                        }
                    }
                }else if (i==11){
                    if((LastSettingsMap.get("Res.Rate")!=null && LastSettingsMap.get("Res.Rate").length()>0) || (LastSettingsMap.get("resRate")!=null && LastSettingsMap.get("resRate").length()>0)){
                        settingInfoKey.add("resRate");
                        if (LastSettingsMap.get("Res.Rate")!=null && LastSettingsMap.get("Res.Rate").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Res.Rate"));
                        }else if (LastSettingsMap.get("resRate")!=null && LastSettingsMap.get("resRate").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("resRate"));
                        }

                    }
                }else if (i==12){
                    if((LastSettingsMap.get("Vt")!=null && LastSettingsMap.get("Vt").length()>0) || (LastSettingsMap.get("vt")!=null && LastSettingsMap.get("vt").length()>0)){
                        settingInfoKey.add("vt");
                       if (LastSettingsMap.get("Vt")!=null && LastSettingsMap.get("Vt").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Vt"));
                        }else if (LastSettingsMap.get("vt")!=null && LastSettingsMap.get("vt").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("vt"));
                        }
                    }
                }else if (i==13){
                    if((LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0) ||  (LastSettingsMap.get("maxIpap") !=null && LastSettingsMap.get("maxIpap").length() >0)){
                       settingInfoKey.add("maxIpap");
                        if (LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max IPAP"));
                        }else if (LastSettingsMap.get("maxIpap") !=null && LastSettingsMap.get("maxIpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxIpap"));
                        }
                    }
                }else if (i==14){
                    if((LastSettingsMap.get("Min IPAP")!=null && LastSettingsMap.get("Min IPAP").length()>0) ||  (LastSettingsMap.get("minIpap") !=null && LastSettingsMap.get("minIpap").length() >0)){
                        settingInfoKey.add("minIpap");
                       if (LastSettingsMap.get("Min IPAP")!=null && LastSettingsMap.get("Min IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Min IPAP"));
                        }else if (LastSettingsMap.get("minIpap") !=null && LastSettingsMap.get("minIpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("minIpap"));
                        }
                    }
                }
            }
        }else if("T".equals(mode)){
            // T has eleven rows: maxRamp, rampP, reslex, ipap, epap, riseTime, ti, resRate, vt,
            // maxIpap, minIpap. Unlike S/T, it has no tiMax, tiMin, iSens or eSens rows.
            for (int i=0;i<11;i++){
                if (i==0){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0)){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        }else if(LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }

                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)){
                        settingInfoKey.add("rampP");
                        if (LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if(LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0)){
                        settingInfoKey.add("reslex");
                        if (LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }

                    }
                }else if (i==3){
                    if((LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0) ||  (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0)){
                        settingInfoKey.add("ipap");
                        if (LastSettingsMap.get("IPAP")!=null && LastSettingsMap.get("IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("IPAP"));
                        }else if (LastSettingsMap.get("ipap")!=null && LastSettingsMap.get("ipap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("ipap"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0) ||  (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0)){
                        settingInfoKey.add("epap");
                        if (LastSettingsMap.get("EPAP")!=null && LastSettingsMap.get("EPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("EPAP"));
                        }else if (LastSettingsMap.get("epap") !=null && LastSettingsMap.get("epap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("epap"));
                        }
                    }
                }else if (i==5){
                    if((LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0) ||  (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0)){
                        settingInfoKey.add("riseTime");
                        if (LastSettingsMap.get("Rise Time")!=null && LastSettingsMap.get("Rise Time").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Rise Time"));
                        }else if (LastSettingsMap.get("riseTime")!=null && LastSettingsMap.get("riseTime").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("riseTime"));
                        }
                    }
                }else if (i==6){
                    if((LastSettingsMap.get("Ti")!=null && LastSettingsMap.get("Ti").length()>0) || (LastSettingsMap.get("ti")!=null && LastSettingsMap.get("ti").length()>0)){
                        settingInfoKey.add("ti");
                        if (LastSettingsMap.get("Ti")!=null && LastSettingsMap.get("Ti").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ti"));
                        }else if (LastSettingsMap.get("ti")!=null && LastSettingsMap.get("ti").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("ti"));
                        }

                    }
                }else if (i==7){
                    if((LastSettingsMap.get("Res.Rate")!=null && LastSettingsMap.get("Res.Rate").length()>0) || (LastSettingsMap.get("resRate")!=null && LastSettingsMap.get("resRate").length()>0)){
                        settingInfoKey.add("resRate");
                        if (LastSettingsMap.get("Res.Rate")!=null && LastSettingsMap.get("Res.Rate").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Res.Rate"));
                        }else if (LastSettingsMap.get("resRate")!=null && LastSettingsMap.get("resRate").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("resRate"));
                        }

                    }
                }else if (i==8){
                    if((LastSettingsMap.get("Vt")!=null && LastSettingsMap.get("Vt").length()>0) || (LastSettingsMap.get("vt")!=null && LastSettingsMap.get("vt").length()>0)){
                        settingInfoKey.add("vt");
                        if (LastSettingsMap.get("Vt")!=null && LastSettingsMap.get("Vt").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Vt"));
                        }else if (LastSettingsMap.get("vt")!=null && LastSettingsMap.get("vt").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("vt"));
                        }
                    }
                }else if (i==9){
                    if((LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0) ||  (LastSettingsMap.get("maxIpap") !=null && LastSettingsMap.get("maxIpap").length() >0)){
                        settingInfoKey.add("maxIpap");
                        if (LastSettingsMap.get("Max IPAP")!=null && LastSettingsMap.get("Max IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max IPAP"));
                        }else if (LastSettingsMap.get("maxIpap") !=null && LastSettingsMap.get("maxIpap").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxIpap"));
                        }
                    }
                }else if (i==10){
                    if((LastSettingsMap.get("Min IPAP")!=null && LastSettingsMap.get("Min IPAP").length()>0) ||  (LastSettingsMap.get("minIpap") !=null && LastSettingsMap.get("minIpap").length() >0)){
                        settingInfoKey.add("minIpap");
                        if (LastSettingsMap.get("Min IPAP")!=null && LastSettingsMap.get("Min IPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Min IPAP"));
                        }else if(LastSettingsMap.get("minIpap")!=null && LastSettingsMap.get("minIpap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("minIpap"));
                        }
                    }
                }
            }
        }else if("Auto-CPAP".equals(mode)){
            // Auto-CPAP builds the same six rows in the same order as Auto: minApap, sensitivity,
            // maxRamp, rampP, reslex, maxApap.
            for (int i=0;i<6;i++){
                if (i==0){
                    // The guard lists minTpap before "Min TPAP", but the value is still picked in
                    // the order "Min APAP", "minApap", "Min TPAP", "minTpap".
                    if((LastSettingsMap.get("Min APAP")!=null && LastSettingsMap.get("Min APAP").length()>0) || (LastSettingsMap.get("minApap")!=null && LastSettingsMap.get("minApap").length()>0) || (LastSettingsMap.get("minTpap")!=null && LastSettingsMap.get("minTpap").length()>0)|| (LastSettingsMap.get("Min TPAP")!=null && LastSettingsMap.get("Min TPAP").length()>0)){
                        settingInfoKey.add("minApap");
                        if (LastSettingsMap.get("Min APAP")!=null && LastSettingsMap.get("Min APAP").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Min APAP"));
                        }else if(LastSettingsMap.get("minApap")!=null && LastSettingsMap.get("minApap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("minApap"));
                        }else if(LastSettingsMap.get("Min TPAP")!=null && LastSettingsMap.get("Min TPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Min TPAP"));
                        }else if(LastSettingsMap.get("minTpap")!=null && LastSettingsMap.get("minTpap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("minTpap"));
                        }
                    }
                }else if (i==1){
                    if((LastSettingsMap.get("Sensitivity")!=null && LastSettingsMap.get("Sensitivity").length()>0) || (LastSettingsMap.get("sensitivity")!=null && LastSettingsMap.get("sensitivity").length()>0)){
                        settingInfoKey.add("sensitivity");
                        if (LastSettingsMap.get("Sensitivity")!=null && LastSettingsMap.get("Sensitivity").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Sensitivity"));
                        }else if (LastSettingsMap.get("sensitivity")!=null && LastSettingsMap.get("sensitivity").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("sensitivity"));
                        }

                    }
                }else if (i==2){
                    if((LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0) ||  (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0)){
                        settingInfoKey.add("maxRamp");
                        if (LastSettingsMap.get("Max Ramp")!=null && LastSettingsMap.get("Max Ramp").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max Ramp"));
                        }else if (LastSettingsMap.get("maxRamp") !=null && LastSettingsMap.get("maxRamp").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("maxRamp"));
                        }
                    }
                }else if (i==3){
                    if((LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) || (LastSettingsMap.get("rampP")!=null && LastSettingsMap.get("rampP").length()>0)){
                        settingInfoKey.add("rampP");
                        if (LastSettingsMap.get("Ramp P")!=null && LastSettingsMap.get("Ramp P").length()>0) {
                            settingInfoValue.add(LastSettingsMap.get("Ramp P"));
                        }else if (LastSettingsMap.get("rampP") !=null && LastSettingsMap.get("rampP").length() >0){
                            settingInfoValue.add(LastSettingsMap.get("rampP"));
                        }
                    }
                }else if (i==4){
                    if((LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0) ||  (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0)){
                        settingInfoKey.add("reslex");
                        if (LastSettingsMap.get("Reslex")!=null && LastSettingsMap.get("Reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Reslex"));
                        }else if (LastSettingsMap.get("reslex")!=null && LastSettingsMap.get("reslex").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("reslex"));
                        }
                    }
                }else if (i==5){
                    if((LastSettingsMap.get("Max APAP")!=null && LastSettingsMap.get("Max APAP").length()>0) || (LastSettingsMap.get("maxApap")!=null && LastSettingsMap.get("maxApap").length()>0)|| (LastSettingsMap.get("Max TPAP")!=null && LastSettingsMap.get("Max TPAP").length()>0)|| (LastSettingsMap.get("maxTpap")!=null && LastSettingsMap.get("maxTpap").length()>0)){
                        settingInfoKey.add("maxApap");
                        if (LastSettingsMap.get("Max APAP")!=null && LastSettingsMap.get("Max APAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max APAP"));
                        }else if(LastSettingsMap.get("maxApap")!=null && LastSettingsMap.get("maxApap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxApap"));
                        }else if(LastSettingsMap.get("Max TPAP")!=null && LastSettingsMap.get("Max TPAP").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("Max TPAP"));
                        }else if(LastSettingsMap.get("maxTpap")!=null && LastSettingsMap.get("maxTpap").length()>0){
                            settingInfoValue.add(LastSettingsMap.get("maxTpap"));
                        }

                    }
                }
            }
        }
    }

    /**
     * Closes the screen only while a network connection is available. Its View parameter is not
     * read.
     */
    public void finish(View view) {
        // When offline, a short "network off" toast is shown and the activity stays open.
        if(isNetworkAvailable(A146_Read.this)){
            finish();
        }else{
            ToastText(getString(R.string.net_off),Toast.LENGTH_SHORT);
        }
    }
}
