/*
 * Plain holder for a shared contact's fields, with all three DocumentData answers fixed at false.
 */
package com.dordador.river.models.Document.data;

import com.dordador.river.models.Document.DocumentData;

/**
 * Shared contact: names, phone number and vCard. Nothing to download and no thumbnail.
 */
public class DocumentContactData implements DocumentData {
    /**
     * Every field stays null until set; nothing here checks the phone number or vCard format.
     */
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String vCard;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The getter is spelled getvCard while the setter is setVCard; callers must use each as
     * written.
     */
    public String getvCard() {
        return vCard;
    }

    public void setVCard(String vCard) {
        this.vCard = vCard;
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
