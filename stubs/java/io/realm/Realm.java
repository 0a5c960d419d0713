// Stand-in for Realm (its native library cannot load on the JVM): an in-memory store, one per
// process (a new one when Realm.init gets a new Application, as each Robolectric test has),
// per class, keyed by the @PrimaryKey field, in insertion order; fields are read by reflection.
// Writes need a transaction; a transaction that throws is rolled back (object creations and
// deletions; field changes stay).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Object LOCK = new Object();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static Map<Class<?>, LinkedHashMap<Object, RealmObject>> store = new HashMap<>();
    private static Context appContext;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (appContext != app) {
                appContext = app;
                store = new HashMap<>();
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (appContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        return new Realm();
    }

    public void close() {
        closed = true;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        Map<Class<?>, LinkedHashMap<Object, RealmObject>> before = new HashMap<>();
        synchronized (LOCK) {
            store.forEach((c, objects) -> before.put(c, new LinkedHashMap<>(objects)));
        }
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            synchronized (LOCK) {
                store = before;
            }
            throw e;
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        checkInTransaction();
        Field key = primaryKeyField(clazz);
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
            key.set(object, primaryKeyValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        synchronized (LOCK) {
            LinkedHashMap<Object, RealmObject> objects = store.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
            if (objects.containsKey(primaryKeyValue)) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: "
                        + primaryKeyValue + " ('" + clazz.getSimpleName() + "." + key.getName() + "')");
            }
            objects.put(primaryKeyValue, object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    private static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    static void delete(RealmObject object) {
        checkInTransaction();
        Object key = get(primaryKeyField(object.getClass()), object);
        synchronized (LOCK) {
            LinkedHashMap<Object, RealmObject> objects = store.get(object.getClass());
            if (objects == null || objects.get(key) != object) {
                throw new IllegalStateException("Object is not in the Realm (deleted already, or not made by createObject).");
            }
            objects.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> objects(Class<E> clazz) {
        synchronized (LOCK) {
            LinkedHashMap<Object, RealmObject> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) (Collection<?>) objects.values());
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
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
