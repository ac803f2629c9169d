/*
 * Decodes bot keyboard buttons from a constructor value plus protobuf-encoded bytes. The static
 * parse maps the constructor to a Type and creates the matching subclass. That subclass's parse
 * reads the fields of the matching ChatMessagesMarkups message, and the type is recorded
 * afterwards. Each subclass stores the shared text plus its own fields, and CallBack also exposes
 * its payload through ButtonWithData.
 */
package com.dordador.river.models.bot;

import com.google.protobuf.ByteString;

import msg.ChatMessagesMarkups;

public abstract class ProxyBotButton {

    /**
     * The static parse sets this only after the subclass has decoded its data. It is therefore
     * still null while a subclass parses, and it stays null on instances created directly.
     */
    public ProxyBotButton.Type type;
    public String text;

    public static ProxyBotButton parse(long constructor, ByteString data) throws Exception {
        // Null or empty data gives null even for a known constructor. A button whose message has
        // no fields set encodes to zero bytes, so it is dropped here.
        if (data == null || data.size() == 0) {
            return null;
        }
        ProxyBotButton proxyBotButton;
        Type type = Type.withRawValue(constructor);
        // An unknown constructor gives null rather than an exception.
        if (type == null) return null;
        switch (type) {
            case Text:
                proxyBotButton = new Text();
                break;
            case CallBack:
                proxyBotButton = new CallBack();
                break;
            case URL:
                proxyBotButton = new URL();
                break;
            case RequestPhone:
                proxyBotButton = new RequestPhone();
                break;
            case RequestGeoLocation:
                proxyBotButton = new RequestGeoLocation();
                break;
            case SwitchInline:
                proxyBotButton = new SwitchInline();
                break;
            case Buy:
                proxyBotButton = new Buy();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        // Protobuf decoding errors propagate from here to the caller, and no half-built button is
        // returned.
        proxyBotButton.parse(data);

        proxyBotButton.type = type;
        return proxyBotButton;
    }

    protected abstract void parse(ByteString data) throws Exception;


    /**
     * Lets callers read a button's payload without knowing its concrete class.
     */
    public static interface ButtonWithData {
        ByteString getData();
    }

    /**
     * Pairs each button kind with the raw constructor value that identifies it in a button
     * envelope. withRawValue is the reverse lookup.
     */
    enum Type {
        Text(1034594571L),
        URL(2309530052L),
        CallBack(4007711268L),
        RequestPhone(630958494L),
        RequestGeoLocation(323515934L),
        SwitchInline(3842667878L),
        Buy(2992465437L);

        private long rawValue;

        Type(long rawValue) {
            this.rawValue = rawValue;
        }

        public long getRawValue() {
            return this.rawValue;
        }

        /**
         * This compares against the same constants given to the entries above, so a new entry must
         * be added in both places. Any other value yields null.
         */
        public static Type withRawValue(long rawValue) {
            if (rawValue == 1034594571L) {
                return Text;
            } else if (rawValue == 2309530052L) {
                return URL;
            } else if (rawValue == 4007711268L) {
                return CallBack;
            } else if (rawValue == 630958494L) {
                return RequestPhone;
            } else if (rawValue == 323515934L) {
                return RequestGeoLocation;
            } else if (rawValue == 3842667878L) {
                return SwitchInline;
            } else if (rawValue == 2992465437L) {
                return Buy;
            }
            return null;
        }
    }

    /**
     * Reads only the label from a ChatMessagesMarkups.Button message.
     */
    public static class Text extends ProxyBotButton {

        @Override
        protected void parse(ByteString data) throws Exception {
            text = ChatMessagesMarkups.Button.parseFrom(data).getText();
        }
    }

    public static class URL extends ProxyBotButton {
        public String url;

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ButtonUrl buttonUrl = ChatMessagesMarkups.ButtonUrl.parseFrom(data);
            this.text = buttonUrl.getText();
            this.url = buttonUrl.getUrl();
        }
    }

    public static class CallBack extends ProxyBotButton implements ButtonWithData {
        /**
         * This field shares its name with the parse parameter, so the decoded payload is stored
         * through this.data.
         */
        public ByteString data;

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ButtonCallback buttonCallBack = ChatMessagesMarkups.ButtonCallback.parseFrom(data);
            this.text = buttonCallBack.getText();
            // Under protobuf defaults an unset payload comes back as an empty ByteString, not
            // null.
            this.data = buttonCallBack.getData();
        }

        @Override
        public ByteString getData() {
            return data;
        }
    }

    public static class RequestPhone extends ProxyBotButton {

        @Override
        protected void parse(ByteString data) throws Exception {
            this.text = ChatMessagesMarkups.ButtonRequestPhone.parseFrom(data).getText();
        }
    }

    public static class RequestGeoLocation extends ProxyBotButton {

        @Override
        protected void parse(ByteString data) throws Exception {
            this.text = ChatMessagesMarkups.ButtonRequestGeoLocation.parseFrom(data).getText();
        }
    }

    public static class SwitchInline extends ProxyBotButton {
        /**
         * Under protobuf defaults, an unset query reads as the empty string and an unset samePeer
         * reads as false.
         */
        public String query;
        public boolean samePeer;

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ButtonSwitchInline buttonSwitchInline = ChatMessagesMarkups.ButtonSwitchInline.parseFrom(data);
            this.text = buttonSwitchInline.getText();
            this.query = buttonSwitchInline.getQuery();
            this.samePeer = buttonSwitchInline.getSamePeer();
        }
    }

    /**
     * Only the label of the ButtonBuy message is kept.
     */
    public static class Buy extends ProxyBotButton {

        @Override
        protected void parse(ByteString data) throws Exception {
            ChatMessagesMarkups.ButtonBuy buttonBuy = ChatMessagesMarkups.ButtonBuy.parseFrom(data);
            this.text = buttonBuy.getText();
        }
    }
}
