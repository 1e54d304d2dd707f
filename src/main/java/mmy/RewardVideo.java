/*
 * Wraps the SDK ad service, passing 0 both to preload and to show, with this object as listener.
 * Each callback answers the JavaScript call saved in JSBridge_2.CBRewardVideo with a state JSON: 0
 * on error, 1 on success.
 */
package mmy;

import JSBridge.JSBridge_2;

import android.util.Log;

import com.ss.union.game.sdk.v.ad.VGameAd;
import com.ss.union.game.sdk.v.ad.callback.IAdListener;

public class RewardVideo implements IAdListener {

    // 在 MainActivity 类中的 onInitSuccess 方法中调用，预加载广告
    public RewardVideo() {
        VGameAd.getAdService().preLoadAd(0);
    }

    // 在 JSBridge 类中的 ShowRewardVideo 方法中调用
    public void show() {
        VGameAd.getAdService().showAd(0, this);
    }

    @Override
    public void onError(int code, String message) {
        Log.i("RewardVideo", message);
        // Skipped when no JavaScript call has been saved yet.
        if (JSBridge_2.CBRewardVideo != null)
            JSBridge_2.CBRewardVideo.success(JSBridge_2.Result(0));
    }

    @Override
    public void onSuccess(int adStyle) {
        // 广告播放完毕，通知 JavaScript 发放奖励
        Log.i("RewardVideo", "onSuccess");
        if (JSBridge_2.CBRewardVideo != null)
            JSBridge_2.CBRewardVideo.success(JSBridge_2.Result(1));
    }
}
