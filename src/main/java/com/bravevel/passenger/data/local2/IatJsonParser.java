/*
 * Turns a speech-recognition JSON result into plain text by concatenating the segments in order.
 */
package com.bravevel.passenger.data.local2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of an iFlytek dictation result: {"ws":[{"cw":[{"w":"..."}]}, ...]}. The first
 * candidate word of each segment is kept.
 */
public class IatJsonParser {

    /**
     * Text that fails to parse gives the words read so far.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            // A string that is not a JSON object, or one without "ws", throws here and yields an
            // empty result.
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // A segment without "cw" throws and ends the loop, keeping only the text of
                // earlier segments.
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Only index 0 is read. An empty cw array throws a JSONException, so the result
                // keeps just the earlier segments' text.
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
