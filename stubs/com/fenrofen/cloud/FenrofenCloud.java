/*
 * Stand-in for the vendor cloud's sign-in and account service, which this project cannot reach.
 * It signs in the account described in the data file fenrofen_account.json (beside this folder
 * tree in stubs/, packed as a class-path resource): the user, the MQTT/IoT info, whose host and
 * port are the setting that points at the broker of this machine, and the devices.
 */
package com.fenrofen.cloud;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FenrofenCloud {
    private static final String ACCOUNT_DATA = "/fenrofen_account.json";

    /**
     * The signed-in account: "user", "mqtt" and "devices", each device with the "params" its
     * simulated hardware starts from.
     */
    public static JSONObject signIn() {
        try (InputStream in = FenrofenCloud.class.getResourceAsStream(ACCOUNT_DATA)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("account data " + ACCOUNT_DATA + " unreadable", e);
        }
    }
}
