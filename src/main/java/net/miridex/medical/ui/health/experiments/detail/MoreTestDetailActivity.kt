/*
 * Shows one test result passed in through the intent and presents its attached file according to
 * its file type: an image is loaded inline, while PDF and Word files get an icon card that starts
 * a download. Stored credentials are read lazily, so onCreate must assign dataStore before
 * anything reads token or mobile. Both the image request and the download send a Basic
 * Authorization header built from the token and the phone number. On Android 9 and below, a
 * missing storage-write permission sends the user to PermissionActivity instead of downloading.
 */
package net.miridex.medical.ui.health.experiments.detail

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
import coil.load
import coil.transform.RoundedCornersTransformation
import kotlinx.coroutines.runBlocking
import net.miridex.medical.R
import net.miridex.medical.core.DownloaderImpl
import net.miridex.medical.data.datastore.AuthenticationDataStore
import net.miridex.medical.data.datastore.PreferenceKeys
import net.miridex.medical.model.TestDetail
import net.miridex.medical.ui.BaseActivity
import net.miridex.medical.ui.health.prescription.ImageFragment
import net.miridex.medical.ui.home.Event
import net.miridex.medical.ui.home.SideMenuFragment
import net.miridex.medical.ui.home.ToolbarViewModel
import net.miridex.medical.ui.permission.PermissionActivity
import net.zenlevio.medical.databinding.ActivityMoreTestDetailBinding
import okio.ByteString.Companion.encodeUtf8

class MoreTestDetailActivity : BaseActivity() {

    internal lateinit var dataStore: AuthenticationDataStore

    private lateinit var reportDownloader: DownloaderImpl
    private val imageUrl = "https://clinic.example/MedicalService/resources/images/Tests"

    /**
     * Each value blocks the calling thread (here the main thread) on its first read and is cached
     * afterwards. Reading one before onCreate assigns dataStore throws, because dataStore is
     * lateinit.
     */
    val personId by lazy { runBlocking { dataStore.get(PreferenceKeys.PERSON_ID) } }
    val mobile by lazy { runBlocking { dataStore.get(PreferenceKeys.PHONE) } }
    val token by lazy { runBlocking { dataStore.get(PreferenceKeys.TOKEN) } }

    /**
     * If the "data" extra is missing or has another type, the cast throws on first access, and
     * that access happens during onCreate.
     */
    private val testDetail by lazy { intent.getSerializableExtra("data") as TestDetail }

    private val toolbarViewModel: ToolbarViewModel by viewModels { ToolbarViewModel.Factory(getString(R.string.test_detail)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMoreTestDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // This must run before the image load or either click listener reads token or mobile
        // through their lazy delegates.
        dataStore = AuthenticationDataStore(applicationContext)

        reportDownloader = DownloaderImpl(applicationContext)

        binding.data = testDetail

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.teal_500)
        // Pull-to-refresh reloads nothing; it only clears the spinner straight away.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.swipeRefreshLayout.isRefreshing = false }

        binding.layoutToolbar.btnMenu.setOnClickListener {
            with(supportFragmentManager.beginTransaction()) {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                addToBackStack(null)
                commit()
            }
        }

        // A null hasFile is treated the same as false, which leads to the "no file" message.
        if (testDetail.hasFile == true) {

            // file type: 1 = image, 2 = pdf, 3 = docx
            when (testDetail.fileType) {
                1 -> {
                    binding.ivTestImage.visibility = View.VISIBLE
                    binding.ivTestFileCard.visibility = View.INVISIBLE
                    // The thumbnail is requested at a fixed size. For example, id 42 builds
                    // imageUrl/42/400/400.
                    binding.ivTestImage.load("$imageUrl/${testDetail.id}/400/400") {
                        transformations(RoundedCornersTransformation(30F))
                        // The header is "Basic " followed by the Base64 of the UTF-8 bytes of
                        // "token:mobile". This is the first read of both lazies, so it blocks.
                        setHeader("Authorization", "Basic " + "$token:$mobile".encodeUtf8().base64())
                        error(R.drawable.image_not_found)
                    }
                }
                2 -> {
                    binding.ivTestImage.visibility = View.INVISIBLE
                    binding.ivTestFileCard.visibility = View.VISIBLE
                    binding.ivTestFile.setImageResource(R.drawable.pdf_file_icon)
                }
                3 -> {
                    binding.ivTestImage.visibility = View.INVISIBLE
                    binding.ivTestFileCard.visibility = View.VISIBLE
                    binding.ivTestFile.setImageResource(R.drawable.word_file_icon)
                }
                else -> {
                    // An unknown or null fileType shows the local placeholder and makes no network
                    // request.
                    binding.ivTestImage.visibility = View.VISIBLE
                    binding.ivTestFileCard.visibility = View.INVISIBLE
                    binding.ivTestImage.load(R.drawable.image_not_found) {
                        transformations(RoundedCornersTransformation(30F))
                    }
                }
            }
        } else {
            // Both file views are hidden, so neither click listener below can be reached.
            binding.ivTestImage.visibility = View.INVISIBLE
            binding.ivTestFileCard.visibility = View.INVISIBLE
            binding.txtNoTestFile.visibility = View.VISIBLE
        }

        binding.ivTestImage.setOnClickListener {

            with(supportFragmentManager.beginTransaction()) {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The enlarged view receives the same credentials and base URL. A null id becomes
                // a null Long.
                replace(R.id.enlargedImage, ImageFragment.setFragmentItems(token, mobile, testDetail.id?.toLong(), imageUrl))
                addToBackStack(null)
                commit()
            }
        }

        // Only types 2 and 3 react to a tap. Any other type does nothing.
        binding.ivTestFileCard.setOnClickListener {
            when (testDetail.fileType) {
                2 -> downloadFile(".pdf")
                3 ->
                    downloadFile(".docx")
            }
        }

        // Event.Finish is the only event handled; every other event is ignored.
        toolbarViewModel.liveClickEvent.observe(this, {
            when (it) {
                Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        })

        binding.toolbarViewModel = toolbarViewModel
    }


    // download test report file
    private fun downloadFile(fileExtension: String) {

        // When permission is missing, no download starts here. After granting it, the user has to
        // tap the card again.
        if (mustGrantFilePermission()) {
            startActivity(Intent(this, PermissionActivity::class.java).apply {
                putExtra("destinationPath", "storage+finish")
            })
        } else {
            Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
            // The download URL has no size suffix, and the saved name is the id plus the
            // extension. For example, id 42 with ".pdf" is saved as "42.pdf".
            reportDownloader.downloadFile("$imageUrl/${testDetail.id}", "${testDetail.id}$fileExtension", "Basic " + "$token:$mobile".encodeUtf8().base64())
        }
    }

    // write access to external storage has to be granted only up to Android 9
    private fun mustGrantFilePermission(): Boolean =
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
}
