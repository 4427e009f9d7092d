/*
 * Roots a sealed, generic hierarchy of list change actions, such as Add and Delete.
 */
package net.miridex.medical.data

sealed class Action<T>
