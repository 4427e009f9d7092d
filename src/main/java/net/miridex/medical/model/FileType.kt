/*
 * Gives each supported file kind a fixed Int id, 1 to 3.
 */
package net.miridex.medical.model

enum class FileType(val id:Int) {
    IMAGE(1),
    PDF(2),
    WORD(3)
}
