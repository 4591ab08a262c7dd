package com.dormelin.weeye.util;

/**
 * Keys shared between screens.
 */
public class Constants {
    /** Intent extra holding the device (a Serializable CameraInfo) a screen works on. */
    public static final String CAMERA_INFO = "cameraInfo";
}
