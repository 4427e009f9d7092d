/*
 * Shows a person's height records in a list loaded through HeightViewModel, lets the user add
 * records through a dialog and delete them after a confirmation prompt. onCreate must assign
 * dataStore before anything reads the lazy credentials, because those values build the view model.
 * Three LiveData streams drive the screen: liveHeight replaces the whole list on a load or
 * refresh, liveDialogResult forwards a value from the add dialog to the view model, and liveResult
 * applies single adds and deletes to the local list in place. handlingViews picks which of the
 * list, loading, no-result and failure layouts is visible.
 */
package net.miridex.medical.ui.health.height

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityWeightBinding
import net.miridex.medical.R
import net.miridex.medical.core.Log
import net.miridex.medical.data.Add
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Height
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class HeightActivity : BaseActivity() {

    private val TAG = "HeightActivity"

    /**
     * Assigned in onCreate; reading it earlier, for example through personId, mobile or token,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataStore: AuthenticationDataStore


    val binding by lazy { ActivityWeightBinding.inflate(layoutInflater) }
    /**
     * runBlocking holds the calling thread until the stored value is read, once, on first access.
     */
    val personId by lazy { runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) } }
    private val toolbarViewModel by viewModels<ToolbarViewModel> {
        ToolbarViewModel.Factory(getString(R.string.height_history))
    }

    val mobile by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } }
    val token by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } }
    val viewModel by viewModels<HeightViewModel> {
        // The factory unwraps the three stored values with !!, so a missing person id, token or
        // phone throws when the view model is first created.
        HeightViewModel.Factory(personId!!, token!!, mobile!!)
    }

    /**
     * Creating the adapter also gives rclList a vertical layout manager and attaches the adapter,
     * so the first access to adapter wires up the RecyclerView.
     */
    val adapter by lazy {
        GenericListAdapter<Height>(R.layout.row_health_height_item, onClickListener = object : OnClickListener<Height> {
            override fun onClick(data: Height) {
                // Row clicks are ignored
            }
        }, onRemoveListener = object : OnClickListener<Height> {
            override fun onClick(data: Height) {
                // The lambda passed to the confirmation dialog calls delete with the row's record;
                // the Delete branch of the liveResult observer updates the list afterwards.
                OkCancelDialogFragment
                    .getInstance(getString(R.string.delete_height_record)) {
                        viewModel.delete(data)
                    }
                    .show(supportFragmentManager, "")
            }
        }).apply {
            binding.rclList.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            binding.rclList.adapter = this
        }
    }
    /**
     * The single backing list handed to the adapter with submitList; the add and delete branches
     * change it in place and report positions to the adapter.
     */
    val list by lazy { arrayListOf<Height>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dataStore = AuthenticationDataStore(applicationContext)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Added to the back stack so that Back closes the side menu before it closes the
                // activity.
                replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                addToBackStack(null)
            }.commit()
        }
        binding.fabAdd.setOnClickListener {
            AddHeightDialogFragment().show(supportFragmentManager, "")
        }


        viewModel.liveHeight.observe(this) { response ->
            when (response) {
                is Wait -> {
                    // The codes are 0 for the list, 1 for loading, 2 for no result and 3 for
                    // failure.
                    handlingViews(1)
                }
                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The old rows are dropped first. An empty result then switches to the
                    // no-result layout.
                    list.clear()
                    // firstOrNull returns null for an empty items list, which is how an empty
                    // result is detected here.
                    if (response.result.items.firstOrNull() == null) {
                        adapter.notifyDataSetChanged()
                        handlingViews(2)
                    }
                    else {
                        list.addAll(response.result.items)
                        adapter.submitList(list)
                        // The same list instance is ignored by submitList, so it is redrawn here.
                        adapter.notifyDataSetChanged()
                    }
                }
                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    when (response.messageType) {
                        // The first load's failure has no message type: a connection failure too.
                        null, MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(binding.root, getString(R.string.banner_server_connection_failed), Banner.Type.Failure)
                        }
                        else -> {
                            Banner.show(binding.root, response.reason.toString(), Banner.Type.Failure)
                        }
                    }
                }
            }
        }

        viewModel.liveDialogResult.observe(this) { data ->
            // Cleared once added, so a screen recreated later does not add it again.
            data?.let { viewModel.add(it); viewModel.liveDialogResult.value = null }
        }

        // Handles the outcome of a single add or delete; Wait changes nothing and Failure only
        // shows a toast, leaving the list as it was.
        viewModel.liveResult.observe(this) { response ->
            when (response) {
                is Wait -> return@observe
                is Failure -> {
                    Toast.makeText(this@HeightActivity, HeightActivity@getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                    return@observe
                }
                is Success -> {
                    when (val result = response.result) {
                        is Add -> {
                            val height = result.result
                            Toast.makeText(this@HeightActivity, HeightActivity@getString(R.string.toast_new_item_added), Toast.LENGTH_LONG).show()
                            // Index 0 puts the newest record on top, so [A, B] becomes [N, A, B]
                            // and only row 0 is inserted.
                            list.add(0, height)
                            adapter.notifyItemInserted(0)
                            // A size of 1 means the list was empty and the no-result layout was
                            // showing, so the list is shown again. submitList runs here because an
                            // empty first load never passed list to the adapter.
                            if (list.size == 1) {
                                handlingViews(0)
                                adapter.submitList(list)
                            }
                            Log.i(TAG, "added item id is : ${height.id}")
                            Log.i(TAG, "list items are : ${list.joinToString { data -> data.id.toString() }}")
                        }
                        is Delete -> {
                            val height = result.result
                            // The position is taken before removal, because afterwards it would
                            // point at the next row. For example, deleting A from [N, A, B] gives
                            // position 1. indexOf and remove rely on Height equality.
                            val position = list.indexOf(height)
                            Toast.makeText(this@HeightActivity, HeightActivity@getString(R.string.toast_item_deleted), Toast.LENGTH_LONG).show()
                            list.remove(height)
                            adapter.notifyItemRemoved(position)
                            // When the last record is removed, the screen switches to the
                            // no-result layout.
                            if (list.isEmpty()) {
                                handlingViews(2)
                            }
                            Log.i(TAG, "removed item id is : ${height.id}")
                            Log.i(TAG, "list items are : ${list.joinToString { data -> data.id.toString() }}")
                        }
                    }
                }
            }
        }

        // Only the Finish event is acted on, by closing the activity; any other toolbar event is
        // ignored.
        toolbarViewModel.liveClickEvent.observe(this) { event ->
            when (event) {
                Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }

        // Gives the toolbar layout the view model it binds to.
        binding.toolbarViewModel = toolbarViewModel
    }

    /**
     * Each code makes exactly one of the four views visible and hides the other three; any other
     * value leaves the visibility unchanged.
     */
    private fun handlingViews(toTurnOn: Int) {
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
