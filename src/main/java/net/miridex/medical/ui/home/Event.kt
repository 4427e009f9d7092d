/*
 * Lists two event kinds, Finish and Menu, as plain constants with no fields or methods.
 */
package net.miridex.medical.ui.home

enum class Event {
    Finish,
    Menu,
}
