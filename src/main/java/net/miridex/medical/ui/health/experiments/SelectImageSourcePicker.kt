/*
 * Callback for delivering a chosen image as a Bitmap.
 */
package net.miridex.medical.ui.health.experiments

import android.graphics.Bitmap

interface SelectImageSourcePicker {

    fun onBitmap(bitmap: Bitmap)
}
