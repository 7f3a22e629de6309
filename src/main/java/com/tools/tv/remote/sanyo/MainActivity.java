/*
 * Main screen that reads AdShow, the banner unit id and the privacy link from default shared
 * preferences. When AdShow contains "yes" it shows a banner sized to the screen width; otherwise
 * it hides the banner's container. It also wires buttons for the remote list, privacy page,
 * sharing and rating. Back opens an exit dialog with its own banner under the same rule, and its
 * OK starts ThankYouActivity. The remote button and the dialog's OK also call
 * DataHolder.showAdOnClick, which decides whether the interstitial appears.
 */
package com.tools.tv.remote.sanyo;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import b.b.c.j;

import c.b.b.a.a.f;
import c.b.b.a.a.g;
import c.b.b.a.a.i;
import c.b.b.a.a.k;

public class MainActivity extends j {

    @Override
    public void onBackPressed() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_demo);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating separately gives a view to search; making it the content means the container
        // and buttons found in it are the ones on screen.
        final View dialogView = inflater.inflate(R.layout.dialog_demo, null);
        dialog.setContentView(dialogView);
        LinearLayout adViewDDContainer= dialogView.findViewById(R.id.adViewDDBannerContainer);
        // adShowFlag comes from onCreate, so a setting fetched after that is not used until the
        // activity is created again.
        if(adShowFlag.contains("yes")) {
            k adViewDD = new i(MainActivity.this);
            adViewDD.setAdUnitId(bannerAdUnitId);
            adViewDDContainer.addView(adViewDD);
            f adRequestBanner = new f(new f.a_2());

            adViewDD.setAdSize(g.a);
            adViewDD.a(adRequestBanner);
        }else
            adViewDDContainer.setVisibility(View.GONE);

        Button buttonOK = dialogView.findViewById(R.id.dialog_ok);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent thankIntent= new Intent(MainActivity.this,ThankYouActivity.class);
                startActivity(thankIntent);
                dialog.dismiss();
                // Runs after the new activity starts and the dialog closes; the Context argument
                // is null here, as on the remote button.
                application.showAdOnClick(null);
            }
        });

        Button buttonCancel = dialogView.findViewById(R.id.dialog_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setTitle("exit");
        dialog.show();
        Window window = dialog.getWindow();
        // Applied after show(), to the dialog's window: full width, height fitting the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LinearLayout remoteButton,privacyButton,shareButton,ratingButton ;
    public DataHolder application;
    /**
     * Read once in onCreate; a missing key leaves "unknown".
     */
    public String bannerAdUnitId,  adShowFlag,  privacyUrl;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast requires the app's Application to be DataHolder, whose interstitial state
        // showAdOnClick uses.
        application=(DataHolder) getApplication();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adShowFlag=prefs.getString("AdShow","unknown");
        bannerAdUnitId = prefs.getString("BannerAd","unknown");
        privacyUrl = prefs.getString("Privacy","unknown");

        LinearLayout adViewMainBannerContainer= findViewById(R.id.adViewMainBannerContainer);
        if(adShowFlag.contains("yes")) {
            k adViewMainBanner = new i(MainActivity.this);
            adViewMainBanner.setAdUnitId(bannerAdUnitId);
            adViewMainBannerContainer.addView(adViewMainBanner);
            f adRequestMainBanner = new f(new f.a_2());
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density  = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;
            // Width in dp is pixels over density, truncated: 1080 px at density 2.75 gives 392.7,
            // so 392.
            int adWidth = (int) (adWidthPixels / density);
            adViewMainBanner.setAdSize(g.a(this, adWidth));
            adViewMainBanner.a(adRequestMainBanner);
        }else
            adViewMainBannerContainer.setVisibility(View.GONE);

        remoteButton= findViewById(R.id.remote);
        remoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent remoteIntent= new Intent(MainActivity.this,RemoteListActivity.class);
                // Passes the string "1" under the extra "remote" to RemoteListActivity.
                remoteIntent.putExtra("remote","1");
                startActivity(remoteIntent);
                application.showAdOnClick(null);
            }
        });
        privacyButton= findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing Privacy key leaves "unknown", which is still parsed and sent as a view
                // intent.
                Intent webIntent= new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
                startActivity(webIntent);
             }
        });
        shareButton= findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares fixed plain text holding the app's store link.
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey check out my app at: https://play.google.com/store/apps/details?id=com.tools.tv.remote.sanyo");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        ratingButton= findViewById(R.id.rating);
        ratingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same store page that the share text names.
                Intent ratingIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tools.tv.remote.sanyo"));
                startActivity(ratingIntent);
            }
        });
    }

}
