/*
 * Drives the main screen. When the user is not yet authorized, it registers them on attach, then
 * starts the offerwall SDK and a Play Billing client. Registration, user refresh, product loading
 * and payment reporting run as Rx Singles from BoosterRepo and AuthRepo, with their subscriptions
 * collected in disposables. Billing results arrive on the client's callbacks. A purchase goes from
 * an adapter click to a product details query, the billing flow, purchasesUpdatedListener, a
 * server order, a user refresh and finally consumption of owned purchases. rxPermissions must be
 * set in attachView before isPermitted or showInfoDialog run.
 */
package com.lannolix.polls.features.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.ayetstudios.publishersdk.AyetSdk
import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback
import com.ayetstudios.publishersdk.messages.SdkUserBalance
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lannolix.polls.App
import com.lannolix.polls.BuildConfig
import com.lannolix.polls.R
import com.lannolix.polls.bussines.repo.AuthRepo
import com.lannolix.polls.bussines.repo.BoosterRepo
import com.lannolix.polls.features.base.act.BaseActRouterVM
import com.lannolix.polls.features.googlesignin.GoogleSignInAct
import com.lannolix.polls.features.main.dialogs.OkDialog
import com.lannolix.polls.features.main.dialogs.WarningDialog
import com.lannolix.polls.utils.COMMON
import com.lannolix.polls.utils.ErrorHandler
import com.lannolix.polls.utils.delegates.SharedPrefManager
import com.lannolix.polls.utils.extensions.clearWith
import com.lannolix.polls.utils.showDebugMsg
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

/**
 * Holds screen state as flags whose setters call notifyChange. The visibility getters below are
 * derived from these flags and SharedPrefManager, so they are re-read only after a notifyChange.
 */
class MainVM(private val boosterRepo: BoosterRepo, private val authRepo: AuthRepo) :
    BaseActRouterVM<MainAct, MainRouter>() {

    /**
     * Each product click passes the product id into the purchase flow. The click does nothing
     * until billingClient has been built.
     */
    val adapter = ProductsAdapter {
        launchPurchaseFlow(it)
    }

    /**
     * Null until the user is authorized. It is built in initBillingClient and disconnected in
     * detachView, and every use goes through a safe call, so billing calls are skipped before
     * setup.
     */
    private var billingClient: BillingClient? = null

    /**
     * True while registration is in flight. It shows both progress views and hides the retry
     * layout.
     */
    var isRequestSent: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var isRequestFailed: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var isUpdateRequestSent: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var ayetIsInitialized: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    val progressVisibility: Int
        get() = if (isRequestSent) View.VISIBLE else View.GONE

    val progressLayoutVisibility: Int
        get() = if (isRequestSent) View.VISIBLE else View.GONE

    /**
     * Shown only in the device-id mode when READ_PHONE_STATE is missing. Before attachView,
     * isPermitted returns false, so this reads as VISIBLE in that mode.
     */
    val noPermittedLayoutVisibility: Int
        get() = if (!COMMON.IS_GOOGLE_SIGN_IN && !isPermitted()) View.VISIBLE else View.GONE

    /**
     * For example, failed=true with sent=false gives VISIBLE. A new attempt sets sent=true and
     * hides it until the result arrives.
     */
    val retryLayoutVisibility: Int
        get() = if (isRequestSent || !isRequestFailed) View.GONE else View.VISIBLE

    val updateProgressVisibility: Int
        get() = if (isUpdateRequestSent) View.VISIBLE else View.GONE

    val updateBtnVisibility: Int
        get() = if (isUpdateRequestSent) View.GONE else View.VISIBLE

    val indyMinutes: String
        get() {
            return "${SharedPrefManager.purchasedMinutes} indyminutes"
        }

    /**
     * The ANNECY choice counts as ready once the user is authorized, the AYETSTUDIOS choice only
     * after the SDK reported a balance, and any other stored value yields false.
     */
    val offerwallInitialized: Boolean
        get() {
            val offerwall = SharedPrefManager.offerwall
            return when {
                offerwall == COMMON.OFFERWALL.ANNECY.value -> SharedPrefManager.isAuthorized
                offerwall == COMMON.OFFERWALL.AYETSTUDIOS.value -> ayetIsInitialized
                else -> false
            }
        }

    lateinit var rxPermissions: RxPermissions

    /**
     * RxPermissions needs the activity, so it is created here. Every permission check and request
     * depends on this having run.
     */
    override fun attachView(view: MainAct, bn: Bundle?, intent: Intent?) {
        super.attachView(view, bn, intent)
        rxPermissions = RxPermissions(view)
    }

    /**
     * Unauthorized users register when Google sign-in mode is on or the phone permission is
     * granted; otherwise they get the permission dialog. Already authorized users go straight to
     * offerwall and billing setup, while a fresh registration does that in its own success
     * callback.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        if (!SharedPrefManager.isAuthorized) {
            if (COMMON.IS_GOOGLE_SIGN_IN || isPermitted()) {
                register()
            } else if (!isPermitted()) {
                showInfoDialog()
            }
        }
        if (SharedPrefManager.isAuthorized) {
            initOfferwall()
            initBillingClient()
        }
        notifyChange()
    }

    /**
     * Builds a new client on each call, using the shared purchasesUpdatedListener. Products are
     * fetched only when setup reports OK, and the disconnect callback does nothing.
     */
    private fun initBillingClient() {
        val context = view!!
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    getProducts()
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        notifyChange()
    }

    /**
     * Ends the billing connection along with the view. A later attach by an authorized user builds
     * a fresh client in onViewAttached.
     */
    override fun detachView() {
        super.detachView()
        billingClient?.endConnection()
    }

    /**
     * Shows the warning dialog first unless the user opted out. Its OK button and the opt-out path
     * both end in routeToOfferwall.
     */
    fun onGetMinutesClick() {
        if (SharedPrefManager.dontShowAgainOfferwall) {
            routeToOfferwall()
        } else {
            WarningDialog().apply {
                actionBtnOk = { routeToOfferwall() }
            }.show(view?.supportFragmentManager!!, WarningDialog.TAG)
        }
    }

    fun onUpdateClick(v: View) {
        getUserData()
    }

    fun onMoreClick(v: View) {
        view?.let { context ->
            PopupMenu(context, v).apply {
                inflate(R.menu.more_menu)
                // Unauthorized users have no user area, so the user id item is hidden for them.
                if (!SharedPrefManager.isAuthorized) {
                    menu.findItem(R.id.userId).isVisible = false
                }
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.privacyPolicy -> router.openPrivacyPolicyScreen()
                        R.id.userId -> router.openUserAreaScreen()
                        else -> return@setOnMenuItemClickListener false
                    }
                    return@setOnMenuItemClickListener true
                }
            }.show()
        }
    }

    fun onRetryClick(v: View) {
        register()
    }

    fun onOpenSettingsClick(v: View) {
        router.openAppSettings()
    }

    /**
     * Does nothing when the stored offerwall matches neither known value.
     */
    private fun routeToOfferwall() {
        val offerwall = SharedPrefManager.offerwall
        when {
            offerwall == COMMON.OFFERWALL.ANNECY.value -> router.openAnnecyOfferWallScreen()
            offerwall == COMMON.OFFERWALL.AYETSTUDIOS.value -> router.openAyetstudiosOfferWallScreen()
        }
    }

    /**
     * The early return keeps retry and permission callbacks from registering again once
     * authorized.
     */
    private fun register() {
        if (SharedPrefManager.isAuthorized) {
            return
        }
        isRequestSent = true

        // Deferred, so a device id that cannot be read fails the request instead of throwing here.
        val disposable =
            Single.defer { boosterRepo.registerAndFetchData(::getStrategy) }
                .subscribe({
                    view?.showDebugMsg("Minutes count: ${it.purchasedMinutes}\nUser id: ${it.userArea?.uniqCode}")
                    // Mirrors the authorized branch of onViewAttached, so offerwall and billing
                    // start here after a first successful registration.
                    initOfferwall()
                    initBillingClient()
                    isRequestSent = false
                    isRequestFailed = false
                    notifyChange()
                }, {
                    ErrorHandler(view).handleError(it)
                    isRequestSent = false
                    // With sent=false and failed=true, retryLayoutVisibility becomes VISIBLE and
                    // onRetryClick can call register again.
                    isRequestFailed = true
                    notifyChange()
                    view?.showDebugMsg("Request failed")
                })
        disposable.clearWith(disposables)
    }

    /**
     * Supplies the token request that registerAndFetchData runs. In Google mode with no signed-in
     * account, it opens GoogleSignInAct, finishes this screen and returns Single.never(), so
     * neither register callback runs. With an account, it sends the account email and the version
     * name. In the other mode it reads the device id through TelephonyManager, which needs
     * READ_PHONE_STATE.
     */
    @SuppressLint("HardwareIds")
    private fun getStrategy(): Single<String> = when {
        COMMON.IS_GOOGLE_SIGN_IN -> {
            val account: GoogleSignInAccount? = view?.let { GoogleSignIn.getLastSignedInAccount(it) }

            if (account == null) {
                view?.run {
                    Intent(this, GoogleSignInAct::class.java).let {
                        startActivity(it)
                        finish()
                    }
                }
            }

            account?.let { authRepo.updateTokenWithGoogle(it.email, BuildConfig.VERSION_NAME) } ?: Single.never()
        }
        else -> {
            val telephonyManager =
                App.INSTANCE.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val imeiSIM: String = telephonyManager.deviceId
            authRepo.registerWithIMEI(imeiSIM, BuildConfig.VERSION_NAME)
        }
    }

    /**
     * Backs the update button. The flag swaps the button for a progress view until either callback
     * clears it.
     */
    private fun getUserData() {
        isUpdateRequestSent = true
        val disposable =
            boosterRepo.fetchUserData()
                .subscribe({
                    view?.showDebugMsg("Minutes count: ${it.purchasedMinutes}\nUser id: ${it.userArea?.uniqCode}")
                    isUpdateRequestSent = false
                }, {
                    ErrorHandler(view).handleError(it)
                    isUpdateRequestSent = false
                })
        disposable.clearWith(disposables)
    }

    /**
     * Runs only after billing setup reports OK. Owned purchases are consumed after the adapter is
     * filled, so purchases still owned from earlier sessions are handled on each connection.
     */
    private fun getProducts() {
        val disposable =
            boosterRepo.fetchProducts()
                .subscribe({
                    adapter.setProducts(it)
                    consumeOwnedPurchases()
                }, {
                    ErrorHandler(view).handleError(it)
                })
        disposable.clearWith(disposables)
    }

    private fun consumeOwnedPurchases() {
        val params =
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        // Each owned in-app purchase is acknowledged if needed and then consumed, so the same
        // product can be bought again.
        billingClient?.queryPurchasesAsync(params) { billingResult: BillingResult, purchases: List<Purchase> ->
            for (purchase in purchases) {
                acknowledgePurchase(purchase)
                consumePurchase(purchase)
            }
        }
    }

    private fun consumePurchase(purchase: Purchase) {
        val params =
            ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        val consumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
        }
        billingClient?.consumeAsync(params, consumeListener)
    }

    /**
     * Only an OK result with a non-null list is acted on, and each purchase is reported to the
     * server. Cancellation and other codes leave state unchanged.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else when (billingResult.responseCode) {
                BillingResponseCode.USER_CANCELED -> {

                }
                else -> {

                }
            }
        }

    /**
     * Sends the signature and original JSON to the server. On success the balance is fetched again
     * and owned purchases are consumed, which includes this one.
     */
    private fun handlePurchase(purchase: Purchase) {
        val disposable =
            boosterRepo.sendPaymentOrder(purchase.signature, purchase.originalJson)
                .subscribe({
                    getUserData()
                    consumeOwnedPurchases()
                }, {
                    ErrorHandler(view).handleError(it)
                })
        disposable.clearWith(disposables)
    }

    /**
     * Queries details for the single clicked id and launches the flow with the first returned
     * entry. Both steps are skipped while billingClient is null.
     */
    private fun launchPurchaseFlow(productId: String) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            val productDetailsParamList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList.first())
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamList)
                .build()
            // Launch the billing flow
            billingClient?.launchBillingFlow(view!!, billingFlowParams)
        }
    }

    /**
     * Counts failed SDK initializations. It is never reset in this class, so the three attempts
     * are shared for the view model's lifetime.
     */
    var ayetInitRetryCount = 0

    private fun initOfferwall() {
        // Initializes the SDK with the user's unique code from SharedPrefManager. On success,
        // offerwallInitialized reads the AYETSTUDIOS choice as ready.
        AyetSdk.init(
            App.INSTANCE,
            SharedPrefManager.uniqCode,
            object : UserBalanceCallback {
                override fun initializationFailed() {
                    // A failed initialization immediately starts another attempt, three in all.
                    ayetInitRetryCount++
                    if (ayetInitRetryCount < 3) initOfferwall()
                    view?.showDebugMsg("Ayet is not initialized")
                }

                override fun userBalanceInitialized(userBalance: SdkUserBalance) {
                    ayetIsInitialized = true
                    view?.showDebugMsg("Ayet is initialized")
                }

                override fun userBalanceChanged(userBalance: SdkUserBalance) {

                }
            })
    }

    private val acknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
        }

    private fun acknowledgePurchase(purchase: Purchase) {
        // Only completed purchases are acknowledged, and only once. Pending ones wait for a later
        // query, when their state may have changed.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    /**
     * Returns false before attachView has created rxPermissions, so early visibility reads treat
     * the permission as missing.
     */
    private fun isPermitted(): Boolean =
        if (::rxPermissions.isInitialized) {
            rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)
        } else {
            false
        }

    /**
     * Requests READ_PHONE_STATE when the user confirms, and a grant starts registration.
     * notifyChange runs in both callbacks, so the no-permission layout is refreshed whether or not
     * the permission was granted.
     */
    private fun showInfoDialog() {
        OkDialog().apply {
            actionBtnOk = {
                val disposable = rxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe({
                        if (it) {
                            register()
                        }
                        notifyChange()
                    }, {
                        it.printStackTrace()
                        notifyChange()
                    })
                disposable.clearWith(disposables)
            }
        }.show(view?.supportFragmentManager!!, OkDialog.TAG)
    }
}
