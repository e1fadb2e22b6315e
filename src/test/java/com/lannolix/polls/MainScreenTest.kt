/*
 * Drives the main screen and the screens it opens, starting from a fresh install each time.
 * registered() issues a backend auth code, signs the Google account in and waits until main is
 * authorized with its progress layer hidden. Most tests start from that point. Helpers read the
 * screen's layers by child index of the binding root, the update frame inside layoutMinutes and
 * the popup list of the more menu, executing pending bindings first. Tests cover failed
 * registration and retry, updating minutes, the menu, the offerwall warning and its rules, in-app
 * products, the offerwall and user-area screens, offerwall SDK retries and session refresh on 401.
 */
package com.lannolix.polls

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import com.lannolix.polls.features.main.MainAct
import com.lannolix.polls.features.main.ProductsAdapter
import com.lannolix.polls.features.main.dialogs.WarningDialog
import com.lannolix.polls.features.offerwall.OfferwallAct
import com.lannolix.polls.features.privacypolicy.PrivacyPolicyAct
import com.lannolix.polls.features.userArea.UserAreaAct
import com.lannolix.polls.utils.delegates.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.SdkRequestBuilder

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter, so every call returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshInstall()

    /** Hands a Google sign-in result for email through the stand-in, as the sign-in screen does. */
    private fun signIn(email: String) {
        // The returned task is discarded; only the signed-in account left behind matters to main()
        // afterwards.
        GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email))
    }

    private fun main(): MainAct = start(Intent(app, MainAct::class.java)) as MainAct

    /** The main screen of a Google account that the backend knows, once registered. */
    private fun registered(email: String): MainAct {
        // Without an issued code the backend refuses the account;
        // failedRegistrationShowsRetryWhichRegistersAgain relies on exactly that.
        Backend.server.issueAuthCode(email)
        signIn(email)
        // Waiting for both conditions matters: authorization is stored before the progress layer
        // hides, and the minutes have arrived only once both hold.
        return main().also { m -> waitUntil { SharedPrefManager.isAuthorized && m.layer(4) == View.GONE } }
    }

    /** Visibility of the root's child i, after pending bindings: 4 progress, 6 retry. */
    private fun MainAct.layer(i: Int): Int {
        // Bound values are applied lazily, so without this call the visibility read below could
        // lag behind the view model.
        binding.executePendingBindings()
        return (binding.root as ViewGroup).getChildAt(i).visibility
    }

    /**
     * The frame's child 0 is the update button and child 1 its progress indicator, as updating()
     * reads them.
     */
    private fun MainAct.update() = (binding.layoutMinutes.getChildAt(1) as FrameLayout)

    private fun MainAct.shows(text: String): Boolean {
        binding.executePendingBindings()
        return text in shownTexts(this)
    }

    private fun MainAct.menu(): ListView {
        // Clicking the more button opens a popup; its content view is the list of menu items.
        binding.moreBtn.performClick()
        return shadowOf(app).latestPopupWindow.contentView as ListView
    }

    /**
     * Titles in adapter order, so index 0 here matches item position 0 in performItemClick.
     */
    private fun ListView.titles() = (0 until adapter.count).map { (adapter.getItem(it) as MenuItem).title.toString() }

    private fun MainAct.updating(): Boolean {
        binding.executePendingBindings()
        // Updating means the button is swapped for the progress indicator; as soon as either half
        // reverts, updating() is false, which ends the waits below.
        return update().getChildAt(1).visibility == View.VISIBLE && update().getChildAt(0).visibility == View.GONE
    }

    /**
     * Robolectric removes the intent it returns, so a second call yields the next started activity
     * or null; the null checks further down rely on this.
     */
    private fun started(from: android.app.Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun registersTheSignedInAccountAndShowsItsMinutes() {
        val main = registered("reg@example.com")
        val id = Backend.server.getUniqCode("reg@example.com")
        assertEquals(id, SharedPrefManager.uniqCode)
        // The user-area URL is the backend URL plus /userArea/ and the unique code, for example
        // u42 gives Backend.url + "/userArea/u42".
        assertEquals("${Backend.url}/userArea/$id", SharedPrefManager.userAreaUrl)
        assertEquals("0", SharedPrefManager.purchasedMinutes)
        assertTrue(main.shows("0 indyminutes"))
        assertEquals(View.GONE, main.layer(6))
        assertEquals(View.GONE, main.layer(5))
    }

    @Test
    fun withoutAccountRegistrationOpensSignIn() {
        val main = main()
        // Without a signed-in account, main starts the sign-in screen and finishes itself.
        assertEquals(GoogleSignInAct::class.java.name, started(main).component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun failedRegistrationShowsRetryWhichRegistersAgain() {
        // annecy alone enables Try now once the user is authorized (see
        // tryNowFollowsTheStoredOfferwall), so the disabled button below comes from the failed
        // registration.
        SharedPrefManager.offerwall = "annecy"
        // No auth code was issued for this email, so registration fails and the retry layer
        // appears.
        signIn("late@example.com")
        val main = main()
        waitUntil { main.layer(6) == View.VISIBLE }
        assertFalse(SharedPrefManager.isAuthorized)
        assertFalse(main.binding.buttonTryNow.isEnabled)
        // The failure also starts the sign-in screen while main stays open for the retry.
        assertEquals(GoogleSignInAct::class.java.name, started(main).component!!.className)
        // Unauthorized, the menu lacks the User area item that a registered account gets.
        assertEquals(listOf("Privacy policy"), main.menu().titles())
        // Its layout shows only in the device-id flow (below Android 10); the click is the same.
        main.binding.btnOpenSettings.performClick()
        started(main).let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            // The settings screen is opened for this app's own package URI.
            assertEquals(Uri.parse("package:" + app.packageName), it.data)
        }
        Backend.server.issueAuthCode("late@example.com")
        signIn("late@example.com")
        main.binding.btnRetry.performClick()
        // The swap to the progress layer happens synchronously on the click, before the retried
        // registration answers.
        assertEquals(View.VISIBLE, main.layer(4))
        assertEquals(View.GONE, main.layer(6))
        waitUntil { SharedPrefManager.isAuthorized && main.layer(4) == View.GONE }
        assertEquals(View.GONE, main.layer(6))
        assertTrue(main.binding.buttonTryNow.isEnabled)
        assertEquals(Backend.server.getUniqCode("late@example.com"), SharedPrefManager.uniqCode)
    }

    @Test
    fun updateSwapsButtonForProgressAndShowsNewMinutes() {
        val main = registered("upd@example.com")
        // A purchase made elsewhere on this account: the backend now holds 100 minutes more.
        var sent = false
        // The order goes straight through the repository, so the backend holds 100 minutes while
        // the screen still shows the old 0 until the update is clicked.
        main.boosterRepo.sendPaymentOrder("sig", """{"productId":"booster.100.min"}""").subscribe { _ -> sent = true }
        waitUntil { sent }
        assertTrue(main.shows("0 indyminutes"))
        main.update().performClick()
        // Checked right after the click: the swap is synchronous, and the fetch that reverts it
        // runs asynchronously.
        assertTrue(main.updating())
        waitUntil { !main.updating() }
        assertTrue(main.shows("100 indyminutes"))
    }

    @Test
    fun moreMenuOpensPrivacyPolicyAndUserArea() {
        val main = registered("menu@example.com")
        // Item 0 is the privacy policy; item 1, clicked next, is the user area.
        main.menu().apply { assertEquals(listOf("Privacy policy", "User area"), titles()) }.performItemClick(null, 0, 0)
        assertEquals(PrivacyPolicyAct::class.java.name, started(main).component!!.className)
        main.menu().performItemClick(null, 1, 1)
        assertEquals(UserAreaAct::class.java.name, started(main).component!!.className)
    }

    private fun MainAct.warning(): WarningDialog? {
        // Idling the main looper first commits pending fragment transactions, so a shown or
        // dismissed dialog is reflected in the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(WarningDialog.TAG) as WarningDialog?
    }

    @Test
    fun tryNowWarnsThenOpensTheOfferwall() {
        val main = registered("offer@example.com")
        waitUntil { main.binding.executePendingBindings(); main.binding.buttonTryNow.isEnabled }
        main.binding.buttonTryNow.performClick()
        main.warning()!!.apply {
            assertEquals("Before you start!", title.text.toString())
            // The description is parsed from HTML into spans, so the tags must not appear as
            // literal text.
            assertTrue(description.text is Spanned && "<b>" !in description.text.toString())
            // Cancel closes the dialog without storing anything, so the next click shows it again.
            cancelBtn.performClick()
        }
        assertNull(main.warning())
        main.binding.buttonTryNow.performClick()
        main.warning()!!.apply {
            // Ticking the box before OK stores dontShowAgainOfferwall, so later clicks skip the
            // warning.
            checkBox.isChecked = true
            requireView().findViewById<View>(R.id.ok_btn).performClick()
        }
        assertNull(main.warning())
        assertTrue(SharedPrefManager.dontShowAgainOfferwall)
        // With the offerwall value left at its default, OK goes to the Ayet SDK, and single()
        // fails unless exactly one log line was written.
        assertEquals("showOfferwall: default_offerwall", ShadowLog.getLogsForTag("AyetSdk").single().msg)
        SharedPrefManager.offerwall = "annecy"
        // With annecy stored and the warning turned off, the click opens the offerwall activity
        // directly.
        main.binding.buttonTryNow.performClick()
        assertNull(main.warning())
        assertEquals(OfferwallAct::class.java.name, started(main).component!!.className)
    }

    @Test
    fun productsFillTheListAndAPurchaseCreditsItsMinutes() {
        val main = registered("buy@example.com")
        val list = main.binding.recycleViewProducts
        // Products load asynchronously; the list is ready once the adapter holds all four.
        waitUntil { list.adapter?.itemCount == 4 }
        // The list is measured and laid out by hand so the RecyclerView creates view holders; 4000
        // px of height leaves room for all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0..3).map { list.findViewHolderForAdapterPosition(it) as ProductsAdapter.ViewHolder }
        assertEquals(listOf("100 minutes", "250 minutes", "500 minutes", "1000 minutes"), rows.map { it.title.text.toString() })
        assertEquals(listOf("\$0.99", "\$1.99", "\$3.49", "\$5.99"), rows.map { it.button.text.toString() })
        // Only item_product_best_dial wraps the title in a LinearLayout.
        assertEquals(listOf(false, false, true, false), rows.map { it.title.parent is LinearLayout })
        // The product id matches the second row's pack, the one the click below buys.
        val purchase = Purchase("""{"productId":"booster.250.min","purchaseToken":"t1"}""", "sig")
        BillingClient.setTestPurchase(purchase)
        rows[1].button.performClick()
        waitUntil { main.shows("250 indyminutes") }
        // The backend credits the 250 minutes to this account as well as the screen showing them.
        assertEquals(250, Backend.server.getMinutes("buy@example.com"))
        assertTrue(purchase.isAcknowledged)
        // Consumed, so the next flow answers unpaid and nothing more is credited.
        rows[1].button.performClick()
        // With nothing to wait for, the looper is idled 20 times with 20 ms sleeps, about 400 ms,
        // before checking that nothing more was credited.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(250, Backend.server.getMinutes("buy@example.com"))
    }

    @Test
    fun offerwallScreenLoadsTheUserOfferwallAndOpensHttpsOutside() {
        // The unique code is set directly, without registration, because the offerwall screen
        // reads it for the user_id parameter.
        SharedPrefManager.uniqCode = "u123"
        val act = start(Intent(app, OfferwallAct::class.java)) as OfferwallAct
        val web = act.binding.webView
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(web.settings.javaScriptEnabled)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url.startsWith("https://offerwall.annecy.media?"))
        // The query ends with the stored unique code and the device's advertising id.
        assertTrue(url.endsWith("&user_id=u123&idfa_gaid=" + AdvertisingIdClient.getAdvertisingIdInfo(app).id))
        val client = shadowOf(web).webViewClient
        // true means the app handled the link itself by starting an ACTION_VIEW intent for the
        // same https URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://offer.example/1"))
        started(act).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://offer.example/1", it.dataString)
        }
        // For plain http, false leaves the load to the WebView and no intent is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://offer.example/2"))
        assertNull(started(act))
    }

    @Test
    fun userAreaShowsIdAndOpensItsUrlElseError() {
        SharedPrefManager.uniqCode = "u42"
        // Set by hand in the format the registration stores.
        SharedPrefManager.userAreaUrl = "${Backend.url}/userArea/u42"
        val act = start(Intent(app, UserAreaAct::class.java)) as UserAreaAct
        assertTrue("u42" in shownTexts(act))
        act.binding.btnOpen.performClick()
        started(act).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(SharedPrefManager.userAreaUrl, it.dataString)
        }
        // With an empty URL the button starts nothing and shows an error toast instead.
        SharedPrefManager.userAreaUrl = ""
        act.binding.btnOpen.performClick()
        assertNull(started(act))
        assertEquals("Error!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tryNowFollowsTheStoredOfferwall() {
        val main = registered("rules@example.com")
        val vm = main.viewModel
        // Stores the offerwall, has the view model re-notify its bindings and applies them, then
        // reports whether Try now is enabled.
        fun enabled(offerwall: String): Boolean {
            SharedPrefManager.offerwall = offerwall
            vm.notifyChange()
            main.binding.executePendingBindings()
            return main.binding.buttonTryNow.isEnabled
        }
        // ayetstudios depends on the SDK having initialized, so the test waits for that before
        // checking.
        waitUntil { vm.ayetIsInitialized }
        assertTrue(enabled("ayetstudios"))
        // Clearing the flag by hand shows that ayetstudios requires it, while annecy does not and
        // any other value is disabled.
        vm.ayetIsInitialized = false
        assertFalse(enabled("ayetstudios"))
        assertTrue(enabled("annecy"))
        assertFalse(enabled("other"))
    }

    @Test
    fun failedOfferwallInitializationIsTriedThreeTimesInAll() {
        // Ayet SDK requests now go to a URL that refuses connections, so every initialization
        // attempt fails.
        SdkRequestBuilder.baseUrl = refusingUrl()
        val vm = registered("offline@example.com").viewModel
        waitUntil { vm.ayetInitRetryCount == 3 }
        // About 400 ms of idling with the count still at 3 shows that no fourth attempt follows.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(3, vm.ayetInitRetryCount)
        assertFalse(vm.ayetIsInitialized)
    }

    @Test
    fun updateRefreshesAnExpiredSessionOnceAndFailsWhenTheRefreshFails() {
        val main = registered("expired@example.com")
        // The backend answers 401; the authenticator refreshes the session once and the update goes through.
        SharedPrefManager.sessionKey = "expired"
        // Minutes set to 9 first, so a shown 0 proves the update fetched the real value from the
        // backend.
        SharedPrefManager.purchasedMinutes = "9"
        main.update().performClick()
        waitUntil { !main.updating() }
        assertTrue(main.shows("0 indyminutes"))
        // A new session key was stored by the refresh.
        assertTrue(SharedPrefManager.sessionKey != "expired")
        // With the refresh token no longer valid either, the update fails and leaves the minutes as they were.
        SharedPrefManager.sessionKey = "expired"
        // The refresh token is invalid too, so the refresh itself fails.
        SharedPrefManager.refreshToken = "expired"
        SharedPrefManager.purchasedMinutes = "9"
        main.update().performClick()
        assertTrue(main.updating())
        waitUntil { !main.updating() }
        assertTrue(main.shows("9 indyminutes"))
        // A failed refresh leaves main open rather than finishing it.
        assertFalse(main.isFinishing)
    }
}
