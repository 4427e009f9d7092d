/*
 * Base activity that sets its content to a bound layout and keeps the soft keyboard hidden when
 * the screen opens; subclasses inherit the binding.
 */
package net.miridex.medical.ui.health

import android.os.Bundle
import android.view.WindowManager

import net.zenlevio.medical.databinding.ActivityWeightBinding
import net.miridex.medical.ui.AuthenticationActivity

open class HealthActivity : AuthenticationActivity() {
    val binding by lazy { ActivityWeightBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Stops the keyboard from opening on its own when a field in the layout takes focus.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

}
