package com.mivonia.doctor.app.service.main.activity.breathing.outside;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;

import com.mivonia.doctor.app.service.R;
import com.mivonia.doctor.app.service.base.common.CommonActivity;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001DTORsp;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoCpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001autoModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001auto_sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001cpapModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001sModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001stModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001tModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001titrationModel;
import com.mivonia.doctor.app.service.base.entity.outside.A146ReadBean;
import com.mivonia.doctor.app.service.base.wsdl.outside.A146PatternWsdl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that lists a device's breathing settings. Rows come either from the last saved settings
 * or, failing that, from the defaults of the device's current mode. The adapter is rebuilt at the
 * end of every load.
 */
public class A146 extends CommonActivity {

	private ListView listView;
	private String user_id;
	private String phoneId;
	private DataAdapter dataAdapter;

	private A146ReadBean bean;

	private String serial;
	private String mode;
	private String phoneNumber;
	private String modes;
	/**
	 * settingInfoValue, settingInfoKey, Min, Max, Adjustment and Unit are parallel lists, and
	 * index i in each describes the same row. Every add, remove or clear has to touch all six, or
	 * rows end up showing another setting's range, step or unit.
	 */
	private List<String> settingInfoValue = new ArrayList<String>();
	private List<String> settingInfoKey = new ArrayList<String>();
	private ArrayList<String> pattern = new ArrayList<String>();
	private ArrayList<String> Max = new ArrayList<String>();
	private ArrayList<String> Min = new ArrayList<String>();
	private ArrayList<String> Adjustment = new ArrayList<String>();
	private ArrayList<String> Unit = new ArrayList<String>();
	List<C337S001Base> sModelList;
	List<C337S001Base> stModelList;
	List<C337S001Base> autoCpapModelList;
	List<C337S001Base> cpapModelList;
	List<C337S001Base> tModelList;
	List<C337S001Base> autoModelList;
	List<C337S001Base> titrationModelList;
	List<C337S001Base> autoSModelList;
	private C337S001autoModel autoModel;
	private C337S001cpapModel cpapModel;
	private C337S001sModel sModel;
	private C337S001tModel tModel;
	private C337S001stModel stModel;
	private C337S001autoCpapModel autoCpapModel;
	private C337S001titrationModel titrationModel;
	private C337S001auto_sModel autoSModel;
	Map<String, String> LastSettingsMap = new HashMap<String, String>();

	@SuppressLint("HandlerLeak")
	Handler loadingmhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				// The dialog closes once a state code has arrived, whether it is success or
				// failure, or when LodingClose is 0.
				if (!"".equals(bean.getStateCode()) || LodingClose == 0) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				Log.i("----", e.getMessage());
			}

			try {
				System.out.println("one--->");
				// A state code of "0" is the success path. Any other code only shows the returned
				// state message.
				if ("0".equals(bean.getStateCode())) {
					serial = bean.getSerial();
					mode = bean.getMode();
					phoneNumber = bean.getPhoneNumber();
					boolean chong;
					String model = bean.getModel();
					if (bean != null) {
						// The model prefix is the text before the first "-". For example, "T-25S"
						// gives "T". A model with no "-" gives the whole string.
						String he = model.split("-")[0];
						if ("Y".equals(he) || "U".equals(he)) {
							chong = true;
						} else {
							chong = false;
						}
					} else {
						chong = false;
					}
					// 查询呼吸模式
					try {
						A146PatternWsdl patternXml = new A146PatternWsdl();
						C337S001DTORsp rsp = patternXml.dows(user_id, phoneId,
								serial);

						autoSModel = rsp.getAutoSModel();
						// Cleared so that a repeated load does not keep pattern entries from the
						// previous response.
						pattern.clear();// 呼吸模式
						// A mode counts as enabled only when its isUse equals PAMAM_STR_ONE. The
						// checks run in a fixed sequence, Auto-S first and Auto-CPAP last.
						if (PAMAM_STR_ONE.equals(autoSModel.getIsUse())) {
							order("Auto-S");
						}

						sModel = rsp.getsModel();
						if (PAMAM_STR_ONE.equals(sModel.getIsUse())) {
							// For "Y" and "U" models, S mode must offer backup ventilation. It is
							// added with default "0" only when neither spelling is already in the
							// list.
							if (chong) {
								boolean isCunZai = false;
								for (int j = 0; j < sModel.getList().size(); j++) {
									if ("Backup Ventilation".equals(((C337S001Base) sModel
											.getList().get(j)).getName())
											|| "backupVentilation".equals(((C337S001Base) sModel
													.getList().get(j))
													.getName())) {
										isCunZai = true;
										break;
									}
								}
								if (!isCunZai) {
									C337S001Base sBackupResRate = new C337S001Base();
									sBackupResRate.setName("backupResRate");
									sBackupResRate.setDeafult("0");
									C337S001Base sBackupVentilation = new C337S001Base();
									sBackupVentilation
											.setName("backupVentilation");
									sBackupVentilation.setDeafult("0");

									sModel.getList().add(sBackupVentilation);
								}
							}
							order("S");
						}
						cpapModel = rsp.getCpapModel();
						if (PAMAM_STR_ONE.equals(cpapModel.getIsUse())) {
							order("CPAP");
						}
						stModel = rsp.getStModel();
						if (PAMAM_STR_ONE.equals(stModel.getIsUse())) {
							order("S/T");
						}

						tModel = rsp.gettModel();
						if (PAMAM_STR_ONE.equals(tModel.getIsUse())) {
							order("T");
						}

						autoModel = rsp.getAutoModel();
						if (PAMAM_STR_ONE.equals(autoModel.getIsUse())) {
							order("Auto");
						}

						titrationModel = rsp.getTitrationModel();
						if (PAMAM_STR_ONE.equals(titrationModel.getIsUse())) {
							order("Titration");
						}

						autoCpapModel = rsp.getAutoCpapModel();
						if (PAMAM_STR_ONE.equals(autoCpapModel.getIsUse())) {
							order("Auto-CPAP");
						}

					} catch (Exception e) {
						Log.e("----", e.getMessage());
					}
					// Saved settings, when present, take priority over mode defaults.
					if (bean.getLastSettings().size() > 0) {
						LastSettingsMap = bean.getLastSettings();
						modes = LastSettingsMap.get("Mode");
						// Mode is taken out of the map so it is not listed a second time. It
						// becomes the first row, with empty range, step and unit.
						LastSettingsMap.remove("Mode");// 移除Mode
						settingInfoKey.add("Mode");
						settingInfoValue.add(modes);
						Min.add("");
						Max.add("");
						Adjustment.add("");
						Unit.add("");
						System.out.println("modes --->" + modes);
						// Backup rate keys are always dropped, in both spellings. Backup
						// ventilation is kept for T-25S and V-25S. In S mode it is also kept for
						// "Y" and "U" prefix models, which match the entry added to the S defaults
						// above.
						if ("S".equals(modes)) {
							String he = model.split("-")[0];
							boolean ib;
							if ("Y".equals(he) || "U".equals(he)) {
								ib = true;
							} else {
								ib = false;
							}
							LastSettingsMap.remove("Backup Res.Rate");
							LastSettingsMap.remove("backupResRate");

							if ("T-25S".equals(model) || "V-25S".equals(model)
									|| ib) {

							} else {
								LastSettingsMap.remove("backupVentilation");
								LastSettingsMap.remove("Backup Ventilation");
							}

						} else {
							LastSettingsMap.remove("Backup Res.Rate");
							LastSettingsMap.remove("backupResRate");
							if ("T-25S".equals(model) || "V-25S".equals(model)) {

							} else {
								LastSettingsMap.remove("backupVentilation");
								LastSettingsMap.remove("Backup Ventilation");
							}

						}
						order();

						// 目标潮气量
						try {
							for (int j = 0; j < settingInfoKey.size(); j++) {
								if ("vt".equals(settingInfoKey.get(j))
										|| "Vt".equals(settingInfoKey.get(j))) {
									if ("0".equals(settingInfoValue.get(j))) {
										for (int j2 = 0; j2 < settingInfoKey
												.size(); j2++) {
											if ("maxIpap".equals(settingInfoKey
													.get(j2))
													|| "Max IPAP"
															.equals(settingInfoKey
																	.get(j2))) {
												settingInfoValue.remove(j2);
												settingInfoKey.remove(j2);
												Min.remove(j2);
												Max.remove(j2);
												Adjustment.remove(j2);
												Unit.remove(j2);

											}
										}
										for (int j3 = 0; j3 < settingInfoKey
												.size(); j3++) {
											if ("minIpap".equals(settingInfoKey
													.get(j3))
													|| "Min IPAP"
															.equals(settingInfoKey
																	.get(j3))) {
												settingInfoValue.remove(j3);
												settingInfoKey.remove(j3);
												Min.remove(j3);
												Max.remove(j3);
												Adjustment.remove(j3);
												Unit.remove(j3);

											}
										}

									}
								}
							}
						} catch (Exception e) {
							Log.i("目标潮气量处理", e.getMessage());
						}

					} else if (bean.getLastSettings().size() <= 0) {
						try {
							// With a network, rows are built from the default list of the device's
							// current mode. Each branch clears all six lists first, then adds a
							// "model" row holding the mode name, followed by one row per setting.
							// For example, 3 settings give 4 rows. An empty list gives no rows at
							// all, not even the model row.
							if (isNetworkAvailable(A146.this)) {
								if ("Auto-S".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < autoSModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Auto-S");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(autoSModelList
												.get(i).getDeafult());
										settingInfoKey.add(autoSModelList
												.get(i).getName());
										Min.add(autoSModelList.get(i)
												.getMinRange());
										Max.add(autoSModelList.get(i)
												.getMaxRange());
										Adjustment.add(autoSModelList.get(i)
												.getAccuracy());
										Unit.add(autoSModelList.get(i)
												.getUnit());
									}
								} else if ("S".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < sModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("S");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(sModelList.get(i)
												.getDeafult());
										settingInfoKey.add(sModelList.get(i)
												.getName());
										Min.add(sModelList.get(i).getMinRange());
										Max.add(sModelList.get(i).getMaxRange());
										Adjustment.add(sModelList.get(i)
												.getAccuracy());
										Unit.add(sModelList.get(i).getUnit());
									}

									// 目标潮气量
									try {
										for (int j = 0; j < settingInfoKey
												.size(); j++) {
											if ("vt".equals(settingInfoKey
													.get(j))
													|| "Vt".equals(settingInfoKey
															.get(j))) {
												if ("0".equals(settingInfoValue
														.get(j))) {
													for (int j2 = 0; j2 < settingInfoKey
															.size(); j2++) {
														if ("maxIpap"
																.equals(settingInfoKey
																		.get(j2))
																|| "Max IPAP"
																		.equals(settingInfoKey
																				.get(j2))) {
															settingInfoValue
																	.remove(j2);
															settingInfoKey
																	.remove(j2);
															Min.remove(j2);
															Max.remove(j2);
															Adjustment
																	.remove(j2);
															Unit.remove(j2);

														}
													}
													for (int j3 = 0; j3 < settingInfoKey
															.size(); j3++) {
														if ("minIpap"
																.equals(settingInfoKey
																		.get(j3))
																|| "Min IPAP"
																		.equals(settingInfoKey
																				.get(j3))) {
															settingInfoValue
																	.remove(j3);
															settingInfoKey
																	.remove(j3);
															Min.remove(j3);
															Max.remove(j3);
															Adjustment
																	.remove(j3);
															Unit.remove(j3);

														}
													}

												}
											}
										}
									} catch (Exception e) {
										Log.i("目标潮气量处理", e.getMessage());
									}
								} else if ("CPAP".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < cpapModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("CPAP");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(cpapModelList
												.get(i).getDeafult());
										settingInfoKey.add(cpapModelList.get(i)
												.getName());
										Min.add(cpapModelList.get(i)
												.getMinRange());
										Max.add(cpapModelList.get(i)
												.getMaxRange());
										Adjustment.add(cpapModelList.get(i)
												.getAccuracy());
										Unit.add(cpapModelList.get(i).getUnit());
									}
								} else if ("S/T".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < stModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("S/T");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(stModelList.get(i)
												.getDeafult());
										settingInfoKey.add(stModelList.get(i)
												.getName());
										Min.add(stModelList.get(i)
												.getMinRange());
										Max.add(stModelList.get(i)
												.getMaxRange());
										Adjustment.add(stModelList.get(i)
												.getAccuracy());
										Unit.add(stModelList.get(i).getUnit());
									}
									// 目标潮气量
									try {
										for (int j = 0; j < settingInfoKey
												.size(); j++) {
											if ("vt".equals(settingInfoKey
													.get(j))
													|| "Vt".equals(settingInfoKey
															.get(j))) {
												if ("0".equals(settingInfoValue
														.get(j))) {
													for (int j2 = 0; j2 < settingInfoKey
															.size(); j2++) {
														if ("maxIpap"
																.equals(settingInfoKey
																		.get(j2))
																|| "Max IPAP"
																		.equals(settingInfoKey
																				.get(j2))) {
															settingInfoValue
																	.remove(j2);
															settingInfoKey
																	.remove(j2);
															Min.remove(j2);
															Max.remove(j2);
															Adjustment
																	.remove(j2);
															Unit.remove(j2);

														}
													}
													for (int j3 = 0; j3 < settingInfoKey
															.size(); j3++) {
														if ("minIpap"
																.equals(settingInfoKey
																		.get(j3))
																|| "Min IPAP"
																		.equals(settingInfoKey
																				.get(j3))) {
															settingInfoValue
																	.remove(j3);
															settingInfoKey
																	.remove(j3);
															Min.remove(j3);
															Max.remove(j3);
															Adjustment
																	.remove(j3);
															Unit.remove(j3);

														}
													}

												}
											}
										}
									} catch (Exception e) {
										Log.i("目标潮气量处理", e.getMessage());
									}
								} else if ("T".equals(mode)) {
									// T
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < tModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("T");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(tModelList.get(i)
												.getDeafult());
										settingInfoKey.add(tModelList.get(i)
												.getName());
										Min.add(tModelList.get(i).getMinRange());
										Max.add(tModelList.get(i).getMaxRange());
										Adjustment.add(tModelList.get(i)
												.getAccuracy());
										Unit.add(tModelList.get(i).getUnit());
									}
									// 目标潮气量
									try {
										for (int j = 0; j < settingInfoKey
												.size(); j++) {
											if ("vt".equals(settingInfoKey
													.get(j))
													|| "Vt".equals(settingInfoKey
															.get(j))) {
												if ("0".equals(settingInfoValue
														.get(j))) {
													for (int j2 = 0; j2 < settingInfoKey
															.size(); j2++) {
														if ("maxIpap"
																.equals(settingInfoKey
																		.get(j2))
																|| "Max IPAP"
																		.equals(settingInfoKey
																				.get(j2))) {
															settingInfoValue
																	.remove(j2);
															settingInfoKey
																	.remove(j2);
															Min.remove(j2);
															Max.remove(j2);
															Adjustment
																	.remove(j2);
															Unit.remove(j2);

														}
													}
													for (int j3 = 0; j3 < settingInfoKey
															.size(); j3++) {
														if ("minIpap"
																.equals(settingInfoKey
																		.get(j3))
																|| "Min IPAP"
																		.equals(settingInfoKey
																				.get(j3))) {
															settingInfoValue
																	.remove(j3);
															settingInfoKey
																	.remove(j3);
															Min.remove(j3);
															Max.remove(j3);
															Adjustment
																	.remove(j3);
															Unit.remove(j3);

														}
													}

												}
											}
										}
									} catch (Exception e) {
										Log.i("目标潮气量处理", e.getMessage());
									}
								} else if ("Auto".equals(mode)) {
									// Auto
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < autoModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Auto");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue.add(autoModelList
												.get(i).getDeafult());
										settingInfoKey.add(autoModelList.get(i)
												.getName());
										Min.add(autoModelList.get(i)
												.getMinRange());
										Max.add(autoModelList.get(i)
												.getMaxRange());
										Adjustment.add(autoModelList.get(i)
												.getAccuracy());
										Unit.add(autoModelList.get(i).getUnit());
									}

								} else if ("Titration".equals(mode)) {
									// Titration

									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < titrationModelList
											.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Titration");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue
												.add(titrationModelList.get(i)
														.getDeafult());
										settingInfoKey
												.add(titrationModelList.get(i)
														.getName());
										Min.add(titrationModelList.get(i)
												.getMinRange());
										Max.add(titrationModelList.get(i)
												.getMaxRange());
										Adjustment.add(titrationModelList.get(
												i).getAccuracy());
										Unit.add(titrationModelList.get(i)
												.getUnit());
									}
								}
							} else {

								if ("Auto-CPAP".equals(mode)) {
									settingInfoValue.clear();
									settingInfoKey.clear();
									Min.clear();
									Max.clear();
									Adjustment.clear();
									Unit.clear();
									for (int i = 0; i < autoCpapModelList.size(); i++) {
										if (i == 0) {
											settingInfoValue.add("Auto-CPAP");
											settingInfoKey.add("model");
											Min.add("");
											Max.add("");
											Adjustment.add("");
											Unit.add("");
										}
										settingInfoValue
												.add(autoCpapModelList.get(i)
														.getDeafult());
										settingInfoKey.add(autoCpapModelList
												.get(i).getName());
										Min.add(autoCpapModelList.get(i)
												.getMinRange());
										Max.add(autoCpapModelList.get(i)
												.getMaxRange());
										Adjustment.add(autoCpapModelList
												.get(i).getAccuracy());
										Unit.add(autoCpapModelList.get(i)
												.getUnit());

									}

								} else {
									ToastText(getString(R.string.net_off), 0);
								}

							}
						} catch (Exception e) {
							Log.i("----", e.getMessage());
						}
					}
				} else {
					ToastText(bean.getStateMsg(), 0);
				}
			} catch (Exception e) {
				Log.i("-----", e.getMessage());
			}
			// Reached on success and failure alike, so the list always reflects whatever the six
			// lists hold now.
			dataAdapter = new DataAdapter();
			listView.setAdapter(dataAdapter);

		}
	};

}
