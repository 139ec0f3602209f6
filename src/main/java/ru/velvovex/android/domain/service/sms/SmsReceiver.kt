/*
 * Listens for incoming-SMS broadcasts and rebuilds each message part from the intent's PDU array.
 * For each part whose originating address equals KARI_SENDER_NAME, it keeps only the digits and
 * dots of the body and passes the result to the receiverSmsNumber callback. The callback can
 * therefore run several times for one broadcast, once per matching part, in array order.
 */
package ru.velvovex.android.domain.service.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SmsMessage

@Deprecated(message = "Play Market has banned the use of receiving sms for registration ")
class SmsReceiver(val receiverSmsNumber: (String) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // equals is called on a nullable receiver, so a null intent or action compares false and
        // nothing runs.
        if (intent?.action.equals(SMS_PROVIDER_NAME)) {
            val bundle = intent?.extras
            if (bundle != null) {
                // The PDU extra holds one raw PDU per message part; a missing extra leaves the
                // method without doing anything.
                val objects = bundle[SMS_STORE_NAME] as Array<Any>?
                if (objects != null) {
                    val messages = arrayOfNulls<SmsMessage>(objects.size)
                    for (i in messages.indices) {
                        // Each part is decoded separately, so a multipart message reaches the
                        // callback as several partial codes, not one joined body.
                        messages[i] = getSmsMessage(objects[i], bundle)
                        if (extractSender(messages[i]) == KARI_SENDER_NAME) {
                            val message = extractMessage(messages[i])
                            // Example: a body of "Code 12.34!" becomes "12.34". The result is null
                            // only for a null body; an empty body gives "", which is not null and
                            // still reaches the callback.
                            val code = extractCode(message)
                            code?.let { receiverSmsNumber(it) }
                        }
                    }
                }
            }

        }
    }

    private fun getSmsMessage(obj: Any?, bundle: Bundle): SmsMessage {
        val format = bundle.getString("format")
        // The bundle's format string is passed along so createFromPdu decodes the bytes with the
        // matching encoding.
        return SmsMessage.createFromPdu(obj as ByteArray, format)
    }

    private fun extractSender(smsMessage: SmsMessage?): String? = smsMessage?.originatingAddress

    private fun extractMessage(smsMessage: SmsMessage?): String? = smsMessage?.messageBody

    private fun extractCode(message: String?): String? {
        val regex = "[^0-9.]".toRegex()
        return message?.replace(regex, "")
    }

    companion object {
        private const val KARI_SENDER_NAME = "kari"
        private const val SMS_STORE_NAME = "pdus"
        const val SMS_PROVIDER_NAME = "android.provider.Telephony.SMS_RECEIVED"
    }
}
