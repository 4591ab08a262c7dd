package com.fenrofen.sdk.callback;

/**
 * Progress of an SD card format, in percent.
 */
public interface ISDCardFormatPercentCallback {
    /**
     * Only progress is reported; no failure method exists here.
     */
    void onSuccess(int percent);
}
