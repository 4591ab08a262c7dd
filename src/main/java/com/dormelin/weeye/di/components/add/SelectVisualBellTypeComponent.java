/*
 * Dagger component that injects bindings from SelectVisualBellTypeModule into a
 * SelectVisualBellTypeActivity through its single inject method, with no scope declared.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.SelectVisualBellTypeModule;
import com.dormelin.weeye.view.activity.add.SelectVisualBellTypeActivity;

import dagger.Component;

@Component(modules = SelectVisualBellTypeModule.class)
public interface SelectVisualBellTypeComponent {
    void inject(SelectVisualBellTypeActivity selectVisualBellTypeActivity);
}
