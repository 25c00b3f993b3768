/*
 * Part of the stand-in web service (see StubServer): the in-hospital module's patient lists and
 * keyword search, a new inpatient (ID-card scan log, the record, the machine), and the patient
 * sheet. An inpatient is a record of the seed's `patients` with within_abroad "0" and status 5 (no
 * machine set), 6 (observed before use), 7 (on the machine), 8 (outcome due) or 3 (outcome done);
 * what the module adds to it (the status before the outcome, the observations, the outcome) is kept
 * in `inHospital`, one record per patient_id.
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Inpatients {

	/** the module's time format (the lists parse start_time as yyyy.MM.dd HH:mm) */
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss");

	private static final String PENDING = "5,6,7";
	private static final String DONE = "3,8";

	static void register(StubServer s) {
		Store st = s.store;
		// 待分配: the caller's own inpatients not yet at an outcome
		s.on(StubServer.WITHIN, "C003S002WsdlService", "getPendingDistribution", req -> list(st, req, PENDING, "0", ""));
		// 全部: every inpatient of the caller's hospital not yet at an outcome
		s.on(StubServer.WITHIN, "C003S001WsdlService", "getPendingAll", req -> list(st, req, PENDING, "1", ""));
		// 已转归: the caller's inpatients at or past the outcome
		s.on(StubServer.WITHIN, "C003S003WsdlService", "getPendingHaveOutcome", req -> list(st, req, DONE, "2", ""));
		// 关键字查询: status is a quoted list ('5','6','7' or '3','8'), flag the tab (0 mine, 1 all, 2 outcome)
		s.on(StubServer.WITHIN, "C021S001WsdlService", "searchRecordByKeyWord", req -> list(st, req,
				Store.str(req, "status").replaceAll("[^0-9,]", ""), Store.str(req, "flag"), Store.str(req, "keyword").trim()));
		// 身份证识别记录: the scan log, with the card's picture when sent
		s.on(StubServer.OUTSIDE, "C021S003WsdlService", "dows", req -> {
			if (st.account(req) == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject log = req.has("tIdcardScanLog") ? req.getAsJsonObject("tIdcardScanLog").deepCopy() : new JsonObject();
			String image = Store.str(log, "requestIdcardimage");
			log.remove("requestIdcardimage");
			if (!image.isEmpty()) {
				log.addProperty("image", st.saveFile(image, Store.str(req, "fileExtion")));
			}
			log.addProperty("user_id", Store.str(req, "user_id"));
			log.addProperty("created", now());
			st.list("idcardScanLogs").add(log);
			return Store.ok();
		});
		// 新建住院患者: patientInfo of A021_01 and A021_02; mDoctorId is the responsible doctor
		s.on(StubServer.OUTSIDE, "C021S001WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject in = req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject();
			JsonObject p = new JsonObject();
			p.addProperty("patient_id", st.nextId("H"));
			p.addProperty("within_abroad", "0");
			p.addProperty("isOsa", "0");
			p.addProperty("mDoctorId", Store.str(user, "doctorid"));
			p.addProperty("completeTimes", "0");
			for (Map.Entry<String, JsonElement> e : in.entrySet()) {
				if (e.getValue().isJsonPrimitive() && !e.getKey().matches("patientId|patient_id|status|within_abroad")) {
					p.add(e.getKey(), e.getValue());
				}
			}
			p.addProperty("status", "5");
			st.list("patients").add(p);
			record(st, Store.str(p, "patient_id"));
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			reply.addProperty("patientId", Store.str(p, "patient_id"));
			return reply;
		});
		// 设置患者用机: patientInfo {patientId, machineSerialNumber, collectDataTimesStart, tipFunction, dataUploadWay}
		s.on(StubServer.OUTSIDE, "C025S001WsdlService", "dows", req -> {
			JsonObject in = req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject();
			JsonObject p = patient(st, Store.str(in, "patientId"));
			if (p == null) {
				return Store.fail("患者不存在");
			}
			for (String k : new String[] { "machineSerialNumber", "collectDataTimesStart", "tipFunction", "dataUploadWay" }) {
				if (in.has(k)) {
					p.addProperty(k, Store.str(in, k));
				}
			}
			p.addProperty("status", "6");
			record(st, Store.str(p, "patient_id")).addProperty("updateTime", now());
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "设置成功");
			return reply;
		});
		// 患者资料: the record, its photos and a summary of the machine's stored days
		s.on(StubServer.WITHIN, "C020S001WsdlService", "getPatientInfo", req -> {
			JsonObject p = patient(st, Store.str(req, "t_patient_id"));
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject reply = Store.ok();
			reply.addProperty("t_patient_id", Store.str(p, "patient_id"));
			reply.addProperty("name", Store.str(p, "name"));
			reply.addProperty("clinic_cd", Store.str(p, "clinicDiscd"));
			reply.addProperty("height", Store.str(p, "height"));
			reply.addProperty("weight", Store.str(p, "weight"));
			reply.addProperty("lip_width", Store.str(p, "lipWidth"));
			reply.addProperty("nose_length", Store.str(p, "noseLength"));
			reply.addProperty("major_diseases", first(p, "majorDiseases", "presentDisease"));
			reply.addProperty("breath_stop", Store.str(p, "breathStop"));
			reply.addProperty("combined_disease_1", first(p, "combinedDisease1", "previousHistoryOfChronicDisease"));
			reply.addProperty("doctorname", Places.doctorName(st, Store.str(p, "mDoctorId")));
			reply.addProperty("collect_data_times", time(Store.str(p, "collectDataTimesStart")));
			reply.addProperty("sn", Store.str(p, "machineSerialNumber"));
			JsonArray images = new JsonArray();
			if (p.has("photos")) {
				for (JsonElement e : p.getAsJsonArray("photos")) {
					images.add(Store.str(e.getAsJsonObject(), "url"));
				}
			}
			reply.add("imgInfo", images);
			List<JsonObject> days = days(st, Store.str(p, "patient_id"));
			JsonArray data = new JsonArray();
			if (!days.isEmpty()) {
				String code = "1";
				for (String c : new String[] { "7", "30", "60", "90", "182", "365" }) {
					code = days.size() >= Integer.parseInt(c) ? c : code;
				}
				reply.addProperty("iCode", code);
				double[] minutes = values(days, "minutes");
				long used = Arrays.stream(minutes).filter(m -> m > 0).count();
				JsonObject d = new JsonObject();
				d.addProperty("icode", code);
				d.addProperty("icodetype", "1");
				d.addProperty("period", Store.str(p, "machineSerialNumber"));
				d.addProperty("ahi", stat(values(days, "ahi"), "avg"));
				d.addProperty("meanp", stat(values(days, "suc_pressure"), "avg"));
				d.addProperty("p95", stat(values(days, "suc_pressure"), "95"));
				d.addProperty("treatp", stat(values(days, "suc_pressure"), "mid"));
				d.addProperty("leak", stat(values(days, "med_leak"), "avg"));
				d.addProperty("best30", stat(values(days, "leak_times"), "max"));
				d.addProperty("usedays", String.valueOf(used));
				d.addProperty("validdays", String.valueOf(Arrays.stream(minutes).filter(m -> m >= 240).count()));
				d.addProperty("therapercent", DeviceData.num(100.0 * used / days.size()) + "%");
				d.addProperty("complminute", stat(minutes, "avg"));
				d.addProperty("uploadtype", "bottomcollectall");
				data.add(d);
			}
			reply.add("dataInfo", data);
			return reply;
		});
	}

	/** a list reply (A003/A004/A005 and the searches): statuses, tab (0 mine, 1 hospital, 2 outcome) and keyword */
	private static JsonObject list(Store st, JsonObject req, String statuses, String flag, String keyword) {
		JsonObject user = st.account(req);
		if (user == null) {
			return Store.fail("用户不存在，请重新登录");
		}
		String me = Store.str(user, "doctorid");
		String hospital = hospitalOf(st, me);
		List<String> wanted = Arrays.asList(statuses.split(","));
		JsonArray rows = new JsonArray();
		int observe = 0;
		for (JsonElement e : st.list("patients")) {
			JsonObject p = e.getAsJsonObject();
			if (!"0".equals(Store.str(p, "within_abroad"))) {
				continue;
			}
			String status = Store.str(p, "status");
			boolean mine = me.equals(Store.str(p, "mDoctorId"));
			if (mine && "8".equals(status)) {
				observe++;
			}
			boolean seen = "1".equals(flag) ? hospital.equals(hospitalOf(st, Store.str(p, "mDoctorId"))) : mine;
			if (!seen || !wanted.contains(status)
					|| !(keyword.isEmpty() || Store.str(p, "name").contains(keyword) || Store.str(p, "clinicDiscd").contains(keyword))) {
				continue;
			}
			JsonObject in = st.find("inHospital", "patient_id", Store.str(p, "patient_id"));
			in = in == null ? new JsonObject() : in;
			JsonObject r = new JsonObject();
			r.addProperty("id", Store.str(p, "patient_id"));
			r.addProperty("clinic_cd", Store.str(p, "clinicDiscd"));
			r.addProperty("name", Store.str(p, "name"));
			if ("2".equals(flag)) {
				r.addProperty("status", Store.str(in, "preStatus") + status);
				r.addProperty("update_time", Store.str(in, "updateTime"));
			} else {
				r.addProperty("status", status);
				r.addProperty("start_time", Store.str(in, "start_time"));
				r.addProperty("size", String.valueOf(openConsultations(st, Store.str(p, "patient_id"))));
			}
			rows.add(r);
		}
		JsonObject reply = Store.ok();
		reply.addProperty("observeCount", String.valueOf(observe));
		reply.add("patientInfo", rows);
		return reply;
	}

	/** 新消息数: the patient's consultations still waiting for an answer */
	private static int openConsultations(Store st, String patientId) {
		int n = 0;
		for (JsonElement e : st.list("consultations")) {
			JsonObject c = e.getAsJsonObject();
			n += patientId.equals(Store.str(c, "tPatientInfoId")) && Store.str(c, "status").matches("[03]") ? 1 : 0;
		}
		return n;
	}

	/** the hospital of a doctor, or "" */
	static String hospitalOf(Store st, String doctorId) {
		JsonObject d = st.find("doctors", "doctorId", doctorId);
		return d == null ? "" : Store.str(d, "mHospitalId");
	}

	/** the inpatient of that id, or null */
	static JsonObject patient(Store st, String id) {
		JsonObject p = st.find("patients", "patient_id", id);
		return p != null && "0".equals(Store.str(p, "within_abroad")) ? p : null;
	}

	/** the module's own record of a patient (made on first use) */
	static JsonObject record(Store st, String patientId) {
		JsonObject r = st.find("inHospital", "patient_id", patientId);
		if (r == null) {
			r = new JsonObject();
			r.addProperty("patient_id", patientId);
			r.addProperty("updateTime", now());
			r.add("follows", new JsonArray());
			st.list("inHospital").add(r);
		}
		return r;
	}

	/** now, in the module's format */
	static String now() {
		return LocalDateTime.now().withNano(0).format(TIME);
	}

	/** a time as the app sends it (yyyy-MM-dd or yyyy.MM.dd, then HH:mm[:ss] or nothing) in the module's format; else as it is */
	static String time(String text) {
		String[] a = text.trim().split("[-./ :]+");
		try {
			int[] n = new int[6];
			for (int i = 0; i < Math.min(a.length, 6); i++) {
				n[i] = Integer.parseInt(a[i]);
			}
			return a.length < 3 ? text : LocalDateTime.of(n[0], n[1], n[2], n[3], n[4], n[5]).format(TIME);
		} catch (RuntimeException e) {
			return text;
		}
	}

	private static String first(JsonObject p, String... keys) {
		for (String k : keys) {
			if (!Store.str(p, k).isEmpty()) {
				return Store.str(p, k);
			}
		}
		return "";
	}

	/** the patient's stored machine days */
	static List<JsonObject> days(Store st, String patientId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : st.list("dailyData")) {
			if (patientId.equals(Store.str(e.getAsJsonObject(), "patient_id"))) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	/** one value of each day, sorted */
	static double[] values(List<JsonObject> days, String key) {
		double[] v = new double[days.size()];
		for (int i = 0; i < v.length; i++) {
			v[i] = days.get(i).has(key) ? days.get(i).get(key).getAsDouble() : 0;
		}
		Arrays.sort(v);
		return v;
	}

	/** avg, mid (median), 95 (95th percentile), max or min of sorted values, as text */
	static String stat(double[] v, String kind) {
		int n = v.length;
		double x = "avg".equals(kind) ? Arrays.stream(v).sum() / n : "mid".equals(kind) ? (v[(n - 1) / 2] + v[n / 2]) / 2
				: "95".equals(kind) ? v[(int) Math.ceil(0.95 * n) - 1] : "max".equals(kind) ? v[n - 1] : v[0];
		return DeviceData.num(x);
	}
}
