// Stand-in for the ad SDK's core, which can't be had here: init always succeeds, with ids made
// from the device.
package com.ss.union.game.sdk.v.core;

import android.content.Context;
import android.os.Build;

import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.UUID;

public class VGameCore {

    public static void init(Context context, LGSdkInitCallback callback) {
        String deviceID = Build.MANUFACTURER + "-" + Build.MODEL;
        String installID = UUID.nameUUIDFromBytes((deviceID + context.getPackageName()).getBytes()).toString();
        callback.onInitSuccess(deviceID, installID, context.getPackageName(), UUID.randomUUID().toString());
    }
}
