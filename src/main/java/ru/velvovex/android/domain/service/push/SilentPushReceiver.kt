package ru.velvovex.android.domain.service.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

/**
 * Приемник тихих пушей, пишет их payload в лог
 */
class SilentPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or missing extra logs null rather than failing.
        Timber.i(intent?.getStringExtra(".extra.payload"))
    }

}
