/*
 * Dagger component that injects RouterWiFiModule's bindings into a RouterWiFiActivity through its
 * single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.RouterWiFiModule;
import com.dormelin.weeye.view.activity.add.RouterWiFiActivity;

import dagger.Component;

@Component(modules = RouterWiFiModule.class)
public interface RouterWiFiComponent {
    void inject(RouterWiFiActivity activity);
}
