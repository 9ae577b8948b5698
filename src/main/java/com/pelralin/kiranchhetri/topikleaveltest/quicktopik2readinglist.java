/*
 * Only shows the activity_quicktopik2readinglist layout; it defines no handlers of its own.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class quicktopik2readinglist extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quicktopik2readinglist);
    }
}
