/*
 * Turns incoming MQTT message text into calls on registered listeners, choosing the listener by
 * the message's numeric msgid. Callers get the one shared instance from getInstance and register a
 * listener for each kind of event they care about through the setters. messageArrived then parses
 * the text, unwraps an optional "msg" envelope and dispatches it. Device property reports (msgid
 * 809, 806, 803) are read from an "items" object, and a single 809 report can notify several
 * listeners in turn. Listeners are called synchronously on the thread that delivers the message,
 * and any kind with no listener set is skipped.
 */
package com.fenrofen.sdk.mqtt;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IMessageCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.ppsplayer.FenrofenIotController;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Holds at most one listener per event kind, and setting a new one replaces the old one. Fields
 * are read on every call to messageArrived, so a setter called from another thread takes effect on
 * whichever message is handled next.
 */
public class MqttMessageHandler implements IMessageCallback {
    /**
     * Lazily created shared instance, written only inside getInstance.
     */
    private static MqttMessageHandler mInstance;
    /**
     * Receives the general events: doorbell calls, sharing and adding devices, logins elsewhere,
     * unbinding, and any msgid without its own case.
     */
    private MqttMessageCallback mqttMessageCallback;
    private ISDCardInfoCallback sDCardInfoCallback;
    private ISDCardFormatPercentCallback sDCardFormatPercentCallback;
    private IDeviceUpgradePercentCallback deviceUpgradePercentCallback;
    private IDeviceUpgradeAllPercentCallback deviceUpgradeAllPercentCallback;
    private IRefreshWifiCallback refreshWifiCallback;
    private IGetRefreshInfoCallback refreshInfoCallback;
    private IRefreshTempAndHumCallback refreshTempAndHumCallback;
    private IRefreshFlightCallback refreshFlightCallback;
    private IRefreshMusicStatusCallback refreshMusicStatusCallback;


    /**
     * Uses the runtime class's simple name, so a subclass would log under its own name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from creating two instances.
     */
    public static MqttMessageHandler getInstance() {
        if (mInstance == null) {
            synchronized (MqttMessageHandler.class) {
                if (mInstance == null) {
                    mInstance = new MqttMessageHandler();
                }
            }
        }

        return mInstance;
    }

    public void setMqttMessageCallback(MqttMessageCallback mqttMessageCallback) {
        this.mqttMessageCallback = mqttMessageCallback;
    }

    public void setSDCardInfoCallback(ISDCardInfoCallback sDCardInfoCallback) {
        this.sDCardInfoCallback = sDCardInfoCallback;
    }

    public void setSDCardFormatPercentCallback(ISDCardFormatPercentCallback sDCardFormatPercentCallback) {
        this.sDCardFormatPercentCallback = sDCardFormatPercentCallback;
    }

    /**
     * Exposed so other code can check or reuse the format-progress listener that messageArrived
     * notifies for msgid 806.
     */
    public ISDCardFormatPercentCallback getsDCardFormatPercentCallback() {
        return sDCardFormatPercentCallback;
    }

    public void setDeviceUpgradePercentCallback(final IDeviceUpgradePercentCallback deviceUpgradePercentCallback) {
        this.deviceUpgradePercentCallback = deviceUpgradePercentCallback;
    }

    public IDeviceUpgradePercentCallback getDeviceUpgradePercentCallback() {
        return deviceUpgradePercentCallback;
    }


    public IDeviceUpgradeAllPercentCallback getDeviceUpgradeAllPercentCallback() {
        return deviceUpgradeAllPercentCallback;
    }

    public void setDeviceUpgradeAllPercentCallback(IDeviceUpgradeAllPercentCallback deviceUpgradeAllPercentCallback) {
        this.deviceUpgradeAllPercentCallback = deviceUpgradeAllPercentCallback;
    }

    public void setRefreshWifiCallback(IRefreshWifiCallback refreshWifiCallback) {
        this.refreshWifiCallback = refreshWifiCallback;
    }

    public void setRefreshTempAndHumCallback(IRefreshTempAndHumCallback refreshTempAndHumCallback) {
        this.refreshTempAndHumCallback = refreshTempAndHumCallback;
    }

    public void setRefreshInfoCallback(IGetRefreshInfoCallback refreshInfoCallback) {
        this.refreshInfoCallback = refreshInfoCallback;
    }

    public void setRefreshFlightCallback(IRefreshFlightCallback refreshFlightCallback) {
        this.refreshFlightCallback = refreshFlightCallback;
    }

    public void setRefreshMusicStatusCallback(IRefreshMusicStatusCallback refreshMusicStatusCallback) {
        this.refreshMusicStatusCallback = refreshMusicStatusCallback;
    }

    /**
     * Flow: log the raw text, drop it if SdkUtils reports it as expired, parse it, unwrap it, then
     * switch on msgid. A JSONException from parsing or from a put stops handling. Listeners
     * already notified for the same message are not called back.
     */
    @Override
    public void messageArrived(String msg) {
        Logger.i("ArrivedMessage", msg);
        // Expired messages are discarded before any parsing, so no listener sees them, not even
        // the default otherMessage path.
        if (SdkUtils.isExpiredMqttMessage(msg))
            return;

        try {
            BaseJSONObject jsonObject = new BaseJSONObject(msg);
            // Some payloads nest the real message under "msg". After this line every field is read
            // from the inner object, and the outer fields are ignored.
            if (jsonObject.has("msg"))
                jsonObject = jsonObject.optBaseJSONObject("msg");
            // A missing or non-numeric msgid becomes 0, which matches no case and falls through to
            // the default branch.
            int msgid = jsonObject.optInt("msgid", 0);
            switch (msgid) {
                // The three doorbell-call ids share one handler; the listener tells them apart by
                // the msgid copied into the data.
                case 111:
                case 134:
                case 201:
                    BaseJSONObject callData = jsonObject.optBaseJSONObject("data");
                    // Copies the envelope's timestamp "t" and msgid into the data object, so the
                    // string passed on carries them even though the listener never sees the outer
                    // object.
                    callData.put("t", jsonObject.optLong("t"));
                    callData.put("msgid", jsonObject.optInt("msgid"));
                    // true when the message carries no hostKey
                    boolean isDoubleDoorBell = false;
                    if (callData.optString("hostKey") == null || callData.optString("hostKey").equals(""))
                        isDoubleDoorBell = true;
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.onDoorbellCall(callData.toString(), isDoubleDoorBell);
                    }
                    break;
                // Cancel-sharing notice: the device name and ID are read from "data" when that key
                // exists, otherwise from the top level, and default to "" in both forms.
                case 103:
                    String deviceName, deviceId;
                    if (jsonObject.has("data")) {
                        BaseJSONObject dataBaseJSONObject = jsonObject.optBaseJSONObject("data");
                        deviceName = dataBaseJSONObject.optString("deviceName", "");
                        deviceId = dataBaseJSONObject.optString("deviceID", "");
                    } else {
                        deviceName = jsonObject.optString("deviceName", "");
                        deviceId = jsonObject.optString("deviceID", "");
                    }
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.onCancelSharingDevice(deviceId, deviceName);
                    }
                    break;
                case 104:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.loginOnOtherDevices();
                    }
                    // Clears the controller's static connection flag after the listener has run,
                    // so the listener still sees the old value when it is called.
                    FenrofenIotController.isConnected = false;
                    break;
                case 140:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.deviceUnbundled();
                    }
                    break;
                // Property report. Each block below tests for its own item keys and runs on its
                // own, in a fixed order: SD card, Wi-Fi and refresh info, temperature and
                // humidity, light, music.
                case 809:
                    BaseJSONObject data809 = jsonObject.optBaseJSONObject("items");
                    // All three SD keys (114 status, 115 capacity, 116 remaining) must be present,
                    // or no SD event is sent.
                    if (data809.has("114") && data809.has("115") && data809.has("116")) {
                        int sdStatus;
                        String sdCapacity;
                        String sdRemainingCapacity;
                        // IoT type 2 sends each item as a bare value. Any other type wraps it in
                        // an object whose "value" field holds it, e.g. {"114":1} versus
                        // {"114":{"value":1}}.
                        if (FenrofenUser.getInstance().getCameraInfo().getIotType() == 2) {
                            sdStatus = data809.optInt("114");
                            sdCapacity = data809.optString("115");
                            sdRemainingCapacity = data809.optString("116");
                        } else {
                            BaseJSONObject baseJSONObject114 = data809.optBaseJSONObject("114");
                            BaseJSONObject baseJSONObject115 = data809.optBaseJSONObject("115");
                            BaseJSONObject baseJSONObject116 = data809.optBaseJSONObject("116");
                            sdStatus = baseJSONObject114.optInt("value");
                            sdCapacity = baseJSONObject115.optString("value");
                            sdRemainingCapacity = baseJSONObject116.optString("value");
                        }

                        // The SD info is built even when no listener is set, and then thrown away.
                        SDCardInfo sdCardInfo = new SDCardInfo();
                        sdCardInfo.setSdStatus(sdStatus);
                        sdCardInfo.setSdCapacity(sdCapacity);
                        sdCardInfo.setSdRemainingCapacity(sdRemainingCapacity);
                        if (null != sDCardInfoCallback) {
                            Logger.i(TAG, "--->getSDCardInfo--IOT: status: " + sdStatus + "; capacity: " + sdCapacity + "; remainingCapacity: " + sdRemainingCapacity);
                            sDCardInfoCallback.onSuccess(sdCardInfo);
                        }
                    }
                    // Key 1007 is Wi-Fi strength. What is sent depends on 1010: with 1007 and 1010
                    // together, refreshInfo gets Wi-Fi, light and siren, and the Wi-Fi-only
                    // listener is not called.
                    if (data809.has("1007")) {
                        int wifiStrength;
                        RefreshInfo refreshInfo = new RefreshInfo();
                        if (FenrofenUser.getInstance().getCameraInfo().getIotType() == 2) {
                            wifiStrength = data809.optInt("1007");
                        } else {
                            BaseJSONObject baseJSONObjectWifi = data809.optBaseJSONObject("1007");
                            wifiStrength = baseJSONObjectWifi.optInt("value");
                        }
                        // Trace of {"1007":-50,"1010":1} on type 2: wifiStrength -50, lightStatus
                        // 1, sirenTimeout 0 when 1013 is absent. Then one refreshInfo callback
                        // with all three.
                        if (data809.has("1010")) {
                            int lightStatus, sirenTimeout;
                            if (FenrofenUser.getInstance().getCameraInfo().getIotType() == 2) {
                                lightStatus = data809.optInt("1010");
                                // 1013 is read whenever 1010 is present but is not checked itself.
                                // If it is missing, both forms yield 0.
                                sirenTimeout = data809.optInt("1013");
                            } else {
                                BaseJSONObject baseJSONObjectLight = data809.optBaseJSONObject("1010");
                                lightStatus = baseJSONObjectLight.optInt("value");
                                BaseJSONObject baseJSONObjectSiren = data809.optBaseJSONObject("1013");
                                sirenTimeout = baseJSONObjectSiren == null ? 0 : baseJSONObjectSiren.optInt("value");
                            }
                            if (null != refreshInfoCallback) {
                                refreshInfo.setWifiStrength(wifiStrength);
                                refreshInfo.setLightStatus(lightStatus);
                                refreshInfo.setSirenTimeout(sirenTimeout);
                                Logger.i(TAG, "--->getRefreshInfo--IOT: wifiStrength: " + wifiStrength + "; lightStatus: " + lightStatus + "; sirenTimeout: " + sirenTimeout);
                                refreshInfoCallback.onSuccess(refreshInfo);
                            }
                        } else {
                            // With 1007 alone, both the Wi-Fi listener and refreshInfo are
                            // notified. refreshInfo carries only the Wi-Fi strength, and its other
                            // fields stay at whatever RefreshInfo defaults to.
                            if (null != refreshWifiCallback) {
                                Logger.i(TAG, "--->getWifiStrength--IOT: wifiStrength: " + wifiStrength);
                                refreshWifiCallback.onSuccess(wifiStrength);
                            }
                            if (null != refreshInfoCallback) {
                                refreshInfo.setWifiStrength(wifiStrength);
                                Logger.i(TAG, "--->getRefreshInfo--IOT: wifiStrength: " + wifiStrength);
                                refreshInfoCallback.onSuccess(refreshInfo);
                            }
                        }

                    }

                    // Either key alone triggers the event. The missing one reads as 0 before
                    // conversion in both forms.
                    if (data809.has("1008") || data809.has("1009")) {
                        int temp, humidity;
                        if (FenrofenUser.getInstance().getCameraInfo().getIotType() == 2) {
                            // The raw temperature goes through SdkUtils.getTemperature before
                            // reaching the listener, while humidity is passed as received.
                            temp = SdkUtils.getTemperature(data809.optInt("1008"));
                            humidity = data809.optInt("1009");
                        } else {
                            BaseJSONObject baseJSONObjectTemp = data809.optBaseJSONObject("1008");
                            temp = SdkUtils.getTemperature(baseJSONObjectTemp == null ? 0 : baseJSONObjectTemp.optInt("value"));
                            BaseJSONObject baseJSONObjectHum = data809.optBaseJSONObject("1009");
                            humidity = baseJSONObjectHum == null ? 0 : baseJSONObjectHum.optInt("value");
                        }
                        if (null != refreshTempAndHumCallback) {
                            Logger.i(TAG, "--->getTemperatureHumidity--IOT: temp: " + temp + "; hum: " + humidity);
                            refreshTempAndHumCallback.onSuccess(temp, humidity);
                        }
                    }

                    // Light status goes to the flight-light listener only when no Wi-Fi value came
                    // with it. Otherwise it was already delivered through refreshInfo above, so
                    // one 1010 value never reaches both.
                    if (data809.has("1010") && !data809.has("1007")) {
                        int lightStatus;
                        if (FenrofenUser.getInstance().getCameraInfo().getIotType() == 2) {
                            lightStatus = data809.optInt("1010");
                        } else {
                            BaseJSONObject baseJSONObjectLight = data809.optBaseJSONObject("1010");
                            lightStatus = baseJSONObjectLight.optInt("value");
                        }
                        if (null != refreshFlightCallback) {
                            Logger.i(TAG, "--->getFlightLightStatus--IOT: lightStatus: " + lightStatus);
                            refreshFlightCallback.onSuccess(lightStatus);
                        }
                    }

                    // Key 1012 holds music playback state as a JSON string, which is parsed a
                    // second time below.
                    if (data809.has("1012")) {
                        String playingStatus;
                        if (FenrofenUser.getInstance().getCameraInfo().getIotType() == 2) {
                            playingStatus = data809.optString("1012");
                        } else {
                            BaseJSONObject baseJSONObject = data809.optBaseJSONObject("1012");
                            playingStatus = baseJSONObject.optString("value");
                        }
                        if (null != refreshMusicStatusCallback) {
                            Logger.i(TAG, "--->getPlayMusicStatus--IOT: musicStatus: " + playingStatus);
                            try {
                                // This parse is caught on its own, so bad music JSON reports
                                // onFailed instead of reaching the outer catch.
                                BaseJSONObject jsonMusicPlaying = new BaseJSONObject(playingStatus);
                                jsonMusicPlaying.optBaseJSONArray("list");
                                ArrayList<FenrofenMusic> musicList = new ArrayList<>();

                                // Missing fields take defaults: id "", playing 0 (not playing),
                                // and dlpct -1, which is kept apart from a real 0 percent.
                                String id = jsonMusicPlaying.optString("id", "");
                                int playing = jsonMusicPlaying.optInt("playing", 0);
                                // Only the integer 1 counts as playing, so 2 or -1 gives false.
                                boolean bPlaying = (playing == 1);
                                int dlpct = jsonMusicPlaying.optInt("dlpct", -1);
                                FenrofenMusic music = new FenrofenMusic();
                                music.setMusicID(id);
                                music.setPlaying(bPlaying);
                                music.setDownloadPercent(dlpct);
                                // The list always holds exactly one entry, built from the same id
                                // and flags that are also passed to the listener separately.
                                musicList.add(music);
                                refreshMusicStatusCallback.onSuccess(id, bPlaying, musicList);
                            } catch (JSONException e) {
                                Logger.e(getClass().getName(), e.getMessage());
                                // Failure code 101 with a fixed message; the exception text goes
                                // only to the log.
                                refreshMusicStatusCallback.onFailed(101, "Parse json error");
                            }
                        }
                    }
                    break;
                // SD format progress. Unlike 809, this reads only the nested {"value":…} form,
                // whatever the IoT type.
                case 806:
                    BaseJSONObject data806 = jsonObject.optBaseJSONObject("items");
                    if (data806.has("1004")) {
                        int progress;
                        BaseJSONObject baseJSONObject = data806.optBaseJSONObject("1004");
                        // The progress value is passed on as an int exactly as received, with no
                        // range check.
                        progress = baseJSONObject.optInt("value");
                        if (null != sDCardFormatPercentCallback) {
                            Logger.i(TAG, "--->SDCardFormatPercent--IOT: " + progress);
                            sDCardFormatPercentCallback.onSuccess(progress);
                        }
                    }
                    break;
                // Firmware upgrade progress, read in the nested form only, as in 806.
                case 803:
                    BaseJSONObject data803 = jsonObject.optBaseJSONObject("items");
                    // Only 1003 (progress) is checked, but 1001 (step) and 1002 (version) are read
                    // as well, as 0 when absent. The single-value listener gets the progress alone,
                    // and the other listener gets progress, step and version in that order.
                    if (data803.has("1003")) {
                        BaseJSONObject jsonObject1001 = data803.optBaseJSONObject("1001");
                        BaseJSONObject jsonObject1002 = data803.optBaseJSONObject("1002");
                        BaseJSONObject jsonObject1003 = data803.optBaseJSONObject("1003");
                        int step = jsonObject1001 == null ? 0 : jsonObject1001.optInt("value");
                        int version = jsonObject1002 == null ? 0 : jsonObject1002.optInt("value");
                        int progress = jsonObject1003.optInt("value");

                        // Both upgrade listeners can be set at once, and each gets its own call
                        // for the same report.
                        if (null != deviceUpgradePercentCallback) {
                            Logger.i(TAG, "--->upgradeDevicePercent--IOT: " + progress);
                            deviceUpgradePercentCallback.onSuccess(progress);
                        }
                        if (deviceUpgradeAllPercentCallback != null) {
                            Logger.i(TAG, "--->upgradeDevicePercent--IOT: " + progress + "--" + step + "--" + version);
                            deviceUpgradeAllPercentCallback.onSuccess(progress, step, version);
                        }
                    }
                    break;
                // The device-add result ids 170–173 pass the whole unwrapped message as a string
                // and leave parsing to the listener.
                case 170:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.addDeviceSuccess(jsonObject.toString());
                    }
                    break;
                case 171:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.addDeviceFailed(jsonObject.toString());
                    }
                    break;
                case 172:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.addDeviceFailedUnbundled(jsonObject.toString());
                    }
                    break;
                case 173:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.onChimeDeviceLimit(jsonObject.toString());
                    }
                    break;
                case 180:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.ReceivedDevice(jsonObject.toString());
                    }
                    break;
                // Share requests 181 and 182 read the same three top-level fields, each defaulting
                // to "", and differ only in the listener method called.
                case 181:
                    String shareNameReceiving = jsonObject.optString("shareName", "");
                    String deviceNameReceiving = jsonObject.optString("deviceName", "");
                    String msgIDReceiving = jsonObject.optString("msgID", "");
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.requestReceivingDevice(shareNameReceiving, deviceNameReceiving, msgIDReceiving);
                    }
                    break;
                case 182:
                    String shareNameShare = jsonObject.optString("shareName", "");
                    String deviceNameShare = jsonObject.optString("deviceName", "");
                    String msgIDShare = jsonObject.optString("msgID", "");
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.requestShareDevice(shareNameShare, deviceNameShare, msgIDShare);
                    }
                    break;

                // Unlike the default branch, only the "data" field is forwarded, with msgid 200
                // passed explicitly.
                case 200:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.otherMessage(200, jsonObject.optString("data"));
                    }
                    break;
                // Any other id, including 0 for a missing msgid, is forwarded with the whole
                // unwrapped message as text.
                default:
                    if (null != mqttMessageCallback) {
                        mqttMessageCallback.otherMessage(msgid, jsonObject.toString());
                    }
                    break;
            }
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }

    }
}
