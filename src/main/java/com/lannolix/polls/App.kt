/*
 * Application class: onCreate stores the instance in INSTANCE, passes "SERIF" and a Roboto asset
 * path to TypefaceUtil.overrideFont, then sets the default data-binding component.
 */
package com.lannolix.polls

import androidx.databinding.DataBindingUtil
import com.lannolix.polls.ui.binding.AppBindingComponent
import com.lannolix.polls.utils.TypefaceUtil
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Hilt_App() {

    companion object {
        lateinit var INSTANCE: App
    }

    override fun onCreate() {
        super.onCreate()
        // INSTANCE is lateinit, so reading it before this line runs throws.
        INSTANCE = this
        TypefaceUtil.overrideFont(this , "SERIF" , "fonts/Roboto-Regular.ttf")
        DataBindingUtil.setDefaultComponent(AppBindingComponent())

    }
}
