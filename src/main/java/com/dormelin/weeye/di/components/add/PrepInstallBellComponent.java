/*
 * Dagger component that injects bindings from PrepInstallBellModule into a PrepInstallBellActivity
 * through its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.PrepInstallBellModule;
import com.dormelin.weeye.view.activity.add.PrepInstallBellActivity;

import dagger.Component;

@Component(modules = PrepInstallBellModule.class)
public interface PrepInstallBellComponent {
    void inject(PrepInstallBellActivity activity);
}
