/*
 * Checks what CustomUiManager returns under the shipped config, with Robolectric's application as
 * the context. One test covers the type-4 layout, icons, preview bar and settings view. Two tests
 * compare the push config and the IoT connection JSON with the account's IoT info and login time,
 * and follow the push status while a local TestBroker is open and after it closes. The last test
 * reads the config values and checks that clearConfig makes the next getConfig return a new object
 * with an equal push config.
 */
package com.dormelin.weeye.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.fenrofen.cloudconfig.CloudConfig;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.mqtt.TestBroker;
import com.dormelin.weeye.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;

/**
 * CustomUiManager's choices for the UI type it returns, and what it reads from the config, the
 * account and the push connections.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomUiManagerTest {
    /**
     * The application context, shared by every call that needs a Context; calls that need a real
     * Activity get one built in the test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typeFourLayoutsAndIcons() {
        // The shipped config selects UI type 4, so each later check expects the type-4 resource,
        // such as the _4 layout and the _4 setting icon.
        assertEquals(4, CustomUiManager.getCustomUiType(context));
        assertEquals(R.layout.item_square_camera_4, CustomUiManager.getDeviceListLayout(context));
        // mainMenu*Icon and setSettingBasicView need an Activity, not just the application, so a
        // resumed one is built here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(3, CustomUiManager.mainMenuNormalIcon(activity).length);
        assertEquals(3, CustomUiManager.mainMenuSelectIcon(activity).length);
        ImageView icon = new ImageView(context);
        // Both the setting icon for device slot 6 and the image's resource id come from type 4;
        // shadowOf reads which drawable resource was set.
        CustomUiManager.setDeviceListIcon(context, icon, 6);
        assertEquals(R.drawable.btn_home_setting_4, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(CustomUiManager.isPlayControlBlackBackground(context));
        assertEquals(R.id.layout_play_control, CustomUiManager.getPreviewFeatureView(context, LayoutInflater.from(context)).getId());
        // The settings view is added to the activity, so the LED switch can then be found in its
        // view tree.
        CustomUiManager.setSettingBasicView(activity);
        assertNotNull(activity.findViewById(R.id.switch_led));
    }

    @Test
    public void pushAndIotInfoFromTheAccount() throws Exception {
        // The push list keeps its config order, and the current push is expected to be its first
        // entry.
        assertEquals(Arrays.asList("mqtt", "aws"), CustomUiManager.getPushConfig(context));
        assertEquals("mqtt", CustomUiManager.getCurrentPush());

        // Each field of the JSON is compared with the account's IoT info, which shows which JSON
        // key carries which info field, for example the policy name under cognitoRegion.
        MqttIotInfo info = FenrofenUser.getInstance().getMqttIotInfo();
        JSONObject iot = CustomUiManager.getIotConnectInfo();
        assertEquals(info.getAccessKey(), iot.getJSONObject("pfKey").getString("accesskey"));
        JSONObject aws = iot.getJSONObject("mqtt_aws");
        assertEquals(info.getEndpoint(), aws.getString("host"));
        assertEquals(info.getAwsSubTopic(), aws.getString("subTopic"));
        assertEquals(info.getIotPolicyName(), aws.getString("cognitoRegion"));
        JSONObject mqtt = iot.getJSONObject("mqtt");
        assertEquals(info.getPort(), mqtt.getInt("port"));
        assertEquals(info.getIotId(), mqtt.getString("iotId"));
        assertEquals(info.getProductKey(), mqtt.getString("pk"));
        assertEquals(info.getIotVersion(), iot.getInt("iotVersion"));
        assertEquals(FenrofenUser.getInstance().getUserInfo().getLoginTime(), CustomUiManager.getAppOnlineTime());
    }

    @Test
    public void pushStatusFollowsTheConnections() throws Exception {
        MqttIotInfo info = FenrofenUser.getInstance().getMqttIotInfo();
        // The broker listens on the IoT info's port and closes when the try block ends, so the
        // connected checks run only while it is up.
        try (TestBroker ignored = new TestBroker(info.getPort())) {
            MqttMangerUtils.getInstance().connect(info);
            assertConnectedNow(CustomUiManager.getAliMqttStatus());
            assertConnectedNow(CustomUiManager.getAwsMqttStatus());
        }
        // After the broker closes, this waits up to 200 × 50 ms = 10 seconds for the AWS
        // connection to report that it is down, so the status checks below are not racing the
        // disconnect.
        for (int i = 0; i < 200 && MqttMangerUtils.getInstance().getAWSConnection().isConnected(); i++) {
            Thread.sleep(50);
        }
        // A dropped connection is expected to give status 0 and an empty time, written with status
        // before time.
        assertEquals("{\"status\":0,\"time\":\"\"}", CustomUiManager.getAliMqttStatus().toString());
        assertEquals("{\"status\":0,\"time\":\"\"}", CustomUiManager.getAwsMqttStatus().toString());
    }

    private void assertConnectedNow(JSONObject status) throws Exception {
        assertEquals(1, status.getInt("status"));
        // The time string is parsed with the default time zone, and a status that is not in this
        // pattern makes parse throw.
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(status.getString("time")).getTime();
        // A connection made during this test should have a time within 5 seconds of now.
        assertTrue(Math.abs(System.currentTimeMillis() - time) < 5000);
    }

    @Test
    public void configFromTheShippedDefault() {
        // These values come from the config shipped with the app, not from a server; 1 and 0 are
        // the enable flags for the two bell kinds.
        assertEquals(1, CustomUiManager.getMechanicalBellEnable(context));
        assertEquals(0, CustomUiManager.getWirelessBellEnable(context));
        assertEquals("support@dormelin.example", CustomUiManager.getCustomEmail(context));
        assertEquals(1, CustomUiManager.getShowFourVideos(context));
        assertEquals(Arrays.asList("en", "zh", "it"), CustomUiManager.getSupportLanguage(context));
        // Translations are keyed by language code, and a language outside the supported list, here
        // fr, gives an empty map.
        assertEquals("I miei dispositivi", CustomUiManager.getTranslateData(context, "it").get("device_list_title"));
        assertTrue(CustomUiManager.getTranslateData(context, "fr").isEmpty());
        assertEquals(Integer.valueOf(4), CustomUiManager.getSupportDeviceList(context).get("doorbell"));

        // Reading the config before and after clearConfig shows that the cached object is dropped.
        CloudConfig before = ConfigUtils.getInstance().getConfig(context);
        CustomUiManager.clearConfig(context);
        CloudConfig after = ConfigUtils.getInstance().getConfig(context);
        // assertNotSame checks that the config is a different object, and assertEquals checks that
        // its push config has the same content.
        assertNotSame(before, after);
        assertEquals(before.app.pushConfig, after.app.pushConfig);
    }
}
