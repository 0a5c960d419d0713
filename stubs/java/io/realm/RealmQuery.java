// Stand-in for Realm's RealmQuery over the in-memory stand-in store: equality filters and one
// sort on a Comparable field (null counts as the smallest value), in insertion order otherwise.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Field> filterFields = new ArrayList<>();
    private final List<Object> filterValues = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Only a String overload here; Realm also has equalTo for numbers, booleans, dates and other
     * field types.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        filterFields.add(Realm.field(clazz, fieldName));
        filterValues.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : Realm.objects(clazz)) {
            boolean match = true;
            for (int i = 0; i < filterFields.size() && match; i++) {
                match = Objects.equals(Realm.get(filterFields.get(i), object), filterValues.get(i));
            }
            if (match) found.add(object);
        }
        if (sortField != null) {
            Comparator<E> byField = Comparator.comparing(o -> (Comparable) Realm.get(sortField, o),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            found.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return found;
    }
}
