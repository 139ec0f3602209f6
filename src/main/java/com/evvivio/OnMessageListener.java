/*
 * Callback that receives a message's data as a string-to-string map.
 */
package com.evvivio;

import java.util.Map;

public interface OnMessageListener {
    void onMessage(Map<String, String> data);
}
