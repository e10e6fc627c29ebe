// Stand-in for com.google.android.gms:play-services-maps (not served): a camera move, applied by GoogleMap.moveCamera and animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Transform {
        CameraPosition apply(CameraPosition current, int widthDp, int heightDp);
    }

    final Transform transform;

    CameraUpdate(Transform transform) {
        this.transform = transform;
    }
}
