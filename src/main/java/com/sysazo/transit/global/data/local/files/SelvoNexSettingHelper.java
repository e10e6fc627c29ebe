/*
 * Loads settings.yml from a base directory into SelvoNexSetting through Jackson's YAML mapper,
 * then reads the station-point JSON that each rail map names. Read or parse failures give an empty
 * setting, so loadStationPoints then emits an empty list.
 */
package com.sysazo.transit.global.data.local.files;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.StationPoint;
import com.sysazo.transit.global.util.GsonUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class SelvoNexSettingHelper {
    public Observable<SelvoNexSetting> loadSelvoNexSetting(String baseDir) {
        return Observable.fromCallable(() -> {
            ObjectMapper mapper = new ObjectMapper(new YAMLFactory());
            try (InputStream in = FileUtil.openInputStream(baseDir, "settings.yml")) {
                SelvoNexSetting settings = mapper.readValue(in, SelvoNexSetting.class);
                Timber.d("load: [%s]", settings);
                return settings;
            } catch (IOException e) {
                Timber.d(e, e.getMessage());
                return SelvoNexSetting.create(new HashMap<>(), Collections.emptyList());
            }
        });
    }

    public Observable<List<Pair<Integer, List<StationPoint>>>> loadStationPoints(
            final SelvoNexSetting setting, final String baseDir) {
        return Observable.fromCallable(() -> {
            List<Pair<Integer, List<StationPoint>>> result = new ArrayList<>();
            // Maps are numbered from 1 in the order railMaps lists them, unlike the properties
            // loader, which uses each item's id.
            int i = 1;
            for (SelvoNexSetting.SelvoNex selvoNex : setting.railMaps()) {
                // With a null parent the path is baseDir concatenated with pathRectangle, so
                // baseDir must end with a separator.
                InputStream in = FileUtil.openInputStream(null, baseDir + selvoNex.pathRectangle());
                List<StationPoint> points = GsonUtil.readList(in, StationPoint.class);
                result.add(Pair.create(i, points));
                i++;
            }
            return result;
        });
    }
}
