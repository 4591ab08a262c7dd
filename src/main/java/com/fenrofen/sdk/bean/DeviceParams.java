package com.fenrofen.sdk.bean;

import org.json.JSONObject;

/**
 * The parameters a device reported when it was last asked. The key constants name the
 * parameters that FenrofenUser.setDeviceParam can change.
 */
public class DeviceParams {
    public static final String RELAY_ENABLE = "relayEnable";
    public static final String LED = "led";
    public static final String ROTATE = "rotate";
    public static final String TIME_FORMAT = "timeFormat";
    public static final String HUMAN_TRACK = "humanTrack";
    public static final String HUMAN_FRAME = "humanFrame";
    public static final String MECHANICAL_BELL = "mechanicalBell";
    public static final String DAY_NIGHT = "dayNight";
    public static final String BELL_VOLUME = "bellVolume";
    public static final String RECORD_INTERVAL = "recordInterval";
    public static final String MOTION_ALARM = "motionAlarm";
    public static final String PIR_ALARM = "pirAlarm";
    public static final String CHIME_REMINDER = "chimeReminder";
    public static final String LIGHT_SWITCH = "lightSwitch";
    public static final String SIREN = "siren";
    public static final String MICROPHONE = "microphone";

    /**
     * The object is kept as given and read again on every call; nothing is parsed up front.
     */
    private final JSONObject json;

    public DeviceParams(JSONObject json) {
        this.json = json;
    }

    /**
     * All int getters use optInt, so a parameter the device did not report reads as 0, the same as
     * a reported 0.
     */
    public int getRelayEnable() {
        return json.optInt(RELAY_ENABLE);
    }

    public int getLed() {
        return json.optInt(LED);
    }

    public int getRotate() {
        return json.optInt(ROTATE);
    }

    public int getTimeFormat() {
        return json.optInt(TIME_FORMAT);
    }

    public int getHumanTrack() {
        return json.optInt(HUMAN_TRACK);
    }

    public int getHumanFrame() {
        return json.optInt(HUMAN_FRAME);
    }

    public int getMechanicalBell() {
        return json.optInt(MECHANICAL_BELL);
    }

    public int getDayNight() {
        return json.optInt(DAY_NIGHT);
    }

    public int getBellVolume() {
        return json.optInt(BELL_VOLUME);
    }

    public int getRecordInterval() {
        return json.optInt(RECORD_INTERVAL);
    }

    public int getMotionAlarm() {
        return json.optInt(MOTION_ALARM);
    }

    public int getPirAlarm() {
        return json.optInt(PIR_ALARM);
    }

    public int getChimeReminder() {
        return json.optInt(CHIME_REMINDER);
    }

    public int getLightSwitch() {
        return json.optInt(LIGHT_SWITCH);
    }

    public int getMicrophone() {
        return json.optInt(MICROPHONE);
    }

    /**
     * In tenths of a degree Celsius, as the device measures it.
     */
    public int getTemperature() {
        // SdkUtils.getTemperature turns this into whole degrees, e.g. 235 gives 23.5, rounded to
        // 24.
        return json.optInt("temperature");
    }

    public int getHumidity() {
        return json.optInt("humidity");
    }

    /**
     * The device's MAC address, or null when it reported none.
     */
    public String getMac() {
        // The null fallback makes a missing key come back as null rather than the empty string
        // optString would give.
        return json.optString("mac", null);
    }

    /**
     * Unix time in seconds of the device's last health check.
     */
    public int getLastCheckTime() {
        // A value the device sent as a larger number does not fit an int.
        return json.optInt("lastCheckTime");
    }

    /**
     * 1 when the device is wired to the network, otherwise it is on Wi-Fi.
     */
    public int getNetMode() {
        return json.optInt("netMode");
    }

    /**
     * Like getMac, this is null when the device reported no wifiName.
     */
    public String getWifiName() {
        return json.optString("wifiName", null);
    }
}
