// Replacement for the rate-dialog library's "no, thanks" button: the dialog never shows again.
package m2;

import android.content.Context;
import android.content.DialogInterface;

public class d implements DialogInterface.OnClickListener {

    private final Context context;

    /** The caller passes null as the last argument; it is not used. */
    public d(Context context, Object unused) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
