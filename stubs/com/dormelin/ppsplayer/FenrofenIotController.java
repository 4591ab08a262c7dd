/*
 * Stand-in for the native IoT/P2P library and the devices behind it. The devices are simulated:
 * each starts from the "params" the account data file (stubs/fenrofen_account.json) gives it and
 * keeps what the app sets. Every request fails while the library is not connected or when the
 * device's state refuses it. Live view (talk, recording, snapshot) is a plain stand-in with no
 * media: recordings and snapshots are placeholder files.
 */
package com.dormelin.ppsplayer;

import android.graphics.Bitmap;

import com.fenrofen.cloud.FenrofenCloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FenrofenIotController {
    public static final int OK = 0;
    /** not connected, or no such device */
    public static final int ERROR_UNREACHABLE = -1;
    /** the device's state does not allow the request */
    public static final int ERROR_REFUSED = -2;

    public static final String UNLOCK_BATTERY = "unlockBattery";
    public static final String BIND_RELAY = "bindRelay";
    public static final String UNBIND_RELAY = "unbindRelay";
    public static final String UNLOCK_RELAY = "unlockRelay";
    public static final String RELAY_ON = "relayOn";

    /** Cleared when the account is signed in elsewhere (MQTT msgid 104). */
    public static boolean isConnected;

    private static FenrofenIotController mInstance;
    private final Map<String, JSONObject> devices = new HashMap<>();
    private final Set<String> talking = new HashSet<>();

    private FenrofenIotController() {
        JSONArray list = FenrofenCloud.signIn().optJSONArray("devices");
        for (int i = 0; i < list.length(); i++) {
            JSONObject device = list.optJSONObject(i);
            devices.put(device.optString("deviceId"), device.optJSONObject("params"));
        }
    }

    public static synchronized FenrofenIotController getInstance() {
        if (mInstance == null) {
            mInstance = new FenrofenIotController();
        }
        return mInstance;
    }

    /**
     * Connects with the IoT connection info (CustomUiManager.getIotConnectInfo); it needs the
     * account's "mqtt" part with its iotId.
     */
    public boolean connect(String iotConnectInfo) {
        try {
            isConnected = !new JSONObject(iotConnectInfo).getJSONObject("mqtt").getString("iotId").isEmpty();
        } catch (JSONException e) {
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * The device's parameters as JSON, or null when it cannot be reached.
     */
    public synchronized String getDeviceParams(String deviceId) {
        JSONObject params = reach(deviceId);
        return params == null ? null : params.toString();
    }

    /**
     * Changes a parameter the device has; one it does not have is refused.
     */
    public synchronized int setDeviceParam(String deviceId, String key, int value) {
        JSONObject params = reach(deviceId);
        if (params == null) {
            return ERROR_UNREACHABLE;
        }
        if (!params.has(key)) {
            return ERROR_REFUSED;
        }
        return put(params, key, value);
    }

    /**
     * Runs a device action. The battery unlocks only on a device with a battery lock; the relay
     * binds only on a device that takes one, and unlocks or unbinds only once bound; relayOn
     * needs the device's own relay.
     */
    public synchronized int sendCommand(String deviceId, String command) {
        JSONObject params = reach(deviceId);
        if (params == null) {
            return ERROR_UNREACHABLE;
        }
        switch (command) {
            case UNLOCK_BATTERY:
                return params.has("batteryLock") ? put(params, "batteryLock", 0) : ERROR_REFUSED;
            case BIND_RELAY:
                return params.has("relayBound") ? put(params, "relayBound", 1) : ERROR_REFUSED;
            case UNBIND_RELAY:
                return params.optInt("relayBound") == 1 ? put(params, "relayBound", 0) : ERROR_REFUSED;
            case UNLOCK_RELAY:
                return params.optInt("relayBound") == 1 ? OK : ERROR_REFUSED;
            case RELAY_ON:
                return params.has("relayOnCount") ? put(params, "relayOnCount", params.optInt("relayOnCount") + 1) : ERROR_REFUSED;
            default:
                return ERROR_REFUSED;
        }
    }

    public synchronized boolean startTalk(String deviceId) {
        if (reach(deviceId) == null) {
            return false;
        }
        talking.add(deviceId);
        return true;
    }

    public synchronized void stopTalk(String deviceId) {
        talking.remove(deviceId);
    }

    public synchronized boolean isTalking(String deviceId) {
        return talking.contains(deviceId);
    }

    /**
     * Switches the voice changer of the talk to the device on or off; with no audio here, it only
     * needs the device to be reachable.
     */
    public synchronized boolean setVoiceChanger(String deviceId, boolean on) {
        return reach(deviceId) != null;
    }

    /**
     * Starts recording the device's stream into a placeholder file at path.
     */
    public synchronized boolean startRecord(String deviceId, String path) {
        if (reach(deviceId) == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Ends the recording; the placeholder file is complete from the start.
     */
    public synchronized void stopRecord(String deviceId) {
    }

    /**
     * Writes the current frame to path as a PNG; with no video here, a black frame.
     */
    public synchronized boolean snapshot(String deviceId, String path) {
        if (reach(deviceId) == null) {
            return false;
        }
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF000000);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    private JSONObject reach(String deviceId) {
        return isConnected ? devices.get(deviceId) : null;
    }

    private static int put(JSONObject params, String key, int value) {
        try {
            params.put(key, value);
            return OK;
        } catch (JSONException e) {
            return ERROR_REFUSED;
        }
    }
}
