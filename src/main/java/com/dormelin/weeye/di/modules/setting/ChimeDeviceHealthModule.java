/*
 * Hands Dagger the screen's view, given when the module is built, so ChimeDeviceHealthPresenter's
 * @Inject constructor can receive it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.ChimeDeviceHealthContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChimeDeviceHealthModule {
    private final ChimeDeviceHealthContract.View view;

    public ChimeDeviceHealthModule(ChimeDeviceHealthContract.View view) {
        this.view = view;
    }

    @Provides
    ChimeDeviceHealthContract.View provideView() {
        return view;
    }
}
