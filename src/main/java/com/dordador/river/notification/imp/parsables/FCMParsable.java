/*
 * Contract for objects that fill their own state from a string key-value map passed to parse.
 */
package com.dordador.river.notification.imp.parsables;

import java.util.Map;

public interface FCMParsable {
    void parse(Map<String, String> Data);
}
