/*
 * Holds the app's cloud configuration as three immutable sections, app, layout and device, each
 * built from the matching object of one JSON document. The top constructor hands each section its
 * sub-object, and each section copies every key once into a final field, so later changes to that
 * JSON do not reach it. Flags and counts stay plain ints as read; nothing here turns them into
 * booleans.
 */
package com.fenrofen.cloudconfig;

import org.json.JSONObject;

/**
 * The app's cloud configuration: what the app, its layouts and the devices offer. A value the
 * config leaves out reads as 0 or "".
 */
public class CloudConfig {
    public final App app;
    public final Layout layout;
    public final Device device;

    /**
     * This constructor is package-private, so only code in this package builds it. Each of "app",
     * "layout" and "device" must be present as an object, because the section constructors call
     * optInt and optString on what they get without a null check.
     */
    CloudConfig(JSONObject json) {
        app = new App(json.optJSONObject("app"));
        layout = new Layout(json.optJSONObject("layout"));
        device = new Device(json.optJSONObject("device"));
    }

    /**
     * App-wide switches, the config's version number and the manufacturer's contact strings.
     */
    public static class App {
        public final int isOpendebug;
        public final int isOpenBugly;
        /** push channels, comma-separated, the preferred one first */
        public final String pushConfig;
        public final int isOpenAppUpdate;
        public final int appScore;
        public final String manufacturerWebsite;
        public final String manufacturerEmail;
        public final String manufacturerMobile;
        public final String manufacturerName;
        public final int version;

        /**
         * optInt also reads a number stored as a string, so "1" and 1 both give 1; any value that
         * is not a number gives 0.
         */
        App(JSONObject json) {
            isOpendebug = json.optInt("isOpendebug");
            isOpenBugly = json.optInt("isOpenBugly");
            pushConfig = json.optString("pushConfig");
            isOpenAppUpdate = json.optInt("isOpenAppUpdate");
            appScore = json.optInt("appScore");
            manufacturerWebsite = json.optString("manufacturerWebsite");
            manufacturerEmail = json.optString("manufacturerEmail");
            manufacturerMobile = json.optString("manufacturerMobile");
            manufacturerName = json.optString("manufacturerName");
            version = json.optInt("version");
        }
    }

    /**
     * Switches for which screens and buttons are shown, each stored exactly as its int in the
     * config.
     */
    public static class Layout {
        public final int isShowFourVideos;
        public final int addDeviceIsNeedVoicePrompt;
        public final int isShowbuyCloudStorageBtn;
        public final int isShowCloudStorageActivationCodeBtn;
        public final int isShowHelpDoc;
        public final int isShowProblemFeedback;
        public final int isShowAboutUs;
        public final int isShowDialogWithReceiveMsg;
        public final int isOpenTelephoneRing;
        public final int isShowWriteOff;

        Layout(JSONObject json) {
            isShowFourVideos = json.optInt("isShowFourVideos");
            addDeviceIsNeedVoicePrompt = json.optInt("addDeviceIsNeedVoicePrompt");
            // Keys must match the config's spelling exactly, including mixed casing such as
            // isShowbuyCloudStorageBtn, because JSON keys are case-sensitive.
            isShowbuyCloudStorageBtn = json.optInt("isShowbuyCloudStorageBtn");
            isShowCloudStorageActivationCodeBtn = json.optInt("isShowCloudStorageActivationCodeBtn");
            isShowHelpDoc = json.optInt("isShowHelpDoc");
            isShowProblemFeedback = json.optInt("isShowProblemFeedback");
            isShowAboutUs = json.optInt("isShowAboutUs");
            isShowDialogWithReceiveMsg = json.optInt("isShowDialogWithReceiveMsg");
            isOpenTelephoneRing = json.optInt("isOpenTelephoneRing");
            isShowWriteOff = json.optInt("isShowWriteOff");
        }
    }

    /**
     * Per-feature device switches, read the same way as the layout ones.
     */
    public static class Device {
        public final int soundDetectionEnable;
        public final int geofenceEnable;
        public final int wirelessBellEnable;
        public final int mechanicalBellEnable;
        public final int playbackEnable;
        public final int cloudStorageEnable;
        public final int chromeCastEnable;
        public final int echoShowEnable;
        public final int twelveHourEnable;

        Device(JSONObject json) {
            soundDetectionEnable = json.optInt("soundDetectionEnable");
            geofenceEnable = json.optInt("geofenceEnable");
            wirelessBellEnable = json.optInt("wirelessBellEnable");
            mechanicalBellEnable = json.optInt("mechanicalBellEnable");
            playbackEnable = json.optInt("playbackEnable");
            cloudStorageEnable = json.optInt("cloudStorageEnable");
            chromeCastEnable = json.optInt("chromeCastEnable");
            echoShowEnable = json.optInt("echoShowEnable");
            twelveHourEnable = json.optInt("twelveHourEnable");
        }
    }
}
