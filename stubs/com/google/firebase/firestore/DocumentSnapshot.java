// Stand-in for Cloud Firestore's DocumentSnapshot: one document of the in-memory FirebaseFirestore
// stand-in as it was when read. toObject maps the fields onto a class with Gson; get and getData
// give whole numbers as Long, other numbers as Double, maps and lists as Map and List.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {

    private final FirebaseFirestore firestore;
    private final String id;
    private final JsonObject data;

    DocumentSnapshot(FirebaseFirestore firestore, String id, JsonObject data) {
        this.firestore = firestore;
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T toObject(Class<T> valueType) {
        // Gson fills fields by their names and ignores setters and Firestore's annotations, which
        // the real mapper uses; a missing document gives null, as in Firestore.
        return data == null ? null : firestore.gson.fromJson(data, valueType);
    }

    public Object get(String field) {
        return value(field(field));
    }

    public Long getLong(String field) {
        Number number = (Number) get(field);
        return number == null ? null : number.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) value(data);
    }

    JsonElement field(String field) {
        return data == null ? null : data.get(field);
    }

    private static Object value(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), value(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(value(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsString();
        return number.contains(".") || number.contains("e") || number.contains("E")
                ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
    }
}
