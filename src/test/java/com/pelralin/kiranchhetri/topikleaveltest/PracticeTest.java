/*
 * Robolectric tests for the practice screens. Each list shows seven past tests, and tapping a row
 * starts that level's test screen with the row title in the quickbiggnerreading extra. Each test
 * screen shows that title and holds an ad banner view. Answer taps are checked through the message
 * of the latest alert dialog, and the cover screens' Start buttons through the class of the
 * started activity.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * Test numbers the lists show, in order; index 2 is "47", the row that tapRowOpens taps.
     */
    private static final String[] TESTS = {"60", "52", "47", "41", "37", "36", "35"};

    private static void tapRowOpens(Class<? extends Activity> list, String level, String description, Class<?> screen) {
        Activity activity = Robolectric.buildActivity(list).setup().get();
        ListView listView = activity.findViewById(R.id.listview);
        assertEquals(7, listView.getCount());
        // The first row's title is "60'Th Topik" followed by the level, for example "60'Th Topik
        // I".
        assertTrue(Views.withText(activity, "60'Th Topik " + level).isShown());
        assertTrue(Views.withText(activity, description).isShown());

        // Position 2 is the third row, so the extra should read "47'Th Topik I" or "47'Th Topik
        // II".
        shadowOf(listView).performItemClick(2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("47'Th Topik " + level, intent.getStringExtra("quickbiggnerreading"));
    }

    @Test
    public void topik1RowOpensItsBeginnerTest() {
        tapRowOpens(quicktopik1list.class, "I", "Beginner 40 Question", quickreadingBeginner.class);
    }

    @Test
    public void topik2RowOpensItsAdvancedTest() {
        tapRowOpens(quicktopik2list.class, "II", "Intermediate-Advanced 50 Question", quickreadingadvance.class);
    }

    private static Activity testScreen(Class<? extends Activity> screen, String title) {
        // Only the extra is set; the screen picks what to show from it, so no list is needed to
        // open it.
        Intent intent = new Intent().putExtra("quickbiggnerreading", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eachTestScreenShowsTheLayoutForItsExtra() {
        for (String test : TESTS) {
            for (String level : new String[]{"I", "II"}) {
                String title = test + "'Th Topik " + level;
                Activity activity = testScreen(level.equals("I") ? quickreadingBeginner.class : quickreadingadvance.class, title);
                assertTrue(title, Views.withText(activity, title).isShown());
                // Only checks that an adsbanner view is present, not that any ad is in it.
                assertNotNull(title, activity.findViewById(R.id.adsbanner));
            }
        }
    }

    private static AlertDialog answer(Activity activity, String text) {
        Views.withText(activity, text).performClick();
        // Returns whichever dialog was created last; the assertions that follow assume the tap
        // created it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void answersShowTheirDialogsAndBackLeaves() {
        Activity activity = testScreen(quickreadingBeginner.class, "47'Th Topik I");
        AlertDialog right = answer(activity, "3. 밥");
        // The message keeps its leading spaces, so the comparison must include them.
        assertEquals("      Correct!!", shadowOf(right).getMessage().toString());
        right.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button's dismissal takes effect once the main looper has run.
        assertFalse(right.isShowing());

        assertEquals("Incorrect_Try Again!!", shadowOf(answer(activity, "1. 책")).getMessage().toString());
        activity = testScreen(quickreadingadvance.class, "47'Th Topik II");
        assertEquals("      Correct!!", shadowOf(answer(activity, "3. 주말에는 오후 6시에 문을 닫는다.")).getMessage().toString());
        assertEquals("Incorrect_Try Again!!", shadowOf(answer(activity, "2. 주말에도 밤 10시까지 연다.")).getMessage().toString());

        // Back on a test screen finishes it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coverButtonsOpenTheirLists() {
        Activity cover = Robolectric.buildActivity(quickreading1cover.class).setup().get();
        assertTrue(Views.withText(cover, "TOPIK I").isShown());
        // Each cover's Start button opens the list for its own level.
        Views.withText(cover, "Start").performClick();
        assertEquals(quicktopik1list.class.getName(), Views.startedClass(cover));

        cover = Robolectric.buildActivity(quickreading2cover.class).setup().get();
        assertTrue(Views.withText(cover, "TOPIK II").isShown());
        Views.withText(cover, "Start").performClick();
        assertEquals(quicktopik2list.class.getName(), Views.startedClass(cover));

        Activity reading = Robolectric.buildActivity(quicktopik2readinglist.class).setup().get();
        assertTrue(Views.withText(reading, "TOPIK II Reading").isShown());
    }
}
