package JSBridge;

import android.util.Log;
import android.widget.Toast;

import com.yw.slim.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge_2 extends CordovaPlugin {

    /**
     * Holds the callback of the latest ShowRewardVideo call so the ad listener can answer
     * JavaScript later; each new call replaces it.
     */
    public static CallbackContext CBRewardVideo;

    /**
     * 覆写父类中 execute 方法
     *
     * @param action          调用 JavaScript 代码过程中传递的参数之一，可用于判定 JavaScript 希望调用后端的哪一个具体方法
     * @param data            调用 JavaScript 代码过程中传递的参数之一，用来传递后端调用过程中需要的数据
     * @param callbackContext 由 CordovaPlugin 提供的调用后端 Java 方法之后用来返回数据给 JavaScript 的对象
     * @return action 是否被处理
     * @throws JSONException 读取参数失败时抛出
     */
    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext)
            throws JSONException {
        Log.i("JSBridge", action);
        if (action.equals("ShowToast")) {
            ShowToast(data.getString(0));
            return true;
        } else if (action.equals("ShowRewardVideo")) {
            // Stored before showing, because RewardVideo's listener reads this field to deliver
            // the result.
            CBRewardVideo = callbackContext;
            ShowRewardVideo();
            return true;
        } else {
            // Returning false makes Cordova report the action as unknown to JavaScript.
            return false;
        }
    }

    /**
     * Builds {"state": n}: 1 when the ad played to completion, 0 when no ad could be shown or it
     * failed.
     */
    public static String Result(int state) {
        JSONObject result = new JSONObject();
        try {
            result.put("state", state);
        } catch (Exception e) {
        }
        return result.toString();
    }

    // MARK: Toast

    /**
     * 此方法是 JavaScript 调用后端 Java 方法进行 Toast 的入口，
     * 对应的上面 execute 方法中的 action 为 "ShowToast"
     *
     * @param data Toast 显示的文字
     */
    public void ShowToast(String data) {
        Toast.makeText(MainActivity.mainActivity, data, Toast.LENGTH_SHORT).show();
    }

    // MARK: RewardVideo

    public void ShowRewardVideo() {
        // rewardVideo stays null until SDK init succeeds; answering 0 at once keeps JavaScript
        // from waiting forever.
        if (MainActivity.mainActivity.rewardVideo != null) {
            MainActivity.mainActivity.rewardVideo.show();
        } else
            CBRewardVideo.success(Result(0));
    }

}
