/*
 * Sealed base where every filter kind supplies a title, value and FilterType.
 */
package net.miridex.medical.model

import java.io.Serializable

sealed class Filter: Serializable {
    abstract val title: String?
    abstract val value: Any?
    abstract val type: FilterType
}
