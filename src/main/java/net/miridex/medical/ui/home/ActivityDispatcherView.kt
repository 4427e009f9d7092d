/*
 * Starts an activity by its class, with an optional Bundle that defaults to null.
 */
package net.miridex.medical.ui.home

import android.os.Bundle

interface ActivityDispatcherView {

    fun <T> dispatchAction(activityClass: Class<T>, bundle: Bundle? = null)

}
