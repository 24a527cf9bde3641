/*
 * Dispatches work by interface method and by kind, casting owner and payload to whatever each path
 * expects. As a preference listener it either shows or hides settings preferences or handles the
 * notification permission. As a runnable task it records dropped-event counts or deletes stored
 * events by id. As a database task it loads up to one batch of stored events, taking one priority
 * first, and attaches their parameters. onPurchaseUpdate posts a purchase state to each sku's
 * LiveData and then posts the purchase list.
 */
package app.analytics;

import B0.MFGe.bLTMpbRvorp;

import android.app.NotificationManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import app.billing.BillingRepository;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.billing.PurchaseState;

import com.android.billingclient.api.Purchase;

import events.EventSetBuilder;

import flar2.edgeblock.MainActivity;
import flar2.edgeblock.R;
import flar2.edgeblock.utils.strings.yohgfKnVamrcz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import metrics.DropReason;

import model.EventKey;
import model.EventSet;

import persistence.EventParam;
import persistence.StoredEvent;

import billing.BillingOutcome;

import transport.EventPriority;

import app.ui.strings.CommonStrings;

/**
 * kind chooses the branch in onPreferenceChange and run; apply and onPurchaseUpdate ignore it.
 */
public final class EventTask implements sync.ActionListener, persistence.EventWriteTask, Preference.OnPreferenceChangeListener
{
    public final int kind;
    public final Object owner;
    public final Object payload;
    public EventTask(Object owner, int kind, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		int kind = this.kind;
		Object owner = this.owner;
		Object payload = this.payload;
		MainActivity.SettingsFragment settingsFragment = (MainActivity.SettingsFragment) owner;
		settingsFragment.getClass();
		// Any kind other than 3 goes to the default branch, which acts only when the changed key
		// is psh; every path returns true, so the framework accepts the new value.
		switch (kind) {
            default:
                if ("psh".equals(preference.mKey)) {
                    boolean show = (Boolean) newValue;
                    Preference dirtyChargeTimePref = (SeekBarPreference) payload;
                    // The colour preference and the seek-bar preference are shown or hidden
                    // together, following the boolean new value.
                    if (show) {
                        settingsFragment.colorPreference.setVisible(true);
                        dirtyChargeTimePref.setVisible(true);
                    } else {
                        settingsFragment.colorPreference.setVisible(false);
                        dirtyChargeTimePref.setVisible(false);
                    }
                }
                return true;
            case 3:
                // If notifications are enabled, the revoke helper runs and a restart dialog with a
                // single positive button is shown; otherwise a permission request goes out with
                // request code 323.
                if (app.callbacks.SystemApiHelper.areNotificationsEnabled((NotificationManager) payload)) {
                    app.callbacks.BackCallbackHelper.revokePostNotificationsPermission(settingsFragment.requireActivity());
                    ui.HostActivity activity = settingsFragment.requireActivity();
                    dialogs.DialogBuilder builder = new dialogs.DialogBuilder(activity);
                    ui.AlertParams P = builder.params;
                    P.message = "EdgeBlock needs to be restarted";
                    app.callbacks.RestartDialogClickListener onClickListener = new app.callbacks.RestartDialogClickListener(activity, 1);
                    builder.setPositiveButton(activity.getString(R.string.restart), onClickListener);
                    builder.setDismissListener(null);
                    // The dialog is stored in the static MainActivity.dialog field before it is
                    // shown, replacing any earlier reference.
                    MainActivity.dialog = builder.create();
                    MainActivity.dialog.show();
                } else {
                    compat.ActivityHelper.requestPermissions(settingsFragment.requireActivity(), new String[]{yohgfKnVamrcz.anJPvCInzWnrURp}, 323);
                }
        }
        return true;
	}
    @Override
    public Object run() {
        int kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        // Kind 0 deletes events by id; every other kind records drop counts.
        switch(kind) {
            default :
                EventStoreHolder holder = (EventStoreHolder) owner;
                Map<String, Integer> map = (Map) payload;
                holder.getClass();
                // Each entry maps a log source to a count, and every entry is recorded with reason
                // INVALID_PAYLOD; for example, an entry of "a" to 3 records 3 dropped events for
                // source a.
                for (Map.Entry<String, Integer> next : map.entrySet()) {
                    long logEvent = (long) next.getValue().intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    ((SQLiteEventStore) holder.metricsStore).recordLogEventDropped(logEvent, reason, next.getKey());
                }
                break;
            case 0 : 
                SQLiteEventStore db = (SQLiteEventStore)((EventStoreHolder)owner).eventStore;
                db.getClass();
                Iterable dbEventConnect = (Iterable)payload;
                // An empty iterable skips the statement, so no DELETE is compiled with an empty id
                // list.
                if (dbEventConnect.iterator().hasNext()) {
                    db.getDb().compileStatement(new StringBuilder().append("DELETE FROM events WHERE _id in ").append(SQLiteEventStore.toIdList(dbEventConnect)).toString()).execute();
                }
        }
        return null;
    }
    /**
     * Runs against the database passed in. owner must be the store and payload the EventKey whose
     * own priority is loaded first, up to config.loadBatchSize events.
     */
    @Override
    public Object apply(Object object) {
        Object owner = this.owner;
        Object payload = this.payload;
        SQLiteDatabase db = (SQLiteDatabase)object;
        SQLiteEventStore eventStore = (SQLiteEventStore)owner;
        EventStoreConfig config = eventStore.config;
        int limit = config.loadBatchSize;
        EventKey eventKey = (EventKey)payload;
        // The requested priority is loaded first with the full batch size, so it can fill the
        // whole batch before any other priority gets room.
        List<StoredEvent> inner = eventStore.loadEvents(db, eventKey, limit);
        // fill the remaining capacity with events of the other priorities
        EventPriority[] diff= EventPriority.values();
        // Other priorities follow in enum order, each limited to the space left. With
        // loadBatchSize 100 and 70 events already loaded, the next priority can add at most 30,
        // and once 100 are loaded the loop stops.
        for(EventPriority priority : diff) {
            if (priority != eventKey.priority) {
                int non_matching = inner.size();
                int remainingCap = config.loadBatchSize - non_matching;
                if (remainingCap <= 0) {
                    break;
                }
                String eventName = eventKey.name;
                // A null name stops the whole load with NullPointerException. The derived key
                // reuses the name and extras, and only the priority changes.
                if (eventName == null) {
                    throw new NullPointerException(CommonStrings.NULL_BACKEND_NAME_MESSAGE);
                }
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                EventKey eventKey2 = new EventKey(eventName, eventKey.extras, priority);
                List<StoredEvent> list = eventStore.loadEvents(db, eventKey2, remainingCap);
                inner.addAll(list);
            }
        }
        HashMap<Long, Set<EventParam>> hashMap = new HashMap<>();
        // For events with ids 4, 7 and 9 this builds event_id IN (4,7,9), with commas between the
        // ids and none after the last.
        StringBuilder sql = new StringBuilder().append("event_id IN (");
        for(int i = 0; i < inner.size(); i++) {
            StoredEvent storedEvent = inner.get(i);
            sql.append(storedEvent.id);
            if (i < inner.size() - 1) {
                sql.append(',');
            }
        }
        sql.append(')');
        Cursor cursor = db.query(bLTMpbRvorp.eLZzmq, new String[]{"event_id", "name", "value"}, sql.toString(), null, null, null, null);
        try {
            while(cursor.moveToNext()) {
                long key = cursor.getLong(0);

                // The parameter set for an id is created on that id's first row, so parameters end
                // up grouped by event id.
                Set<EventParam> outer = hashMap.get(key);
                if (outer == null) {
                    outer = new HashSet<>();
                    hashMap.put(key, outer);
                }
                String stringValue = cursor.getString(1);
                String stringValue_2 = cursor.getString(2);
                EventParam param = new EventParam(stringValue, stringValue_2);
                outer.add(param);
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // attach the loaded params to their events
        ListIterator<StoredEvent> iterator = inner.listIterator();
        while(iterator.hasNext()) {
            StoredEvent next = iterator.next();
            // Events with no parameter rows are left as loaded.
            if (!hashMap.containsKey(next.id)) continue;
            EventSetBuilder builder = next.event.toBuilder();
            long id = next.id;
            Set<EventParam> eventParams = hashMap.get(id);
            Iterator<EventParam> iterator2 = eventParams.iterator();
            while(iterator2.hasNext()) {
                EventParam dimension = iterator2.next();
                builder.put(dimension.name, dimension.value);
            }
            EventSet eventSet = builder.build();
            // set swaps the element in place, which keeps the list order, id and key while putting
            // in the event rebuilt with its parameters.
            iterator.set(new StoredEvent(id, next.key, eventSet));
        }
        return inner;
    }

    public void onPurchaseUpdate(BillingOutcome update) {
        Object owner = this.owner;
        Object payload = this.payload;
        BillingRepository repository = (BillingRepository)owner;
        repository.getClass();
        // Only response code 0 is handled; any other outcome leaves every LiveData and the
        // purchase list untouched.
        if (update.responseCode == 0) {
            Purchase purchase = (Purchase)payload;
            Iterator iterator = purchase.a().iterator();

            while(iterator.hasNext()) {
                // Each sku string in the purchase's list is set to PSPA where a LiveData is
                // registered for it; skus without one are skipped.
                String sku = (String)iterator.next();
                PurchaseState state = PurchaseState.PSPA;
                LiveData liveData = (LiveData)repository.skuLiveData.get(sku);
                if (liveData != null) {
                    liveData.postValue(state);
                }
            }

            ArrayList purchases = purchase.a();
            // postValue delivers the list to observers on the main thread, so this callback may
            // run on any thread.
            repository.purchaseEvents.postValue(purchases);
        }

    }
}
