package com.fenrofen.sdk.mqtt;

/**
 * Account-level events that MqttMessageHandler picks out of the push messages. They arrive on
 * the MQTT client's thread.
 */
public interface MqttMessageCallback {

    /**
     * A doorbell rings (msgid 111, 134 or 201). data is the message's "data" object with its "t"
     * and "msgid" copied in; isDoubleDoorBell is true when it names no hostKey.
     */
    void onDoorbellCall(String data, boolean isDoubleDoorBell);

    /**
     * Android views may only be touched on the main thread, so implementations must post any UI
     * change there rather than make it in these methods.
     */
    void onCancelSharingDevice(String deviceId, String deviceName);

    /** The account signed in on another device; the IoT connection is dropped. */
    void loginOnOtherDevices();

    void deviceUnbundled();

    void addDeviceSuccess(String msg);

    void addDeviceFailed(String msg);

    void addDeviceFailedUnbundled(String msg);

    void onChimeDeviceLimit(String msg);

    void ReceivedDevice(String msg);

    void requestReceivingDevice(String shareName, String deviceName, String msgID);

    void requestShareDevice(String shareName, String deviceName, String msgID);

    /** Any message with no handler of its own. */
    void otherMessage(int msgid, String msg);
}
