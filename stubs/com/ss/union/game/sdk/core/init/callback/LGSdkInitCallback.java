// Stand-in for the ad SDK's init callback, which can't be had here: only what the app uses.
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String deviceID, String installID, String ssID, String uuID);

    void onInitFailed(int code, String msg);
}
