/*
 * Keeps one change listener per SharedPreferences name, registering it the first time that name is
 * requested.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferenceRegistry {
    public final Context context;
    public final store.KeyValueStore storage;
    public final Map<String, PreferenceChangeListener> preferencesByName = new HashMap<>();
    public final List<PreferenceObserver> listeners = new ArrayList<>();

    public PreferenceRegistry(Context context, store.KeyValueStore storage) {
        this.context = context;
        this.storage = storage;
    }

    /**
     * Synchronized and idempotent: a name already in the map returns without registering a second
     * listener.
     */
    public final synchronized void registerPreferences(String prefName) {
        if (!preferencesByName.containsKey(prefName)) {
            SharedPreferences prefs;
            // The name __default__ selects the app's default preferences; any other name opens a
            // private preferences file of that name.
            if ("__default__".equals(prefName)) {
                prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
            } else {
                prefs = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            }
            
            PreferenceChangeListener listener = new PreferenceChangeListener(this, prefName);
            // The map holds a strong reference because SharedPreferences keeps its listeners only
            // weakly; without it the listener could be collected and stop firing.
            this.preferencesByName.put(prefName, listener);
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
