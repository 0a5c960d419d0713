/*
 * Shows the launch screen, runs startup work in parallel, and opens the main activity when that
 * work succeeds. onCreate holds the system splash for about 1.5 seconds. It merges the
 * remote-config init with a three-second background task and waits on the main thread for both.
 * Success calls navigateForward, while an error or the 15-second timeout calls handlerError, which
 * reveals settings and retry buttons. Retry uses getConnectionType and navigates as soon as any
 * known transport is reported, without rerunning the init.
 */
package com.cyvania.moviesnow.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.cyvania.moviesnow.R
import com.cyvania.moviesnow.tools.RemoteConfigUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.color.MaterialColors

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class Splash : BaseActivity() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Read by the keep-on-screen condition; the delayed handler clears it, so the system splash
     * stays up for about 1.5 seconds regardless of init progress.
     */
    private var keepSplashScreen = true

    // Buttons shown when initialization fails
    lateinit var settingsButton: Button
    lateinit var tryAgain: Button

    /**
     * Blocks whichever thread subscribes for three seconds, then completes; onCreate subscribes it
     * on the computation scheduler so the sleep never runs on the main thread.
     */
    fun doSomeOtherInitStuff(): Completable =
        Completable.create { emitter ->
            Thread.sleep(3000)
            emitter.onComplete()
        }

    companion object {
        const val NUMBER_OF_ADS = 5

        // LIST OF NATIVE ADS
        @JvmField
        var mNativeAds = ArrayList<NativeAd>()


        fun getConnectionType(context: Context): Int {
            var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 23 and up the capabilities of the active network are used; with no active
            // network they are null and 0 is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?: return result
                // Branch order settles overlaps: a network reporting both WiFi and VPN yields 2,
                // so 3 appears only when neither WiFi nor cellular is present.
                result = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 3
                    else -> 0
                }
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork = connectivityManager.activeNetworkInfo ?: return 0
                @Suppress("DEPRECATION")
                result = when (activeNetwork.type) {
                    ConnectivityManager.TYPE_WIFI -> 2
                    ConnectivityManager.TYPE_MOBILE -> 1
                    ConnectivityManager.TYPE_VPN -> 3
                    else -> 0
                }
            }
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val splash = installSplashScreen()
        splash.setKeepOnScreenCondition {
            keepSplashScreen
        }
        Handler(Looper.getMainLooper()).postDelayed({ keepSplashScreen = false }, 1500)
        setContentView(R.layout.splash)

        // Both sources run concurrently; if one fails, the merged Completable still waits for the
        // other to end before signalling the error.
        val stuff = Completable.mergeArrayDelayError(
            RemoteConfigUtil
                .init()
                .subscribeOn(Schedulers.io()),
            doSomeOtherInitStuff().subscribeOn(Schedulers.computation())
        )


        compositeDisposable.add(stuff.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(15000, TimeUnit.MILLISECONDS)
            .subscribe({ navigateForward() }, { handlerError() }))


    }

    fun navigateForward() {
        startActivity(Intent(baseContext, NewMainActivity::class.java))
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        finish()
    }

    private fun handlerError() {


        // These lateinit fields are assigned only on the failure path, so reading them before
        // handlerError runs throws.
        settingsButton = findViewById(R.id.settings)
        tryAgain =  findViewById(R.id.try_again)

        showAlert("Error", "Internet Connection not available", null, MaterialColors.getColor(this, R.attr.colorAccent, Color.BLACK))

        settingsButton.visibility = View.VISIBLE

        settingsButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_SETTINGS))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        }

        tryAgain.visibility = View.VISIBLE
        tryAgain.setOnClickListener {
            // Only connectivity is rechecked here; a failed remote-config init is not retried
            // before navigating.
            if (getConnectionType(applicationContext) == 0) {
                showAlert("Error", "Internet Connection not available", null, MaterialColors.getColor(this, R.attr.colorAccent, Color.BLACK))
            } else {
                navigateForward()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing the composite cancels the pending init once the splash is gone; a pause leaves
        // it running, so the start goes on when the activity resumes.
        compositeDisposable.dispose()

    }



}
