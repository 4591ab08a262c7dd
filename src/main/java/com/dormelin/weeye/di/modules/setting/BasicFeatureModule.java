/*
 * Hands Dagger the screen's view, given when the module is built, so BasicFeaturePresenter's
 * @Inject constructor can receive it.
 */
package com.dormelin.weeye.di.modules.setting;

import com.dormelin.weeye.presenter.setting.BasicFeatureContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BasicFeatureModule {
    private final BasicFeatureContract.View view;

    public BasicFeatureModule(BasicFeatureContract.View view) {
        this.view = view;
    }

    @Provides
    BasicFeatureContract.View provideView() {
        return view;
    }
}
