/*
 * A holder filled through setters. Capacities are kept as the strings given, so any that are never
 * set stay null and sdStatus stays 0.
 */
package com.fenrofen.sdk.bean;

/**
 * A device's SD card status and capacities, as pushed over MQTT.
 */
public class SDCardInfo {
    private int sdStatus;
    private String sdCapacity;
    private String sdRemainingCapacity;

    public int getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(int sdStatus) {
        this.sdStatus = sdStatus;
    }

    public String getSdCapacity() {
        return sdCapacity;
    }

    public void setSdCapacity(String sdCapacity) {
        this.sdCapacity = sdCapacity;
    }

    public String getSdRemainingCapacity() {
        return sdRemainingCapacity;
    }

    public void setSdRemainingCapacity(String sdRemainingCapacity) {
        this.sdRemainingCapacity = sdRemainingCapacity;
    }
}
