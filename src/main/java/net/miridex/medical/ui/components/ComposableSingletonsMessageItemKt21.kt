package net.miridex.medical.ui.components

/**
 * A stateless object, so every caller shares one no-op callback.
 */
internal object ComposableSingletonsMessageItemKt21 : Function1<ContextualMenuItem,
    Unit> {
  // Menu item selection is ignored here.
  public override fun invoke(it: ContextualMenuItem) {
  }
}
