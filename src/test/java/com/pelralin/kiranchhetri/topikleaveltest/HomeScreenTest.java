/*
 * Robolectric tests that launch MainActivity through the manifest's launcher intent and check the
 * home screen, its buttons, drawer, menu items and the rate dialog. Each test clears
 * AppRate.singleton first, then steers the rate dialog by writing the rate library's preferences
 * directly. dueOnNextLaunch backdates the install and sets the launch count so that the next
 * launch qualifies, and rateDialog reports the latest dialog only while it is showing. Started
 * screens are read back from the activity's shadow, and some tests build the opened screen from
 * the captured intent to check what it does.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Milliseconds in a day (86,400,000); tests subtract multiples of it from now to backdate the
     * rate preferences.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Preferences written through this context stay in place across the several launches within
     * one test, which the rate tests depend on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newRateHelper() {
        // The rate helper is shared for the life of the process; each test is a fresh install.
        AppRate.singleton = null;
    }

    /** Starts the app as Android starts the manifest's launcher. */
    private MainActivity launch() {
        // Resolving the launcher intent and asserting its class also checks the manifest's
        // launcher entry, not just MainActivity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives the activity from create through resume and makes it visible, so a rate
        // dialog shown during launch can be checked as soon as this returns.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private SharedPreferences prefs() {
        // The preference file the rate listeners write; the tests edit it to fake the install age,
        // the launch count and the remind time.
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /** Also the app's start command (README): saves a picture of the home screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startsOnHomeScreen() throws Exception {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals("TOPIK Level Test", toolbar.getTitle().toString());
        // Views.withText throws when no view shows the exact text, so these lines fail if either
        // button label is missing.
        assertTrue(Views.withText(activity, "TOPIK I").isShown());
        assertTrue(Views.withText(activity, "TOPIK II").isShown());

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode is what lets draw() put real pixels into this bitmap, which is
        // sized to the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        File png = new File("target/home-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + png);
    }

    @Test
    public void topikButtonsOpenTheirLists() {
        MainActivity activity = launch();
        Views.withText(activity, "TOPIK I").performClick();
        // startedClass pops the next started intent, so the check after the second click sees only
        // the TOPIK II start.
        assertEquals(quicktopik1list.class.getName(), Views.startedClass(activity));
        Views.withText(activity, "TOPIK II").performClick();
        assertEquals(quicktopik2list.class.getName(), Views.startedClass(activity));
    }

    /** Sets the preferences so that the next launch is the third, installed three days ago. */
    private void dueOnNextLaunch() {
        // Backdates the install by three days and records two launches, so the next launch counts
        // as the third and meets both thresholds.
        prefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * DAY)
                .putInt("android_rate_launch_times", 2).apply();
        // Clears Robolectric's record of dialogs so that rateDialog sees only dialogs from later
        // launches.
        ShadowAlertDialog.reset();
    }

    private AlertDialog rateDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog was created or the latest one was dismissed, so an earlier, closed
        // dialog does not count.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs anything the click posted, such as the dismissal, before the
        // test checks preferences or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateDialogShowsOnThirdLaunchOnceInstallIsThreeDaysOld() {
        launch();
        assertNull(rateDialog());
        launch();
        launch();
        // Three launches on the day of install meet the launch count but not the three-day wait.
        assertNull("third launch on the day of install", rateDialog());

        // Install three days ago with one launch recorded: the next launch is the second, still
        // below the count, and the one after is the third.
        prefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * DAY)
                .putInt("android_rate_launch_times", 1).apply();
        launch();
        assertNull("second launch", rateDialog());
        launch();
        assertEquals("Rate this app", shadowOf(rateDialog()).getTitle().toString());
    }

    @Test
    public void rateNowAndNoThanksStopTheRateDialog() {
        dueOnNextLaunch();
        MainActivity activity = launch();
        press(rateDialog(), AlertDialog.BUTTON_POSITIVE);
        // Rate now opens the market page for this package.
        assertEquals(Uri.parse("market://details?id=" + context.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        // The thresholds are met again, so a missing dialog shows that rate now, not the count, is
        // what stops it.
        dueOnNextLaunch();
        launch();
        assertNull(rateDialog());

        // Wipes every rate preference so that the no-thanks half starts as a fresh install.
        prefs().edit().clear().apply();
        dueOnNextLaunch();
        launch();
        press(rateDialog(), AlertDialog.BUTTON_NEGATIVE);
        dueOnNextLaunch();
        launch();
        assertNull(rateDialog());
    }

    @Test
    public void remindMeLaterWaitsTwoDays() {
        dueOnNextLaunch();
        launch();
        press(rateDialog(), AlertDialog.BUTTON_NEUTRAL);
        dueOnNextLaunch();
        launch();
        // Remind me later stores now as the remind time, so a launch that is otherwise due still
        // shows nothing.
        assertNull(rateDialog());

        // Moving the remind time two days back lets the next launch show the dialog again; the
        // install age and launch count are still due from before.
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY).apply();
        launch();
        assertNotNull(rateDialog());
    }

    private static void settle(DrawerLayout drawer) {
        // Steps the main looper in 16 ms frames and calls computeScroll so the drawer's slide
        // advances; 60 frames gives about 960 ms of animation time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void toolbarToggleOpensDrawerAndBackClosesIt() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ArrayList<View> toggle = new ArrayList<>();
        // The drawer toggle has no text, so it is found by its content description.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // The first back closes the open drawer without finishing the activity; only the second
        // back finishes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemDoesWhatTheMenuDoesAndCloses() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer's items clickable at once.
        drawer.openDrawer(Gravity.START, false);
        ((View) Views.withText(activity, "Feedback").getParent()).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(feedback.class.getName(), Views.startedClass(activity));
    }

    @Test
    public void privacyPolicyShowsWhatTheAppKeeps() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.Pravicy_policy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The privacy screen is built from the intent the menu item started, so the check covers
        // both the menu target and what that screen shows.
        privacy screen = Robolectric.buildActivity(privacy.class, intent).setup().get();
        assertTrue(Views.withText(screen, context.getString(R.string.privacy_policy)).isShown());
    }

    @Test
    public void rateMeOpensTheStoreOrElseItsWebPage() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.Rateme);
        // Robolectric does not check by default whether anything can handle an intent, so the
        // market URI is recorded as started.
        assertEquals("market://details?id=" + context.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // no store app: only a browser takes the link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered only for the web URI, so only that link resolves.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity).clickMenuItem(R.id.Rateme);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void feedbackHandsTheMessageToAnEmailApp() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.feedback);
        // Built from the intent the feedback menu item started; the subject assert below also pins
        // the app name string.
        feedback screen = Robolectric.buildActivity(feedback.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.message)).setText("More questions, please");
        Views.withText(screen, "Send").performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Feedback TOPIK Level Test", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More questions, please", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
