// Stand-in for the REES46 SDK core (com.evvivio.SDK), which no registry here serves: logging and incoming push
// messages. The stand-in keeps every push data map it gets (messages, newest last) and hands it to the
// OnMessageListener set through REES46.setOnMessageListener; it shows no notification of its own.
package com.evvivio;

import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SDK {
    public static final List<Map<String, String>> messages = new ArrayList<>();
    private static OnMessageListener onMessageListener;

    public static void setOnMessageListener(OnMessageListener listener) {
        onMessageListener = listener;
    }

    public static void debug(String message) {
        Log.d("REES46", message);
    }

    public static void onMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        messages.add(data);
        if (onMessageListener != null) onMessageListener.onMessage(data);
    }
}
