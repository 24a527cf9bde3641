/*
 * Bundles the collaborators that ScheduleEventTask reads to schedule an event: a backend lookup by
 * name and a guard that run casts to EventStore, plus an executor, store scheduler and clock, all
 * fixed at construction.
 */
package app.scheduling;

import app.backends.BackendLookup;
import app.events.EventRuntime;
import app.store.StoreScheduler;
import app.sync.SyncGuard;
import app.time.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventSchedulerFactory implements EventScheduler {

    /**
     * Named after EventRuntime, so its records go to that class's logger.
     */
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());

    public final BackendLookup eventStore;

    public final SyncGuard transportRuntime;

    public final Executor executor;

    public final StoreScheduler scheduler;

    public final Clock clock;

    public EventSchedulerFactory(Executor executor, BackendLookup eventStore, Clock clock, StoreScheduler scheduler, SyncGuard transportRuntime) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
        this.transportRuntime = transportRuntime;
    }

}
