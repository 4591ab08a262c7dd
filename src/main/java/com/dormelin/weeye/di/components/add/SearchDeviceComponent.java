/*
 * Dagger component that injects SearchDeviceModule's bindings into a SearchDeviceActivity through
 * its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SearchDeviceModule;
import com.dormelin.weeye.view.activity.add.SearchDeviceActivity;

import dagger.Component;

@Component(modules = SearchDeviceModule.class)
public interface SearchDeviceComponent {
    void inject(SearchDeviceActivity activity);
}
