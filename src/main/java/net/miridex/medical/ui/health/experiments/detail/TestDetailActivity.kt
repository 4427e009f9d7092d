/*
 * Shows a two-column grid of test records for the record passed in the launching intent, which it
 * loads and refreshes through TestViewModel. The view model's liveTestDetail stream picks which of
 * four panels handlingViews shows (list, loading, empty or failed), and each successful load
 * replaces the contents of the shared list. The liveAction stream reports deletions, which are
 * removed from that same list by position. Tapping an item opens MoreTestDetailActivity, and
 * deleting asks for confirmation first.
 */
package net.miridex.medical.ui.health.experiments.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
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
import net.miridex.medical.model.TestDetail
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.HealthActivity
import net.miridex.medical.ui.health.experiments.TestViewModel
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel

class TestDetailActivity : HealthActivity() {
    private val TAG = "TestDetailActivity"

    /**
     * The list both feeds the adapter and is searched on deletion. Each successful load clears and
     * refills it, and each confirmed deletion shrinks it.
     */
    val list by lazy {
        ArrayList<TestDetail>()
    }

    private val testDetail by lazy {
        // The cast throws if the "data" extra is missing or is not a TestDetail. Because the value
        // is lazy, that failure surfaces at first use in onCreate.
        intent.getSerializableExtra("data") as TestDetail
    }

    val viewModel : TestViewModel by viewModels{
        // personId, token and mobile must already be non-null when the view model is first
        // touched, or the !! operators throw.
        TestViewModel.Factory(personId!!, token!!,mobile!!)
    }

    private val adapter by lazy {
        // Opens the record's details in a new activity
        val openListener = object: OnClickListener<TestDetail> {
            override fun onClick(data: TestDetail){
                val intent = Intent(this@TestDetailActivity, MoreTestDetailActivity::class.java)
                intent.putExtra("data",data)
                startActivity(intent)
            }
        }

        // The delete Item in adapter is used to delete the record
        val deleteListener = object: OnClickListener<TestDetail> {
            override fun onClick(data: TestDetail){
                val message = getString(R.string.delete_experiment_record)
                // The record is only deleted if the user confirms in the dialog. The outcome then
                // arrives through liveAction.
                OkCancelDialogFragment.getInstance(message) {
                    viewModel.delete(data)
                }.show(supportFragmentManager, "")
            }
        }

        // Building the adapter also attaches it to rclList along with a two-column vertical grid.
        // The first access to adapter is what wires up the RecyclerView.
        TestDetailListAdapter(openListener, deleteListener, token!!, mobile!!).apply {
            binding.rclList.layoutManager = (GridLayoutManager(this@TestDetailActivity, 2, RecyclerView.VERTICAL, false))
            binding.rclList.adapter = this
        }
    }

    private val toolbarViewModel : ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.test_detail))
    }


    override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)

        binding.fabAdd.visibility = View.GONE

        // This starts the first load for the record from the intent. Results arrive through
        // liveTestDetail below.
        viewModel.detail(testDetail)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the same record. The refresh spinner is stopped in the
            // Success and Failure branches of the observer.
            viewModel.refreshDetails(testDetail)
        }

        // Load the side menu fragment within the side menu container when the menu button is clicked
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        viewModel.liveTestDetail.observe(this){
            if(it is Wait){
                handlingViews(1)
            }
            else if (it is Success){
                handlingViews(0)
                binding.swipeRefreshLayout.isRefreshing = false

                // An empty result switches from the list panel, set just above, to the no-result
                // panel. The list and adapter keep whatever they held before.
                if(it.result.items.firstOrNull() == null){
                    handlingViews(2)
                    return@observe
                }

                Log.d(TAG, "test details retrieved : ${it.result.items.first()}")
                // The same list object is resubmitted on every load. Handing the adapter null
                // first makes it take the refilled contents as new rather than as the list it
                // already holds.
                adapter.submitList(null)
                list.clear()
                list.addAll(it.result.items)
                adapter.submitList(list)
            }
            else if (it is Failure){
                handlingViews(3)

                Log.d(TAG, "retrieving test details failed, reason : ${it.reason}")

                binding.swipeRefreshLayout.isRefreshing = false

                // A null messageType shows no banner. A server-connection failure shows a fixed
                // message, and any other type shows the reason text.
                when(it.messageType) {
                    MessageType.SERVER_CONNECTION_FAILED -> {
                        Banner.show(binding.root, getString(R.string.banner_server_connection_failed), Banner.Type.Failure)
                    }
                    null -> {
                    }
                    else -> {
                        Banner.show(binding.root, "${it.reason}", Banner.Type.Failure)
                    }
                }
            }
        }

        viewModel.liveAction.observe(this) {
            when (it) {
                is Wait -> {
                }
                is Success -> {
                    if (it.result is Add<TestDetail>) {
                    }
                    else if (it.result is Delete<TestDetail>) {
                        val testDetail = (it.result as Delete<TestDetail>).result
                        // The position is read before the removal below, because afterwards the
                        // item is no longer in the list and indexOf could not find it.
                        val position = list.indexOf(testDetail)

                        Toast.makeText(this@TestDetailActivity, getString(R.string.toast_item_deleted), Toast.LENGTH_LONG).show()

                        list.remove(testDetail)
                        adapter.notifyItemRemoved(position)

                        // Removing the last remaining item switches the screen to the no-result
                        // panel.
                        if (list.isEmpty()) {
                            handlingViews(2)
                        }
                    }
                }
                is Failure -> {
                    Toast.makeText(this@TestDetailActivity, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
                }
            }
        }

        /* Close activity on the toolbar's finish event */
        toolbarViewModel.liveClickEvent.observe(this) {
            // Finish is the only toolbar event this screen handles; every other event is ignored.
            if (it == Event.Finish)
                finish()
        }

        // The toolbar view model is handed to the binding so the toolbar layout can read its title
        // and send click events.
        binding.toolbarViewModel = toolbarViewModel

    }

    /**
     * A value of 0 shows the list, 1 the loading panel, 2 the no-result panel and 3 the failure
     * panel. Each case hides the other three, and any other value changes nothing.
     */
    private fun handlingViews(toTurnOn : Int){
        when(toTurnOn){
            0 ->{
                binding.rclList.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            1 ->{
                binding.rclList.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.VISIBLE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }
            2 ->{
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
