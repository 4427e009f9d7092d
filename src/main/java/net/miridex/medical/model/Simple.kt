/*
 * Lets a type expose one title value of type T.
 */
package net.miridex.medical.model

interface Simple<T> {
    val title: T
}
