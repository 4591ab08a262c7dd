/*
 * Dagger component that fills RelayManageActivity's injected members, drawing the screen's view
 * from RelayManageModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RelayManageModule;
import com.dormelin.weeye.view.activity.setting.RelayManageActivity;

import dagger.Component;

@Component(modules = RelayManageModule.class)
public interface RelayManageComponent {
    void inject(RelayManageActivity activity);
}
