package com.tools.tv.remote.sanyo;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import b.b.c.j;

import c.b.b.a.a.f;
import c.b.b.a.a.g;
import c.b.b.a.a.i;
import c.b.b.a.a.k;

import remote.buttons.ChannelDownButtonClickListener;
import remote.buttons.ChannelUpButtonClickListener;
import remote.buttons.Digit0ButtonClickListener;
import remote.buttons.Digit1ButtonClickListener;
import remote.buttons.Digit2ButtonClickListener;
import remote.buttons.Digit3ButtonClickListener;
import remote.buttons.Digit4ButtonClickListener;
import remote.buttons.Digit5ButtonClickListener;
import remote.buttons.Digit6ButtonClickListener;
import remote.buttons.Digit7ButtonClickListener;
import remote.buttons.Digit8ButtonClickListener;
import remote.buttons.Digit9ButtonClickListener;
import remote.buttons.DownButtonClickListener;
import remote.buttons.LeftButtonClickListener;
import remote.buttons.MenuButtonClickListener;
import remote.buttons.MuteButtonClickListener;
import remote.buttons.PowerButtonClickListener;
import remote.buttons.RightButtonClickListener;
import remote.buttons.SelectButtonClickListener;
import remote.buttons.UpButtonClickListener;
import remote.buttons.VolumeDownButtonClickListener;
import remote.buttons.VolumeUpButtonClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one remote: fixed keys are wired to listener classes, and the commands in the
 * "section_very" array of the "remoteData" extra are shown as grid buttons.
 */
public class RemoteActivity extends j {

    public static final int noFlag = 0;

    public GridView gridView;

    // UI components for various buttons
    public ImageView powerButton;
    public ImageView volumeUpButton;
    public ImageView volumeDownButton;
    public ImageView muteButton;

    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView menuButton;
    public ImageView upButton;
    public ImageView downButton;

    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView okButton;
    public ImageView oneButton;
    public ImageView twoButton;

    public ImageView threeButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;

    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;

    // Device hardware managers
    public Vibrator vibrator;
    public ConsumerIrManager irManager;

    public JSONObject sectionFix;

    public String volumeUpPronto, volumeDownPronto, mutePronto, channelUpPronto;
    public String channelDownPronto, menuPronto, upPronto, downPronto;
    public String leftPronto, rightPronto, selectPronto;
    public String powerPronto;
    public String digit1Pronto, digit2Pronto, digit3Pronto, digit4Pronto;
    public String digit5Pronto, digit6Pronto, digit7Pronto, digit8Pronto;
    public String digit9Pronto, digit0Pronto;

    public List<Map<String, String>> remoteButtons = new ArrayList<>();

    // IR signal in Pronto hex format
    public String defaultPronto = "0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_remote);

        this.vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        this.irManager = (ConsumerIrManager) this.getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);

        this.gridView = this.findViewById(R.id.gridView);

        // Parse JSON data passed from previous activity
        if (this.getIntent().hasExtra("remoteData")) {
            String remoteData = this.getIntent().getStringExtra("remoteData");
            JSONObject obj;

            try {
                obj = new JSONObject(remoteData);

                System.out.println("yoyo_obj=" + obj);
                // If "section_fix" is missing, a JSONException is thrown before any grid item is
                // added, so the grid stays empty.
                this.sectionFix = obj.getJSONObject("section_fix");

                JSONArray sectionVery = obj.getJSONArray("section_very");

                // Collect function names and Pronto codes of each IR command
                for (int i = 0; i < sectionVery.length(); ++i) {

                    JSONObject veryItem = sectionVery.getJSONObject(i);
                    System.out.println("yoyo_very=" + veryItem);
                    // Every entry needs both "Function" and "Pronto". If one entry lacks either,
                    // the loop stops there and keeps only the items added before it.
                    String veryCommand = veryItem.getString("Function");
                    String veryCommandPron = veryItem.getString("Pronto");

                    HashMap<String, String> item = new HashMap<String, String>(2);
                    item.put("name", veryCommand);
                    item.put("data", veryCommandPron);
                    remoteButtons.add(item);
                }

                // Load IR commands into GridView using an adapter
                SimpleAdapter simpleAdapter = new SimpleAdapter(RemoteActivity.this,remoteButtons,R.layout.grid_item,new String[]{"name"},new int[]{R.id.gridBtn});
                gridView.setAdapter(simpleAdapter);

                // When a button is clicked, send the corresponding IR signal
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Extract the Pronto code for the clicked button
                        String prontoCode = remoteButtons.get(position).get("data");
                        sendIrCode(prontoCode);
                    }
                });



            } catch (JSONException er) {
                // Malformed remote data is ignored
            }
        }

        this.powerButton = this.findViewById(R.id.b_power);
        
        this.volumeUpButton = this.findViewById(R.id.b_vplus);
        this.volumeDownButton = this.findViewById(R.id.b_vminus);
        this.muteButton = this.findViewById(R.id.b_vmute);

        this.channelUpButton = this.findViewById(R.id.b_chup);
        this.channelDownButton = this.findViewById(R.id.b_chdown);

        this.menuButton = this.findViewById(R.id.b_menu);
        this.upButton = this.findViewById(R.id.b_up);
        this.downButton = this.findViewById(R.id.b_down);
        this.leftButton = this.findViewById(R.id.b_left);
        this.rightButton = this.findViewById(R.id.b_right);
        this.okButton = this.findViewById(R.id.b_ok);

        this.zeroButton = this.findViewById(R.id.b_0);
        this.oneButton = this.findViewById(R.id.b_1);
        this.twoButton = this.findViewById(R.id.b_2);
        this.threeButton = this.findViewById(R.id.b_3);

        this.fourButton = this.findViewById(R.id.b_4);
        this.fiveButton = this.findViewById(R.id.b_5);
        this.sixButton = this.findViewById(R.id.b_6);
        this.sevenButton = this.findViewById(R.id.b_7);

        this.eightButton = this.findViewById(R.id.b_8);
        this.nineButton = this.findViewById(R.id.b_9);

        // Map button actions to their respective listener classes

        this.powerButton.setOnClickListener(new PowerButtonClickListener(this));

        this.volumeUpButton.setOnClickListener(new VolumeUpButtonClickListener(this));
        this.volumeDownButton.setOnClickListener(new VolumeDownButtonClickListener(this));
        this.muteButton.setOnClickListener(new MuteButtonClickListener(this));

        this.channelUpButton.setOnClickListener(new ChannelUpButtonClickListener(this));
        this.channelDownButton.setOnClickListener(new ChannelDownButtonClickListener(this));

        this.menuButton.setOnClickListener(new MenuButtonClickListener(this));
        this.upButton.setOnClickListener(new UpButtonClickListener(this));
        this.downButton.setOnClickListener(new DownButtonClickListener(this));
        this.leftButton.setOnClickListener(new LeftButtonClickListener(this));
        this.rightButton.setOnClickListener(new RightButtonClickListener(this));
        this.okButton.setOnClickListener(new SelectButtonClickListener(this));

        this.zeroButton.setOnClickListener(new Digit0ButtonClickListener(this));
        this.oneButton.setOnClickListener(new Digit1ButtonClickListener(this));
        this.twoButton.setOnClickListener(new Digit2ButtonClickListener(this));
        this.threeButton.setOnClickListener(new Digit3ButtonClickListener(this));

        this.fourButton.setOnClickListener(new Digit4ButtonClickListener(this));
        this.fiveButton.setOnClickListener(new Digit5ButtonClickListener(this));
        this.sixButton.setOnClickListener(new Digit6ButtonClickListener(this));
        this.sevenButton.setOnClickListener(new Digit7ButtonClickListener(this));

        this.eightButton.setOnClickListener(new Digit8ButtonClickListener(this));
        this.nineButton.setOnClickListener(new Digit9ButtonClickListener(this));

        ImageView backButton = this.findViewById(R.id.BackList);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String adShowFlag = sharedPreferences.getString("AdShow", "unknown");
        String bannerAdId = sharedPreferences.getString("BannerAd", "unknown");

        LinearLayout ADPosition = this.findViewById(R.id.adViewRemoteBanner1Container); // The LinearLayout Which holds the Ads

        // Ads show only when the stored "AdShow" value contains "yes". The default "unknown" hides
        // both banners.
        if (adShowFlag.contains("yes"))
        {
            k bannerAdView = new i(this); // Creating a Banner Ad

            bannerAdView.setAdUnitId(bannerAdId); // Setting The Banner Ad ID
            ADPosition.addView(bannerAdView); // Adding the Banner Ad in The Linear Layout defined

            f.a_2 adRequestBuilder = new f.a_2();
            f adRequest = new f(adRequestBuilder);

            bannerAdView.setAdSize(createAdSize());
            bannerAdView.a(adRequest); // Loading Ad
        }
        else
        {
            ADPosition.setVisibility(View.GONE); // If we don't want to show Ads we need to hide it using this method
        }

        LinearLayout ADPosition2 = this.findViewById(R.id.adViewRemoteBanner2Container); // The LinearLayout Which holds the Ads

        if (adShowFlag.contains("yes")) // we need to show the Ads
        {
            k bannerAdView2 = new i(this); // Creating a Banner Ad

            bannerAdView2.setAdUnitId(bannerAdId); // Setting The Banner Ad ID
            ADPosition2.addView(bannerAdView2); // Adding the Banner Ad in The Linear Layout defined

            f.a_2 adRequestBuilder = new f.a_2();
            f adRequest = new f(adRequestBuilder);

            bannerAdView2.setAdSize(createAdSize());
            bannerAdView2.a(adRequest); // Loading Ad
        }
        else
        {
            ADPosition2.setVisibility(View.GONE); // If we don't want to show Ads we need to hide it using this method
        }

        // Adjust GridView height based on the number of grid items
        ViewGroup.LayoutParams layoutParams = this.gridView.getLayoutParams();

        final int itemsPerRow = 3;
        // There are three grid items per row, rounded up. For example, 7 commands give 3 rows and
        // 0 commands give 0 rows.
        int rows = (int) Math.ceil((float) this.remoteButtons.size() / itemsPerRow);
        // Each row is 60dp with 10dp gaps, so 3 rows give 200dp and 0 rows give 0dp.
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60 * rows + Math.max(rows - 1, 0) * 10, getResources().getDisplayMetrics());
        this.gridView.setLayoutParams(layoutParams);

    }

    /**
     * Anchored adaptive banner width in dp. For 1080 px at density 2.625, that is 411.
     */
    public final g createAdSize()
    {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width and return it for setting on the ad view.
        return g.a(this, adWidth);
    }

    /**
     * Sends a Pronto hex string ("0000 freq once repeat pairs...") through the IR emitter. Any
     * parse or transmit failure is ignored.
     */
    public void sendIrCode(String code) {
        try {
            // Vibrate phone as feedback
            vibrator.vibrate(5);
            // Without an IR manager or emitter, only a toast is shown. A null vibrator throws above
            // and is swallowed with no feedback.
            if (this.irManager != null && this.irManager.hasIrEmitter()) {
                String[] plArray = code.split(" ");
                // Word 1 is the carrier frequency word. A zero here causes division by zero
                // further down, which the outer catch swallows.
                int carrierWord = Integer.parseInt(plArray[1], 16);
                // Pronto carrier word to hertz: 1000000 / (word * 0.241246). For 0x006C = 108,
                // that gives 1000000 / 26.05 = 38381 Hz, rounded to the nearest hertz.
                double carrier = 1000000 / (carrierWord * 0.241246);
                int carrierHz = (int) Math.round(carrier);
                int one_time_sequence = Integer.parseInt(plArray[2], 16);
                int repeat_sequence = Integer.parseInt(plArray[3], 16);

                int firstBurst = 4;
                // Each burst pair is one on and one off count. With 0x22 = 34 one-time pairs and 2
                // repeat pairs, that gives 2 * 36 = 72 entries.
                int raw_data_len = 2 * (one_time_sequence + repeat_sequence);
                int[] irSignal = new int[raw_data_len];
                // Burst pairs of the one-time sequence, followed by those of the repeat sequence
                for (int s = 0, i = firstBurst; i < (2 * one_time_sequence + firstBurst); i++, s++) {
                    // Counts are turned to microseconds by 1000000 / carrierHz, which is integer
                    // division. At 38381 Hz that factor is 26, so 0x0016 = 22 cycles gives 572.
                    irSignal[s] = Integer.parseInt(plArray[i], 16) * (1000000 / carrierHz);
                }
                // The repeat sequence is sent once, straight after the one-time sequence, and is
                // not looped.
                for (int s = 2 * one_time_sequence, i = firstBurst + 2 * one_time_sequence; i < (firstBurst + 2 * one_time_sequence + 2 * repeat_sequence); i++, s++) {
                    irSignal[s] = Integer.parseInt(plArray[i], 16) * (1000000 / carrierHz);
                }
                // Send the IR signal
                try {
                    // ConsumerIrManager.transmit takes the carrier in hertz and a pattern of
                    // alternating on/off durations in microseconds.
                    irManager.transmit(carrierHz, irSignal);
                } catch (Exception e) {

                }
            } else{
                Toast.makeText(RemoteActivity.this,"This Phone Does't have any IR Hardware Component",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){

        }
    }
}
