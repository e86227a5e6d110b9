/*
 * Maps keys by reference identity while holding them only weakly, so an entry goes away once its
 * key is garbage collected. Entries are grouped by System.identityHashCode in a HashMap of small
 * lists, because distinct objects can share an identity hash. A lookup scans its list comparing
 * with ==. Each key sits in a WeakEntry registered with one shared ReferenceQueue, and every
 * public operation first drains that queue to drop cleared entries and keep the size counter in
 * step. No method synchronizes.
 */
package org.mockito.internal.util.collections;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Weak map that uses reference equality and not object equality. 
 * <p>
 * The internals of the class are mutable.
 * <p>
 * Is not type-safe. 
 * 
 * @param <V> - value type
 */
public class WeakIdentityMap<V> extends AbstractMap<Object, V> { 

    /**
     * Lists keyed by identity hash. A list is removed as soon as it becomes empty, so any list
     * present holds at least one entry.
     */
    private final Map<Integer, List<WeakEntry<V>>> delegate = new HashMap<Integer, List<WeakEntry<V>>>();
    /**
     * Receives each WeakEntry once the collector clears its key; drained by expungeStaleEntries.
     */
    private final ReferenceQueue<Object> queue = new ReferenceQueue<Object>();
    /**
     * Total entries across all lists, kept by hand because the HashMap only counts hash codes; it
     * can briefly include entries whose key is cleared but not yet enqueued.
     */
    private int size;

    /**
     * Polls without blocking until the queue is empty. Each queued entry's list is found through
     * its stored hash, because its key is gone and cannot be rehashed. size drops only when the
     * entry was actually still listed, so an entry already taken out by remove() is not counted
     * twice.
     */
    private void expungeStaleEntries() {
        Reference<?> r;
        while((r = queue.poll()) != null) {
            int hashCode = ((WeakEntry<?>)r).hashCode;
            List<WeakEntry<V>> entries = delegate.get(hashCode);
            // WeakEntry does not override equals, so this removes by identity.
            if (entries!=null && entries.remove((WeakEntry<V>)r)) {
                size--;
                if (entries.isEmpty()) {
                    delegate.remove(hashCode);
                }
            }
        }
    }
    
    @Override
    public V get(Object key) {
        expungeStaleEntries();
        // Only the list for the key's identity hash is scanned; == then separates distinct objects
        // that share that hash.
        List<WeakEntry<V>> entries = delegate.get(System.identityHashCode(key));
        if(entries != null) {
            for (WeakEntry<V> entry : entries) {
                if (entry.get() == key) {
                    return entry.value;
                }
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        expungeStaleEntries();
        List<WeakEntry<V>> entries = delegate.get(System.identityHashCode(key));
        if (entries!=null) {
            for (WeakEntry<V> entry : entries) {
                if (entry.get() == key) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public V put(Object key, V value) {
        expungeStaleEntries();
        int hashCode = System.identityHashCode(key);
        List<WeakEntry<V>> entries = delegate.get(hashCode);
        if (entries != null) {
            for (WeakEntry<V> entry : entries) {
                // An existing mapping for the same object keeps its WeakEntry and only swaps the
                // value, so size is unchanged.
                if (entry.get() == key) {
                    V oldValue = entry.value;
                    entry.value = value;
                    return oldValue;
                }
            }
        } else {
            // A new list starts with room for two entries and grows only when more keys share this
            // identity hash.
            entries = new ArrayList<WeakEntry<V>>(2);
            delegate.put(hashCode, entries);
        }

        // The entry keeps the hash it was filed under so a later expunge can find this list
        // without the key.
        entries.add(new WeakEntry<V>(key, hashCode, value, queue));
        size++;
        return null;
    }
    
    @Override
    public V remove(Object key) {
        expungeStaleEntries();
        int hashCode = System.identityHashCode(key);
        final List<WeakEntry<V>> entries = delegate.get(hashCode);
        if(entries != null) {
            // An explicit iterator lets the matched entry be removed mid-scan without a
            // ConcurrentModificationException.
            for (Iterator<WeakEntry<V>> iterator = entries.iterator(); iterator.hasNext();) {
                WeakEntry<V> entry = iterator.next();
                if (entry.get() == key) {
                    iterator.remove();
                    size--;
                    if (entries.isEmpty()) {
                        delegate.remove(hashCode);
                    }
                    return entry.value;
                }
            }
        }
        return null;
    }


    @Override
    public int size() {
        // Draining first subtracts collected keys before the count is reported.
        expungeStaleEntries();
        return size;
    }

    @Override
    public Set<Entry<Object, V>> entrySet() {
        // Builds a snapshot: each live key is read once into a strong reference held by the
        // result, and later map changes are not reflected in it.
        expungeStaleEntries();
        final Set<Entry<Object, V>> result = new HashSet<Entry<Object, V>>();
        for (List<WeakEntry<V>> weakEntries : delegate.values()) {
            for (WeakEntry<V> weakEntry : weakEntries) {
                // A cleared key that is not yet expunged reads back as null and is skipped.
                Object o = weakEntry.get();
                if (o != null) {
                    // setValue on this SimpleEntry changes only the snapshot entry, not the map.
                    result.add(new SimpleEntry<Object, V>(o, weakEntry.value));
                }
            }
        }
        return new AbstractSet<Entry<Object, V>>() {
            @Override
            public Iterator<Entry<Object, V>> iterator() {
                final Iterator<Entry<Object, V>> it = result.iterator();
                return new Iterator<Entry<Object, V>>() {
                    private Entry<Object, V> current;

                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public Entry<Object, V> next() {
                        current = it.next();
                        return current;
                    }

                    // Removes from the snapshot, then from the live map by key; calling this
                    // before next() makes the HashSet iterator throw IllegalStateException.
                    public void remove() {
                        it.remove();
                        WeakIdentityMap.this.remove(current.getKey());
                    }
                };
            }

            @Override
            public int size() {
                return result.size();
            }
        };
    }

    /**
     * Weak reference to a key that also carries the key's identity hash and its mutable value;
     * registering it with the map's queue is what lets cleared entries be found.
     */
    public static class WeakEntry<V> extends WeakReference<Object> {

        /**
         * A plain field, not an override of hashCode(), so WeakEntry objects still compare by
         * identity.
         */
        final int hashCode;
        V value;

        public WeakEntry(Object key, int hashCode, V value, ReferenceQueue<Object> queue) {
            super(key, queue);
            this.hashCode = hashCode;
            this.value = value;
        }
    }
}
