package com.dordador.river.models;

import java.util.List;

import msg.CoreTypes;

/**
 * The users privacy rules.
 */
public class ProxyPrivacy {
    /**
     * The profile photo privacy rules.
     */
    public List<CoreTypes.PrivacyRule> profilePhoto;

    /**
     * The last seen privacy rules.
     */
    public List<CoreTypes.PrivacyRule> lastSeenRule;

    /**
     * The phone number privacy rules.
     */
    public List<CoreTypes.PrivacyRule> phoneNumber;

    /**
     * The forwarded message privacy rules.
     */
    public List<CoreTypes.PrivacyRule> forwardedMessage;

    /**
     * The chat invitation privacy rules.
     */
    public List<CoreTypes.PrivacyRule> chatInvite;

    /**
     * The call privacy rules.
     */
    public List<CoreTypes.PrivacyRule> call;
}
