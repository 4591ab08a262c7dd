/*
 * Dagger component that injects bindings from LightDistributionModule into a
 * LightDistributionActivity through its single inject method, with no scope declared.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.LightDistributionModule;
import com.dormelin.weeye.view.activity.add.LightDistributionActivity;

import dagger.Component;

@Component(modules = LightDistributionModule.class)
public interface LightDistributionComponent {
    void inject(LightDistributionActivity lightDistributionActivity);
}
