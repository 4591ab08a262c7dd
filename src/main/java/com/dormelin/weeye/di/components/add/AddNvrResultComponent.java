/*
 * Dagger component that injects bindings from AddNvrResultModule into an AddNvrResultActivity
 * through its single inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.AddNvrResultModule;
import com.dormelin.weeye.view.activity.add.AddNvrResultActivity;

import dagger.Component;

@Component(modules = AddNvrResultModule.class)
public interface AddNvrResultComponent {
    void inject(AddNvrResultActivity addNvrResultActivity);
}
