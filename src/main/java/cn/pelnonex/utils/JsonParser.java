package cn.pelnonex.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 语音听写结果解析
 */
public class JsonParser {

	/**
	 * 把听写结果 JSON 读成文字。The result has the form
	 * {"sn":1,"ls":true,"ws":[{"bg":0,"cw":[{"sc":0,"w":"今天"}]},...]}: each "ws" entry is one
	 * word, and its first "cw" candidate is taken; the words are joined in order.
	 * 
	 * @param json
	 * @return the text, "" for null or malformed input
	 */
	public static String parseIatResult(String json) {
		StringBuilder ret = new StringBuilder();
		if (json == null) {
			return "";
		}
		try {
			JSONObject result = JSON.parseObject(json);
			JSONArray words = result == null ? null : result.getJSONArray("ws");
			if (words == null) {
				return "";
			}
			for (int i = 0; i < words.size(); i++) {
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				if (items == null || items.isEmpty()) {
					continue;
				}
				String word = items.getJSONObject(0).getString("w");
				if (word != null) {
					ret.append(word);
				}
			}
		} catch (RuntimeException e) {
			// Malformed result: keep what was read so far.
		}
		return ret.toString();
	}
}
