package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146ShortMessageBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146ShortMessageWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A146 extends CommonActivity {

    public class LoadingThreadpreservation extends Thread {
        @Override
        public void run() {
            // Both worker threads post to the same handler, and what tells it which one finished:
            // 0 for the load here, 1 for the save.
            Message message = new Message();
            message.what = 0;
            try {
                A146ShortMessageWsdl wsdl = new A146ShortMessageWsdl();
                ShortMessageBean = wsdl.dows(user_id, phoneId);
                // The message is sent on failure too, so the handler always runs once the load
                // ends.
                loadingmhandlerpreservation.sendMessage(message);
            } catch (Exception e) {
                Log.i("A101", e.getMessage());
                // LodingClose is cleared only on failure, before the message is sent.
                LodingClose = 0;
                loadingmhandlerpreservation.sendMessage(message);
            }
        }
    }

    public class InsideAdapter extends BaseAdapter {

        public InsideAdapter() {
            inflater = LayoutInflater.from(A146.this);
        }

        @Override
        public int getCount() {
            // getCount, getItem and getView must all test TextKey the same way, or the count and
            // the rows come from different lists.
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
            // A new row is inflated only when nothing is recycled; its holder rides in the tag and
            // is read back for both cases below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_a146_inside, parent, false);
                viewHolder = new ViewHoldeInside();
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

    private class ViewHoldeInside {
        private TextView content;
    }

    public class LoadingThreadSave extends Thread {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            try {
                // ON/OFF values are overwritten in place with "1"/"0", so later reads of
                // settingInfoValue see the digits. Only the casings "OFF", "Off", "ON" and "On"
                // are matched; anything else goes through setRemove.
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
                // Runs after the loop, so these keys override the converted values. The second
                // check can override the first: with Backup Ventilation "0" and Backup Res.Rate
                // "10", backupResRate ends as "1".
                try {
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
                    Log.i("后背呼吸频率/10处理", e.getMessage());
                }

                try {
                    // Put last, so these overwrite any setting with the same key.
                    extTParameters.put("identifyingCode", validateCode);
                    extTParameters.put("machineSerialNum", serial);
                    //参数修改
                    A146PreservationWsdl wsdl = new A146PreservationWsdl();
                    beansave = wsdl.dows(user_id, phoneId, messageNumber, patientId,
                            extTParameters, type);
                    loadingmhandlerpreservation.sendMessage(message);
                } catch (Exception e) {
                    Log.i("------------", e.getMessage());
                    loadingmhandlerpreservation.sendMessage(message);
                }
            } catch (Exception e) {
                Log.i("A101", e.getMessage());
                loadingmhandlerpreservation.sendMessage(message);
            }
        }
    }

    public class DataAdapter extends BaseAdapter {

        public DataAdapter() {
            inflater = LayoutInflater.from(A146.this);
        }

        @Override
        public int getCount() {
            return settingInfoValue.size();//数值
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

    private class ViewHolder {
        private TextView key;
        private TextView value;
        private TextView unit;
        private View Lyt_image;
        private View OpenonClick;
        private TextView Tv_imageview;
        private TextView Tv_line;
    }

    private List<String> list = new ArrayList<String>();
    public String TextKey;

    /**
     * Parallel to settingInfoKey by index; the save loop reads a key for every value index, so the
     * key list must be at least as long.
     */
    private List<String> settingInfoValue = new ArrayList<>();
    private List<String> settingInfoKey = new ArrayList<>();
    private ArrayList<String> pattern = new ArrayList<>();//数据编辑可选择模式

    private LayoutInflater inflater;
    // 保存时提交的全部参数
    Map<String, String> extTParameters = new HashMap<String, String>();
    private String type;
    private String messageNumber;
    private String patientId;
    private String validateCode;
    private String serial;
    private String user_id;
    private String phoneId;
    A146ShortMessageBean ShortMessageBean;
    private A146PreservationBean beansave;
}
