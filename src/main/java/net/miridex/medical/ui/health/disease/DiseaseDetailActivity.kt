/*
 * Shows one disease record passed in the launching intent and lets the user view or download the
 * files attached to it. onCreate binds the record and asks DiseaseHistoryViewModel for its files
 * when the record reports any. It then observes liveFileResponse, whose Wait, Success and Failure
 * states switch between the loading, content and failure layouts through handlingViews. Successful
 * results are filtered into list and handed to filesAdapter, whose click handler either opens an
 * ImageFragment or starts a download. The stored person id, phone and token are read lazily from
 * AuthenticationDataStore, so dataStore must be assigned in onCreate before any of them is first
 * read.
 */
package net.miridex.medical.ui.health.disease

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
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.runBlocking
import net.zenlevio.medical.databinding.ActivityDiseaseDetailBinding
import net.miridex.medical.R
import net.miridex.medical.core.DownloaderImpl
import net.miridex.medical.core.Log
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.data.interfaces.OnClickListener
import net.miridex.medical.model.Disease
import net.miridex.medical.model.DiseaseFileView
import net.miridex.medical.model.MessageType
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.dialogs.messages.Banner
import net.miridex.medical.ui.health.prescription.ImageFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.permission.PermissionActivity
import okio.ByteString.Companion.encodeUtf8

class DiseaseDetailActivity : BaseActivity() {

    private val TAG = "DiseaseDetailActivity"
    /**
     * Base address shared by image previews and downloads; downloadFile appends "/<fileId>" to it.
     */
    val imageUrl =
        "https://medical.example/MedicalService/resources/images/DiseaseRecordFile"


    private lateinit var reportDownloader: DownloaderImpl
    lateinit var dataStore: AuthenticationDataStore
    /**
     * Reused buffer for the visible files; it is cleared and refilled on each successful fetch.
     */
    val list by lazy {
        ArrayList<DiseaseFileView>()
    }

    /**
     * These three lazy values block the calling thread on the first read only and are cached after
     * that. Reading any of them before onCreate assigns dataStore throws, because the lateinit
     * field is still unset.
     */
    val personId: Int? by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.PERSON_ID)
        }
    }

    val mobile: String? by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.PHONE)
        }
    }

    val token: String? by lazy {
        runBlocking {
            dataStore.get(PreferenceKeys.TOKEN)
        }
    }

    /**
     * Built on first access, which happens in the Success branch of the file observer, and
     * attached to rclFiles as a horizontal list at that moment. token and mobile are captured as
     * they are when it is built.
     */
    private val filesAdapter: DiseaseFileListAdapter by lazy {
        DiseaseFileListAdapter(object : OnClickListener<DiseaseFileView> {
            override fun onClick(data: DiseaseFileView) {
                // fileType 1 shows the image in the enlargedImage container, while 2 and 3
                // download the file with a .pdf or .docx suffix; any other value does nothing.
                when (data.fileType) {
                    1 -> {
                        supportFragmentManager
                            .beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .replace(
                                R.id.enlargedImage,
                                ImageFragment.setFragmentItems(
                                    itemToken = token,
                                    itemMobile = mobile,
                                    itemId = data.fileID?.toLong(),
                                    itemUrl = imageUrl
                                )
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                    2 -> {
                        downloadFile(".pdf", data.fileID)
                    }
                    3 -> {
                        downloadFile(".docx", data.fileID)
                    }
                }
            }
        },token,mobile).also { adapter ->
            binding.rclFiles.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rclFiles.adapter = adapter
        }
    }

    /**
     * Cast without a null check, so a missing or differently typed "data" extra throws on first
     * use, which is the binding in onCreate.
     */
    private val diseaseDetail: Disease by lazy {
        intent.getSerializableExtra("data") as Disease
    }

    /**
     * The factory runs on first access and throws if any of the three stored values is null.
     */
    val viewModel: DiseaseHistoryViewModel by viewModels {
        DiseaseHistoryViewModel.Factory(personId!!, token!!, mobile!!)
    }

    val binding: ActivityDiseaseDetailBinding by lazy {
        ActivityDiseaseDetailBinding.inflate(layoutInflater)
    }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.disease_detail))
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Must come before the first use of personId, mobile, token or viewModel, all of which
        // read dataStore.
        dataStore = AuthenticationDataStore(applicationContext)
        reportDownloader = DownloaderImpl(applicationContext)

        binding.setData(diseaseDetail)
        // Starts the first fetch right away; the result is delivered to the observer registered
        // further down.
        fetchFilesFromViewModel()

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // Pull-to-refresh repeats the fetch; the spinner is only stopped in the Success and
        // Failure branches.
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchFilesFromViewModel()
        }

        // Opens the side menu on the back stack, so Back closes it before leaving the activity.
        binding.layoutToolbar.btnMenu.setOnClickListener {
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(
                    R.id.sideMenuContainer,
                    SideMenuFragment.setFragmentItems(null)
                )
                .addToBackStack(null)
                .commit()
        }


        viewModel.liveFileResponse.observe(this, { response ->
            when (response) {
                is Wait -> handlingViews(1)

                is Success -> {
                    handlingViews(0)
                    binding.swipeRefreshLayout.isRefreshing = false

                    // An empty item list returns here, before the no-file text or the adapter is
                    // touched, so whatever was shown before stays in place.
                    response.result.items.firstOrNull() ?: return@observe

                    val diseaseFiles =
                        response.result.items

                    Log.d(TAG, "disease files retrieved : ${diseaseFiles.joinToString()}")

                    binding.txtNoDiseaseFile.visibility = View.INVISIBLE
                    list.clear()
                    // Only files whose fileVisibility is 1 are shown. The same list instance is
                    // cleared and refilled, and a copy of it is submitted.
                    list.addAll(diseaseFiles.filter { it.fileVisibility == 1 })
                    // A new list is passed to submitList on each call because passing the reused
                    // buffer would hand the adapter the same instance every time.
                    filesAdapter.submitList(list.toList())
                }

                is Failure -> {
                    // Switches to the failure layout; a banner is shown unless messageType is
                    // null.
                    handlingViews(3)
                    binding.swipeRefreshLayout.isRefreshing = false
                    when (response.messageType) {
                        MessageType.FILE_RETRIEVAL_FAILED -> {
                            Banner.show(
                                binding.root,
                                getString(R.string.banner_file_retrieval_failed),
                                Banner.Type.Failure
                            )
                        }
                        // A null messageType shows no banner, only the failure layout.
                        null -> Unit
                        else -> {
                            Banner.show(
                                binding.root, response.reason.toString(), Banner.Type.Failure
                            )
                        }
                    }
                }
            }
        })

        // Only Event.Finish closes the screen; every other toolbar event is ignored here.
        toolbarViewModel.liveClickEvent.observe(this, { event ->
            when (event) {
                Event.Finish -> finish()
                else -> Unit
            }
        })

        binding.toolbarViewModel = toolbarViewModel

    }

    private fun fetchFilesFromViewModel() {
        // A null hasFile counts as 0, so nothing is requested and the no-file text is shown; id is
        // forced non-null once a request is made.
        if ((diseaseDetail.hasFile ?: 0) > 0) {
            viewModel.getFile(
                diseaseDetail.id!!
            )
        } else binding.txtNoDiseaseFile.visibility = View.VISIBLE
    }

    fun downloadFile(fileExtension: String, fileId: Int?) {
        // When the permission is missing, PermissionActivity is opened instead, and no download
        // starts from this call.
        if (mustGrantFilePermission()) {
            Intent(this, PermissionActivity::class.java).also {
                it.putExtra(
                    "destinationPath",
                    "storage+finish"
                )
                startActivity(it)
            }

        } else {
            Toast.makeText(
                this,
                getString(R.string.downloading),
                Toast.LENGTH_SHORT
            ).show()

            // The file is saved as fileId plus the extension; for example, id 12 with ".pdf" gives
            // "12.pdf". The header is "Basic " followed by the Base64 of the UTF-8 string
            // "token:mobile", so token "t" and mobile "9" give "Basic dDo5".
            reportDownloader.downloadFile(
                "$imageUrl/$fileId",
                "${fileId}${fileExtension}",
                "Basic ${"$token:${mobile}".encodeUtf8().base64()}"
            )
        }
    }

    /**
     * True only on API 28 or lower while WRITE_EXTERNAL_STORAGE is not granted; from API 29 on it
     * is always false.
     */
    private fun mustGrantFilePermission(): Boolean =
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)

    // 0 = content, 1 = loading, 2 = no result, 3 = failed
    private fun handlingViews(toTurnOn: Int) {
        // Each branch makes exactly one of the four containers visible and hides the other three;
        // any other code leaves all visibilities unchanged.
        when (toTurnOn) {
            1 -> {
                binding.clMain.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.VISIBLE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }

            0 -> {
                binding.clMain.visibility = View.VISIBLE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }

            2 -> {
                binding.clMain.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.VISIBLE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.GONE
            }

            3 -> {
                binding.clMain.visibility = View.GONE
                binding.layoutLoadingHealth.root.visibility = View.GONE
                binding.layoutNoResultHealth.root.visibility = View.GONE
                binding.layoutFailedToRetrieveHealth.root.visibility = View.VISIBLE
            }
        }
    }

}
