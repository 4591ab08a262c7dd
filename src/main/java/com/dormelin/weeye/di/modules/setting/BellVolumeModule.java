/*
 * Hands Dagger the screen's view, given when the module is built, so BellVolumePresenter's @Inject
 * constructor can receive it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BellVolumeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BellVolumeModule {
    private final BellVolumeContract.View view;

    public BellVolumeModule(BellVolumeContract.View view) {
        this.view = view;
    }

    @Provides
    BellVolumeContract.View provideView() {
        return view;
    }
}
