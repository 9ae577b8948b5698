/*
 * Shows the feedback layout; send reads the message field and hands its text, with a subject built
 * from the app name, to an email app.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Takes a feedback message and hands it to an email app.
 */
public class feedback extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    public void send(View view) {
        EditText message = findViewById(R.id.message);
        // ACTION_SENDTO with a bare mailto: URI matches only email apps, and no recipient is set,
        // so the user chooses the address.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
        startActivity(intent);
    }
}
