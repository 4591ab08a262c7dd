/*
 * Reads default_config.json from the app's assets once and keeps the parsed JSON in a process-wide
 * singleton. It serves that JSON as a typed CloudConfig and through lookups for languages,
 * translations, device kinds and cached images. load is the only reader: getConfig builds config
 * from the same object, and clearConfig drops both, so the next call reads the asset again.
 */
package com.fenrofen.cloudconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Loads the app's cloud configuration from the default config shipped in the assets and keeps
 * it until clearConfig.
 */
public class ConfigUtils {
    private static final String DEFAULT_CONFIG = "default_config.json";
    private static ConfigUtils mInstance;
    private JSONObject json;
    private CloudConfig config;

    public static synchronized ConfigUtils getInstance() {
        if (mInstance == null) {
            mInstance = new ConfigUtils();
        }
        return mInstance;
    }

    /**
     * Shares the instance lock with load and clearConfig, so two threads cannot build two configs.
     * A read failure in load propagates as an IllegalStateException and leaves config null, so a
     * later call tries again.
     */
    public synchronized CloudConfig getConfig(Context context) {
        if (config == null) {
            config = new CloudConfig(load(context));
        }
        return config;
    }

    public synchronized void clearConfig(Context context) {
        json = null;
        config = null;
    }

    /**
     * The image the config names by imgUrl, from the copy cached under the app's files, or null
     * when none is cached.
     */
    public Bitmap getImage(Context context, String imgUrl) {
        // Only the last path segment names the file: an imgUrl ending in /img/logo.png reads
        // logo.png from getFilesDir(). decodeFile gives null for a missing or undecodable file.
        String name = Uri.parse(imgUrl).getLastPathSegment();
        return name == null ? null : BitmapFactory.decodeFile(new File(context.getFilesDir(), name).getPath());
    }

    public ArrayList<String> getSupportLanguage(Context context) {
        ArrayList<String> languages = new ArrayList<>();
        JSONArray array = load(context).optJSONArray("supportLanguage");
        // A missing supportLanguage array yields an empty list, and optString turns a non-string
        // element into its string form.
        for (int i = 0; array != null && i < array.length(); i++) {
            languages.add(array.optString(i));
        }
        return languages;
    }

    /**
     * The config's UI texts for language, by key; empty when it has none for it.
     */
    public Map<String, String> getTranslateData(Context context, String language) {
        Map<String, String> texts = new HashMap<>();
        JSONObject translations = load(context).optJSONObject("translate");
        // A missing translate object is treated like a missing language.
        JSONObject data = translations == null ? null : translations.optJSONObject(language);
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                texts.put(key, data.optString(key));
            }
        }
        return texts;
    }

    /**
     * Device kinds the app can add, by name, with their device type id.
     */
    public HashMap<String, Integer> getSupportDevices(Context context) {
        HashMap<String, Integer> devices = new HashMap<>();
        JSONObject data = load(context).optJSONObject("supportDevices");
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A value that is not a number is stored as 0.
                devices.put(key, data.optInt(key));
            }
        }
        return devices;
    }

    private synchronized JSONObject load(Context context) {
        if (json == null) {
            try (InputStream in = context.getAssets().open(DEFAULT_CONFIG)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop. Bytes are
                // gathered first and decoded as UTF-8 in one piece, so a multi-byte character
                // split across two reads stays whole.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("default config " + DEFAULT_CONFIG + " unreadable", e);
            }
        }
        return json;
    }
}
