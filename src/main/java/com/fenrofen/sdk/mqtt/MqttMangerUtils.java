package com.fenrofen.sdk.mqtt;

import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.utils.Logger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * The account's two push connections: the Ali IoT one and the AWS one. Each stays null until it
 * has connected once; every message on their sub-topics goes to MqttMessageHandler.
 */
public class MqttMangerUtils implements MqttCallback {
    private static final String TAG = "MqttMangerUtils";
    /**
     * This is a lazily created singleton; getInstance is synchronized so two threads cannot make
     * two instances.
     */
    private static MqttMangerUtils mInstance;
    private MqttClient connection;
    private MqttClient awsConnection;

    public static synchronized MqttMangerUtils getInstance() {
        if (mInstance == null) {
            mInstance = new MqttMangerUtils();
        }
        return mInstance;
    }

    public MqttClient getConnection() {
        return connection;
    }

    public MqttClient getAWSConnection() {
        return awsConnection;
    }

    /**
     * Opens the connections that are not open yet and subscribes them; blocks until each has
     * connected or failed. A broker that cannot be reached leaves its connection as it was.
     */
    public synchronized void connect(MqttIotInfo info) {
        connection = open(connection, info.getProtocol() + "://" + info.getHost() + ":" + info.getPort(),
                info.getClientId(), info.getSubTopic(), info.getKeepalive());
        awsConnection = open(awsConnection, info.getProtocol() + "://" + info.getEndpoint() + ":" + info.getAwsPort(),
                info.getAwsClientId(), info.getAwsSubTopic(), info.getKeepalive());
    }

    private MqttClient open(MqttClient current, String uri, String clientId, String subTopic, int keepalive) {
        // A live client is kept as is, so calling connect again reopens only a connection that is
        // down or was never made.
        if (current != null && current.isConnected()) {
            return current;
        }
        try {
            // MemoryPersistence keeps in-flight message state in memory only, nothing on disk.
            MqttClient client = new MqttClient(uri, clientId, new MemoryPersistence());
            // Both clients report here, and messageArrived ignores the topic, so messages from
            // either broker are handled alike.
            client.setCallback(this);
            MqttConnectOptions options = new MqttConnectOptions();
            options.setKeepAliveInterval(keepalive);
            // connect and subscribe block, and they run under this object's lock. Calling connect
            // on the Android main thread would block it on the network.
            client.connect(options);
            client.subscribe(subTopic);
            return client;
        } catch (MqttException e) {
            Logger.e(TAG, "connect " + uri + " failed: " + e.getMessage());
            // On any failure the previous client is returned, which is null before the first
            // success.
            return current;
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // This is only logged, with no reconnect. The client stays until connect runs again and
        // finds it disconnected.
        Logger.e(TAG, "connection lost: " + cause.getMessage());
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // The payload is decoded as UTF-8 whatever its topic, and only the text is passed on.
        MqttMessageHandler.getInstance().messageArrived(new String(message.getPayload(), StandardCharsets.UTF_8));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
