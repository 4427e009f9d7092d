/*
 * Shows the privacy policy string resource in a single padded TextView, with no layout file.
 */
package net.miridex.medical.ui.rule

import android.os.Bundle
import android.widget.TextView
import net.miridex.medical.R
import net.miridex.medical.ui.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.privacy_policy)
        })
    }
}
