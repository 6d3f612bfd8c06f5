/*
 * Test helpers that run the app against a chosen remote config. exampleResponse reads the sample
 * file, start edits it with key/value pairs, useConfig writes it to a temporary file named in the
 * remote.config system property, and AppStart.startApp launches the app. reset clears the static
 * state that would otherwise carry over from one test to the next.
 */
package com.welleza.gbstorysaver.gbtoolkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/** The tests' helpers: a remote config made from the example remote-config.json, and a clean start. */
public class AppDriver {

    /** Forgets the config setting and the home screen's interstitial counter, which outlive a test. */
    public static void reset() {
        System.clearProperty("remote.config");
        Passion_FirstActivity.interstitialCounter = 1;
    }

    public static JSONObject exampleResponse() throws Exception {
        String example = new String(Files.readAllBytes(Paths.get("remote-config.json")), UTF_8);
        // myresponse holds JSON as a string, so it is parsed a second time; useConfig writes it
        // back in the same form.
        return new JSONObject(new JSONObject(example).getString("myresponse"));
    }

    /** Names in remote.config a config file whose myresponse is the given text. */
    public static void useConfig(Object response) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // deleteOnExit removes the file when the JVM ends, not when the test does.
        file.deleteOnExit();
        Files.write(file.toPath(), new JSONObject().put("myresponse", response.toString()).toString().getBytes(UTF_8));
        System.setProperty("remote.config", file.getPath());
    }

    /** Starts the app with the example config, changed by the given keys and values. */
    public static Activity start(String... keysAndValues) throws Exception {
        JSONObject response = exampleResponse();
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException at
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            response.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        useConfig(response);
        return AppStart.startApp();
    }
}
