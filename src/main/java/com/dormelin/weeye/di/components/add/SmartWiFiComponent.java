/*
 * Dagger component that injects SmartWiFiModule's bindings into a SmartWiFiActivity through its
 * single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SmartWiFiModule;
import com.dormelin.weeye.view.activity.add.SmartWiFiActivity;

import dagger.Component;

@Component(modules = SmartWiFiModule.class)
public interface SmartWiFiComponent {
    void inject(SmartWiFiActivity activity);
}
