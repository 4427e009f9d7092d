/*
 * Marks a field with a name string that stays readable through reflection at runtime.
 */
package net.miridex.medical.data.interfaces

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FinderName(val name: String)
