/*
 * Loads remote settings as an RxJava chain: init applies settings and defaults, then fetches and
 * activates server values, completing once activation finishes or failing if the fetch fails.
 * targetIsBase then reads the active "appVersion" string and checks it against "base". All methods
 * use the shared FirebaseRemoteConfig singleton, so init should complete before targetIsBase is
 * relied on.
 */
package com.cyvania.moviesnow.tools

import android.util.Log
import com.cyvania.moviesnow.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Completable

class RemoteConfigUtil {

    companion object {
        const val MILLENNIUM_FALCON_TARGET_KEY = "appVersion"
        const val MILLENNIUM_FALCON_TARGET_DEFAULT_VALUE = "base"

        @JvmStatic
        fun init(): Completable = Completable.create { emitter ->
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Completes without waiting for either async setter, so the fetch may start before the
            // defaults are applied.
            emitter.onComplete()
        }
            .andThen(fetchRemoteConfigParameters(FirebaseRemoteConfig.getInstance()))

        fun fetchRemoteConfigParameters(remoteConfig: FirebaseRemoteConfig): Completable {
            return Completable.create { emitter ->
                val cacheExpiration: Long = 3600 // 1 hour in seconds.
                // A fetched result younger than 3600 seconds is reused instead of asking the
                // server again.
                val task: Task<Void> = remoteConfig.fetch(cacheExpiration)
                task.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.d(RemoteConfigUtil::class.java.canonicalName, "Fetched")
                        // By calling activate(), fetched parameters will be made available in getters.
                        remoteConfig.activate().addOnCompleteListener {
                            Log.d(RemoteConfigUtil::class.java.canonicalName, "Activated")
                            // Runs whether activation succeeded or failed, so an activation
                            // failure never reaches the subscriber as an error.
                            emitter.onComplete()
                        }
                    } else {
                        Log.d(RemoteConfigUtil::class.java.canonicalName, "Fetch Failed")
                        emitter.onError(task.exception!!)
                    }
                }

            }
        }

        @JvmStatic
        fun targetIsBase(): Boolean {
            // Reads only activated values, so fetched changes show here only after activate has
            // run.
            return FirebaseRemoteConfig.getInstance().getString(MILLENNIUM_FALCON_TARGET_KEY) == MILLENNIUM_FALCON_TARGET_DEFAULT_VALUE
        }

    }
}
