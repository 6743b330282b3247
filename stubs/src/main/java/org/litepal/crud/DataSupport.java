/* Stand-in for LitePal: a small in-memory store instead of the SQLite one. Rows are shallow copies of the saved
 * objects, kept per class for the life of the process; queries take LitePal's conditions ("col=?", "col >= ?",
 * "... and ...", like) and order ("col desc"). */
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSupport {
    private static final Map<Class<?>, Map<Long, DataSupport>> TABLES = new HashMap<>();
    /**
     * One counter numbers the rows of every class, so ids here are not counted per table as they
     * are in LitePal's SQLite tables.
     */
    private static long nextId = 1;
    private transient long baseObjId;

    /**
     * Always returns true and keeps the row only in memory for this process; LitePal writes it to
     * SQLite and returns false when the save fails.
     */
    public synchronized boolean save() {
        synchronized (TABLES) {
            Map<Long, DataSupport> table = table(getClass());
            if (baseObjId <= 0 || !table.containsKey(baseObjId)) {
                baseObjId = nextId++;
            }
            table.put(baseObjId, copy(this));
            return true;
        }
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection != null) {
            for (T item : collection) {
                item.save();
            }
        }
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (TABLES) {
            List<DataSupport> rows = new ClusterQuery().where(conditions).matching(modelClass);
            for (DataSupport row : rows) {
                table(modelClass).remove(row.baseObjId);
            }
            return rows.size();
        }
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        synchronized (TABLES) {
            List<DataSupport> rows = new ClusterQuery().where(conditions).matching(modelClass);
            for (DataSupport row : rows) {
                for (String key : values.keySet()) {
                    Field f = ClusterQuery.field(modelClass, key);
                    if (f != null) {
                        ClusterQuery.set(row, f, values.get(key));
                    }
                }
            }
            return rows.size();
        }
    }

    static Map<Long, DataSupport> table(Class<?> modelClass) {
        Map<Long, DataSupport> table = TABLES.get(modelClass);
        if (table == null) {
            table = new java.util.LinkedHashMap<>();
            TABLES.put(modelClass, table);
        }
        return table;
    }

    static List<DataSupport> rows(Class<?> modelClass) {
        synchronized (TABLES) {
            return new ArrayList<>(table(modelClass).values());
        }
    }

    /** A shallow copy made through the no-argument constructor, as LitePal needs one. */
    @SuppressWarnings("unchecked")
    static <T extends DataSupport> T copy(T source) {
        try {
            java.lang.reflect.Constructor<?> c = source.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            T target = (T) c.newInstance();
            for (Field f : fields(source.getClass())) {
                f.set(target, f.get(source));
            }
            ((DataSupport) target).baseObjId = ((DataSupport) source).baseObjId;
            return target;
        } catch (Exception e) {
            throw new RuntimeException("LitePal stand-in: cannot copy " + source.getClass().getName(), e);
        }
    }

    static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    result.add(f);
                }
            }
        }
        return result;
    }
}
