/*
 * Part of the stand-in web service (see StubServer): remote consultation. A record of the seed's
 * `consultations` is {id, applicantId (the applying doctor), mDoctorId (the invited doctor),
 * tPatientInfoId and type (the patient and within_abroad), appDayTime, symptom, introduction,
 * status, reservationDate, uploadImgs (picture URLs), createTime}. Status: 0 waiting for the
 * invited doctor, 1 accepted, 2 refused, 3 a new time proposed (reservationDate), 4 the applicant
 * took it, 5 the applicant declined it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Consultations {

	private static final String[] STATUS_NAMES = { "待接受", "已接受", "已拒绝", "已改约", "已确认改约", "已取消" };

	/** where the pictures are served: the app loads image server + uri + file name */
	private static final String URI = "/files/";

	static void register(StubServer s) {
		Store st = s.store;
		// 我的申请: the caller's applications, the invited doctor named
		s.on(StubServer.OUTSIDE, "C340S001WsdlService", "dows", req -> list(st, req, "applicantId", "mDoctorId"));
		// 会诊邀请: the consultations the caller is invited to, the applicant named
		s.on(StubServer.OUTSIDE, "C340S002WsdlService", "dows", req -> list(st, req, "mDoctorId", "applicantId"));
		// 申请会诊
		s.on(StubServer.OUTSIDE, "C340S003WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject c = new JsonObject();
			c.addProperty("id", st.nextId("C"));
			c.addProperty("applicantId", Store.str(user, "doctorid"));
			for (String k : new String[] { "mDoctorId", "tPatientInfoId", "type", "appDayTime", "symptom", "introduction" }) {
				c.addProperty(k, Store.str(req, k));
			}
			c.addProperty("status", "0");
			c.addProperty("reservationDate", "");
			c.add("uploadImgs", new JsonArray());
			c.addProperty("createTime", Inpatients.now());
			st.list("consultations").add(c);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "申请成功");
			reply.addProperty("consultationId", Store.str(c, "id"));
			return reply;
		});
		// 会诊资料图片: file (base64), fileName (the extension)
		s.on(StubServer.OUTSIDE, "C340S009WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			JsonObject c = st.find("consultations", "id", Store.str(req, "consultationId"));
			if (user == null || c == null || !Store.str(c, "applicantId").equals(Store.str(user, "doctorid"))) {
				return Store.fail("会诊信息不存在");
			}
			c.getAsJsonArray("uploadImgs").add(st.saveFile(Store.str(req, "file"), Store.str(req, "fileName")));
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "上传成功");
			return reply;
		});
		// 医院: those of the province and city
		s.on(StubServer.OUTSIDE, "C340S008WsdlService", "dows", req -> {
			JsonArray datas = new JsonArray();
			for (JsonElement e : st.list("hospitals")) {
				JsonObject h = e.getAsJsonObject();
				if (Store.str(h, "provinceId").equals(Store.str(req, "provinceId")) && Store.str(h, "cityId").equals(Store.str(req, "cityId"))) {
					JsonObject d = new JsonObject();
					d.addProperty("id", Store.str(h, "id"));
					d.addProperty("hospitalName", Store.str(h, "hospitalName"));
					datas.add(d);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("datas", datas);
			return reply;
		});
		// 医生: those of the hospital, but the caller
		s.on(StubServer.OUTSIDE, "C340S004WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			JsonArray datas = new JsonArray();
			for (JsonElement e : st.list("doctors")) {
				JsonObject d = e.getAsJsonObject();
				if (Store.str(d, "mHospitalId").equals(Store.str(req, "hospitalId"))
						&& !(user != null && Store.str(d, "doctorId").equals(Store.str(user, "doctorid")))) {
					JsonObject o = new JsonObject();
					o.addProperty("id", Store.str(d, "doctorId"));
					o.addProperty("name", Store.str(d, "name"));
					datas.add(o);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("datas", datas);
			return reply;
		});
		// 答复: mode 2 the invited doctor (1 accept, 2 refuse, 3 a new time), mode 1 the applicant (4 take it, 5 decline)
		s.on(StubServer.OUTSIDE, "C340S007WsdlService", "dows", req -> {
			JsonObject c = mine(st, req);
			if (c == null) {
				return Store.fail("会诊信息不存在");
			}
			c.addProperty("status", Store.str(req, "status"));
			if ("3".equals(Store.str(req, "status"))) {
				c.addProperty("reservationDate", Store.str(req, "reservationDate"));
			}
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "操作成功");
			return reply;
		});
		// 会诊详情与患者资料: detail of the consultation, the other doctor, the pictures (uri + file names)
		s.on(StubServer.OUTSIDE, "C340S006WsdlService", "dows", req -> {
			JsonObject c = mine(st, req);
			if (c == null) {
				return Store.fail("会诊信息不存在");
			}
			String other = Store.str(c, "2".equals(Store.str(req, "mode")) ? "applicantId" : "mDoctorId");
			JsonObject hospital = found(st.find("hospitals", "id", Inpatients.hospitalOf(st, other)));
			JsonObject p = found(st.find("patients", "patient_id", Store.str(c, "tPatientInfoId")));
			JsonObject detail = new JsonObject();
			detail.addProperty("name", Store.str(p, "name"));
			detail.addProperty("symptom", Store.str(c, "symptom"));
			detail.addProperty("introduction", Store.str(c, "introduction"));
			detail.addProperty("appDayTime", dayTime(c));
			detail.addProperty("doctorName", Places.doctorName(st, other));
			detail.addProperty("hospitalName", Store.str(hospital, "hospitalName"));
			detail.addProperty("region", Places.name(st, "provinces", Store.str(hospital, "provinceId")) + " "
					+ Places.name(st, "cities", Store.str(hospital, "cityId")));
			detail.addProperty("status", Store.str(c, "status"));
			detail.addProperty("statusName", statusName(c));
			detail.add("uploadImgs", names(c.getAsJsonArray("uploadImgs"), null));
			detail.add("listImgPath", names(p.getAsJsonArray("photos"), "url"));
			JsonObject reply = Store.ok();
			reply.add("detail", detail);
			reply.addProperty("uri", URI);
			reply.addProperty("patientID", Store.str(c, "tPatientInfoId"));
			reply.addProperty("serial", Store.str(p, "machineSerialNumber"));
			return reply;
		});
	}

	/** the consultations where the caller is `me`, each naming the doctor in `other` */
	private static JsonObject list(Store st, JsonObject req, String me, String other) {
		JsonObject user = st.account(req);
		if (user == null) {
			return Store.fail("用户不存在，请重新登录");
		}
		JsonArray datas = new JsonArray();
		for (JsonElement e : st.list("consultations")) {
			JsonObject c = e.getAsJsonObject();
			if (!Store.str(c, me).equals(Store.str(user, "doctorid"))) {
				continue;
			}
			String doctor = Store.str(c, other);
			JsonObject hospital = found(st.find("hospitals", "id", Inpatients.hospitalOf(st, doctor)));
			JsonObject p = found(st.find("patients", "patient_id", Store.str(c, "tPatientInfoId")));
			JsonObject d = new JsonObject();
			d.addProperty("id", Store.str(c, "id"));
			d.addProperty("name", Places.doctorName(st, doctor));
			d.addProperty("mDoctorId", Store.str(c, "mDoctorId"));
			d.addProperty("hospitalName", Store.str(hospital, "hospitalName"));
			d.addProperty("hospitalProvince", Places.name(st, "provinces", Store.str(hospital, "provinceId")));
			d.addProperty("hospitalCity", Places.name(st, "cities", Store.str(hospital, "cityId")));
			d.addProperty("appDayTime", dayTime(c));
			d.addProperty("symptom", Store.str(c, "symptom"));
			d.addProperty("tPatientId", Store.str(c, "tPatientInfoId"));
			d.addProperty("flupId", Store.str(c, "tPatientInfoId"));
			d.addProperty("patientName", Store.str(p, "name"));
			d.addProperty("isOut", Store.str(c, "type"));
			d.addProperty("statusName", statusName(c));
			d.add("uploadImgs", names(c.getAsJsonArray("uploadImgs"), null));
			d.add("listImgPath", names(p.getAsJsonArray("photos"), "url"));
			datas.add(d);
		}
		JsonObject reply = Store.ok();
		reply.add("datas", datas);
		return reply;
	}

	/** the request's consultation (id) when the caller applied for it (mode 1) or is invited to it (mode 2) */
	private static JsonObject mine(Store st, JsonObject req) {
		JsonObject user = st.account(req);
		JsonObject c = st.find("consultations", "id", Store.str(req, "id"));
		String role = "2".equals(Store.str(req, "mode")) ? "mDoctorId" : "applicantId";
		return user != null && c != null && Store.str(c, role).equals(Store.str(user, "doctorid")) ? c : null;
	}

	/** the agreed time: the new one once proposed */
	private static String dayTime(JsonObject c) {
		return Store.str(c, "status").matches("[34]") && !Store.str(c, "reservationDate").isEmpty() ? Store.str(c, "reservationDate")
				: Store.str(c, "appDayTime");
	}

	private static String statusName(JsonObject c) {
		String s = Store.str(c, "status");
		return s.matches("[0-5]") ? STATUS_NAMES[Integer.parseInt(s)] : "";
	}

	/** the record, or an empty one */
	private static JsonObject found(JsonObject o) {
		return o == null ? new JsonObject() : o;
	}

	/** the file names (after /files/) of picture URLs, or of the URLs under key of a list of records */
	private static JsonArray names(JsonArray list, String key) {
		JsonArray out = new JsonArray();
		if (list != null) {
			for (JsonElement e : list) {
				String url = key == null ? e.getAsString() : Store.str(e.getAsJsonObject(), key);
				out.add(url.substring(url.lastIndexOf(URI) + URI.length()));
			}
		}
		return out;
	}
}
