/*
 * Dagger component that fills RecordingIntervalActivity's injected members, drawing the screen's
 * view from RecordingIntervalModule.
 */
package com.dormelin.weeye.di.components.setting;

import com.dormelin.weeye.di.modules.setting.RecordingIntervalModule;
import com.dormelin.weeye.view.activity.setting.RecordingIntervalActivity;

import dagger.Component;

@Component(modules = RecordingIntervalModule.class)
public interface RecordingIntervalComponent {
    void inject(RecordingIntervalActivity activity);
}
