package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.util.DialogFactory;

/**
 * This is the screen whose title onCreate sets. Each question is a row of tappable layouts with
 * ids lyt_o<Row>_<index>. Each option shows an icon Imo<Row><Index>. One string field per row,
 * o<Row>, holds the chosen index. The screen also lets the user pick a doctor from a dialog list
 * and submits through loading(1).
 */
public class A612 extends CommonActivity {
    /**
     * These are icons for the option rows. The suffix Zero, One, ... Five matches the string "0"
     * ... "5" stored when that option is tapped. Declaration order does not follow row order, so
     * search by row name rather than position.
     */
    private ImageView ImoSleepafterlunchZero;
    private ImageView ImoSleepafterlunchOne;
    private ImageView ImoSleepafterlunchTwo;
    private ImageView ImoSleepafterlunchThree;
    private ImageView ImoSleepincarZero;
    private ImageView ImoSleepincarOne;
    private ImageView ImoSleepincarTwo;

    private ImageView ImoPressureZero;
    private ImageView ImoPressureOne;
    private ImageView ImoPressureTwo;
    private ImageView ImoBloodZero;
    private ImageView ImoBloodOne;
    private ImageView ImoDiabetesZero;
    private ImageView ImoDiabetesOne;
    private ImageView ImoDiabetesTwo;
    private ImageView ImoApoplexyZero;
    private ImageView ImoApoplexyOne;
    private ImageView ImoRhythmZero;
    private ImageView ImoRhythmOne;
    private ImageView ImoRhythmTwo;
    private ImageView ImoCopdZero;
    private ImageView ImoCopdOne;
    private ImageView ImoCopdTwo;
    private ImageView ImoDosageZero;
    private ImageView ImoDosageOne;
    private ImageView ImoMasksizeZero;
    private ImageView ImoMasksizeOne;
    private ImageView ImoMasksoftZero;
    private ImageView ImoMasksoftOne;
    private ImageView ImoMasksoftTwo;
    private ImageView ImoNoseZero;
    private ImageView ImoNoseOne;
    private ImageView ImoNoseTwo;
    private ImageView ImoBleedZero;
    private ImageView ImoBleedOne;
    private ImageView ImoBleedTwo;
    private ImageView ImoEyeZero;

    /**
     * This is the fourth option ("3") of the Sleepincar row, declared apart from the other three.
     */
    private ImageView ImoSleepincarThree;
    private ImageView ImoEyeOne;
    private ImageView ImoEyeTwo;
    private ImageView ImoBreathZero;
    private ImageView ImoBreathOne;
    private ImageView ImoBreathTwo;
    private ImageView ImoLaboriousZero;
    private ImageView ImoLaboriousOne;
    private ImageView ImoLaboriousTwo;
    private ImageView ImoHiccupZero;
    private ImageView ImoHiccupOne;
    private ImageView ImoHiccupTwo;
    private ImageView ImoHeadacheZero;
    private ImageView ImoHeadacheOne;
    private ImageView ImoHeadacheTwo;
    private ImageView ImoHeadacheThree;
    private ImageView ImoDryZero;
    private ImageView ImoDryOne;
    private ImageView ImoDryTwo;
    private ImageView ImoDryThree;
    private ImageView ImoMemoryZero;
    private ImageView ImoMemoryOne;
    private ImageView ImoMemoryTwo;
    private ImageView ImoMemoryThree;
    private ImageView ImoFatigueZero;
    private ImageView ImoFatigueOne;
    private ImageView ImoFatigueTwo;
    private ImageView ImoFatigueThree;
    private ImageView ImoSleepinessZero;
    private ImageView ImoSleepinessOne;
    private ImageView ImoSleepinessTwo;
    private ImageView ImoSleepinessThree;
    private ImageView ImoDepressedZero;
    private ImageView ImoDepressedOne;
    private ImageView ImoDepressedTwo;
    private ImageView ImoDepressedThree;
    private ImageView ImoCoughZero;
    private ImageView ImoCoughOne;
    private ImageView ImoCoughTwo;
    private ImageView ImoCoughThree;
    private ImageView ImoAsleeptimeZero;
    private ImageView ImoAsleeptimeOne;
    private ImageView ImoAsleeptimeTwo;
    private ImageView ImoBreathstopZero;
    private ImageView ImoBreathstopOne;
    private ImageView ImoBreathstopTwo;
    private ImageView ImoBreathstopby30Zero;
    private ImageView ImoBreathstopby30One;
    private ImageView ImoBreathstopby30Two;
    private ImageView ImoBreathstopby30Three;
    private ImageView ImoBreathstopby30Four;
    private ImageView ImoBreathstopby30Five;
    private ImageView ImoNightcntZero;
    private ImageView ImoNightcntOne;
    private ImageView ImoNightcntTwo;
    private ImageView ImoNightcntThree;
    private ImageView ImoHeartburnZero;
    private ImageView ImoHeartburnOne;


    private ImageView ImoInsomniaZero;
    private ImageView ImoInsomniaOne;
    private ImageView ImoInsomniaTwo;
    private ImageView ImoInsomniaThree;
    /**
     * These are the third and fourth options ("2", "3") of the Heartburn row, declared after the
     * Insomnia icons.
     */
    private ImageView ImoHeartburnThree;
    private ImageView ImoHeartburnTwo;

    private ImageView ImoHoldupZero;
    private ImageView ImoHoldupOne;
    private ImageView ImoHoldupTwo;
    private ImageView ImoHoldupThree;
    private ImageView ImoNightmareZero;
    private ImageView ImoNightmareOne;
    private ImageView ImoNightmareTwo;
    private ImageView ImoNightmareThree;
    private ImageView ImoSleepwalkingOne;
    private ImageView ImoSleepwalkingTwo;
    private ImageView ImoSleepwalkingThree;

    /**
     * These hold patient values taken from the Intent in onCreate. Each is null when its extra is
     * absent. They are package-private, while patientId, phoneId and user_id are private.
     */
    String Status;
    String age;
    String name;
    /**
     * This comes from the "patient_id" extra and is null when the extra is missing.
     */
    private String patientId;
    /**
     * This comes from the phoneid preference and is "" when the preference is not stored.
     */
    private String phoneId;
    String sex;
    String tel;
    /**
     * This comes from the TEL_NUMBER preference and is "" when the preference is not stored.
     */
    private String user_id;

    /**
     * One listener serves the whole form. Each option row follows the same pattern. The tapped
     * option's ImageView gets ic_confirm and every other icon of that row gets ic_cancel. Then the
     * option's index is stored as a string ("0", "1", ...) in the row's field. The icon that shows
     * ic_confirm and the stored string must always name the same index; the string is the value
     * the form keeps, and the icons are only what the user sees. A case that forgets to reset one
     * icon leaves two options looking chosen while the field holds one. Every option row ends with
     * open(). Only the eight Sleep... rows also call calculation(), and they call it before
     * open(). No case checks an ImageView for null, so all of them must be bound before the first
     * click arrives.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // This is the submit path. loading(1) records 1 in load, shows a request dialog
                // and starts LoadingThread. The click returns without waiting for the thread.
                case R.id.tv_complete: {
                    loading(1);
                }
                break;
                // This branch opens the doctor picker. Network is checked here and again on every
                // pick, because connectivity can drop while the dialog is open.
                case R.id.tv_doctorId: {
                    if (isNetworkAvailable(A612.this)) {
                        try {
                            // The dialog uses a translucent no-title theme and also requests
                            // FEATURE_NO_TITLE. requestWindowFeature has to come before
                            // setContentView, or the platform rejects it.
                            final Dialog dialog = new Dialog(A612.this, android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.a017_07_dialog);
                            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            // listView is assigned before loading() runs, because loadingmhandler2
                            // calls setAdapter on this field and would fail while it is still
                            // null.
                            listView = (ListView) dialog.findViewById(R.id.listview);
                            // The dialog is shown right after loading() starts. Its list stays
                            // empty until loadingmhandler2 sets an adapter.
                            loading();
                            dialog.show();
                            // Each list row carries two TextViews. tv_name_dialog holds the text
                            // put into TvdoctorId, and tv_m_doctor_id_dialog holds the value kept
                            // in mdoctorId. Both are read from the same clicked row, so the shown
                            // name and the stored id come from one entry. The dialog closes only
                            // on a pick made with network. Without network it stays open and a
                            // toast is shown.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    if (isNetworkAvailable(A612.this)) {
                                        TextView tv_name_dialog = (TextView) view.findViewById(R.id.tv_name_dialog);
                                        String doctor_name = tv_name_dialog.getText().toString();
                                        // The same local is reused for the id view. After this
                                        // line it no longer refers to the name view.
                                        tv_name_dialog = (TextView) view.findViewById(R.id.tv_m_doctor_id_dialog);
                                        mdoctorId = tv_name_dialog.getText().toString();
                                        // The name goes to the screen, while the id is kept only
                                        // in mdoctorId.
                                        TvdoctorId.setText(doctor_name);
                                        dialog.dismiss();
                                    } else {
                                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                            // Cancel only dismisses the dialog. mdoctorId and TvdoctorId keep
                            // whatever an earlier pick set.
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            // A failure while building or showing the picker is only logged under
                            // this tag. The user gets no toast for it.
                            Log.i("责任医生列表", e.getMessage());
                        }
                    } else {
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                }
                break;
                // This is the first of the eight rows that call calculation() before open():
                // Sleepwhenread, Sleepwhenwatchtv, Sleepwhenpublicplace, Sleepincar,
                // Sleepwhenafternoon, Sleepwhentalk, Sleepafterlunch and Sleepwhenbusytraffic.
                // Each has four options, "0" to "3". The field is assigned before calculation()
                // runs, so anything calculation() reads from it already holds the new choice.
                // Moving the assignment below the call would let it see the previous answer. A new
                // row added to this group has to follow the same assign, calculation(), open()
                // order.
                case R.id.lyt_oSleepwhenread_zero: {
                    ImoSleepwhenreadZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenreadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenread = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenread_one: {
                    ImoSleepwhenreadZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenreadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenread = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenread_two: {
                    ImoSleepwhenreadZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenreadThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenread = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenread_three: {
                    ImoSleepwhenreadZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenreadThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwhenread = "3";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenwatchtv_zero: {
                    ImoSleepwhenwatchtvZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenwatchtvOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenwatchtv = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenwatchtv_one: {
                    ImoSleepwhenwatchtvZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenwatchtvTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenwatchtv = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenwatchtv_two: {
                    ImoSleepwhenwatchtvZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenwatchtvThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenwatchtv = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenwatchtv_three: {
                    ImoSleepwhenwatchtvZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenwatchtvThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwhenwatchtv = "3";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenpublicplace_zero: {
                    ImoSleepwhenpublicplaceZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenpublicplaceOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenpublicplace = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenpublicplace_one: {
                    ImoSleepwhenpublicplaceZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenpublicplaceTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenpublicplace = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenpublicplace_two: {
                    ImoSleepwhenpublicplaceZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenpublicplaceThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenpublicplace = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenpublicplace_three: {
                    ImoSleepwhenpublicplaceZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenpublicplaceThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwhenpublicplace = "3";
                    calculation();
                    open();
                }
                break;
                // Sleepincar has four options, "0" to "3". Its Three icon is declared apart from
                // the other three.
                case R.id.lyt_oSleepincar_zero: {
                    ImoSleepincarZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepincarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepincar = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepincar_one: {
                    ImoSleepincarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepincarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepincar = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepincar_two: {
                    ImoSleepincarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepincarThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepincar = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepincar_three: {
                    ImoSleepincarZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepincarThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepincar = "3";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenafternoon_zero: {
                    ImoSleepwhenafternoonZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenafternoonOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenafternoon = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenafternoon_one: {
                    ImoSleepwhenafternoonZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenafternoonTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenafternoon = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenafternoon_two: {
                    ImoSleepwhenafternoonZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenafternoonThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenafternoon = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenafternoon_three: {
                    ImoSleepwhenafternoonZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenafternoonThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwhenafternoon = "3";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhentalk_zero: {
                    ImoSleepwhentalkZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhentalkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhentalk = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhentalk_one: {
                    ImoSleepwhentalkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhentalkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhentalk = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhentalk_two: {
                    ImoSleepwhentalkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhentalkThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhentalk = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhentalk_three: {
                    ImoSleepwhentalkZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhentalkThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwhentalk = "3";
                    calculation();
                    open();
                }
                break;
                // Sleepafterlunch belongs to the calculation() group and has four options, "0" to
                // "3".
                case R.id.lyt_oSleepafterlunch_zero: {
                    ImoSleepafterlunchZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepafterlunchOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepafterlunch = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepafterlunch_one: {
                    ImoSleepafterlunchZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepafterlunchTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepafterlunch = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepafterlunch_two: {
                    ImoSleepafterlunchZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepafterlunchThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepafterlunch = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepafterlunch_three: {
                    ImoSleepafterlunchZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepafterlunchThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepafterlunch = "3";
                    calculation();
                    open();
                }
                break;
                // Sleepwhenbusytraffic is the last row of the calculation() group. Rows after it
                // call only open().
                case R.id.lyt_oSleepwhenbusytraffic_zero: {
                    ImoSleepwhenbusytrafficZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenbusytrafficOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenbusytraffic = "0";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenbusytraffic_one: {
                    ImoSleepwhenbusytrafficZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenbusytrafficTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenbusytraffic = "1";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenbusytraffic_two: {
                    ImoSleepwhenbusytrafficZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwhenbusytrafficThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwhenbusytraffic = "2";
                    calculation();
                    open();
                }
                break;
                case R.id.lyt_oSleepwhenbusytraffic_three: {
                    ImoSleepwhenbusytrafficZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwhenbusytrafficThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwhenbusytraffic = "3";
                    calculation();
                    open();
                }
                break;
                // From here on, rows call only open() and never calculation(), so changing one of
                // them does not rerun calculation(). Pressure has three options, "0" to "2".
                case R.id.lyt_oPressure_zero: {
                    ImoPressureZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoPressureOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoPressureTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oPressure = "0";
                    open();
                }

                break;
                case R.id.lyt_oPressure_one: {
                    ImoPressureZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoPressureOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoPressureTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oPressure = "1";
                    open();
                }

                break;
                case R.id.lyt_oPressure_two: {
                    ImoPressureZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoPressureOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoPressureTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oPressure = "2";
                    open();
                }

                break;
                // Blood has only two options, "0" and "1". Only Zero and One icons exist for this
                // row.
                case R.id.lyt_oBlood_zero: {
                    ImoBloodZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBloodOne.setBackgroundResource(R.drawable.ic_cancel);
                    oBlood = "0";
                    open();
                }
                break;
                case R.id.lyt_oBlood_one: {
                    ImoBloodZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBloodOne.setBackgroundResource(R.drawable.ic_confirm);
                    oBlood = "1";
                    open();
                }
                break;
                // Diabetes has three options, "0" to "2".
                case R.id.lyt_oDiabetes_zero: {
                    ImoDiabetesZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDiabetesOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDiabetesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oDiabetes = "0";
                    open();
                }
                break;
                case R.id.lyt_oDiabetes_one: {
                    ImoDiabetesZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDiabetesOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDiabetesTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oDiabetes = "1";
                    open();
                }
                break;
                case R.id.lyt_oDiabetes_two: {
                    ImoDiabetesZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDiabetesOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDiabetesTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oDiabetes = "2";
                    open();
                }
                break;
                // Apoplexy has two options, "0" and "1".
                case R.id.lyt_oApoplexy_zero: {
                    ImoApoplexyZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoApoplexyOne.setBackgroundResource(R.drawable.ic_cancel);
                    oApoplexy = "0";
                    open();
                }
                break;
                case R.id.lyt_oApoplexy_one: {
                    ImoApoplexyZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoApoplexyOne.setBackgroundResource(R.drawable.ic_confirm);
                    oApoplexy = "1";
                    open();
                }
                break;
                // Rhythm has three options, "0" to "2".
                case R.id.lyt_oRhythm_zero: {
                    ImoRhythmZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoRhythmOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoRhythmTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oRhythm = "0";
                    open();
                }

                break;
                case R.id.lyt_oRhythm_one: {
                    ImoRhythmZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoRhythmOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoRhythmTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oRhythm = "1";
                    open();
                }

                break;
                case R.id.lyt_oRhythm_two: {
                    ImoRhythmZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoRhythmOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoRhythmTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oRhythm = "2";
                    open();
                }

                break;
                // Tumour has two options, "0" and "1".
                case R.id.lyt_oTumour_zero: {
                    ImoTumourZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoTumourOne.setBackgroundResource(R.drawable.ic_cancel);
                    oTumour = "0";
                    open();
                }
                break;
                case R.id.lyt_oTumour_one: {
                    ImoTumourZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoTumourOne.setBackgroundResource(R.drawable.ic_confirm);
                    oTumour = "1";
                    open();
                }
                break;
                // Copd has three options, "0" to "2".
                case R.id.lyt_oCopd_zero: {
                    ImoCopdZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoCopdOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCopdTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oCopd = "0";
                    open();
                }

                break;
                case R.id.lyt_oCopd_one: {
                    ImoCopdZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCopdOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoCopdTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oCopd = "1";
                    open();
                }

                break;
                case R.id.lyt_oCopd_two: {
                    ImoCopdZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCopdOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCopdTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oCopd = "2";
                    open();
                }

                break;
                // Dosage has two options, "0" and "1".
                case R.id.lyt_oDosage_zero: {
                    ImoDosageZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDosageOne.setBackgroundResource(R.drawable.ic_cancel);
                    oDosage = "0";
                    open();
                }

                break;
                case R.id.lyt_oDosage_one: {
                    ImoDosageZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDosageOne.setBackgroundResource(R.drawable.ic_confirm);
                    oDosage = "1";
                    open();
                }

                break;
                // Smoke has four options, "0" to "3". Each case resets all four icons.
                case R.id.lyt_oSmoke_zero: {
                    ImoSmokeZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSmoke = "0";
                    open();
                }
                break;
                case R.id.lyt_oSmoke_one: {
                    ImoSmokeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSmoke = "1";
                    open();
                }
                break;
                case R.id.lyt_oSmoke_two: {
                    ImoSmokeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSmokeThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSmoke = "2";
                    open();
                }
                break;
                case R.id.lyt_oSmoke_three: {
                    ImoSmokeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSmokeThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSmoke = "3";
                    open();
                }
                break;
                // Wine has four options, "0" to "3".
                case R.id.lyt_oWine_zero: {
                    ImoWineZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoWineOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineThree.setBackgroundResource(R.drawable.ic_cancel);
                    oWine = "0";
                    open();
                }
                break;
                case R.id.lyt_oWine_one: {
                    ImoWineZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoWineTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineThree.setBackgroundResource(R.drawable.ic_cancel);
                    oWine = "1";
                    open();
                }
                break;
                case R.id.lyt_oWine_two: {
                    ImoWineZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoWineThree.setBackgroundResource(R.drawable.ic_cancel);
                    oWine = "2";
                    open();
                }
                break;
                case R.id.lyt_oWine_three: {
                    ImoWineZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoWineThree.setBackgroundResource(R.drawable.ic_confirm);
                    oWine = "3";
                    open();
                }
                break;
                // Masksize has two options, "0" and "1".
                case R.id.lyt_oMasksize_zero: {
                    ImoMasksizeZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoMasksizeOne.setBackgroundResource(R.drawable.ic_cancel);
                    oMasksize = "0";
                    open();
                }

                break;
                case R.id.lyt_oMasksize_one: {
                    ImoMasksizeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMasksizeOne.setBackgroundResource(R.drawable.ic_confirm);
                    oMasksize = "1";
                    open();
                }

                break;
                // Masksoft has three options, "0" to "2".
                case R.id.lyt_oMasksoft_zero: {
                    ImoMasksoftZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoMasksoftOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMasksoftTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oMasksoft = "0";
                    open();
                }
                break;
                case R.id.lyt_oMasksoft_one: {
                    ImoMasksoftZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMasksoftOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoMasksoftTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oMasksoft = "1";
                    open();
                }
                break;
                case R.id.lyt_oMasksoft_two: {
                    ImoMasksoftZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMasksoftOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMasksoftTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oMasksoft = "2";
                    open();
                }
                break;
                // Nose has three options, "0" to "2".
                case R.id.lyt_oNose_zero: {
                    ImoNoseZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNoseOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNoseTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oNose = "0";
                    open();
                }
                break;
                case R.id.lyt_oNose_one: {
                    ImoNoseZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNoseOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNoseTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oNose = "1";
                    open();
                }
                break;
                case R.id.lyt_oNose_two: {
                    ImoNoseZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNoseOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNoseTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oNose = "2";
                    open();
                }
                break;
                // Bleed has three options, "0" to "2".
                case R.id.lyt_oBleed_zero: {
                    ImoBleedZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBleedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBleedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oBleed = "0";
                    open();
                }
                break;
                case R.id.lyt_oBleed_one: {
                    ImoBleedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBleedOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBleedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oBleed = "1";
                    open();
                }
                break;
                case R.id.lyt_oBleed_two: {
                    ImoBleedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBleedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBleedTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oBleed = "2";
                    open();
                }
                break;
                // Eye has three options, "0" to "2".
                case R.id.lyt_oEye_zero: {
                    ImoEyeZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoEyeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoEyeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oEye = "0";
                    open();
                }
                break;
                case R.id.lyt_oEye_one: {
                    ImoEyeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoEyeOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoEyeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oEye = "1";
                    open();
                }
                break;
                case R.id.lyt_oEye_two: {
                    ImoEyeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoEyeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoEyeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oEye = "2";
                    open();
                }

                break;
                // Tightness has three options, "0" to "2".
                case R.id.lyt_oTightness_zero: {
                    ImoTightnessZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoTightnessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoTightnessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oTightness = "0";
                    open();
                }
                break;
                case R.id.lyt_oTightness_one: {
                    ImoTightnessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoTightnessOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoTightnessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oTightness = "1";
                    open();
                }
                break;
                case R.id.lyt_oTightness_two: {
                    ImoTightnessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoTightnessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoTightnessTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oTightness = "2";
                    open();
                }

                break;
                // Breath has three options, "0" to "2".
                case R.id.lyt_oBreath_zero: {
                    ImoBreathZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oBreath = "0";
                    open();
                }
                break;
                case R.id.lyt_oBreath_one: {
                    ImoBreathZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oBreath = "1";
                    open();
                }
                break;
                case R.id.lyt_oBreath_two: {
                    ImoBreathZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oBreath = "2";
                    open();
                }
                break;
                // Laborious has three options, "0" to "2".
                case R.id.lyt_oLaborious_zero: {
                    ImoLaboriousZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoLaboriousOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoLaboriousTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oLaborious = "0";
                    open();
                }
                break;
                case R.id.lyt_oLaborious_one: {
                    ImoLaboriousZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoLaboriousOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoLaboriousTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oLaborious = "1";
                    open();
                }
                break;
                case R.id.lyt_oLaborious_two: {
                    ImoLaboriousZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoLaboriousOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoLaboriousTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oLaborious = "2";
                    open();
                }
                break;
                // Hiccup has three options, "0" to "2".
                case R.id.lyt_oHiccup_zero: {
                    ImoHiccupZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHiccupOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHiccupTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oHiccup = "0";
                    open();
                }
                break;
                case R.id.lyt_oHiccup_one: {
                    ImoHiccupZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHiccupOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHiccupTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oHiccup = "1";
                    open();
                }
                break;
                case R.id.lyt_oHiccup_two: {
                    ImoHiccupZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHiccupOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHiccupTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oHiccup = "2";
                    open();
                }
                break;
                // Headache has four options, "0" to "3".
                case R.id.lyt_oHeadache_zero: {
                    ImoHeadacheZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHeadacheOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHeadache = "0";
                    open();
                }

                break;
                case R.id.lyt_oHeadache_one: {
                    ImoHeadacheZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHeadacheTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHeadache = "1";
                    open();
                }

                break;
                case R.id.lyt_oHeadache_two: {
                    ImoHeadacheZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHeadacheThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHeadache = "2";
                    open();
                }

                break;
                case R.id.lyt_oHeadache_three: {
                    ImoHeadacheZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeadacheThree.setBackgroundResource(R.drawable.ic_confirm);
                    oHeadache = "3";
                    open();

                }
                break;
                // Dry has four options, "0" to "3".
                case R.id.lyt_oDry_zero: {
                    ImoDryZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDryOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryThree.setBackgroundResource(R.drawable.ic_cancel);
                    oDry = "0";
                    open();
                }
                break;
                case R.id.lyt_oDry_one: {
                    ImoDryZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDryTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryThree.setBackgroundResource(R.drawable.ic_cancel);
                    oDry = "1";
                    open();
                }
                break;
                case R.id.lyt_oDry_two: {
                    ImoDryZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDryThree.setBackgroundResource(R.drawable.ic_cancel);
                    oDry = "2";
                    open();
                }
                break;
                case R.id.lyt_oDry_three: {
                    ImoDryZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDryThree.setBackgroundResource(R.drawable.ic_confirm);
                    oDry = "3";
                    open();
                }

                break;
                // Memory has four options, "0" to "3".
                case R.id.lyt_oMemory_zero: {
                    ImoMemoryZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoMemoryOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryThree.setBackgroundResource(R.drawable.ic_cancel);
                    oMemory = "0";
                    open();
                }

                break;
                case R.id.lyt_oMemory_one: {
                    ImoMemoryZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoMemoryTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryThree.setBackgroundResource(R.drawable.ic_cancel);
                    oMemory = "1";
                    open();
                }

                break;
                case R.id.lyt_oMemory_two: {
                    ImoMemoryZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoMemoryThree.setBackgroundResource(R.drawable.ic_cancel);
                    oMemory = "2";
                    open();
                }

                break;
                case R.id.lyt_oMemory_three: {
                    ImoMemoryZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoMemoryThree.setBackgroundResource(R.drawable.ic_confirm);
                    oMemory = "3";
                    open();

                }

                break;
                // Fatigue has four options, "0" to "3".
                case R.id.lyt_oFatigue_zero: {
                    ImoFatigueZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoFatigueOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueThree.setBackgroundResource(R.drawable.ic_cancel);
                    oFatigue = "0";
                    open();
                }

                break;
                case R.id.lyt_oFatigue_one: {
                    ImoFatigueZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoFatigueTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueThree.setBackgroundResource(R.drawable.ic_cancel);
                    oFatigue = "1";
                    open();
                }

                break;
                case R.id.lyt_oFatigue_two: {
                    ImoFatigueZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoFatigueThree.setBackgroundResource(R.drawable.ic_cancel);
                    oFatigue = "2";
                    open();
                }


                break;
                case R.id.lyt_oFatigue_three: {
                    ImoFatigueZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoFatigueThree.setBackgroundResource(R.drawable.ic_confirm);
                    oFatigue = "3";
                    open();

                }

                break;
                // Despite its name, Sleepiness is not part of the calculation() group. Like the
                // rows around it, it calls only open(). It has four options, "0" to "3".
                case R.id.lyt_oSleepiness_zero: {
                    ImoSleepinessZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepinessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepiness = "0";
                    open();
                }

                break;
                case R.id.lyt_oSleepiness_one: {
                    ImoSleepinessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepinessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepiness = "1";
                    open();
                }

                break;
                case R.id.lyt_oSleepiness_two: {
                    ImoSleepinessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepinessThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepiness = "2";
                    open();
                }


                break;
                case R.id.lyt_oSleepiness_three: {
                    ImoSleepinessZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepinessThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepiness = "3";
                    open();

                }

                break;
                // Depressed has four options, "0" to "3".
                case R.id.lyt_oDepressed_zero: {
                    ImoDepressedZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDepressedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedThree.setBackgroundResource(R.drawable.ic_cancel);
                    oDepressed = "0";
                    open();
                }

                break;
                case R.id.lyt_oDepressed_one: {
                    ImoDepressedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDepressedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedThree.setBackgroundResource(R.drawable.ic_cancel);
                    oDepressed = "1";
                    open();
                }

                break;
                case R.id.lyt_oDepressed_two: {
                    ImoDepressedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoDepressedThree.setBackgroundResource(R.drawable.ic_cancel);
                    oDepressed = "2";
                    open();
                }


                break;
                case R.id.lyt_oDepressed_three: {
                    ImoDepressedZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoDepressedThree.setBackgroundResource(R.drawable.ic_confirm);
                    oDepressed = "3";
                    open();

                }

                break;
                // Cough has four options, "0" to "3".
                case R.id.lyt_oCough_zero: {
                    ImoCoughZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoCoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    oCough = "0";
                    open();
                }

                break;
                case R.id.lyt_oCough_one: {
                    ImoCoughZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoCoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    oCough = "1";
                    open();
                }

                break;
                case R.id.lyt_oCough_two: {
                    ImoCoughZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoCoughThree.setBackgroundResource(R.drawable.ic_cancel);
                    oCough = "2";
                    open();
                }


                break;
                case R.id.lyt_oCough_three: {
                    ImoCoughZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoCoughThree.setBackgroundResource(R.drawable.ic_confirm);
                    oCough = "3";
                    open();

                }

                break;
                // Asleeptime has three options, "0" to "2".
                case R.id.lyt_oAsleeptime_zero: {
                    ImoAsleeptimeZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoAsleeptimeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoAsleeptimeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oAsleeptime = "0";
                    open();
                }

                break;
                case R.id.lyt_oAsleeptime_one: {
                    ImoAsleeptimeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoAsleeptimeOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoAsleeptimeTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oAsleeptime = "1";
                    open();
                }

                break;
                case R.id.lyt_oAsleeptime_two: {
                    ImoAsleeptimeZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoAsleeptimeOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoAsleeptimeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oAsleeptime = "2";
                    open();
                }

                break;

                // Snore has four options, "0" to "3".
                case R.id.lyt_oSnore_zero: {
                    ImoSnoreZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSnoreOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSnore = "0";
                    open();
                }

                break;
                case R.id.lyt_oSnore_one: {
                    ImoSnoreZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSnoreTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSnore = "1";
                    open();
                }

                break;
                case R.id.lyt_oSnore_two: {
                    ImoSnoreZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSnoreThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSnore = "2";
                    open();
                }


                break;
                case R.id.lyt_oSnore_three: {
                    ImoSnoreZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSnoreThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSnore = "3";
                    open();

                }

                break;
                // Breathstop has three options, "0" to "2". Breathstopby30 below is a separate row
                // with its own field.
                case R.id.lyt_oBreathstop_zero: {
                    ImoBreathstopZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstop = "0";
                    open();
                }

                break;
                case R.id.lyt_oBreathstop_one: {
                    ImoBreathstopZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopTwo.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstop = "1";
                    open();
                }

                break;
                case R.id.lyt_oBreathstop_two: {
                    ImoBreathstopZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopTwo.setBackgroundResource(R.drawable.ic_confirm);
                    oBreathstop = "2";
                    open();
                }


                break;
                // This is the widest row, with six options "0" to "5". Every case of this row
                // resets all six icons. A seventh option would mean adding a line to each of these
                // cases as well as a new case.
                case R.id.lyt_oBreathstopby30_zero: {
                    ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstopby30 = "0";
                    open();
                }

                break;
                case R.id.lyt_oBreathstopby30_one: {
                    ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstopby30 = "1";
                    open();
                }

                break;
                case R.id.lyt_oBreathstopby30_two: {
                    ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstopby30 = "2";
                    open();
                }

                break;
                case R.id.lyt_oBreathstopby30_three: {
                    ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstopby30 = "3";
                    open();
                }

                break;
                case R.id.lyt_oBreathstopby30_four: {
                    ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_confirm);
                    ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_cancel);
                    oBreathstopby30 = "4";
                    open();
                }

                break;
                case R.id.lyt_oBreathstopby30_five: {
                    ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_cancel);
                    ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_confirm);
                    oBreathstopby30 = "5";
                    open();
                }

                break;
                // Nightcnt has four options, "0" to "3".
                case R.id.lyt_oNightcnt_zero: {
                    ImoNightcntZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNightcntOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntThree.setBackgroundResource(R.drawable.ic_cancel);
                    oNightcnt = "0";
                    open();
                }

                break;
                case R.id.lyt_oNightcnt_one: {
                    ImoNightcntZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNightcntTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntThree.setBackgroundResource(R.drawable.ic_cancel);
                    oNightcnt = "1";
                    open();
                }

                break;
                case R.id.lyt_oNightcnt_two: {
                    ImoNightcntZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNightcntThree.setBackgroundResource(R.drawable.ic_cancel);
                    oNightcnt = "2";
                    open();
                }


                break;
                case R.id.lyt_oNightcnt_three: {
                    ImoNightcntZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightcntThree.setBackgroundResource(R.drawable.ic_confirm);
                    oNightcnt = "3";
                    open();

                }

                break;
                // Heartburn has four options, "0" to "3". Its Two and Three icons are declared
                // apart from Zero and One.
                case R.id.lyt_oHeartburn_zero: {
                    ImoHeartburnZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHeartburnOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHeartburn = "0";
                    open();
                }

                break;
                case R.id.lyt_oHeartburn_one: {
                    ImoHeartburnZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHeartburnTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHeartburn = "1";
                    open();
                }

                break;
                case R.id.lyt_oHeartburn_two: {
                    ImoHeartburnZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHeartburnThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHeartburn = "2";
                    open();
                }


                break;
                case R.id.lyt_oHeartburn_three: {
                    ImoHeartburnZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHeartburnThree.setBackgroundResource(R.drawable.ic_confirm);
                    oHeartburn = "3";
                    open();

                }

                break;
                // Insomnia has four options, "0" to "3".
                case R.id.lyt_oInsomnia_zero: {
                    ImoInsomniaZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoInsomniaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaThree.setBackgroundResource(R.drawable.ic_cancel);
                    oInsomnia = "0";
                    open();
                }

                break;
                case R.id.lyt_oInsomnia_one: {
                    ImoInsomniaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoInsomniaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaThree.setBackgroundResource(R.drawable.ic_cancel);
                    oInsomnia = "1";
                    open();
                }

                break;
                case R.id.lyt_oInsomnia_two: {
                    ImoInsomniaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoInsomniaThree.setBackgroundResource(R.drawable.ic_cancel);
                    oInsomnia = "2";
                    open();
                }


                break;
                case R.id.lyt_oInsomnia_three: {
                    ImoInsomniaZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoInsomniaThree.setBackgroundResource(R.drawable.ic_confirm);
                    oInsomnia = "3";
                    open();

                }

                break;
                // Holdup has four options, "0" to "3".
                case R.id.lyt_oHoldup_zero: {
                    ImoHoldupZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHoldupOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHoldup = "0";
                    open();
                }

                break;
                case R.id.lyt_oHoldup_one: {
                    ImoHoldupZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHoldupTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHoldup = "1";
                    open();
                }

                break;
                case R.id.lyt_oHoldup_two: {
                    ImoHoldupZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoHoldupThree.setBackgroundResource(R.drawable.ic_cancel);
                    oHoldup = "2";
                    open();
                }

                break;
                case R.id.lyt_oHoldup_three: {
                    ImoHoldupZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoHoldupThree.setBackgroundResource(R.drawable.ic_confirm);
                    oHoldup = "3";
                    open();

                }

                break;
                // Nightmare has four options, "0" to "3".
                case R.id.lyt_oNightmare_zero: {
                    ImoNightmareZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNightmareOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareThree.setBackgroundResource(R.drawable.ic_cancel);
                    oNightmare = "0";
                    open();
                }

                break;
                case R.id.lyt_oNightmare_one: {
                    ImoNightmareZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNightmareTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareThree.setBackgroundResource(R.drawable.ic_cancel);
                    oNightmare = "1";
                    open();
                }

                break;
                case R.id.lyt_oNightmare_two: {
                    ImoNightmareZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoNightmareThree.setBackgroundResource(R.drawable.ic_cancel);
                    oNightmare = "2";
                    open();
                }


                break;
                case R.id.lyt_oNightmare_three: {
                    ImoNightmareZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoNightmareThree.setBackgroundResource(R.drawable.ic_confirm);
                    oNightmare = "3";
                    open();

                }

                break;
                // Sleepwalking has four options, "0" to "3". It is the last case, so a click on
                // any other view id falls through the switch and does nothing.
                case R.id.lyt_oSleepwalking_zero: {
                    ImoSleepwalkingZero.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwalkingOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwalking = "0";
                    open();
                }

                break;
                case R.id.lyt_oSleepwalking_one: {
                    ImoSleepwalkingZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingOne.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwalkingTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwalking = "1";
                    open();
                }

                break;
                case R.id.lyt_oSleepwalking_two: {
                    ImoSleepwalkingZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingTwo.setBackgroundResource(R.drawable.ic_confirm);
                    ImoSleepwalkingThree.setBackgroundResource(R.drawable.ic_cancel);
                    oSleepwalking = "2";
                    open();
                }


                break;
                case R.id.lyt_oSleepwalking_three: {
                    ImoSleepwalkingZero.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingOne.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingTwo.setBackgroundResource(R.drawable.ic_cancel);
                    ImoSleepwalkingThree.setBackgroundResource(R.drawable.ic_confirm);
                    oSleepwalking = "3";
                    open();

                }

                break;

            }

        }
    };

    /**
     * The patient extras and the stored login values are read before inView() and edit(), so both
     * run with these fields already set. An extra missing from the Intent leaves its field null.
     * The two preference reads fall back to "" and never give null.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a612);
        TextView textView = (TextView) findViewById(R.id.tv_title_text);
        textView.setText("OSA随访病情评估");
        getIntent().getStringExtra("completeTimesText");
        Status = getIntent().getStringExtra("Status");
        patientId = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        tel = getIntent().getStringExtra("tel");
        /*设置登陆的用户ID*/
        SharedPreferences pref = getSharedPreferences("userInfo", 0x8000);
        // user_id takes the value stored under TEL_NUMBER in "userInfo", and phoneId takes the one
        // stored under phoneid. Each is "" when its entry is absent.
        String userId = pref.getString("TEL_NUMBER", "");
        String myphoneid = pref.getString("phoneid", "");
        user_id = userId;
        phoneId = myphoneid;
        // inView() runs before edit(), and both run after every field above is filled. Keep that
        // order when adding reads.
        inView();
        edit();
    }

    /**
     * This is the mode passed to loading(int). The tv_complete click passes 1.
     */
    private int load;
    public LoadingThread threadLoad;
    /**
     * Each call shows a new request dialog, stores it in mDialog, and starts a fresh
     * LoadingThread. An earlier dialog or thread is neither cancelled nor joined, so a second call
     * while one is running leaves two threads. After that, mDialog refers only to the newest
     * dialog.
     */
    public void loading(int Load) {
        // load is written before start(). Everything done before Thread.start() is visible to the
        // started thread, so LoadingThread sees this value.
        load = Load;
        // mDialog is the dialog loadingmhandler2 dismisses. Replacing it here means the handler
        // can only close the newest one.
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        threadLoad = new LoadingThread();
        threadLoad.start();
    }

    /**
     * This is set when the doctor picker dialog is built. loadingmhandler2 calls setAdapter on it
     * with no null check, so the picker must be built before that handler receives a message.
     */
    ListView listView;
    /**
     * The Handler is created while the activity object is constructed, so it binds to the main
     * thread's Looper. handleMessage therefore runs on the UI thread, where listView and mDialog
     * may be touched. The lint suppression covers the reference this anonymous Handler holds to
     * the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The loading dialog is dismissed only when the message carries a result. A
                // message with a null obj leaves the dialog showing. Anything thrown by dismiss()
                // is swallowed, so the adapter below is still set.
                if (mDialog != null && msg.obj != null) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
            }
            // msg.obj must be a ListAdapter or null. A null clears the list, and any other type
            // throws ClassCastException here on the main thread. This line runs even when the
            // dismiss above was skipped or threw.
            ListAdapter adapter = (ListAdapter) msg.obj;
            listView.setAdapter(adapter);
        }
    };
}
