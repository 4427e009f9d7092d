/*
 * Shows the shifts available for a chosen doctor and service as a three-column grid, and opens the
 * time-selection screen for the shift the user taps. The doctor and service arrive as serializable
 * intent extras. They are combined with token and mobile to build the view model, whose liveShift
 * stream decides which one of four views is visible. A successful result is filtered to the
 * service's type and its date labels are reflowed before the adapter receives it. Pull-to-refresh
 * asks the view model to reload, and a Finish event from the toolbar view model closes the screen.
 */
package net.miridex.medical.ui.select.date

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import net.zenlevio.medical.databinding.ActivitySelectServiceBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Service
import net.miridex.medical.model.Shift
import net.miridex.medical.ui.AuthenticationActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.time.SelectTimeActivity

class SelectDateActivity : AuthenticationActivity() {
    /**
     * Read on first access; the cast throws if the extra is absent or holds another type, so the
     * launching intent must carry both "doctor" and "service".
     */
    val doctor: Doctor by lazy { intent.getSerializableExtra("doctor") as Doctor }
    val service: Service by lazy { intent.getSerializableExtra("service") as Service }

    val viewModel: SelectDateViewModel by viewModels {
        // The factory runs when viewModel is first touched, which is the liveShift observation in
        // onCreate; token and mobile must be non-null by then or the !! throws.
        SelectDateViewModel.Factory(token!!, mobile!!, doctor, service, )
    }
    /**
     * Besides building the adapter, the apply block attaches it to the RecyclerView with a
     * 3-column vertical grid. So the grid is only set up on the first access, which is the first
     * non-empty Success.
     */
    private val adapter: GenericListAdapter<Shift> by lazy {
        GenericListAdapter(
            layoutId = R.layout.row_date,
            onClickListener = object : OnClickListener<Shift> {
                override fun onClick(data: Shift) {
                    startActivity(Intent(this@SelectDateActivity, SelectTimeActivity::class.java)
                        .also {
                            // Forwards the original doctor and service extras unchanged, together
                            // with the tapped shift, so the next screen gets the same keys this
                            // one reads.
                            it.putExtra("doctor", intent.getSerializableExtra("doctor"))
                            it.putExtra("service", intent.getSerializableExtra("service"))
                            it.putExtra("shift", data)
                        })
                }
            }
        ).apply {
            binding.rclService.layoutManager = GridLayoutManager(this@SelectDateActivity, 3, GridLayoutManager.VERTICAL, false)
            binding.rclService.adapter = this
        }
    }

    /**
     * Inflated lazily; the first access is setContentView in onCreate, and every later binding use
     * depends on that call having run.
     */
    val binding: ActivitySelectServiceBinding by lazy { ActivitySelectServiceBinding.inflate(layoutInflater) }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(title = getString(R.string.select_date))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        //Set title
        binding.txtTitle.text = getString(R.string.select_shift_day)

        //Set swipe refresh
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500);
        // The spinner is cleared only in the Success and Failure branches below, so it keeps
        // spinning while the stream stays in Wait.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        //Set onClick for menu button
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Added to the back stack so that Back removes the side menu before it leaves this
            // screen.
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        //Load data
        viewModel.liveShift.observe(this) {
            when (it) {
                is Wait -> {
                    handlingViews(1)
                }
                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Keeps only shifts whose serviceTypeID matches the selected service. For
                    // example, items with types 1, 2, 1 and a service of type 1 leave two shifts.
                    // If none match, the no-result view is shown even though the request
                    // succeeded.
                    val dateList = it.result.items.filter {
                        it.serviceTypeID == service.serviceTypeId
                    }
                    if (dateList.isEmpty()) {
                        // Overrides the list view that was shown just above.
                        handlingViews(2)
                    } else {
                        Log.d("SelectDateActivity", "shift retrieved : ${dateList[0]}")
                        dateList.forEach {
                            // Puts a line break after the first occurrence of this word and its
                            // space, so the label wraps onto two lines in the narrow grid cell.
                            // This changes the shift objects in place.
                            it.shiftDate = it.shiftDate?.replaceFirst("شنبه ", "شنبه\n").toString()
                        }
                        dateList.forEach {
                            // Same change for a second word; replaceFirst touches only the first
                            // occurrence in each label.
                            it.shiftDate = it.shiftDate?.replaceFirst("جمعه ", "جمعه\n").toString()
                        }
                        adapter.submitList(dateList)
                    }
                }
                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A banner appears only when messageType is set. A server-connection failure
                    // shows a fixed localized text, and any other type shows the reason text.
                    it.messageType?.apply {
                        when (it.messageType) {
                            MessageType.SERVER_CONNECTION_FAILED -> {
                                Banner.show(
                                    binding.root,
                                    getString(R.string.banner_server_connection_failed),
                                    Banner.Type.Failure
                                )
                            }
                            else -> {
                                Banner.show(
                                    view = binding.root,
                                    message = it.reason.toString(),
                                    type = Banner.Type.Failure
                                )
                            }
                        }
                    }
                }
            }
        }

        //Observe toolbar click events
        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                // Only Finish is acted on; every other toolbar event is ignored here.
                Event.Finish -> {
                    finish()
                }
                else -> {
                }
            }
        }


        //Set viewModels
        binding.toolbarViewModel = toolbarViewModel

    }

    /**
     * Makes exactly one of the list, loading, no-result and failed views visible: 0 list, 1
     * loading, 2 no result, 3 failed. Any other value leaves visibility unchanged.
     */
    private fun handlingViews(toTurnOn: Int) {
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
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.VISIBLE
                binding.layoutFailedToRetrieve.root.visibility = View.GONE
            }
            3 -> {
                binding.rclService.visibility = View.GONE
                binding.layoutLoading.root.visibility = View.GONE
                binding.layoutNoResult.root.visibility = View.GONE
                binding.layoutFailedToRetrieve.root.visibility = View.VISIBLE
            }
        }

    }
}
