/*
 * Shows the app name and a version line, both built from string resources, in a single padded
 * TextView with no layout file.
 */
package net.miridex.medical.ui.home

import android.os.Bundle
import android.widget.TextView
import net.miridex.medical.R
import net.miridex.medical.ui.BaseActivity

class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = "${getString(R.string.app_name)}\n${getString(R.string.txt_app_version, "6.5.1-GP")}"
        })
    }
}
