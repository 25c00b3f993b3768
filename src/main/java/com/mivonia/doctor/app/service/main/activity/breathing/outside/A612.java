/*
 * Runs a follow-up questionnaire screen made of free-text boxes and many single-choice groups.
 * onCreate takes the patient id from the intent and the user and phone ids from shared
 * preferences, binds the views and starts a background read. The main-thread handler then copies
 * the saved record into the views through value(0). Tapping an option row stores one answer code,
 * moves the confirm icon, re-scores the eight sleepiness items where they apply and enables the
 * complete button; text watchers do the same for the text boxes through juade. The complete button
 * calls loading(1), whose worker builds reqInfo with value(1) and sends it, after which the
 * handler returns to A101 or shows the server message. The worker threads pass nothing in the
 * message itself: they leave results in Readbean, Pbean or the adapter, and the handler reads the
 * shared load field to decide what the message means.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.content.Context;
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
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Toast;
import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.util.DialogFactory;
import java.util.ArrayList;
import java.util.List;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsBean;
import com.mivonia.doctor.app.service.base.entity.outside.A125DoctorsEntity;
import com.mivonia.doctor.app.service.base.wsdl.outside.A125DoctorsWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A612PreservationWsdl;
import com.mivonia.doctor.app.service.base.wsdl.outside.A612ReadWsdl;

/**
 * Screen holding a long form. Each choice question is a row of option views paired with marker
 * images, and the answers are kept as strings in the o-prefixed fields. Readbean carries the
 * result of reading the form and Pbean the result of saving it.
 *
 * This is the screen whose title onCreate sets. Each question is a row of tappable layouts with
 * ids lyt_o<Row>_<index>. Each option shows an icon Imo<Row><Index>. One string field per row,
 * o<Row>, holds the chosen index. The screen also lets the user pick a doctor from a dialog list
 * and submits through loading(1).
 *
 * Questionnaire screen whose answers live in string fields. value(0) copies a saved record into
 * the views and value(1) copies the fields and text boxes into reqInfo. Each choice answer is a
 * digit code, and the view whose suffix matches it (Zero for "0", One for "1", and so on) gets the
 * ic_confirm background.
 *
 * Activity holding one long form: a few free-text EditTexts and many single-choice groups. Each
 * choice is a clickable row view (lyt_o...) paired with an ImageView (im_o...) that share a group
 * name and a number-word suffix, e.g. lyt_oPressure_two with im_oPressure_two.
 *
 * 呼吸科症状表单
 */
public class A612 extends CommonActivity {


    /**
     * Shows the text built by calculation(). It is made visible there only once at least one of
     * the eight summed answers is non-empty; before that it keeps whatever visibility the layout
     * gives it.
     */
    private TextView Tvcalculation;
    /**
     * The submit button. open() enables it with its active background and colse() disables it with
     * the grey one, and its click runs loading(1). juade and the option rows decide which of the
     * two applies.
     */
    private TextView Tvcomplete;

    /**
     * Comes from the "patient_id" intent extra in onCreate and is passed unchanged to both the
     * read request and the save request.
     */
    private String patientId;
    /**
     * Selects both which request LoadingThread performs and how loadingmhandler reads the result.
     * loading(int) sets it before starting the thread, and the handler reads it again only when
     * the message arrives, so whichever loading(int) call came last decides how a finished request
     * is handled.
     */
    private int load;
    /**
     * Written on the worker thread by a load 0 request and read on the main thread by the handler
     * and by value(0). It stays at its previous value, null at first, when the read call throws.
     */
    private A612ReadBean Readbean;
    /**
     * Written on the worker thread by a load 1 request, after value(1) has filled reqInfo, and
     * checked by the handler for the state code and message to show.
     */
    private A612PreservationBean Pbean;
    /**
     * Each loading(int) call creates and starts a new thread here, so the field only refers to the
     * most recent one.
     */
    public LoadingThread threadLoad;

    /**
     * Shows the chosen doctor's name. value(0) fills it from the saved record, a pick in the
     * doctor dialog overwrites it, and clicking it opens that dialog.
     */
    private TextView TvdoctorId;
    /**
     * mdoctorId is the value value(1) sends as "mdoctorId". value(0) sets both fields from the
     * saved record, while a pick in the dialog updates only mdoctorId and the label, leaving
     * mdoctorName as read.
     */
    private String mdoctorId, mdoctorName;

    /**
     * Reassigned to the dialog's list each time the doctor picker opens, before loading() starts
     * LoadingThread2, so loadingmhandler2 sets its adapter on the list of the dialog currently on
     * screen.
     */
    ListView listView;

    /**
     * Read from the "TEL_NUMBER" preference in onCreate, with "" when the key is missing, and sent
     * with the read, save and doctor list requests.
     */
    private String user_id;
    /**
     * Record id taken from the saved record by value(0) and sent back as "id" by value(1). If the
     * read did not succeed it is still null, and the save then carries a null "id".
     */
    private String id;
    /**
     * Read from the "phoneid" preference in onCreate and sent alongside user_id in every request.
     */
    private String phoneId;
    /**
     * Started by loading(); each opening of the doctor picker creates a new thread here.
     */
    public LoadingThread2 threadLoad2;
    /**
     * The save request body. value(1) clears and refills it on every save, so a key put by an
     * earlier attempt, such as an oCollar that is now blank, does not carry over into the next
     * request.
     */
    private Map<String, String> reqInfo = new HashMap<>();

    // Builds the doctor list adapter in the background and hands it to loadingmhandler2
    public class LoadingThread2 extends Thread {
        /**
         * Runs on the new thread, so the network call inside createTestData stays off the main
         * thread. Only the finished adapter crosses back, in msg.obj.
         */
        @Override
        public void run() {
            // A fresh Message is created for each run. On failure its obj stays null, and the
            // handler still receives it.
            Message msg = new Message();
            try {
                // createTestData blocks on the doctor list request, and the adapter is built from
                // the returned list before the message is sent.
                msg.obj = new A310_DoctorAdapter(A612.this, createTestData());
                loadingmhandler2.sendMessage(msg);
            } catch (Exception e) {
                // If building the list or adapter throws, the same message goes out with a null
                // obj. loadingmhandler2 then still dismisses the loading dialog and sets a null
                // adapter, which leaves the picker list empty.
                Log.i("A017_07", String.valueOf(e.getMessage()));
                loadingmhandler2.sendMessage(msg);
            }
        }
    }

    // load 0: result of reading the form, load 1: result of saving it
    Handler loadingmhandler = new Handler() {
        // Created in a field initializer while the activity is constructed on the main thread, so
        // messages from LoadingThread are handled on the main looper. That is where views may be
        // touched.
        @Override
        public void handleMessage(Message msg) {
            try {
                // A null bean is skipped in this check, so a failed request still dismisses the
                // dialog through LodingClose. A null bean read in the switch throws into the catch
                // below, which closes the dialog and shows a notice. A null state code counts as
                // non-empty here, because "".equals(null) is false, so it also dismisses the dialog.
                if((Readbean != null && !"".equals(Readbean.getStateCode())) || (Pbean != null && !"".equals(Pbean.getStateCode())) || LodingClose == 0) {
                    mDialog.dismiss();
                }
                // load is read now, when the message arrives, not when the request started. The
                // message carries no what or obj; the result sits in Readbean or Pbean.
                switch (load) {
                    case 0:
                        // A state code of "0" counts as success. value(0) then copies the saved
                        // answers into the icons, text boxes and doctor label. Any other code
                        // shows the server's message and leaves the form as the layout drew it.
                        if ("0".equals(Readbean.getStateCode())) {
                            value(0);
                        }
                        else
                            ToastUtil3.showToast(A612.this,Readbean.getStateMsg());
                        break;
                    case 1:
                        // Same "0" success rule for the save. On any other code the activity stays
                        // open with the form unchanged, so the user can press complete again.
                        if ("0".equals(Pbean.getStateCode())) {
                            // The server message is shown on success as well as on failure, before
                            // navigating away.
                            ToastUtil3.showToast(A612.this, Pbean.getStateMsg());
                            // With FLAG_ACTIVITY_CLEAR_TOP, if an A101 instance is already in the
                            // task, the activities above it, this one included, are finished and
                            // that A101 is brought to the front. Otherwise a new A101 is started
                            // on top.
                            Intent intent = new Intent();
                            // 指定帰り先
                            intent.setClass(A612.this, A101.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        else
                            ToastUtil3.showToast(A612.this, Pbean.getStateMsg());
                        break;
                }
            } catch(Exception e){
                // Reached for example when the bean for the current load is null because its
                // request threw. The dialog is dismissed here as well, so it does not stay up
                // after a failure.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Any failure in handling the result is reported with the generic network message,
                // not the server's state message.
                ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                Log.i("-----------", String.valueOf(e.getMessage()));
            }
        }
    };

    /**
     * Answer state shared by the click handlers, value(0), value(1), calculation() and juade().
     * Choice fields hold a digit code: "0" to "3" for most groups, "0" to "2" or "0" and "1" for
     * smaller ones, and "0" to "5" for oBreathstopby30. They are null until answered or loaded.
     * oWeight, oCollar, oDiscomfort, oDayother and oNightother hold the trimmed text of their
     * boxes.
     */
    private String oWeight,oCollar,oSnore,oNightcnt,oHeartburn,oWine,oSmoke
            ,oInsomnia,oSleepafterlunch,oSleepiness,oDepressed,oApoplexy,oBleed,oTumour
            ,oEye,oDiabetes,oBreath,oHoldup,oHeadache,oPressure,oRhythm,oMemory,oBreathstop
            ,oLaborious,oCopd,oBreathstopby30, oTightness,oCough,oNose,oFatigue,oBlood,oDry
            ,oAsleeptime,oSleepincar,oNightmare,oHiccup,oDosage,oMasksize,oMasksoft
            ,oDiscomfort,oDayother,oNightother,oSleepwhenafternoon,oSleepwhenread
            ,oSleepwhentalk,oSleepwhenpublicplace,oSleepwhenbusytraffic,oSleepwhenwatchtv,oSleepwalking;

    /**
     * Filled from the "Status", "name", "sex", "age" and "tel" intent extras in onCreate.
     */
    String Status,name,sex,age,tel;

    /**
     * Weight and neck-size boxes. setPricePoints is applied to both in inView, and their values
     * are sent only when non-empty.
     */
    private EditText EdoWeight;
    private EditText EdoCollar;
    /**
     * Snore group: four rows with ids lyt_oSnore_zero to _three, each paired with the icon of the
     * same suffix. The other choice groups follow the same row and icon naming.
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
     * Apoplexy is one of the two-option groups, codes "0" and "1"; Tumour, Blood, Dosage and
     * Masksize are the others.
     */
    private View LytoApoplexyZero;
    private View LytoApoplexyOne;
    private ImageView ImoApoplexyOne;
    private ImageView ImoApoplexyZero;
    /**
     * Bleed has three options, codes "0" to "2", like Eye, Diabetes, Breath, Pressure, Rhythm,
     * Breathstop, Laborious, Copd, Tightness, Nose, Asleeptime, Hiccup and Masksoft.
     */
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
     * The only group with six options, codes "0" to "5". Its click cases and its value(0) block
     * each handle all six icons.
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
     * Free-text boxes. edit() mirrors their trimmed text into oDiscomfort, oDayother and
     * oNightother on every change, and value(1) reads them again directly before saving.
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

    /**
     * One listener serves every option row plus the complete button and the doctor label,
     * dispatching on the view id. Each option case sets its own icon to ic_confirm and every
     * sibling in the group to ic_cancel, so one icon per group shows as chosen. It then stores the
     * code and calls open().
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A view id with no case falls through the switch and does nothing. A row must be
            // registered in inView and have a case here to take effect.
            switch (view.getId()) {
                // No local check runs before saving. loading(1) shows the loading dialog, and
                // value(1) assembles the request on the worker thread.
                case R.id.tv_complete: {
                    loading(1);
                }
                break;
                // The picker is opened only when isNetworkAvailable reports a connection, because
                // filling it needs the doctor list request.
                case R.id.tv_doctorId: {
                    if (isNetworkAvailable(A612.this)) {
                        try {
                            // Full-screen translucent dialog without a title, laid out from
                            // a017_07_dialog, which supplies the list and the cancel text view.
                            final Dialog dialog = new Dialog(A612.this, android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.a017_07_dialog);
                            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            // Assigned before loading() starts LoadingThread2, so that
                            // loadingmhandler2 later finds this dialog's list in the field.
                            listView = (ListView) dialog.findViewById(R.id.listview);
                            // Shows the loading dialog over the picker and starts the doctor list
                            // fetch. The picker is shown straight after, with an empty list until
                            // the adapter arrives.
                            loading();
                            dialog.show();
                            // The pick is read from the row's own text views, tv_name_dialog and
                            // tv_m_doctor_id_dialog, not from the adapter's data at that position.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    // The network is checked again at pick time. Without it the
                                    // pick is refused with a toast and the dialog stays open.
                                    if (isNetworkAvailable(A612.this)) {
                                        TextView tv_name_dialog = (TextView) view.findViewById(R.id.tv_name_dialog);
                                        String doctor_name = tv_name_dialog.getText().toString();
                                        // The same variable is reused to read the id text view of
                                        // the row.
                                        tv_name_dialog = (TextView) view.findViewById(R.id.tv_m_doctor_id_dialog);
                                        // Only mdoctorId and the label change; mdoctorName keeps
                                        // the value value(0) read. The pick does not call open()
                                        // or juade.
                                        mdoctorId = tv_name_dialog.getText().toString();
                                        TvdoctorId.setText(doctor_name);
                                        dialog.dismiss();
                                    } else {
                                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel closes the picker without changing mdoctorId or the
                                    // label.
                                    dialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            // Any exception while building the dialog is only logged, and nothing
                            // is shown to the user.
                            Log.i("责任医生列表", String.valueOf(e.getMessage()));
                        }
                    } else {
                        // With no network no dialog is built, and only the toast is shown.
                        ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
                    }
                }
                break;
                // First of the eight groups whose codes calculation() adds up; oSleepwhenread is
                // the first entry of its list. The code is stored before calculation() runs
                // because calculation reads the fields, not the views. Example: choosing "2" here
                // with the other seven unanswered gives a score of 2.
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
                // Second summed item, oSleepwhenwatchtv, with codes "0" to "3". Changing the
                // answer from "3" to "1" lowers the score by 2.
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
                // Third summed item. Like the other seven score groups it calls calculation() and
                // then open(), so the score text updates before the button is enabled.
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
                // Fourth summed item, oSleepincar, codes "0" to "3". Each of the eight contributes
                // at most 3, so the total can reach 24.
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
                // Fifth summed item. Re-tapping the same option stores the same code and
                // recomputes the same score.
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
                // Sixth summed item, oSleepwhentalk.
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
                // Seventh summed item, oSleepafterlunch. Its position in calculation's list does
                // not affect the sum.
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
                // Eighth and last summed item, oSleepwhenbusytraffic, codes "0" to "3".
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
                // From here on the groups are not part of the score: they store the code and call
                // open() without calculation(). oPressure has three options, "0" to "2".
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
                // Two-option group, codes "0" and "1"; there is no third icon to reset.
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
                // Three-option group, codes "0" to "2". It is stored only here and sent by
                // value(1).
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
                // Two-option group, codes "0" and "1".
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
                // Three-option group, codes "0" to "2".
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
                // Two-option group, codes "0" and "1".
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
                // Three-option group, codes "0" to "2".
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
                // Two-option group, codes "0" and "1".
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
                // Four-option group, codes "0" to "3". It is not summed into the score despite
                // having the same range as the eight summed items.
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
                // Four-option group, codes "0" to "3".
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
                // Two-option group, codes "0" and "1".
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
                // Three-option group, codes "0" to "2". value(1) sends it as "oMasksoft" right
                // after oMasksize.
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
                // Three-option group, codes "0" to "2".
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
                // Three-option group, codes "0" to "2".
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
                // Three-option group, codes "0" to "2".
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
                // Three-option group, codes "0" to "2".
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
                // Three-option group, codes "0" to "2".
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
                // Three-option group, codes "0" to "2".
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
                // Three-option group, codes "0" to "2".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group stored in oSleepiness. It is not one of the eight items
                // calculation() sums, so changing it leaves the score text as it was.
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Three-option group, codes "0" to "2".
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

                // Four-option group, codes "0" to "3".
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
                // Three-option group, codes "0" to "2". It is separate from the six-option
                // oBreathstopby30 group below.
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
                // Six-option group, codes "0" to "5". Every case resets all six icons, since with
                // more options a missed reset would leave two icons marked.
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3".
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
                // Four-option group, codes "0" to "3", the last of the option cases.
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

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inView runs, because every findViewById there looks up
        // views in this content.
        setContentView(R.layout.a612);
        TextView textView = (TextView) findViewById(R.id.tv_title_text);
        // Sets the title text of the screen header.
        textView.setText("OSA随访病情评估");
        getIntent().getStringExtra("completeTimesText");
        Status = getIntent().getStringExtra("Status");
        // The patient id for both requests. A missing extra leaves it null, and it is sent that
        // way.
        patientId = getIntent().getStringExtra("patient_id");
        name = getIntent().getStringExtra("name");
        age = getIntent().getStringExtra("age");
        sex = getIntent().getStringExtra("sex");
        tel = getIntent().getStringExtra("tel");
        /*设置登陆的用户ID*/
        SharedPreferences pref = getSharedPreferences("userInfo", Context.MODE_APPEND);
        // Both preferences default to "", so a missing login still yields non-null ids.
        String userId = pref.getString("TEL_NUMBER", "");
        String myphoneid = pref.getString("phoneid", "");
        user_id = userId;
        phoneId = myphoneid;
        // inView binds all views, registers the listener and starts loading(0) as its last step.
        inView();
        // edit() needs the EditText fields bound by inView, so it comes after. The read result is
        // handled on the main looper only after onCreate returns, so the watchers are in place
        // before value(0) sets any text.
        edit();
    }
    public void loading(int Load) {
        // Set before the thread starts. Thread.start makes this write visible to the new thread,
        // which branches on load at once.
        load = Load;
        // A new dialog is created and shown for each call, replacing the reference in mDialog. The
        // handler dismisses whichever dialog mDialog holds when the result arrives.
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        // Each call starts its own thread. Two quick calls run two requests that share load,
        // Readbean and Pbean.
        threadLoad = new LoadingThread();
        threadLoad.start();
    }
    @SuppressLint("HandlerLeak")
    Handler loadingmhandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The loading dialog is dismissed whether or not the message carries a result.
                // Anything thrown by dismiss()
                // is swallowed, so the adapter below is still set.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
            }
            // The cast accepts a null obj, which happens when LoadingThread2 failed; setAdapter
            // then clears the list.
            ListAdapter adapter = (ListAdapter) msg.obj;
            // listView is the list of the most recently opened picker, assigned just before the
            // fetch started.
            listView.setAdapter(adapter);
        }
    };

    /**
     * Both cases work through the same o-fields. Case 0 runs on the main thread from the read
     * handler and fills the views. Case 1 runs on LoadingThread just before the save request and
     * fills reqInfo.
     */
    private void value(int load){   //load==0,回显；load==1,赋值
        switch (load){
            case 0:
                try{
                    // getRsqInfo() is called again for every field. If it returns null, the first
                    // call throws and the catch below ends the copy before any view changes.
                    id = Readbean.getRsqInfo().getId();
                    oCollar = Readbean.getRsqInfo().getoCollar();               //颈围
                    // The neck size is written into its box only when non-empty. setText fires the
                    // box's watcher, which stores the trimmed text back into oCollar and runs
                    // juade.
                    if(!("".equals(oCollar)) && oCollar != null){
                        EdoCollar.setText(oCollar);
                    }
                    oWeight = Readbean.getRsqInfo().getoWeight();               //体重
                    if(!("".equals(oWeight)) && oWeight != null){
                        EdoWeight.setText(oWeight);
                    }
                    // Each choice block marks only the icon whose code matches and resets no other
                    // icon. An unmatched code such as null, "" or "4" leaves the whole group as
                    // the layout drew it, and the field then keeps that unmatched value.
                    oSleepwhenread = Readbean.getRsqInfo().getoSleepwhenread();   //看书时
                    if("0".equals(oSleepwhenread)){
                        ImoSleepwhenreadZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhenread)){
                        ImoSleepwhenreadOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhenread)){
                        ImoSleepwhenreadTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhenread)){
                        ImoSleepwhenreadThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Same matching rule for the second summed item. The score is computed once at
                    // the end, not after each block.
                    oSleepwhenwatchtv = Readbean.getRsqInfo().getoSleepwhenwatchtv();  //看电视时
                    if("0".equals(oSleepwhenwatchtv)){
                        ImoSleepwhenwatchtvZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhenwatchtv)){
                        ImoSleepwhenwatchtvOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhenwatchtv)){
                        ImoSleepwhenwatchtvTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhenwatchtv)){
                        ImoSleepwhenwatchtvThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepwhenpublicplace = Readbean.getRsqInfo().getoSleepwhenpublicplace();  //公共场合时
                    if("0".equals(oSleepwhenpublicplace)){
                        ImoSleepwhenpublicplaceZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhenpublicplace)){
                        ImoSleepwhenpublicplaceOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhenpublicplace)){
                        ImoSleepwhenpublicplaceTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhenpublicplace)){
                        ImoSleepwhenpublicplaceThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // A saved code outside "0" to "3" is kept in the field without marking an
                    // icon. calculation() still parses it at the end, and a non-numeric one makes
                    // Integer.valueOf throw into this method's catch.
                    oSleepincar = Readbean.getRsqInfo().getoSleepincar();    //坐在车里，停车10分钟以上
                    if("0".equals(oSleepincar)){
                        ImoSleepincarZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepincar)){
                        ImoSleepincarOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepincar)){
                        ImoSleepincarTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepincar)){
                        ImoSleepincarThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepwhenafternoon = Readbean.getRsqInfo().getoSleepwhenafternoon(); //午后静坐时
                    if("0".equals(oSleepwhenafternoon)){
                        ImoSleepwhenafternoonZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhenafternoon)){
                        ImoSleepwhenafternoonOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhenafternoon)){
                        ImoSleepwhenafternoonTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhenafternoon)){
                        ImoSleepwhenafternoonThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepwhentalk = Readbean.getRsqInfo().getoSleepwhentalk();        //坐着和人讲话时
                    if("0".equals(oSleepwhentalk)){
                        ImoSleepwhentalkZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhentalk)){
                        ImoSleepwhentalkOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhentalk)){
                        ImoSleepwhentalkTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhentalk)){
                        ImoSleepwhentalkThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepafterlunch = Readbean.getRsqInfo().getoSleepafterlunch();   //午餐安静地坐着时
                    if("0".equals(oSleepafterlunch)){
                        ImoSleepafterlunchZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepafterlunch)){
                        ImoSleepafterlunchOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepafterlunch)){
                        ImoSleepafterlunchTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepafterlunch)){
                        ImoSleepafterlunchThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepwhenbusytraffic = Readbean.getRsqInfo().getoSleepwhenbusytraffic();   //交通拥挤时
                    if("0".equals(oSleepwhenbusytraffic)){
                        ImoSleepwhenbusytrafficZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhenbusytraffic)){
                        ImoSleepwhenbusytrafficOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhenbusytraffic)){
                        ImoSleepwhenbusytrafficTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhenbusytraffic)){
                        ImoSleepwhenbusytrafficThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Three-option block, so only "0" to "2" mark an icon.
                    oPressure = Readbean.getRsqInfo().getoPressure();      //高血压
                    if("0".equals(oPressure)){
                        ImoPressureZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oPressure)){
                        ImoPressureOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oPressure)){
                        ImoPressureTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Two-option block; only "0" and "1" mark an icon.
                    oBlood = Readbean.getRsqInfo().getoBlood();               //心脏病
                    if("0".equals(oBlood)){
                        ImoBloodZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oBlood)){
                        ImoBloodOne.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oDiabetes = Readbean.getRsqInfo().getoDiabetes();     //糖尿病
                    if("0".equals(oDiabetes)){
                        ImoDiabetesZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oDiabetes)){
                        ImoDiabetesOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oDiabetes)){
                        ImoDiabetesTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oApoplexy = Readbean.getRsqInfo().getoApoplexy();   //脑卒中/脑血管意外
                    if("0".equals(oApoplexy)){
                        ImoApoplexyZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oApoplexy)){
                        ImoApoplexyOne.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oRhythm = Readbean.getRsqInfo().getoRhythm();       //心律不齐
                    if("0".equals(oRhythm)){
                        ImoRhythmZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oRhythm)){
                        ImoRhythmOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oRhythm)){
                        ImoRhythmTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oTumour = Readbean.getRsqInfo().getoTumour();       //肿瘤
                    if("0".equals(oTumour)){
                        ImoTumourZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oTumour)){
                        ImoTumourOne.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oCopd = Readbean.getRsqInfo().getoCopd();           //Copd
                    if("0".equals(oCopd)){
                        ImoCopdZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oCopd)){
                        ImoCopdOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oCopd)){
                        ImoCopdTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }
                    // Unlike neck size and weight, the free-text boxes are set without an empty
                    // check, so a blank saved value replaces the box text as well.
                    oDiscomfort = Readbean.getRsqInfo().getoDiscomfort();           //其他不适
                    EdoDiscomfort.setText(oDiscomfort);

                    // Two-option block; only "0" and "1" mark an icon.
                    oDosage = Readbean.getRsqInfo().getoDosage();         //服用药物
                    if("0".equals(oDosage)){
                        ImoDosageZero.setBackgroundResource(R.drawable.ic_confirm);
                    } else if("1".equals(oDosage)){
                        ImoDosageOne.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSmoke = Readbean.getRsqInfo().getoSmoke();            //吸烟
                    if("0".equals(oSmoke)){
                        ImoSmokeZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSmoke)){
                        ImoSmokeOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSmoke)){
                        ImoSmokeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSmoke)){
                        ImoSmokeThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oWine = Readbean.getRsqInfo().getoWine();          //饮酒
                    if("0".equals(oWine)){
                        ImoWineZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oWine)){
                        ImoWineOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oWine)){
                        ImoWineTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oWine)){
                        ImoWineThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oAsleeptime = Readbean.getRsqInfo().getoAsleeptime();       //入睡时间
                    if("0".equals(oAsleeptime)){
                        ImoAsleeptimeZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oAsleeptime)){
                        ImoAsleeptimeOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oAsleeptime)){
                        ImoAsleeptimeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Two-option block; only "0" and "1" mark an icon.
                    oMasksize = Readbean.getRsqInfo().getoMasksize();    //准备更换的面罩种类
                    if("0".equals(oMasksize)){
                        ImoMasksizeZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oMasksize)){
                        ImoMasksizeOne.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Three-option block; only "0" to "2" mark an icon.
                    oMasksoft = Readbean.getRsqInfo().getoMasksoft();
                    if("0".equals(oMasksoft)){
                        ImoMasksoftZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oMasksoft)){
                        ImoMasksoftOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oMasksoft)){
                        ImoMasksoftTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oNose = Readbean.getRsqInfo().getoNose();        //鼻炎
                    if("0".equals(oNose)){
                        ImoNoseZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oNose)){
                        ImoNoseOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oNose)){
                        ImoNoseTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oBleed = Readbean.getRsqInfo().getoBleed();       //流鼻血
                    if("0".equals(oBleed)){
                        ImoBleedZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oBleed)){
                        ImoBleedOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oBleed)){
                        ImoBleedTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oEye = Readbean.getRsqInfo().getoEye();         //干燥性眼病
                    if("0".equals(oEye)){
                        ImoEyeZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oEye)){
                        ImoEyeOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oEye)){
                        ImoEyeTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oTightness = Readbean.getRsqInfo().getoTightness();       //鼻腔/嘴巴不适
                    if("0".equals(oTightness)){
                        ImoTightnessZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oTightness)){
                        ImoTightnessOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oTightness)){
                        ImoTightnessTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oBreath = Readbean.getRsqInfo().getoBreath();      //喉咙发炎
                    if("0".equals(oBreath)){
                        ImoBreathZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oBreath)){
                        ImoBreathOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oBreath)){
                        ImoBreathTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oLaborious = Readbean.getRsqInfo().getoLaborious();        //呼吸费力
                    if("0".equals(oLaborious)){
                        ImoLaboriousZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oLaborious)){
                        ImoLaboriousOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oLaborious)){
                        ImoLaboriousTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oHiccup = Readbean.getRsqInfo().getoHiccup();        //打嗝
                    if("0".equals(oHiccup)){
                        ImoHiccupZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oHiccup)){
                        ImoHiccupOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oHiccup)){
                        ImoHiccupTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oHeadache = Readbean.getRsqInfo().getoHeadache();       //头痛头晕
                    if("0".equals(oHeadache)){
                        ImoHeadacheZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oHeadache)){
                        ImoHeadacheOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oHeadache)){
                        ImoHeadacheTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oHeadache)){
                        ImoHeadacheThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oDry = Readbean.getRsqInfo().getoDry();           //口干
                    if("0".equals(oDry)){
                        ImoDryZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oDry)){
                        ImoDryOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oDry)){
                        ImoDryTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oDry)){
                        ImoDryThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oMemory = Readbean.getRsqInfo().getoMemory();       // 记忆减退
                    if("0".equals(oMemory)){
                        ImoMemoryZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oMemory)){
                        ImoMemoryOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oMemory)){
                        ImoMemoryTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oMemory)){
                        ImoMemoryThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oFatigue = Readbean.getRsqInfo().getoFatigue();        // 疲劳无力感
                    if("0".equals(oFatigue)){
                        ImoFatigueZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oFatigue)){
                        ImoFatigueOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oFatigue)){
                        ImoFatigueTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oFatigue)){
                        ImoFatigueThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepiness= Readbean.getRsqInfo().getoSleepiness();         //嗜睡
                    if("0".equals(oSleepiness)){
                        ImoSleepinessZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepiness)){
                        ImoSleepinessOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepiness)){
                        ImoSleepinessTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepiness)){
                        ImoSleepinessThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oDepressed = Readbean.getRsqInfo().getoDepressed();        //抑郁
                    if("0".equals(oDepressed)){
                        ImoDepressedZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oDepressed)){
                        ImoDepressedOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oDepressed)){
                        ImoDepressedTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oDepressed)){
                        ImoDepressedThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oCough = Readbean.getRsqInfo().getoCough();        //咳嗽
                    if("0".equals(oCough)){
                        ImoCoughZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oCough)){
                        ImoCoughOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oCough)){
                        ImoCoughTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oCough)){
                        ImoCoughThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Set without an empty check. The watcher then mirrors the shown text into
                    // oDayother.
                    oDayother = Readbean.getRsqInfo().getoDayother();
                    EdoDayother.setText(oDayother);                //白天其他不适

                    oSnore = Readbean.getRsqInfo().getoSnore();          //打鼾
                    if("0".equals(oSnore)){
                        ImoSnoreZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSnore)){
                        ImoSnoreOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSnore)){
                        ImoSnoreTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSnore)){
                        ImoSnoreThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oBreathstop= Readbean.getRsqInfo().getoBreathstop();         //呼吸暂停
                    if("0".equals(oBreathstop)){
                        ImoBreathstopZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oBreathstop)){
                        ImoBreathstopOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oBreathstop)){
                        ImoBreathstopTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // The six-option block, so codes "0" to "5" each mark their own icon.
                    oBreathstopby30 = Readbean.getRsqInfo().getoBreathstopby30();        //每小时夜间呼吸暂停
                    if("0".equals(oBreathstopby30)){
                        ImoBreathstopby30Zero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oBreathstopby30)){
                        ImoBreathstopby30One.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oBreathstopby30)){
                        ImoBreathstopby30Two.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oBreathstopby30)){
                        ImoBreathstopby30Three.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("4".equals(oBreathstopby30)){
                        ImoBreathstopby30Four.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("5".equals(oBreathstopby30)){
                        ImoBreathstopby30Five.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oNightcnt = Readbean.getRsqInfo().getoNightcnt();  //尿夜次数
                    if("0".equals(oNightcnt)){
                        ImoNightcntZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oNightcnt)){
                        ImoNightcntOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oNightcnt)){
                        ImoNightcntTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oNightcnt)){
                        ImoNightcntThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oHeartburn = Readbean.getRsqInfo().getoHeartburn();      //烧心/反酸
                    if("0".equals(oHeartburn)){
                        ImoHeartburnZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oHeartburn)){
                        ImoHeartburnOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oHeartburn)){
                        ImoHeartburnTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oHeartburn)){
                        ImoHeartburnThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oInsomnia = Readbean.getRsqInfo().getoInsomnia();          //入睡困难
                    if("0".equals(oInsomnia)){
                        ImoInsomniaZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oInsomnia)){
                        ImoInsomniaOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oInsomnia)){
                        ImoInsomniaTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oInsomnia)){
                        ImoInsomniaThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oHoldup = Readbean.getRsqInfo().getoHoldup();             //憋醒
                    if("0".equals(oHoldup)){
                        ImoHoldupZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oHoldup)){
                        ImoHoldupOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oHoldup)){
                        ImoHoldupTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oHoldup)){
                        ImoHoldupThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oNightmare = Readbean.getRsqInfo().getoNightmare();         //噩梦
                    if("0".equals(oNightmare)){
                        ImoNightmareZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oNightmare)){
                        ImoNightmareOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oNightmare)){
                        ImoNightmareTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oNightmare)){
                        ImoNightmareThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    oSleepwalking = Readbean.getRsqInfo().getoSleepwalking();           //梦游
                    if("0".equals(oSleepwalking)){
                        ImoSleepwalkingZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwalking)){
                        ImoSleepwalkingOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwalking)){
                        ImoSleepwalkingTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwalking)){
                        ImoSleepwalkingThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

                    // Set without an empty check. The watcher mirrors the shown text into
                    // oNightother.
                    oNightother = Readbean.getRsqInfo().getoNightother();
                    EdoNightother.setText(oNightother);               //夜间其他不适

                    // The doctor id is restored so that a save without a new pick still sends
                    // "mdoctorId". The label shows the saved name.
                    mdoctorId = Readbean.getRsqInfo().getMdoctorId();
                    mdoctorName = Readbean.getRsqInfo().getMdoctorName();
                    TvdoctorId.setText(mdoctorName);

                    // The score and the button state are computed once, after every field is
                    // loaded, so they reflect the whole record. Example: summed codes totalling 8
                    // show the second band, and any non-empty field enables the button.
                    calculation();
                    juade();

                }catch (Exception e){
                    // A throw anywhere above stops the copy partway. Fields and views set before
                    // it keep their new values, the later ones keep their old ones, and
                    // calculation() and juade() are skipped.
                    Log.i("value",String.valueOf(e.getMessage()));
                }
                break;
            // Runs on LoadingThread, not the main thread. It reads the text boxes directly, and
            // the toast below is posted to the UI thread.
            case 1:
                // Clearing first means keys left out below, such as an empty oCollar or a missing
                // doctor, are absent instead of holding values from an earlier save.
                reqInfo.clear();
                reqInfo.put("id",id);
                oCollar = EdoCollar.getText().toString().trim();        //颈部围
                // An empty neck size or weight is left out of the request, not sent as "".
                if(oCollar != null && !("".equals(oCollar))){
                    reqInfo.put("oCollar",oCollar);
                }
                oWeight = EdoWeight.getText().toString().trim();
                if(oWeight != null && !("".equals(oWeight))){
                    reqInfo.put("oWeight",oWeight);           //体重（kg）
                }
                // Choice codes are put even when unanswered; HashMap accepts null values, so an
                // unanswered question is present with a null value.
                reqInfo.put("oSleepwhenread",oSleepwhenread);   //看书时
                reqInfo.put("oSleepwhenwatchtv",oSleepwhenwatchtv);//看电视时
                reqInfo.put("oSleepwhenpublicplace",oSleepwhenpublicplace);//公共场合时
                reqInfo.put("oSleepincar",oSleepincar);             //坐在车里，停车10分钟以上时
                reqInfo.put("oSleepwhenafternoon",oSleepwhenafternoon);//午后静坐时
                reqInfo.put("oSleepwhentalk",oSleepwhentalk);        //坐着和人讲话时
                reqInfo.put("oSleepafterlunch",oSleepafterlunch);   //午餐安静地坐着时
                reqInfo.put("oSleepwhenbusytraffic",oSleepwhenbusytraffic);  //在符合汽车行驶或停在交通拥挤的马路上时

                reqInfo.put("oPressure",oPressure);                //高血压
                reqInfo.put("oBlood",oBlood);                     //心脏病
                reqInfo.put("oDiabetes",oDiabetes);                 //糖尿病
                reqInfo.put("oApoplexy",oApoplexy);               //脑卒中
                reqInfo.put("oRhythm",oRhythm);                  //心律不齐
                reqInfo.put("oTumour",oTumour);                   //肿瘤
                reqInfo.put("oCopd",oCopd);                     //Copd
                // The free-text answers are always put, as "" when the box is blank, unlike neck
                // size and weight above.
                oDiscomfort = EdoDiscomfort.getText().toString().trim();  //其他不适
                reqInfo.put("oDiscomfort",oDiscomfort);                   //其他不适

                reqInfo.put("oDosage",oDosage);                  //服用药物
                reqInfo.put("oSmoke",oSmoke);                    //吸烟
                reqInfo.put("oWine",oWine);                      //饮酒
                reqInfo.put("oAsleeptime",oAsleeptime);           //平时入睡时间
                reqInfo.put("oMasksize",oMasksize);                //准备更换的面罩种类
                reqInfo.put("oMasksoft",oMasksoft);
                reqInfo.put("oNose",oNose);                            //鼻炎
                reqInfo.put("oBleed",oBleed);                          //流鼻血
                reqInfo.put("oEye",oEye);                                 //干燥性眼病
                reqInfo.put("oTightness",oTightness);                 //鼻腔/嘴巴不适
                reqInfo.put("oBreath",oBreath);                         //喉咙发炎
                reqInfo.put("oLaborious",oLaborious);                 //呼吸费力
                reqInfo.put("oHiccup",oHiccup);                            //打嗝
                reqInfo.put("oHeadache",oHeadache);                        //头痛头晕
                reqInfo.put("oDry",oDry);                               //口干
                reqInfo.put("oMemory",oMemory);                            //记忆减退
                reqInfo.put("oFatigue",oFatigue);                          //疲劳无力感
                reqInfo.put("oSleepiness",oSleepiness);                  //嗜睡
                reqInfo.put("oDepressed",oDepressed);                     //抑郁
                reqInfo.put("oCough",oCough);                              //咳嗽

                oDayother = EdoDayother.getText().toString().trim();          //白天其他不适
                reqInfo.put("oDayother",oDayother);

                reqInfo.put("oSnore",oSnore);                  //打鼾
                reqInfo.put("oBreathstop",oBreathstop);         //有无窒息现象
                reqInfo.put("oBreathstopby30",oBreathstopby30);  //每小时夜间呼吸暂停
                reqInfo.put("oNightcnt",oNightcnt);              //尿夜次数
                reqInfo.put("oHeartburn",oHeartburn);            //烧心/反酸
                reqInfo.put("oInsomnia",oInsomnia);              //入睡困难
                reqInfo.put("oHoldup",oHoldup);                  //憋醒
                reqInfo.put("oNightmare",oNightmare);            //噩梦
                reqInfo.put("oSleepwalking",oSleepwalking);      //梦游

                oNightother = EdoNightother.getText().toString().trim();          //夜间其他不适
                reqInfo.put("oNightother",oNightother);

                // The doctor id is the only field that triggers a message when missing.
                if(mdoctorId != null && !("".equals(mdoctorId))){
                    reqInfo.put("mdoctorId",mdoctorId);             //负责医生
                }else{
                    // Posted with runOnUiThread because this branch runs on the worker thread.
                    // value returns normally either way, so the save request still goes out,
                    // without "mdoctorId".
                    runOnUiThread(() -> ToastUtil3.showToast(A612.this, "请选择负责医生！！"));
                }


                break;
        }
    }

    /**
     * Epworth 嗜睡量表（ESS）评分
     */

    private void calculation(){
        // j accumulates the sum of the eight answer codes; flag makes the visibility change happen
        // at most once per call.
        int j = 0;
        boolean flag = true;
        // The eight answers summed for the score. Each holds "0" to "3" when set by a click.
        List<String> list = new ArrayList<>();
        list.add(oSleepwhenread);
        list.add(oSleepwhenwatchtv);
        list.add(oSleepwhenpublicplace);
        list.add(oSleepincar);
        list.add(oSleepwhenafternoon);
        list.add(oSleepwhentalk);
        list.add(oSleepafterlunch);
        list.add(oSleepwhenbusytraffic);

        for (int i = 0;i < list.size();i++){
            // Unanswered items, null or "", add nothing. A partly filled form therefore scores
            // only its answered items.
            if(list.get(i) != null){
                if(!("".equals(list.get(i)))){
                    // Each code is parsed as a decimal integer. Example: "3", "2", "2", "1", "0",
                    // "1", "2", "3" gives j = 14.
                    j += Integer.valueOf(list.get(i)).intValue();
                    // Visibility is set only on the first non-empty answer. With no answers the
                    // text is still rewritten to score 0 but the view stays as it was.
                    if(flag){
                        Tvcalculation.setVisibility(View.VISIBLE);
                        flag = false;
                    }
                }

            }
        }
        // Bands by total: 0–5 first label, 6–10 second, 11–15 third, 16 and above fourth. With j =
        // 14 from the example above the third label is shown; the maximum of 8 × 3 = 24 falls in
        // the fourth.
        if(j <= 5){
            Tvcalculation.setText("您的嗜睡量表评分为：" + j + "分，属于“健康”");
        }else if(j > 5 && j <= 10){
            Tvcalculation.setText("您的嗜睡量表评分为：" + j + "分，属于“瞌睡”");
        }else if(j > 10 && j <= 15){
            Tvcalculation.setText("您的嗜睡量表评分为：" + j + "分，属于“过度瞌睡”");
        }else if(j > 15){
            Tvcalculation.setText("您的嗜睡量表评分为：" + j + "分，属于“有危险性的瞌睡”");
        }
    }


	// Binds the form's views, registers the shared click listener on each option row and starts loading.
	private void inView() {
		// Lookups must run after setContentView in onCreate; every later step here and the click
		// cases rely on these references being set.
		TvdoctorId = (TextView) findViewById(R.id.tv_doctorId);
		TvdoctorId.setOnClickListener(mClickListener);
		Tvcomplete = (TextView) findViewById(R.id.tv_complete);
		Tvcomplete.setOnClickListener(mClickListener);
		EdoCollar = (EditText) findViewById(R.id.ed_oCollar);
		// setPricePoints is applied only to the neck-size and weight boxes, not to the three
		// free-text boxes.
		setPricePoints(EdoCollar);
		EdoWeight = (EditText) findViewById(R.id.ed_oWeight);
		setPricePoints(EdoWeight);
		// Bound before any option row can be tapped, since calculation() writes to it from the
		// score click cases.
		Tvcalculation = (TextView) findViewById(R.id.tv_calculation);

		// Each row and icon pair shares a group name and number-word suffix. The click case for
		// lyt_oSleepwhenread_zero changes the icon found here as ImoSleepwhenreadZero.
		LytoSleepwhenreadZero = findViewById(R.id.lyt_oSleepwhenread_zero);
		ImoSleepwhenreadZero = (ImageView) findViewById(R.id.im_oSleepwhenread_zero);
		LytoSleepwhenreadOne = findViewById(R.id.lyt_oSleepwhenread_one);
		ImoSleepwhenreadOne = (ImageView) findViewById(R.id.im_oSleepwhenread_one);
		LytoSleepwhenreadTwo = findViewById(R.id.lyt_oSleepwhenread_two);
		ImoSleepwhenreadTwo = (ImageView) findViewById(R.id.im_oSleepwhenread_two);
		LytoSleepwhenreadThree = findViewById(R.id.lyt_oSleepwhenread_three);
		ImoSleepwhenreadThree = (ImageView) findViewById(R.id.im_oSleepwhenread_three);
		LytoSleepwhenwatchtvZero = findViewById(R.id.lyt_oSleepwhenwatchtv_zero);
		ImoSleepwhenwatchtvZero = (ImageView) findViewById(R.id.im_oSleepwhenwatchtv_zero);
		LytoSleepwhenwatchtvOne = findViewById(R.id.lyt_oSleepwhenwatchtv_one);
		ImoSleepwhenwatchtvOne = (ImageView) findViewById(R.id.im_oSleepwhenwatchtv_one);
		LytoSleepwhenwatchtvTwo = findViewById(R.id.lyt_oSleepwhenwatchtv_two);
		ImoSleepwhenwatchtvTwo = (ImageView) findViewById(R.id.im_oSleepwhenwatchtv_two);
		LytoSleepwhenwatchtvThree = findViewById(R.id.lyt_oSleepwhenwatchtv_three);
		ImoSleepwhenwatchtvThree = (ImageView) findViewById(R.id.im_oSleepwhenwatchtv_three);
		LytoSleepwhenpublicplaceZero = findViewById(R.id.lyt_oSleepwhenpublicplace_zero);
		ImoSleepwhenpublicplaceZero = (ImageView) findViewById(R.id.im_oSleepwhenpublicplace_zero);
		LytoSleepwhenpublicplaceOne = findViewById(R.id.lyt_oSleepwhenpublicplace_one);
		ImoSleepwhenpublicplaceOne = (ImageView) findViewById(R.id.im_oSleepwhenpublicplace_one);
		LytoSleepwhenpublicplaceTwo = findViewById(R.id.lyt_oSleepwhenpublicplace_two);
		ImoSleepwhenpublicplaceTwo = (ImageView) findViewById(R.id.im_oSleepwhenpublicplace_two);
		LytoSleepwhenpublicplaceThree = findViewById(R.id.lyt_oSleepwhenpublicplace_three);
		ImoSleepwhenpublicplaceThree = (ImageView) findViewById(R.id.im_oSleepwhenpublicplace_three);
		LytoSleepincarZero = findViewById(R.id.lyt_oSleepincar_zero);
		ImoSleepincarZero = (ImageView) findViewById(R.id.im_oSleepincar_zero);
		LytoSleepincarOne = findViewById(R.id.lyt_oSleepincar_one);
		ImoSleepincarOne = (ImageView) findViewById(R.id.im_oSleepincar_one);
		LytoSleepincarTwo = findViewById(R.id.lyt_oSleepincar_two);
		ImoSleepincarTwo = (ImageView) findViewById(R.id.im_oSleepincar_two);
		LytoSleepincarThree = findViewById(R.id.lyt_oSleepincar_three);
		ImoSleepincarThree = (ImageView) findViewById(R.id.im_oSleepincar_three);
		LytoSleepwhenafternoonZero = findViewById(R.id.lyt_oSleepwhenafternoon_zero);
		ImoSleepwhenafternoonZero = (ImageView) findViewById(R.id.im_oSleepwhenafternoon_zero);
		LytoSleepwhenafternoonOne = findViewById(R.id.lyt_oSleepwhenafternoon_one);
		ImoSleepwhenafternoonOne = (ImageView) findViewById(R.id.im_oSleepwhenafternoon_one);
		LytoSleepwhenafternoonTwo = findViewById(R.id.lyt_oSleepwhenafternoon_two);
		ImoSleepwhenafternoonTwo = (ImageView) findViewById(R.id.im_oSleepwhenafternoon_two);
		LytoSleepwhenafternoonThree = findViewById(R.id.lyt_oSleepwhenafternoon_three);
		ImoSleepwhenafternoonThree = (ImageView) findViewById(R.id.im_oSleepwhenafternoon_three);
		LytoSleepwhentalkZero = findViewById(R.id.lyt_oSleepwhentalk_zero);
		ImoSleepwhentalkZero = (ImageView) findViewById(R.id.im_oSleepwhentalk_zero);
		LytoSleepwhentalkOne = findViewById(R.id.lyt_oSleepwhentalk_one);
		ImoSleepwhentalkOne = (ImageView) findViewById(R.id.im_oSleepwhentalk_one);
		LytoSleepwhentalkTwo = findViewById(R.id.lyt_oSleepwhentalk_two);
		ImoSleepwhentalkTwo = (ImageView) findViewById(R.id.im_oSleepwhentalk_two);
		LytoSleepwhentalkThree = findViewById(R.id.lyt_oSleepwhentalk_three);
		ImoSleepwhentalkThree = (ImageView) findViewById(R.id.im_oSleepwhentalk_three);
		LytoSleepafterlunchZero = findViewById(R.id.lyt_oSleepafterlunch_zero);
		ImoSleepafterlunchZero = (ImageView) findViewById(R.id.im_oSleepafterlunch_zero);
		LytoSleepafterlunchOne = findViewById(R.id.lyt_oSleepafterlunch_one);
		ImoSleepafterlunchOne = (ImageView) findViewById(R.id.im_oSleepafterlunch_one);
		LytoSleepafterlunchTwo = findViewById(R.id.lyt_oSleepafterlunch_two);
		ImoSleepafterlunchTwo = (ImageView) findViewById(R.id.im_oSleepafterlunch_two);
		LytoSleepafterlunchThree = findViewById(R.id.lyt_oSleepafterlunch_three);
		ImoSleepafterlunchThree = (ImageView) findViewById(R.id.im_oSleepafterlunch_three);
		LytoSleepwhenbusytrafficZero = findViewById(R.id.lyt_oSleepwhenbusytraffic_zero);
		ImoSleepwhenbusytrafficZero = (ImageView) findViewById(R.id.im_oSleepwhenbusytraffic_zero);
		LytoSleepwhenbusytrafficOne = findViewById(R.id.lyt_oSleepwhenbusytraffic_one);
		ImoSleepwhenbusytrafficOne = (ImageView) findViewById(R.id.im_oSleepwhenbusytraffic_one);
		LytoSleepwhenbusytrafficTwo = findViewById(R.id.lyt_oSleepwhenbusytraffic_two);
		ImoSleepwhenbusytrafficTwo = (ImageView) findViewById(R.id.im_oSleepwhenbusytraffic_two);
		LytoSleepwhenbusytrafficThree = findViewById(R.id.lyt_oSleepwhenbusytraffic_three);
		ImoSleepwhenbusytrafficThree = (ImageView) findViewById(R.id.im_oSleepwhenbusytraffic_three);
		// The non-scored groups start here. Their rows and icons are looked up the same way, and
		// value(0) and the click cases use only the icons.
		LytoPressureZero = findViewById(R.id.lyt_oPressure_zero);
		ImoPressureZero = (ImageView) findViewById(R.id.im_oPressure_zero);
		LytoPressureOne = findViewById(R.id.lyt_oPressure_one);
		ImoPressureOne = (ImageView) findViewById(R.id.im_oPressure_one);
		LytoPressureTwo = findViewById(R.id.lyt_oPressure_two);
		ImoPressureTwo = (ImageView) findViewById(R.id.im_oPressure_two);
		LytoDiabetesZero = findViewById(R.id.lyt_oDiabetes_zero);
		ImoDiabetesZero = (ImageView) findViewById(R.id.im_oDiabetes_zero);
		LytoDiabetesOne = findViewById(R.id.lyt_oDiabetes_one);
		ImoDiabetesOne = (ImageView) findViewById(R.id.im_oDiabetes_one);
		LytoDiabetesTwo = findViewById(R.id.lyt_oDiabetes_two);
		ImoDiabetesTwo = (ImageView) findViewById(R.id.im_oDiabetes_two);
		LytoBloodZero = findViewById(R.id.lyt_oBlood_zero);
		ImoBloodZero = (ImageView) findViewById(R.id.im_oBlood_zero);
		LytoBloodOne = findViewById(R.id.lyt_oBlood_one);
		ImoBloodOne = (ImageView) findViewById(R.id.im_oBlood_one);
		LytoRhythmZero = findViewById(R.id.lyt_oRhythm_zero);
		ImoRhythmZero = (ImageView) findViewById(R.id.im_oRhythm_zero);
		LytoRhythmOne = findViewById(R.id.lyt_oRhythm_one);
		ImoRhythmOne = (ImageView) findViewById(R.id.im_oRhythm_one);
		LytoRhythmTwo = findViewById(R.id.lyt_oRhythm_two);
		ImoRhythmTwo = (ImageView) findViewById(R.id.im_oRhythm_two);
		LytoApoplexyZero = findViewById(R.id.lyt_oApoplexy_zero);
		ImoApoplexyZero = (ImageView) findViewById(R.id.im_oApoplexy_zero);
		LytoApoplexyOne = findViewById(R.id.lyt_oApoplexy_one);
		ImoApoplexyOne = (ImageView) findViewById(R.id.im_oApoplexy_one);
		LytoTumourZero = findViewById(R.id.lyt_oTumour_zero);
		ImoTumourZero = (ImageView) findViewById(R.id.im_oTumour_zero);
		LytoTumourOne = findViewById(R.id.lyt_oTumour_one);
		ImoTumourOne = (ImageView) findViewById(R.id.im_oTumour_one);
		LytoCopdZero = findViewById(R.id.lyt_oCopd_zero);
		ImoCopdZero = (ImageView) findViewById(R.id.im_oCopd_zero);
		LytoCopdOne = findViewById(R.id.lyt_oCopd_one);
		ImoCopdOne = (ImageView) findViewById(R.id.im_oCopd_one);
		LytoCopdTwo = findViewById(R.id.lyt_oCopd_two);
		ImoCopdTwo = (ImageView) findViewById(R.id.im_oCopd_two);
		// The first of the three free-text boxes. edit() later attaches its watcher.
		EdoDiscomfort = (EditText) findViewById(R.id.ed_oDiscomfort);
		LytoDosageZero = findViewById(R.id.lyt_oDosage_zero);
		ImoDosageZero = (ImageView) findViewById(R.id.im_oDosage_zero);
		LytoDosageOne = findViewById(R.id.lyt_oDosage_one);
		ImoDosageOne = (ImageView) findViewById(R.id.im_oDosage_one);
		LytoSmokeZero = findViewById(R.id.lyt_oSmoke_zero);
		ImoSmokeZero = (ImageView) findViewById(R.id.im_oSmoke_zero);
		LytoSmokeOne = findViewById(R.id.lyt_oSmoke_one);
		ImoSmokeOne = (ImageView) findViewById(R.id.im_oSmoke_one);
		LytoSmokeTwo = findViewById(R.id.lyt_oSmoke_two);
		ImoSmokeTwo = (ImageView) findViewById(R.id.im_oSmoke_two);
		LytoSmokeThree = findViewById(R.id.lyt_oSmoke_three);
		ImoSmokeThree = (ImageView) findViewById(R.id.im_oSmoke_three);
		LytoWineZero = findViewById(R.id.lyt_oWine_zero);
		ImoWineZero = (ImageView) findViewById(R.id.im_oWine_zero);
		LytoWineOne = findViewById(R.id.lyt_oWine_one);
		ImoWineOne = (ImageView) findViewById(R.id.im_oWine_one);
		LytoWineTwo = findViewById(R.id.lyt_oWine_two);
		ImoWineTwo = (ImageView) findViewById(R.id.im_oWine_two);
		LytoWineThree = findViewById(R.id.lyt_oWine_three);
		ImoWineThree = (ImageView) findViewById(R.id.im_oWine_three);
		LytoMasksizeZero = findViewById(R.id.lyt_oMasksize_zero);
		ImoMasksizeZero = (ImageView) findViewById(R.id.im_oMasksize_zero);
		LytoMasksizeOne = findViewById(R.id.lyt_oMasksize_one);
		ImoMasksizeOne = (ImageView) findViewById(R.id.im_oMasksize_one);
		LytoMasksoftZero = findViewById(R.id.lyt_oMasksoft_zero);
		ImoMasksoftZero = (ImageView) findViewById(R.id.im_oMasksoft_zero);
		LytoMasksoftOne = findViewById(R.id.lyt_oMasksoft_one);
		ImoMasksoftOne = (ImageView) findViewById(R.id.im_oMasksoft_one);
		LytoMasksoftTwo = findViewById(R.id.lyt_oMasksoft_two);
		ImoMasksoftTwo = (ImageView) findViewById(R.id.im_oMasksoft_two);
		LytoNoseZero = findViewById(R.id.lyt_oNose_zero);
		ImoNoseZero = (ImageView) findViewById(R.id.im_oNose_zero);
		LytoNoseOne = findViewById(R.id.lyt_oNose_one);
		ImoNoseOne = (ImageView) findViewById(R.id.im_oNose_one);
		LytoNoseTwo = findViewById(R.id.lyt_oNose_two);
		ImoNoseTwo = (ImageView) findViewById(R.id.im_oNose_two);
		LytoBleedZero = findViewById(R.id.lyt_oBleed_zero);
		ImoBleedZero = (ImageView) findViewById(R.id.im_oBleed_zero);
		LytoBleedOne = findViewById(R.id.lyt_oBleed_one);
		ImoBleedOne = (ImageView) findViewById(R.id.im_oBleed_one);
		LytoBleedTwo = findViewById(R.id.lyt_oBleed_two);
		ImoBleedTwo = (ImageView) findViewById(R.id.im_oBleed_two);
		LytoEyeZero = findViewById(R.id.lyt_oEye_zero);
		ImoEyeZero = (ImageView) findViewById(R.id.im_oEye_zero);
		LytoEyeOne = findViewById(R.id.lyt_oEye_one);
		ImoEyeOne = (ImageView) findViewById(R.id.im_oEye_one);
		LytoEyeTwo = findViewById(R.id.lyt_oEye_two);
		ImoEyeTwo = (ImageView) findViewById(R.id.im_oEye_two);
		LytoTightnessZero = findViewById(R.id.lyt_oTightness_zero);
		ImoTightnessZero = (ImageView) findViewById(R.id.im_oTightness_zero);
		LytoTightnessOne = findViewById(R.id.lyt_oTightness_one);
		ImoTightnessOne = (ImageView) findViewById(R.id.im_oTightness_one);
		LytoTightnessTwo = findViewById(R.id.lyt_oTightness_two);
		ImoTightnessTwo = (ImageView) findViewById(R.id.im_oTightness_two);
		LytoBreathZero = findViewById(R.id.lyt_oBreath_zero);
		ImoBreathZero = (ImageView) findViewById(R.id.im_oBreath_zero);
		LytoBreathOne = findViewById(R.id.lyt_oBreath_one);
		ImoBreathOne = (ImageView) findViewById(R.id.im_oBreath_one);
		LytoBreathTwo = findViewById(R.id.lyt_oBreath_two);
		ImoBreathTwo = (ImageView) findViewById(R.id.im_oBreath_two);
		LytoLaboriousZero = findViewById(R.id.lyt_oLaborious_zero);
		ImoLaboriousZero = (ImageView) findViewById(R.id.im_oLaborious_zero);
		LytoLaboriousOne = findViewById(R.id.lyt_oLaborious_one);
		ImoLaboriousOne = (ImageView) findViewById(R.id.im_oLaborious_one);
		LytoLaboriousTwo = findViewById(R.id.lyt_oLaborious_two);
		ImoLaboriousTwo = (ImageView) findViewById(R.id.im_oLaborious_two);
		LytoHiccupZero = findViewById(R.id.lyt_oHiccup_zero);
		ImoHiccupZero = (ImageView) findViewById(R.id.im_oHiccup_zero);
		LytoHiccupOne = findViewById(R.id.lyt_oHiccup_one);
		ImoHiccupOne = (ImageView) findViewById(R.id.im_oHiccup_one);
		LytoHiccupTwo = findViewById(R.id.lyt_oHiccup_two);
		ImoHiccupTwo = (ImageView) findViewById(R.id.im_oHiccup_two);
		LytoHeadacheZero = findViewById(R.id.lyt_oHeadache_zero);
		ImoHeadacheZero = (ImageView) findViewById(R.id.im_oHeadache_zero);
		LytoHeadacheOne = findViewById(R.id.lyt_oHeadache_one);
		ImoHeadacheOne = (ImageView) findViewById(R.id.im_oHeadache_one);
		LytoHeadacheTwo = findViewById(R.id.lyt_oHeadache_two);
		ImoHeadacheTwo = (ImageView) findViewById(R.id.im_oHeadache_two);
		LytoHeadacheThree = findViewById(R.id.lyt_oHeadache_three);
		ImoHeadacheThree = (ImageView) findViewById(R.id.im_oHeadache_three);
		LytoDryZero = findViewById(R.id.lyt_oDry_zero);
		ImoDryZero = (ImageView) findViewById(R.id.im_oDry_zero);
		LytoDryOne = findViewById(R.id.lyt_oDry_one);
		ImoDryOne = (ImageView) findViewById(R.id.im_oDry_one);
		LytoDryTwo = findViewById(R.id.lyt_oDry_two);
		ImoDryTwo = (ImageView) findViewById(R.id.im_oDry_two);
		LytoDryThree = findViewById(R.id.lyt_oDry_three);
		ImoDryThree = (ImageView) findViewById(R.id.im_oDry_three);
		LytoMemoryZero = findViewById(R.id.lyt_oMemory_zero);
		ImoMemoryZero = (ImageView) findViewById(R.id.im_oMemory_zero);
		LytoMemoryOne = findViewById(R.id.lyt_oMemory_one);
		ImoMemoryOne = (ImageView) findViewById(R.id.im_oMemory_one);
		LytoMemoryTwo = findViewById(R.id.lyt_oMemory_two);
		ImoMemoryTwo = (ImageView) findViewById(R.id.im_oMemory_two);
		LytoMemoryThree = findViewById(R.id.lyt_oMemory_three);
		ImoMemoryThree = (ImageView) findViewById(R.id.im_oMemory_three);
		LytoFatigueZero = findViewById(R.id.lyt_oFatigue_zero);
		ImoFatigueZero = (ImageView) findViewById(R.id.im_oFatigue_zero);
		LytoFatigueOne = findViewById(R.id.lyt_oFatigue_one);
		ImoFatigueOne = (ImageView) findViewById(R.id.im_oFatigue_one);
		LytoFatigueTwo = findViewById(R.id.lyt_oFatigue_two);
		ImoFatigueTwo = (ImageView) findViewById(R.id.im_oFatigue_two);
		LytoFatigueThree = findViewById(R.id.lyt_oFatigue_three);
		ImoFatigueThree = (ImageView) findViewById(R.id.im_oFatigue_three);
		LytoSleepinessZero = findViewById(R.id.lyt_oSleepiness_zero);
		ImoSleepinessZero = (ImageView) findViewById(R.id.im_oSleepiness_zero);
		LytoSleepinessOne = findViewById(R.id.lyt_oSleepiness_one);
		ImoSleepinessOne = (ImageView) findViewById(R.id.im_oSleepiness_one);
		LytoSleepinessTwo = findViewById(R.id.lyt_oSleepiness_two);
		ImoSleepinessTwo = (ImageView) findViewById(R.id.im_oSleepiness_two);
		LytoSleepinessThree = findViewById(R.id.lyt_oSleepiness_three);
		ImoSleepinessThree = (ImageView) findViewById(R.id.im_oSleepiness_three);
		LytoDepressedZero = findViewById(R.id.lyt_oDepressed_zero);
		ImoDepressedZero = (ImageView) findViewById(R.id.im_oDepressed_zero);
		LytoDepressedOne = findViewById(R.id.lyt_oDepressed_one);
		ImoDepressedOne = (ImageView) findViewById(R.id.im_oDepressed_one);
		LytoDepressedTwo = findViewById(R.id.lyt_oDepressed_two);
		ImoDepressedTwo = (ImageView) findViewById(R.id.im_oDepressed_two);
		LytoDepressedThree = findViewById(R.id.lyt_oDepressed_three);
		ImoDepressedThree = (ImageView) findViewById(R.id.im_oDepressed_three);
		LytoCoughZero = findViewById(R.id.lyt_oCough_zero);
		ImoCoughZero = (ImageView) findViewById(R.id.im_oCough_zero);
		LytoCoughOne = findViewById(R.id.lyt_oCough_one);
		ImoCoughOne = (ImageView) findViewById(R.id.im_oCough_one);
		LytoCoughTwo = findViewById(R.id.lyt_oCough_two);
		ImoCoughTwo = (ImageView) findViewById(R.id.im_oCough_two);
		LytoCoughThree = findViewById(R.id.lyt_oCough_three);
		ImoCoughThree = (ImageView) findViewById(R.id.im_oCough_three);
		EdoDayother = (EditText) findViewById(R.id.ed_oDayother);
		LytoAsleeptimeZero = findViewById(R.id.lyt_oAsleeptime_zero);
		ImoAsleeptimeZero = (ImageView) findViewById(R.id.im_oAsleeptime_zero);
		LytoAsleeptimeOne = findViewById(R.id.lyt_oAsleeptime_one);
		ImoAsleeptimeOne = (ImageView) findViewById(R.id.im_oAsleeptime_one);
		LytoAsleeptimeTwo = findViewById(R.id.lyt_oAsleeptime_two);
		ImoAsleeptimeTwo = (ImageView) findViewById(R.id.im_oAsleeptime_two);
		LytoSnoreZero = findViewById(R.id.lyt_oSnore_zero);
		ImoSnoreZero = (ImageView) findViewById(R.id.im_oSnore_zero);
		LytoSnoreOne = findViewById(R.id.lyt_oSnore_one);
		ImoSnoreOne = (ImageView) findViewById(R.id.im_oSnore_one);
		LytoSnoreTwo = findViewById(R.id.lyt_oSnore_two);
		ImoSnoreTwo = (ImageView) findViewById(R.id.im_oSnore_two);
		LytoSnoreThree = findViewById(R.id.lyt_oSnore_three);
		ImoSnoreThree = (ImageView) findViewById(R.id.im_oSnore_three);
		LytoNightcntZero = findViewById(R.id.lyt_oNightcnt_zero);
		ImoNightcntZero = (ImageView) findViewById(R.id.im_oNightcnt_zero);
		LytoNightcntOne = findViewById(R.id.lyt_oNightcnt_one);
		ImoNightcntOne = (ImageView) findViewById(R.id.im_oNightcnt_one);
		LytoNightcntTwo = findViewById(R.id.lyt_oNightcnt_two);
		ImoNightcntTwo = (ImageView) findViewById(R.id.im_oNightcnt_two);
		LytoNightcntThree = findViewById(R.id.lyt_oNightcnt_three);
		ImoNightcntThree = (ImageView) findViewById(R.id.im_oNightcnt_three);
		LytoBreathstopZero = findViewById(R.id.lyt_oBreathstop_zero);
		ImoBreathstopZero = (ImageView) findViewById(R.id.im_oBreathstop_zero);
		LytoBreathstopOne = findViewById(R.id.lyt_oBreathstop_one);
		ImoBreathstopOne = (ImageView) findViewById(R.id.im_oBreathstop_one);
		LytoBreathstopTwo = findViewById(R.id.lyt_oBreathstop_two);
		ImoBreathstopTwo = (ImageView) findViewById(R.id.im_oBreathstop_two);
		// All six rows and icons of the six-option group are bound so every click case can reset
		// its siblings.
		LytoBreathstopby30Zero = findViewById(R.id.lyt_oBreathstopby30_zero);
		ImoBreathstopby30Zero = (ImageView) findViewById(R.id.im_oBreathstopby30_zero);
		LytoBreathstopby30One = findViewById(R.id.lyt_oBreathstopby30_one);
		ImoBreathstopby30One = (ImageView) findViewById(R.id.im_oBreathstopby30_one);
		LytoBreathstopby30Two = findViewById(R.id.lyt_oBreathstopby30_two);
		ImoBreathstopby30Two = (ImageView) findViewById(R.id.im_oBreathstopby30_two);
		LytoBreathstopby30Three = findViewById(R.id.lyt_oBreathstopby30_three);
		ImoBreathstopby30Three = (ImageView) findViewById(R.id.im_oBreathstopby30_three);
		LytoBreathstopby30Four = findViewById(R.id.lyt_oBreathstopby30_four);
		ImoBreathstopby30Four = (ImageView) findViewById(R.id.im_oBreathstopby30_four);
		LytoBreathstopby30Five = findViewById(R.id.lyt_oBreathstopby30_five);
		ImoBreathstopby30Five = (ImageView) findViewById(R.id.im_oBreathstopby30_five);
		LytoHeartburnZero = findViewById(R.id.lyt_oHeartburn_zero);
		ImoHeartburnZero = (ImageView) findViewById(R.id.im_oHeartburn_zero);
		LytoHeartburnOne = findViewById(R.id.lyt_oHeartburn_one);
		ImoHeartburnOne = (ImageView) findViewById(R.id.im_oHeartburn_one);
		LytoHeartburnTwo = findViewById(R.id.lyt_oHeartburn_two);
		ImoHeartburnTwo = (ImageView) findViewById(R.id.im_oHeartburn_two);
		LytoHeartburnThree = findViewById(R.id.lyt_oHeartburn_three);
		ImoHeartburnThree = (ImageView) findViewById(R.id.im_oHeartburn_three);
		LytoInsomniaZero = findViewById(R.id.lyt_oInsomnia_zero);
		ImoInsomniaZero = (ImageView) findViewById(R.id.im_oInsomnia_zero);
		LytoInsomniaOne = findViewById(R.id.lyt_oInsomnia_one);
		ImoInsomniaOne = (ImageView) findViewById(R.id.im_oInsomnia_one);
		LytoInsomniaTwo = findViewById(R.id.lyt_oInsomnia_two);
		ImoInsomniaTwo = (ImageView) findViewById(R.id.im_oInsomnia_two);
		LytoInsomniaThree = findViewById(R.id.lyt_oInsomnia_three);
		ImoInsomniaThree = (ImageView) findViewById(R.id.im_oInsomnia_three);
		LytoHoldupZero = findViewById(R.id.lyt_oHoldup_zero);
		ImoHoldupZero = (ImageView) findViewById(R.id.im_oHoldup_zero);
		LytoHoldupOne = findViewById(R.id.lyt_oHoldup_one);
		ImoHoldupOne = (ImageView) findViewById(R.id.im_oHoldup_one);
		LytoHoldupTwo = findViewById(R.id.lyt_oHoldup_two);
		ImoHoldupTwo = (ImageView) findViewById(R.id.im_oHoldup_two);
		LytoHoldupThree = findViewById(R.id.lyt_oHoldup_three);
		ImoHoldupThree = (ImageView) findViewById(R.id.im_oHoldup_three);
		LytoNightmareZero = findViewById(R.id.lyt_oNightmare_zero);
		ImoNightmareZero = (ImageView) findViewById(R.id.im_oNightmare_zero);
		LytoNightmareOne = findViewById(R.id.lyt_oNightmare_one);
		ImoNightmareOne = (ImageView) findViewById(R.id.im_oNightmare_one);
		LytoNightmareTwo = findViewById(R.id.lyt_oNightmare_two);
		ImoNightmareTwo = (ImageView) findViewById(R.id.im_oNightmare_two);
		LytoNightmareThree = findViewById(R.id.lyt_oNightmare_three);
		ImoNightmareThree = (ImageView) findViewById(R.id.im_oNightmare_three);
		LytoSleepwalkingZero = findViewById(R.id.lyt_oSleepwalking_zero);
		ImoSleepwalkingZero = (ImageView) findViewById(R.id.im_oSleepwalking_zero);
		LytoSleepwalkingOne = findViewById(R.id.lyt_oSleepwalking_one);
		ImoSleepwalkingOne = (ImageView) findViewById(R.id.im_oSleepwalking_one);
		LytoSleepwalkingTwo = findViewById(R.id.lyt_oSleepwalking_two);
		ImoSleepwalkingTwo = (ImageView) findViewById(R.id.im_oSleepwalking_two);
		LytoSleepwalkingThree = findViewById(R.id.lyt_oSleepwalking_three);
		ImoSleepwalkingThree = (ImageView) findViewById(R.id.im_oSleepwalking_three);
		// The last text box; edit() needs all five EditText references, which exist only after
		// this point.
		EdoNightother = (EditText) findViewById(R.id.ed_oNightother);

		// Every option row gets the shared listener. A row missing here would never reach its case
		// in mClickListener, even though the case exists.
		LytoSleepwhenreadZero.setOnClickListener(mClickListener);
		LytoSleepwhenreadOne.setOnClickListener(mClickListener);
		LytoSleepwhenreadTwo.setOnClickListener(mClickListener);
		LytoSleepwhenreadThree.setOnClickListener(mClickListener);
		LytoSleepwhenwatchtvZero.setOnClickListener(mClickListener);
		LytoSleepwhenwatchtvOne.setOnClickListener(mClickListener);
		LytoSleepwhenwatchtvTwo.setOnClickListener(mClickListener);
		LytoSleepwhenwatchtvThree.setOnClickListener(mClickListener);
		LytoSleepwhenpublicplaceZero.setOnClickListener(mClickListener);
		LytoSleepwhenpublicplaceOne.setOnClickListener(mClickListener);
		LytoSleepwhenpublicplaceTwo.setOnClickListener(mClickListener);
		LytoSleepwhenpublicplaceThree.setOnClickListener(mClickListener);
		LytoSleepincarZero.setOnClickListener(mClickListener);
		LytoSleepincarOne.setOnClickListener(mClickListener);
		LytoSleepincarTwo.setOnClickListener(mClickListener);
		LytoSleepincarThree.setOnClickListener(mClickListener);
		LytoSleepwhenafternoonZero.setOnClickListener(mClickListener);
		LytoSleepwhenafternoonOne.setOnClickListener(mClickListener);
		LytoSleepwhenafternoonTwo.setOnClickListener(mClickListener);
		LytoSleepwhenafternoonThree.setOnClickListener(mClickListener);
		LytoSleepwhentalkZero.setOnClickListener(mClickListener);
		LytoSleepwhentalkOne.setOnClickListener(mClickListener);
		LytoSleepwhentalkTwo.setOnClickListener(mClickListener);
		LytoSleepwhentalkThree.setOnClickListener(mClickListener);
		LytoSleepafterlunchZero.setOnClickListener(mClickListener);
		LytoSleepafterlunchOne.setOnClickListener(mClickListener);
		LytoSleepafterlunchTwo.setOnClickListener(mClickListener);
		LytoSleepafterlunchThree.setOnClickListener(mClickListener);
		LytoSleepwhenbusytrafficZero.setOnClickListener(mClickListener);
		LytoSleepwhenbusytrafficOne.setOnClickListener(mClickListener);
		LytoSleepwhenbusytrafficTwo.setOnClickListener(mClickListener);
		LytoSleepwhenbusytrafficThree.setOnClickListener(mClickListener);
		LytoPressureZero.setOnClickListener(mClickListener);
		LytoPressureOne.setOnClickListener(mClickListener);
		LytoPressureTwo.setOnClickListener(mClickListener);
		LytoDiabetesZero.setOnClickListener(mClickListener);
		LytoDiabetesOne.setOnClickListener(mClickListener);
		LytoDiabetesTwo.setOnClickListener(mClickListener);
		LytoBloodZero.setOnClickListener(mClickListener);
		LytoBloodOne.setOnClickListener(mClickListener);
		LytoRhythmZero.setOnClickListener(mClickListener);
		LytoRhythmOne.setOnClickListener(mClickListener);
		LytoRhythmTwo.setOnClickListener(mClickListener);
		LytoApoplexyZero.setOnClickListener(mClickListener);
		LytoApoplexyOne.setOnClickListener(mClickListener);
		LytoTumourZero.setOnClickListener(mClickListener);
		LytoTumourOne.setOnClickListener(mClickListener);
		LytoCopdZero.setOnClickListener(mClickListener);
		LytoCopdOne.setOnClickListener(mClickListener);
		LytoCopdTwo.setOnClickListener(mClickListener);
		LytoDosageZero.setOnClickListener(mClickListener);
		LytoDosageOne.setOnClickListener(mClickListener);
		LytoSmokeZero.setOnClickListener(mClickListener);
		LytoSmokeOne.setOnClickListener(mClickListener);
		LytoSmokeTwo.setOnClickListener(mClickListener);
		LytoSmokeThree.setOnClickListener(mClickListener);
		LytoWineZero.setOnClickListener(mClickListener);
		LytoWineOne.setOnClickListener(mClickListener);
		LytoWineTwo.setOnClickListener(mClickListener);
		LytoWineThree.setOnClickListener(mClickListener);
		LytoMasksizeZero.setOnClickListener(mClickListener);
		LytoMasksizeOne.setOnClickListener(mClickListener);
		LytoMasksoftZero.setOnClickListener(mClickListener);
		LytoMasksoftOne.setOnClickListener(mClickListener);
		LytoMasksoftTwo.setOnClickListener(mClickListener);
		LytoNoseZero.setOnClickListener(mClickListener);
		LytoNoseOne.setOnClickListener(mClickListener);
		LytoNoseTwo.setOnClickListener(mClickListener);
		LytoBleedZero.setOnClickListener(mClickListener);
		LytoBleedOne.setOnClickListener(mClickListener);
		LytoBleedTwo.setOnClickListener(mClickListener);
		LytoEyeZero.setOnClickListener(mClickListener);
		LytoEyeOne.setOnClickListener(mClickListener);
		LytoEyeTwo.setOnClickListener(mClickListener);
		LytoTightnessZero.setOnClickListener(mClickListener);
		LytoTightnessOne.setOnClickListener(mClickListener);
		LytoTightnessTwo.setOnClickListener(mClickListener);
		LytoBreathZero.setOnClickListener(mClickListener);
		LytoBreathOne.setOnClickListener(mClickListener);
		LytoBreathTwo.setOnClickListener(mClickListener);
		LytoLaboriousZero.setOnClickListener(mClickListener);
		LytoLaboriousOne.setOnClickListener(mClickListener);
		LytoLaboriousTwo.setOnClickListener(mClickListener);
		LytoHiccupZero.setOnClickListener(mClickListener);
		LytoHiccupOne.setOnClickListener(mClickListener);
		LytoHiccupTwo.setOnClickListener(mClickListener);
		LytoHeadacheZero.setOnClickListener(mClickListener);
		LytoHeadacheOne.setOnClickListener(mClickListener);
		LytoHeadacheTwo.setOnClickListener(mClickListener);
		LytoHeadacheThree.setOnClickListener(mClickListener);
		LytoDryZero.setOnClickListener(mClickListener);
		LytoDryOne.setOnClickListener(mClickListener);
		LytoDryTwo.setOnClickListener(mClickListener);
		LytoDryThree.setOnClickListener(mClickListener);
		LytoMemoryZero.setOnClickListener(mClickListener);
		LytoMemoryOne.setOnClickListener(mClickListener);
		LytoMemoryTwo.setOnClickListener(mClickListener);
		LytoMemoryThree.setOnClickListener(mClickListener);
		LytoFatigueZero.setOnClickListener(mClickListener);
		LytoFatigueOne.setOnClickListener(mClickListener);
		LytoFatigueTwo.setOnClickListener(mClickListener);
		LytoFatigueThree.setOnClickListener(mClickListener);
		LytoSleepinessZero.setOnClickListener(mClickListener);
		LytoSleepinessOne.setOnClickListener(mClickListener);
		LytoSleepinessTwo.setOnClickListener(mClickListener);
		LytoSleepinessThree.setOnClickListener(mClickListener);
		LytoDepressedZero.setOnClickListener(mClickListener);
		LytoDepressedOne.setOnClickListener(mClickListener);
		LytoDepressedTwo.setOnClickListener(mClickListener);
		LytoDepressedThree.setOnClickListener(mClickListener);
		LytoCoughZero.setOnClickListener(mClickListener);
		LytoCoughOne.setOnClickListener(mClickListener);
		LytoCoughTwo.setOnClickListener(mClickListener);
		LytoCoughThree.setOnClickListener(mClickListener);
		LytoAsleeptimeZero.setOnClickListener(mClickListener);
		LytoAsleeptimeOne.setOnClickListener(mClickListener);
		LytoAsleeptimeTwo.setOnClickListener(mClickListener);
		LytoSnoreZero.setOnClickListener(mClickListener);
		LytoSnoreOne.setOnClickListener(mClickListener);
		LytoSnoreTwo.setOnClickListener(mClickListener);
		LytoSnoreThree.setOnClickListener(mClickListener);
		LytoNightcntZero.setOnClickListener(mClickListener);
		LytoNightcntOne.setOnClickListener(mClickListener);
		LytoNightcntTwo.setOnClickListener(mClickListener);
		LytoNightcntThree.setOnClickListener(mClickListener);
		LytoBreathstopZero.setOnClickListener(mClickListener);
		LytoBreathstopOne.setOnClickListener(mClickListener);
		LytoBreathstopTwo.setOnClickListener(mClickListener);
		LytoBreathstopby30Zero.setOnClickListener(mClickListener);
		LytoBreathstopby30One.setOnClickListener(mClickListener);
		LytoBreathstopby30Two.setOnClickListener(mClickListener);
		LytoBreathstopby30Three.setOnClickListener(mClickListener);
		LytoBreathstopby30Four.setOnClickListener(mClickListener);
		LytoBreathstopby30Five.setOnClickListener(mClickListener);
		LytoHeartburnZero.setOnClickListener(mClickListener);
		LytoHeartburnOne.setOnClickListener(mClickListener);
		LytoHeartburnTwo.setOnClickListener(mClickListener);
		LytoHeartburnThree.setOnClickListener(mClickListener);
		LytoInsomniaZero.setOnClickListener(mClickListener);
		LytoInsomniaOne.setOnClickListener(mClickListener);
		LytoInsomniaTwo.setOnClickListener(mClickListener);
		LytoInsomniaThree.setOnClickListener(mClickListener);
		LytoHoldupZero.setOnClickListener(mClickListener);
		LytoHoldupOne.setOnClickListener(mClickListener);
		LytoHoldupTwo.setOnClickListener(mClickListener);
		LytoHoldupThree.setOnClickListener(mClickListener);
		LytoNightmareZero.setOnClickListener(mClickListener);
		LytoNightmareOne.setOnClickListener(mClickListener);
		LytoNightmareTwo.setOnClickListener(mClickListener);
		LytoNightmareThree.setOnClickListener(mClickListener);
		LytoSleepwalkingZero.setOnClickListener(mClickListener);
		LytoSleepwalkingOne.setOnClickListener(mClickListener);
		LytoSleepwalkingTwo.setOnClickListener(mClickListener);
		LytoSleepwalkingThree.setOnClickListener(mClickListener);

		// Started last, after every view is bound, because the read result is copied into these
		// views by value(0) on the main thread.
		loading(0);
	}


    /**
     * Called on LoadingThread2, so the blocking request below stays off the main thread. It
     * returns the list that the adapter is built from.
     */
    private List<A125DoctorsEntity> createTestData() {
        List<A125DoctorsEntity> data = new ArrayList<A125DoctorsEntity>();
        A125DoctorsWsdl wsdl = new A125DoctorsWsdl();
        // Outside the try, so a throw from the request itself propagates to LoadingThread2's
        // catch, which then sends a null adapter.
        A125DoctorsBean respost = wsdl.dows(user_id, phoneId);
        try {
            //判断转态
            if (!"0".equals(respost.getStateCode())) {
                ToastText(respost.getStateMsg(), Toast.LENGTH_SHORT);
            }
            //加载信息
            for (A125DoctorsEntity fie : respost.getDoctors()) {
                A125DoctorsEntity item = new A125DoctorsEntity(fie.getmHospitalId(), fie.getmUserId(),
                        fie.getDoctorId(), fie.getName(), fie.getHeadImage());
                data.add(item);
            }
        } catch (Exception e) {
            Log.i("A017_07", String.valueOf(e.getMessage()));
        }
        // Returns what was collected, possibly an empty list, which the adapter then shows as an
        // empty picker.
        return data;
    }


    /**
     * Used only by the doctor picker. It replaces mDialog with a new loading dialog, which
     * loadingmhandler2 dismisses.
     */
    public void loading() {
        //提示加载数据
        mDialog = DialogFactory.creatRequestDialog(this, getString(R.string.loading));
        mDialog.show();
        // Each opening of the picker starts its own fetch thread.
        threadLoad2 = new LoadingThread2();
        threadLoad2.start();
    }

    /**
     * Performs the read or the save on a background thread and then signals loadingmhandler. The
     * result travels through the Readbean and Pbean fields, not the message.
     */
    public class LoadingThread extends Thread {
        @Override
        public void run() {
            // An empty message; the handler decides what happened from load and the beans.
            Message message = new Message();
            try {
                // Branches on load as set by loading(int) just before start().
                switch (load) {
                    case 0://加载情况
                        A612ReadWsdl readwsdl = new A612ReadWsdl();
                        // The read result replaces Readbean. If dows throws, Readbean keeps its
                        // old value and the catch below runs.
                        Readbean = readwsdl.dows(user_id, phoneId, patientId, "1");
                        break;
                    case 1://更改情况
                        A612PreservationWsdl pwsdl = new A612PreservationWsdl();
                        // value(1) must run before the request because it rebuilds reqInfo from
                        // the current answers and text boxes. Running it here keeps that work off
                        // the main thread.
                        value(load);
                        Pbean = pwsdl.dows(user_id, phoneId, patientId, reqInfo);
                        break;
                }
                // Sent only after the bean is assigned, so the handler sees this request's result.
                loadingmhandler.sendMessage(message);
            } catch (Exception e) {
                Log.i("A612", String.valueOf(e.getMessage()));
                // Setting LodingClose to 0 makes the handler's first check true, so the loading
                // dialog is dismissed even when no bean has a state code.
                LodingClose = 0;
                loadingmhandler.sendMessage(message);
            }
        }
    }

    /**
     * Enables the complete button. It is called after every option click and by juade when any
     * answer is present.
     */
    public void open() {
        Tvcomplete.setEnabled(true);
        Tvcomplete.setBackgroundResource(R.drawable.btn_onclick_a310_btn);
    }

    /**
     * Disables the complete button and greys it. juade calls it only when every answer field is
     * null or empty.
     */
    public void colse() {
        Tvcomplete.setEnabled(false);
        Tvcomplete.setBackgroundResource(R.drawable.ic_btn_gray_down);
    }

    /**
     * Enables the button if any one of the answer fields is non-null and non-empty, otherwise
     * disables it. Example: only oWeight = "70" is enough to enable it; clearing every text box
     * with no option ever chosen disables it. An answered choice is never cleared in this class,
     * so after any option tap this keeps the button enabled.
     */
    public void juade() {
        //任一项不为空时启用完成按钮，全是空的则置灰
        if ((!"".equals(oCollar) && oCollar != null) || (!"".equals(oWeight) && oWeight != null)
                || (!"".equals(oSleepwhenread) && oSleepwhenread != null)
                || (!"".equals(oSleepwhenwatchtv) && oSleepwhenwatchtv != null)
                || (!"".equals(oSleepwhenpublicplace) && oSleepwhenpublicplace != null)
                || (!"".equals(oSleepincar) && oSleepincar != null)
                || (!"".equals(oSleepwhenafternoon) && oSleepwhenafternoon != null)
                || (!"".equals(oSleepwhentalk) && oSleepwhentalk != null)
                || (!"".equals(oSleepafterlunch) && oSleepafterlunch != null)
                || (!"".equals(oSleepwhenbusytraffic) && oSleepwhenbusytraffic != null)
                || (!"".equals(oPressure) && oPressure != null) || (!"".equals(oBlood) && oBlood != null)
                || (!"".equals(oDiabetes) && oDiabetes != null) || (!"".equals(oApoplexy) && oApoplexy != null)
                || (!"".equals(oRhythm) && oRhythm != null) || (!"".equals(oTumour) && oTumour != null)
                || (!"".equals(oCopd) && oCopd != null) || (!"".equals(oDiscomfort) && oDiscomfort != null)
                || (!"".equals(oDosage) && oDosage != null) || (!"".equals(oSmoke) && oSmoke != null)
                || (!"".equals(oWine) && oWine != null) || (!"".equals(oAsleeptime) && oAsleeptime != null)
                || (!"".equals(oMasksize) && oMasksize != null) || (!"".equals(oMasksoft) && oMasksoft != null)
                || (!"".equals(oNose) && oNose != null) || (!"".equals(oBleed) && oBleed != null)
                || (!"".equals(oEye) && oEye != null) || (!"".equals(oTightness) && oTightness != null)
                || (!"".equals(oBreath) && oBreath != null) || (!"".equals(oLaborious) && oLaborious != null)
                || (!"".equals(oHiccup) && oHiccup != null) || (!"".equals(oHeadache) && oHeadache != null)
                || (!"".equals(oDry) && oDry != null) || (!"".equals(oMemory) && oMemory != null)
                || (!"".equals(oFatigue) && oFatigue != null) || (!"".equals(oSleepiness) && oSleepiness != null)
                || (!"".equals(oDepressed) && oDepressed != null) || (!"".equals(oCough) && oCough != null)
                || (!"".equals(oDayother) && oDayother != null) || (!"".equals(oSnore) && oSnore != null)
                || (!"".equals(oBreathstop) && oBreathstop != null) || (!"".equals(oNightcnt) && oNightcnt != null)
                || (!"".equals(oBreathstopby30) && oBreathstopby30 != null)
                || (!"".equals(oHeartburn) && oHeartburn != null) || (!"".equals(oInsomnia) && oInsomnia != null)
                || (!"".equals(oHoldup) && oHoldup != null) || (!"".equals(oNightmare) && oNightmare != null)
                || (!"".equals(oSleepwalking) && oSleepwalking != null) || (!"".equals(oNightother) && oNightother != null)) {
            open();
        } else {
            colse();
        }
    }

    /**
     * Attaches a watcher to each of the five text boxes. Each mirrors the trimmed text into its
     * field on every change and re-checks the button with juade.
     */
    private void edit() {
        EdoCollar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on programmatic setText too, so value(0) filling a box also updates the
                // field and the button.
                oCollar = EdoCollar.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EdoWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same mirroring for weight. Example: typing "70 " stores "70", and juade enables
                // the button.
                oWeight = EdoWeight.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EdoDiscomfort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the discomfort box; value(1) reads the box again before saving.
                oDiscomfort = EdoDiscomfort.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EdoDayother.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the daytime box; an all-space entry trims to "" and counts as empty in
                // juade.
                oDayother = EdoDayother.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EdoNightother.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the night box, the last of the five watchers.
                oNightother = EdoNightother.getText().toString().trim();
                juade();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //返回键
    public void finish(View view) {
        // Without a network a toast is shown as the page closes.
        if (!isNetworkAvailable(A612.this)) {
            // The toast is only a notice; the page closes with or without a connection.
            ToastText(getString(R.string.net_off), Toast.LENGTH_SHORT);
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so moves and lifts pass through without
        // hiding the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The current focus may be null or a non-EditText view; isShouldHideKeyboard returns
            // false for both, so v is non-null whenever hideKeyboard runs.
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can cause the keyboard to hide.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Fills l with the view's left and top position in its window, from which the bounds
            // below are derived.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Strict comparisons: with left 100 and width 200, right is 300, so a touch at x = 300
            // counts as outside and hides the keyboard while x = 299 does not.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null window token is ignored. HIDE_NOT_ALWAYS asks the input method to hide unless it
        // was shown explicitly by the user.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
