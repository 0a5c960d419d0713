/*
 * Application subclass that stores itself in the companion's instance, initializes Firebase, Realm
 * and OneSignal with a notification-opened handler, and owns one lazily made Volley RequestQueue.
 * Other code reaches the queue through getInstance, which throws until onCreate has run, because
 * instance is lateinit.
 */
package com.cyvania.moviesnow.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.cyvania.moviesnow.notification.MyNotificationOpenedHandler
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal

import io.realm.Realm

class AppController : Application() {

    private var queue: RequestQueue? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        // Realm.init must run before any Realm.getDefaultInstance call in the screens.
        Realm.init(this)
        OneSignal.startInit(this)
            .setNotificationOpenedHandler(MyNotificationOpenedHandler())
            .init()
    }

    fun getRequestQueue(): RequestQueue =
        queue ?: Volley.newRequestQueue(applicationContext).also { queue = it }

    fun <T> addToRequestQueue(req: Request<T>, tag: String) {
        // The tag lets requests be cancelled as a group; PopcornFragment passes "movie_list".
        req.tag = tag
        getRequestQueue().add(req)
    }

    companion object {
        private lateinit var instance: AppController

        fun getInstance(): AppController = instance

        fun hideKeyboard(activity: Activity) {
            // With nothing focused, a new view of this activity is used in its place.
            val view = activity.currentFocus ?: View(activity)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
