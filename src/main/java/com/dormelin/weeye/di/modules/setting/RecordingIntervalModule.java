/*
 * Hands Dagger the screen's view, given when the module is built, so RecordingIntervalPresenter's
 * @Inject constructor can receive it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RecordingIntervalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordingIntervalModule {
    private final RecordingIntervalContract.View view;

    public RecordingIntervalModule(RecordingIntervalContract.View view) {
        this.view = view;
    }

    @Provides
    RecordingIntervalContract.View provideView() {
        return view;
    }
}
