/*
 * Holds a geographic point as two floats. It reports itself as not loadable, not media and without
 * thumbnail support.
 */
package com.dordador.river.models.Document.data;

import com.dordador.river.models.Document.DocumentData;

public class DocumentLocationData implements DocumentData {
    /**
     * Both coordinates stay 0 until set; DefaultMediaParser fills them from the geo-location
     * message.
     */
    private float locationLat;
    private float locationLong;

    public float getLocationLong() {
        return locationLong;
    }

    public float getLocationLat() {
        return locationLat;
    }

    public void setLocationLong(float locationLong) {
        this.locationLong = locationLong;
    }

    public void setLocationLat(float locationLat) {
        this.locationLat = locationLat;
    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public boolean isMedia() {
        return false;
    }

    @Override
    public boolean isSupportThumbnail() {
        return false;
    }
}
