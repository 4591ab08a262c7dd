package com.dormelin.weeye.di.modules.add;

import dagger.Module;

/**
 * Module of QRCodeComponent; the add-device flow's screens are not part of this code base, so it
 * provides nothing.
 */
@Module
public class QRCodeModule {
}
