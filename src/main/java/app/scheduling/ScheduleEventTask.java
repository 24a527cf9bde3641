/*
 * Runnable that looks up an event's backend by name through the factory, lets that backend prepare
 * the event set, then hands a StoreEventTask to the factory's guard to run. Exceptions thrown
 * during these steps are caught and logged as a warning.
 */
package app.scheduling;

import app.backends.Backend;
import app.events.EventKey;
import app.events.EventSet;
import app.messages.MessageStrings;
import app.store.CursorRowMapper;
import app.store.EventStore;
import app.store.StoreEventTask;
import app.strings.StringConstants;
import app.sync.SyncGuard;
import app.transport.EventBackend;

import java.util.logging.Logger;

public final class ScheduleEventTask implements Runnable {

    public final EventSchedulerFactory uploader;

    public final CursorRowMapper callback;

    public final EventKey event;

    public final EventSet context;

    public ScheduleEventTask(EventSchedulerFactory uploader, EventKey event, CursorRowMapper callback, EventSet context) {
        this.uploader = uploader;
        this.event = event;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        EventKey event = this.event;
        CursorRowMapper callback = this.callback;
        EventSet context = this.context;
        EventSchedulerFactory uploader = this.uploader;
        // Dereferences uploader before the try, so a null uploader throws NullPointerException out
        // of run rather than into the catch.
        uploader.getClass();
        Logger logger = EventSchedulerFactory.LOGGER;
        String transportBackendPrefix = StringConstants.transportBackendPrefix;
        try {
            Backend backend = uploader.eventStore.get(event.backendName);
            // When no backend is registered under the event's name, a warning naming it is logged
            // and no store task runs.
            if (backend == null) {
                String message = transportBackendPrefix + event.backendName + MessageStrings.backendMessageSuffix;
                logger.warning(message);
                new IllegalArgumentException(message);
            } else {
                // The casts assume the lookup returned an EventBackend and the guard is an
                // EventStore; otherwise a ClassCastException lands in the catch below.
                EventSet modifiedContext = ((EventBackend) backend).prepare(context);
                SyncGuard guard = uploader.transportRuntime;
                StoreEventTask storeTask = new StoreEventTask(uploader, event, modifiedContext);
                ((EventStore) guard).runGuarded(storeTask);
            }
            callback.getClass();
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            CursorRowMapper cursorRowMapper = callback;
            cursorRowMapper.getClass();

        }
    }
}
