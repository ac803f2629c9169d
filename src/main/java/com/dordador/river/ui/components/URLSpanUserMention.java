package com.dordador.river.ui.components;

import com.dordador.river.models.ProxyUser;

/**
 * A mention of a user. The user may be unknown (null); the text is what was written, e.g.
 * "@name", and is looked up when the mention is pressed. type 1 is the only kind in use.
 */
public class URLSpanUserMention extends URLSpanNoUnderline {

    private final ProxyUser user;
    private final String text;

    public URLSpanUserMention(ProxyUser user, String url, int type) {
        this(user, null, url, type);
    }

    public URLSpanUserMention(ProxyUser user, String text, String url, int type) {
        super(url);
        this.user = user;
        this.text = text;
    }

    public ProxyUser getUser() {
        return user;
    }

    public String getText() {
        return text;
    }
}
