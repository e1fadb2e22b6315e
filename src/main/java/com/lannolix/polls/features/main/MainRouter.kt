/*
 * Implements IMainRouter for the main screen. The privacy policy, user area and one offerwall open
 * as activities from the host. Another method opens the system app-details settings page for this
 * package, and a second offerwall is shown through AyetSdk. None of these calls finish the host,
 * so Back returns to it.
 */
package com.lannolix.polls.features.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.ayetstudios.publishersdk.AyetSdk
import com.lannolix.polls.features.IMainRouter
import com.lannolix.polls.features.base.AbsRouter
import com.lannolix.polls.features.offerwall.OfferwallAct
import com.lannolix.polls.features.privacypolicy.PrivacyPolicyAct
import com.lannolix.polls.features.userArea.UserAreaAct
import org.jetbrains.anko.intentFor

class MainRouter(act: AppCompatActivity) : AbsRouter(act), IMainRouter {
    override fun openPrivacyPolicyScreen() {
        view.startActivity(view.intentFor<PrivacyPolicyAct>())
    }

    override fun openUserAreaScreen(){
        view.startActivity(view.intentFor<UserAreaAct>())
    }

    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI built from this app's own package name, as in package:<packageName>, makes
        // the settings page show this app's details.
        val uri = Uri.fromParts("package", view.packageName, null)
        intent.data = uri
        view.startActivity(intent)
    }

    override fun openAnnecyOfferWallScreen() {
        view.startActivity(view.intentFor<OfferwallAct>())
    }

    override fun openAyetstudiosOfferWallScreen() {
        // Shown by the SDK using the application context and the "default_offerwall" placement,
        // not by starting one of this app's activities.
        AyetSdk.showOfferwall(view.application, "default_offerwall")
    }

}
