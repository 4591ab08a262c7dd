/*
 * Feeds payloads to MqttMessageHandler, through a real broker or straight into messageArrived.
 * Each callback is recorded as one text line in a queue, and the tests compare those lines with
 * the expected ones. The test class itself is the message and music callback, and setUp registers
 * lambdas for the others. The handler is a shared instance and the current camera lives on
 * FenrofenUser, so setUp saves that camera and tearDown restores it and unregisters the message
 * callback.
 */
package com.fenrofen.sdk.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelin.ppsplayer.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * MQTT payloads reach the listeners registered with MqttMessageHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttMessageHandlerTest implements MqttMessageCallback, IRefreshMusicStatusCallback {
    /**
     * Blocking queue because broker messages arrive on the MQTT client's thread while the test
     * thread waits in poll.
     */
    private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final MqttMessageHandler handler = MqttMessageHandler.getInstance();
    private CameraInfo savedCameraInfo;

    @Before
    public void setUp() {
        savedCameraInfo = FenrofenUser.getInstance().getCameraInfo();
        handler.setMqttMessageCallback(this);
        handler.setRefreshMusicStatusCallback(this);
        // Each lambda writes a distinct prefix followed by its values in a fixed order, e.g. "sd 1
        // 32G 20G" is status, capacity and remaining capacity.
        handler.setSDCardInfoCallback(i -> events.add("sd " + i.getSdStatus() + " " + i.getSdCapacity() + " " + i.getSdRemainingCapacity()));
        handler.setSDCardFormatPercentCallback(p -> events.add("format " + p));
        handler.setDeviceUpgradePercentCallback(p -> events.add("upgrade " + p));
        handler.setDeviceUpgradeAllPercentCallback((p, step, version) -> events.add("upgradeAll " + p + " " + step + " " + version));
        handler.setRefreshWifiCallback(w -> events.add("wifi " + w));
        handler.setRefreshInfoCallback(r -> events.add("info " + r.getWifiStrength() + " " + r.getLightStatus() + " " + r.getSirenTimeout()));
        handler.setRefreshTempAndHumCallback((t, h) -> events.add("temp " + t + " " + h));
        handler.setRefreshFlightCallback(l -> events.add("flight " + l));
    }

    @After
    public void tearDown() {
        handler.setMqttMessageCallback(null);
        FenrofenUser.getInstance().setCameraInfo(savedCameraInfo);
    }

    @Test
    public void doorbellCallPublishedOnTheSubTopicReachesTheCallback() throws Exception {
        MqttIotInfo info = FenrofenUser.getInstance().getMqttIotInfo();
        // The broker listens on the port named in the account's MQTT info; try-with-resources
        // stops it and deletes its config even when an assertion fails.
        try (TestBroker ignored = new TestBroker(info.getPort())) {
            MqttMangerUtils.getInstance().connect(info);
            assertTrue(MqttMangerUtils.getInstance().getConnection().isConnected());
            // A separate client with its own id publishes at QoS 1 to the topic the app subscribes
            // to.
            MqttClient publisher = new MqttClient("tcp://localhost:" + info.getPort(), "weeye-test-publisher", new MemoryPersistence());
            publisher.connect();
            // The timestamp is current; accountMessages shows that a message two minutes old
            // delivers nothing.
            long t = System.currentTimeMillis();
            publisher.publish(info.getSubTopic(), ("{\"msgid\":111,\"t\":" + t + ",\"data\":{\"hostKey\":\"k1\",\"deviceId\":\"bell-001\"}}")
                    .getBytes(StandardCharsets.UTF_8), 1, false);
            String call = events.poll(10, TimeUnit.SECONDS);
            assertTrue(call, call.endsWith(" false"));
            // The JSON handed to onDoorbellCall is cut out of the recorded line: it holds t and
            // msgid from the message and hostKey and deviceId from its data object.
            JSONObject data = new JSONObject(call.substring("doorbell ".length(), call.length() - " false".length()));
            assertEquals(t, data.getLong("t"));
            assertEquals(111, data.getInt("msgid"));
            assertEquals("k1", data.getString("hostKey"));
            assertEquals("bell-001", data.getString("deviceId"));

            // msgid 201 delivers a doorbell call flagged as a double doorbell, where 111 was not.
            publisher.publish(info.getSubTopic(), ("{\"msgid\":201,\"data\":{\"deviceId\":\"bell-001\"}}").getBytes(StandardCharsets.UTF_8), 1, false);
            assertTrue(events.poll(10, TimeUnit.SECONDS).endsWith(" true"));
            publisher.disconnect();
        }
    }

    @Test
    public void deviceItemsInBothForms() throws Exception {
        // iotType 2 gives item values as plain values, and the message may be wrapped in "msg".
        // The temperature item is in tenths and rounds to the nearest whole number: 215 gives 22
        // here and -26 gives -3 below.
        useIotType(2);
        assertEquals(Arrays.asList("sd 1 32G 20G", "wifi 80", "info 80 0 0", "temp 22 48"),
                deliver("{\"msg\":{\"msgid\":809,\"items\":{\"114\":1,\"115\":\"32G\",\"116\":\"20G\",\"1007\":80,\"1008\":215,\"1009\":48}}}"));
        // With 116 absent, the SD callback does not fire, and nothing else does either.
        assertEquals(Arrays.asList(), deliver("{\"msgid\":809,\"items\":{\"114\":1,\"115\":\"32G\"}}"));
        assertEquals(Arrays.asList("flight 1"), deliver("{\"msgid\":809,\"items\":{\"1010\":1}}"));
        // Item 1012 is a JSON string whose id and playing reach the music callback as a one-entry
        // list with download percent -1. An unparsable string reports failure code 101 instead.
        assertEquals(Arrays.asList("music m3 true [m3 true -1]"),
                deliver("{\"msgid\":809,\"items\":{\"1012\":\"{\\\"id\\\":\\\"m3\\\",\\\"playing\\\":1}\"}}"));
        assertEquals(Arrays.asList("musicFailed 101"), deliver("{\"msgid\":809,\"items\":{\"1012\":\"not json\"}}"));

        // iotType 1 wraps each item as {"value":...}; here 1007 feeds info but, unlike iotType 2,
        // produces no wifi line, and 1013 becomes the siren timeout.
        useIotType(1);
        assertEquals(Arrays.asList("sd 0 64G 1G", "info 60 1 30"),
                deliver("{\"msgid\":809,\"items\":{\"114\":{\"value\":0},\"115\":{\"value\":\"64G\"},\"116\":{\"value\":\"1G\"},"
                        + "\"1007\":{\"value\":60},\"1010\":{\"value\":1},\"1013\":{\"value\":30}}}"));
        assertEquals(Arrays.asList("temp -3 0"), deliver("{\"msgid\":809,\"items\":{\"1008\":{\"value\":-26},\"1009\":{\"value\":0}}}"));
        // msgid 806 carries the format percentage in item 1004.
        assertEquals(Arrays.asList("format 45"), deliver("{\"msgid\":806,\"items\":{\"1004\":{\"value\":45}}}"));
        // For msgid 803, item 1003 drives both upgrade callbacks; 1001 and 1002 become the step
        // and version of the second.
        assertEquals(Arrays.asList("upgrade 70", "upgradeAll 70 2 31"),
                deliver("{\"msgid\":803,\"items\":{\"1001\":{\"value\":2},\"1002\":{\"value\":31},\"1003\":{\"value\":70}}}"));
        // An item that the message leaves out reads as 0, as in the unwrapped form.
        assertEquals(Arrays.asList("info 60 1 0", "temp 0 40"),
                deliver("{\"msgid\":809,\"items\":{\"1007\":{\"value\":60},\"1010\":{\"value\":1},\"1009\":{\"value\":40}}}"));
        assertEquals(Arrays.asList("upgrade 70", "upgradeAll 70 0 0"), deliver("{\"msgid\":803,\"items\":{\"1003\":{\"value\":70}}}"));
    }

    @Test
    public void accountMessages() throws Exception {
        // Forced on so the check below proves that msgid 104 clears it.
        FenrofenIotController.isConnected = true;
        assertEquals(Arrays.asList("loginOnOtherDevices"), deliver("{\"msgid\":104}"));
        assertFalse(FenrofenIotController.isConnected);

        // msgid 103 reads deviceID and deviceName from data when present, otherwise from the
        // message itself; the callback gets the id first.
        assertEquals(Arrays.asList("cancelShare bell-001 Front door"),
                deliver("{\"msgid\":103,\"data\":{\"deviceName\":\"Front door\",\"deviceID\":\"bell-001\"}}"));
        assertEquals(Arrays.asList("cancelShare cam-001 Garden"), deliver("{\"msgid\":103,\"deviceName\":\"Garden\",\"deviceID\":\"cam-001\"}"));
        assertEquals(Arrays.asList("requestReceiving ann Front door m1"),
                deliver("{\"msgid\":181,\"shareName\":\"ann\",\"deviceName\":\"Front door\",\"msgID\":\"m1\"}"));
        assertEquals(Arrays.asList("requestShare bob Garden m2"), deliver("{\"msgid\":182,\"shareName\":\"bob\",\"deviceName\":\"Garden\",\"msgID\":\"m2\"}"));
        // An unhandled msgid goes to otherMessage: with a data field only its value "x" is passed,
        // otherwise the whole unwrapped message as JSON.
        assertEquals(Arrays.asList("other 200 x"), deliver("{\"msgid\":200,\"data\":\"x\",\"extra\":1}"));
        assertEquals(Arrays.asList("other 999 {\"msgid\":999,\"x\":1}"), deliver("{\"msg\":{\"msgid\":999,\"x\":1}}"));
        long old = System.currentTimeMillis() - 120_000;
        assertEquals(Arrays.asList(), deliver("{\"msg\":{\"msgid\":200,\"t\":" + old + ",\"data\":\"x\"}}"));
    }

    private void useIotType(int iotType) throws Exception {
        // The current camera's iotType selects which item form the handler reads.
        FenrofenUser.getInstance().setCameraInfo(new CameraInfo(new JSONObject().put("iotType", iotType)));
    }

    private List<String> deliver(String payload) {
        // Cleared first so only callbacks made during this messageArrived call, before it returns,
        // are collected; the copy keeps them after the queue is reused.
        events.clear();
        handler.messageArrived(payload);
        return new ArrayList<>(events);
    }

    @Override
    public void onDoorbellCall(String data, boolean isDoubleDoorBell) {
        events.add("doorbell " + data + " " + isDoubleDoorBell);
    }

    @Override
    public void onCancelSharingDevice(String deviceId, String deviceName) {
        events.add("cancelShare " + deviceId + " " + deviceName);
    }

    @Override
    public void loginOnOtherDevices() {
        events.add("loginOnOtherDevices");
    }

    @Override
    public void deviceUnbundled() {
        events.add("deviceUnbundled");
    }

    @Override
    public void addDeviceSuccess(String msg) {
        events.add("addDeviceSuccess " + msg);
    }

    @Override
    public void addDeviceFailed(String msg) {
        events.add("addDeviceFailed " + msg);
    }

    @Override
    public void addDeviceFailedUnbundled(String msg) {
        events.add("addDeviceFailedUnbundled " + msg);
    }

    @Override
    public void onChimeDeviceLimit(String msg) {
        events.add("chimeDeviceLimit " + msg);
    }

    @Override
    public void ReceivedDevice(String msg) {
        events.add("receivedDevice " + msg);
    }

    @Override
    public void requestReceivingDevice(String shareName, String deviceName, String msgID) {
        events.add("requestReceiving " + shareName + " " + deviceName + " " + msgID);
    }

    @Override
    public void requestShareDevice(String shareName, String deviceName, String msgID) {
        events.add("requestShare " + shareName + " " + deviceName + " " + msgID);
    }

    @Override
    public void otherMessage(int msgid, String msg) {
        events.add("other " + msgid + " " + msg);
    }

    @Override
    public void onSuccess(String musicId, boolean playing, ArrayList<FenrofenMusic> musicList) {
        // Records only the first entry of the list: its id, playing flag and download percent.
        FenrofenMusic music = musicList.get(0);
        events.add("music " + musicId + " " + playing + " [" + music.getMusicID() + " " + music.isPlaying() + " " + music.getDownloadPercent() + "]");
    }

    @Override
    public void onFailed(int code, String msg) {
        events.add("musicFailed " + code);
    }
}
