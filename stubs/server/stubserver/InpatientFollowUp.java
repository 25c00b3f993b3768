/*
 * Part of the stand-in web service (see StubServer): an inpatient's observation before use, the
 * follow-up observations on the machine, the outcome and the follow-up records, all kept in the
 * patient's `inHospital` record (see Inpatients): beforeUse, follows (each with its id), outcome
 * (category beforeoutcome or inoutcome), preStatus (6 or 7, the status before the outcome).
 */
package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class InpatientFollowUp {

	static void register(StubServer s) {
		Store st = s.store;
		// 用机前随访观察 (reportInfo: the one observation before use)
		s.on(StubServer.WITHIN, "C007S001WsdlService", "followupObserveBeforeUse", req -> {
			JsonObject rec = record(st, req);
			if (rec == null) {
				return Store.fail("患者不存在");
			} else if (!rec.has("beforeUse")) {
				return Store.fail("暂无用机前随访观察记录");
			}
			JsonArray list = new JsonArray();
			list.add(rec.get("beforeUse"));
			JsonObject reply = Store.ok();
			reply.add("reportInfo", list);
			return reply;
		});
		// 采集时间: the machine's data collection start set with the machine, "0" when none
		s.on(StubServer.WITHIN, "C022S001WsdlService", "getCollectDateTimes", req -> {
			JsonObject p = Inpatients.patient(st, Store.str(req, "t_patient_id"));
			if (p == null) {
				return Store.fail("患者不存在");
			}
			String t = Inpatients.time(Store.str(p, "collectDataTimesStart"));
			JsonObject reply = Store.ok();
			reply.addProperty("collectdatetimes", t.isEmpty() ? "0" : t);
			return reply;
		});
		// 提交存档: the observation before use, the machine is not used: the outcome is due
		s.on(StubServer.WITHIN, "C008S002WsdlService", "submitArchive", req -> beforeUse(st, req, "8"));
		// 提交随访: the observation before use, the machine is used from start_time
		s.on(StubServer.WITHIN, "C008S003WsdlService", "submitFollowup", req -> beforeUse(st, req, "7"));
		// 转归类型 (outcomeTypeInfo: the outcome)
		s.on(StubServer.WITHIN, "C009S001WsdlService", "getOutcomeType", req -> {
			JsonObject rec = record(st, req);
			if (rec == null) {
				return Store.fail("患者不存在");
			} else if (!rec.has("outcome")) {
				return Store.fail("暂无转归信息");
			}
			JsonArray list = new JsonArray();
			list.add(rec.get("outcome"));
			JsonObject reply = Store.ok();
			reply.add("outcomeTypeInfo", list);
			return reply;
		});
		// 完成转归 (before use)
		s.on(StubServer.WITHIN, "C010S001WsdlService", "completeOutcome", req -> outcome(st, req, "beforeoutcome"));
		// 随访观察表: the machine's mode and model (its stored settings, else the record's), statistics of its stored days, the observation inFollowId
		s.on(StubServer.WITHIN, "C011S001WsdlService", "getFollowupObserveTableFirst", req -> {
			JsonObject rec = record(st, req);
			if (rec == null) {
				return Store.fail("患者不存在");
			}
			JsonObject reply = Store.ok();
			reply.addProperty("t_patient_id", Store.str(rec, "patient_id"));
			reply.addProperty("inFollowId", Store.str(req, "inFollowId"));
			JsonObject set = st.find("deviceSettings", "patientId", Store.str(rec, "patient_id"));
			reply.addProperty("patten", Store.str(set == null ? rec : set, set == null ? "patten" : "mode"));
			reply.addProperty("model", Store.str(set == null ? rec : set, "model"));
			List<JsonObject> days = Inpatients.days(st, Store.str(rec, "patient_id"));
			JsonObject rts = new JsonObject();
			if (!days.isEmpty()) {
				String[][] keys = { { "tidal", "tidal" }, { "minuteVent", "minute_vent" }, { "resRate", "res_rate" } };
				for (String[] k : keys) {
					double[] v = Inpatients.values(days, k[1]);
					for (String kind : new String[] { "Mid", "Max", "Avg", "95" }) {
						rts.addProperty(k[0] + kind, Inpatients.stat(v, kind.toLowerCase()));
					}
				}
				double[] spo2 = Inpatients.values(days, "spo2");
				for (String kind : new String[] { "Avg", "Min", "Mid" }) {
					rts.addProperty("spo2" + kind, Inpatients.stat(spo2, kind.toLowerCase()));
				}
				reply.addProperty("avg_pr", Inpatients.stat(Inpatients.values(days, "pusle_rate"), "avg"));
			}
			reply.add("rtsTable", rts);
			JsonArray info = new JsonArray();
			for (JsonElement e : rec.getAsJsonArray("follows")) {
				if (Store.str(e.getAsJsonObject(), "id").equals(Store.str(req, "inFollowId"))) {
					info.add(e);
				}
			}
			reply.add("info", info);
			return reply;
		});
		// 日常观察 then the outcome
		s.on(StubServer.WITHIN, "C013S002WsdlService", "submitOutcome", req -> follow(st, req, "8"));
		// 日常观察, the follow-up goes on
		s.on(StubServer.WITHIN, "C013S003WsdlService", "submitContinueFollowup", req -> follow(st, req, "7"));
		// 转归: the outcome, in the list of its kind (2-4 failure, 0 off the machine, 1 weaned)
		s.on(StubServer.WITHIN, "C014S001WsdlService", "outcome", req -> {
			JsonObject rec = record(st, req);
			if (rec == null) {
				return Store.fail("患者不存在");
			} else if (!rec.has("outcome")) {
				return Store.fail("暂无转归信息");
			}
			JsonObject o = rec.getAsJsonObject("outcome");
			String type = Store.str(o, "prognosis_type");
			JsonObject reply = Store.ok();
			reply.addProperty("t_patient_id", Store.str(rec, "patient_id"));
			reply.addProperty("stop_time", Store.str(o, "stop_time"));
			reply.addProperty("prognosis_type", type);
			reply.addProperty("is_prognosis", Store.str(o, "is_prognosis"));
			reply.addProperty("m_doctor_idString", Store.str(o, "m_doctor_id"));
			reply.addProperty("name", Places.doctorName(st, Store.str(o, "m_doctor_id")));
			String[][] lists = { { "prognosisfailureList", "[234]" }, { "prognosissuccessList", "0" },
					{ "prognosissuccesswithmachineList", "1" } };
			for (String[] l : lists) {
				JsonArray a = new JsonArray();
				if (type.matches(l[1])) {
					a.add(o);
				}
				reply.add(l[0], a);
			}
			return reply;
		});
		// 无创通气失败 (prognosis_type 2, 3 or 4)
		s.on(StubServer.WITHIN, "C015S001WsdlService", "saveOutcomeObserveVentilationFailure", req -> outcome(st, req, "inoutcome"));
		// 脱离呼吸机 (prognosis_type 0)
		s.on(StubServer.WITHIN, "C016S001WsdlService", "saveOutOfTheBreathingMachine", req -> outcome(st, req, "inoutcome"));
		// 撤机, with the responsible doctor (prognosis_type 1)
		s.on(StubServer.OUTSIDE, "C017S001WsdlService", "dows", req -> outcome(st, req, "inoutcome"));
		// 医生一览: the doctors of the caller's hospital
		s.on(StubServer.WITHIN, "C026S001WsdlService", "getAllDoctors", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			String hospital = Inpatients.hospitalOf(st, Store.str(user, "doctorid"));
			JsonArray doctors = new JsonArray();
			for (JsonElement e : st.list("doctors")) {
				JsonObject d = e.getAsJsonObject();
				if (!hospital.isEmpty() && hospital.equals(Store.str(d, "mHospitalId"))) {
					JsonObject o = new JsonObject();
					o.addProperty("m_doctor_id", Store.str(d, "doctorId"));
					o.addProperty("name", Store.str(d, "name"));
					doctors.add(o);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("doctorsInfo", doctors);
			return reply;
		});
		// 最后一次日常观察: its values as the "before" ones, and the responsible doctor
		s.on(StubServer.WITHIN, "C025S001WsdlService", "getLastInFollowInfo", req -> {
			JsonObject rec = record(st, req);
			if (rec == null) {
				return Store.fail("患者不存在");
			}
			JsonObject p = Inpatients.patient(st, Store.str(rec, "patient_id"));
			JsonObject reply = Store.ok();
			reply.addProperty("t_patient_id", Store.str(p, "patient_id"));
			reply.addProperty("m_doctor_id", Store.str(p, "mDoctorId"));
			reply.addProperty("name", Places.doctorName(st, Store.str(p, "mDoctorId")));
			JsonArray follows = rec.getAsJsonArray("follows");
			if (follows.size() > 0) {
				JsonObject f = follows.get(follows.size() - 1).getAsJsonObject();
				String[][] keys = { { "ph", "ph" }, { "pao2", "pao2" }, { "paco2", "paco2" }, { "fio2", "fio2" }, { "hr", "heart_rate" },
						{ "rr", "respiratory_rate" }, { "bp", "blood_pressure" }, { "sp", "shrink_pressure" } };
				for (String[] k : keys) {
					reply.addProperty(k[0] + "_before", Store.str(f, k[1]));
				}
			}
			return reply;
		});
		// 随访记录: every observation and the outcome, grouped by day ("第N天|date"), oldest first
		s.on(StubServer.WITHIN, "C018S001WsdlService", "getFollowupRecord", req -> {
			JsonObject rec = record(st, req);
			if (rec == null) {
				return Store.fail("患者不存在");
			}
			List<JsonObject> all = new ArrayList<>();
			if (rec.has("beforeUse")) {
				all.add(entry(Store.str(rec, "patient_id"), "beforeFollow", rec.getAsJsonObject("beforeUse")));
			}
			for (JsonElement e : rec.getAsJsonArray("follows")) {
				all.add(entry(Store.str(e.getAsJsonObject(), "id"), "inFollow", e.getAsJsonObject()));
			}
			JsonObject reply = Store.ok();
			if (rec.has("outcome")) {
				JsonObject o = rec.getAsJsonObject("outcome");
				all.add(entry(Store.str(rec, "patient_id"), Store.str(o, "category"), o));
				reply.addProperty("create_time", Store.str(o, "created"));
			}
			all.sort(Comparator.comparing(e -> Store.str(e, "created")));
			JsonArray titles = new JsonArray();
			JsonObject items = new JsonObject();
			LocalDate first = null;
			for (JsonObject e : all) {
				LocalDate day = LocalDate.parse(Store.str(e, "created").substring(0, 10), DateTimeFormatter.ofPattern("yyyy.MM.dd"));
				first = first == null ? day : first;
				String title = "第" + (ChronoUnit.DAYS.between(first, day) + 1) + "天|" + Store.str(e, "created").substring(0, 10);
				if (!items.has(title)) {
					titles.add(title);
					items.add(title, new JsonArray());
				}
				JsonObject row = new JsonObject();
				row.addProperty("id", Store.str(e, "id"));
				row.addProperty("category", Store.str(e, "category"));
				row.addProperty("create_time", Store.str(e, "created").substring(11));
				items.getAsJsonArray(title).add(row);
			}
			reply.addProperty("totalsize", all.size());
			reply.add("title", titles);
			reply.add("item", items);
			return reply;
		});
	}

	/** the inHospital record of the request's inpatient, or null */
	private static JsonObject record(Store st, JsonObject req) {
		JsonObject p = Inpatients.patient(st, Store.str(req, "t_patient_id"));
		return p == null ? null : Inpatients.record(st, Store.str(p, "patient_id"));
	}

	/** the request's own values (no ids, no state) with the time it was saved */
	private static JsonObject values(JsonObject req) {
		JsonObject o = new JsonObject();
		for (Map.Entry<String, JsonElement> e : req.entrySet()) {
			if (e.getValue().isJsonPrimitive() && !e.getKey().matches("user_id|phoneId|t_patient_id|stateCode|stateMsg")) {
				o.add(e.getKey(), e.getValue());
			}
		}
		for (String k : new String[] { "start_time", "stop_time" }) {
			if (o.has(k)) {
				o.addProperty(k, Inpatients.time(Store.str(o, k)));
			}
		}
		o.addProperty("created", Inpatients.now());
		return o;
	}

	/** saves the observation before use and moves the patient to the status */
	private static JsonObject beforeUse(Store st, JsonObject req, String status) {
		JsonObject rec = record(st, req);
		if (rec == null) {
			return Store.fail("患者不存在");
		}
		JsonObject o = values(req);
		rec.add("beforeUse", o);
		rec.addProperty("start_time", Store.str(o, "start_time"));
		move(st, rec, status);
		JsonObject reply = Store.ok();
		reply.addProperty("stateMsg", "提交成功");
		return reply;
	}

	/** adds a follow-up observation and moves the patient to the status */
	private static JsonObject follow(Store st, JsonObject req, String status) {
		JsonObject rec = record(st, req);
		if (rec == null) {
			return Store.fail("患者不存在");
		}
		JsonObject o = values(req);
		o.addProperty("id", st.nextId("F"));
		rec.getAsJsonArray("follows").add(o);
		move(st, rec, status);
		JsonObject reply = Store.ok();
		reply.addProperty("stateMsg", "提交成功");
		return reply;
	}

	/** saves the outcome: the patient's outcome is done */
	private static JsonObject outcome(Store st, JsonObject req, String category) {
		JsonObject rec = record(st, req);
		if (rec == null) {
			return Store.fail("患者不存在");
		}
		JsonObject o = values(req);
		o.addProperty("category", category);
		rec.add("outcome", o);
		move(st, rec, "3");
		JsonObject reply = Store.ok();
		reply.addProperty("stateMsg", "转归成功");
		return reply;
	}

	/** a new status; leaving 6 or 7 for the outcome keeps which it was */
	private static void move(Store st, JsonObject rec, String status) {
		JsonObject p = Inpatients.patient(st, Store.str(rec, "patient_id"));
		String old = Store.str(p, "status");
		if (status.matches("[38]") && old.matches("[67]")) {
			rec.addProperty("preStatus", old);
		}
		p.addProperty("status", status);
		rec.addProperty("updateTime", Inpatients.now());
	}

	private static JsonObject entry(String id, String category, JsonObject saved) {
		JsonObject e = new JsonObject();
		e.addProperty("id", id);
		e.addProperty("category", category);
		e.addProperty("created", Store.str(saved, "created"));
		return e;
	}
}
