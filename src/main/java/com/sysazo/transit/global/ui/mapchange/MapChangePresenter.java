/*
 * Backs the map picker. loadMaps subscribes on the io scheduler to the repository's area-and-map
 * stream and, on the main thread, passes the icon type and selected map id with the given lists to
 * showMapList. onMapSelected compares the tapped id with the repository's current selecting map id
 * and tells the view to close with or without a result. All subscriptions are cleared in
 * detachView. The view must be attached before loadMaps is called.
 */
package com.sysazo.transit.global.ui.mapchange;

import timber.log.Timber;
import androidx.core.util.Pair;

import com.sysazo.transit.global.ui.base.BasePresenter;

import app.transit.data.TransitDataRepository;
import app.util.DisposableManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MapChangePresenter extends BasePresenter {

    private final TransitDataRepository dataSource;
    private final DisposableManager disposables;

    public MapChangePresenter(TransitDataRepository dataSource) {
        this.dataSource = dataSource;
        this.disposables = new DisposableManager();
    }

    private static void logError(Throwable error) {
        Timber.e(error, error.getMessage());
    }

    private void showMaps(List mapIds, List mapNames, Pair iconAndSelectedMap) {
        MapChangeView view = (MapChangeView) getView();
        // Expects the Pair as (icon type String, selected map id Integer); the id is unboxed to
        // int for showMapList.
        view.showMapList((String) iconAndSelectedMap.first, (Integer) iconAndSelectedMap.second, mapIds, mapNames);
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    public void attachView(MapChangeView view) {
        super.attachView(view);
    }

    void onMapSelected(int mapId, String mapName) {
        // blockingFirst holds the calling thread, here the click on the main thread, until the
        // selecting-map stream emits its first value.
        int currentMapId = ((Integer) dataSource.getSelectingMapId().blockingFirst()).intValue();
        // Tapping the already-selected map closes without a result; for example current 5 and
        // tapped 5 calls finishDelayed, while tapped 7 calls finishWithResult(7).
        if (currentMapId == mapId) {
            ((MapChangeView) getView()).finishDelayed();
            return;
        }

        ((MapChangeView) getView()).finishWithResult(mapId);
    }

    void loadMaps(List ids, List names) {
        ensureViewAttached();

        // Errors are only logged, so on failure showMapList is never called and the list stays
        // empty.
        Disposable disposable = dataSource.getSelectingAreaAndMapId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconAndMap -> showMaps(ids, names, (Pair) iconAndMap), error -> logError(error));
        disposables.add(disposable);
    }

}
