/*
 * Signs in on first use and keeps the account's user, MQTT/IoT info and device list, with one
 * device chosen as current. Each device call uses that current device and runs the controller call
 * on the calling thread. It then delivers the outcome later on the main thread through answer or
 * post, so a callback never runs inside the call that started it.
 */
package com.fenrofen.sdk;

import android.os.Handler;
import android.os.Looper;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.fenrofen.cloud.FenrofenCloud;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in account: its user, push/IoT info and devices, and the device the screens work
 * on. Device requests go through FenrofenIotController; every answer is posted to the main
 * thread, a failure with the controller's error code.
 */
public class FenrofenUser {
    private static FenrofenUser mInstance;
    private final UserInfo userInfo;
    private final MqttIotInfo mqttIotInfo;
    private final List<CameraInfo> deviceList = new ArrayList<>();
    private final Map<String, DeviceParams> deviceParamsCache = new HashMap<>();
    private CameraInfo cameraInfo;

    private FenrofenUser() {
        // Sign-in happens synchronously inside getInstance. The reply must carry a devices array
        // with at least one entry, because the first entry becomes the current device.
        JSONObject account = FenrofenCloud.signIn();
        userInfo = new UserInfo(account.optJSONObject("user"));
        mqttIotInfo = new MqttIotInfo(account.optJSONObject("mqtt"));
        JSONArray devices = account.optJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            deviceList.add(new CameraInfo(devices.optJSONObject(i)));
        }
        cameraInfo = deviceList.get(0);
    }

    public static synchronized FenrofenUser getInstance() {
        if (mInstance == null) {
            mInstance = new FenrofenUser();
        }
        return mInstance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public MqttIotInfo getMqttIotInfo() {
        return mqttIotInfo;
    }

    public List<CameraInfo> getDeviceList() {
        // Returns the live list, not a copy, so callers share it with this object.
        return deviceList;
    }

    /**
     * The device the screens work on; the first of the account until a screen sets its own.
     */
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Asks the current device for its parameters and keeps them for getCachedDeviceParams.
     */
    public void getDeviceParams(IGetDeviceParamsCallback callback) {
        // fetchDeviceParams caches on success, so a later getCachedDeviceParams sees these values.
        // A null reply and a reply that is not valid JSON both reach the callback as
        // ERROR_UNREACHABLE.
        DeviceParams params = fetchDeviceParams(cameraInfo.getDeviceId());
        if (params == null) {
            post(() -> callback.onFailed(FenrofenIotController.ERROR_UNREACHABLE, "device not reachable"));
        } else {
            post(() -> callback.onSuccess(params));
        }
    }

    /**
     * The current device's parameters as last fetched, or null when they never were.
     */
    public DeviceParams getCachedDeviceParams() {
        // The cache is keyed by device id: after setCameraInfo this returns the new device's
        // entry, and entries for earlier devices remain.
        return deviceParamsCache.get(cameraInfo.getDeviceId());
    }

    /**
     * Sets one parameter (a DeviceParams key) on the current device; the cache follows when it
     * was fetched before.
     */
    public void setDeviceParam(String key, int value, IResultCallback callback) {
        String deviceId = cameraInfo.getDeviceId();
        int result = FenrofenIotController.getInstance().setDeviceParam(deviceId, key, value);
        // The refetch runs only when the set succeeded and the device was fetched before. Its
        // result is ignored, so if it fails the old cached values stay and the callback still gets
        // the set's result. For example, a successful set on a device that was never fetched
        // leaves it with no cache entry.
        if (result == FenrofenIotController.OK && deviceParamsCache.containsKey(deviceId)) {
            fetchDeviceParams(deviceId);
        }
        answer(result, callback);
    }

    public void unlockBattery(IResultCallback callback) {
        command(FenrofenIotController.UNLOCK_BATTERY, callback);
    }

    public void bindRelay(IResultCallback callback) {
        command(FenrofenIotController.BIND_RELAY, callback);
    }

    public void unbindRelay(IResultCallback callback) {
        command(FenrofenIotController.UNBIND_RELAY, callback);
    }

    public void unlockRelay(IResultCallback callback) {
        command(FenrofenIotController.UNLOCK_RELAY, callback);
    }

    public void relayOn(IResultCallback callback) {
        command(FenrofenIotController.RELAY_ON, callback);
    }

    private DeviceParams fetchDeviceParams(String deviceId) {
        String params = FenrofenIotController.getInstance().getDeviceParams(deviceId);
        if (params == null) {
            return null;
        }
        try {
            DeviceParams deviceParams = new DeviceParams(new JSONObject(params));
            deviceParamsCache.put(deviceId, deviceParams);
            return deviceParams;
        } catch (JSONException e) {
            return null;
        }
    }

    private void command(String command, IResultCallback callback) {
        // The device id is read when the command is sent, so a later setCameraInfo does not
        // redirect it.
        answer(FenrofenIotController.getInstance().sendCommand(cameraInfo.getDeviceId(), command), callback);
    }

    private void answer(int result, IResultCallback callback) {
        if (result == FenrofenIotController.OK) {
            post(callback::onSuccess);
        } else {
            // Only ERROR_REFUSED gets its own message. Any other non-OK code is reported as
            // unreachable, and the code itself is passed through.
            post(() -> callback.onFailed(result, result == FenrofenIotController.ERROR_REFUSED
                    ? "refused by the device" : "device not reachable"));
        }
    }

    private void post(Runnable runnable) {
        // Each call makes a new Handler on the main looper; runnables posted from one thread run
        // in the order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
