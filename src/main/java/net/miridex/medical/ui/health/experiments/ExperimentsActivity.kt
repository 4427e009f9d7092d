/*
 * Shows a person's test history as a list and lets them open a test's detail screen or add a new
 * test through a dialog. Data flows from TestViewModel's liveTest, which switches the screen among
 * loading, list, empty and failure layouts. A dialog result reaches the screen through
 * liveDialogResult and is handed to the view model's add. A successful Add on liveAction shows a
 * toast and reloads the list. Reloads also happen on every resume and on swipe-to-refresh.
 */
package net.miridex.medical.ui.health.experiments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import net.miridex.medical.R
import net.miridex.medical.data.Add
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.TestDetail
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.HealthActivity
import net.miridex.medical.ui.health.experiments.detail.TestDetailActivity
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class ExperimentsActivity:HealthActivity() {
    private val TAG = "ExperimentsActivity"
    /**
     * The factory reads personId, token and mobile with !! when the delegate first resolves, which
     * is the observe call in onCreate, so all three must be set by then or a NullPointerException
     * is thrown.
     */
    val viewModel: TestViewModel by viewModels {
        TestViewModel.Factory(
            personId!!,
            token!!,
            mobile!!
        )
    }
    /**
     * One list instance is reused: each Success with items clears and refills it before it is
     * handed to the adapter.
     */
    val list: ArrayList<TestDetail> by lazy {
        ArrayList()
    }
    /**
     * Being lazy, this also attaches the layout manager and adapter to rclList on first access,
     * which is the first Success that has items, so binding must already be inflated.
     */
    val adapter: GenericListAdapter<TestDetail> by lazy {
        val adapter = GenericListAdapter<TestDetail>(
            R.layout.row_health_test_item,
            onClickListener = object : OnClickListener<TestDetail> {
                override fun onClick(data: TestDetail) {
                    val intent = Intent(this@ExperimentsActivity, TestDetailActivity::class.java)
                    // The cast throws ClassCastException unless TestDetail implements
                    // Serializable.
                    intent.putExtra("data", data as Serializable)
                    startActivity(intent)
                }
            },
            onRemoveListener = object : OnClickListener<TestDetail> {
                override fun onClick(data: TestDetail) {

                }
            }
        )

        binding.rclList.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.rclList.adapter = adapter
        adapter
    }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(
            title = getString(R.string.test_history)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }
        binding.fabAdd.setOnClickListener {
            val dialog = AddExperimentDialogFragment()
            dialog.show(supportFragmentManager, "")
        }
        // Wait shows the loading layout but leaves the swipe spinner alone; only Success and
        // Failure stop it.
        viewModel.liveTest.observe(this) {
            when(it) {
                is Wait -> {
                    handlingViews(1)
                }
                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false

                    val result = it.result
                    // An empty result goes to the no-results layout without clearing list, so the
                    // adapter keeps the previous rows while the RecyclerView is hidden.
                    if(result.items.firstOrNull() != null) {
                        list.clear()
                        list.addAll(result.items)
                        adapter.submitList(list)
                        // The same list instance is submitted each time, so this forces every row
                        // to redraw whatever submitList does with it.
                        adapter.notifyDataSetChanged()
                    } else {
                        handlingViews(2)
                    }
                }
                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A null messageType shows the failure layout with no banner; any type other
                    // than SERVER_CONNECTION_FAILED shows the reason's text.
                    it.messageType?.let { t ->
                        when(t) {
                            MessageType.SERVER_CONNECTION_FAILED -> {
                                Banner.show(binding.root, getString(R.string.banner_server_connection_failed), Banner.Type.Failure)
                            }
                            else -> {
                                Banner.show(binding.root, it.reason.toString(), Banner.Type.Failure)
                            }
                        }
                    }
                }
            }
        }
        viewModel.liveDialogResult.observe(this) {
            // Cleared once added, so a screen recreated later does not add it again.
            it?.let { test -> viewModel.add(test); viewModel.liveDialogResult.value = null }
        }
        viewModel.liveAction.observe(this) {
            when(it) {
                is Wait -> {

                }
                is Success -> {
                    val result = it.result
                    if(result is Add) {
                        Toast.makeText(this@ExperimentsActivity, getString(R.string.toast_new_item_added), Toast.LENGTH_LONG).show()
                        // Reloading after an add makes the new item appear in the list.
                        viewModel.refresh()
                    } else if(result is Delete) {

                    }
                }
                is Failure -> {
                    Toast.makeText(this@ExperimentsActivity, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Only Event.Finish is handled here; other toolbar events are ignored.
        toolbarViewModel.liveClickEvent.observe(this) {
            when(it) {
                Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }
        // Handing the view model to the binding lets the toolbar layout bind its title and click
        // events.
        binding.toolbarViewModel = toolbarViewModel
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after the first onCreate and on return from TestDetailActivity, so
        // the list reloads each time the screen comes to the front.
        viewModel.refresh()
    }

    /**
     * Codes are 0 for the list, 1 for loading, 2 for no results and 3 for failure. Each branch
     * sets all four views, so exactly one is visible afterwards. For example, 2 shows
     * layoutNoResultHealth and hides the others. Any other value changes nothing.
     */
    private fun handlingViews(toTurnOn: Int) {
        when(toTurnOn) {
            0 -> { // Data received
                binding.rclList.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE

            }
            1 -> { // Waiting
                binding.rclList.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.VISIBLE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            2 -> { // No results
                binding.rclList.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.VISIBLE

                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            3 -> { // Failure
                binding.rclList.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.VISIBLE

                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.GONE
            }
        }
    }
}
