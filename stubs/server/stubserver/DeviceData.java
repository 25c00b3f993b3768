/*
 * Part of the stand-in web service (see StubServer): what the patients' devices sent: the bound
 * serials, daily ventilator data (`dailyData`, each day given as daysAgo, so the seed stays recent)
 * and the statistics computed from it, the real-time reading (`realTime`, minutesAgo), lung-health
 * records (`lungHealth`) and oxygen generator records (`oxygenGenerator`) by device serial.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.DoublePredicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class DeviceData {

	static void register(StubServer s) {
		Store st = s.store;
		// 设备绑定: the patient's ventilator, lung-health and oxygen generator serials
		s.on(StubServer.OUTSIDE, "BreatheLungOxygenSerialNumService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject page = new JsonObject();
			page.addProperty("serialId", Store.str(p, "machineSerialNumber"));
			page.addProperty("lungHealthSn", Store.str(p, "lungHealthSn"));
			page.addProperty("oxygenGeneratorSn", Store.str(p, "oxygenGeneratorSn"));
			JsonObject reply = Store.ok();
			reply.add("pageJson", page);
			return reply;
		});
		// 每日数据 of beginDate..endDate, oldest first
		s.on(StubServer.OUTSIDE, "C334S001WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			List<JsonObject> days = days(st, Store.str(p, "patient_id"), Store.str(req, "beginDate"), Store.str(req, "endDate"));
			if (days == null) {
				return Store.fail("日期格式不正确");
			}
			JsonArray list = new JsonArray();
			for (JsonObject d : days) {
				list.add(entity(d));
			}
			JsonObject reply = Store.ok();
			reply.add("patientEveryDatafList", list);
			return reply;
		});
		// 统计 of beginDate..endDate over the days the machine was used
		s.on(StubServer.OUTSIDE, "C335S001WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			List<JsonObject> days = days(st, Store.str(p, "patient_id"), Store.str(req, "beginDate"), Store.str(req, "endDate"));
			if (days == null) {
				return Store.fail("日期格式不正确");
			}
			days.removeIf(d -> d.get("minutes").getAsDouble() <= 0);
			JsonObject reply = Store.ok();
			if (days.isEmpty()) {
				reply.addProperty("stateMsg", "没有数据");
				return reply;
			}
			long span = date(Store.str(req, "endDate")).toEpochDay() - date(Store.str(req, "beginDate")).toEpochDay() + 1;
			double[] minutes = values(days, "minutes");
			int four = count(minutes, x -> x >= 240);
			JsonObject usage = new JsonObject();
			usage.addProperty("usage_1", String.valueOf(span));
			usage.addProperty("usage_2", String.valueOf(days.size()));
			usage.addProperty("usage_3", String.valueOf(span - days.size()));
			usage.addProperty("usage_4", num(100.0 * days.size() / span));
			usage.addProperty("usage_5", String.valueOf(four));
			usage.addProperty("usage_6", num(100.0 * four / span));
			usage.addProperty("usage_7", hm(Arrays.stream(minutes).sum()));
			usage.addProperty("usage_8", hm(Arrays.stream(minutes).sum() / days.size()));
			reply.add("data1", usage);
			reply.add("data2", table("pressure_ahi_", days, new int[] { 5, 5, 4 }, "suc_pressure", "exp_pressure", "ahi"));
			reply.add("data3", table("leak_tidal_", days, new int[] { 4, 3, 3 }, "leak_times", "med_leak", "tidal"));
			reply.add("data4", table("minute_vent_", days, new int[] { 5 }, "minute_vent"));
			JsonObject rate = table("res_rate_", days, new int[] { 5 }, "res_rate");
			rate.addProperty("res_rate_6", String.valueOf(count(values(days, "res_rate"), x -> x < 12)));
			rate.addProperty("res_rate_7", String.valueOf(count(values(days, "res_rate"), x -> x > 25)));
			reply.add("data5", rate);
			double[] spo2 = values(days, "spo2");
			double[] pulse = values(days, "pusle_rate");
			JsonObject oxygen = new JsonObject();
			oxygen.addProperty("spo2_PusleRate_1", stat(spo2, 1));
			oxygen.addProperty("spo2_PusleRate_2", stat(spo2, 5));
			oxygen.addProperty("spo2_PusleRate_3", String.valueOf(count(spo2, x -> x < 90)));
			oxygen.addProperty("spo2_PusleRate_4", stat(pulse, 1));
			oxygen.addProperty("spo2_PusleRate_5", stat(pulse, 4));
			reply.add("data6", oxygen);
			return reply;
		});
		// 实时数据: the samples of the last reading
		s.on(StubServer.OUTSIDE, "C340S010WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			List<JsonObject> samples = new ArrayList<>();
			for (JsonElement e : st.list("realTime")) {
				if (Store.str(e.getAsJsonObject(), "patient_id").equals(Store.str(p, "patient_id"))) {
					samples.add(e.getAsJsonObject());
				}
			}
			if (samples.isEmpty()) {
				return Store.fail("暂无实时数据");
			}
			double[] ago = values(samples, "minutesAgo");
			DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
			LocalDateTime now = LocalDateTime.now().withNano(0);
			JsonObject datas = new JsonObject();
			datas.addProperty("beforeTime", now.minusMinutes((long) ago[ago.length - 1]).format(f));
			datas.addProperty("afterTime", now.minusMinutes((long) ago[0]).format(f));
			String[][] keys = { { "tidal", "tidal" }, { "minuteVent", "minute_vent" }, { "resRate", "res_rate" } };
			for (String[] k : keys) {
				double[] v = values(samples, k[1]);
				datas.addProperty(k[0] + "Mid", stat(v, 2));
				datas.addProperty(k[0] + "Max", stat(v, 4));
				datas.addProperty(k[0] + "Avg", stat(v, 1));
				datas.addProperty(k[0] + "95", stat(v, 3));
			}
			double[] spo2 = values(samples, "spo2");
			datas.addProperty("spo2Avg", stat(spo2, 1));
			datas.addProperty("spo2Min", stat(spo2, 5));
			datas.addProperty("spo2Mid", stat(spo2, 2));
			JsonObject reply = Store.ok();
			reply.add("datas", datas);
			return reply;
		});
		// 肺健康仪记录, newest first, a page of `size`: pageJson is the text {"data":{"count","list"}}
		s.on(StubServer.OUTSIDE, "LungHealthWsdlService", "dows", req -> {
			List<JsonObject> all = records(st, req, "lungHealthSn", "lungHealth", "checkTime");
			if (all == null) {
				return Store.fail("未绑定肺健康仪");
			}
			JsonObject data = new JsonObject();
			data.addProperty("count", all.size());
			data.add("list", page(all, req));
			JsonObject page = new JsonObject();
			page.add("data", data);
			JsonObject reply = Store.ok();
			reply.addProperty("pageJson", page.toString());
			return reply;
		});
		// 制氧机记录, newest first, a page of `size`: pageJson is the text {"total","rows"}
		s.on(StubServer.OUTSIDE, "OxygenWsdlService", "dows", req -> {
			List<JsonObject> all = records(st, req, "oxygenGeneratorSn", "oxygenGenerator", "upTime");
			if (all == null) {
				return Store.fail("未绑定制氧机");
			}
			JsonObject page = new JsonObject();
			page.addProperty("total", all.size());
			page.add("rows", page(all, req));
			JsonObject reply = Store.ok();
			reply.addProperty("pageJson", page.toString());
			return reply;
		});
	}

	/** a date as the app sends it (yyyy-M-d or yyyy-MM-dd, a time after it is ignored), or null */
	static LocalDate date(String text) {
		try {
			String[] a = text.trim().split("[- ]");
			return LocalDate.of(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** the patient's daily records of begin..end, oldest first, each a copy with its date; null for a bad date */
	static List<JsonObject> days(Store st, String patientId, String begin, String end) {
		LocalDate from = date(begin);
		LocalDate to = date(end);
		if (from == null || to == null) {
			return null;
		}
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : st.list("dailyData")) {
			JsonObject d = e.getAsJsonObject();
			LocalDate day = LocalDate.now().minusDays(d.get("daysAgo").getAsLong());
			if (Store.str(d, "patient_id").equals(patientId) && !day.isBefore(from) && !day.isAfter(to)) {
				JsonObject c = d.deepCopy();
				c.addProperty("date", day.toString());
				out.add(c);
			}
		}
		out.sort(Comparator.comparing(d -> Store.str(d, "date")));
		return out;
	}

	/** days the patient's machine was used, of all stored days */
	static int usedDays(Store st, String patientId) {
		int n = 0;
		for (JsonElement e : st.list("dailyData")) {
			JsonObject d = e.getAsJsonObject();
			n += Store.str(d, "patient_id").equals(patientId) && d.get("minutes").getAsDouble() > 0 ? 1 : 0;
		}
		return n;
	}

	/** one day as the app reads it (A144Entity): text values, minutes as 小时:分钟 */
	static JsonObject entity(JsonObject d) {
		JsonObject o = new JsonObject();
		for (String k : new String[] { "ahi", "exp_pressure", "leak_times", "minute_vent", "pusle_rate", "res_rate", "spo2",
				"suc_pressure", "tidal", "med_leak" }) {
			o.addProperty(k, num(d.get(k).getAsDouble()));
		}
		o.addProperty("date", Store.str(d, "date"));
		o.addProperty("minutes", hm(d.get("minutes").getAsDouble()));
		return o;
	}

	/** prefix + column (the key's place, left out for one key) + row: 1 平均, 2 中位数, 3 95%, 4 最大, 5 最小, rows[column] of them */
	private static JsonObject table(String prefix, List<JsonObject> days, int[] rows, String... keys) {
		JsonObject o = new JsonObject();
		for (int c = 0; c < keys.length; c++) {
			double[] v = values(days, keys[c]);
			for (int r = 1; r <= rows[c]; r++) {
				o.addProperty(prefix + (keys.length == 1 ? "" : String.valueOf(c + 1)) + r, stat(v, r));
			}
		}
		return o;
	}

	/** 1 平均, 2 中位数, 3 95%, 4 最大, 5 最小 of sorted values */
	private static String stat(double[] v, int kind) {
		int n = v.length;
		double x = kind == 1 ? Arrays.stream(v).sum() / n : kind == 2 ? (v[(n - 1) / 2] + v[n / 2]) / 2
				: kind == 3 ? v[(int) Math.ceil(0.95 * n) - 1] : kind == 4 ? v[n - 1] : v[0];
		return num(x);
	}

	private static double[] values(List<JsonObject> list, String key) {
		double[] v = new double[list.size()];
		for (int i = 0; i < v.length; i++) {
			v[i] = list.get(i).get(key).getAsDouble();
		}
		Arrays.sort(v);
		return v;
	}

	private static int count(double[] v, DoublePredicate which) {
		return (int) Arrays.stream(v).filter(which).count();
	}

	/** one decimal at most: 7.25 gives "7.3", 8.0 gives "8" */
	static String num(double v) {
		return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	/** minutes as 小时:分钟, e.g. 390 gives "6:30" */
	static String hm(double minutes) {
		long m = Math.round(minutes);
		return m / 60 + ":" + String.format("%02d", m % 60);
	}

	/** the records of a serial one of the caller's patients has, newest first; null when none has it */
	private static List<JsonObject> records(Store st, JsonObject req, String serialKey, String list, String timeKey) {
		JsonObject user = st.account(req);
		JsonObject p = st.find("patients", serialKey, Store.str(req, "sn"));
		if (user == null || p == null || Store.str(req, "sn").isEmpty()
				|| !Store.str(p, "mDoctorId").equals(Store.str(user, "doctorid"))) {
			return null;
		}
		List<JsonObject> all = new ArrayList<>();
		for (JsonElement e : st.list(list)) {
			if (Store.str(e.getAsJsonObject(), "sn").equals(Store.str(req, "sn"))) {
				all.add(e.getAsJsonObject());
			}
		}
		all.sort(Comparator.comparing((JsonObject o) -> Store.str(o, timeKey)).reversed());
		return all;
	}

	/** page `page` (from 1) of `size` records */
	private static JsonArray page(List<JsonObject> all, JsonObject req) {
		int page = Math.max(1, parse(Store.str(req, "page"), 1));
		int size = Math.max(1, parse(Store.str(req, "size"), 10));
		JsonArray out = new JsonArray();
		for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
			out.add(all.get(i));
		}
		return out;
	}

	private static int parse(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}
