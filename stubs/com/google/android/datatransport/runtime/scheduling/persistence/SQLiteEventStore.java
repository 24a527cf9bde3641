// Stand-in for Google datatransport (not served on Maven Central): SQLiteEventStore
// over a given database: getDb() = the database, toIdList = an SQL id list, recordLogEventDropped =
// count dropped events, loadEvents = load the stored events of a backend and priority.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import metrics.DropReason;
import model.EventKey;
import model.EventSet;
import persistence.StoredEvent;

public class SQLiteEventStore {
    public EventStoreConfig config;
    public SQLiteDatabase database;

    public SQLiteDatabase getDb() {
        return database;
    }

    public static String toIdList(Iterable ids) {
        StringBuilder sql = new StringBuilder("(");
        for (Object id : ids) {
            if (sql.length() > 1) {
                sql.append(',');
            }
            sql.append(id);
        }
        return sql.append(')').toString();
    }

    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.code);
        values.put("events_dropped_count", count);
        // Always inserts a row; the real store adds to an existing row with the same source and
        // reason.
        database.insert("log_event_dropped", null, values);
    }

    public List loadEvents(SQLiteDatabase db, EventKey key, int limit) {
        List<StoredEvent> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[]{"_id"}, "backend_name = ? AND priority = ?",
                new String[]{key.name, String.valueOf(key.priority.ordinal())}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Reads only the row id; the real store also loads payload and metadata.
                events.add(new StoredEvent(cursor.getLong(0), key, new EventSet(new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
