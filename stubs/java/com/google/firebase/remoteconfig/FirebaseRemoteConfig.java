// Stand-in for Firebase Remote Config: in-app defaults read from an XML resource; there is no
// remote server, so fetch fails without a network (as the real one does) and otherwise completes
// with nothing new. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.Network;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final FirebaseApp app;
    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * The settings are ignored.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    // Reads <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>.
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) map.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults = Collections.unmodifiableMap(map);
        return Tasks.forResult(null);
    }

    /**
     * The interval is ignored; with a network, every fetch succeeds and brings nothing.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        ConnectivityManager cm = (ConnectivityManager) app.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        if (network == null || cm.getNetworkCapabilities(network) == null) {
            return Tasks.forException(new IOException("Remote Config fetch failed: no network connection"));
        }
        return Tasks.forResult(null);
    }

    // Nothing is ever fetched, so there is never anything new to activate.
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    // No value is ever activated (no server), so this is the in-app default, else "".
    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
