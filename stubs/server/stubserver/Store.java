/*
 * Part of the stand-in web service (see StubServer): its state, in memory, loaded at start from
 * stubs/server/data.json, and the files the app uploaded.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Store {

	private final JsonObject data;
	private final Map<String, byte[]> files = new HashMap<>();
	private int serial;

	private Store(JsonObject data) {
		this.data = data;
	}

	static Store load() throws IOException {
		String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
		return new Store(JsonParser.parseString(json).getAsJsonObject());
	}

	/** a named list of the seed, made on first use */
	public JsonArray list(String name) {
		if (!data.has(name)) {
			data.add(name, new JsonArray());
		}
		return data.getAsJsonArray(name);
	}

	/** the first record of a list whose key has the value, or null */
	public JsonObject find(String list, String key, String value) {
		for (JsonElement e : list(list)) {
			JsonObject o = e.getAsJsonObject();
			if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
				return o;
			}
		}
		return null;
	}

	/** the caller's account (the request's user_id), or null */
	public JsonObject account(JsonObject request) {
		return find("accounts", "user_id", str(request, "user_id"));
	}

	/** a new id, unique in this run */
	public String nextId(String prefix) {
		return prefix + (++serial);
	}

	/** keeps an uploaded file (base64) and gives the URL it is served back at */
	public String saveFile(String base64, String extension) {
		String path = "/files/" + nextId("f") + "." + extension;
		files.put(path, Base64.getMimeDecoder().decode(base64));
		return "http://www.vendor.example" + path;
	}

	byte[] file(String path) {
		return files.get(path);
	}

	/** a reply with stateCode "0" */
	public static JsonObject ok() {
		JsonObject o = new JsonObject();
		o.addProperty("stateCode", "0");
		o.addProperty("stateMsg", "成功");
		return o;
	}

	/** a refusal with its message */
	public static JsonObject fail(String msg) {
		JsonObject o = new JsonObject();
		o.addProperty("stateCode", "1");
		o.addProperty("stateMsg", msg);
		return o;
	}

	/** a string field of a request, or "" */
	public static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}
}
