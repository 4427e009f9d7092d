/*
 * Shows a person's disease records as a list and lets the user refresh, open, add and delete them.
 * The screen observes four streams from a view model. The list load decides which of four panels
 * is visible. An add or delete result on the action stream leads into a file upload after an add,
 * and the file stream refreshes the list once that upload ends. Add-dialog results come in through
 * the view model's liveDialogResult, which this screen clears after handing each one to add.
 */
package net.miridex.medical.ui.health.disease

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
import net.miridex.medical.core.Log
import net.miridex.medical.data.Action
import net.miridex.medical.data.Add
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Disease
import net.miridex.medical.model.DiseaseFile
import net.miridex.medical.model.GenericResponse
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.HealthActivity
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class DiseaseHistoryActivity : HealthActivity() {
    private val TAG = "DiseaseHistoryActivity"
    /**
     * Kept across loads: each successful non-empty load clears it, refills it and submits it to
     * the adapter again.
     */
    val list: ArrayList<Disease> by lazy { ArrayList() }
    val viewModel: DiseaseHistoryViewModel by viewModels {
        // The ids come from HealthActivity. The !! throws if any of them is null when viewModel is
        // first read, which happens at the first observe call in onCreate.
        DiseaseHistoryViewModel.Factory(personId!!, token!!, mobile!!)
    }
    /**
     * Lazy, and the apply block attaches the adapter to rclList. The RecyclerView gets its adapter
     * and layout manager only on the first read of adapter, which is the submitList call after the
     * first non-empty load.
     */
    val adapter: GenericListAdapter<Disease> by lazy {
        GenericListAdapter<Disease>(
            layoutId = R.layout.row_health_disease_item,
            onClickListener = object : OnClickListener<Disease> {
                override fun onClick(data: Disease) {
                    val intent = Intent(this@DiseaseHistoryActivity, DiseaseDetailActivity::class.java)
                    // The record goes to the detail screen under the "data" extra, so this cast
                    // needs Disease to be Serializable.
                    intent.putExtra("data", data as Serializable)
                    startActivity(intent)
                }

            }, onRemoveListener = object : OnClickListener<Disease> {
                override fun onClick(data: Disease) {
                    val lab = getString(R.string.delete_disease_record)
                    // Nothing is deleted until the user confirms. The result then arrives on
                    // liveAction as a Delete, which refreshes the list.
                    OkCancelDialogFragment.getInstance(
                        lab
                    ) {
                        viewModel.delete(data)
                    }.show(supportFragmentManager, "")
                }

            }
        ).apply {
            binding.rclList.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            binding.rclList.adapter = this
        }
    }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.disease))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500);
        // The spinner started here is stopped in both the Success and the Failure branch of the
        // list observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            activity.viewModel.refresh();
        }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            // The side menu replaces whatever fills sideMenuContainer and goes on the back stack,
            // so Back removes it.
            activity.supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }
        binding.fabAdd.setOnClickListener {
            AddDiseaseDialogFragment().show(activity.supportFragmentManager, "")
        }

        // Wait shows the loading panel. A Success with no items shows the no-result panel. A
        // Success with, say, 3 items shows the list, refills it with those 3 and rebinds the rows.
        viewModel.liveDisease.observe(this) { response ->
            when {
                response is Wait -> {
                    handlingViews(1)
                }
                (response is Success) -> {
                    handlingViews(0)
                    // The spinner stops before the empty check, so it also stops when the result
                    // holds no items.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // firstOrNull serves only as an emptiness test. The full items list is copied
                    // below.
                    val data = (response as Success<GenericResponse<Disease>>).result.items.firstOrNull()
                    data ?: let {
                        // The early return leaves list and adapter holding the previous rows,
                        // which stay hidden because rclList is gone.
                        handlingViews(2)
                        return@observe
                    }
                    list.clear()
                    list.addAll(response.result.items)
                    adapter.submitList(list)
                    // Forces every row to rebind, even though the same list object is submitted on
                    // every load.
                    adapter.notifyDataSetChanged()
                }

                (response is Failure) -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A Failure without a messageType shows only the failed-to-retrieve panel and
                    // no banner.
                    response.messageType?.let {
                        when (it) {
                            MessageType.SERVER_CONNECTION_FAILED -> {
                                Banner.show(
                                    binding.root,
                                    getString(R.string.banner_server_connection_failed),
                                    Banner.Type.Failure
                                )
                            }
                            else -> {
                                Banner.show(binding.root, response.reason.toString(), Banner.Type.Failure)
                            }
                        }
                    }
                }
            }
        }
        viewModel.liveDialogResult.observe(this) { result ->
            // Cleared once added, so a screen recreated later does not add it again.
            result?.let { viewModel.add(it); viewModel.liveDialogResult.value = null }
        }
        viewModel.liveAction.observe(this) { action ->
            when {
                (action is Wait) -> {
                }
                (action is Success) -> {
                    // Wait is ignored here, and a Failure only shows a toast without refreshing
                    // the list.
                    when ((action as Success<Action<Disease>>).result) {
                        is Add -> {
                            Log.d(TAG, "disease file is : " + viewModel.diseaseFile)
                            Log.d(TAG, "disease object is : " + (action.result as Add<Disease>).result)
                            // A new disease is saved first. Its file is then uploaded against the
                            // id it got back, so diseaseFile and that id must both be non-null
                            // here. The list is refreshed once the file upload succeeds or fails.
                            viewModel.addFile(viewModel.diseaseFile!!, (action.result as Add<Disease>).result.id!!)
                        }

                        is Delete -> {
                            Toast.makeText(
                                this,
                                getString(R.string.toast_item_deleted),
                                Toast.LENGTH_LONG
                            ).show()
                            // Reloads the list so the deleted record drops out.
                            viewModel.refresh()
                        }
                    }
                }

                (action is Failure) -> {
                    Toast.makeText(
                        this,
                        getString(R.string.toast_operation_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Ends the add flow. The list is refreshed after an upload success and after an upload
        // failure, so a disease saved in the first step still shows even when its file did not
        // upload.
        viewModel.liveFileAction.observe(this) { action ->
            when {
                (action is Wait) -> {
                }
                (action is Success) -> {
                    when ((action as Success<Action<DiseaseFile>>).result) {
                        is Add -> {
                            Toast.makeText(
                                this,
                                getString(R.string.toast_new_item_added),
                                Toast.LENGTH_LONG
                            ).show()
                            viewModel.refresh()
                        }

                        is Delete -> {

                        }
                    }
                }

                (action is Failure) -> {
                    Toast.makeText(
                        this,
                        getString(R.string.toast_operation_failed),
                        Toast.LENGTH_LONG
                    ).show()
                    viewModel.refresh()
                }
            }
        }
        // Only the Finish event is handled here, and it closes the screen. Other toolbar events
        // are ignored.
        toolbarViewModel.liveClickEvent.observe(this) {
            if (it == Event.Finish)
                finish()
        }
        // Lets the toolbar layout bind to the view model that carries the title and emits
        // liveClickEvent.
        binding.setToolbarViewModel(toolbarViewModel)
    }

    // 0 = list, 1 = loading, 2 = no result, 3 = failed to retrieve
    private fun handlingViews(toTurnOn: Int) {
        // Each branch makes exactly one of the four views visible and hides the other three. A
        // value outside 0..3 leaves the visibility unchanged.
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
