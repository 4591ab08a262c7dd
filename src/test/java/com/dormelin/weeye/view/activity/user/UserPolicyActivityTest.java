/*
 * Builds the policy screen under different locale qualifiers and application labels, and checks
 * which agreement text it shows; every build also checks the title. English text is shown by
 * default and for Italian, and the Italian text appears only once the label is "ISIWI".
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The policy screen picks its text by language and app name.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPolicyActivityTest {

    private String policyText() {
        // A fresh activity is built on each call, so a label change made between calls is picked
        // up by the next build.
        UserPolicyActivity activity = Robolectric.buildActivity(UserPolicyActivity.class).setup().get();
        assertEquals(activity.getString(R.string.user_register_privacy_agreement),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        return ((TextView) activity.findViewById(R.id.tv_policy)).getText().toString();
    }

    @Test
    public void englishByDefault() {
        assertTrue(policyText().startsWith("Service Agreement of "));
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseForZh() {
        assertTrue(policyText().contains("\u670d\u52a1\u534f\u8bae"));
    }

    @Test
    @Config(qualifiers = "it")
    public void italianOnlyUnderIsiwi() {
        assertTrue(policyText().startsWith("Service Agreement of "));
        // Sets the application's non-localized label; under the same it qualifier, the next build
        // must then switch from the English text to the Italian one.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "ISIWI";
        assertTrue(policyText().startsWith("TERMINI E SERVIZI PER ISIWI"));
    }
}
