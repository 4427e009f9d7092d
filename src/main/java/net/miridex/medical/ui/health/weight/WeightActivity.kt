/*
 * Shows a person's weight records in a swipe-to-refresh list and lets the user add and delete
 * them. WeightViewModel feeds three LiveData streams. liveWeight carries the full list and
 * decides, through handlingViews, which of four views is visible. liveDialogResult carries a
 * pending value that is handed to viewModel.add. liveResult reports Add or Delete outcomes, which
 * are applied one item at a time to the local list. That list is the instance given to the
 * adapter, so each change to it is followed by an adapter notify call.
 */
package net.miridex.medical.ui.health.weight

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Add
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Weight
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.HealthActivity
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class WeightActivity : HealthActivity() {

    private val TAG = "WeightActivity"

    /**
     * Changed in place and handed by reference to submitList, so the adapter and this activity
     * share one instance.
     */
    val list: ArrayList<Weight> by lazy { ArrayList() }

    val viewModel: WeightViewModel by viewModels {
        // Each argument uses !!, so reading viewModel throws NullPointerException unless personId,
        // token and mobile are already set.
        WeightViewModel.Factory(personId!!, token!!, mobile!!)
    }

    val adapter: GenericListAdapter<Weight> by lazy {
        GenericListAdapter<Weight>(
            R.layout.row_health_weight_item,
            null,
            object : OnClickListener<Weight> {
                // Tapping a row through this listener does nothing.
                override fun onClick(data: Weight) {

                }
            },
            object : OnClickListener<Weight> {
                override fun onClick(data: Weight) {
                    // viewModel.delete runs only from the dialog's confirm lambda, and the list is
                    // left alone here; it changes only when liveResult delivers a Delete.
                    OkCancelDialogFragment.getInstance(
                        getString(R.string.delete_weight_record)
                    ) {
                        viewModel.delete(data)
                    }.show(supportFragmentManager, "")
                }
            }
        ).also {
            // A side effect of the lazy init: the RecyclerView gets its layout manager and adapter
            // only when adapter is first read, which happens inside an observer after onCreate has
            // set up binding.
            binding.rclList.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            binding.rclList.adapter = it
        }
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.weight_history))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped again in both the Success and the Failure branches of the
            // liveWeight observer.
            viewModel.refresh()
        }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            // Added to the back stack, so pressing Back removes the side menu before it closes the
            // activity.
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        binding.fabAdd.setOnClickListener {
            AddWeightDialogFragment().show(supportFragmentManager, "")
        }

        // The observer maps Wait to loading and Success to the list or the no-result view. Failure
        // maps to the failed view plus a banner.
        viewModel.liveWeight.observe(this) { response ->
            if (response is Wait) {
                handlingViews(1)
            } else if (response is Success) {
                handlingViews(0)

                binding.swipeRefreshLayout.isRefreshing = false

                // An empty result clears list, redraws the adapter and shows the no-result view.
                if (response.result.items.firstOrNull() == null) {
                    list.clear()
                    adapter.notifyDataSetChanged()
                    handlingViews(2)
                    return@observe
                }

                // The contents are replaced, not the reference, so the adapter keeps pointing at
                // list.
                list.clear()
                list.addAll(response.result.items)
                adapter.submitList(list)
                // The same list instance is ignored by submitList, so it is redrawn here.
                adapter.notifyDataSetChanged()
                Log.i(TAG, "submitted list items are : ${list.joinToString { it.id.toString() }}")
            } else if (response is Failure) {
                handlingViews(3)
                binding.swipeRefreshLayout.isRefreshing = false

                // The first load's failure has no messageType: it is a connection failure too.
                (response.messageType ?: MessageType.SERVER_CONNECTION_FAILED).let { messageType ->
                    when (messageType) {
                        MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        }
                        else -> Banner.show(binding.root, response.reason.toString(), Banner.Type.Failure)
                    }
                }
            }
        }

        viewModel.liveDialogResult.observe(this) { result ->
            // Cleared once added, so a screen recreated later does not add it again.
            result?.let { viewModel.add(it); viewModel.liveDialogResult.value = null }
        }

        viewModel.liveResult.observe(this) { response ->
            if (response is Wait) {
                /* do nothing */
            } else if (response is Success) {
                val action = response.result
                if (action is Add) {
                    val newItem = action.result
                    Toast.makeText(this, getString(R.string.toast_new_item_added), Toast.LENGTH_LONG).show()
                    // New records go to the top, index 0, to match notifyItemInserted(0).
                    list.add(0, newItem)
                    adapter.notifyItemInserted(0)
                    // A size of 1 means the list was empty, so the no-result view was showing. If
                    // the first load came back empty, submitList was never called, so the list is
                    // handed over here as well.
                    if (list.size == 1) {
                        handlingViews(0)
                        adapter.submitList(list)
                    }
                    Log.i(TAG, "added item id is : ${newItem.id}")
                    Log.i(TAG, "list items are : ${list.joinToString { it.id.toString() }}")
                } else if (action is Delete) {
                    val deletedItem = action.result
                    // The index is taken before removal so notifyItemRemoved gets the old
                    // position. indexOf and remove match by equals, so the deleted record must
                    // equal the one held in list.
                    val index = list.indexOf(deletedItem)
                    Toast.makeText(this, getString(R.string.toast_item_deleted), Toast.LENGTH_LONG).show()
                    list.remove(deletedItem)
                    adapter.notifyItemRemoved(index)
                    if (list.isEmpty()) {
                        // The last record is gone, so the no-result view replaces the empty list.
                        handlingViews(2)
                    }
                    Log.i(TAG, "removed item id is : ${deletedItem.id}")
                    Log.i(TAG, "list items are : ${list.joinToString { it.id.toString() }}")
                }
            } else if (response is Failure) {
                // A failed add or delete only shows a toast, and list and the visible view stay as
                // they were.
                Toast.makeText(this, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
            }
        }

        toolbarViewModel.liveClickEvent.observe(this) { event ->
            if (event == Event.Finish) {
                // Event.Finish closes this screen, and any other event is ignored.
                finish()
            }
        }

        // Assigned after the observers are set up so the toolbar layout's data binding can reach
        // the view model.
        binding.toolbarViewModel = toolbarViewModel
    }

    // 0: list, 1: loading, 2: no result, 3: failed to retrieve
    private fun handlingViews(toTurnOn: Int) {

        // Each state shows one view and hides the other three. A value other than 0 to 3 matches
        // no branch and changes nothing.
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
