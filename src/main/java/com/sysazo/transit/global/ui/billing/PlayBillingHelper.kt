/*
 * Runs Google Play subscription purchases and restores, checks each resulting purchase with the
 * app's server, and reports the outcome to a BillingListener. Callers must call startBilling
 * first, which builds the BillingClient and connects; after that, launchSubscription and
 * restorePurchases can be used, and release must be called at the end. A purchase takes this path:
 * query the product details, optionally query the old purchase to replace, launch the billing
 * flow, then onPurchasesUpdated, acknowledgement, and finally the server call. A restore queries
 * owned subscriptions and goes through the same acknowledgement step before the server call. The
 * need-restore flag in the repository is set true while a flow or restore is under way and set
 * false when it ends.
 */
package com.sysazo.transit.global.ui.billing

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.sysazo.transit.global.data.model.SysazoBillingConsts
import com.sysazo.transit.global.data.model.SysazoBillingResult

import app.transit.data.TransitDataRepository

import app.util.Analytics
import app.util.DisposableManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonArray
import timber.log.Timber

import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as both the connection listener and the purchase-update listener for its own BillingClient,
 * so purchase results come back to onPurchasesUpdated.
 */
class PlayBillingHelper(
    private val activity: Activity,
    private val dataManager: TransitDataRepository,
    private val listener: BillingListener
) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Thrown into the acknowledging coroutine when Play rejects an acknowledgement, so that
     * processPurchases can catch it and report failure.
     */
    class BillingException : Exception()

    interface BillingListener {
        fun onFinished()
        fun onFailed(errCode: SysazoBillingConsts.ContentsResponseCode, msg: String?, urlType: String?)
        fun onError(errCode: SysazoBillingConsts.ContentsResponseCode, msg: String?)
        fun onPurchaseStarted()
        fun onBillingResult(result: BillingResult)
    }

    /**
     * Set only by initBillingClient, so any call that touches the client before startBilling
     * throws an uninitialized-property error.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Kept from the last launch so that handlePurchases can send it to the server once the
     * asynchronous purchase result arrives.
     */
    private var productId: String? = null
    /**
     * Also read by trackCompletedPurchase, so it reflects the most recent launchSubscription call.
     */
    private var purchaseType: String? = null
    private val disposables = DisposableManager()
    /**
     * Reconnect delay, doubled after each disconnect by onBillingServiceDisconnected.
     */
    private var retryDelayMillis = 1000L

    /**
     * The "subs" string is used as the product type for the old-purchase query when a replacement
     * is requested.
     */
    fun launchSubscription(productId: String, purchaseType: String?, oldProductId: String?, replaceMode: String?) {
        launchSubscriptionFlow("subs", productId, purchaseType, oldProductId, replaceMode)
    }

    private fun launchSubscriptionFlow(
        productType: String,
        productId: String,
        purchaseType: String?,
        oldProductId: String?,
        replaceMode: String?
    ) {
        // Stored before the asynchronous query, because later callbacks read these fields and not
        // the arguments.
        this.productId = productId
        this.purchaseType = purchaseType
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // Continues in onProductDetailsLoaded on the Billing Library's callback, so the rest of
        // the launch happens asynchronously.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { response, productDetailsList ->
            onProductDetailsLoaded(oldProductId, productType, replaceMode, response, productDetailsList)
        }
    }

    private fun onProductDetailsLoaded(
        oldProductId: String?,
        productType: String,
        replaceMode: String?,
        response: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // If the query fails or returns no products, nothing is launched and no listener method is
        // called.
        if (response.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
            // Uses the first product and its first subscription offer; with no offers, the token
            // becomes an empty string.
            val offerToken = productDetailsList[0].subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[0])
                    .setOfferToken(offerToken)
                    .build()
            )

            // Left unbuilt so that onOldPurchaseQueried can still add subscription update
            // parameters before launching.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)

            // A non-empty oldProductId makes this an upgrade or downgrade, which needs the token
            // of a purchase that is currently owned.
            if (!oldProductId.isNullOrEmpty()) {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build()

                billingClient.queryPurchasesAsync(queryPurchasesParams) { queryResult, oldPurchases ->
                    onOldPurchaseQueried(replaceMode, billingFlowParams, queryResult, oldPurchases)
                }
            } else {
                billingClient.launchBillingFlow(activity, billingFlowParams.build())
                // Set true while the Play purchase sheet is open; onPurchasesUpdated clears it
                // when a result comes back.
                dataManager.setNeedRestore(true)
            }
        }
    }

    private fun onOldPurchaseQueried(
        replaceMode: String?,
        billingFlowParams: BillingFlowParams.Builder,
        queryResult: BillingResult,
        oldPurchases: MutableList<Purchase>
    ) {
        if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams
                .newBuilder()
                .setOldPurchaseToken(oldPurchases[0].purchaseToken)

            if (replaceMode != null) {
                // Converts the caller's text into a Play replacement mode; each IMMEDIATE_ name
                // maps to the same mode as the name without the prefix, and an unknown string
                // returns without launching.
                val replaceMode = when(replaceMode) {
                    "WITH_TIME_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                    "CHARGE_PRORATED_PRICE" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                    "WITHOUT_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                    "IMMEDIATE_WITH_TIME_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                    "IMMEDIATE_AND_CHARGE_PRORATED_PRICE" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                    "IMMEDIATE_WITHOUT_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                    "DEFERRED" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                    else -> return
                }
                subscriptionUpdateParams.setSubscriptionReplacementMode(replaceMode)

                billingFlowParams.setSubscriptionUpdateParams(subscriptionUpdateParams.build())
                billingClient.launchBillingFlow(activity, billingFlowParams.build())
                dataManager.setNeedRestore(true)
            }
        }
    }

    /**
     * The flag is cleared first, whatever the result, because the purchase sheet has closed.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        dataManager.setNeedRestore(false)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A result of OK with a null or empty list does not return here; it falls through
                // to onFinished, just as the logged errors do.
                if (!list.isNullOrEmpty()) {
                    handlePurchases(list)
                    return
                }
            }

            // Each of these error codes only sends a failure log to the server, off the main
            // thread; the stream is not kept in disposables.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                dataManager.logPurchaseFailure("DEVELOPER_ERROR").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                dataManager.logPurchaseFailure("SERVICE_UNAVAILABLE").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                dataManager.logPurchaseFailure("BILLING_UNAVAILABLE").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE ->
                dataManager.logPurchaseFailure("ITEM_UNAVAILABLE").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.USER_CANCELED ->
                dataManager.logPurchaseFailure("USER_CANCELED").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.ERROR ->
                dataManager.logPurchaseFailure("ERROR").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                dataManager.logPurchaseFailure("ITEM_ALREADY_OWNED").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED ->
                dataManager.logPurchaseFailure("ITEM_NOT_OWNED").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                dataManager.logPurchaseFailure("FEATURE_NOT_SUPPORTED").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT ->
                dataManager.logPurchaseFailure("SERVICE_TIMEOUT").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe()

            // A lost connection only reconnects and returns, so onFinished is not called.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectIfNeeded()
                return
            }
        }
        // Reached for every code except an OK with purchases and SERVICE_DISCONNECTED, including
        // codes that have no branch above.
        listener.onFinished()
    }

    private fun handlePurchases(purchases: List<Purchase>?) {
        // Only purchases in the PURCHASED state count; if none remain, processPurchases calls the
        // success path with null and the server receives two empty arrays.
        val purchaseList = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        processPurchases(
            purchaseList,
            { purchaseList ->
                listener.onPurchaseStarted()
                dataManager.purchaseTicket(
                    getOriginalJsons(purchaseList),
                    getSignatures(purchaseList),
                    "PURCHASE",
                    purchaseType,
                    productId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        dataManager.setNeedRestore(false)
                        // Maps the server's status to a result code; both PURCHASE and RESTORE
                        // become BILLING_RESULT_OK.
                        val errorCode = when (it.resultStatus) {
                            SysazoBillingResult.Status.PURCHASE -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_OK
                            SysazoBillingResult.Status.RESTORE -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_OK
                            SysazoBillingResult.Status.OTHER_PURCHASED -> SysazoBillingConsts.ContentsResponseCode.BILLING_OTHER_PURCHASED
                            SysazoBillingResult.Status.EXPIRED -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_EXPIRED
                            SysazoBillingResult.Status.NO_RECEIPT -> SysazoBillingConsts.ContentsResponseCode.BILLING_NO_ORDER
                            else -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR
                        }
                        // Every server reply, successful ones included, goes to onFailed along
                        // with the mapped code, the message, and the URL.
                        listener.onFailed(errorCode, it.message, it.url)
                    }, {
                        dataManager.setNeedRestore(false)
                        listener.onFailed(SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR, null, null)
                    }).let(disposables::add)
            },
            {
                listener.onFailed(SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR, null, null)
            }
        )
    }

    // 未承認の購入を承認してから、承認済みの購入一覧を返す
    private fun processPurchases(
        purchaseList: List<Purchase>?,
        onSucceeded: ((List<Purchase>?) -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // An empty or null list skips the coroutine and calls onSucceeded(null) at once, on the
        // caller's thread.
        purchaseList
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { list ->
                CoroutineScope(Dispatchers.Main).launch {
                    val acknowledgedPurchases = mutableListOf<Purchase>()
                    var isFailed = false

                    // Purchases are acknowledged one at a time, in order; a failure marks the
                    // batch as failed but the remaining purchases are still acknowledged.
                    list.forEach { purchase ->
                        if (purchase.isAcknowledged) {
                            acknowledgedPurchases += purchase
                        } else {
                            try {
                                acknowledgedPurchases += acknowledgePurchase(purchase)
                            } catch (e: BillingException) {
                                // Only BillingException is caught; any other exception escapes the
                                // coroutine.
                                isFailed = true
                            }
                        }
                    }
                    if (!isFailed) {
                        onSucceeded?.invoke(acknowledgedPurchases)
                    } else {
                        onFailure?.invoke()
                    }
                }
            }
            ?: onSucceeded?.invoke(null)
    }

    /**
     * Wraps the callback-based acknowledgement so that processPurchases can await it; OK resumes
     * with the purchase and any other code throws BillingException.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): Purchase =
        suspendCoroutine { continuation ->
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams,
                AcknowledgePurchaseResponseListener { result ->
                    when (result.responseCode) {
                        BillingClient.BillingResponseCode.OK -> continuation.resume(purchase)
                        else -> continuation.resumeWithException(BillingException())
                    }
                }
            )
        }

    // 再接続のたびに待ち時間を倍にする
    override fun onBillingServiceDisconnected() {
        // Retries after the current delay and then doubles it, so successive disconnects wait
        // 1000, 2000, 4000 ms and so on; nothing in this class resets the delay.
        Handler().postDelayed({
            connectIfNeeded()
        }, retryDelayMillis)
        retryDelayMillis *= 2
    }

    /**
     * 購入済みのサブスクリプションを取得し、サーバーへ復元を要求する。
     */
    fun restorePurchases(forPurchase: Boolean, productId: String?) {
        // Only subscriptions are restored through this entry point.
        queryAndRestore(BillingClient.ProductType.SUBS, forPurchase, productId)
    }

    private fun queryAndRestore(productType: String, forPurchase: Boolean, productId: String?) {
        // Set before the query so that the flag covers the whole restore; the failure paths and
        // the SUBS server reply clear it again.
        dataManager.setNeedRestore(true)

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
            onRestoreQueried(productType, forPurchase, productId, billingResult, purchases)
        }
    }

    private fun onRestoreQueried(
        productType: String,
        forPurchase: Boolean,
        productId: String?,
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Filters to PURCHASED the same way handlePurchases does; if none remain, the success
            // path receives null and sends empty arrays.
            val purchaseList = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            processPurchases(
                purchaseList,
                { purchaseList ->
                    when (productType) {
                        // For in-app products the success path does nothing, so neither the
                        // listener nor the flag is updated on that path.
                        BillingClient.ProductType.INAPP -> {
                            // 単品購入は処理を行わない。
                        }
                        BillingClient.ProductType.SUBS -> {
                            dataManager.restorePurchase(
                                getOriginalJsons(purchaseList),
                                getSignatures(purchaseList),
                                if (forPurchase) "RESTORE_FOR_PURCHASE" else "RESTORE_ONLY",
                                productId
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                    dataManager.setNeedRestore(false)
                                    // Uses the same status-to-code mapping as handlePurchases, but
                                    // reports through onError and passes no URL.
                                    val errorCode = when (it.resultStatus) {
                                        SysazoBillingResult.Status.PURCHASE -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_OK
                                        SysazoBillingResult.Status.RESTORE -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_OK
                                        SysazoBillingResult.Status.OTHER_PURCHASED -> SysazoBillingConsts.ContentsResponseCode.BILLING_OTHER_PURCHASED
                                        SysazoBillingResult.Status.EXPIRED -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_EXPIRED
                                        SysazoBillingResult.Status.NO_RECEIPT -> SysazoBillingConsts.ContentsResponseCode.BILLING_NO_ORDER
                                        else -> SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR
                                    }
                                    listener.onError(errorCode, it.message)
                                }, {
                                    dataManager.setNeedRestore(false)
                                    listener.onError(SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR, null)
                                })
                                .let(disposables::add)
                        }
                    }
                },
                {
                    // An acknowledgement failure is reported to the listener only for
                    // subscriptions, but the flag is cleared for both product types.
                    if (productType == BillingClient.ProductType.SUBS) {
                        listener.onError(SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR, null)
                    }
                    dataManager.setNeedRestore(false)
                }
            )
        } else {
            listener.onError(SysazoBillingConsts.ContentsResponseCode.BILLING_RESULT_ERROR, null)
            dataManager.setNeedRestore(false)
        }
    }

    /**
     * Uses the purchaseType from the most recent launch to build the analytics extra, or null if
     * it is missing.
     */
    fun trackCompletedPurchase(context: Context) {
        // blockingFirst waits on the calling thread until the repository emits the selected area.
        val area = dataManager.getSelectingArea().blockingFirst()
        val extra = if (!purchaseType.isNullOrEmpty()) {
            Analytics.toJsonString(
                mapOf(Analytics.AnalyticsExtra.PURCHASE_TYPE to purchaseType)
            )
        } else {
            null
        }
        dataManager.getAdvertisingId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The advertising ID is passed as both of the first two arguments to the tracking
                // call.
                Analytics.trackEvent(it, it, Analytics.AnalyticsEvent.COMPLETE_PURCHASE, area, extra, context)
            }
            .subscribe({
            }, {
                Timber.e(it)
            })
            .let(disposables::add)
    }

    fun startBilling() {
        initBillingClient()
    }

    fun release() {
        // Ends the Play connection and disposes of pending server calls; both depend on
        // startBilling having run first.
        billingClient.endConnection()
        disposables.clear()
    }

    /**
     * Joins the raw purchase JSON objects using List.toString, so two purchases give "[{...},
     * {...}]" and null gives "[]".
     */
    private fun getOriginalJsons(purchases: List<Purchase>?): String =
        purchases
            ?.map { it.originalJson }
            .orEmpty()
            .toString()

    private fun getSignatures(purchases: List<Purchase>?): String {
        // A Gson JsonArray quotes each signature, so two purchases give ["s1","s2"]; null skips
        // the loop and gives "[]".
        val sb = JsonArray()
        purchases?.forEach {
            sb.add(it.signature)
        } ?: return sb.toString()
        return sb.toString()
    }

    private fun initBillingClient() {
        // Pending purchases are enabled, and this helper is registered to receive purchase updates
        // from this client.
        billingClient = BillingClient.newBuilder(activity.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectIfNeeded()
    }

    private fun connectIfNeeded() {
        // Connects only when the client is not ready; it is used both at start-up and for each
        // retry after a disconnect.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Passes the setup result straight to the listener; this class does not check the result
        // itself.
        listener.onBillingResult(billingResult)
    }

}
