// Stand-in for the ad SDK's ad service, which can't be had here: an ad "plays" at once and
// completes when it was preloaded, else it fails.
package com.ss.union.game.sdk.v.ad;

import com.ss.union.game.sdk.v.ad.callback.IAdListener;

import java.util.HashSet;
import java.util.Set;

public class VGameAd {

    private static final VGameAd service = new VGameAd();
    private final Set<Integer> preloaded = new HashSet<>();

    public static VGameAd getAdService() {
        return service;
    }

    public void preLoadAd(int id) {
        preloaded.add(id);
    }

    public void showAd(int id, IAdListener listener) {
        if (preloaded.contains(id)) {
            listener.onSuccess(id);
        } else {
            listener.onError(-1, "ad " + id + " was not preloaded");
        }
    }
}
