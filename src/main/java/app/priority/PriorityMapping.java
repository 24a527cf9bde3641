/*
 * Keeps a two-way mapping between EventPriority constants and the integers 0 to 2, built once in
 * the static initializer. The reverse SparseArray is filled from the forward map, so both
 * directions always hold the same pairs.
 */
package app.priority;

import app.callbacks.FragmentVisibilityUtils;

import android.util.SparseArray;

import androidx.core.widget.lT.KDajx;

import java.util.HashMap;
import java.util.Set;

import transport.EventPriority;

public abstract class PriorityMapping {
    public static final HashMap priorityValues;
    public static final SparseArray priorityLookup = new SparseArray();

    static {
        HashMap hashMap = new HashMap();
        priorityValues = hashMap;
        hashMap.put(EventPriority.DEFAULT, 0);
        hashMap.put(EventPriority.LOW, 1);
        hashMap.put(EventPriority.HIGHEST, 2);
        for (EventPriority eventPriority : (Set<EventPriority>) hashMap.keySet()) {
            priorityLookup.append(getPriorityValue(eventPriority), eventPriority);
        }
    }

    public static int getPriorityValue(EventPriority eventPriority) {
        Integer num = (Integer) priorityValues.get(eventPriority);
        if (num != null) {
            return num.intValue();
        }
        // Reached by an EventPriority constant left out of the map, since the lookup returned
        // null.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + eventPriority);
    }

    public static EventPriority getPriority(int i) {
        EventPriority eventPriority = (EventPriority) priorityLookup.get(i);
        if (eventPriority != null) {
            return eventPriority;
        }
        // Any integer outside 0 to 2, such as 3, has no entry and throws.
        throw new IllegalArgumentException(FragmentVisibilityUtils.appendNumber(KDajx.dVLphZDgRKbjAK, i));
    }
}
