/*
 * Wraps a lambda as a LiveData Observer, forwarding each value to it, so that two wrappers around
 * the same lambda compare equal.
 */
package net.miridex.medical.ui.call

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class VideoCallObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   override fun equals(other: Any?): Boolean {
      // Any Observer that is also a FunctionAdapter qualifies, not only this class.
      if (other is Observer<*> && other is FunctionAdapter) {
         return this.getFunctionDelegate() == other.getFunctionDelegate()
      }
      return false
   }

   override fun hashCode(): Int {
      // The hash comes from the same delegate as equals, so equal wrappers also hash alike.
      return this.getFunctionDelegate().hashCode()
   }

   override fun onChanged(value: T) {
      this.function.invoke(value)
   }
}
