/*
 * Shows the TOPIK II cover layout; its button opens the TOPIK II paper list.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class quickreading2cover extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickreading2cover);
    }

    /**
     * Click handler from the layout; despite its name, it starts quicktopik2list.
     */
    public void gotoquickreading1list(View view) {
        startActivity(new Intent(this, quicktopik2list.class));

    }
}
