package com.dormelin.weeye.view.activity.setting;

import com.dormelin.weeye.view.activity.BaseActivity;

/**
 * Named by CustomUiManager's status bar and toolbar rules; its screen is not part of this code
 * base.
 */
public class CloudPlanActivity extends BaseActivity {
}
