/*
 * Builds the rail map configuration from selvonex.properties under a base directory, then reads
 * one station-point JSON table per map. loadSelvoNex yields a SelvoNexProperty with global values
 * and one Item per map numbered 1 to MAP_NUM. loadStationPoints takes that property and pairs each
 * item's id with its StationPoint list. Both read only when the returned Observable is subscribed.
 */
package app.data;

import timber.log.Timber;
import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.SelvoNexProperty;
import com.sysazo.transit.global.data.model.StationPoint;

import app.util.JsonListReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * 路線図を構成するオブジェクトを読み込みます
 *
 */
public class SelvoNexPropertiesLoader
{

    // 読み込み
    private SelvoNexProperty readSelvoNexProperties(String basePath)
    {
        Properties properties = new Properties();
        // openInputStream gives null for a missing file, so the explicit check turns that into an
        // IOException and the fallback below.
        try (InputStream is = FileUtils.openInputStream(basePath, "selvonex.properties"))
        {
            if (is == null)
            {
                throw new IOException("selvonex.properties not found");
            }
            properties.load(is);
        }
        catch (IOException e)
        {
            Timber.w(e, e.getMessage());
            // Any read failure produces a property with zero maps and an empty item list instead
            // of an error.
            return SelvoNexProperty.create(0, 0, 0, 0, 0, Collections.emptyList());
        }
        return buildSelvoNexProperty(properties);
    }

    // Propertiesを読み込む
    private SelvoNexProperty buildSelvoNexProperty(Properties properties)
    {
        // 路線図数
        int mapCount = getIntProperty(properties, "MAP_NUM", 0);
        // Keys are numbered from 1, so MAP_NUM=2 reads the MAP1_ and MAP2_ keys. A missing or
        // non-numeric MAP_NUM gives zero maps.
        List<SelvoNexProperty.Item> items = new ArrayList<>(mapCount);
        for (int id = 1; id <= mapCount; id++)
        {
            // A missing or invalid key falls back to the default beside it, and the map id
            // defaults to the loop index. The tile path's %row% and %col% become %d, so
            // "t/%row%_%col%.png" becomes "t/%d_%d.png". %scale% is removed from the base
            // directory.
            items.add(SelvoNexProperty.Item.create(
                    getIndexedInt(properties, "MAP%id%_ID", id, id),
                    getIndexedInt(properties, "MAP%id%_MIN_SCALE", id, 0),
                    getIndexedInt(properties, "MAP%id%_MAX_SCALE", id, 0),
                    getIndexedInt(properties, "MAP%id%_DEFAULT_SCALE", id, 0),
                    getIndexedInt(properties, "MAP%id%_DEFAULT_ZOOM", id, 100),
                    getIndexedInt(properties, "MAP%id%_STANDARD_CX", id, -1),
                    getIndexedInt(properties, "MAP%id%_STANDARD_CY", id, -1),
                    getIndexedInt(properties, "MAP%id%_ROW", id, 0),
                    getIndexedInt(properties, "MAP%id%_COL", id, 0),
                    getIndexedString(properties, "MAP%id%_BASE_DIR", id, "").replace("%scale%", ""),
                    getIndexedString(properties, "MAP%id%_TILE_FILE_PATH", id, "").replace("%row%", "%d").replace("%col%", "%d"),
                    getIndexedString(properties, "MAP%id%_TILE_ZIP_PATH", id, ""),
                    getIndexedString(properties, "MAP%id%_MAPINFO_FILE_PATH", id, ""),
                    getIndexedString(properties, "MAP%id%_RES_NAME", id, "")
            ));

        }

        // REAL_TILE_SIZE defaults to 256; the other global values default to 0.
        return SelvoNexProperty.create(
                mapCount,
                getIntProperty(properties, "DEFAULT_MAP_ID", 0),
                getIntProperty(properties, "REAL_TILE_SIZE", 256),
                getIntProperty(properties, "STANDARD_SCALE", 0),
                getIntProperty(properties, "STANDARD_ZOOM", 0),
                items);
    }

    // プロパティをIntに変換
    private int getIntProperty(Properties properties, String name, int defaultValue)
    {
        // Passes id 0, which leaves keys without the %id% placeholder unchanged.
        return getIndexedInt(properties, name, 0, defaultValue);
    }

    // intに変換
    private int getIndexedInt(Properties properties, String key, int id, int defaultValue)
    {
        if (key == null)
        {
            return defaultValue;
        }
        try
        {
            String property = properties.getProperty(formatKey(key, id));
            // An absent key returns null, and Integer.parseInt(null) throws NumberFormatException,
            // so missing and malformed values both end in the default.
            return Integer.parseInt(property);
        }
        catch (NumberFormatException e)
        {
            Timber.d(e, e.getMessage());
        }
        return defaultValue;
    }

    // keyを整形する
    private String formatKey(String key, int id)
    {
        // For example, MAP%id%_ROW with id 3 becomes MAP3_ROW.
        return key.replace("%id%", String.valueOf(id));
    }

    // インデックスドプロパティ
    private String getIndexedString(Properties properties, String key, int id, String defaultValue)
    {
        if (key == null)
        {
            return defaultValue;
        }
        return properties.getProperty(formatKey(key, id), defaultValue);
    }

    /**
     * 路線図設定を読み込む
     *
     * @param basePath ベースパス
     * @return Observable
     */
    public io.reactivex.Observable loadSelvoNex(String basePath)
    {
        return io.reactivex.Observable.fromCallable(() -> readSelvoNexProperties(basePath));
    }

    // 駅座標テーブルを読み込む
    private static List readStationPoints(SelvoNexProperty selvoNexProperty, String basePath)
    {
        List list = new ArrayList<>();
        for (SelvoNexProperty.Item item : selvoNexProperty.items())
        {

            // With a null parent, File uses the child path alone, so the path is basePath and
            // infoFilePath concatenated directly with no separator added.
            final InputStream reader = FileUtils.openInputStream(null, basePath + item.infoFilePath());
            int mapId = item.id();
            List<StationPoint> stationPoints = JsonListReader.parseList(reader, StationPoint.class);
            // Each element pairs the item's configured map id with its station list, in item
            // order.
            list.add(Pair.create(mapId, stationPoints));
        }
        return list;
    }

    /**
     * 駅座標テーブルを読み込む
     *
     * @param selvoNexProperty 路線図の設定
     * @param basePath        ベースパス
     * @return Observable
     */
    public io.reactivex.Observable loadStationPoints(SelvoNexProperty selvoNexProperty, String basePath)
    {
        return io.reactivex.Observable.fromCallable(() -> readStationPoints(selvoNexProperty, basePath));
    }
}
