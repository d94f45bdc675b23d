/*
 * Singleton map from string ids to objects, held by weak references so that storing an object here
 * does not keep it alive.
 */
package com.galnelio.assets.util.params;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {
    private static DataHolder holder;
    /**
     * Saving an id again replaces its reference. retrieve gives null for unknown ids and for
     * collected objects.
     */
    Map<String, WeakReference<Object>> references = new HashMap<String, WeakReference<Object>>();

    public static DataHolder getInstance() {
        if (holder == null) {
            holder = new DataHolder();
        }
        return holder;
    }

    public Object retrieve(String id) {
        WeakReference<Object> ref = references.get(id);
        return ref == null ? null : ref.get();
    }

    public void save(String id, Object object) {
        references.put(id, new WeakReference<Object>(object));
    }
}
