/*
 * Holds one page of bot inline results: the parsed messages plus the gallery flag, next offset,
 * query id and switch-PM data. The constructor and setters are protected, leaving only the getters
 * to unrelated classes outside this package.
 */
package com.dordador.river.models.BotResults;

import com.dordador.river.models.inline.ProxyInlineMessage;

import java.util.ArrayList;

import msg.ChatBot;
public class ProxyBotResults {
    private boolean gallery;
    private String nextOffset;
    private long queryID;
    private ChatBot.BotInlineSwitchPM switchPM;
    /**
     * Starts empty and is only appended to; addMessage and addMessages never clear it.
     */
    private ArrayList<ProxyInlineMessage> messages = new ArrayList<>();

    protected ProxyBotResults() {
    }

    protected void setQueryID(long queryID) {
        this.queryID = queryID;
    }

    public long getQueryID() {
        return queryID;
    }

    protected void setNextOffset(String nextOffset) {
        this.nextOffset = nextOffset;
    }

    public String getNextOffset() {
        return nextOffset;
    }

    protected void setGallery(boolean gallery) {
        this.gallery = gallery;
    }

    public boolean isGallery() {
        return gallery;
    }

    protected void setSwitchPM(ChatBot.BotInlineSwitchPM switchPM) {
        this.switchPM = switchPM;
    }

    public ChatBot.BotInlineSwitchPM getSwitchPM() {
        return switchPM;
    }

    protected void addMessages(ArrayList<ProxyInlineMessage> messages) {
        this.messages.addAll(messages);
    }

    protected void addMessage(ProxyInlineMessage message) {
        this.messages.add(message);
    }

    /**
     * Returns the list itself rather than a copy, so changes made by a caller are seen by this
     * object.
     */
    public ArrayList<ProxyInlineMessage> getMessages() {
        return messages;
    }
}
