/*
 * Decodes a bot's reply markup from a constructor value and protobuf bytes into one of four
 * subclasses: a reply keyboard, an inline keyboard, a keyboard-hide request or a forced reply. The
 * static parse picks the subclass from Type and calls its parse, which reads the matching
 * ChatMessagesMarkups message. Button-bearing markups turn each KeyboardButtonRow into a
 * ProxyBotRow, which decodes its buttons through ProxyBotButton. The three small interfaces let
 * callers query selective, single-use and row data without checking the concrete class.
 */
package com.dordador.river.models.bot;

import com.google.protobuf.ByteString;

import java.util.ArrayList;

import msg.ChatMessagesMarkups;

public abstract class ProxyBotReplyMarkup {

    public static ProxyBotReplyMarkup parse(long constructor, ByteString data) throws Exception {
        // Empty data returns null before any subclass parses, except for KeyboardHide and ForceReply,
        // whose message with no fields set encodes to zero bytes and is still meaningful.
        if (constructor == 0 || data == null) {
            return null;
        }

        ProxyBotReplyMarkup proxyBotReplyMarkup = null;
        // Unknown constructor values give null. This check comes before the empty-data test, so
        // that test compares against a known type.
        Type type = Type.withRawValue(constructor);
        if (type == null) return null;
        if (data.size() == 0 && type != Type.KeyboardHide && type != Type.ForceReply) {
            return null;
        }
        // No default branch is needed, because after the null check the type is one of the four
        // entries and each one assigns a subclass.
        switch (type) {
            case Keyboard:
                proxyBotReplyMarkup = new Keyboard();
                break;
            case KeyboardHide:
                proxyBotReplyMarkup = new KeyboardHide();
                break;
            case Inline:
                proxyBotReplyMarkup = new Inline();
                break;
            case ForceReply:
                proxyBotReplyMarkup = new ForceReply();
                break;
        }
        // Exceptions from protobuf decoding or from any button's parse propagate to the caller, so
        // no partial markup is returned.
        proxyBotReplyMarkup.parse(data);

        return proxyBotReplyMarkup;
    }

    /**
     * @param data a {@link com.google.protobuf.ByteString} value
     */
    protected abstract void parse(ByteString data) throws Exception;

    /**
     * Implemented by ForceReply, Keyboard and KeyboardHide.
     */
    public interface SelectiveMarkup {
        boolean isSelective();
    }

    /**
     * Implemented by ForceReply and Keyboard.
     */
    public interface SingleUseMarkup {
        boolean isSingleUse();
    }

    /**
     * Implemented by Keyboard and Inline, which both keep their rows in the order the message
     * lists them.
     */
    public interface ButtonMarkup {
        ArrayList<ProxyBotRow> getRows();
    }

    /**
     * Maps each markup kind to its raw constructor value, and withRawValue is the reverse lookup.
     */
    enum Type {
        Keyboard(3207405102L),
        KeyboardHide(3134153306L),
        Inline(2436413989L),
        ForceReply(258469686L);

        private long rawValue;

        Type(long rawValue) {
            this.rawValue = rawValue;
        }

        public long getRawValue() {
            return this.rawValue;
        }

        /**
         * This must list the same constants as the entries above, and any other value returns
         * null.
         */
        public static Type withRawValue(long rawValue) {
            if (rawValue == 3207405102L) {
                return Keyboard;
            } else if (rawValue == 3134153306L) {
                return KeyboardHide;
            } else if (rawValue == 2436413989L) {
                return Inline;
            } else if (rawValue == 258469686L) {
                return ForceReply;
            }
            return null;
        }
    }

    /**
     * With zero-byte data both flags decode as false, which is the message empty data stands for
     * when this type is let through.
     */
    public static class ForceReply extends ProxyBotReplyMarkup implements SelectiveMarkup, SingleUseMarkup {
        public boolean selective;
        public boolean singleUse;

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ReplyKeyboardForceReply replyKeyboardForceReply = ChatMessagesMarkups.ReplyKeyboardForceReply.parseFrom(data);
            this.selective = replyKeyboardForceReply.getSelective();
            this.singleUse = replyKeyboardForceReply.getSingleUse();
        }

        @Override
        public boolean isSelective() {
            return selective;
        }

        @Override
        public boolean isSingleUse() {
            return singleUse;
        }
    }

    public static class Keyboard extends ProxyBotReplyMarkup implements SelectiveMarkup, SingleUseMarkup, ButtonMarkup {
        public boolean resize;
        public boolean selective;
        public boolean singleUse;
        /**
         * parse appends to this list, so it holds only the rows from the single parse call made by
         * the static parse.
         */
        public ArrayList<ProxyBotRow> rows = new ArrayList<>();

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ReplyKeyboardMarkup replyKeyboardMarkup = ChatMessagesMarkups.ReplyKeyboardMarkup.parseFrom(data);
            this.singleUse = replyKeyboardMarkup.getSingleUse();
            this.selective = replyKeyboardMarkup.getSelective();
            this.resize = replyKeyboardMarkup.getResize();

            // Each row's button envelopes go to ProxyBotRow.parse, and a failure there aborts the
            // whole markup.
            for (int i = 0; i < replyKeyboardMarkup.getRowsList().size(); i++) {
                ChatMessagesMarkups.KeyboardButtonRow keyboardButtonRow = replyKeyboardMarkup.getRowsList().get(i);
                rows.add(ProxyBotRow.parse(keyboardButtonRow.getButtonsList()));
            }

        }

        @Override
        public boolean isSelective() {
            return selective;
        }

        @Override
        public boolean isSingleUse() {
            return singleUse;
        }

        @Override
        public ArrayList<ProxyBotRow> getRows() {
            return rows;
        }
    }

    public static class Inline extends ProxyBotReplyMarkup implements ButtonMarkup {

        /**
         * Filled the same way as Keyboard's rows, but without the resize, selective or single-use
         * flags.
         */
        public ArrayList<ProxyBotRow> rows = new ArrayList<>();

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ReplyInlineMarkup replyInlineMarkup = ChatMessagesMarkups.ReplyInlineMarkup.parseFrom(data);

            for (int i = 0; i < replyInlineMarkup.getRowsList().size(); i++) {
                ChatMessagesMarkups.KeyboardButtonRow keyboardButtonRow = replyInlineMarkup.getRowsList().get(i);
                rows.add(ProxyBotRow.parse(keyboardButtonRow.getButtonsList()));
            }
        }

        @Override
        public ArrayList<ProxyBotRow> getRows() {
            return rows;
        }
    }

    public static class KeyboardHide extends ProxyBotReplyMarkup implements SelectiveMarkup {
        public boolean selective;

        @Override
        protected void parse(ByteString data) throws Exception {
            // Zero-byte data decodes to selective being false.
            this.selective = ChatMessagesMarkups.ReplyKeyboardHide.parseFrom(data).getSelective();
        }

        @Override
        public boolean isSelective() {
            return selective;
        }
    }
}
