/*
 * Single-method listener that hands a clicked item of type T back.
 */
package net.miridex.medical.data.interfaces

fun interface OnClickListener<T> {
    fun onClick(data: T)
}
