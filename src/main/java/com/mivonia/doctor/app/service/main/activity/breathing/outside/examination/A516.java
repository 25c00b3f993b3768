package com.mivonia.doctor.app.service.main.activity.breathing.outside.examination;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.S001titrationModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ReadWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ShortMessageWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A516 extends CommonActivity {

    /**
     * Runs the short-message request off the UI thread. As a non-static inner class it writes its
     * result straight into this activity's fields.
     */
    public class LoadingThreadpreservation extends Thread {//访问远程接口并取得后台数据

        @Override
        public void run() {
            // A Message can be sent only once, so each run builds a fresh one. It carries no data;
            // the handler reads the result from the fields instead.
            Message message = new Message();
            try {
                A146ShortMessageWsdl wsdl = new A146ShortMessageWsdl();
                // Assigned before sendMessage, so the handler sees the new bean once the message
                // arrives.
                ShortMessageBean=wsdl.dows(user_id,phoneId);
                loadingmhandlerpreservation.sendMessage(message);

            } catch (Exception e) {
                Log.i("A101", e.getMessage());
                // Reset only on failure. The handler is still signalled, so it must cope with
                // ShortMessageBean keeping its previous value, or null on a first failed run.
                LodingClose = 0;
                loadingmhandlerpreservation.sendMessage(message);

            }

        }
    }

    /**
     * Fetches the read data off the UI thread and then always signals loadingmhandler, whether the
     * call succeeded or not.
     */
    public class LoadingThread extends Thread {//访问远程接口并取得后台数据

        @Override
        public void run() {
            Message message = new Message();
            try {
                A146ReadWsdl wsdl = new A146ReadWsdl();
                // On success bean is replaced before the handler is signalled. On failure it is
                // left untouched.
                bean = wsdl.dows(user_id,phoneId,patientId,"1");
                loadingmhandler.sendMessage(message);

            } catch (Exception e) {
                Log.i("A146History", e.getMessage());
                // The failure path sends the same empty message as success, so the handler cannot
                // tell the two apart except by inspecting bean.
                loadingmhandler.sendMessage(message);
            }

        }
    }

    private ImageView Iv_history;
    private ImageView Iv_set_up;
    private View Lyt_history;
    private View Lyt_set_up;
    private View Lyt_set_up_one;
    A146ShortMessageBean ShortMessageBean;
    public String TextKey;
    public String TextValue;
    private TextView Tv_history;
    private TextView Tv_preservation;
    private TextView Tv_set_up;
    private S001autoCpapModel autoCpapModel;
    List<S001Base> autoCpapModelList;
    private S001autoModel autoModel;
    List<S001Base> autoModelList;
    private S001auto_sModel autoSModel;
    List<S001Base> autoSModelList;
    private A146ReadBean bean;
    private S001cpapModel cpapModel;
    List<S001Base> cpapModelList;
    private DataAdapter dataAdapter;
    private LayoutInflater inflater;
    private InsideAdapter inside;
    private String judge;
    private ListView listView;
    private String messageNumber;
    private String mode;
    private String modes;
    private String name;
    private TextView nameTextView;
    private String patientId;
    private String phoneId;
    private String phoneNumber;
    private S001sModel sModel;
    List<S001Base> sModelList;
    private String serial;
    private S001stModel stModel;
    List<S001Base> stModelList;
    private S001tModel tModel;
    List<S001Base> tModelList;
    public LoadingThread threadLoad;
    public LoadingThreadpreservation threadLoadpreservation;
    private S001titrationModel titrationModel;
    List<S001Base> titrationModelList;
    private String type;
    private String user_id;
    private String validateCode;
    private int IntSetUp = 0;
    private int IntHistory = 0;
    private int positionIndex = 0;
    private List<String> list = new ArrayList<>();
    private List<String> settingInfoValue = new ArrayList<>();
    private List<String> settingInfoKey = new ArrayList<>();
    private List<String> settingInfoValues = new ArrayList<>();
    private List<String> settingInfoKeys = new ArrayList<>();
    List<S001Base> autoSModelLists = new ArrayList<>();
    List<S001Base> sModelLists = new ArrayList<>();
    List<S001Base> cpapModelLists = new ArrayList<>();
    List<S001Base> stModelLists = new ArrayList<>();
    List<S001Base> tModelLists = new ArrayList<>();
    List<S001Base> autoModelLists = new ArrayList<>();
    List<S001Base> titrationModelLists = new ArrayList<>();
    List<S001Base> autoCpapModelLists = new ArrayList<>();
    private ArrayList<String> pattern = new ArrayList<>();
    private ArrayList<String> Max = new ArrayList<>();
    private ArrayList<String> Maxs = new ArrayList<>();
    private ArrayList<String> Min = new ArrayList<>();
    private ArrayList<String> Mins = new ArrayList<>();
    private ArrayList<String> Adjustment = new ArrayList<>();
    private ArrayList<String> Adjustments = new ArrayList<>();
    private ArrayList<String> Unit = new ArrayList<>();
    private ArrayList<String> Units = new ArrayList<>();
    Map<String, String> extTParameters = new HashMap<>();
    Map<String, String> LastSettingsMap = new HashMap<>();
    private Boolean record = false;
    private Boolean recordd = false;

    private int it_epap = -1;
    private int it_ipap = -1;
    private int it_minIpap = -1;
}
