/*
 * Opens the private "server" preferences once and keeps one editor on them; writes through the
 * editor take effect only when a caller applies or commits them.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences that keep the selected server. */
public class ServerPrefs {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public ServerPrefs(Context context) {
        preferences = context.getSharedPreferences("server", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
