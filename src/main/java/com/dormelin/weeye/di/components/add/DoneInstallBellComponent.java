/*
 * Dagger component that injects bindings from DoneInstallBellModule into a DoneInstallBellActivity
 * through its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.DoneInstallBellModule;
import com.dormelin.weeye.view.activity.add.DoneInstallBellActivity;

import dagger.Component;

@Component(modules = DoneInstallBellModule.class)
public interface DoneInstallBellComponent {
    void inject(DoneInstallBellActivity activity);
}
