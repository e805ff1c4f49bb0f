/*
 * Fetches a random set of liveness actions from the server. Level, auth token and requested count
 * are read from the ResultInfo built by UserConfigManager, and a count of 4 is replaced by a
 * random 1 to 3. The request is posted as JSON asynchronously with 10 s timeouts; on success the
 * session id is saved in shared preferences, the action codes become OnlineAliveBean prompts,
 * listeners are notified and the callback receives the number of actions. Every failure path
 * clears AliveState.requesting and reports through AliveCallbackManager.
 */
package com.chuanglan.alivedetected.api2;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.AliveState;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.entity.ResultInfo;
import com.chuanglan.alivedetected.interfaces.ActionListener;
import com.chuanglan.alivedetected.manager.AliveCallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.HeaderBuilder;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Api接口-随机动作获取
 */
public class RandomActionApi {
    /**
     * Set by parseActions and read in the success callback; when the response has no actions array
     * it keeps the value from the previous request.
     */
    private int actionCount;
    private static volatile RandomActionApi instance;

    public static RandomActionApi getInstance() {
        if (instance == null) {
            synchronized (RandomActionApi.class) {
                if (instance == null) {
                    instance = new RandomActionApi();
                }
            }
        }
        return instance;
    }

    private RandomActionApi() {
    }


    private int randomCount() {
        final Random random = new Random();
        // nextInt(3) yields 0 to 2, the % 3 leaves that unchanged, and +1 gives 1 to 3.
        return (random.nextInt(3) % 3) + 1;
    }


    private void reportNetworkError() {
        final ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
        final int code = errorCode.getCode();
        final String message = errorCode.getMessage();
        AliveCallbackManager.notifyError(String.valueOf(code), message);
    }

    /**
     * 请求SDK服务器获取随机动作
     *
     * @param callback ActionListener
     */
    public void requestRandomActions(ActionListener callback) {
        // ResultInfo fields are used as they come: level as security level, message as auth token,
        // code as the action count.
        final ResultInfo info = UserConfigManager.getInstance().buildAliveConfig();
        final int level = info.getLevel();
        final String authToken = info.getMessage();
        int count = info.getCode();
        // A count of 4 asks for a random number of actions instead of a fixed one.
        if (count == 4) {
            count = randomCount();
        }
        final Map<String, Object> params = HeaderBuilder.newHashMap(3);
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("platform_type", 2);
        // The action count is sent as a string while security_level stays a number.
        params.put("actions_count", String.valueOf(count));
        params.put("security_level", level);

        final Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/json");

        final NetConfig netConfig = new NetConfig();
        netConfig.setAsynchronousRequest(true);
        netConfig.setConnectTimeout(10000);
        netConfig.setReadTimeout(10000);

        final String url = "https://api.example/identity_auth/faceAlive/v3/actions";
        new NetClient(url).post(params, headers, netConfig, new NetListener() {
            @Override
            public void onFailure(int code, String call) {
                // requesting is cleared on each failure path so a new request can be made; the
                // success path leaves it as it is.
                AliveState.requesting.set(false);
                LogTool.e("RandomActionApiModel<--LOGTAG-->", "onFailure():call=" + call);
                reportNetworkError();
            }

            @Override
            public void onSuccess(String json) {
                LogTool.d("RandomActionApiModel<--LOGTAG-->", "getRandomVerifyCode() -> json: " + json);
                try {
                    final JSONObject jsonObject = new JSONObject(json);
                    final String code = jsonObject.optString("code");
                    final String message = jsonObject.optString("message");
                    if (ResultChecker.isSuccessCode(code)) {
                        // getJSONObject throws when data is missing or not an object, which lands
                        // in the catch as RESPONSE_DATA_PARSE_ERROR.
                        final JSONObject data = jsonObject.getJSONObject("data");
                        final String sessionId = data.optString("session_id");
                        // optString stores "" when the response carries no session_id.
                        SpTool.putString(AliveDetectorApplication.getAppContext(), "alive_detected_session_id", sessionId);
                        final JSONArray actions = data.optJSONArray("actions");
                        // Parsing comes first so the action list is delivered and actionCount is
                        // current before the action-changed event and the callback.
                        parseActions(actions);
                        AliveCallbackManager.notifyActionChanged(AliveState.actionCount.get());
                        if (null != callback) {
                            // The callback gets the number of actions the server returned, which
                            // can differ from the count requested.
                            callback.onActionCountReady(actionCount);
                        }
                    } else {
                        AliveState.requesting.set(false);
                        // The server's own code and message are passed through unchanged.
                        AliveCallbackManager.notifyError(code, message);
                    }
                } catch (Exception ex) {
                    LogTool.e("RandomActionApiModel<--LOGTAG-->", "getRandomActions() -> Exception: " + ex.toString());
                    AliveState.requesting.set(false);
                    final ErrorCode errorCode = ErrorCode.RESPONSE_DATA_PARSE_ERROR;
                    final int code = errorCode.getCode();
                    final String message = errorCode.getMessage();
                    AliveCallbackManager.notifyError(String.valueOf(code), message);
                }
            }
        });
    }

    private void parseActions(JSONArray array) {
        // A missing array sends no action list and leaves actionCount as it was.
        if (array == null) {
            return;
        }
        final List<OnlineAliveBean> beanList = new ArrayList<>();
        final int length = array.length();
        for (int i = 0; i < length; i++) {
            final String code = array.optString(i);
            final OnlineAliveBean bean = new OnlineAliveBean();
            bean.setCode(code);
            // Maps codes to prompts: "0" blink, "7" shake head, "5" lower head, "6" open mouth,
            // "4" raise head; e.g. ["0","6"] gives two beans and actionCount 2.
            switch (code) {
                case "0":
                    bean.setMessage("请眨眼");
                    break;
                case "7":
                    bean.setMessage("请摇头");
                    break;
                case "5":
                    bean.setMessage("请低头");
                    break;
                case "6":
                    bean.setMessage("请张嘴");
                    break;
                case "4":
                    bean.setMessage("请抬头");
                    break;
                // Unknown codes are still added, with no message set.
                default:
                    break;
            }
            beanList.add(bean);
        }
        actionCount = beanList.size();
        AliveCallbackManager.notifyReceivedActions(beanList);
    }

}
