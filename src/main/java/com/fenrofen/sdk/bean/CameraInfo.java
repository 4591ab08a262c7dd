package com.fenrofen.sdk.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A device of the account as the cloud describes it: its id, name, type and the capability
 * values that decide which features it offers. Screens pass it to each other as an intent extra.
 */
public class CameraInfo implements Serializable {
    /**
     * The fields are final and set only in the constructor, so an instance never changes. As a
     * Serializable extra, any field added must also be serializable.
     */
    private final String deviceId;
    private final String deviceName;
    private final int devTypeID;
    private final int iotType;
    private final boolean allowControl;
    private final int ver;
    /** voice talk: 3 one-way, 4 two-way */
    private final int vtk;
    private final int ptz;
    /** music play */
    private final int mpc;
    /** chime ring */
    private final int rng;
    /** flood light */
    private final int flt;
    /** relay */
    private final int rel;
    private final int tmpr;
    private final int hmd;
    /** motion detection */
    private final int mtd;
    /**
     * FenrofenDeviceUtil counts mtd, pir and lbr above 0 as the feature being present, so a key
     * the cloud left out reads as unsupported.
     */
    private final int pir;
    /** light brightness */
    private final int lbr;

    /**
     * Every value comes from an opt getter, so a missing key never throws. A missing id or name
     * reads as an empty string, a missing number as 0 and allowControl as false.
     */
    public CameraInfo(JSONObject json) {
        deviceId = json.optString("deviceId");
        deviceName = json.optString("deviceName");
        devTypeID = json.optInt("devTypeID");
        iotType = json.optInt("iotType");
        allowControl = json.optBoolean("allowControl");
        ver = json.optInt("ver");
        vtk = json.optInt("vtk");
        ptz = json.optInt("ptz");
        mpc = json.optInt("mpc");
        rng = json.optInt("rng");
        flt = json.optInt("flt");
        rel = json.optInt("rel");
        tmpr = json.optInt("tmpr");
        hmd = json.optInt("hmd");
        mtd = json.optInt("mtd");
        pir = json.optInt("pir");
        lbr = json.optInt("lbr");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevTypeID() {
        return devTypeID;
    }

    /**
     * 2 when the device's MQTT items carry their values directly; other types wrap each value as
     * {"value": n}.
     */
    public int getIotType() {
        return iotType;
    }

    public boolean isAllowControl() {
        return allowControl;
    }

    public int getVer() {
        return ver;
    }

    public int getVtk() {
        return vtk;
    }

    public int getPtz() {
        return ptz;
    }

    public int getMpc() {
        return mpc;
    }

    public int getRng() {
        return rng;
    }

    public int getFlt() {
        return flt;
    }

    public int getRel() {
        return rel;
    }

    public int getTmpr() {
        return tmpr;
    }

    public int getHmd() {
        return hmd;
    }

    public int getMtd() {
        return mtd;
    }

    public int getPir() {
        return pir;
    }

    public int getLbr() {
        return lbr;
    }
}
