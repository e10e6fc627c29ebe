/*
 * Reads the rail map setting from settings.yml under a base directory and loads one station-point
 * JSON table per rail map it lists. loadSelvoNexSetting yields the parsed SelvoNexSetting.
 * loadSelvoNexStations takes that setting and returns Pairs of map number and StationPoint list.
 * Both do their reading only when the returned Observable is subscribed.
 */
package app.data;

import timber.log.Timber;
import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.sysazo.transit.global.data.model.SelvoNexSetting;
import com.sysazo.transit.global.data.model.StationPoint;

import app.util.JsonListReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 路線図設定ファイルを読み込みます
 *
 */
public class SelvoNexSettingLoader
{

    // 設定を読み込む
    private static SelvoNexSetting readSelvoNexSetting(String basePath)
    {
        // settings.yml is parsed as YAML through Jackson into SelvoNexSetting.
        final ObjectMapper mapper = new ObjectMapper(new YAMLFactory());
        try (InputStream is = FileUtils.openInputStream(basePath, "settings.yml"))
        {
            SelvoNexSetting selvoNexSetting = mapper.readValue(is, SelvoNexSetting.class);
            Timber.d("load: [%s]", selvoNexSetting);
            return selvoNexSetting;
        }
        catch (IOException e)
        {
            Timber.d(e, e.getMessage());
            // An IOException yields a setting with an empty map and no rail maps, so loading
            // stations from it gives an empty list.
            return SelvoNexSetting.create(new HashMap<>(), Collections.emptyList());
        }
    }

    // 駅座標テーブルの読み込み
    private static List readStationPoints(SelvoNexSetting setting, String basePath)
    {
        List list = new ArrayList<>();
        // Map numbers come from list position rather than from the file: the first rail map gets
        // 1, the second 2, and so on.
        int mapId = 1;
        for (SelvoNexSetting.SelvoNex selvoNex : setting.railMaps())
        {
            // basePath and pathRectangle are joined directly, so basePath needs its own trailing
            // separator.
            final InputStream reader = FileUtils.openInputStream(null, basePath + selvoNex.pathRectangle());
            List<StationPoint> stationPoints = JsonListReader.parseList(reader, StationPoint.class);
            list.add(Pair.create(mapId++, stationPoints));
        }
        return list;
    }

    /**
     * 路線図設定を読み込む
     *
     * @param basePath 読み込み先のベースとなるパス
     * @return Observable
     */
    public io.reactivex.Observable loadSelvoNexSetting(String basePath)
    {
        return io.reactivex.Observable.fromCallable(() -> readSelvoNexSetting(basePath));
    }

    /**
     * {@link StationPoint}を読み込む
     *
     * @param setting  {@link SelvoNexSetting}
     * @param basePath 読み込み先のベースとなるパス
     * @return Observable
     */
    public io.reactivex.Observable loadSelvoNexStations(SelvoNexSetting setting, String basePath)
    {
        return io.reactivex.Observable.fromCallable(() -> readStationPoints(setting, basePath));
    }
}
