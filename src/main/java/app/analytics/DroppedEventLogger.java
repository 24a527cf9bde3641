/*
 * Stores a count, a source and a reason, and uses them differently depending on which interface
 * method is called. run reads source as an EventStoreHolder and reason as an EventKey, then builds
 * an EventRecord timed at the holder's clock plus count and passes it to the holder's event store.
 * apply reads source as a log-source string and reason as a DropReason. Against the given
 * SQLiteDatabase it either adds count to an existing log_event_dropped row or inserts a new row.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import c1.bf.FxQbBZ;

import j.XqL.zkJmZYyhkYR;

import metrics.DropReason;

import model.EventKey;

import persistence.EventRecord;

import y1.CqCG.oVnXRpWNWjmXP;

/**
 * The fields are typed Object so one instance can carry different types for each entry point; if a
 * field holds the wrong type, its cast throws ClassCastException.
 */
public final class DroppedEventLogger implements sync.ActionListener, persistence.EventWriteTask
{
    public final Object source;
    public final Object reason;
    public final long count;
    public DroppedEventLogger(long count, Object source, Object reason) {
		this.source = source;
		this.reason = reason;
		this.count = count;
	}
	@Override
	public Object run() {
		EventStoreHolder holder = (EventStoreHolder) this.source;
		long raw_offset = this.count;
		// In this path count is an offset: with count 500 and a clock reading of 1000, the
		// record's time is 1500.
		long time = raw_offset + holder.clock.getTime();
        EventKey key = (EventKey) this.reason;
		EventRecord record = new EventRecord(time, key);
		B0.m_2 eventStore = (B0.m_2) holder.eventStore;
		eventStore.getClass();
		eventStore.c(record);
		return null;
	}
    @Override
    public Object apply(Object object) {
        DropReason reason = (DropReason) this.reason;
        String source = (String)this.source;

        // The order matches the query's two placeholders: log_source first, then the reason code
        // as a string.
        String[] selectionArgs = new String[] {
            source,
            Integer.toString(reason.code)
        };
        boolean exists = (Boolean) B0.m_2.h(
            ((SQLiteDatabase) object).rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", 
                selectionArgs), 
            new persistence.CursorRowMapper(1));
        long eventCount = this.count;
        int reasonCode = reason.code;
        // add to the existing count, or insert a new row
        if (exists) {
            // The SQL text is built around eventCount and runs with the same source and
            // reason-code arguments as the existence check.
            String sql = new StringBuilder(zkJmZYyhkYR.rwOjGstJcqLpu)
                        .append(eventCount)
                        .append(FxQbBZ.CUaMzbkwFiZkgFK)
                        .toString();
            ((SQLiteDatabase) object).execSQL(sql, new String[]{source, Integer.toString(reasonCode)});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", reasonCode);
            values.put("events_dropped_count", eventCount);
            ((SQLiteDatabase) object).insert(oVnXRpWNWjmXP.UdtnvoWuyp, null, values);
        }
        return null;
    }
}
