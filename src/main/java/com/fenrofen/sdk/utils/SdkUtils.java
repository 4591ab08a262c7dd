package com.fenrofen.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rules the SDK applies to what the devices send.
 */
public class SdkUtils {

    /** How long an MQTT message stays worth delivering, in milliseconds. */
    private static final long MQTT_MESSAGE_LIFETIME = 60 * 1000;

    /**
     * True when the message, bare or wrapped in "msg", carries a time "t" (epoch milliseconds)
     * older than a minute. A message without a readable time never expires.
     */
    public static boolean isExpiredMqttMessage(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            if (json.has("msg")) {
                // getJSONObject throws when "msg" is not an object; the catch then counts the
                // message as not expired.
                json = json.getJSONObject("msg");
            }
            if (!json.has("t")) {
                return false;
            }
            // For example, a t 61000 ms old gives 61000 > 60000, expired; exactly 60000 is not. A
            // t in the future gives a negative difference, never expired.
            return System.currentTimeMillis() - json.getLong("t") > MQTT_MESSAGE_LIFETIME;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The device reports tenths of a degree Celsius; this gives whole degrees, rounded.
     */
    public static int getTemperature(int temperature) {
        // Dividing by 10f keeps the fraction for rounding: 235 gives 23.5, so 24; -235 gives
        // -23.5, so -23. Integer division would give 23.
        return Math.round(temperature / 10f);
    }
}
