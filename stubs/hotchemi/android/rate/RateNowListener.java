// Replacement for the Android-Rate library's "rate now" button (see AppRate): opens this app's
// store page and stops the dialog from showing again.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateNowListener implements DialogInterface.OnClickListener {

    private final OnClickButtonListener listener;
    private final Context context;

    /** The caller passes null as the last argument; it is not used. */
    public RateNowListener(OnClickButtonListener listener, Context context, Object unused) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
