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

/**
 * Screen that reads A146 records and requests a short message through web-service calls on worker
 * threads. Results come back to the UI thread through handlers.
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
    private TextView Tv_set_up;
    private TextView Tv_history;
    private TextView Tv_preservation;
    private View Lyt_history;
    private View Lyt_set_up;
    private View Lyt_set_up_one;
    private ListView listView;
    private TextView nameTextView;
    private String name;
    private DataAdapter dataAdapter;
    private LayoutInflater inflater;
    //设置上传选中几按钮
    private int IntSetUp = 0;
    //历史记录选才几键
    private int IntHistory = 0;
    private String mode;
    private ImageView Iv_set_up;
    private ImageView Iv_history;
    //列表位置
    private int positionIndex = 0;
    //上传数据存储值
    private List<String> list = new ArrayList<String>();
    //设置信息存储值
    private List<String> settingInfoValue = new ArrayList<String>();
    //设置信息键值
    private List<String> settingInfoKey = new ArrayList<String>();
    //记录存储值
    private List<String> settingInfoValues = new ArrayList<String>();
    //记录键值
    private List<String> settingInfoKeys = new ArrayList<String>();

    private String modes;
    private InsideAdapter inside;
    //A146读取
    private A146ReadBean bean;
    //A146保存
    private A146PreservationBean beansave;
    //短信
    A146ShortMessageBean ShortMessageBean;
    public LoadingThread threadLoad;
    private LoadingThreadSave loadingThreadSave;
    public LoadingThreadpreservation threadLoadpreservation;
    private String phoneNumber; 
    private String messageNumber;
    private String validateCode;
  
    private String judge;
    /**
     * These lists start as null until they are assigned. The matching *Lists fields below start as
     * empty lists.
     */
    List<C337S001Base> autoCpapModelList;
    List<C337S001Base> autoModelList;
    List<C337S001Base> autoSModelList;
    List<C337S001Base> cpapModelList;
    List<C337S001Base> sModelList;
    List<C337S001Base> stModelList;
    List<C337S001Base> tModelList;
    List<C337S001Base> titrationModelList;
    List<C337S001Base> autoCpapModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> autoModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> autoSModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> cpapModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> sModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> stModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> tModelLists = new ArrayList<C337S001Base>();
    List<C337S001Base> titrationModelLists = new ArrayList<C337S001Base>();
    private C337S001autoCpapModel autoCpapModel;
    private C337S001autoModel autoModel;
    private C337S001auto_sModel autoSModel;
    private C337S001cpapModel cpapModel;
    private C337S001sModel sModel;
    private C337S001stModel stModel;
    private C337S001tModel tModel;
    private C337S001titrationModel titrationModel;

    private ArrayList<String> pattern = new ArrayList<String>();
    private ArrayList<String> Max = new ArrayList<String>();
    private ArrayList<String> Maxs = new ArrayList<String>();
    private ArrayList<String> Min = new ArrayList<String>();
    private ArrayList<String> Mins = new ArrayList<String>();
    private ArrayList<String> Adjustment = new ArrayList<String>();
    private ArrayList<String> Adjustments = new ArrayList<String>();
    private ArrayList<String> Unit = new ArrayList<String>();
    private ArrayList<String> Units = new ArrayList<String>();

    /**
     * 鼻塞CPAP机型 T机型 S机型 ST机型 AUTO机型 滴定机型 auto两水平机型记录	
     */
    Map<String, String> extTParameters = new HashMap<String, String>();

    Map<String, String> LastSettingsMap = new HashMap<String, String>();

    private Boolean record =false;
    private Boolean recordd =false;

    public String TextKey;
    public String TextValue;

    //存储参数值
    private int it_epap = -1;
    /**
     * Like it_epap, these start at -1 rather than 0.
     */
    private int it_ipap = -1;
    private int it_minIpap = -1;

    //短信接口
    public class LoadingThreadpreservation extends Thread {
		@Override
		public void run() {
			// The same message is sent whether the call succeeds or throws, so the handler always
			// runs and can close the progress display. what is 0 on both paths.
			Message message = new Message();
			message.what = 0;
            try{
            	A146ShortMessageWsdl wsdl = new A146ShortMessageWsdl();
            	ShortMessageBean = wsdl.dows(user_id, phoneId);
            	// ShortMessageBean is assigned before the message is sent, so the handler sees the
            	// new result. If dows throws, ShortMessageBean keeps its previous value.
            	loadingmhandlerpreservation.sendMessage(message);
            }catch(Exception e){
            	//输出错误信息
            	Log.i("A101", e.getMessage());
            	//关闭进度条
            	LodingClose = 0;
            	// This is sent after LodingClose is set to 0, so the handler sees the reset value.
            	// Only the failure path touches LodingClose.
            	loadingmhandlerpreservation.sendMessage(message);
            }
		}
    }
    
    //A146读取
    public class LoadingThread extends Thread {
		@Override
		public void run() {
			// what stays at its default of 0. Unlike the short-message thread, the failure path
			// here does not touch LodingClose.
			Message message = new Message();
            try{
            	//读取A146记录接口
            	A146ReadWsdl wsdl = new A146ReadWsdl();
            	// If this throws, bean keeps its previous value and clearUit() is skipped, but the
            	// handler is still signalled.
            	bean = wsdl.dows(user_id, phoneId, patientId, type);
            	// clearUit() runs on this worker thread, after bean is replaced and before the
            	// handler is signalled.
            	clearUit();
            	// The handler runs only after both bean and the state cleared by clearUit() are in
            	// place.
            	loadingmhandler.sendMessage(message);
            }catch(Exception e){
            	//输出错误信息
            	Log.i("A146History", e.getMessage());
            	//关闭进度条
            	loadingmhandler.sendMessage(message);
            }
		}
    }
}
