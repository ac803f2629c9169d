package com.dordador.river.ui.components;

/**
 * A bot command ("/start") in a message. Cells ignore presses on commands while enabled is
 * false (no chat with a bot is open).
 */
public class URLSpanBotCommand extends URLSpanNoUnderline {

    public static boolean enabled = true;

    /**
     * type 0 (a command in a message body) is the only kind in use; the third argument is the
     * style of the text run, which commands take from the paint.
     */
    public URLSpanBotCommand(String url, int type, Object style) {
        super(url);
    }
}
