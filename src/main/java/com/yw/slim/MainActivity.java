/*
 * Hosts the Cordova web view and starts the game SDK, acting as the SDK's own init callback.
 * onCreate stores this instance in a static field, loads the launch page, then calls
 * VGameCore.init. The reward video object is created only in onInitSuccess, so it stays null until
 * the SDK reports success, and stays null if init fails.
 */
package com.yw.slim;

import android.os.Bundle;
import android.util.Log;

import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.v.core.VGameCore;

import mmy.RewardVideo;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
        implements LGSdkInitCallback {

    public final static String TAG = "SdkApplication";
    /**
     * Static handle other classes use to reach the activity; it is set in onCreate before the page
     * loads.
     */
    public static MainActivity mainActivity;
    public RewardVideo rewardVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When the launch extras ask for a background start, the task is sent behind other
            // apps.
            if (bundle.getBoolean("cdvStartInBackground", false)) {
                moveTaskToBack(true);
            }
        }
        mainActivity = this;
        // 设置 CordovaWebView 加载的 URL
        loadUrl(launchUrl);

        VGameCore.init(this, this);

    }

    @Override
    public void onInitSuccess(String deviceID, String installID, String ssID, String uuID) {
        Log.e("test", "sdk init success, deviceID = " + deviceID + " installID = " + installID + " ssID = " + ssID + " uuID = " + uuID);

        rewardVideo = new RewardVideo();
    }

    @Override
    public void onInitFailed(int code, String msg) {
        Log.e("test", "sdk init failed code = " + code + " msg: " + msg);
    }

}
