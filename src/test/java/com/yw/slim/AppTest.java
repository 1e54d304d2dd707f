/*
 * Robolectric tests that start MainActivity from the package's launch intent and then drive the
 * JSBridge Cordova plugin the way the page's bridge does. exec first sends the gap_init prompt
 * through the web view's chrome client to get the bridge secret, then calls the exposed native API
 * with it. The tests check the launch page, ad preloading, starting in the background, toasts, the
 * reward-video state answers and the answer to an unknown action. Each test gets a fresh activity
 * and web view from the @Before method.
 */
package com.yw.slim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.ExposedJsApi;
import org.apache.cordova.engine.SystemWebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import JSBridge.JSBridge_2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.yw.slim");
    private MainActivity activity;
    private SystemWebView webView;

    /** Starts the app as the launcher does. */
    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        webView = activity.findViewById(100);
    }

    /** Calls the plugin as cordova.js does from the page; returns the answers sent back. */
    private String exec(String action, String args) throws Exception {
        // The receiver does nothing; the test reads the prompt's answer from getStringResult after
        // onJsPrompt.
        JsPromptResult result = new JsPromptResult(r -> { });
        // Cordova answers a gap_init prompt with the bridge secret, which exec must pass back as
        // its first argument.
        shadowOf(webView).getWebChromeClient()
                .onJsPrompt(webView, "file:///android_asset/www/index.html", "", "gap_init:3", result);
        ExposedJsApi api = (ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative");
        return api.exec(Integer.parseInt(result.getStringResult()), "JSBridge", action, "cb1", args);
    }

    @Test
    public void startLoadsLaunchPageAndPreloadsAd() {
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(activity.rewardVideo);
    }

    @Test
    public void startInBackgroundMovesTaskToBack() {
        launch.putExtra("cdvStartInBackground", true);
        assertTrue(shadowOf(Robolectric.buildActivity(MainActivity.class, launch).setup().get())
                .isTaskMovedToBack());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void showToastShowsText() throws Exception {
        exec("ShowToast", "[\"Hello\"]");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showRewardVideoAnswersState() throws Exception {
        // The answer is in Cordova's message format: 20 is the length of the rest (S01 is 3
        // characters, cb1 is 3, s{"state":1} is 12, plus two spaces). S means success with status
        // 1 and no kept callback, and s marks a string payload.
        assertEquals("20 S01 cb1 s{\"state\":1}", exec("ShowRewardVideo", "[]"));
        // This redirects the plugin's static reward-video callback, so the ad error below is
        // answered to cb2.
        JSBridge_2.CBRewardVideo = new CallbackContext("cb2", webView.getCordovaWebView());
        activity.rewardVideo.onError(2, "ad failed");
        assertEquals("cordova.callbackFromNative('cb2',true,1,[\"{\\\"state\\\":0}\"],false);",
                shadowOf(webView).getLastEvaluatedJavascript());
        // Without an ad object, the same action answers state 0 instead of 1.
        activity.rewardVideo = null;
        assertEquals("20 S01 cb1 s{\"state\":0}", exec("ShowRewardVideo", "[]"));
    }

    @Test
    public void unknownActionGetsErrorAnswer() throws Exception {
        // Here F07 is a failure with Cordova's INVALID_ACTION status, and the length is 23 because
        // "sInvalid action" adds 15 characters.
        assertEquals("23 F07 cb1 sInvalid action", exec("Pay", "[]"));
    }
}
