/*
 * Dagger component that injects bindings from AddSeriesTypeModule into an AddSeriesTypeActivity
 * through its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.AddSeriesTypeModule;
import com.dormelin.weeye.view.activity.add.AddSeriesTypeActivity;

import dagger.Component;

@Component(modules = AddSeriesTypeModule.class)
public interface AddSeriesTypeComponent {
    void inject(AddSeriesTypeActivity activity);
}
