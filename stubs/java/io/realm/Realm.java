// Stand-in for Realm (its native library cannot load on the JVM): an in-memory store, one per
// process (a new one when Realm.init gets a new Application, as each Robolectric test has),
// per class, keyed by the @PrimaryKey field, in insertion order; fields are read by reflection.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> store = new HashMap<>();
    private static Context appContext;
    private static boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            store.clear();
        }
    }

    public static Realm getDefaultInstance() {
        if (appContext == null) throw new IllegalStateException("Call `Realm.init(Context)` first.");
        return new Realm();
    }

    /**
     * Does nothing, so the instance stays usable after close, while Realm throws on any use of a
     * closed instance.
     */
    public void close() {
    }

    /**
     * If the transaction throws, objects already created or deleted stay so; Realm instead cancels
     * the transaction and discards its changes.
     */
    public synchronized void executeTransaction(Transaction transaction) {
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        LinkedHashMap<Object, RealmObject> objects = store.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        if (objects.containsKey(primaryKeyValue)) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
        }
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            primaryKeyField(clazz).set(object, primaryKeyValue);
            objects.put(primaryKeyValue, object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    private static void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    static void delete(RealmObject object) {
        checkInTransaction();
        store.get(object.getClass()).remove(get(primaryKeyField(object.getClass()), object));
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> objects(Class<E> clazz) {
        LinkedHashMap<Object, RealmObject> objects = store.get(clazz);
        return objects == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<E>) objects.values());
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : clazz.getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                f.setAccessible(true);
                return f;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey field");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
