/*
 * Reports the current music id, whether it is playing, and the device's music list, or a failure.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.FenrofenMusic;

import java.util.ArrayList;

public interface IRefreshMusicStatusCallback {
    void onSuccess(String musicId, boolean playing, ArrayList<FenrofenMusic> musicList);

    void onFailed(int code, String msg);
}
