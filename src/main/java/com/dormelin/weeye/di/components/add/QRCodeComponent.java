/*
 * Dagger component that injects QRCodeModule's bindings into a QRCodeActivity through its single
 * inject method.
 */
package com.dormelin.weeye.di.components.add;

import com.dormelin.weeye.di.modules.add.QRCodeModule;
import com.dormelin.weeye.view.activity.add.QRCodeActivity;

import dagger.Component;

@Component(modules = QRCodeModule.class)
public interface QRCodeComponent {
    void inject(QRCodeActivity activity);
}
