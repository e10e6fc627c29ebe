/*
 * Drives the Klook activity list screen. It fetches categories and paged activities from
 * DataManager on the io scheduler and hands them to the attached view on the main thread, toggling
 * refresh, filter, empty, list and progress states. Each subscription joins a reusable composite
 * that detachView disposes, so later results are not delivered. A view must be attached before
 * either load method, because checkViewAttached runs first.
 */
package com.sysazo.transit.global.ui.klook

import com.sysazo.transit.global.data.DataManager
import com.sysazo.transit.global.data.model.KlookCategory
import com.sysazo.transit.global.data.model.NTLocation
import com.sysazo.transit.global.ui.base.BasePresenter
import com.sysazo.transit.global.util.ReusableCompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class KlookActivityListPresenter(private val dataManager: DataManager) :
    BasePresenter<KlookActivityListMvpView>() {

    private val disposables = ReusableCompositeDisposable()

    /**
     * Only delegates to the base class; no state is set up here.
     */
    override fun attachView(mvpView: KlookActivityListMvpView) {
        super.attachView(mvpView)
    }

    override fun detachView() {
        super.detachView()
        disposables.disposeAll()
    }

    fun loadActivities(categoryList: List<KlookCategory>, location: NTLocation?, offset: Int) {
        checkViewAttached()
        mvpView?.setRefreshing(true)
        mvpView?.setFilterVisible(false)
        mvpView?.setEmptyVisible(false)
        // blockingFirst waits on the calling thread until the selected area emits, before the
        // io-scheduled request starts.
        val area = dataManager.getSelectingArea().blockingFirst()
        // Page size is fixed at 100 and the page number comes from integer division. For example,
        // offset 0 gives page 1 and offset 250 gives 250/100+1 = 3.
        val disposable = dataManager
            .getKlookActivities(area, categoryList, location, 100, offset / 100 + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activities ->
                mvpView?.apply {
                    setRefreshing(false)
                    showActivities(activities)
                    // The empty state appears only for a successful empty result; on error the
                    // filter is shown again and the empty view stays hidden.
                    setEmptyVisible(activities.isEmpty())
                }
            }, { error ->
                mvpView?.apply {
                    setRefreshing(false)
                    setFilterVisible(true)
                }
                Timber.e(error)
            })
        disposables.add(disposable)
    }

    fun loadCategories() {
        checkViewAttached()
        mvpView?.apply {
            setListVisible(true)
            setProgressVisible(false)
        }
        // The list is made visible before the request starts. Success hides it again, shows the
        // categories and calls showRetry, while error hides it and shows progress.
        val disposable = dataManager.klookCategories
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categories ->
                mvpView?.apply {
                    setListVisible(false)
                    showCategories(categories)
                    showRetry()
                }
            }, { error ->
                mvpView?.apply {
                    setListVisible(false)
                    setProgressVisible(true)
                }
                Timber.e(error)
            })
        disposables.add(disposable)
    }
}
