/*
 * Hands Dagger the screen's view, given when the module is built, so RelayManagePresenter's
 * @Inject constructor can receive it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.RelayManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RelayManageModule {
    private final RelayManageContract.View view;

    public RelayManageModule(RelayManageContract.View view) {
        this.view = view;
    }

    @Provides
    RelayManageContract.View provideView() {
        return view;
    }
}
