/*
 * A LinkedHashMap capped at state.capacity entries; when a put pushes it past the cap, the eldest
 * key and its Pair's second value are added to state.evicted and the entry is dropped.
 */
package app.async;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingCache extends LinkedHashMap {
    public final CacheState state;

    public EvictingCache(CacheState cacheState) {
        super();
        state = cacheState;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        synchronized (state) {
            int size = size();
            CacheState state = this.state;
            int limit = state.capacity;
            boolean evict = false;
            if (size > limit) {
                // With capacity 2, a third put gives size 3, so the eldest entry is recorded here
                // and then removed.
                state.evicted.add(new Pair((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));

                if (size() > this.state.capacity) {
                    evict = true;
                }

                return evict;
            }
        }

        return false;
    }
}
