/*
 * Part of the stand-in web service (see StubServer): the patients of the signed-in doctor (the
 * seed's `patients`, one record shape for home, within_abroad "1", and in-hospital, "0", patients;
 * mDoctorId is the responsible doctor, whose account sees the patient): the list, a new home
 * patient, reading and editing a patient, follow-up settings, end of treatment, delete.
 */
package stubserver;

import java.time.LocalDate;
import java.time.Period;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Patients {

	static void register(StubServer s) {
		Store st = s.store;
		// 患者列表: type (or myPatient, the tab of 我的患者) "1" at home, "0" in hospital; keyword on name or case code
		s.on(StubServer.OUTSIDE, "C101S001WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			String where = Store.str(req, "myPatient").isEmpty() ? Store.str(req, "type") : Store.str(req, "myPatient");
			String key = Store.str(req, "searchKeyWord").trim();
			JsonArray rows = new JsonArray();
			int waiting = 0;
			for (JsonElement e : st.list("patients")) {
				JsonObject p = e.getAsJsonObject();
				if (!Store.str(p, "mDoctorId").equals(Store.str(user, "doctorid")) || !Store.str(p, "within_abroad").equals(where)) {
					continue;
				}
				if ("0".equals(Store.str(p, "status"))) {
					waiting++;
				}
				if (key.isEmpty() || Store.str(p, "name").contains(key) || Store.str(p, "clinicDiscd").contains(key)) {
					rows.add(row(st, p));
				}
			}
			JsonObject reply = Store.ok();
			reply.addProperty("waitDiagnoseCount", String.valueOf(waiting));
			reply.addProperty("count", String.valueOf(rows.size()));
			reply.add("patients", rows);
			return reply;
		});
		// 家庭治疗信息读取 (A121, a patient waiting for home treatment)
		StubServer.Call readInfo = req -> {
			JsonObject p = mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject reply = Store.ok();
			reply.add("patientInfo", info(st, p));
			return reply;
		};
		s.on(StubServer.OUTSIDE, "C325S002WsdlService", "dows", readInfo);
		// 新建家庭治疗患者 (A125), or completing one waiting for home treatment (patientId given)
		s.on(StubServer.OUTSIDE, "C325S001WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject in = req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject();
			JsonObject p = mine(st, in, "patientId", user);
			if (!Store.str(in, "patientId").isEmpty() && p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject same = st.find("patients", "idCardNum", Store.str(in, "idCardNum"));
			if (same != null && same != p) {
				return Store.fail("该身份证号已存在！");
			}
			if (p == null) {
				p = new JsonObject();
				p.addProperty("patient_id", st.nextId("P"));
				p.addProperty("within_abroad", "1");
				p.addProperty("isOsa", "0");
				p.addProperty("mDoctorId", Store.str(user, "doctorid"));
				p.addProperty("completeTimes", "0");
				st.list("patients").add(p);
			}
			merge(p, in);
			p.addProperty("status", "0");
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			reply.addProperty("patientId", Store.str(p, "patient_id"));
			return reply;
		});
		// 患者照片上传: patientInfo {patientId, file (base64), fileName (the extension), fileType}
		s.on(StubServer.OUTSIDE, "C021S002WsdlService", "dows", req -> {
			JsonObject in = req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject();
			// the creator uploads right after the save, also when another doctor of the hospital is responsible
			JsonObject user = st.account(req);
			JsonObject p = st.find("patients", "patient_id", Store.str(in, "patientId"));
			if (p == null || user == null || !Inpatients.hospitalOf(st, Store.str(user, "doctorid"))
					.equals(Inpatients.hospitalOf(st, Store.str(p, "mDoctorId")))) {
				return Store.fail("患者不存在");
			}
			if (Store.str(in, "file").isEmpty()) {
				return Store.fail("上传文件为空");
			}
			JsonObject photo = new JsonObject();
			photo.addProperty("url", st.saveFile(Store.str(in, "file"), Store.str(in, "fileName")));
			photo.addProperty("extension", Store.str(in, "fileName"));
			photo.addProperty("fileType", Store.str(in, "fileType"));
			if (!p.has("photos")) {
				p.add("photos", new JsonArray());
			}
			p.getAsJsonArray("photos").add(photo);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "上传成功");
			return reply;
		});
		// 患者个人信息读取 (A142): the same reply as A121's
		s.on(StubServer.OUTSIDE, "C332S001WsdlService", "dows", readInfo);
		// 患者个人信息保存 (A142)
		s.on(StubServer.OUTSIDE, "C332S002WsdlService", "dows", req -> {
			JsonObject p = mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			merge(p, req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject());
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
		// 结束随访: stopType 0 治疗效果不佳, 1 依从性差, 2 其他原因, 3 stopReasion typed in
		s.on(StubServer.OUTSIDE, "C332S003WsdlService", "dows", req -> {
			JsonObject p = mine(st, req, "patientId");
			String type = Store.str(req, "stopType");
			if (p == null) {
				return Store.fail("患者不存在");
			} else if ("Z".equals(Store.str(p, "status"))) {
				return Store.fail("该患者已经结束随访！");
			} else if (!type.matches("[0-3]")) {
				return Store.fail("请选择随访结束原因");
			} else if ("3".equals(type) && Store.str(req, "stopReasion").trim().isEmpty()) {
				return Store.fail("请输入随访结束原因！");
			}
			p.addProperty("status", "Z");
			p.addProperty("stopType", type);
			p.addProperty("stopReasion", "3".equals(type) ? Store.str(req, "stopReasion") : "");
			return Store.ok();
		});
		// 删除患者
		s.on(StubServer.OUTSIDE, "C026S001WsdlService", "dows", req -> {
			JsonObject p = mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			st.list("patients").remove(p);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "删除成功");
			return reply;
		});
		// 院内患者概要 (A141, type "0")
		s.on(StubServer.OUTSIDE, "C022S001WsdlService", "dows", req -> {
			JsonObject p = mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject reply = Store.ok();
			reply.addProperty("sex", Store.str(p, "sex"));
			reply.addProperty("age", age(p));
			reply.addProperty("clinic_discd", Store.str(p, "clinicDiscd"));
			reply.addProperty("serial", Store.str(p, "machineSerialNumber"));
			return reply;
		});
		// 患者一览 (id and flupId are both the patient's id; type is within_abroad)
		s.on(StubServer.OUTSIDE, "C340S005WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonArray datas = new JsonArray();
			for (JsonElement e : st.list("patients")) {
				JsonObject p = e.getAsJsonObject();
				if (Store.str(p, "mDoctorId").equals(Store.str(user, "doctorid"))) {
					JsonObject d = new JsonObject();
					d.addProperty("id", Store.str(p, "patient_id"));
					d.addProperty("flupId", Store.str(p, "patient_id"));
					d.addProperty("name", Store.str(p, "name"));
					d.addProperty("type", Store.str(p, "within_abroad"));
					d.addProperty("status", Store.str(p, "status"));
					datas.add(d);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("datas", datas);
			return reply;
		});
		// 随访信息读取 (A143, A143_01)
		s.on(StubServer.OUTSIDE, "C333S001WsdlService", "dows", req -> {
			JsonObject p = mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject info = new JsonObject();
			for (String k : new String[] { "machineSerialNumber", "intervalAfter", "patientStart", "collectDataTimesStart",
					"tipFunction", "dataUploadWay" }) {
				info.addProperty(k, Store.str(p, k));
			}
			info.addProperty("doctorId", Store.str(p, "mDoctorId"));
			info.addProperty("doctorName", Places.doctorName(st, Store.str(p, "mDoctorId")));
			info.addProperty("collectdataDays", Store.str(p, "collectDataDays"));
			JsonObject reply = Store.ok();
			reply.add("suiFangInfo", info);
			return reply;
		});
		// 随访信息保存 (A143 and A143_01 post here alike)
		s.on(StubServer.OUTSIDE, "C333S002WsdlService", "dows", req -> {
			JsonObject p = mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject in = req.has("suiFangInfo") ? req.getAsJsonObject("suiFangInfo").deepCopy() : new JsonObject();
			in.remove("type");
			if (in.has("doctorId")) {
				in.add("mDoctorId", in.remove("doctorId"));
			}
			if (in.has("collectdataDays")) {
				in.add("collectDataDays", in.remove("collectdataDays"));
			}
			merge(p, in);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
	}

	/** the caller's patient named by the request's key, or null */
	static JsonObject mine(Store st, JsonObject req, String key) {
		return mine(st, req, key, st.account(req));
	}

	private static JsonObject mine(Store st, JsonObject req, String key, JsonObject user) {
		JsonObject p = st.find("patients", "patient_id", Store.str(req, key));
		return p != null && user != null && Store.str(p, "mDoctorId").equals(Store.str(user, "doctorid")) ? p : null;
	}

	/** the patient's own text fields, with the names of its province, city and doctor */
	static JsonObject info(Store st, JsonObject p) {
		JsonObject o = new JsonObject();
		for (Map.Entry<String, JsonElement> e : p.entrySet()) {
			if (e.getValue().isJsonPrimitive()) {
				o.add(e.getKey(), e.getValue());
			}
		}
		o.addProperty("provinceName", Places.name(st, "provinces", Store.str(p, "provinceId")));
		o.addProperty("provinceTxt", Places.name(st, "provinces", Store.str(p, "provinceId")));
		o.addProperty("cityName", Places.name(st, "cities", Store.str(p, "cityId")));
		o.addProperty("cityTxt", Places.name(st, "cities", Store.str(p, "cityId")));
		o.addProperty("doctorName", Places.doctorName(st, Store.str(p, "mDoctorId")));
		return o;
	}

	/** years since the birthday, or "" */
	static String age(JsonObject p) {
		try {
			return String.valueOf(Period.between(LocalDate.parse(Store.str(p, "birthday").trim()), LocalDate.now()).getYears());
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** one row of the patient list (A101Entity) */
	private static JsonObject row(Store st, JsonObject p) {
		String status = Store.str(p, "status");
		int used = DeviceData.usedDays(st, Store.str(p, "patient_id"));
		int left = 0;
		try {
			left = "Z".equals(status) ? 0 : Math.max(0, Integer.parseInt(Store.str(p, "collectDataDays")) - used);
		} catch (NumberFormatException e) {
		}
		String sex = "1".equals(Store.str(p, "sex")) ? "男" : "0".equals(Store.str(p, "sex")) ? "女" : "";
		JsonObject r = new JsonObject();
		r.addProperty("patient_id", Store.str(p, "patient_id"));
		r.addProperty("name", Store.str(p, "name"));
		r.addProperty("sex", sex);
		r.addProperty("sexText", sex);
		r.addProperty("age", age(p));
		r.addProperty("status", status);
		r.addProperty("statusTxt", statusTxt(p));
		r.addProperty("hasFollow", "2".equals(status) ? "1" : "0");
		r.addProperty("within_abroad", Store.str(p, "within_abroad"));
		r.addProperty("clinic_cd", Store.str(p, "clinicDiscd"));
		r.addProperty("completeTimes", Store.str(p, "completeTimes"));
		r.addProperty("completeTimesText", "已完成" + Store.str(p, "completeTimes") + "次随访");
		r.addProperty("usingDays", String.valueOf(used));
		r.addProperty("usingDayTexts", "已用机" + used + "天");
		r.addProperty("endTime", String.valueOf(left));
		r.addProperty("tel", Store.str(p, "mobile"));
		r.addProperty("telRemark", Store.str(p, "mobileRemark"));
		r.addProperty("isOsa", Store.str(p, "isOsa"));
		return r;
	}

	/** 状态文言: home (within_abroad "1") and in-hospital codes */
	static String statusTxt(JsonObject p) {
		String s = Store.str(p, "status");
		if ("0".equals(Store.str(p, "within_abroad"))) {
			return s.matches("6?3|73") ? "已转归" : s.matches("6?8|78") ? "待转归"
					: "5".equals(s) ? "未设置患者用机" : "6".equals(s) ? "用机前随访" : "7".equals(s) ? "用机中" : "";
		}
		return "0".equals(s) ? "未诊断" : "1".equals(s) ? "已诊断" : "2".equals(s) ? "随访中" : "3".equals(s) ? "随访完成"
				: "9".equals(s) ? "等待家庭治疗" : "Z".equals(s) ? "已结束随访" : "";
	}

	/** copies the sent text fields onto the patient; its id, owner list and status stay */
	private static void merge(JsonObject p, JsonObject in) {
		for (Map.Entry<String, JsonElement> e : in.entrySet()) {
			if (e.getValue().isJsonPrimitive() && !e.getKey().matches("patientId|patient_id|status|within_abroad")) {
				p.add(e.getKey(), e.getValue());
			}
		}
	}
}
