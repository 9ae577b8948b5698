/*
 * Shows one TOPIK II paper, chosen by the title passed in the "quickbiggnerreading" extra, with a
 * banner ad in its layout. In onCreate the interstitial starts loading before the layout is
 * picked, and onAdLoaded shows it as soon as it arrives. Back shows it again whenever one is
 * ready. The correct and wrong click handlers only open a small dialog. Every method other than
 * onCreate uses the interstitial field and relies on onCreate having set it.
 */
package com.pelralin.kiranchhetri.topikleaveltest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Implements MaxAdListener so the interstitial reports its events to this activity.
 */
public class quickreadingadvance extends AppCompatActivity implements MaxAdListener {

    public MaxInterstitialAd interstitialAd;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView below; requesting a window feature once content exists
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //////////////////// AppLovin Initialize
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovin_newinterstitial), this);
        interstitialAd.setListener(this);
        // Loading starts before the layout is picked, so the request overlaps setup; onAdLoaded
        // shows the ad when it is ready.
        interstitialAd.loadAd();
        Intent intent = getIntent();
        // This extra is required: equals is called on it without a null check, so a missing value
        // throws NullPointerException.
        String quickbiggnerreading = intent.getStringExtra("quickbiggnerreading");


        // Each title is different, so only one branch can match. For example, "52'Th Topik II"
        // loads quick52thtopik2. A title that matches none leaves the activity without a layout or
        // banner.
        if (quickbiggnerreading.equals("60'Th Topik II")) {
            setContentView(R.layout.quick60thtopik2);
            // Found only after setContentView, so each TOPIK II layout must contain a MaxAdView
            // with id adsbanner.
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

        if (quickbiggnerreading.equals("52'Th Topik II")) {
            setContentView(R.layout.quick52thtopik2);
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

        if (quickbiggnerreading.equals("47'Th Topik II")) {
            setContentView(R.layout.quick47thtopik2);
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

        if (quickbiggnerreading.equals("41'Th Topik II")) {
            setContentView(R.layout.quick41thtopik2);
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

        if (quickbiggnerreading.equals("37'Th Topik II")) {
            setContentView(R.layout.quick37thtopik2);
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

        if (quickbiggnerreading.equals("36'Th Topik II")) {
            setContentView(R.layout.quick36thtopik2);
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

        if (quickbiggnerreading.equals("35'Th Topik II")) {
            setContentView(R.layout.quick35thtopik2);
            MaxAdView adView = findViewById(R.id.adsbanner);
            // Load the ad.
            adView.loadAd();
        }

    }

    /**
     * Handler for a right answer. OK, Back or a touch outside all close the cancelable dialog.
     */
    public void correct(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(quickreadingadvance.this);
        builder.setMessage("      Correct!!");
        builder.setCancelable(true);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Handler for a wrong answer; its dialog closes the same way.
     */
    public void wrong(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quickreadingadvance.this);
        builder.setMessage("Incorrect_Try Again!!");
        builder.setCancelable(true);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // A ready interstitial is shown instead of leaving. The activity finishes on Back only
        // when no ad is ready.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the interstitial, which holds this activity as its context and listener.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Displays the ad the moment it finishes loading, independent of any Back press.
        interstitialAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Nothing reloads after a failed load, so isReady stays false and Back simply leaves.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        // Requests a fresh ad after a display failure; its later onAdLoaded shows it.
        interstitialAd.loadAd();
    }
}
