package com.dormelin.weeye.view.activity.add;

import com.dormelin.weeye.view.activity.BaseActivity;

/**
 * Step of the add-device flow; injected by LightDistributionComponent. Its screen is not part of this code
 * base.
 */
public class LightDistributionActivity extends BaseActivity {
}
