// Replacement for the rate-dialog library's helper, which the app names by its shrunk name and
// which no served package has: the shared instance, its thresholds and the date rule.
package m2;

import android.content.Context;

import java.util.Date;

public class a_2 {

    public static a_2 f;

    public final Context a;
    public e2.e_2 b;
    /** Days after install, launches, and days after "remind me later" before the dialog shows. */
    public int c;
    public int d;
    public int e;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }

    /** True once at least {@code days} days have passed since {@code date} (milliseconds). */
    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
