// Stand-in for the common settings SDK, whose server is not to be had here: it keeps the
// registered listeners and hands each fetched settings object to all of them.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class SettingManager {
    private static final List<SettingUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public static void register(SettingUpdateListener listener) {
        listeners.add(listener);
    }

    /** The server's part: hands fetched settings to every registered listener. */
    public static void update(JSONObject settings) {
        for (SettingUpdateListener listener : listeners) {
            listener.onUpdated(settings);
        }
    }
}
