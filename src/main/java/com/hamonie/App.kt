/*
 * Publishes the running Application as App.instance in onCreate; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.hamonie

import android.app.Application

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: App
    }
}
