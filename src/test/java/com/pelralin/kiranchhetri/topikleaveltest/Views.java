/*
 * Test helpers that find a view by its exact text in an activity's window and read which activity
 * a tap started.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/** What a user sees and where a tap leads. */
final class Views {

    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop keeps only an exact
        // match; the cast assumes every match is a TextView.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        // Throws rather than returning null, so a missing text fails the test and names the text.
        throw new AssertionError("no view shows " + text);
    }

    static String startedClass(Activity activity) {
        // Pops the next started intent, so each call sees a later start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
