package com.dordador.river.models.bot;

import com.google.protobuf.ByteString;

public class DefaultBotReplyMarkupParser implements BotReplyMarkupParser {

    @Override
    public ProxyBotReplyMarkup parse(long constructor, ByteString data) throws Exception {
        // A zero constructor or a null payload means there is no markup. Empty data too, except for
        // KeyboardHide and ForceReply, whose message with no fields set encodes to zero bytes.
        if (constructor == 0 || data == null) {
            return null;
        }

        ProxyBotReplyMarkup proxyBotReplyMarkup = null;
        ProxyBotReplyMarkup.Type type = ProxyBotReplyMarkup.Type.withRawValue(constructor);
        // An unrecognised constructor id yields null rather than an exception.
        if (type == null) return null;
        if (data.size() == 0 && type != ProxyBotReplyMarkup.Type.KeyboardHide && type != ProxyBotReplyMarkup.Type.ForceReply) {
            return null;
        }
        switch (type) {
            case Keyboard:
                proxyBotReplyMarkup = new ProxyBotReplyMarkup.Keyboard();
                break;
            case KeyboardHide:
                proxyBotReplyMarkup = new ProxyBotReplyMarkup.KeyboardHide();
                break;
            case Inline:
                proxyBotReplyMarkup = new ProxyBotReplyMarkup.Inline();
                break;
            case ForceReply:
                proxyBotReplyMarkup = new ProxyBotReplyMarkup.ForceReply();
                break;
        }
        // Every Type has a case, so the value is non-null here. Adding a Type without a case would
        // throw NullPointerException. This keeps the same mapping as ProxyBotReplyMarkup.parse.
        proxyBotReplyMarkup.parse(data);

        return proxyBotReplyMarkup;
    }
}
