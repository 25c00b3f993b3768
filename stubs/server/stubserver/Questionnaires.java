/*
 * Part of the stand-in web service (see StubServer): a patient's sleep questionnaires. The sleep
 * monitoring questionnaire (A611) is kept once per patient (`sleepQuestionnaires`: patientId,
 * answers); the symptom forms (A612) as `symptomForms` (id, patientId, mdoctorId, answers), oldest
 * first: a save with the id of the form it read changes that form, one without an id adds a form.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Questionnaires {

	static void register(StubServer s) {
		Store st = s.store;
		// 睡眠监测问卷读取
		s.on(StubServer.OUTSIDE, "C600S011WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject q = st.find("sleepQuestionnaires", "patientId", Store.str(p, "patient_id"));
			JsonObject reply = Store.ok();
			reply.add("patientInfo", q == null ? new JsonObject() : q.getAsJsonObject("answers").deepCopy());
			return reply;
		});
		// 睡眠监测问卷保存: patientInfo, the answers (those left out are no longer answered)
		s.on(StubServer.OUTSIDE, "C600S012WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			JsonObject q = st.find("sleepQuestionnaires", "patientId", Store.str(p, "patient_id"));
			if (q == null) {
				q = new JsonObject();
				q.addProperty("patientId", Store.str(p, "patient_id"));
				st.list("sleepQuestionnaires").add(q);
			}
			q.add("answers", answers(req.has("patientInfo") ? req.getAsJsonObject("patientInfo") : new JsonObject()));
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
		// 症状表单读取: the patient's latest form, with its doctor
		s.on(StubServer.OUTSIDE, "C600S021WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			if (p == null) {
				return Store.fail("患者不存在");
			}
			List<JsonObject> all = forms(st, Store.str(p, "patient_id"));
			JsonObject reply = Store.ok();
			reply.add("rsqInfo", all.isEmpty() ? new JsonObject() : form(st, all.get(all.size() - 1)));
			return reply;
		});
		// 症状表单保存: reqInfo, its id the form read (empty for a first form), mdoctorId the responsible doctor
		s.on(StubServer.OUTSIDE, "C600S022WsdlService", "dows", req -> {
			JsonObject p = Patients.mine(st, req, "patientId");
			JsonObject in = req.has("reqInfo") ? req.getAsJsonObject("reqInfo") : new JsonObject();
			if (p == null) {
				return Store.fail("患者不存在");
			} else if (Store.str(in, "mdoctorId").isEmpty()) {
				return Store.fail("请选择负责医生！！");
			}
			JsonObject f = st.find("symptomForms", "id", Store.str(in, "id"));
			if (f == null || !Store.str(f, "patientId").equals(Store.str(p, "patient_id"))) {
				f = new JsonObject();
				f.addProperty("id", st.nextId("Q"));
				f.addProperty("patientId", Store.str(p, "patient_id"));
				st.list("symptomForms").add(f);
			}
			f.addProperty("mdoctorId", Store.str(in, "mdoctorId"));
			JsonObject answers = answers(in);
			answers.remove("id");
			answers.remove("mdoctorId");
			f.add("answers", answers);
			JsonObject reply = Store.ok();
			reply.addProperty("stateMsg", "保存成功");
			return reply;
		});
	}

	/** the patient's symptom forms, oldest first */
	static List<JsonObject> forms(Store st, String patientId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : st.list("symptomForms")) {
			if (Store.str(e.getAsJsonObject(), "patientId").equals(patientId)) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	/** a symptom form as the app reads it: its answers, id and doctor */
	static JsonObject form(Store st, JsonObject f) {
		JsonObject o = f.getAsJsonObject("answers").deepCopy();
		o.addProperty("id", Store.str(f, "id"));
		o.addProperty("mdoctorId", Store.str(f, "mdoctorId"));
		o.addProperty("mdoctorName", Places.doctorName(st, Store.str(f, "mdoctorId")));
		return o;
	}

	/** the answered items of a sent map */
	private static JsonObject answers(JsonObject in) {
		JsonObject o = new JsonObject();
		for (Map.Entry<String, JsonElement> e : in.entrySet()) {
			if (e.getValue().isJsonPrimitive()) {
				o.add(e.getKey(), e.getValue());
			}
		}
		return o;
	}
}
