package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Questionnaire screen whose answers live in string fields. value(0) copies a saved record into
 * the views and value(1) copies the fields and text boxes into reqInfo. Each choice answer is a
 * digit code, and the view whose suffix matches it (Zero for "0", One for "1", and so on) gets the
 * ic_confirm background.
 */
public class A612 extends CommonActivity {
    /**
     * Free-text inputs. value(1) sends them trimmed, and only when non-blank.
     */
    private EditText EdoCollar,EdoWeight;//颈部围（cm）,体重（kg）　
    private ImageView ImoSleepincarZero,ImoSleepincarOne,ImoSleepincarTwo,ImoSleepincarThree;//坐在车里，停车10分钟以上时
    private ImageView ImoSleepafterlunchZero,ImoSleepafterlunchOne,ImoSleepafterlunchTwo,ImoSleepafterlunchThree;//午餐安静地坐着时
    /**
     * These hold the eight Epworth items, each "0" to "3", or null or empty when unanswered.
     * calculation() sums exactly these eight fields, so an item added here counts toward the score
     * only if it is also added there.
     */
    private String oSleepwhenread,oSleepwhenwatchtv,oSleepwhenpublicplace,oSleepincar,oSleepwhenafternoon,oSleepwhentalk,
            oSleepafterlunch,oSleepwhenbusytraffic;
    private ImageView ImoPressureZero,ImoPressureOne,ImoPressureTwo;  //高血压
    private ImageView ImoBloodZero,ImoBloodOne;                       //心脏病
    private ImageView ImoDiabetesZero,ImoDiabetesOne,ImoDiabetesTwo;  //糖尿病
    private ImageView ImoApoplexyZero,ImoApoplexyOne;                 //脑卒中/脑血管意外
    private ImageView ImoRhythmZero,ImoRhythmOne,ImoRhythmTwo;        //心律不齐
    private ImageView ImoCopdZero,ImoCopdOne,ImoCopdTwo;              //COPD
    private EditText EdoDiscomfort;                                   //其他不适
    private ImageView ImoDosageZero,ImoDosageOne;                     //服用镇静剂、抗抑郁药、催眠药物等
    private ImageView ImoWineOne;                                     //饮酒
    private ImageView ImoAsleeptimeZero,ImoAsleeptimeOne,ImoAsleeptimeTwo;  //平时入睡时间
    private ImageView ImoMasksizeZero,ImoMasksizeOne;                 //准备更换的面罩种类
    private ImageView ImoMasksoftZero,ImoMasksoftOne,ImoMasksoftTwo; //鼻罩型状
    private ImageView ImoNoseZero,ImoNoseOne,ImoNoseTwo;             //鼻炎
    private ImageView ImoBleedZero,ImoBleedOne,ImoBleedTwo;          //流鼻血
    private ImageView ImoEyeZero,ImoEyeOne,ImoEyeTwo;                //干燥性眼病
    private ImageView ImoBreathZero,ImoBreathOne,ImoBreathTwo;            //喉咙发炎（按口腔/鼻腔/呼吸道患病）
    private ImageView ImoLaboriousZero,ImoLaboriousOne,ImoLaboriousTwo;    //呼吸费力
    private ImageView ImoHiccupZero,ImoHiccupOne,ImoHiccupTwo;             //打嗝
    private ImageView ImoHeadacheZero,ImoHeadacheOne,ImoHeadacheTwo,ImoHeadacheThree; //头痛头晕
    private ImageView ImoDryZero,ImoDryOne,ImoDryTwo,ImoDryThree;                      //口干
    private ImageView ImoMemoryZero,ImoMemoryOne,ImoMemoryTwo,ImoMemoryThree;          //记忆减退
    private ImageView ImoFatigueZero,ImoFatigueOne,ImoFatigueTwo,ImoFatigueThree;      //疲劳
    private ImageView ImoSleepinessOne,ImoSleepinessTwo,ImoSleepinessThree;        //嗜睡
    private ImageView ImoDepressedZero,ImoDepressedOne,ImoDepressedTwo,ImoDepressedThree;            //抑郁
    private ImageView ImoCoughZero,ImoCoughOne,ImoCoughTwo,ImoCoughThree;                            //咳嗽
    private EditText EdoDayother;                                              //白天其他不适
    private ImageView ImoBreathstopZero,ImoBreathstopOne,ImoBreathstopTwo;         //有无窒息现象
    /**
     * Six options, so this item takes codes "0" to "5", unlike the two- to four-option items
     * around it.
     */
    private ImageView ImoBreathstopby30Zero,ImoBreathstopby30One,ImoBreathstopby30Two,ImoBreathstopby30Three,ImoBreathstopby30Four,ImoBreathstopby30Five;              //每小时夜间呼吸暂停次数
    private ImageView ImoNightcntZero,ImoNightcntOne,ImoNightcntTwo,ImoNightcntThree;                            //入睡后尿夜次数
    private ImageView ImoHeartburnZero,ImoHeartburnOne,ImoHeartburnTwo,ImoHeartburnThree;                        //烧心/反酸
    private ImageView ImoInsomniaZero,ImoInsomniaOne,ImoInsomniaTwo,ImoInsomniaThree;                      //入睡困难
    private ImageView ImoHoldupZero,ImoHoldupOne,ImoHoldupTwo,ImoHoldupThree;                            //憋醒
    private ImageView ImoNightmareZero,ImoNightmareOne,ImoNightmareTwo,ImoNightmareThree;                     //噩梦
    private EditText EdoNightother;                                           //夜间其他不适
    /**
     * Shows the Epworth score text. calculation() makes it visible once at least one item is
     * answered.
     */
    private TextView Tvcalculation;                                                //评分栏

    /**
     * load selects the direction: 0 restores from Readbean.getRsqInfo(), 1 collects into reqInfo,
     * and any other value does nothing. Both directions share the same fields, so after a restore
     * value(1) sends the restored choices unless they were changed in between.
     */
    private void value(int load){   //load==0,回显；load==1,赋值
        switch (load){
            // Restore direction. Options are only ever marked here, never cleared, so this expects
            // the option views to start unmarked.
            case 0:
                // The whole restore runs in one try block. If any getter or view call throws,
                // every later field stays unrestored and calculation() and juade() are skipped.
                // The error is only logged.
                try{
                    // Kept so that value(1) sends the same id back with the collected answers.
                    id = Readbean.getRsqInfo().getId();
                    oCollar = Readbean.getRsqInfo().getoCollar();               //颈围
                    // Collar and weight are written into the boxes only when the record has them,
                    // so an empty record leaves existing text in place.
                    if(!("".equals(oCollar)) && oCollar != null){
                        EdoCollar.setText(oCollar);
                    }
                    oWeight = Readbean.getRsqInfo().getoWeight();               //体重
                    if(!("".equals(oWeight)) && oWeight != null){
                        EdoWeight.setText(oWeight);
                    }
                    oSleepwhenread = Readbean.getRsqInfo().getoSleepwhenread();   //看书时
                    // Codes are compared as strings. Null, empty or an unknown code matches no
                    // branch and leaves every option of the item unmarked.
                    if("0".equals(oSleepwhenread)){
                        ImoSleepwhenreadZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oSleepwhenread)){
                        ImoSleepwhenreadOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oSleepwhenread)){
                        ImoSleepwhenreadTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("3".equals(oSleepwhenread)){
                        ImoSleepwhenreadThree.setBackgroundResource(R.drawable.ic_confirm);
                    }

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

                    // Medical history items have only two or three options, so codes are checked
                    // only up to "1" or "2".
                    oPressure = Readbean.getRsqInfo().getoPressure();      //高血压
                    if("0".equals(oPressure)){
                        ImoPressureZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oPressure)){
                        ImoPressureOne.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("2".equals(oPressure)){
                        ImoPressureTwo.setBackgroundResource(R.drawable.ic_confirm);
                    }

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
                    // Unlike collar and weight, free-text answers are set without a null or empty
                    // check.
                    oDiscomfort = Readbean.getRsqInfo().getoDiscomfort();           //其他不适
                    EdoDiscomfort.setText(oDiscomfort);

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

                    oMasksize = Readbean.getRsqInfo().getoMasksize();    //准备更换的面罩种类
                    if("0".equals(oMasksize)){
                        ImoMasksizeZero.setBackgroundResource(R.drawable.ic_confirm);
                    }else if("1".equals(oMasksize)){
                        ImoMasksizeOne.setBackgroundResource(R.drawable.ic_confirm);
                    }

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

                    // Six codes are checked here, "0" through "5", matching the six option views.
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

                    oNightother = Readbean.getRsqInfo().getoNightother();
                    EdoNightother.setText(oNightother);               //夜间其他不适

                    // Only the name is displayed. The id is kept for value(1), which leaves it out
                    // and shows a toast when it is null or empty.
                    mdoctorId = Readbean.getRsqInfo().getMdoctorId();
                    mdoctorName = Readbean.getRsqInfo().getMdoctorName();
                    TvdoctorId.setText(mdoctorName);

                    // This must run after the eight Epworth fields above are assigned, because
                    // calculation() reads those fields rather than the record.
                    calculation();
                    juade();

                }catch (Exception e){
                    Log.i("value",e.getMessage());
                }
                break;
            // Collect direction. Apart from the doctor check below, no answer is validated, and
            // collar and weight are not checked to be numeric.
            case 1:
                // id is sent as last restored by value(0). If that never ran, or threw before
                // reading it, whatever id currently holds goes out.
                reqInfo.put("id",id);
                // Text boxes are read fresh at collection time. Collar and weight are left out of
                // the request when blank after trimming, instead of being sent as an empty string.
                oCollar = EdoCollar.getText().toString().trim();        //颈部围
                if(oCollar != null && !("".equals(oCollar))){
                    reqInfo.put("oCollar",oCollar);
                }
                oWeight = EdoWeight.getText().toString().trim();
                if(oWeight != null && !("".equals(oWeight))){
                    reqInfo.put("oWeight",oWeight);           //体重（kg）
                }
                // Choice answers are sent as the fields hold them, possibly null. No check is made
                // here that every item has been answered.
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
                // Free-text answers are always put, even when empty after trimming.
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

                // Without a doctor id, only a toast is shown. The key is left out of reqInfo and
                // the method returns normally, so nothing here stops the caller from going on.
                if(mdoctorId != null && !("".equals(mdoctorId))){
                    reqInfo.put("mdoctorId",mdoctorId);             //负责医生
                }else{
                    ToastUtil3.showToast(this,"请选择负责医生！！");
                }


                break;
        }
    }

    /**
     * Epworth 嗜睡量表（ESS）评分
     */

    private void calculation(){
        // Sums the eight item codes. With each code "0" to "3", the score ranges from 0 to 24.
        // Example: answers 2, 1, 3, 0, 2, 1 plus two unanswered items give 9, which falls in the 6
        // to 10 band.
        int j = 0;
        // flag makes setVisibility run once, on the first answered item. Nothing here hides the
        // view again.
        boolean flag = true;
        List<String> list = new ArrayList<>();
        list.add(oSleepwhenread);
        list.add(oSleepwhenwatchtv);
        list.add(oSleepwhenpublicplace);
        list.add(oSleepincar);
        list.add(oSleepwhenafternoon);
        list.add(oSleepwhentalk);
        list.add(oSleepafterlunch);
        list.add(oSleepwhenbusytraffic);

        // Null and empty items are skipped and count as 0. A non-numeric code makes
        // Integer.valueOf throw NumberFormatException. When called from value(0), that exception
        // is caught there and juade() does not run.
        for (int i = 0;i < list.size();i++){
            if(list.get(i) != null){
                if(!("".equals(list.get(i)))){
                    // Each answered code adds its digit value. Example: "3" adds 3, the highest
                    // value one item can add.
                    j += Integer.valueOf(list.get(i)).intValue();
                    if(flag){
                        Tvcalculation.setVisibility(View.VISIBLE);
                        flag = false;
                    }
                }

            }
        }
        // Bands are inclusive at the top: 0 to 5, 6 to 10, 11 to 15, and 16 and above. With no
        // item answered, the score is 0 and the "健康" text is still set, but the view's visibility
        // is left as it was.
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
}
