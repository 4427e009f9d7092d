/*
 * Shows a three-column grid of appointment times for the doctor, service and shift passed in the
 * launching Intent, and forwards the tapped time with all three to SelectPersonActivity. The view
 * model is built from the stored token and mobile plus the doctor and shift, and publishes
 * liveShift states. The observer maps Wait, Success and Failure onto one of four panels through
 * handlingViews and stops the swipe-refresh spinner once a result or failure arrives.
 * Pull-to-refresh calls viewModel.refresh(), and the toolbar view model's Finish event closes the
 * screen.
 */
package net.miridex.medical.ui.select.time

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import net.zenlevio.medical.databinding.ActivitySelectServiceBinding
import net.miridex.medical.R
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Service
import net.miridex.medical.model.Shift
import net.miridex.medical.model.Time
import net.miridex.medical.ui.AuthenticationActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter
import net.miridex.medical.ui.select.person.SelectPersonActivity

class SelectTimeActivity : AuthenticationActivity() {
    /**
     * Each extra is read lazily and cast without a null check, so an Intent lacking "doctor",
     * "service" or "shift" throws only when that value is first read: doctor and shift when the
     * view model is created, service only on a click.
     */
    val doctor by lazy { intent.getSerializableExtra("doctor") as Doctor }
    val service by lazy { intent.getSerializableExtra("service") as Service }
    val shift by lazy { intent.getSerializableExtra("shift") as Shift }
    /**
     * The adapter is created on first access, which happens only when a non-empty list is
     * submitted; that access also attaches the layout manager and adapter to rclService, so the
     * grid has no adapter until then.
     */
    private val adapter: GenericListAdapter<Time> by lazy {
        val monthDateAdapter: GenericListAdapter<Time> = GenericListAdapter(R.layout.row_time, onClickListener = object :
            OnClickListener<Time> {
            override fun onClick(data: Time) {
                // Reserved and expired times can't be picked.
                if (data.reserved == true || data.Expired == true) return
                Intent(this@SelectTimeActivity, SelectPersonActivity::class.java).also { intent ->
                    intent.putExtra("doctor", doctor)
                    intent.putExtra("service", service)
                    intent.putExtra("shift", shift)
                    intent.putExtra("time", data)
                    startActivity(intent)
                }
            }
        })
        // Three columns per row, scrolling vertically, not reversed.
        binding.rclService.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rclService.adapter = monthDateAdapter
        monthDateAdapter
    }
    val binding: ActivitySelectServiceBinding by lazy { ActivitySelectServiceBinding.inflate(layoutInflater) }
    /**
     * getToken() and getMobile() are forced non-null, so creating the view model without a stored
     * token or mobile throws; the factory runs on first access, which is the observe call in
     * onCreate.
     */
    val viewModel: SelectTimeViewModel by viewModels {
        SelectTimeViewModel.Factory(getToken()!!, getMobile()!!, doctor, shift)
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.select_time))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Keeps the soft keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.txtTitle.text = getString(R.string.select_shift_time)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // addToBackStack(null) lets Back pop the side menu before it finishes the activity.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        // Wait only swaps in the loading panel; the refreshing flag is cleared on Success and
        // Failure.
        viewModel.liveShift.observe(this) {
            if (it is Wait)
                handlingViews(1)
            else if (it is Success) {
                handlingViews(0)
                binding.swipeRefreshLayout.isRefreshing = false
                // The list panel shown just above is replaced by the no-result panel when the list
                // is null or empty, and any earlier list stays in the adapter without being
                // cleared.
                if (it.result.timeSheetList.isNullOrEmpty())
                    handlingViews(2)
                else
                    adapter.submitList(it.result.timeSheetList)
            } else if (it is Failure) {
                handlingViews(3)
                binding.swipeRefreshLayout.isRefreshing = false
                // A Failure without a messageType shows the failed panel but no banner; a
                // connection failure gets the localized text, and any other type shows the
                // reason's text.
                if (it.messageType != null) {
                    when (it.messageType) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }
                        else -> Banner.show(binding.root, it.reason.toString(), Banner.Type.Failure)
                    }
                }
            }
        }

        toolbarViewModel.liveClickEvent.observe(this) {
            if (it == Event.Finish)
                finish()
        }

        // Hands the toolbar view model to the data-bound layout; its liveClickEvent is observed
        // above.
        binding.toolbarViewModel = toolbarViewModel
    }

    // 0 = list, 1 = loading, 2 = no result, 3 = failed to retrieve
    private fun handlingViews(toTurnOn: Int) {
        // Each branch shows exactly one of the four views and hides the other three; a value
        // outside 0 to 3 matches no branch and leaves all visibilities unchanged.
        when (toTurnOn) {
            0 -> {
                binding.rclService.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            1 -> {
                binding.rclService.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.VISIBLE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            2 -> {
                binding.rclService.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            3 -> {
                binding.rclService.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.VISIBLE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
            }
        }
    }
}
