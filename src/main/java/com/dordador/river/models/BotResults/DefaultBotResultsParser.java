/*
 * Converts server bot results into a ProxyBotResults by passing each inline result through the
 * injected InlineMessageParser and copying the remaining fields unchanged.
 */
package com.dordador.river.models.BotResults;

import com.dordador.river.models.inline.InlineMessageParser;

import msg.ChatBot;

public class DefaultBotResultsParser implements BotResultsParser {

    private InlineMessageParser inlineMessageParser;

    public DefaultBotResultsParser(InlineMessageParser inlineMessageParser) {
        this.inlineMessageParser = inlineMessageParser;
    }

    @Override
    public ProxyBotResults parse(ChatBot.BotResults serverResults) throws Exception {
        ProxyBotResults proxyBotResults = new ProxyBotResults();

        // Results are parsed in server order, so index i here becomes index i of getMessages; any
        // exception from the inline parser aborts the whole parse and nothing is returned.
        for (int i = 0; i < serverResults.getResultsCount(); i++) {
            ChatBot.BotInlineResult result = serverResults.getResults(i);

            proxyBotResults.addMessage(inlineMessageParser.parse(result));
        }

        proxyBotResults.setGallery(serverResults.getGallery());
        proxyBotResults.setNextOffset(serverResults.getNextOffset());

        proxyBotResults.setQueryID(serverResults.getQueryID());
        proxyBotResults.setSwitchPM(serverResults.getSwitchPM());

        return proxyBotResults;
    }
}
