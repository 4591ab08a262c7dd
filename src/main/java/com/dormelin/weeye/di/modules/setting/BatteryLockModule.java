/*
 * Hands Dagger the screen's view, given when the module is built, so BatteryLockPresenter's
 * @Inject constructor can receive it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BatteryLockContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BatteryLockModule {
    private final BatteryLockContract.View view;

    public BatteryLockModule(BatteryLockContract.View view) {
        this.view = view;
    }

    @Provides
    BatteryLockContract.View provideView() {
        return view;
    }
}
