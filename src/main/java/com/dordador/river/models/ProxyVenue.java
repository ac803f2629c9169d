/*
 * Plain data holder for a venue: geo point plus text descriptors.
 */
package com.dordador.river.models;

public class ProxyVenue {
    public ProxyGeoPoint geo;
    public String title;
    public String address;
    public String provider;
    public String venue_id;
    public String venue_type;
}
