/*
 * Part of the stand-in web service (see StubServer): the settings of a patient's ventilator.
 * `deviceSettings` holds per patient the machine's model, its current mode, the last settings
 * (plain values by camelCase key) and the settings history, newest first; `ventilatorModels` the
 * modes each model has, `ventilatorModes` each mode's type code and parameters, `ventilatorParams`
 * each parameter's default, range, step and unit. A save needs the code the caller was last sent
 * by short message (`smsCodes`, one per user_id, so a test can read it).
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Settings {

	private static final Random RANDOM = new Random();
	/** the units the last settings carry after their values (those the app strips again) */
	private static final String SUFFIXED = "cmH2O|分钟|秒|档|次/分钟";

	static void register(StubServer s) {
		Store st = s.store;
		// 呼吸机设置查询: device, last settings (values with their units) and the history
		s.on(StubServer.OUTSIDE, "C336S001WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject dev = st.find("deviceSettings", "patientId", Store.str(p, "patient_id"));
			if (dev == null) {
				return Store.fail("未找到该患者的呼吸机设置信息");
			}
			JsonObject set = dev.getAsJsonObject("settings");
			JsonObject last = new JsonObject();
			if (set.size() > 0) {
				last.addProperty("Mode", Store.str(dev, "mode"));
				for (Map.Entry<String, JsonElement> e : set.entrySet()) {
					JsonObject param = st.find("ventilatorParams", "name", e.getKey());
					String unit = param == null ? "" : Store.str(param, "unit");
					last.addProperty(e.getKey(), e.getValue().getAsString() + (unit.matches(SUFFIXED) ? " " + unit : ""));
				}
			}
			JsonObject vt = new JsonObject();
			vt.addProperty("deafult", set.has("vt") ? Store.str(set, "vt") : "0");
			JsonObject info = new JsonObject();
			info.add("vt", vt);
			JsonArray list = new JsonArray();
			for (JsonElement e : dev.getAsJsonArray("history")) {
				JsonObject row = e.getAsJsonObject().deepCopy();
				row.addProperty("createTime", time(row));
				row.remove("daysAgo");
				list.add(row);
			}
			JsonObject reply = Store.ok();
			reply.addProperty("serial", Store.str(p, "machineSerialNumber"));
			reply.addProperty("mode", Store.str(dev, "mode"));
			reply.addProperty("phoneNumber", Store.str(st.account(req), "tel"));
			reply.addProperty("model", Store.str(dev, "model"));
			reply.add("lastSettings", last);
			reply.add("settingInfo", info);
			reply.add("list", list);
			return reply;
		});
		// 呼吸模式查询: each of the eight modes, isUse "1" where the machine of the serial has it
		s.on(StubServer.OUTSIDE, "C337S001WsdlService", "dows", req -> {
			JsonObject dev = device(st, req, Store.str(req, "serial"));
			if (dev == null) {
				return Store.fail("未找到该序列号的呼吸机");
			}
			JsonObject model = st.find("ventilatorModels", "model", Store.str(dev, "model"));
			JsonObject reply = Store.ok();
			for (JsonElement e : st.list("ventilatorModes")) {
				JsonObject mode = e.getAsJsonObject();
				JsonArray params = new JsonArray();
				for (JsonElement name : mode.getAsJsonArray("params")) {
					JsonObject param = st.find("ventilatorParams", "name", name.getAsString());
					JsonObject base = new JsonObject();
					for (String k : new String[] { "name", "deafult", "minRange", "maxRange", "accuracy", "unit" }) {
						base.addProperty(k, Store.str(param, k));
					}
					params.add(base);
				}
				JsonObject m = new JsonObject();
				m.addProperty("isUse", model != null && model.getAsJsonArray("modes").contains(mode.get("mode")) ? "1" : "0");
				m.add("list", params);
				reply.add(Store.str(mode, "key"), m);
			}
			return reply;
		});
		// 短信验证码: a new code for the caller, sent to the caller's phone
		s.on(StubServer.OUTSIDE, "C338S001WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			}
			if (Store.str(user, "tel").isEmpty()) {
				return Store.fail("该医生没有设置手机号！");
			}
			String code = String.format("%06d", RANDOM.nextInt(1000000));
			JsonObject sent = st.find("smsCodes", "user_id", Store.str(user, "user_id"));
			if (sent == null) {
				sent = new JsonObject();
				sent.addProperty("user_id", Store.str(user, "user_id"));
				st.list("smsCodes").add(sent);
			}
			sent.addProperty("code", code);
			JsonObject reply = Store.ok();
			reply.addProperty("validateCode", code);
			return reply;
		});
		// 呼吸机设置保存: extTParameters {type (mode code), Mode/model, parameters, identifyingCode, machineSerialNum}
		s.on(StubServer.OUTSIDE, "C339S001WsdlService", "dows", req -> {
			JsonObject user = st.account(req);
			JsonObject p = Patients.mine(st, req, "patientId");
			if (user == null) {
				return Store.fail("用户不存在，请重新登录");
			} else if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject dev = st.find("deviceSettings", "patientId", Store.str(p, "patient_id"));
			JsonObject sent = st.find("smsCodes", "user_id", Store.str(user, "user_id"));
			JsonObject in = req.has("extTParameters") ? req.getAsJsonObject("extTParameters") : new JsonObject();
			if (dev == null) {
				return Store.fail("未找到该患者的呼吸机设置信息");
			} else if (sent == null || !Store.str(sent, "code").equals(Store.str(req, "messageNumber").trim())) {
				return Store.fail("验证码错误！");
			} else if (in.has("machineSerialNum") && !Store.str(in, "machineSerialNum").equals(Store.str(p, "machineSerialNumber"))) {
				return Store.fail("该患者机器序列号不正确！");
			}
			JsonObject mode = st.find("ventilatorModes", "type", Store.str(in, "type"));
			JsonObject model = st.find("ventilatorModels", "model", Store.str(dev, "model"));
			if (mode == null || model == null || !model.getAsJsonArray("modes").contains(mode.get("mode"))) {
				return Store.fail("该呼吸机不支持所选模式");
			}
			JsonObject set = new JsonObject();
			for (JsonElement name : mode.getAsJsonArray("params")) {
				String key = name.getAsString();
				if (!in.has(key)) {
					continue;
				}
				String value = Store.str(in, key).trim();
				String wrong = outOfRange(st.find("ventilatorParams", "name", key), value);
				if (wrong != null) {
					return Store.fail(wrong);
				}
				set.addProperty(key, value);
			}
			st.list("smsCodes").remove(sent);
			dev.addProperty("mode", Store.str(mode, "mode"));
			dev.add("settings", set);
			JsonObject row = new JsonObject();
			row.addProperty("doctorName", Store.str(user, "username"));
			row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
			row.addProperty("machineSerialNum", Store.str(p, "machineSerialNumber"));
			row.addProperty("serPort", "2");
			row.addProperty("state", "1");
			row.addProperty("type", Store.str(mode, "type"));
			for (Map.Entry<String, JsonElement> e : set.entrySet()) {
				row.add(e.getKey(), e.getValue());
			}
			JsonArray history = new JsonArray();
			history.add(row);
			history.addAll(dev.getAsJsonArray("history"));
			dev.add("history", history);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
	}

	/** the settings of the caller's patient whose machine has the serial, or null */
	private static JsonObject device(Store st, JsonObject req, String serial) {
		for (JsonElement e : st.list("patients")) {
			JsonObject p = e.getAsJsonObject();
			if (!serial.isEmpty() && serial.equals(Store.str(p, "machineSerialNumber"))) {
				JsonObject q = new JsonObject();
				q.addProperty("user_id", Store.str(req, "user_id"));
				q.addProperty("patientId", Store.str(p, "patient_id"));
				if (Patients.mine(st, q, "patientId") != null) {
					return st.find("deviceSettings", "patientId", Store.str(p, "patient_id"));
				}
			}
		}
		return null;
	}

	/** the refusal for a number outside the parameter's range ("Off/x" allows 0 and x..max), or null */
	private static String outOfRange(JsonObject param, String value) {
		String min = Store.str(param, "minRange");
		boolean off = min.startsWith("Off/");
		try {
			double v = Double.parseDouble(value);
			double lo = Double.parseDouble(off ? min.substring(4) : min);
			double hi = Double.parseDouble(Store.str(param, "maxRange"));
			if (off && v == 0 || v >= lo && v <= hi) {
				return null;
			}
			return Store.str(param, "label") + "超出范围（" + min + "～" + Store.str(param, "maxRange") + "）";
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** a history row's time: as saved, or daysAgo days before today at 09:00 */
	private static String time(JsonObject row) {
		if (row.has("createTime")) {
			return Store.str(row, "createTime");
		}
		return LocalDateTime.now().minusDays(row.get("daysAgo").getAsLong()).withHour(9).withMinute(0)
				.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
	}
}
