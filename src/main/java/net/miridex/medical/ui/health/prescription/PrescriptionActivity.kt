/*
 * Shows a person's prescriptions in a two-column grid and lets the user open, download, add and
 * delete them. onCreate creates the data store first, because the lazy person id, phone and token
 * read from it on first use, and the view model and adapter are built from those values. The view
 * model's list stream decides which of four panels is visible. Its dialog-result stream feeds new
 * entries into add, and its action stream reports add or delete outcomes and then triggers a
 * refresh.
 */
package net.miridex.medical.ui.health.prescription

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.runBlocking

import net.zenlevio.medical.databinding.ActivityWeightBinding
import net.miridex.medical.R
import net.miridex.medical.core.DownloaderImpl
import net.miridex.medical.core.Log
import net.miridex.medical.data.Add
import net.miridex.medical.data.Delete
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.Prescription
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.weight.OkCancelDialogFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.permission.PermissionActivity

import okio.ByteString.Companion.encodeUtf8

class PrescriptionActivity : BaseActivity() {

    private val TAG = "PrescriptionActivity"
    /**
     * Assigned in onCreate; reading personId, mobile or token before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataStore: AuthenticationDataStore
    private lateinit var reportDownloader: DownloaderImpl
    internal val imageUrl = "https://clinic.example/MedicalService/resources/images/Prescriptions"

    /**
     * runBlocking holds the calling thread until the store answers; each value is read once and
     * then cached for the activity's lifetime.
     */
    val personId: Int? by lazy { runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) } }
    val mobile: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } }
    val token: String? by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } }

    /**
     * One list instance is reused across refreshes: it is cleared and refilled on each successful
     * load.
     */
    val list: ArrayList<Prescription> by lazy { ArrayList() }

    /**
     * The factory runs on first access and needs all three stored values; any null one throws at
     * the !! before the view model exists.
     */
    val viewModel: PrescriptionViewModel by viewModels {
        PrescriptionViewModel.Factory(personId!!, token!!, mobile!!)
    }

    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.prescription_history))
    }

    val binding: ActivityWeightBinding by lazy {
        ActivityWeightBinding.inflate(layoutInflater)
    }

    private val adapter: PrescriptionListAdapter by lazy {
        PrescriptionListAdapter(
            onClickListener = object : OnClickListener<Prescription> {
                override fun onClick(data: Prescription) {
                    // Items with typeID 1 are handled by fileType: 1 shows the image fragment, 2
                    // and 3 download as .pdf or .docx, and any other value does nothing. Every
                    // other typeID opens the detail screen.
                    if (data.typeID == 1) {
                        when (data.fileType) {
                            // Added to the back stack so Back removes the enlarged image before
                            // leaving the activity.
                            1 -> supportFragmentManager.beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .replace(
                                    R.id.enlargedImage,
                                    ImageFragment.setFragmentItems(
                                        token, mobile, data.id,
                                        imageUrl
                                    )
                                )
                                .addToBackStack(null).commit()
                            2 -> downloadFile(".pdf", data.id)
                            3 -> downloadFile(".docx", data.id)
                            else -> Unit
                        }
                    } else {
                        val intent = Intent(this@PrescriptionActivity, PrescriptionDetailActivity::class.java)
                        // The whole Prescription is passed under the key "prescription", which the
                        // detail screen must read with the same key.
                        intent.putExtra("prescription", data)
                        startActivity(intent)
                    }
                }
            },
            onRemoveListener = object : OnClickListener<Prescription> {
                override fun onClick(data: Prescription) {
                    val message = getString(R.string.delete_prescription_record)
                    // Delete runs only when the dialog is confirmed; its outcome arrives later
                    // through liveAction.
                    OkCancelDialogFragment.getInstance(message) {
                        viewModel.delete(data)
                    }.show(supportFragmentManager, "")
                }
            },
            token = token,
            mobile = mobile
        ).also {
            // The layout manager and adapter are attached on the adapter's first use, which is the
            // first submitList in the success branch.
            binding.rclList.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
            binding.rclList.adapter = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.fabAdd.setOnClickListener {
            AddPrescriptionDialogFragment().show(supportFragmentManager, "")
        }

        // Must run before the first access of viewModel below, since its factory reads the lazy
        // values that depend on dataStore.
        dataStore = AuthenticationDataStore(applicationContext)
        reportDownloader = DownloaderImpl(applicationContext)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // The refreshed data comes back through livePrescriptionApi, where the spinner is stopped
        // on success or failure.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null).commit()
        }

        viewModel.livePrescriptionApi.observe(this) { response ->
            when (response) {
                is Wait -> handlingViews(1)

                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // An empty result switches to the no-result panel, replacing the list panel
                    // set just above; the list and adapter keep their previous contents.
                    response.result.items.firstOrNull()?.let {
                        Log.d(TAG, "prescriptions retrieved : ${response.result.items.first()}")
                        list.clear()
                        list.addAll(response.result.items)
                        adapter.submitList(list)
                        binding.rclList.adapter = adapter
                    } ?: run {
                        handlingViews(2)
                    }
                }

                is Failure -> {
                    handlingViews(3)
                    Log.d(TAG, "retrieving prescriptions failed, reason : ${response.reason}")
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A null messageType shows no banner, only the failed panel.
                    response.messageType?.let {
                        when (it) {
                            MessageType.SERVER_CONNECTION_FAILED -> Banner.show(
                                binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                            else -> Banner.show(binding.root, response.reason.toString(), Banner.Type.Failure)
                        }
                    }
                }
            }
        }

        viewModel.liveDialogResult.observe(this) {
            // Cleared once added, so a screen recreated later does not add it again.
            it?.let { prescription -> viewModel.add(prescription); viewModel.liveDialogResult.value = null }
        }

        // Wait is ignored; a successful add or delete shows a toast and reloads the list through
        // refresh.
        viewModel.liveAction.observe(this) { response ->
            when (response) {
                is Wait -> Unit

                is Success -> when (response.result) {
                    is Add -> {
                        Toast.makeText(this, getString(R.string.toast_new_item_added), Toast.LENGTH_LONG).show()
                        viewModel.refresh()
                    }
                    is Delete -> {
                        Toast.makeText(this, getString(R.string.toast_item_deleted), Toast.LENGTH_LONG).show()
                        viewModel.refresh()
                    }
                }

                is Failure -> Toast.makeText(this, getString(R.string.toast_operation_failed), Toast.LENGTH_LONG).show()
            }
        }

        toolbarViewModel.liveClickEvent.observe(this) {
            when (it) {
                // Only Finish is handled; other toolbar events are ignored here.
                Event.Finish -> finish()
                else -> {}
            }
        }

        binding.toolbarViewModel = toolbarViewModel
    }

    /**
     * Example: fileExtension ".pdf" and fileId 42 download imageUrl/42 and save it as "42.pdf".
     */
    internal fun downloadFile(fileExtension: String, fileId: Long?) {
        when {
            // In this branch no download is started, so the user has to tap the item again after
            // granting permission.
            mustGrantFilePermission() -> Intent(this, PermissionActivity::class.java).let {
                it.putExtra("destinationPath", "storage+finish")
                startActivity(it)
            }
            else -> {
                Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
                // The header value is "Basic " followed by the Base64 of "token:mobile"; the
                // encode calls bind to the template string only, so the "Basic " prefix stays
                // unencoded.
                reportDownloader.downloadFile(
                    "$imageUrl/$fileId", "$fileId$fileExtension", "Basic " +
                            "$token:$mobile"
                        .encodeUtf8()
                        .base64()
                )
            }
        }
    }

    /**
     * True only on API 28 or lower when write permission is missing; newer versions never ask.
     */
    private fun mustGrantFilePermission(): Boolean {
        return android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
    }

    // 0: list, 1: loading, 2: no result, 3: failed to retrieve
    private fun handlingViews(toTurnOn: Int) {
        // Each known code makes exactly one of the four panels visible, and any other code leaves
        // visibility unchanged.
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
            else -> Unit
        }
    }
}
