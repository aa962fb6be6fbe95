// Stand-in for Cloud Firestore (FirebaseFirestore): an in-memory document store. It is filled on
// first use from the seed file /seed/firestore.json (stubs/seed/firestore.json), whose keys are
// document paths ("collection/doc/collection/doc...") and whose values are the documents' fields;
// "${braronia.server}" in the seed is replaced with the system property braronia.server. Objects
// are written and read with Gson (field names as declared, @Exclude fields skipped, dates as
// epoch milliseconds). Results come back as completed play-services Tasks, whose listeners run
// on the main thread.
package com.google.firebase.firestore;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final String SEED = "/seed/firestore.json";
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseFirestore instance;

    final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    if (value == null) out.nullValue();
                    else out.value(value.getTime());
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return new Date(in.nextLong());
                }
            })
            .create();

    // Full document path -> fields. Sorted, so a collection lists its documents by id.
    private final TreeMap<String, JsonObject> documents = new TreeMap<>();
    private final SecureRandom random = new SecureRandom();

    private FirebaseFirestore() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream(SEED)) {
            String seed = new Scanner(in, "UTF-8").useDelimiter("\\A").next()
                    .replace("${braronia.server}", System.getProperty("braronia.server", "http://localhost:8089/"));
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(seed).getAsJsonObject().entrySet()) {
                documents.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED, e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // Nothing to configure: the documents live in memory only.
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot read(String path) {
        return new DocumentSnapshot(this, path.substring(path.lastIndexOf('/') + 1), documents.get(path));
    }

    synchronized List<DocumentSnapshot> list(String collectionPath) {
        String prefix = collectionPath + "/";
        List<DocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : documents.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
            String id = entry.getKey().substring(prefix.length());
            if (id.indexOf('/') < 0) {
                result.add(new DocumentSnapshot(this, id, entry.getValue()));
            }
        }
        return result;
    }

    synchronized void write(String path, Object data) {
        documents.put(path, gson.toJsonTree(data).getAsJsonObject());
    }

    /** Writes the data's fields into the document (a copy, so earlier snapshots stay), nested objects field by field. */
    synchronized void merge(String path, Object data) {
        JsonObject document = documents.containsKey(path) ? documents.get(path).deepCopy() : new JsonObject();
        merge(document, gson.toJsonTree(data).getAsJsonObject());
        documents.put(path, document);
    }

    private static void merge(JsonObject into, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement old = into.get(field.getKey());
            if (old != null && old.isJsonObject() && field.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), field.getValue().getAsJsonObject());
            } else {
                into.add(field.getKey(), field.getValue());
            }
        }
    }

    synchronized void delete(String path) {
        documents.remove(path);
    }

    String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }
}
