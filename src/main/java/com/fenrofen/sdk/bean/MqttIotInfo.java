/*
 * Keeps the account's IoT JSON and reads each value from it on every call, so a missing string key
 * gives "" and a missing number gives 0. MqttMangerUtils.connect builds the Ali broker URI from
 * protocol, host and port and the AWS one from protocol, endpoint and awsPort; both connections
 * share the same keepalive.
 */
package com.fenrofen.sdk.bean;

import org.json.JSONObject;

/**
 * How the account reaches its push and IoT platforms: the Ali IoT MQTT broker (host, port,
 * subTopic...), the AWS one (endpoint, awsPort, awsSubTopic...) and the keys of both.
 */
public class MqttIotInfo {
    /**
     * The constructor stores this reference, so any later change to the same JSONObject shows
     * through every getter.
     */
    private final JSONObject json;

    public MqttIotInfo(JSONObject json) {
        this.json = json;
    }

    public String getAccessId() {
        return json.optString("accessId");
    }

    public String getAccessKey() {
        return json.optString("accessKey");
    }

    public String getEndpoint() {
        return json.optString("endpoint");
    }

    public int getAwsPort() {
        return json.optInt("awsPort");
    }

    public String getAwsClientId() {
        return json.optString("awsClientId");
    }

    public String getAwsSubTopic() {
        return json.optString("awsSubTopic");
    }

    public String getCognitoPoolId() {
        return json.optString("cognitoPoolId");
    }

    public String getIotPolicyName() {
        return json.optString("iotPolicyName");
    }

    public String getIotId() {
        return json.optString("iotId");
    }

    public String getHost() {
        return json.optString("host");
    }

    public int getPort() {
        return json.optInt("port");
    }

    public String getIotToken() {
        return json.optString("iotToken");
    }

    public String getProductKey() {
        return json.optString("productKey");
    }

    public String getDeviceName() {
        return json.optString("deviceName");
    }

    /**
     * The MQTT client id of the Ali connection; getAwsClientId gives the one for the AWS
     * connection.
     */
    public String getClientId() {
        return json.optString("clientId");
    }

    public String getDeviceSecret() {
        return json.optString("deviceSecret");
    }

    public String getCrtUrls() {
        return json.optString("crtUrls");
    }

    /**
     * Handed to Paho's setKeepAliveInterval, so it is in seconds; 0 when absent.
     */
    public int getKeepalive() {
        return json.optInt("keepalive");
    }

    public String getProtocol() {
        return json.optString("protocol");
    }

    /**
     * The topic the Ali connection subscribes to once it is open; getAwsSubTopic gives the AWS
     * one.
     */
    public String getSubTopic() {
        return json.optString("subTopic");
    }

    public String getRegion() {
        return json.optString("region");
    }

    public int getIotVersion() {
        return json.optInt("iotVersion");
    }
}
