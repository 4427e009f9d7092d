/*
 * A shared callback object whose invocation does nothing at all.
 */
package net.miridex.medical.ui.components

private object RecordButtonNoOp : () -> Unit {
    override fun invoke() {}
}
