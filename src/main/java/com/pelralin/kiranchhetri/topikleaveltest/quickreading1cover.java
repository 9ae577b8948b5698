package com.pelralin.kiranchhetri.topikleaveltest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class quickreading1cover extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickreading1cover);
    }

    /**
     * Click handler named in the layout XML; the name must match exactly.
     */
    public void gotoquickreading1list(View view) {
        startActivity(new Intent(this, quicktopik1list.class));
    }
}
