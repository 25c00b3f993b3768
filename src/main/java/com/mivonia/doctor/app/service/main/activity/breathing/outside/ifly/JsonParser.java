/*
 * Turns one dictation result JSON into plain text by joining, in order, the first candidate word
 * of every ws entry.
 */
package com.mivonia.doctor.app.service.main.activity.breathing.outside.ifly;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 解析语音听写的JSON结果
 */
public class JsonParser {

	/**
	 * 听写结果形如 {"sn":1,"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"天气"}]}]}：
	 * 按顺序取每个词 ws 的第一个候选 cw[0].w 拼成文本。无法解析时返回已拼出的部分。
	 */
	public static String parseIatResult(String json) {
		StringBuffer ret = new StringBuffer();
		try {
			JSONObject joResult = new JSONObject(new JSONTokener(json));
			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				// For the sample above this yields 今天天气. Any other candidates in a cw array are
				// ignored.
				ret.append(items.getJSONObject(0).getString("w"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret.toString();
	}
}
