/*
 * Dagger component that injects bindings from GuideInstallBellModule into a
 * GuideInstallBellActivity through its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.GuideInstallBellModule;
import com.dormelin.weeye.view.activity.add.GuideInstallBellActivity;

import dagger.Component;

@Component(modules = GuideInstallBellModule.class)
public interface GuideInstallBellComponent {
    void inject(GuideInstallBellActivity activity);
}
