package com.dordador.river.ui.components;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.dordador.river.models.ProxyGroup;
import com.dordador.river.ui.theme.NewTheme;

/**
 * The name of a group a message comes from, in the link colour of an incoming or an outgoing
 * bubble.
 */
public class GroupSpan extends CharacterStyle {

    private final boolean isIncoming;

    public GroupSpan(ProxyGroup group, boolean isIncoming) {
        this.isIncoming = isIncoming;
    }

    @Override
    public void updateDrawState(TextPaint p) {
        p.setColor(isIncoming ? NewTheme.colors().chatIncomingBodyLinkText() : NewTheme.colors().chatOutgoingBodyLinkText());
        p.setFakeBoldText(true);
    }
}
