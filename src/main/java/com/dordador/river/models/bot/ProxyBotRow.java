/*
 * Builds one keyboard row by decoding each button envelope in order through ProxyBotButton.parse.
 */
package com.dordador.river.models.bot;

import java.util.ArrayList;
import java.util.List;

import msg.ChatMessagesMarkups;

public class ProxyBotRow {

    public ArrayList<ProxyBotButton> buttons = new ArrayList<>();

    public static ProxyBotRow parse(List<ChatMessagesMarkups.KeyboardButtonEnvelope> rows) throws Exception {
        ProxyBotRow proxyBotRow = new ProxyBotRow();
        for (int i = 0; i < rows.size(); i++) {
            ChatMessagesMarkups.KeyboardButtonEnvelope envelope = rows.get(i);
            ProxyBotButton proxyBotButton = ProxyBotButton.parse(envelope.getConstructor(), envelope.getData());
            // A null result, from empty data or an unknown constructor, is still added, so buttons
            // may hold null entries at those positions.
            proxyBotRow.buttons.add(proxyBotButton);
        }

        return proxyBotRow;
    }

}
