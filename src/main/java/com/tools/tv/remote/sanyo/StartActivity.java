/*
 * Serves as the start screen: its button opens MainActivity and then calls
 * dataHolder.showAdOnClick(null). onCreate reads the "AdShow" and "BannerAd" preferences into
 * fields, fills or hides the banner container, and keeps the values for later use. Pressing back
 * does not leave directly; it builds an exit dialog with its own banner container that reuses
 * those fields. The dialog's OK opens ThankYouActivity, and its cancel only dismisses the dialog.
 */
package com.tools.tv.remote.sanyo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.c.j;

import c.b.b.a.a.f;
import c.b.b.a.a.g;
import c.b.b.a.a.i;
import c.b.b.a.a.k;

public class StartActivity extends j {

    public SharedPreferences preferences;

    public DataHolder dataHolder;

    /**
     * Both fields are set in onCreate and read again by onBackPressed, which depends on onCreate
     * having run first.
     */
    public String adShowFlag;
    public String bannerAdId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_start);

        this.dataHolder = (DataHolder) this.getApplication();

        TextView startButton = this.findViewById(R.id.startBtn);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built from the clicked view's context rather than the activity
                // reference.
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                startActivity(intent);
                dataHolder.showAdOnClick(null);
            }
        });

        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.adShowFlag = this.preferences.getString("AdShow", "unknown");
        this.bannerAdId = this.preferences.getString("BannerAd", "unknown");

        LinearLayout ADPosition = this.findViewById(R.id.adViewStartBannerContainer); // The LinearLayout Which holds the Ads

        // Any value containing "yes" turns the banner on; the default "unknown" leaves it hidden.
        if (adShowFlag.contains("yes"))
        {
            k bannerAdView = new i(this); // Creating a Banner Ad

            bannerAdView.setAdUnitId(bannerAdId); // Setting The Banner Ad ID
            ADPosition.addView(bannerAdView); // Adding the Banner Ad in The Linear Layout defined

            f.a_2 adRequestBuilder = new f.a_2();
            f adRequest = new f(adRequestBuilder);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp from pixels over density, for example 1440 px at density 4.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            g adSize = g.a(this, adWidth);

            bannerAdView.setAdSize(adSize);
            bannerAdView.a(adRequest);
        }
        else
        {
            ADPosition.setVisibility(View.GONE); // If we don't want to show Ads we need to hide it using this method
        }
    }

    /**
     * super is not called, so back never closes this activity by itself; leaving goes through the
     * dialog's OK.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialogExit = new Dialog(this);

        dialogExit.setContentView(R.layout.dialog_demo);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated here so its buttons and container can be looked up;
        // setContentView(rootLayout) then replaces the content set just above.
        View rootLayout = inflater.inflate(R.layout.dialog_demo, null);

        dialogExit.setContentView(rootLayout);

        LinearLayout ADPosition = rootLayout.findViewById(R.id.adViewDDBannerContainer); // The LinearLayout Which holds the Ads

        if (adShowFlag.contains("yes"))
        {
            k bannerAdView = new i(this); // Creating a Banner Ad

            bannerAdView.setAdUnitId(bannerAdId); // Setting The Banner Ad ID
            ADPosition.addView(bannerAdView); // Adding the Banner Ad in The Linear Layout defined

            f.a_2 adRequestBuilder = new f.a_2();
            f adRequest = new f(adRequestBuilder);

            // Unlike onCreate, this banner gets the fixed size field g.a instead of a width-based
            // size.
            bannerAdView.setAdSize(g.a); // Setting the Banner Ad Size
            bannerAdView.a(adRequest); // Loading Ad
        }
        else
        {
            ADPosition.setVisibility(View.GONE); // If we don't want to show Ads we need to hide it using this method
        }

        Button closeDialogButton = rootLayout.findViewById(R.id.dialog_ok);

        closeDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ThankYouActivity, dismisses the dialog, then calls showAdOnClick;
                // StartActivity itself is not finished here.
                Intent exitIntent = new Intent(StartActivity.this, ThankYouActivity.class);
                startActivity(exitIntent);
                dialogExit.dismiss();
                dataHolder.showAdOnClick(null);
            }
        });

        Button cancelDialogButton = rootLayout.findViewById(R.id.dialog_cancel);

        cancelDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogExit.dismiss();
            }
        });

        dialogExit.setTitle("exit");
        dialogExit.show();

        // Applied after show, widening the dialog window to the full parent width while height
        // wraps its content.
        dialogExit.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
