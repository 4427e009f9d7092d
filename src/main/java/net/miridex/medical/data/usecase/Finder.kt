/*
 * Base type for search objects that reduce themselves to one query string through finderString.
 */
package net.miridex.medical.data.usecase

abstract class Finder() {
    abstract fun finderString(): String
}
