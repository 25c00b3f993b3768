package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A612PreservationBean;
import com.mivonia.doctor.app.service.base.entity.outside.A612ReadBean;
import com.mivonia.doctor.app.service.main.adapter.outside.A310_DoctorAdapter;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen holding a long form. Each choice question is a row of option views paired with marker
 * images, and the answers are kept as strings in the o-prefixed fields. Readbean carries the
 * result of reading the form and Pbean the result of saving it.
 */
public class A612 extends CommonActivity {


    private TextView Tvcalculation;
    private TextView Tvcomplete;

    private String patientId;
    /**
     * Tells loadingmhandler which result to act on: 0 for the read, 1 for the save. The handler
     * reads this field, not the message, so it must be set before the message is posted.
     */
    private int load;
    private A612ReadBean Readbean;
    private A612PreservationBean Pbean;
    public LoadingThread threadLoad;

    private TextView TvdoctorId;
    private String mdoctorId, mdoctorName;

    ListView listView;

    private String user_id;
    private String id;
    private String phoneId;
    public LoadingThread2 threadLoad2;
    private Map<String, String> reqInfo = new HashMap<>();

    // Builds the doctor list adapter in the background and hands it to loadingmhandler2
    public class LoadingThread2 extends Thread {
        @Override
        public void run() {
            // The message is created before the try, so the failure path sends this same message
            // with obj still null.
            Message msg = new Message();
            try {
                msg.obj = new A310_DoctorAdapter(A612.this, createTestData());
                loadingmhandler2.sendMessage(msg);
            } catch (Exception e) {
                Log.i("A017_07", e.getMessage());
                // Exactly one message is always sent, even on failure. The receiving handler must
                // therefore accept a null obj, meaning no adapter was built.
                loadingmhandler2.sendMessage(msg);
            }
        }
    }

    // load 0: result of reading the form, load 1: result of saving it
    Handler loadingmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Both beans are dereferenced whatever the value of load, so both must be non-null
                // before any message arrives. A null bean throws into the catch below, and the
                // dialog is then left open. A null state code counts as non-empty here, because
                // "".equals(null) is false, so it also dismisses the dialog.
                if(!"".equals(Readbean.getStateCode()) || !"".equals(Pbean.getStateCode()) || LodingClose == 0) {
                    mDialog.dismiss();
                }
                // Any load other than 0 or 1 does nothing beyond the dismissal above.
                switch (load) {
                    case 0:
                        // Only the exact string "0" counts as success. Any other code, including
                        // null, shows the server's state message instead.
                        if ("0".equals(Readbean.getStateCode())) {
                            value(0);
                        }
                        else
                            ToastUtil3.showToast(A612.this,Readbean.getStateMsg());
                        break;
                    case 1:
                        if ("0".equals(Pbean.getStateCode())) {
                            // On a successful save the state message is still shown before
                            // leaving, so the user sees it on the way out.
                            ToastUtil3.showToast(A612.this, Pbean.getStateMsg());
                            Intent intent = new Intent();
                            // 指定帰り先
                            intent.setClass(A612.this, A101.class);
                            // If A101 is already in the back stack, the activities above it, this
                            // one included, are finished instead of a new A101 being stacked on
                            // top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        else
                            ToastUtil3.showToast(A612.this, Pbean.getStateMsg());
                        break;
                }
            } catch(Exception e){
                Log.i("-----------", e.getMessage());
            }
        }
    };

    /**
     * Answer values for the form, one per question, named to match the view fields below. Choice
     * questions hold the index of the picked option, and the five EditText questions hold free
     * text.
     */
    private String oWeight,oCollar,oSnore,oNightcnt,oHeartburn,oWine,oSmoke
            ,oInsomnia,oSleepafterlunch,oSleepiness,oDepressed,oApoplexy,oBleed,oTumour
            ,oEye,oDiabetes,oBreath,oHoldup,oHeadache,oPressure,oRhythm,oMemory,oBreathstop
            ,oLaborious,oCopd,oBreathstopby30, oTightness,oCough,oNose,oFatigue,oBlood,oDry
            ,oAsleeptime,oSleepincar,oNightmare,oHiccup,oDosage,oMasksize,oMasksoft
            ,oDiscomfort,oDayother,oNightother,oSleepwhenafternoon,oSleepwhenread
            ,oSleepwhentalk,oSleepwhenpublicplace,oSleepwhenbusytraffic,oSleepwhenwatchtv,oSleepwalking;

    String Status,name,sex,age,tel;

    /**
     * Free-text answers come from EditText fields: Weight, Collar, Discomfort, Dayother and
     * Nightother. Every other answer is a single choice.
     */
    private EditText EdoWeight;
    private EditText EdoCollar;
    /**
     * Each option is a clickable layout (Lyt) paired with a marker image (Im) that has the same
     * question name and index suffix. Adding an option to a question needs both fields. Questions
     * have two, three or four options, and Breathstopby30 has six.
     */
    private View LytoSnoreZero;
    private View LytoSnoreOne;
    private View LytoSnoreTwo;
    private View LytoSnoreThree;
    private ImageView ImoSnoreThree;
    private ImageView ImoSnoreTwo;
    private ImageView ImoSnoreOne;
    private ImageView ImoSnoreZero;
    private View LytoNightcntZero;
    private View LytoNightcntOne;
    private View LytoNightcntTwo;
    private View LytoNightcntThree;
    private ImageView ImoNightcntZero;
    private ImageView ImoNightcntOne;
    private ImageView ImoNightcntTwo;
    private ImageView ImoNightcntThree;
    private View LytoHeartburnZero;
    private View LytoHeartburnOne;
    private View LytoHeartburnTwo;
    private View LytoHeartburnThree;
    private ImageView ImoHeartburnThree;
    private ImageView ImoHeartburnTwo;
    private ImageView ImoHeartburnOne;
    private ImageView ImoHeartburnZero;
    private View LytoWineZero;
    private View LytoWineOne;
    private View LytoWineTwo;
    private View LytoWineThree;
    private ImageView ImoWineThree;
    private ImageView ImoWineTwo;
    private ImageView ImoWineOne;
    private ImageView ImoWineZero;
    private View LytoSmokeZero;
    private View LytoSmokeOne;
    private View LytoSmokeTwo;
    private View LytoSmokeThree;
    private ImageView ImoSmokeThree;
    private ImageView ImoSmokeTwo;
    private ImageView ImoSmokeOne;
    private ImageView ImoSmokeZero;
    private View LytoInsomniaZero;
    private View LytoInsomniaOne;
    private View LytoInsomniaTwo;
    private View LytoInsomniaThree;
    private ImageView ImoInsomniaThree;
    private ImageView ImoInsomniaTwo;
    private ImageView ImoInsomniaOne;
    private ImageView ImoInsomniaZero;
    private View LytoSleepafterlunchZero;
    private View LytoSleepafterlunchOne;
    private View LytoSleepafterlunchTwo;
    private View LytoSleepafterlunchThree;
    private ImageView ImoSleepafterlunchThree;
    private ImageView ImoSleepafterlunchTwo;
    private ImageView ImoSleepafterlunchOne;
    private ImageView ImoSleepafterlunchZero;
    private View LytoSleepinessZero;
    private View LytoSleepinessOne;
    private View LytoSleepinessTwo;
    private View LytoSleepinessThree;
    private ImageView ImoSleepinessThree;
    private ImageView ImoSleepinessTwo;
    private ImageView ImoSleepinessOne;
    private ImageView ImoSleepinessZero;
    private View LytoDepressedZero;
    private View LytoDepressedOne;
    private View LytoDepressedTwo;
    private View LytoDepressedThree;
    private ImageView ImoDepressedThree;
    private ImageView ImoDepressedTwo;
    private ImageView ImoDepressedOne;
    private ImageView ImoDepressedZero;
    /**
     * Apoplexy, Tumour, Blood, Dosage, Masksize and Bleed-style questions have fewer options than
     * the four-option ones. Any code that walks the suffixes must stop at the last one declared
     * for that question.
     */
    private View LytoApoplexyZero;
    private View LytoApoplexyOne;
    private ImageView ImoApoplexyOne;
    private ImageView ImoApoplexyZero;
    private View LytoBleedZero;
    private View LytoBleedOne;
    private View LytoBleedTwo;
    private ImageView ImoBleedTwo;
    private ImageView ImoBleedOne;
    private ImageView ImoBleedZero;
    private View LytoTumourZero;
    private View LytoTumourOne;
    private ImageView ImoTumourOne;
    private ImageView ImoTumourZero;
    private View LytoEyeZero;
    private View LytoEyeOne;
    private View LytoEyeTwo;
    private ImageView ImoEyeTwo;
    private ImageView ImoEyeOne;
    private ImageView ImoEyeZero;
    private View LytoDiabetesZero;
    private View LytoDiabetesOne;
    private View LytoDiabetesTwo;
    private ImageView ImoDiabetesTwo;
    private ImageView ImoDiabetesOne;
    private ImageView ImoDiabetesZero;
    private View LytoBreathZero;
    private View LytoBreathOne;
    private View LytoBreathTwo;
    private ImageView ImoBreathTwo;
    private ImageView ImoBreathOne;
    private ImageView ImoBreathZero;
    private View LytoHoldupZero;
    private View LytoHoldupOne;
    private View LytoHoldupTwo;
    private View LytoHoldupThree;
    private ImageView ImoHoldupThree;
    private ImageView ImoHoldupTwo;
    private ImageView ImoHoldupOne;
    private ImageView ImoHoldupZero;
    private View LytoHeadacheZero;
    private View LytoHeadacheOne;
    private View LytoHeadacheTwo;
    private View LytoHeadacheThree;
    private ImageView ImoHeadacheThree;
    private ImageView ImoHeadacheTwo;
    private ImageView ImoHeadacheOne;
    private ImageView ImoHeadacheZero;
    private View LytoPressureZero;
    private View LytoPressureOne;
    private View LytoPressureTwo;
    private ImageView ImoPressureTwo;
    private ImageView ImoPressureOne;
    private ImageView ImoPressureZero;
    private View LytoRhythmZero;
    private View LytoRhythmOne;
    private View LytoRhythmTwo;
    private ImageView ImoRhythmTwo;
    private ImageView ImoRhythmOne;
    private ImageView ImoRhythmZero;
    private View LytoMemoryZero;
    private View LytoMemoryOne;
    private View LytoMemoryTwo;
    private View LytoMemoryThree;
    private ImageView ImoMemoryThree;
    private ImageView ImoMemoryTwo;
    private ImageView ImoMemoryOne;
    private ImageView ImoMemoryZero;
    private View LytoBreathstopZero;
    private View LytoBreathstopOne;
    private View LytoBreathstopTwo;
    private ImageView ImoBreathstopTwo;
    private ImageView ImoBreathstopOne;
    private ImageView ImoBreathstopZero;
    private View LytoLaboriousZero;
    private View LytoLaboriousOne;
    private View LytoLaboriousTwo;
    private ImageView ImoLaboriousTwo;
    private ImageView ImoLaboriousOne;
    private ImageView ImoLaboriousZero;
    private View LytoCopdZero;
    private View LytoCopdOne;
    private View LytoCopdTwo;
    private ImageView ImoCopdTwo;
    private ImageView ImoCopdOne;
    private ImageView ImoCopdZero;
    /**
     * This question runs from Zero through Five, six options in all, the widest group on the form.
     */
    private View LytoBreathstopby30Zero;
    private View LytoBreathstopby30One;
    private View LytoBreathstopby30Two;
    private View LytoBreathstopby30Three;
    private View LytoBreathstopby30Four;
    private View LytoBreathstopby30Five;
    private ImageView ImoBreathstopby30Five;
    private ImageView ImoBreathstopby30Four;
    private ImageView ImoBreathstopby30Three;
    private ImageView ImoBreathstopby30Two;
    private ImageView ImoBreathstopby30One;
    private ImageView ImoBreathstopby30Zero;
    private View LytoTightnessZero;
    private View LytoTightnessOne;
    private View LytoTightnessTwo;
    private ImageView ImoTightnessTwo;
    private ImageView ImoTightnessOne;
    private ImageView ImoTightnessZero;
    private View LytoCoughZero;
    private View LytoCoughOne;
    private View LytoCoughTwo;
    private View LytoCoughThree;
    private ImageView ImoCoughThree;
    private ImageView ImoCoughTwo;
    private ImageView ImoCoughOne;
    private ImageView ImoCoughZero;
    private View LytoNoseZero;
    private View LytoNoseOne;
    private View LytoNoseTwo;
    private ImageView ImoNoseTwo;
    private ImageView ImoNoseOne;
    private ImageView ImoNoseZero;
    private View LytoFatigueZero;
    private View LytoFatigueOne;
    private View LytoFatigueTwo;
    private View LytoFatigueThree;
    private ImageView ImoFatigueThree;
    private ImageView ImoFatigueTwo;
    private ImageView ImoFatigueOne;
    private ImageView ImoFatigueZero;
    private View LytoDryZero;
    private View LytoDryOne;
    private View LytoDryTwo;
    private View LytoDryThree;
    private ImageView ImoDryThree;
    private ImageView ImoDryTwo;
    private ImageView ImoDryOne;
    private ImageView ImoDryZero;
    private View LytoBloodZero;
    private View LytoBloodOne;
    private ImageView ImoBloodOne;
    private ImageView ImoBloodZero;
    private View LytoAsleeptimeZero;
    private View LytoAsleeptimeOne;
    private View LytoAsleeptimeTwo;
    private ImageView ImoAsleeptimeTwo;
    private ImageView ImoAsleeptimeOne;
    private ImageView ImoAsleeptimeZero;
    private View LytoSleepincarZero;
    private View LytoSleepincarOne;
    private View LytoSleepincarTwo;
    private View LytoSleepincarThree;
    private ImageView ImoSleepincarThree;
    private ImageView ImoSleepincarTwo;
    private ImageView ImoSleepincarOne;
    private ImageView ImoSleepincarZero;
    private View LytoNightmareZero;
    private View LytoNightmareOne;
    private View LytoNightmareTwo;
    private View LytoNightmareThree;
    private ImageView ImoNightmareThree;
    private ImageView ImoNightmareTwo;
    private ImageView ImoNightmareOne;
    private ImageView ImoNightmareZero;
    private View LytoHiccupZero;
    private View LytoHiccupOne;
    private View LytoHiccupTwo;
    private ImageView ImoHiccupTwo;
    private ImageView ImoHiccupOne;
    private ImageView ImoHiccupZero;
    private View LytoDosageZero;
    private View LytoDosageOne;
    private ImageView ImoDosageOne;
    private ImageView ImoDosageZero;
    private View LytoMasksizeZero;
    private View LytoMasksizeOne;
    private ImageView ImoMasksizeOne;
    private ImageView ImoMasksizeZero;
    private View LytoMasksoftZero;
    private View LytoMasksoftOne;
    private View LytoMasksoftTwo;
    private ImageView ImoMasksoftTwo;
    private ImageView ImoMasksoftOne;
    private ImageView ImoMasksoftZero;
    /**
     * These three free-text fields sit between the mask and the Sleepwhen questions. Their values
     * go to oDiscomfort, oDayother and oNightother, not to an option index.
     */
    private EditText EdoDiscomfort;
    private EditText EdoDayother;
    private EditText EdoNightother;
    private View LytoSleepwhenafternoonZero;
    private View LytoSleepwhenafternoonOne;
    private View LytoSleepwhenafternoonTwo;
    private View LytoSleepwhenafternoonThree;
    private ImageView ImoSleepwhenafternoonThree;
    private ImageView ImoSleepwhenafternoonTwo;
    private ImageView ImoSleepwhenafternoonOne;
    private ImageView ImoSleepwhenafternoonZero;
    private View LytoSleepwhenreadZero;
    private View LytoSleepwhenreadOne;
    private View LytoSleepwhenreadTwo;
    private View LytoSleepwhenreadThree;
    private ImageView ImoSleepwhenreadThree;
    private ImageView ImoSleepwhenreadTwo;
    private ImageView ImoSleepwhenreadOne;
    private ImageView ImoSleepwhenreadZero;
    private View LytoSleepwhentalkZero;
    private View LytoSleepwhentalkOne;
    private View LytoSleepwhentalkTwo;
    private View LytoSleepwhentalkThree;
    private ImageView ImoSleepwhentalkThree;
    private ImageView ImoSleepwhentalkTwo;
    private ImageView ImoSleepwhentalkOne;
    private ImageView ImoSleepwhentalkZero;
    private View LytoSleepwhenpublicplaceZero;
    private View LytoSleepwhenpublicplaceOne;
    private View LytoSleepwhenpublicplaceTwo;
    private View LytoSleepwhenpublicplaceThree;
    private ImageView ImoSleepwhenpublicplaceThree;
    private ImageView ImoSleepwhenpublicplaceTwo;
    private ImageView ImoSleepwhenpublicplaceOne;
    private ImageView ImoSleepwhenpublicplaceZero;
    private View LytoSleepwhenbusytrafficZero;
    private View LytoSleepwhenbusytrafficOne;
    private View LytoSleepwhenbusytrafficTwo;
    private View LytoSleepwhenbusytrafficThree;
    private ImageView ImoSleepwhenbusytrafficThree;
    private ImageView ImoSleepwhenbusytrafficTwo;
    private ImageView ImoSleepwhenbusytrafficOne;
    private ImageView ImoSleepwhenbusytrafficZero;
    private View LytoSleepwhenwatchtvZero;
    private View LytoSleepwhenwatchtvOne;
    private View LytoSleepwhenwatchtvTwo;
    private View LytoSleepwhenwatchtvThree;
    private ImageView ImoSleepwhenwatchtvThree;
    private ImageView ImoSleepwhenwatchtvTwo;
    private ImageView ImoSleepwhenwatchtvOne;
    private ImageView ImoSleepwhenwatchtvZero;
    private View LytoSleepwalkingZero;
    private View LytoSleepwalkingOne;
    private View LytoSleepwalkingTwo;
    private View LytoSleepwalkingThree;
    private ImageView ImoSleepwalkingThree;
    private ImageView ImoSleepwalkingTwo;
    private ImageView ImoSleepwalkingOne;
    private ImageView ImoSleepwalkingZero;


}
