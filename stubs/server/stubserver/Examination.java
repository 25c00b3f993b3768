/*
 * Part of the stand-in web service (see StubServer): the examination role (CFDAtest): a patient's
 * summary, adding a patient (a record of the seed's `patients`, at home), the examiner's own
 * record (kept on the account; introduction and the certificate's picture in `examiners`) and the
 * service information (`serviceInfo`).
 */
package stubserver;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Examination {

	static void register(StubServer s) {
		Store st = s.store;
		// 患者概要: standard "1" for a machine of one pressure (its set mode CPAP, Auto, Auto-CPAP or Titration), "2" for two;
		// with no settings stored, "2" when a stored day's expiratory pressure is below the inspiratory
		s.on(StubServer.OUTSIDE, "C400S002WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject set = st.find("deviceSettings", "patientId", Store.str(p, "patient_id"));
			String standard = "1";
			if (set != null) {
				standard = Store.str(set, "mode").matches("(?i)cpap|auto|auto-cpap|titration") ? "1" : "2";
			} else {
				for (JsonObject d : Inpatients.days(st, Store.str(p, "patient_id"))) {
					standard = d.has("exp_pressure") && d.has("suc_pressure") && d.get("exp_pressure").getAsDouble() < d.get("suc_pressure").getAsDouble() ? "2" : standard;
				}
			}
			JsonObject reply = Store.ok();
			reply.addProperty("patientId", Store.str(p, "patient_id"));
			reply.addProperty("age", Patients.age(p));
			reply.addProperty("sex", Store.str(p, "sex"));
			reply.addProperty("serial", Store.str(p, "machineSerialNumber"));
			reply.addProperty("clinic_discd", Store.str(p, "clinicDiscd"));
			reply.addProperty("standard", standard);
			return reply;
		});
		// 新增患者: patientInfo as A521 sends it; mDoctorId (the caller unless another is picked) sees the patient
		s.on(StubServer.OUTSIDE, "C400S005WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject in = req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject();
			if (st.find("patients", "idCardNum", Store.str(in, "idCardNum")) != null) {
				return Store.fail("该身份证号已存在！");
			}
			JsonObject p = new JsonObject();
			p.addProperty("patient_id", st.nextId("P"));
			p.addProperty("within_abroad", "1");
			p.addProperty("isOsa", "0");
			p.addProperty("mDoctorId", Store.str(user, "doctorid"));
			p.addProperty("completeTimes", "0");
			for (Map.Entry<String, JsonElement> e : in.entrySet()) {
				if (e.getValue().isJsonPrimitive() && !e.getKey().matches("patientId|patient_id|status|within_abroad")) {
					p.add(e.getKey(), e.getValue());
				}
			}
			p.addProperty("status", "0");
			st.list("patients").add(p);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
		// 医生信息读取
		s.on(StubServer.OUTSIDE, "C400S003WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject mine = examiner(st, user);
			JsonObject info = new JsonObject();
			info.addProperty("name", Store.str(user, "username"));
			for (String k : new String[] { "headImageFile", "level", "certificateCd", "tel", "email" }) {
				info.addProperty(k, Store.str(user, k));
			}
			info.addProperty("certificateImageFile", Store.str(mine, "certificateImageFile"));
			info.addProperty("introduction", Store.str(mine, "introduction"));
			JsonObject reply = Store.ok();
			reply.add("userInfo", info);
			return reply;
		});
		// 医生信息保存: c400s004Info {name, certificateCd, tel, email, introduction}; mediaData the head picture, mediaData2 the certificate's
		s.on(StubServer.OUTSIDE, "C400S004WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject mine = examiner(st, user);
			JsonObject in = req.has("c400s004Info") ? req.getAsJsonObject("c400s004Info") : new JsonObject();
			if (in.has("name")) {
				user.addProperty("username", Store.str(in, "name"));
			}
			for (String k : new String[] { "certificateCd", "tel", "email" }) {
				if (in.has(k)) {
					user.addProperty(k, Store.str(in, k));
				}
			}
			if (in.has("introduction")) {
				mine.addProperty("introduction", Store.str(in, "introduction"));
			}
			if (!Store.str(req, "mediaData").isEmpty()) {
				user.addProperty("headImageFile", st.saveFile(Store.str(req, "mediaData"), Store.str(req, "fileExtion")));
			}
			if (!Store.str(req, "mediaData2").isEmpty()) {
				mine.addProperty("certificateImageFile", st.saveFile(Store.str(req, "mediaData2"), Store.str(req, "fileExtion2")));
			}
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
		// 服务信息
		s.on(StubServer.OUTSIDE, "C400S001WsdlService", "dows", req -> {
			JsonArray info = st.list("serviceInfo");
			if (info.size() == 0) {
				return Store.fail("暂无服务信息");
			}
			JsonObject reply = Store.ok();
			reply.add("datas", info.get(0));
			return reply;
		});
	}

	/** the examiner's own record (made on first use) */
	private static JsonObject examiner(Store st, JsonObject user) {
		JsonObject e = st.find("examiners", "user_id", Store.str(user, "user_id"));
		if (e == null) {
			e = new JsonObject();
			e.addProperty("user_id", Store.str(user, "user_id"));
			st.list("examiners").add(e);
		}
		return e;
	}
}
