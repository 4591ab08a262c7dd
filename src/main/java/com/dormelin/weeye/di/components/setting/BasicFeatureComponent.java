/*
 * Dagger component that fills BasicFeatureActivity's injected members, drawing the screen's view
 * from BasicFeatureModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.BasicFeatureModule;
import com.dormelin.weeye.view.activity.setting.BasicFeatureActivity;

import dagger.Component;

@Component(modules = BasicFeatureModule.class)
public interface BasicFeatureComponent {
    void inject(BasicFeatureActivity activity);
}
