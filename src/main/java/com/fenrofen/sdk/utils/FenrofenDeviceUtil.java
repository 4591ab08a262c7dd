package com.fenrofen.sdk.utils;

import com.fenrofen.sdk.bean.CameraInfo;

/**
 * What a device can do, from the capability values it reports.
 */
public class FenrofenDeviceUtil {

    /**
     * Any positive value counts, so 0, a negative or a missing key means unsupported.
     */
    public static boolean isSupportMotion(CameraInfo info) {
        return info.getMtd() > 0;
    }

    public static boolean isSupportPir(CameraInfo info) {
        return info.getPir() > 0;
    }

    public static boolean isSupportLightBrightness(CameraInfo info) {
        return info.getLbr() > 0;
    }
}
