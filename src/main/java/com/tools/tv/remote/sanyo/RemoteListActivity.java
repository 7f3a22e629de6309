/*
 * Reads the bundled asset "Sanyo.json" as a JSON array and lists one row per element, labelled
 * "Remote N". Each row keeps the element's JSON text under "data", and tapping a row starts
 * RemoteActivity with that text as the "remoteData" extra. After the list is set up, the "AdShow"
 * and "BannerAd" preferences decide whether the banner container gets a view or is hidden. Back
 * simply finishes this screen.
 */
package com.tools.tv.remote.sanyo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import b.b.c.j;

import c.b.b.a.a.f;
import c.b.b.a.a.g;
import c.b.b.a.a.i;
import c.b.b.a.a.k;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteListActivity extends j {
    public static final int noFlag = 0;

    /**
     * Each map has "name", the label the adapter shows, and "data", the JSON text passed on; the
     * click handler looks rows up by list position, so this list must keep the same order as the
     * adapter built over it.
     */
    public List<Map<String, String>> listItems = new ArrayList<>();
    public ListView listView;

    /**
     * The cast throws ClassCastException unless the application object is a DataHolder.
     */
    public DataHolder dataHolder;

    public SharedPreferences preferences;
    /**
     * Read from the "AdShow" preference with default "unknown"; any value containing "yes" enables
     * the banner.
     */
    public String adShowFlag;
    public String bannerAdId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_remotelist);

        this.dataHolder = (DataHolder) this.getApplication();

        this.listView = this.findViewById(R.id.myListView);

        try {
            // Stays null if opening or reading the asset throws; the IOException is printed and
            // parsing below still runs.
            String jsonStr = null;
            try {
                // Read the remote list from the bundled asset
                InputStream is = getApplicationContext().getAssets().open("Sanyo.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonStr = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Any JSONException here or in the loop skips the adapter and click setup, but the
            // back button and banner code below still run because the catch ends first.
            JSONArray remotesArray = new JSONArray(jsonStr);

            for (int h = 0; h < remotesArray.length(); ++h) {

                System.out.println("yoyo=" + (h + 1));

                JSONObject jsonObject = remotesArray.getJSONObject(h);

                HashMap<String, String> item = new HashMap<String, String>(2);
                // Labels are 1-based, so index 0 becomes "Remote 1".
                item.put("name", "Remote " + String.valueOf(h + 1));
                // The object is turned back into a String so it can travel as an Intent extra;
                // RemoteActivity parses it again.
                item.put("data", jsonObject.toString());

                this.listItems.add(item);
            }

            SimpleAdapter adapter = new SimpleAdapter(this, this.listItems, R.layout.list_view, new String[] {"name"}, new int[] {R.id.label});

            this.listView.setAdapter(adapter);

            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(RemoteListActivity.this, RemoteActivity.class);
                    // Position indexes listItems directly, matching the adapter's row order.
                    intent.putExtra("remoteData", listItems.get(position).get("data"));
                    startActivity(intent);
                    // Called after the new activity is started, with a null argument.
                    dataHolder.showAdOnClick(null);
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        ImageView backButton = this.findViewById(R.id.BackList);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        adShowFlag = this.preferences.getString("AdShow", "unknown");
        bannerAdId = this.preferences.getString("BannerAd", "unknown");

        LinearLayout ADPosition = this.findViewById(R.id.adViewRemoteListBannerContainer); // The LinearLayout Which holds the Ads

        // Uses contains rather than equals, so "yes" anywhere in the value turns the banner on.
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

            // Pixel width divided by density gives width in dp, for example 1080 px at density 3.0
            // gives 360.
            int adWidth = (int) (widthPixels / density);
            g adSize = g.a(this, adWidth);

            bannerAdView.setAdSize(adSize);
            bannerAdView.a(adRequest);
        }
        else
        {
            // Hiding the empty container keeps it from taking space when banners are off.
            ADPosition.setVisibility(View.GONE); // If we don't want to show Ads we need to hide it using this method
        }
    }

    /**
     * Finishes only this activity, returning to whatever screen started it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
