package testsupport;

import android.content.Context;

import com.sysazo.transit.global.TransitApplication;

import app.transit.data.TransitDataRepository;

/**
 * Area data for tests, through the app's own code: the download AreaSelectPresenter starts
 * (syncPackageVersionsByCountry, against ServerApp.server()), then the extraction and selection
 * MainPresenter runs for a new area (fetchLatestSelvoNexData = DataManager.prepareSelvoNexData),
 * which unzips railinfo.db, route.db, the tiles and station points and saves SELECTING_AREA.
 */
public final class Areas {

    private Areas() {
    }

    public static void install(Context context, String area) {
        TransitDataRepository repository =
                TransitApplication.get(context).getComponent().getTransitDataRepository();
        repository.syncPackageVersionsByCountry(area, true, true).blockingSubscribe();
        repository.fetchLatestSelvoNexData(area).blockingSubscribe();
    }
}
