/*
 * Part of the stand-in web service (see StubServer): the signed-in doctor's personal data (kept on
 * the account; hospital and region come from the doctor's hospital) and signing out.
 */
package stubserver;

import com.google.gson.JsonObject;

class Profile {

	static void register(StubServer s) {
		Store st = s.store;
		// 个人资料读取
		s.on(StubServer.OUTSIDE, "C211S001WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject doctor = st.find("doctors", "doctorId", Store.str(user, "doctorid"));
			JsonObject hospital = doctor == null ? null : st.find("hospitals", "id", Store.str(doctor, "mHospitalId"));
			JsonObject info = new JsonObject();
			for (String k : new String[] { "certificateCd", "departmentName", "email", "headImageFile", "tel", "userrole", "level" }) {
				info.addProperty(k, Store.str(user, k));
			}
			info.addProperty("name", Store.str(user, "username"));
			info.addProperty("hospitalName", hospital == null ? "" : Store.str(hospital, "hospitalName"));
			info.addProperty("region", hospital == null ? "" : Places.name(st, "provinces", Store.str(hospital, "provinceId"))
					+ " " + Places.name(st, "cities", Store.str(hospital, "cityId")));
			JsonObject reply = Store.ok();
			reply.add("userInfo", info);
			return reply;
		});
		// 个人资料保存: c211s002Info {name, certificateCd, tel, email}, a new avatar as mediaData (base64) + fileExtion
		s.on(StubServer.OUTSIDE, "C211S002WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			JsonObject in = req.has("c211s002Info") ? req.getAsJsonObject("c211s002Info") : new JsonObject();
			for (String k : new String[] { "certificateCd", "tel", "email" }) {
				if (in.has(k)) {
					user.addProperty(k, Store.str(in, k));
				}
			}
			if (!Store.str(in, "name").isEmpty()) {
				user.addProperty("username", Store.str(in, "name"));
			}
			if (!Store.str(req, "mediaData").isEmpty()) {
				user.addProperty("headImageFile", st.saveFile(Store.str(req, "mediaData"), Store.str(req, "fileExtion")));
			}
			// the doctor lists show the same name and picture
			JsonObject doctor = st.find("doctors", "mUserId", Store.str(user, "user_id"));
			if (doctor != null) {
				doctor.addProperty("name", Store.str(user, "username"));
				doctor.addProperty("headImage", Store.str(user, "headImageFile"));
			}
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
		// 退出登录
		s.on(StubServer.OUTSIDE, "C201S004WsdlService", "dows", req -> {
			return st.account(req) == null ? Store.fail("用户不存在，请重新登录") : Store.ok();
		});
	}
}
