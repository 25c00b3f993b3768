/*
 * Part of the stand-in web service (see StubServer): the follow-ups of a home patient
 * (`followups`, oldest first, each with its doctor's diagnosis, the notes' pictures and voices and
 * the condition assessment), the follow-up report computed from the daily data, and the follow-up
 * history. A request's patientId names either a follow-up (the history hands its id on) or a
 * patient, whose latest follow-up it then means; a save to a patient without one starts one.
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Notes {

	private static final String[] DIAGNOSIS = { "analysisRespiratory", "analysisEndurance", "analysisOther", "medicalAdvice",
			"analysisImpact", "isSelf", "nextDate" };
	private static final String[] SYMPTOM = { "非常明显", "明显", "不明显", "没有" };
	private static final String[] STATE = { "非常差", "差", "一般", "好" };
	private static final String[] TIMES = { "大于两次", "两次", "一次", "没有" };
	private static final String[] FLOW = { "困难", "顺畅", "不清楚" };
	private static final String[] SEEN = { "明显", "不明显", "不清楚" };
	/** assessment items: stored key, report key, labels of the codes 0.. (null: a plain value) */
	private static final Object[][] ASSESSMENT = { { "cough", "cough", SYMPTOM }, { "sputum", "sputum", SYMPTOM },
			{ "suffocation", "suffocation", SYMPTOM }, { "breath", "breath", SYMPTOM }, { "edema", "edema", SYMPTOM },
			{ "spirit", "spirit", STATE }, { "sleep", "sleep", STATE }, { "appetite", "appetite", STATE },
			{ "self_care", "selfCare", new String[] { "无法自理", "部分自理", "勉强自理", "完全自理" } },
			{ "campaign_situation", "campaignSituation", new String[] { "坐卧为主", "户内活动", "户外轻微活动", "正常活动" } },
			{ "outpatient_times", "outpatientTimes", TIMES }, { "emergency_times", "emergencyTimes", TIMES },
			{ "hospitalization_times", "hospitalizationTimes", TIMES }, { "inhale", "inhale", FLOW }, { "exhale", "exhale", FLOW },
			{ "leak", "leak", SEEN }, { "aspiration", "aspiration", SEEN }, { "oxygen_flg", "oxygenFlg", new String[] { "否", "是" } },
			{ "oxygen_flow_range", "oxygenFlowRange", new String[] { "2-3升", ">=4升" } }, { "oxygen_flow", "oxygenFlowMin", null },
			{ "oxygen_flow_max", "oxygenFlowMax", null }, { "oxygen_time_avg", "oxygenTimeAvgMin", null },
			{ "oxygen_time_avg_max", "oxygenTimeAvgMax", null }, { "oxygenAverage", "oxygenAverage", null },
			{ "othercontent", "otherContent", null } };
	private static final String[] STOP = { "治疗效果不佳", "依从性差", "其他原因" };
	/** the sleep questionnaire's answers the OSA report shows in brackets ("[1]"; unanswered "") */
	private static final String[] BRACKETED = { "bloodPressure", "bloodSugar", "bloodFat", "cerebralApoplexy", "rhythm", "tumour",
			"copdBf", "otherCompl", "smoke", "drink", "headacheAfterWakeUp", "thirsty", "hypomnesis", "tirednessInMorning",
			"daytimeSleepiness", "anxietyDepression", "chronicCough", "otherDaytimeSymptoms", "timeForAsleepAtNight", "soundOfSnoring",
			"toiletAfterSleep", "sleepBreathingStops", "sleepBreathingStopsBefore30", "returnAcidAndHeartburn", "insomnia", "suffocated",
			"awakened", "daydreamSleepwalkingNocturia", "otherNightSymptom" };

	static void register(StubServer s) {
		Store st = s.store;
		// 随访诊断报告: patient, use of the machine over the follow-up, assessment, analysis
		s.on(StubServer.OUTSIDE, "C111S003WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject f = followup(st, p, req, false);
			JsonObject use = useInfo(st, p, f);
			JsonObject info = new JsonObject();
			info.addProperty("clinicCd", Store.str(p, "clinicDiscd"));
			info.addProperty("createTime", f == null ? Store.str(p, "patientStart") : date(f));
			info.addProperty("idCardNum", Store.str(p, "idCardNum"));
			info.addProperty("machineSerialNumber", Store.str(p, "machineSerialNumber"));
			info.addProperty("name", Store.str(p, "name"));
			JsonObject analysis = new JsonObject();
			String recorded = Store.str(use, "record_days").replaceAll(".*\\((\\d+)\\)", "$1");
			boolean none = "0".equals(recorded);
			analysis.addProperty("analysisRespiratory", none ? "本次随访期间没有呼吸机数据。" : "呼吸频率中位数" + Store.str(use, "res_rate_median")
					+ "次/分，分钟通气量中位数" + Store.str(use, "minute_vent_median") + "L/min，潮气量中位数" + Store.str(use, "tidal_volume_median") + "ml。");
			analysis.addProperty("analysisEndurance", "记录" + recorded + "天"
					+ (none ? "。" : "，平均每日使用" + Store.str(use, "avg_use_time") + "。"));
			analysis.addProperty("analysisImpact", none ? "" : "漏气量中位数" + Store.str(use, "leak_median") + "L/min，变异度"
					+ Store.str(use, "leak_var_degree") + "。");
			JsonObject reply = Store.ok();
			reply.add("analysis", analysis);
			reply.add("useInfo", use);
			reply.add("patientInfo", info);
			if (f != null && f.getAsJsonObject("assessment").size() > 0) {
				reply.add("assessment", assessment(f.getAsJsonObject("assessment")));
			}
			JsonObject d = f == null ? new JsonObject() : f.getAsJsonObject("diagnosis");
			reply.addProperty("isSelf", Store.str(d, "isSelf"));
			reply.addProperty("nextDate", Store.str(d, "nextDate"));
			try {
				reply.addProperty("nextStartDate", LocalDate.parse(f == null ? LocalDate.now().toString() : date(f))
						.plusDays(Long.parseLong(Store.str(p, "intervalAfter"))).toString());
			} catch (RuntimeException e) {
				reply.addProperty("nextStartDate", "");
			}
			return reply;
		});
		// 随访诊断 (the doctor's texts and the notes' files)
		s.on(StubServer.OUTSIDE, "C133S001WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject f = followup(st, p, req, false);
			JsonObject d = f == null ? new JsonObject() : f.getAsJsonObject("diagnosis");
			JsonObject reply = Store.ok();
			for (String k : DIAGNOSIS) {
				reply.addProperty(k, Store.str(d, k));
			}
			reply.addProperty("doctorName", Places.doctorName(st, Store.str(d, "doctorId")));
			reply.addProperty("patientName", Store.str(p, "name"));
			reply.add("medias", f == null ? new JsonArray() : f.getAsJsonArray("medias").deepCopy());
			return reply;
		});
		// 随访诊断保存 (type "0" or "1" alike)
		s.on(StubServer.OUTSIDE, "C133S002WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject f = followup(st, p, req, true);
			JsonObject d = f.getAsJsonObject("diagnosis");
			for (String k : DIAGNOSIS) {
				if (req.has(k)) {
					d.addProperty(k, Store.str(req, k));
				}
			}
			d.addProperty("doctorId", Store.str(st.account(req), "doctorid"));
			d.addProperty("date", LocalDate.now().toString());
			d.remove("daysAgo");
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
		// 随访诊断的图片、语音: mediaData (base64), fileExtion, createDate, duration (seconds)
		s.on(StubServer.OUTSIDE, "C133S003WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			} else if (Store.str(req, "mediaData").isEmpty()) {
				return Store.fail("上传文件为空");
			}
			JsonObject f = followup(st, p, req, true);
			JsonObject m = new JsonObject();
			m.addProperty("mediaId", st.nextId("")); // a number: the app parses it
			m.addProperty("url", st.saveFile(Store.str(req, "mediaData"), Store.str(req, "fileExtion")));
			m.addProperty("extension", Store.str(req, "fileExtion"));
			m.addProperty("createDate", Store.str(req, "createDate").isEmpty()
					? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : Store.str(req, "createDate"));
			m.addProperty("duration", Store.str(req, "duration"));
			f.getAsJsonArray("medias").add(m);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "上传成功");
			return reply;
		});
		// 删除随访诊断的图片、语音 (of any of the patient's follow-ups)
		s.on(StubServer.OUTSIDE, "C133S004WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			for (JsonObject f : followups(st, Store.str(p, "patient_id"))) {
				for (JsonElement e : f.getAsJsonArray("medias")) {
					if (Store.str(e.getAsJsonObject(), "mediaId").equals(Store.str(req, "mediaId"))) {
						f.getAsJsonArray("medias").remove(e);
						JsonObject reply = Store.ok();
						reply.addProperty("stateMsg", "删除成功");
						return reply;
					}
				}
			}
			return Store.fail("该文件不存在");
		});
		// OSA 随访诊断: the report, the sleep questionnaire and the last two symptom forms
		s.on(StubServer.OUTSIDE, "C600S031WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject f = followup(st, p, req, false);
			JsonObject d = f == null ? new JsonObject() : f.getAsJsonObject("diagnosis");
			JsonObject info = new JsonObject();
			info.addProperty("name", Store.str(p, "name"));
			info.addProperty("clinicCd", Store.str(p, "clinicDiscd"));
			info.addProperty("idCardNum", Store.str(p, "idCardNum"));
			info.addProperty("createTime", f == null ? Store.str(p, "patientStart") : date(f));
			info.addProperty("machineSerialNumber", Store.str(p, "machineSerialNumber"));
			List<JsonObject> forms = Questionnaires.forms(st, Store.str(p, "patient_id"));
			JsonObject reply = Store.ok();
			reply.addProperty("isSelf", Store.str(d, "isSelf"));
			reply.addProperty("medicalAdvice", Store.str(d, "medicalAdvice"));
			reply.add("patientInfo", info);
			reply.add("useInfo", useInfo(st, p, f));
			if (forms.size() > 1) {
				reply.add("preAssInfo", Questionnaires.form(st, forms.get(forms.size() - 2)));
			}
			if (!forms.isEmpty()) {
				reply.add("nowAssInfo", Questionnaires.form(st, forms.get(forms.size() - 1)));
			}
			JsonObject sleep = st.find("sleepQuestionnaires", "patientId", Store.str(p, "patient_id"));
			if (sleep != null) {
				JsonObject bf = sleep.getAsJsonObject("answers").deepCopy();
				for (String k : BRACKETED) {
					bf.addProperty(k, Store.str(bf, k).isEmpty() ? "" : "[" + Store.str(bf, k) + "]");
				}
				reply.add("bfPatientInfo", bf);
			}
			reply.add("medias", f == null ? new JsonArray() : f.getAsJsonArray("medias").deepCopy());
			return reply;
		});
		// 随访历史: the follow-ups newest first (outTitles, outItems), the end of follow-up, and the
		// patient's hospital stays (in-hospital records with the same ID number, inItems)
		s.on(StubServer.OUTSIDE, "C131S001WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			List<JsonObject> all = followups(st, Store.str(p, "patient_id"));
			JsonArray titles = new JsonArray();
			JsonObject items = new JsonObject();
			if ("Z".equals(Store.str(p, "status"))) {
				String why = "3".equals(Store.str(p, "stopType")) ? Store.str(p, "stopReasion")
						: Store.str(p, "stopType").matches("[0-2]") ? STOP[Integer.parseInt(Store.str(p, "stopType"))] : "";
				JsonObject end = item(all.isEmpty() ? Store.str(p, "patient_id") : Store.str(all.get(all.size() - 1), "id"), "",
						"结束随访：" + why, "Z");
				end.addProperty("status", "Z");
				end.addProperty("stopReason", why);
				titles.add("结束随访");
				items.add("结束随访", one(end));
			}
			for (int i = all.size() - 1; i >= 0; i--) {
				JsonObject f = all.get(i);
				JsonArray rows = new JsonArray();
				JsonObject d = f.getAsJsonObject("diagnosis");
				JsonObject a = f.getAsJsonObject("assessment");
				if (d.size() > 0) {
					String advice = Store.str(d, "medicalAdvice");
					rows.add(item(Store.str(f, "id"), date(d), "随访诊断" + (advice.isEmpty() ? "" : "：" + advice), "1"));
				}
				if (a.size() > 0) {
					rows.add(item(Store.str(f, "id"), date(a), "病情评估", "2"));
				}
				if (rows.size() == 0) {
					rows.add(item(Store.str(f, "id"), date(f), "随访中", "0"));
				}
				titles.add(Store.str(f, "title"));
				items.add(Store.str(f, "title"), rows);
			}
			JsonArray stays = new JsonArray();
			for (JsonElement e : st.list("patients")) {
				JsonObject h = e.getAsJsonObject();
				if ("0".equals(Store.str(h, "within_abroad")) && Store.str(h, "idCardNum").equals(Store.str(p, "idCardNum"))) {
					JsonObject stay = new JsonObject();
					stay.addProperty("patientId", Store.str(h, "patient_id"));
					stay.addProperty("name", Store.str(h, "name"));
					stay.addProperty("clinic_cd", Store.str(h, "clinicDiscd"));
					stay.addProperty("status", Store.str(h, "status"));
					stay.addProperty("statusTxt", Patients.statusTxt(h));
					// the hospital of the stay's doctor
					JsonObject hospital = st.find("hospitals", "id", Inpatients.hospitalOf(st, Store.str(h, "mDoctorId")));
					stay.addProperty("hospitalId", hospital == null ? "" : Store.str(hospital, "id"));
					stay.addProperty("hospitalName", hospital == null ? "" : Store.str(hospital, "hospitalName"));
					stay.addProperty("startDate", Store.str(h, "patientStart"));
					stay.addProperty("endDate", "");
					stay.addProperty("dateText", Store.str(h, "patientStart"));
					stays.add(stay);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("outTitles", titles);
			reply.add("outItems", items);
			reply.add("inItems", stays);
			return reply;
		});
		// 病情评估 (A135 with a follow-up's id, A310 with the patient's): the assessment's codes
		s.on(StubServer.OUTSIDE, "C310S001WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject f = followup(st, p, req, false);
			JsonObject a = f == null ? new JsonObject() : f.getAsJsonObject("assessment").deepCopy();
			String doctor = Store.str(a, "doctorId");
			a.addProperty("id", f == null ? "" : Store.str(f, "id"));
			a.addProperty("clinicDiscd", Store.str(p, "clinicDiscd"));
			a.remove("doctorId");
			a.remove("daysAgo");
			a.remove("date");
			JsonObject reply = Store.ok();
			reply.add("illness_assessment", a);
			reply.addProperty("doctorId", doctor);
			reply.addProperty("doctorName", Places.doctorName(st, doctor));
			return reply;
		});
		// 病情评估保存: family_flup_info (its id the follow-up's), the responsible doctor
		s.on(StubServer.OUTSIDE, "C310S002WsdlService", "dows", req -> {
			JsonObject p = patient(st, req);
			JsonObject in = req.has("family_flup_info") ? req.getAsJsonObject("family_flup_info") : new JsonObject();
			if (p == null) {
				return Store.fail("患者不存在");
			} else if (Store.str(req, "doctorId").isEmpty()) {
				return Store.fail("请选择责任医生！");
			}
			JsonObject f = st.find("followups", "id", Store.str(in, "id"));
			if (f == null || !Store.str(f, "patientId").equals(Store.str(p, "patient_id"))) {
				f = followup(st, p, req, true);
			}
			JsonObject a = new JsonObject();
			for (Map.Entry<String, JsonElement> e : in.entrySet()) {
				if (e.getValue().isJsonPrimitive() && !"id".equals(e.getKey())) {
					a.add(e.getKey(), e.getValue());
				}
			}
			a.addProperty("doctorId", Store.str(req, "doctorId"));
			a.addProperty("date", LocalDate.now().toString());
			f.add("assessment", a);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
	}

	/** the caller's patient the request's patientId names, directly or through a follow-up, or null */
	private static JsonObject patient(Store st, JsonObject req) {
		JsonObject f = st.find("followups", "id", Store.str(req, "patientId"));
		JsonObject q = new JsonObject();
		q.addProperty("user_id", Store.str(req, "user_id"));
		q.addProperty("patientId", f == null ? Store.str(req, "patientId") : Store.str(f, "patientId"));
		return Patients.mine(st, q, "patientId");
	}

	/** the follow-up the request names, else the patient's latest, else (make) a new one, else null */
	private static JsonObject followup(Store st, JsonObject p, JsonObject req, boolean make) {
		JsonObject f = st.find("followups", "id", Store.str(req, "patientId"));
		if (f != null) {
			return f;
		}
		List<JsonObject> all = followups(st, Store.str(p, "patient_id"));
		if (!all.isEmpty() || !make) {
			return all.isEmpty() ? null : all.get(all.size() - 1);
		}
		f = new JsonObject();
		f.addProperty("id", st.nextId("FU"));
		f.addProperty("patientId", Store.str(p, "patient_id"));
		f.addProperty("title", "第" + (all.size() + 1) + "次随访");
		f.addProperty("date", LocalDate.now().toString());
		f.add("diagnosis", new JsonObject());
		f.add("medias", new JsonArray());
		f.add("assessment", new JsonObject());
		st.list("followups").add(f);
		return f;
	}

	/** the patient's follow-ups, oldest first */
	private static List<JsonObject> followups(Store st, String patientId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : st.list("followups")) {
			if (Store.str(e.getAsJsonObject(), "patientId").equals(patientId)) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	/** a record's date: as saved, or daysAgo days before today */
	private static String date(JsonObject o) {
		return o.has("date") ? Store.str(o, "date") : LocalDate.now().minusDays(o.get("daysAgo").getAsLong()).toString();
	}

	/** the use of the machine from the day after the previous follow-up to this one (the latest: to today) */
	private static JsonObject useInfo(Store st, JsonObject p, JsonObject f) {
		List<JsonObject> all = followups(st, Store.str(p, "patient_id"));
		int i = all.indexOf(f);
		String from = i > 0 ? LocalDate.parse(date(all.get(i - 1))).plusDays(1).toString() : "2000-01-01";
		String to = i >= 0 && i < all.size() - 1 ? date(f) : LocalDate.now().toString();
		List<JsonObject> days = DeviceData.days(st, Store.str(p, "patient_id"), from, to);
		days.removeIf(d -> d.get("minutes").getAsDouble() <= 0);
		JsonObject o = new JsonObject();
		// the days with data, the app shows the count between the parentheses: "2025-01-01至2025-01-30(30)"
		o.addProperty("record_days", (days.isEmpty() ? "" : Store.str(days.get(0), "date") + "至"
				+ Store.str(days.get(days.size() - 1), "date")) + "(" + days.size() + ")");
		for (String k : new String[] { "avg_day_use_time", "avg_night_use_time", "spontaneous_exp_ratio", "spontaneous_insp_ratio",
				"avg_ai", "avg_hi" }) {
			o.addProperty(k, "--");
		}
		String[][] stats = { { "res_rate", "res_rate" }, { "minute_vent", "minute_vent" }, { "leak", "med_leak" },
				{ "tidal_volume", "tidal" } };
		for (String[] k : stats) {
			double[] v = days.stream().mapToDouble(d -> d.get(k[1]).getAsDouble()).sorted().toArray();
			o.addProperty(k[0] + "_median", v.length == 0 ? "--" : DeviceData.num((v[(v.length - 1) / 2] + v[v.length / 2]) / 2));
			o.addProperty(k[0] + "_var_degree", v.length == 0 ? "--" : variation(v));
		}
		double minutes = days.stream().mapToDouble(d -> d.get("minutes").getAsDouble()).sum();
		o.addProperty("avg_use_time", days.isEmpty() ? "--" : DeviceData.hm(minutes / days.size()));
		return o;
	}

	/** the coefficient of variation, e.g. "12.5%" */
	private static String variation(double[] v) {
		double mean = Arrays.stream(v).average().orElse(0);
		double sd = Math.sqrt(Arrays.stream(v).map(x -> (x - mean) * (x - mean)).sum() / v.length);
		return mean == 0 ? "0%" : DeviceData.num(100 * sd / mean) + "%";
	}

	/** the assessment as the report reads it: each code with its text */
	private static JsonObject assessment(JsonObject a) {
		JsonObject o = new JsonObject();
		for (Object[] item : ASSESSMENT) {
			String code = Store.str(a, (String) item[0]);
			o.addProperty((String) item[1], code);
			String[] labels = (String[]) item[2];
			if (labels != null) {
				o.addProperty(item[1] + "Text", code.matches("\\d") && Integer.parseInt(code) < labels.length
						? labels[Integer.parseInt(code)] : "--");
			}
		}
		return o;
	}

	/** a history row */
	private static JsonObject item(String id, String date, String text, String category) {
		JsonObject o = new JsonObject();
		o.addProperty("id", id);
		o.addProperty("date", date);
		o.addProperty("text", text);
		o.addProperty("category", category);
		return o;
	}

	private static JsonArray one(JsonObject o) {
		JsonArray a = new JsonArray();
		a.add(o);
		return a;
	}
}
