/*
 * Supplies view-model creation extras, preferring the optional producer's result over the
 * activity's default extras.
 */
package net.miridex.medical.ui.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChatActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall back here.
        if (extras == null) {
            return activity.defaultViewModelCreationExtras
        }
        return extras
    }
}
