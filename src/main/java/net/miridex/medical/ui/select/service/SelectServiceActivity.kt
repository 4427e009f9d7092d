/*
 * Lists the services of a doctor received in the launching intent's "data" extra. Tapping a
 * service opens SelectDateActivity with both the doctor and that service. The adapter is created
 * lazily and attaches itself to the RecyclerView on first access, which only happens when the
 * doctor has at least one service. The toolbar view model supplies the title and a finish event,
 * and the menu button opens the side menu fragment.
 */
package net.miridex.medical.ui.select.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.zenlevio.medical.databinding.ActivitySelectServiceBinding
import net.miridex.medical.R
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.Service
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.SelectDateActivity

class SelectServiceActivity : BaseActivity() {

    val binding: ActivitySelectServiceBinding by lazy {
        ActivitySelectServiceBinding.inflate(layoutInflater)
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.select_service_list))
    }

    lateinit var doctor: Doctor

    /**
     * Creating the adapter also installs the layout manager and the adapter on rclService, so the
     * list is wired only when onCreate first touches the adapter.
     */
    private val adapter: ServiceListAdapter by lazy {
        ServiceListAdapter(object : OnClickListener<Service> {
            override fun onClick(data: Service) {
                // The doctor is forwarded under "doctor" and the tapped service under "service",
                // which are not the same key this screen reads its own doctor from.
                val intent = Intent(this@SelectServiceActivity, SelectDateActivity::class.java)
                intent.putExtra("doctor", doctor)
                intent.putExtra("service", data)
                startActivity(intent)
            }
        }).also {
            binding.rclService.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            binding.rclService.adapter = it
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Pull-to-refresh is turned off because the list comes from the intent once and nothing
        // here reloads it.
        binding.swipeRefreshLayout.isEnabled = false

        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Each tap replaces whatever is in sideMenuContainer and adds a back stack entry, so
            // Back removes the menu instead of closing the activity.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        // This throws if the "data" extra is absent or is not a Doctor.
        doctor = intent.getSerializableExtra("data") as Doctor
        // A null list and an empty list both show the no-result layout, and the loading layout is
        // hidden in either branch.
        if (doctor.serviceList == null || doctor.serviceList!!.isEmpty()) {
            binding.layoutLoading.root.visibility = View.GONE
            binding.layoutNoResult.root.visibility = View.VISIBLE
        } else {
            binding.layoutLoading.root.visibility = View.GONE
            adapter.submitList(doctor.serviceList)
        }

        toolbarViewModel.liveClickEvent.observe(this) {
            // Only Event.Finish is acted on; other click events are ignored here.
            if (it == Event.Finish) finish()
        }

        binding.toolbarViewModel = toolbarViewModel
    }

}
