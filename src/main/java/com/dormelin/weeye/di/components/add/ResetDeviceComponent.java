/*
 * Dagger component that injects ResetDeviceModule's bindings into a ResetDeviceActivity through
 * its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.ResetDeviceModule;
import com.dormelin.weeye.view.activity.add.ResetDeviceActivity;

import dagger.Component;

@Component(modules = ResetDeviceModule.class)
public interface ResetDeviceComponent {
    void inject(ResetDeviceActivity activity);
}
