// Stand-in for the analytics SDK's database helper (an Amplitude-style client): values are kept in
// memory for this process only, in the tables the callers name ("store" for strings, "long_store"
// for numbers); nothing is written to disk or sent.
package app.tracking;

import java.util.HashMap;

public final class Storage {

    public final HashMap<String, HashMap<String, Object>> tables = new HashMap<>();
    public EventCallback callback;

    public synchronized void putString(String key, String value) {
        table("store").put(key, value);
    }

    public synchronized Object getValue(String table, String key) {
        return table(table).get(key);
    }

    private HashMap<String, Object> table(String name) {
        HashMap<String, Object> table = tables.get(name);
        if (table == null) {
            table = new HashMap<>();
            tables.put(name, table);
        }
        return table;
    }
}
