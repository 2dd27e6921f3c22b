/*
 * Stand-in for LiteOrm's WhereBuilder (not served by any registry): equality conditions joined by
 * AND, each value a parameter.
 */
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<String> whereArgs = new ArrayList<>();

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public WhereBuilder equals(String column, Object value) {
        where.append(where.length() == 0 ? "" : " AND ").append(column).append(" = ?");
        whereArgs.add(String.valueOf(value));
        return this;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where.toString();
    }

    public String[] getWhereArgs() {
        return whereArgs.toArray(new String[0]);
    }
}
