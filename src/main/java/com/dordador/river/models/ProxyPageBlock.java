/*
 * Plain data holder with public fields and no behaviour; thumb refers to a ProxyPhotoSize.
 */
package com.dordador.river.models;

public class ProxyPageBlock {
    public int level;
    public int groupId;
    public ProxyPhotoSize thumb;
    public int mid;
    public boolean first;
    public boolean bottom;
}
