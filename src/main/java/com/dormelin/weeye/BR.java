package com.dormelin.weeye;

/**
 * The data-binding variable ids, written by hand in place of the data-binding compiler's output;
 * ActivityChimesettingDevicehealthBindingImpl.setVariable uses these values.
 */
public class BR {
    /**
     * _all is id 0 and means every variable changed at once.
     */
    public static final int _all = 0;
    /**
     * These ids are dense from 0 and must match the keys in InnerBrLookup.
     */
    public static final int cameraInfo = 1;
    public static final int params = 2;
    public static final int status = 3;
}
