/*
 * An insertion-ordered multimap from fixture id to string values. add appends, and remove deletes
 * one occurrence and drops emptied keys, so getCount counts only fixtures still holding a value.
 */
package app.betslip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The bet slip: for each fixture id, the encoded picks and details added for it, in the order
 * they were added.
 */
public final class BetSlip {
    /**
     * LinkedHashMap keeps keys in first-add order. A key that empties and is added again moves to
     * the end.
     */
    private final Map<String, List<String>> entries = new LinkedHashMap<>();

    public void add(String key, String value) {
        List<String> values = entries.get(key);
        if (values == null) {
            values = new ArrayList<>();
            entries.put(key, values);
        }
        // There is no duplicate check. Adding the same value twice stores it twice, and one remove
        // then takes out only one copy.
        values.add(value);
    }

    public boolean contains(String key, String value) {
        List<String> values = entries.get(key);
        return values != null && values.contains(value);
    }

    /** Removes one value; a key left with no values is dropped. */
    public void remove(String key, String value) {
        List<String> values = entries.get(key);
        if (values != null) {
            // List.remove(Object) deletes only the first equal value. An absent value leaves the
            // list unchanged.
            values.remove(value);
            if (values.isEmpty()) {
                entries.remove(key);
            }
        }
    }

    /** The values of a key; empty for an unknown key. */
    public Collection<String> get(String key) {
        List<String> values = entries.get(key);
        // A read-only view, so callers can't change the slip through it. Later adds to the same
        // key still show through it.
        return values == null ? Collections.<String>emptyList() : Collections.unmodifiableList(values);
    }

    /** Number of fixtures in the slip. */
    public int getCount() {
        return entries.size();
    }

    public Set<String> getKeys() {
        // The live key set: removing a key from it removes that fixture and all its values from
        // the slip.
        return entries.keySet();
    }

    /** All values of the given keys, key by key. */
    public List<String> filterKeys(List<String> keys) {
        // Keys [b, a] with b to [x] and a to [y, z] give [x, y, z]. Unknown keys add nothing.
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            values.addAll(get(key));
        }
        return values;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
