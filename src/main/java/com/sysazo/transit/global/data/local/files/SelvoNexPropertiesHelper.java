/*
 * Reads a map definition from selvonex.properties in a base directory and builds a
 * SelvoNexProperty from global keys plus one group of MAP<n>_ keys per map. It can then load each
 * map's station points from JSON. Keys are templates whose %id% is replaced by the map number, and
 * a missing or non-numeric integer falls back to a default, so a partial file still yields a
 * complete property. loadStationPoints expects the property from loadSelvoNexProperty and the same
 * base directory.
 */
package com.sysazo.transit.global.data.local.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.StationPoint;
import com.sysazo.transit.global.util.GsonUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import timber.log.Timber;

public class SelvoNexPropertiesHelper {

    private SelvoNexProperty readSelvoNexProperty(Properties props) {
        // MAP_NUM sets how many MAP<n>_ groups are read, numbered 1 to MAP_NUM; a missing value
        // gives 0 and an empty item list.
        int mapCount = getIntDefault(props, "MAP_NUM", 0);
        List<SelvoNexProperty.Item> items = new ArrayList<>(mapCount);
        for (int i = 0; i < mapCount; i++) {
            int id = i + 1;
            // For map 2 every template resolves to MAP2_.... In the tile path %row% and %col%
            // become %d, so tiles/%row%_%col%.png turns into tiles/%d_%d.png, and %scale% is cut
            // from the base directory.
            items.add(SelvoNexProperty.Item.Builder.create()
                    .setId(getInt(props, "MAP%id%_ID", id, id)) // ファイルから読み込む。無ければ連番
                    .setMinScale(getInt(props, "MAP%id%_MIN_SCALE", id, 0))
                    .setMaxScale(getInt(props, "MAP%id%_MAX_SCALE", id, 0))
                    .setDefaultScale(getInt(props, "MAP%id%_DEFAULT_SCALE", id, 0))
                    .setDefaultZoom(getInt(props, "MAP%id%_DEFAULT_ZOOM", id, 100))
                    .setStandardCx(getInt(props, "MAP%id%_STANDARD_CX", id, -1))
                    .setStandardCy(getInt(props, "MAP%id%_STANDARD_CY", id, -1))
                    .setBaseDir(getString(props, "MAP%id%_BASE_DIR", id, "").replace("%scale%", ""))
                    .setTileFilePath(getString(props, "MAP%id%_TILE_FILE_PATH", id, "").replace("%row%", "%d").replace("%col%", "%d"))
                    .setZipPath(getString(props, "MAP%id%_TILE_ZIP_PATH", id, ""))
                    .setInfoFilePath(getString(props, "MAP%id%_MAPINFO_FILE_PATH", id, ""))
                    .setRow(getInt(props, "MAP%id%_ROW", id, 0))
                    .setCol(getInt(props, "MAP%id%_COL", id, 0))
                    .setResName(getString(props, "MAP%id%_RES_NAME", id, ""))
                    .build());
        }
        // REAL_TILE_SIZE falls back to 256 and the other global integers fall back to 0.
        return SelvoNexProperty.create(mapCount, getIntDefault(props, "DEFAULT_MAP_ID", 0),
                getIntDefault(props, "REAL_TILE_SIZE", 256),
                getIntDefault(props, "STANDARD_SCALE", 0),
                getIntDefault(props, "STANDARD_ZOOM", 0), items);
    }

    private int getIntDefault(Properties props, String key, int defValue) {
        // Id 0 does no harm for global keys, which contain no %id% to replace.
        return getInt(props, key, 0, defValue);
    }

    private int getInt(@NonNull Properties props, @Nullable String key, int id, int defValue) {
        if (key == null)
            return defValue;

        try {
            // A missing key makes getProperty return null and parseInt throw
            // NumberFormatException, so absent and malformed values both end in defValue.
            return Integer.parseInt(props.getProperty(resolveKey(key, id)));
        } catch (NumberFormatException e) {
            Timber.d(e, e.getMessage());
            return defValue;
        }
    }

    /**
     * キーのパラメータを解決する
     *
     * @param key パラメータキー。%id%が使える
     * @param id  番号
     * @return 解決後のキー
     */
    private String resolveKey(String key, int id) {
        return key.replace("%id%", String.valueOf(id));
    }

    private String getString(@NonNull Properties props, @Nullable String key, int id, String defValue) {
        if (key == null)
            return defValue;
        // Unlike getInt, a value that is present is returned as it is, even if empty.
        return props.getProperty(resolveKey(key, id), defValue);
    }

    public Observable<SelvoNexProperty> loadSelvoNexProperty(final String baseDir) {
        return Observable.fromCallable(() -> {
            Properties propertyFile = new Properties();
            try (InputStream in = FileUtil.openInputStream(baseDir, "selvonex.properties")) {
                propertyFile.load(in);
            } catch (IOException e) {
                Timber.w(e, e.getMessage());
                // On a read failure the result is an empty property with zero maps and zero tile
                // size, not an error.
                return SelvoNexProperty.create(0, 0, 0,
                        0, 0, Collections.emptyList());
            }
            return readSelvoNexProperty(propertyFile);
        });
    }

    public Observable<List<Pair<Integer, List<StationPoint>>>> loadStationPoints(
            final SelvoNexProperty selvoNexProperty, final String baseDir) {
        return Observable.fromCallable(() -> {
            List<Pair<Integer, List<StationPoint>>> result = new ArrayList<>();
            for (SelvoNexProperty.Item item : selvoNexProperty.items()) {
                // A null parent makes File use the child alone, so baseDir and infoFilePath are
                // joined by plain concatenation and baseDir needs its trailing separator.
                InputStream in = FileUtil.openInputStream(null, baseDir + item.infoFilePath());
                int id = item.id();
                List<StationPoint> points = GsonUtil.readList(in, StationPoint.class);
                // Each list is keyed by the item's id, which may come from the file, not by its
                // position.
                result.add(Pair.create(id, points));
            }
            return result;
        });
    }
}
