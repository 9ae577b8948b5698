// Replacement for the Android-Rate library's "remind me later" button (see AppRate): the dialog
// waits again from now.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class LaterListener implements DialogInterface.OnClickListener {

    private final Context context;

    /** The caller passes null as the last argument; it is not used. */
    public LaterListener(Context context, Object unused) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
    }
}
