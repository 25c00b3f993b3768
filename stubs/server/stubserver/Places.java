/*
 * Part of the stand-in web service (see StubServer): provinces and their cities, the doctors of the
 * caller's hospital, and the check that an ID number is not yet a patient's.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Places {

	static void register(StubServer s) {
		Store st = s.store;
		// 省份列表
		s.on(StubServer.OUTSIDE, "CUTLS001WsdlService", "dows", req -> {
			JsonArray provinces = new JsonArray();
			for (JsonElement e : st.list("provinces")) {
				JsonObject o = e.getAsJsonObject();
				JsonObject p = new JsonObject();
				p.add("countryId", o.get("countryId"));
				p.add("id", o.get("id"));
				p.add("name", o.get("name"));
				provinces.add(p);
			}
			JsonObject reply = Store.ok();
			reply.add("provinces", provinces);
			return reply;
		});
		// 省份下的城市
		s.on(StubServer.OUTSIDE, "CUTLS002WsdlService", "dows", req -> {
			JsonArray cities = new JsonArray();
			for (JsonElement e : st.list("cities")) {
				if (Store.str(e.getAsJsonObject(), "provinceId").equals(Store.str(req, "provinceId"))) {
					cities.add(e);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("cities", cities);
			return reply;
		});
		// 负责医生: the doctors of the caller's hospital
		s.on(StubServer.OUTSIDE, "CUTLS003WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			JsonObject me = user == null ? null : st.find("doctors", "doctorId", Store.str(user, "doctorid"));
			if (me == null) {
				return Store.fail("没有所属医院的医生信息");
			}
			JsonArray doctors = new JsonArray();
			for (JsonElement e : st.list("doctors")) {
				if (Store.str(e.getAsJsonObject(), "mHospitalId").equals(Store.str(me, "mHospitalId"))) {
					doctors.add(e);
				}
			}
			JsonObject reply = Store.ok();
			reply.add("doctors", doctors);
			return reply;
		});
		// 身份证号验证: available "1" when no patient has it yet, "0" when one has
		s.on(StubServer.OUTSIDE, "CUTLS005WsdlService", "dows", req -> {
			String id = Store.str(req, "idCardNum").trim();
			if (id.isEmpty()) {
				return Store.fail("请输入身份证号！");
			}
			JsonObject reply = Store.ok();
			reply.addProperty("idCardNum", id);
			reply.addProperty("available", st.find("patients", "idCardNum", id) == null ? "1" : "0");
			return reply;
		});
	}

	/** the name of a province, city or hospital by its id, or "" */
	static String name(Store st, String list, String id) {
		JsonObject o = st.find(list, "id", id);
		return o == null ? "" : Store.str(o, "name");
	}

	/** a doctor's name, or "" */
	static String doctorName(Store st, String doctorId) {
		JsonObject o = st.find("doctors", "doctorId", doctorId);
		return o == null ? "" : Store.str(o, "name");
	}
}
