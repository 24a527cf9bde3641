// Stand-in for Google datatransport (not served on Maven Central):
// SQLiteEventStore.Function, work run against the event database.
package persistence;

public interface EventWriteTask {
    Object apply(Object database);
}
