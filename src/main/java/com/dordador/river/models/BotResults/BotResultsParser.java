/*
 * Contract for turning a server bot results message into ProxyBotResults.
 */
package com.dordador.river.models.BotResults;

import msg.ChatBot;
public interface BotResultsParser {

    ProxyBotResults parse(ChatBot.BotResults request) throws Exception;
}
