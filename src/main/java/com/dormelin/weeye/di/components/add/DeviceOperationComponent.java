/*
 * Dagger component that injects bindings from DeviceOperationModule into a DeviceOperationActivity
 * through its single inject method, with no scope declared.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.DeviceOperationModule;
import com.dormelin.weeye.view.activity.add.DeviceOperationActivity;

import dagger.Component;

@Component(modules = DeviceOperationModule.class)
public interface DeviceOperationComponent {
    void inject(DeviceOperationActivity deviceOperationActivity);
}
