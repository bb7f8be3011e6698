/*
 * Turns a JSONObject, recursively, into HashMaps and ArrayLists. toMap converts each value through
 * convert, which calls toMap again for nested objects. For example, {"a":[1,{"b":null}]} becomes
 * {a=[1,{b=null}]}. Key order is not kept.
 */
package app.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Turns JSON into maps and lists that a plugin channel can carry. */
public final class JsonConverter {
    public Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext();) {
            String key = keys.next();
            map.put(key, convert(object.get(key)));
        }
        return map;
    }

    private Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        // The JSON null sentinel becomes a Java null, so the map keeps the key with a null value.
        if (value == JSONObject.NULL) return null;
        // Strings, numbers and booleans are returned as they are.
        if (!(value instanceof JSONArray)) return value;
        JSONArray array = (JSONArray) value;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(convert(array.get(i)));
        return list;
    }
}
