/*
 * Starts a mosquitto process that listens on a localhost port with anonymous access, and waits
 * until that port accepts connections. On close it stops the process and deletes its config file.
 * Tests use it with try-with-resources so each gets its own broker.
 */
package com.fenrofen.sdk.mqtt;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Debian's mosquitto, started for a test on the port the account's MQTT info names.
 */
public class TestBroker implements AutoCloseable {
    private final Process process;
    private final Path config;

    public TestBroker(int port) throws Exception {
        config = Files.createTempFile("mosquitto", ".conf");
        Files.write(config, ("listener " + port + " localhost\nallow_anonymous true\n").getBytes(StandardCharsets.UTF_8));
        // Uses the /usr/sbin binary when it exists, otherwise whatever mosquitto the PATH finds.
        String mosquitto = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        // Standard output and errors go together into target/mosquitto.log, relative to the
        // working directory.
        process = new ProcessBuilder(mosquitto, "-c", config.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/mosquitto.log")).start();
        // Up to 100 tries 50 ms apart, about five seconds; the first connection that succeeds
        // returns from the constructor at once.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("localhost", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(50);
            }
        }
        // On timeout the process is stopped and the config removed before the failure is thrown.
        close();
        throw new IllegalStateException("mosquitto did not start on port " + port);
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        // Waiting for exit means the port is released once close returns.
        process.waitFor();
        Files.deleteIfExists(config);
    }
}
