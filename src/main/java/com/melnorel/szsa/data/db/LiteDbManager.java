/*
 * Wraps one LiteOrm on the database szsa.db; init must run before getData or save, since both use
 * the static liteOrm.
 */
package com.melnorel.szsa.data.db;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.util.List;

public class LiteDbManager {
    private static LiteOrm liteOrm;

    public static void init(Context context) {
        liteOrm = LiteOrm.newSingleInstance(context, "szsa.db");
    }

    public static <T> List<T> getData(QueryBuilder<T> qb) {
        return liteOrm.query(qb);
    }

    /**
     * Saves data in place of the rows that replaced finds.
     */
    public static void save(Object data, WhereBuilder replaced) {
        // Deleting first keeps the new row from being removed when replaced also matches it.
        liteOrm.delete(replaced);
        liteOrm.save(data);
    }
}
