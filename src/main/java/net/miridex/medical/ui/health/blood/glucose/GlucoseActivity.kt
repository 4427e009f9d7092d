/*
 * Shows a person's blood glucose records in a list and lets the user add, delete and refresh them.
 * The person id, phone and token are read from AuthenticationDataStore and passed to
 * GlucoseViewModel. The view model reports through three live values: liveGlucose for full list
 * loads, liveResult for single add or delete outcomes, and liveDialogResult for a record entered
 * in AddGlucoseDialogFragment. The activity keeps its own ArrayList for the adapter, changes it in
 * place on each result and tells the adapter which rows changed. handlingViews switches between
 * the list, loading, empty and failure panels.
 */
package net.miridex.medical.ui.health.blood.glucose

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import net.miridex.medical.model.Glucose
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.select.date.GenericListAdapter

class GlucoseActivity : BaseActivity() {


    lateinit var dataStore : AuthenticationDataStore
    /**
     * Each value is read synchronously on first access, so dataStore must already be assigned in
     * onCreate; touching these earlier throws because dataStore is lateinit.
     */
    val personId: Int? by lazy { runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) } }
    val mobile: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } }
    val token: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } }
    /**
     * The factory runs on the first access to viewModel, which is the liveGlucose observe call in
     * onCreate; all three stored values must then be non-null or the !! casts throw.
     */
    val viewModel: GlucoseViewModel by viewModels(factoryProducer = {
        GlucoseViewModel.Factory(personId!!, token!!, mobile!!)
    })

    /**
     * This one instance is handed to the adapter and then edited in place, so each change here
     * needs a matching notify call before the rows update.
     */
    val list : ArrayList<Glucose> by lazy { arrayListOf() }

    private val TAG = "GlucoseActivity"

    val binding: ActivityWeightBinding by lazy { ActivityWeightBinding.inflate(layoutInflater) }


    /**
     * Building the adapter also attaches it and a vertical layout manager to rclList, so the
     * RecyclerView is wired up only when the adapter is first used, on the first load or add
     * result.
     */
    val adapter : GenericListAdapter<Glucose> by lazy {
        val adapter = GenericListAdapter<Glucose>(
            layoutId = R.layout.row_health_glucose_item,
            // Plain clicks on a row do nothing
            onClickListener = object : OnClickListener<Glucose> {
                override fun onClick(data: Glucose) {
                }
            },
            onRemoveListener = object : OnClickListener<Glucose> {
                // Deletion waits for confirmation, and the row is removed from list only later,
                // when liveResult reports the Delete as a Success.
                override fun onClick(data: Glucose) {
                    OkCancelDialogFragment.getInstance(
                        title = getString(R.string.delete_blood_glucose_record),
                        onOk = {
                            viewModel.delete(data)
                        }
                    ).show(supportFragmentManager, "")

                }

            }
        )

        binding.rclList.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        binding.rclList.adapter = adapter
        adapter
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // This must stay before any use of personId, mobile, token or viewModel, because all of
        // them read from dataStore.
        dataStore = AuthenticationDataStore(applicationContext)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // A pull reloads through viewModel.refresh; the spinner is stopped only in the Success and
        // Failure branches of the liveGlucose observer below.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }


        binding.layoutToolbar.btnMenu.setOnClickListener {
            // The side menu replaces whatever is in sideMenuContainer and goes on the back stack,
            // so Back closes it.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }

        binding.fabAdd.setOnClickListener {
            AddGlucoseDialogFragment().show(supportFragmentManager, "")
        }

        // Wait shows the loading panel, Success replaces the contents of list, and Failure shows
        // the failed panel with a banner.
        viewModel.liveGlucose.observe(this) {
            when (it) {

                is Wait -> handlingViews(1)

                is Success -> {
                    handlingViews(0)
                    // handlingViews(0) has already run at this point, so an empty result briefly
                    // selects the list panel before switching to panel 2 below.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // An empty result empties list, shows the no-result view and returns.
                    val item = it.result.items.firstOrNull()
                    if (item == null) {
                        list.clear()
                        adapter.notifyDataSetChanged()
                        handlingViews(2)
                        return@observe
                    }
                    list.clear()
                    list.addAll(it.result.items)
                    adapter.submitList(list)
                    // The same list instance is ignored by submitList, so it is redrawn here.
                    adapter.notifyDataSetChanged()
                }

                is Failure -> {
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Connection failures get a fixed localized message, and other failures show
                    // the reason text from the result.
                    when (it.messageType){

                        // The first load's failure has no message type: a connection failure too.
                        null, MessageType.SERVER_CONNECTION_FAILED -> {
                            Banner.show(
                                view = binding.root,
                                message = getString(R.string.banner_server_connection_failed),
                                type   = Banner.Type.Failure
                            )

                        }
                        else -> {
                            Banner.show(
                                view = binding.root,
                                message = it.reason.toString(),
                                type   = Banner.Type.Failure
                            )
                        }
                    }


                }
            }
        }


        viewModel.liveDialogResult
            .observe(this) {
                // Every value coming back from the add dialog is sent to the view model as a new
                // record, then cleared, so a screen recreated later does not add it again.
                it?.let { glucose -> viewModel.add(glucose); viewModel.liveDialogResult.value = null }
            }



        // Single add and delete outcomes are applied to list directly instead of reloading the
        // whole list.
        viewModel.liveResult
            .observe(this) {
                when (it) {

                    is Wait -> Log.d(TAG, "waiting ...")

                    is Success -> {
                        Log.d(TAG, "live result value is ${it.result}")
                        when (val operation = it.result) {
                            is Add -> {
                                val glucose = operation.result as Glucose
                                Toast.makeText(
                                    this,
                                    getString(R.string.toast_new_item_added),
                                    Toast.LENGTH_LONG
                                ).show()
                                // New records go to the top: with three rows shown, the new one
                                // becomes index 0 and the old ones move to 1 through 3.
                                list.add(0, glucose)
                                adapter.notifyItemInserted(0)

                                // A size of 1 means list was empty before, so the no-result panel
                                // is still up; switch to the list panel and give list to the
                                // adapter in case it was never submitted.
                                if (list.size == 1){
                                    handlingViews(0)
                                    adapter.submitList(list)
                                }

                                Log.i(TAG, "added item id is : ${glucose.id}")
                                Log.i(TAG, "list items are : ${list.joinToString { item -> item.id.toString() }}")
                            }

                            is Delete -> {
                                val glucose = operation.result as Glucose
                                // The index is taken before removal because notifyItemRemoved
                                // needs the old position; the lookup uses Glucose equality, not
                                // identity.
                                val index = list.indexOf(glucose)
                                Toast.makeText(
                                    this,
                                    getString(R.string.toast_item_deleted),
                                    Toast.LENGTH_LONG
                                ).show()
                                list.remove(glucose)
                                adapter.notifyItemRemoved(index)
                                // Removing the last row brings the no-result panel back.
                                if (list.isEmpty()){
                                    handlingViews(2)
                                }
                                Log.i(TAG, "removed item id is : ${glucose.id}")
                                Log.i(TAG, "list items are : ${list.joinToString { item -> item.id.toString() }}")
                            }


                        }
                    }

                    is Failure -> {
                        // A failed add or delete only shows a toast and leaves list unchanged.
                        Toast.makeText(
                            this,
                            getString(R.string.toast_operation_failed),
                            Toast.LENGTH_LONG
                        ).show()
                        Log.d(TAG, "failure is : ${it.reason}")
                    }


                }
            }


        toolbarViewModel.liveClickEvent
            .observe(this){
                // Only Finish is acted on, and other toolbar events are ignored here.
                when(it){
                    Event.Finish -> finish()
                    else         -> {}
                }
            }

        // This hands the toolbar view model to the layout's data binding, which uses it for the
        // toolbar contents.
        binding.toolbarViewModel = toolbarViewModel

    }



    // 0 = list, 1 = loading, 2 = no result, 3 = failed to retrieve
    private fun handlingViews(toTurnOn : Int){
        // The panel for the given code is made visible and the other three are hidden; a code
        // other than 0 to 3 leaves every panel as it was.
        when(toTurnOn){


            0  -> {
                binding.rclList.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }


            1  -> {
                binding.rclList.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.VISIBLE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }


            2    -> {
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



    /**
     * The view model is created lazily on first access in onCreate, so getString here runs after
     * the activity has its resources.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(
            title   = getString(R.string.glucose_history),
        )
    }






}
