// Stand-in for the common settings SDK, whose server is not to be had here: what a
// settings client is told when the server's settings arrive.
package unnamed;

import org.json.JSONObject;

public interface SettingUpdateListener {
    void onUpdated(JSONObject jsonObject);
}
