/*
 * A plain holder with no parsing of its own. Each field stays 0 until its setter runs, and
 * IGetRefreshInfoCallback.onSuccess hands the object out.
 */
package com.fenrofen.sdk.bean;

/**
 * Device status pushed over MQTT: Wi-Fi strength, light status and siren timeout.
 */
public class RefreshInfo {
    private int wifiStrength;
    private int lightStatus;
    private int sirenTimeout;

    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public int getSirenTimeout() {
        return sirenTimeout;
    }

    public void setSirenTimeout(int sirenTimeout) {
        this.sirenTimeout = sirenTimeout;
    }
}
