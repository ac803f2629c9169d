/*
 * Mutable pair of float coordinates, _long and lat, set by the constructor in that order.
 */
package com.dordador.river.models;

public class ProxyGeoPoint {
    public float
            _long,
            lat;

    public ProxyGeoPoint(float _long, float lat) {
        this._long = _long;
        this.lat = lat;
    }
}
