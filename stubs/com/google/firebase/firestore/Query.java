// Stand-in for Cloud Firestore's Query over the in-memory FirebaseFirestore stand-in: equality
// filters and ordering by a field; get() answers with a completed Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {

    /**
     * Only DESCENDING exists here, while Cloud Firestore also offers ASCENDING; any other
     * direction passed to orderBy, null included, sorts ascending.
     */
    public enum Direction {
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> filterFields;
    private final List<JsonElement> filterValues;
    private final List<String> orderFields;
    private final Comparator<DocumentSnapshot> order;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> filterFields, List<JsonElement> filterValues,
                  List<String> orderFields, Comparator<DocumentSnapshot> order) {
        this.firestore = firestore;
        this.path = path;
        this.filterFields = filterFields;
        this.filterValues = filterValues;
        this.orderFields = orderFields;
        this.order = order;
    }

    public Query whereEqualTo(String field, Object value) {
        List<String> fields = new ArrayList<>(filterFields);
        List<JsonElement> values = new ArrayList<>(filterValues);
        fields.add(field);
        values.add(firestore.gson.toJsonTree(value));
        return new Query(firestore, path, fields, values, orderFields, order);
    }

    /**
     * Later orderBy calls sort within equal values of the earlier ones. As in Firestore, documents
     * without the field are left out of the result.
     */
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> compare(a.field(field), b.field(field));
        if (direction == Direction.DESCENDING) {
            byField = byField.reversed();
        }
        List<String> fields = new ArrayList<>(orderFields);
        fields.add(field);
        return new Query(firestore, path, filterFields, filterValues, fields, order == null ? byField : order.thenComparing(byField));
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> result = firestore.list(path);
        for (Iterator<DocumentSnapshot> it = result.iterator(); it.hasNext(); ) {
            DocumentSnapshot document = it.next();
            boolean keep = true;
            for (int i = 0; i < filterFields.size() && keep; i++) {
                keep = filterValues.get(i).equals(document.field(filterFields.get(i)));
            }
            for (int i = 0; i < orderFields.size() && keep; i++) {
                keep = document.field(orderFields.get(i)) != null;
            }
            if (!keep) {
                it.remove();
            }
        }
        if (order != null) {
            result.sort(order);
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    /**
     * Unlike Cloud Firestore, which orders values of different types by a fixed type order, a
     * number against a string is compared as text here, and a map or array value throws
     * IllegalStateException.
     */
    private static int compare(JsonElement a, JsonElement b) {
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }
}
