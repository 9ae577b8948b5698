// Replacement for the Android-Rate library's "no, thanks" button (see AppRate): the dialog never
// shows again.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

public class NeverListener implements DialogInterface.OnClickListener {

    private final Context context;

    /** The caller passes null as the last argument; it is not used. */
    public NeverListener(Context context, Object unused) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
