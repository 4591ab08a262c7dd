package com.fenrofen.sdk.callback;

/**
 * Receives each raw message of the push channels.
 */
public interface IMessageCallback {
    /**
     * SdkUtils.isExpiredMqttMessage tells whether msg is over a minute old.
     */
    void messageArrived(String msg);
}
