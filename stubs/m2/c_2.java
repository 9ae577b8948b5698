// Replacement for the rate-dialog library's "remind me later" button: the dialog waits again
// from now.
package m2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class c_2 implements DialogInterface.OnClickListener {

    private final Context context;

    /** The caller passes null as the last argument; it is not used. */
    public c_2(Context context, Object unused) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
    }
}
