/*
 * Turns a list of route sections into a row of transport icons and tint colors for the attached
 * BreadcrumbContract view. loadSections builds the icon list and a parallel list of transports on
 * the calling thread. It then asks TransitDataRepository for color strings on the io scheduler and
 * handles them on the main thread in applyColors. Each subscription goes into a DisposableManager
 * that detachView clears. The view is updated only if it is still attached when the colors arrive.
 */
package com.sysazo.transit.global.ui.widget.breadcrumb;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Color;

import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BasePresenter;

import app.injection.DrawableIds;
import app.injection.ResourceColors;

import app.transit.data.TransitDataRepository;


import app.util.DisposableManager;
import app.util.TransportTypes;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TransitBreadcrumbPresenter extends BasePresenter {

    private final TransitDataRepository transitSource;

    /**
     * Holds the pending color lookups so detachView can dispose them.
     */
    private final DisposableManager disposables;

    public TransitBreadcrumbPresenter(TransitDataRepository transitSource) {
        this.transitSource = transitSource;
        this.disposables = new DisposableManager();
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    public void attachView(BreadcrumbContract view) {
        super.attachView(view);
    }

    /**
     * An icon is added when the previous non-point section had nextTransit true or its move type
     * differs from this one; the flag starts true, so the first section always gets an icon.
     * Example: walk (nextTransit false) then walk gives one icon; walk then bus gives two.
     */
    void loadSections(Context context, List<TransitResult.Section> sections) {
        List<Integer> sectionIcons = new ArrayList<>();
        List<Integer> fillColors = new ArrayList<>();
        List<TransitResult.Transport> transports = new ArrayList<>();

        boolean isAlreadyDisplayIcon = true;
        String preMove = "";
        for (TransitResult.Section section : sections) {
            // Point sections leave the flag and preMove untouched, so the sections on either side
            // of them are compared directly.
            if ("point".equals(section.type())) {
                continue;
            }

            if (isAlreadyDisplayIcon ||
                    !TransportTypes.isSameTransportType(preMove, section.move())) {
                isAlreadyDisplayIcon = section.nextTransit();
                preMove = section.move();

                int iconId;
                // The first matching type wins; a move matching none of them gets the generic
                // transport icon.
                if (TransportTypes.isWalkName(section.move())) {
                    iconId = DrawableIds.ic_walk;
                } else if (TransportTypes.isAirplaneName(section.move())) {
                    iconId = DrawableIds.ic_airplane;
                } else if (TransportTypes.isRailwayName(section.move())) {
                    iconId = DrawableIds.ic_railway;
                } else if (TransportTypes.isBusName(section.move())) {
                    iconId = DrawableIds.ic_bus;
                } else if (TransportTypes.isFerryName(section.move())) {
                    iconId = DrawableIds.ic_ferry;
                } else {
                    iconId = DrawableIds.ic_transport;
                }
                sectionIcons.add(iconId);

                // One transport per icon keeps transports index-aligned with sectionIcons; a
                // missing transport becomes an empty placeholder so later indexes don't shift.
                if ( section.transport() != null) {
                    transports.add(section.transport());
                } else {
                    transports.add(TransitResult.Transport.create("",TransitResult.MultiLang.create("", "", ""), "", "", "", null, null, null));
                }
            } else {
                // A skipped section still updates the flag and preMove, so a run of same-type
                // sections, each joined by nextTransit false, collapses to one icon.
                isAlreadyDisplayIcon = section.nextTransit();
                preMove = section.move();
            }
        }

        // Resolved before subscribing, so the callback needs no Context.
        int defaultColor = ContextCompat.getColor(context, ResourceColors.default_transport);
        // On error Timber only logs it and the view is not updated.
        Disposable disposable = transitSource.getTransportNames(transports)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> applyColors(fillColors, defaultColor, sectionIcons, colors), Timber::e);
        disposables.add(disposable);
    }

    /**
     * Fills colors, the fillColors list from loadSections, with one int per returned string. A
     * null entry takes the default color; any other is read by Color.parseColor, which throws
     * IllegalArgumentException on a string it can't parse.
     */
    private void applyColors(List<Integer> colors, int defaultColor,
                                  List<Integer> sectionIcons, List<String> colorIds) {

        // A null or empty result gives every icon the default color.
        if ( colorIds != null && !colorIds.isEmpty() ) {
            for (String color : colorIds) {

                if (color == null) {
                    colors.add(defaultColor);
                    continue;
                }

                colors.add(Color.parseColor(color));
            }
        } else {
            for (int i = 0; i < sectionIcons.size(); i++) {
                colors.add(defaultColor);
            }
        }

        // Detaching between the request and the result skips the update.
        if (isViewAttached()) {
            ((BreadcrumbContract) getView()).setSectionIcons(sectionIcons, colors);
        }
    }
}
