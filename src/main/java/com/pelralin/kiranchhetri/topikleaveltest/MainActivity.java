package com.pelralin.kiranchhetri.topikleaveltest;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.LaterListener;
import hotchemi.android.rate.NeverListener;
import hotchemi.android.rate.OnClickButtonListener;
import hotchemi.android.rate.RateNowListener;

import java.util.Date;

/**
 * Registers itself as the drawer's item listener, so a drawer choice runs through the same code as
 * an options-menu choice.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        //when app startup permission ask that is already granted or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23 on; older versions grant these at
            // install. Both go in one request, as only one can be pending at a time.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        }
        // Rate dialog: count launches and show the dialog once the thresholds are met
        if (AppRate.singleton == null) {
            // The null check is repeated under the lock, so only the first caller to get the lock
            // creates the shared instance.
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }
        AppRate rateHelper = AppRate.singleton;
        // These thresholds are reassigned on every launch.
        rateHelper.installDate = 3;
        rateHelper.launchTimes = 3;
        rateHelper.remindInterval = 2;

        // The install time is written only while the stored value is the default 0, so the first
        // launch fixes it and later launches keep it.
        if (rateHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0) == 0) {
            SharedPreferences sharedPreferences = rateHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        Context mContext = rateHelper.context;
        // The counter is read with default 0 and then incremented, so the first launch stores 1
        // and the third stores 3. apply() updates SharedPreferences' in-memory copy at once, so
        // the read in the launch-count check below already sees the new count.
        int launchTimes = mContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();
        // Defaults to true, so the dialog stays possible until something stores false under this
        // key.
        boolean isShowDialog = rateHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);

        if (isShowDialog) {
            // With launchTimes = 3 the dialog can first appear on the third launch. All four checks
            // must pass in order, and once one fails the later ones are skipped.
            isShowDialog = (rateHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rateHelper.launchTimes);
            if (isShowDialog) {
                // Second check: the stored install time against installDate.
                isShowDialog = AppRate.isOverDate(rateHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0), rateHelper.installDate);
                if (isShowDialog)
                    isShowDialog = (AppRate.isOverDate(rateHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0), rateHelper.remindInterval));
            }
        }
        if (isShowDialog) {
            // Skips the dialog when the activity is already finishing, so no dialog is attached to
            // a window that is closing.
            if (!isFinishing()) {
                OnClickButtonListener rateNotifier = rateHelper.listener;

                // Theme 0 lets the builder use its default dialog theme. Only API 21 and 22 get
                // the custom style.
                int theme = 0;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
                    theme = R.style.CustomLollipopDialogStyle;
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, theme);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so Back or a touch outside does not close it; the user has to
                // pick one of the three buttons.
                builder.setCancelable(false);
                // Each button hands its choice to a listener from the rate library; only the
                // positive button also gets the shared rateNotifier.
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateNowListener(rateNotifier, MainActivity.this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new LaterListener(MainActivity.this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new NeverListener(MainActivity.this, null));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();


            }
        }


        ///////////////// AppLovin Initialization
        AudienceNetworkAds.initialize(this);
        // The mediation provider is set on the instance before initializeSdk runs. The init
        // callback is empty, so nothing here waits for initialization to finish.
        AppLovinSdk appLovin = AppLovinSdk.getInstance(this);
        appLovin.setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Links the drawer to the toolbar's navigation icon, with the two strings as accessibility
        // descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        drawer.addDrawerListener(toggle);
        // sync the toggle indicator with the current drawer state
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


    }
    ///////////////////TOPIK I////////////////////////////

    public void gotoquickreading1list(View view) {
        startActivity(new Intent(this, quicktopik1list.class));
    }

    ///////////////////TOPIK II////////////////////////////

    public void gotoquickreading2list(View view) {
        // Click handler from the layout; opens the TOPIK II paper list.
        startActivity(new Intent(this, quicktopik2list.class));
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The first branch runs while isDrawerOpen(Gravity.START) is true; only otherwise does Back
        // reach the default handling.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that break fall through to the shared startActivity at the end. Rateme returns
        // early because it starts its own intent.
        switch (item.getItemId()) {

            case R.id.Pravicy_policy:
                intent = new Intent(this, privacy.class);
                break;
            case R.id.Rateme:
                try {
                    // A market: link opens the store app for this package. If no app can handle
                    // it, ActivityNotFoundException is caught and the same page is opened through
                    // an http link instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.feedback:
                intent = new Intent(this, feedback.class);
                break;
            default:
                // Ids not matched here go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer holds the options menu's items, so a chosen one does what the menu does.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer is closed before the item is handled, so it is not left open when the user
        // comes back to this screen.
        drawer.closeDrawer(Gravity.START);
        // Returns whatever the options handler returns, which is the superclass's result for ids
        // it does not match.
        return onOptionsItemSelected(item);
    }


}
