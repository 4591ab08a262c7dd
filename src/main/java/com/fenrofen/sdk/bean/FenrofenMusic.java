package com.fenrofen.sdk.bean;

/**
 * A piece of music on a device, with its play and download state.
 */
public class FenrofenMusic {
    private String musicID;
    private boolean playing;
    /** -1 when the device did not say */
    private int downloadPercent;

    public String getMusicID() {
        return musicID;
    }

    public void setMusicID(String musicID) {
        this.musicID = musicID;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getDownloadPercent() {
        return downloadPercent;
    }

    public void setDownloadPercent(int downloadPercent) {
        this.downloadPercent = downloadPercent;
    }
}
