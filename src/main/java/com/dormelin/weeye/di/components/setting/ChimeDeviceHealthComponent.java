/*
 * Dagger component that fills ChimeDeviceHealthActivity's injected members, drawing the screen's
 * view from ChimeDeviceHealthModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.ChimeDeviceHealthModule;
import com.dormelin.weeye.view.activity.setting.ChimeDeviceHealthActivity;

import dagger.Component;

@Component(modules = ChimeDeviceHealthModule.class)
public interface ChimeDeviceHealthComponent {
    void inject(ChimeDeviceHealthActivity activity);
}
