/*
 * Dagger component that fills BellVolumeActivity's injected members, drawing the screen's view
 * from BellVolumeModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BellVolumeModule;
import com.dormelin.weeye.view.activity.setting.BellVolumeActivity;

import dagger.Component;

@Component(modules = BellVolumeModule.class)
public interface BellVolumeComponent {
    void inject(BellVolumeActivity activity);
}
