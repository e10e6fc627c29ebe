/*
 * Loads affiliate data for a list of tickets and hands it to the attached view. The request runs
 * on the IO scheduler and its results arrive on the Android main thread. The progress indicator is
 * shown before the request and hidden on both success and error. Each subscription is kept in one
 * disposable collection, which is cleared when the view detaches.
 */
package com.sysazo.transit.global.ui.ticket

import com.sysazo.transit.global.data.DataManager
import com.sysazo.transit.global.data.model.MultiLangTicket
import com.sysazo.transit.global.data.model.TicketAffiliateList
import com.sysazo.transit.global.ui.base.BasePresenter
import com.sysazo.transit.global.util.ReusableCompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HowToRideTicketListPresenter(
        private val dataManager: DataManager
) : BasePresenter<HowToRideTicketListMvpView>() {

    private val disposables = ReusableCompositeDisposable()

    override fun attachView(mvpView: HowToRideTicketListMvpView) {
        super.attachView(mvpView)
    }

    override fun detachView() {
        // Disposing before the superclass detaches ensures no pending result reaches a view that
        // is being torn down.
        disposables.disposeAll()
        super.detachView()
    }

    fun loadTickets(area: String, ticketList: List<MultiLangTicket>) {
        checkViewAttached()
        mvpView?.setProgressVisible(true)
        val disposable: Disposable = dataManager.getTicketAffiliates(area, ticketList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onTicketsLoaded, ::onTicketsLoadError)
        disposables.add(disposable)
    }

    private fun onTicketsLoaded(affiliates: List<TicketAffiliateList>) {
        mvpView?.setProgressVisible(false)
        mvpView?.showTicketAffiliates(affiliates)
    }

    /**
     * On failure the view receives null instead of a list, so it must treat null as "no
     * affiliates"; the error itself is only logged.
     */
    private fun onTicketsLoadError(throwable: Throwable) {
        mvpView?.setProgressVisible(false)
        mvpView?.showTicketAffiliates(null)
        Timber.e(throwable)
    }
}
