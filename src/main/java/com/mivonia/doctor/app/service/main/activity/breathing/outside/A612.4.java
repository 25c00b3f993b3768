package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;

/**
 * Activity holding one long form: a few free-text EditTexts and many single-choice groups. Each
 * choice is a clickable row view (lyt_o...) paired with an ImageView (im_o...) that share a group
 * name and a number-word suffix, e.g. lyt_oPressure_two with im_oPressure_two.
 */
public class A612 extends CommonActivity {

	/**
	 * Only EdoCollar and EdoWeight are passed to setPricePoints in inView. EdoDiscomfort,
	 * EdoDayother and EdoNightother are bound with no setup and no listener, so they are plain
	 * text inputs as far as this class is concerned.
	 */
	private EditText EdoCollar, EdoWeight, EdoDiscomfort, EdoDayother, EdoNightother;
	/**
	 * Each ImageView group matches the rows of the same name one for one. The Zero/One/Two/Three
	 * words in a field name mirror the _zero/_one/_two/_three suffix of its resource id. Renaming
	 * one side without the other breaks the lookup in inView.
	 */
	private ImageView ImoSleepincarZero, ImoSleepincarOne, ImoSleepincarTwo, ImoSleepincarThree;
	private ImageView ImoSleepafterlunchZero, ImoSleepafterlunchOne, ImoSleepafterlunchTwo, ImoSleepafterlunchThree;
	private ImageView ImoPressureZero, ImoPressureOne, ImoPressureTwo;
	private ImageView ImoDiabetesZero, ImoDiabetesOne, ImoDiabetesTwo;
	private ImageView ImoBloodZero, ImoBloodOne;
	private ImageView ImoRhythmZero, ImoRhythmOne, ImoRhythmTwo;
	private ImageView ImoApoplexyZero, ImoApoplexyOne;
	private ImageView ImoCopdZero, ImoCopdOne, ImoCopdTwo;
	private ImageView ImoDosageZero, ImoDosageOne;
	private ImageView ImoWineOne;
	private ImageView ImoMasksizeZero, ImoMasksizeOne;
	private ImageView ImoMasksoftZero, ImoMasksoftOne, ImoMasksoftTwo;
	private ImageView ImoNoseZero, ImoNoseOne, ImoNoseTwo;
	private ImageView ImoBleedZero, ImoBleedOne, ImoBleedTwo;
	private ImageView ImoEyeZero, ImoEyeOne, ImoEyeTwo;
	private ImageView ImoBreathZero, ImoBreathOne, ImoBreathTwo;
	private ImageView ImoLaboriousZero, ImoLaboriousOne, ImoLaboriousTwo;
	private ImageView ImoHiccupZero, ImoHiccupOne, ImoHiccupTwo;
	private ImageView ImoHeadacheZero, ImoHeadacheOne, ImoHeadacheTwo, ImoHeadacheThree;
	private ImageView ImoDryZero, ImoDryOne, ImoDryTwo, ImoDryThree;
	private ImageView ImoMemoryZero, ImoMemoryOne, ImoMemoryTwo, ImoMemoryThree;
	private ImageView ImoFatigueZero, ImoFatigueOne, ImoFatigueTwo, ImoFatigueThree;
	private ImageView ImoSleepinessOne, ImoSleepinessTwo, ImoSleepinessThree;
	private ImageView ImoDepressedZero, ImoDepressedOne, ImoDepressedTwo, ImoDepressedThree;
	private ImageView ImoCoughZero, ImoCoughOne, ImoCoughTwo, ImoCoughThree;
	private ImageView ImoAsleeptimeZero, ImoAsleeptimeOne, ImoAsleeptimeTwo;
	private ImageView ImoNightcntZero, ImoNightcntOne, ImoNightcntTwo, ImoNightcntThree;
	private ImageView ImoBreathstopZero, ImoBreathstopOne, ImoBreathstopTwo;
	/**
	 * The widest group, with six options from Zero to Five. Its ids are the only ones that use the
	 * _four and _five suffixes.
	 */
	private ImageView ImoBreathstopby30Zero, ImoBreathstopby30One, ImoBreathstopby30Two, ImoBreathstopby30Three, ImoBreathstopby30Four, ImoBreathstopby30Five;
	private ImageView ImoHeartburnZero, ImoHeartburnOne, ImoHeartburnTwo, ImoHeartburnThree;
	private ImageView ImoInsomniaZero, ImoInsomniaOne, ImoInsomniaTwo, ImoInsomniaThree;
	private ImageView ImoHoldupZero, ImoHoldupOne, ImoHoldupTwo, ImoHoldupThree;
	private ImageView ImoNightmareZero, ImoNightmareOne, ImoNightmareTwo, ImoNightmareThree;


	// Binds the form's views, registers the shared click listener on each option row and starts loading.
	private void inView() {
		// The doctor-id and complete TextViews share mClickListener with every option row. The
		// listener therefore receives taps from both header views and answer rows and has to tell
		// them apart by the clicked view.
		TvdoctorId = (TextView) findViewById(R.id.tv_doctorId);
		TvdoctorId.setOnClickListener(mClickListener);
		Tvcomplete = (TextView) findViewById(R.id.tv_complete);
		Tvcomplete.setOnClickListener(mClickListener);
		EdoCollar = (EditText) findViewById(R.id.ed_oCollar);
		// setPricePoints is applied to these two fields only. Any other EditText that needs the
		// same input handling must get its own call.
		setPricePoints(EdoCollar);
		EdoWeight = (EditText) findViewById(R.id.ed_oWeight);
		setPricePoints(EdoWeight);
		// Looked up but given no listener here. A tap on it does not reach mClickListener through
		// this method.
		Tvcalculation = (TextView) findViewById(R.id.tv_calculation);

		// findViewById returns null when the id is not in the current content view. This method
		// therefore has to run after the layout is set, and that layout must contain every id used
		// below. A missing row id surfaces later as a NullPointerException in the
		// setOnClickListener block. A missing image id is not noticed here at all.
		LytoSleepwhenreadZero = findViewById(R.id.lyt_oSleepwhenread_zero);
		// The cast throws ClassCastException if the layout declares this id as something other
		// than an ImageView. The same holds for every (ImageView) and (EditText) cast in this
		// method.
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
		// Groups do not all have the same number of options. Pressure, Diabetes, Rhythm and Copd
		// have three, Blood, Apoplexy and Tumour have two, and the sleep groups above have four.
		// Adding or removing an option means changing the layout id, the field, the lookup and the
		// listener line together.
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
		// This free-text field sits among the choice groups in lookup order but gets no listener
		// and no setPricePoints call.
		EdoDiscomfort = (EditText) findViewById(R.id.ed_oDiscomfort);
		LytoDosageZero = findViewById(R.id.lyt_oDosage_zero);
		ImoDosageZero = (ImageView) findViewById(R.id.im_oDosage_zero);
		LytoDosageOne = findViewById(R.id.lyt_oDosage_one);
		ImoDosageOne = (ImageView) findViewById(R.id.im_oDosage_one);
		// Smoke and Wine each have four options, while Dosage, just above, has two.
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
		// Masksize has two options and Masksoft three. Their sizes differ even though the names
		// are similar.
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
		// Like the other free-text fields, this is bound only, with no listener or input setup
		// here.
		EdoDayother = (EditText) findViewById(R.id.ed_oDayother);
		// Asleeptime has three options, and the Snore group that follows has four.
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
		// The six rows from _zero to _five are registered below like any other group, so the
		// shared listener sees up to six distinct row ids for this question.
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
		// This is the last lookup. Every view field must be assigned before the listener block
		// starts, because that block dereferences the row fields directly.
		EdoNightother = (EditText) findViewById(R.id.ed_oNightother);

		// Listeners are attached to the row views only. The ImageViews get no listener of their
		// own here. setOnClickListener replaces rather than adds, so calling inView a second time
		// still leaves exactly one listener per row. It would, however, repeat loading(0).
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
		// A row registered here must have been assigned above. A row added to the lookups but left
		// out of this block stays unclickable, and the reverse fails with a NullPointerException.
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
		// Dosage has two rows, Zero and One. The listener lines for a group must cover exactly the
		// rows that exist for it.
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
		// Unlike every other group, this one registers six rows, _zero through _five.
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

		// Runs last, after every view is bound and every row has its listener. Any work it does
		// against these fields therefore finds them assigned.
		loading(0);
	}
}
