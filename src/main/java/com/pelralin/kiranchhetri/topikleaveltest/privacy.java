/*
 * Only shows the privacy policy layout; the text on screen comes from that layout, so no code is
 * needed here.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy.
 */
public class privacy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
