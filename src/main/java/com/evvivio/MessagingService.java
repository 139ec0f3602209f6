/*
 * Handles incoming Firebase Cloud Messaging pushes: each data payload is logged and handed to
 * SDK.onMessage, and any notification body is only logged.
 */
package com.evvivio;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map skips forwarding entirely.
        if (remoteMessage.getData().size() > 0) {
            SDK.debug("Message data payload: " + remoteMessage.getData());
            SDK.onMessage(remoteMessage);
        }

        if (remoteMessage.getNotification() != null) {
            SDK.debug("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }
}
