/*
 * Lists a person's blood pressure readings, loads them through PressureViewModel, and shows one of
 * four views: the list, loading, no result or failed. Loaded items are copied into `list`, which
 * the adapter then shows. Later adds and deletes change `list` in place and notify the adapter by
 * position, so the two must stay in step. Additions go from liveDialogResult to viewModel.add and
 * come back on liveResult as Add. Deletions start from a row's remove action, pass a confirm
 * dialog and come back on liveResult as Delete. personId, token and mobile must be non-null before
 * viewModel is first read.
 */
package net.miridex.medical.ui.health.blood.pressure

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Add
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Pressure
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.HealthActivity
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class PressureActivity : HealthActivity() {

    /**
     * Tag for the Log.i calls that trace list contents after each load, add and delete.
     */
    private val TAG: String = "PressureActivity"

    /**
     * The factory runs on first access, which happens in onCreate when the observers are
     * registered, so a null personId, token or mobile throws there through `!!`.
     */
    val viewModel: PressureViewModel by viewModels {
        PressureViewModel.Factory(personId!!, token!!, mobile!!)
    }

    /**
     * Kept as one instance for the activity's lifetime, because the adapter is given this same
     * list and every later change works by index into it.
     */
    val list: ArrayList<Pressure> by lazy { arrayListOf() }

    /**
     * Building the adapter also attaches it and a vertical layout manager to rclList. That first
     * happens on the first load or the first added item, so the list has no adapter until
     * then.
     */
    val adapter: GenericListAdapter<Pressure> by lazy {
        GenericListAdapter(
            R.layout.row_health_pressure_item,
            onClickListener = object : OnClickListener<Pressure> {
                // Tapping a row does nothing.
                override fun onClick(data: Pressure) {
                }
            },
            onRemoveListener = object : OnClickListener<Pressure> {
                // The record is deleted only after the user confirms, and the outcome arrives
                // later in the Delete branch of liveResult.
                override fun onClick(data: Pressure) {
                    val description: String = getString(R.string.delete_blood_pressure_record)
                    OkCancelDialogFragment.getInstance(description) {
                        viewModel.delete(data)
                    }.show(supportFragmentManager, "")
                }
            }
        ).also { adapter ->
            binding.rclList.apply {
                layoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }
        }
    }

    /**
     * Its click events are watched further down, where only Finish is acted on.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.pressure_history))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pulling down asks the view model to reload, and the spinner is stopped in both the
        // Success and Failure branches of livePressure.
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.teal_500)
            setOnRefreshListener { viewModel.refresh() }
        }

        // Swaps the side menu into sideMenuContainer with a fade, and puts it on the back stack so
        // Back removes it.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        // Opens the dialog for entering a new reading.
        binding.fabAdd.setOnClickListener {
            AddPressureDialogFragment().show(supportFragmentManager, "")
        }

        viewModel.livePressure.observe(this) { response ->
            when (response) {
                is Wait -> {
                    // While loading, only the loading view is visible.
                    handlingViews(1)
                }

                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false

                    // An empty result clears `list`, redraws the adapter and shows the no-result
                    // view.
                    if (response.result.items.firstOrNull() != null) {
                        // The contents are replaced instead of the reference, so the positions
                        // used later by notifyItemInserted and notifyItemRemoved index this same
                        // list.
                        list.clear()
                        list.addAll(response.result.items)
                        adapter.submitList(list)
                        // The same list instance is ignored by submitList, so it is redrawn here.
                        adapter.notifyDataSetChanged()
                        Log.i(TAG, "submitted list items are : " + list.joinToString { it.id.toString() })
                    } else {
                        // Touching the adapter here builds it and attaches it to rclList, even
                        // when the first load is empty.
                        list.clear()
                        adapter.notifyDataSetChanged()
                        handlingViews(2)
                    }
                }

                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false

                    // The first load's failure has no messageType: it is a connection failure too.
                    (response.messageType ?: MessageType.SERVER_CONNECTION_FAILED).let { messageType ->
                        when (messageType) {
                            MessageType.SERVER_CONNECTION_FAILED -> {
                                Banner.show(
                                    binding.root,
                                    getString(R.string.banner_server_connection_failed),
                                    Banner.Type.Failure
                                )
                            }

                            else -> {
                                // Any other message type shows the response's own reason as the
                                // banner text.
                                Banner.show(
                                    binding.root,
                                    response.reason.toString(),
                                    Banner.Type.Failure
                                )
                            }
                        }
                    }
                }
            }
        }

        // Every emission is sent to add. A null value throws.
        // Cleared once added, so a screen recreated later does not add it again.
        viewModel.liveDialogResult.observe(this) { bloodPressure -> bloodPressure?.let { viewModel.add(it); viewModel.liveDialogResult.value = null } }

        // Carries the outcome of the add and delete calls started from this screen.
        viewModel.liveResult.observe(this) { response ->
            when (response) {
                is Success -> {
                    when (val data = response.result) {
                        is Add -> {
                            val newItem: Pressure = data.result
                            Toast.makeText(this, getString(R.string.toast_new_item_added), Toast.LENGTH_LONG).show()
                            // New readings go to the top, so inserting at index 0 moves each
                            // existing row down by one.
                            list.add(0, newItem)
                            adapter.notifyItemInserted(0)
                            // Example: after an empty load the no-result view is showing, one add
                            // makes the size 1, so the list view comes back and the list is handed
                            // to the adapter.
                            if (list.size == 1) {
                                handlingViews(0)
                                adapter.submitList(list)
                            }
                            Log.i(TAG, "added item id is : " + newItem.id)
                            Log.i(TAG, "list items are : " + list.joinToString { it.id.toString() })
                        }

                        is Delete -> {
                            val deletedItem: Pressure = data.result
                            // The position must be found before removal, and the lookup depends on
                            // the equality of Pressure to match the returned item.
                            val position: Int = list.indexOf(deletedItem)
                            Toast.makeText(this, getString(R.string.toast_item_deleted), Toast.LENGTH_LONG)
                                .show()
                            list.remove(deletedItem)
                            adapter.notifyItemRemoved(position)
                            // Removing the last reading switches to the no-result view.
                            if (list.isEmpty()) handlingViews(2)
                            Log.i(TAG, "removed item id is : " + deletedItem.id)
                            Log.i(TAG, "list items are : " + list.joinToString { it.id.toString() })
                        }
                    }
                }

                is Failure -> {
                    // A failed add or delete shows only a toast and leaves the list and views as
                    // they were.
                    Toast.makeText(this, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                }

                is Wait -> { }
            }
        }

        // Event.Finish closes the screen, and all other events are ignored.
        toolbarViewModel.liveClickEvent.observe(this) { event ->
            when (event) {
                Event.Finish -> finish()
                else -> { }
            }
        }

        // Gives the layout's data binding the toolbar view model.
        binding.toolbarViewModel = toolbarViewModel
    }

    // 0 = list, 1 = loading, 2 = no result, 3 = failed to retrieve
    private fun handlingViews(toTurnOn: Int) {
        // Each known code makes exactly one of the four views visible and hides the other three,
        // and any other number leaves visibility unchanged.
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
