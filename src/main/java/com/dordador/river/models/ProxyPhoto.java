/*
 * Plain photo record with public fields; sizes starts as an empty list, so entries can be added
 * without a null check.
 */
package com.dordador.river.models;

import java.util.ArrayList;

public class ProxyPhoto {

    public long id;
    public long access_hash;
    public int user_id;
    public int date;
    public ProxyGeoPoint geo;
    public ArrayList<ProxyPhotoSize> sizes = new ArrayList<>();
    public int flags;
    public boolean has_stickers;
}
