package com.lannolix.polls

import android.app.Application
import com.lannolix.polls.utils.TypefaceUtil
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Application() {

    companion object {
        lateinit var INSTANCE: App
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else in the app can read INSTANCE; earlier reads throw
        // UninitializedPropertyAccessException.
        INSTANCE = this
        TypefaceUtil.overrideFont(this , "SERIF" , "fonts/Roboto-Regular.ttf")

    }
}
