/* Stand-in for LitePal: a chained query (where/order, then find) over the in-memory store. */
package org.litepal.crud;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Only where, order and find are offered here; LitePal's ClusterQuery also has select, limit,
 * offset and aggregates such as count.
 */
public class ClusterQuery {
    private String[] conditions;
    private String orderBy;

    ClusterQuery() {
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> find(Class<T> modelClass) {
        List<DataSupport> rows = matching(modelClass);
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            // A column name in order that matches no field is skipped here, while SQLite rejects
            // the whole query.
            final String[] keys = orderBy.split(",");
            final Class<?> type = modelClass;
            Collections.sort(rows, new Comparator<DataSupport>() {
                @Override
                public int compare(DataSupport a, DataSupport b) {
                    for (String key : keys) {
                        String[] parts = key.trim().split("\\s+");
                        Field f = field(type, parts[0]);
                        if (f == null) {
                            continue;
                        }
                        int c = compareValues(get(a, f), get(b, f));
                        if (parts.length > 1 && parts[1].equalsIgnoreCase("desc")) {
                            c = -c;
                        }
                        if (c != 0) {
                            return c;
                        }
                    }
                    return 0;
                }
            });
        }
        List<T> result = new ArrayList<>();
        for (DataSupport row : rows) {
            result.add((T) DataSupport.copy(row));
        }
        return result;
    }

    List<DataSupport> matching(Class<?> modelClass) {
        List<DataSupport> result = new ArrayList<>();
        for (DataSupport row : DataSupport.rows(modelClass)) {
            if (matches(modelClass, row)) {
                result.add(row);
            }
        }
        return result;
    }

    private boolean matches(Class<?> type, DataSupport row) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return true;
        }
        int arg = 1;
        // Only clauses of the form column op ? joined by and are understood here, and anything
        // else throws; LitePal hands the where clause to SQLite, so or, brackets, literals and
        // functions work there.
        for (String clause : conditions[0].split("(?i)\\s+and\\s+")) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("(?i)\\s*(\\w+)\\s*(>=|<=|!=|<>|=|>|<|like)\\s*\\?\\s*").matcher(clause);
            if (!m.matches()) {
                throw new IllegalArgumentException("LitePal stand-in: unsupported condition " + clause);
            }
            String value = arg < conditions.length ? conditions[arg] : null;
            arg++;
            Field f = field(type, m.group(1));
            if (f == null) {
                throw new IllegalArgumentException("LitePal stand-in: no column " + m.group(1));
            }
            Object actual = get(row, f);
            String op = m.group(2).toLowerCase(Locale.ROOT);
            if (op.equals("like")) {
                String regex = java.util.regex.Pattern.quote(value == null ? "" : value).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                if (actual == null || !String.valueOf(actual).matches("(?is)" + regex)) {
                    return false;
                }
                continue;
            }
            int c = compareValues(actual, value);
            boolean ok = op.equals("=") ? c == 0 : op.equals("!=") || op.equals("<>") ? c != 0
                    : op.equals(">=") ? c >= 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c < 0;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** Numbers compare as numbers, everything else as text; null sorts first. */
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Boolean) {
            a = ((Boolean) a) ? 1 : 0;
        }
        if (a instanceof Number || b instanceof Number) {
            try {
                return Double.compare(Double.parseDouble(String.valueOf(a)), Double.parseDouble(String.valueOf(b)));
            } catch (NumberFormatException ignored) {
                // fall through to text
            }
        }
        if (a instanceof java.util.Date) {
            a = ((java.util.Date) a).getTime();
            return compareValues(a, b instanceof java.util.Date ? ((java.util.Date) b).getTime() : b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    static Field field(Class<?> type, String column) {
        for (Field f : DataSupport.fields(type)) {
            if (f.getName().equalsIgnoreCase(column)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Object row, Field f) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static void set(Object row, Field f, Object value) {
        try {
            Class<?> t = f.getType();
            String s = value == null ? null : String.valueOf(value);
            if (value == null || t.isInstance(value)) {
                if (value != null || !t.isPrimitive()) {
                    f.set(row, value);
                }
            } else if (t == int.class || t == Integer.class) {
                f.set(row, Integer.valueOf(s));
            } else if (t == long.class || t == Long.class) {
                f.set(row, Long.valueOf(s));
            } else if (t == double.class || t == Double.class) {
                f.set(row, Double.valueOf(s));
            } else if (t == float.class || t == Float.class) {
                f.set(row, Float.valueOf(s));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(row, "1".equals(s) || Boolean.parseBoolean(s));
            } else if (t == short.class || t == Short.class) {
                f.set(row, Short.valueOf(s));
            } else if (t == String.class) {
                f.set(row, s);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
