// Stand-in for Google datatransport (not served on Maven Central): EventStoreConfig;
// loadBatchSize = how many events are loaded at most per batch.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public int loadBatchSize;
}
