/*
 * Shows a person's health screenings in a list and switches between the list, loading, empty and
 * error layouts based on the states emitted by ScreeningViewModel.liveScreening. The view model is
 * built from personId, token and mobile. Swipe-to-refresh asks it to reload. Each Success refills
 * the shared list and submits a copy to the adapter. Tapping a row opens ScreeningDetailActivity
 * with that Screening, and a Finish event from the toolbar view model closes the screen.
 */
package net.miridex.medical.ui.health.screening

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.ApiResponse
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Screening
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.HealthActivity
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class ScreeningActivity : HealthActivity() {

    private val TAG = "DiseaseHistoryActivity"

    /**
     * Holds the items from the most recent non-empty Success. An empty response leaves it
     * untouched.
     */
    val list by lazy { arrayListOf<Screening>() }

    /**
     * The factory runs on the first access, which is the observe call in onCreate. personId, token
     * and mobile must be non-null by then, or the !! operators throw NullPointerException.
     */
    val viewModel: ScreeningViewModel by viewModels {
        ScreeningViewModel.Factory(personId!!, token!!, mobile!!)
    }

    /**
     * Attaching the layout manager and adapter to rclList happens inside this lazy block. Until
     * the first Success with items reaches submitList, the RecyclerView has no adapter.
     */
    val adapter: GenericListAdapter<Screening> by lazy {
        val screeningAdapter = GenericListAdapter(R.layout.row_health_screening_item, onClickListener = object : OnClickListener<Screening> {
            override fun onClick(data: Screening) {
                // The Screening is passed under the extra key "data". The cast throws
                // ClassCastException if a Screening is not Serializable.
                startActivity(Intent(this@ScreeningActivity, ScreeningDetailActivity::class.java).apply { putExtra("data", data as Serializable) })
            }

        }, onRemoveListener = object : OnClickListener<Screening> {
            override fun onClick(data: Screening) {}

        })
        binding.rclList.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.rclList.adapter = screeningAdapter
        screeningAdapter
    }

    /**
     * Supplies the toolbar title from R.string.screening. Its click events are observed at the end
     * of onCreate.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(
            getString(R.string.screening)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {

            // The add button is not used on this screen.
            fabAdd.visibility = View.GONE

            swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)


            swipeRefreshLayout.setOnRefreshListener {
                // The new result arrives through liveScreening. The spinner is stopped in both the
                // Success and Failure branches, but not on Wait.
                viewModel.refresh()
            }

            layoutToolbar.btnMenu.setOnClickListener {
                // The side menu replaces whatever is in sideMenuContainer. Adding it to the back
                // stack lets the back button remove it again.
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                    .addToBackStack(null)
                    .commit()
            }

        }

        viewModel.liveScreening.observe(this, { screeningResponseState ->
            when (screeningResponseState) {
                is Wait -> {
                    handlingViews(1)
                }

                // Request result: `Success`
                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    val response = screeningResponseState.result
                    // An empty response shows the no-result layout and returns before the list or
                    // adapter is touched. The previous items stay in the adapter, just hidden.
                    if (response.items.firstOrNull() == null) {
                        handlingViews(2)
                        return@observe
                    }

                    Log.d(
                        TAG,
                        "screenings retrieved : " + response.items.first()
                    )
                    // The same list instance is cleared and refilled on every Success; the adapter
                    // receives a fresh copy of it.
                    list.clear();list.addAll(response.items)
                    // Because the adapter gets a copy, later clear/addAll calls on list do not
                    // change what it already holds.
                    adapter.submitList(
                        list.toList()
                    )
                }

                // Request result: `Failure`
                is Failure -> {
                    // The error layout replaces the list even if earlier data had been loaded.
                    handlingViews(3)
                    val e = screeningResponseState.reason
                    Log.d(TAG, "retrieving screenings failed, reason : $e")

                    // hiding the refresh indicator
                    binding.swipeRefreshLayout.isRefreshing = false

                    // With a null messageType no banner appears. SERVER_CONNECTION_FAILED shows a
                    // fixed localized message, and any other type shows the failure reason's
                    // toString().
                    when (screeningResponseState.messageType) {
                        null -> {}

                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }

                        else -> {
                            Banner.show(binding.root,
                                e.toString(),
                                Banner.Type.Failure)
                        }
                    }
                }
                else -> {}
            }
        })

        // Handling the `toolbarViewModel` click events
        toolbarViewModel.liveClickEvent.observe(this, { event ->
            if (event == Event.Finish)
                // Only Event.Finish is acted on; other events are ignored here.
                finish()
        })

        binding.toolbarViewModel = toolbarViewModel

    }


    // turnOn-> 0 = list, 1 = loading view, 2 = no result view, 3 = error view
    private fun handlingViews(toTurnOn: Int) {
        // Each recognised value makes exactly one of the four views visible. For example, 2 hides
        // rclList and shows only layoutNoResultHealth. Any other value leaves all visibilities as
        // they were.
        when (toTurnOn) {
            0 -> {
                binding.rclList.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }

            1 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.VISIBLE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }

            2 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }

            3 -> {
                binding.rclList.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
            }

        }
    }

}
