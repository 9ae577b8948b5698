// Replacement for the Android-Rate library's AppRate. The library is served
// (com.github.hotchemi:android-rate), but the app reads and sets members that it keeps private, so
// this holds them in the open: the shared instance, its thresholds and the date rule.
package hotchemi.android.rate;

import android.content.Context;

import java.util.Date;

public class AppRate {

    public static AppRate singleton;

    public final Context context;
    public OnClickButtonListener listener;
    /** Days after install, launches, and days after "remind me later" before the dialog shows. */
    public int installDate;
    public int launchTimes;
    public int remindInterval;

    public AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True once at least {@code days} days have passed since {@code date} (milliseconds). */
    public static boolean isOverDate(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
