/*
 * Shows one Screening handed over in the launching intent by binding it into a data-binding
 * layout, together with a toolbar view model titled with the screening string. The toolbar's menu
 * button slides in a side menu fragment, and a Finish event from the toolbar view model closes the
 * screen.
 */
package net.miridex.medical.ui.health.screening

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import net.zenlevio.medical.databinding.ActivityScreeningDetailBinding
import net.miridex.medical.R
import net.miridex.medical.model.Screening
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel

class ScreeningDetailActivity : AppCompatActivity() {

    val binding by lazy { ActivityScreeningDetailBinding.inflate(layoutInflater) }
    /**
     * The intent must carry a Serializable Screening under "data"; a missing or differently typed
     * extra makes this cast throw when onCreate first reads the value.
     */
    private  val screening by lazy { intent.getSerializableExtra("data") as Screening }

    private val toolbarViewModel by viewModels<ToolbarViewModel> {
        ToolbarViewModel.Factory(getString(R.string.screening))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        binding.data = screening


        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Adding the replacement to the back stack lets Back pop the side menu again instead
            // of leaving the activity.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        // The observer is bound to this activity's lifecycle, so toolbar events arrive only while
        // the screen is active.
        toolbarViewModel.liveClickEvent.observe(this, Observer {
            if (it == Event.Finish) {
                finish()
            }
        })

        binding.toolbarViewModel = toolbarViewModel

    }


}
