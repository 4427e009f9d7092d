/*
 * Shows a booking's rating survey, posts the entered stars, sentiment and text through
 * RatingViewModel, and reports the outcome back to the caller. The click handler on btnRegister
 * starts the post, and liveRatingResult drives the button label, toasts and banners. Only a
 * Success whose status is "ok" sets RESULT_OK with extras and finishes. The Intent must carry
 * "rating" and "rating_source", and personId, token and mobile must be non-null when the view
 * model or a submission is first used.
 */
package net.miridex.medical.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import net.zenlevio.medical.databinding.ActivityRatingBinding
import net.miridex.medical.R
import net.miridex.medical.data.Failure
import net.miridex.medical.data.Success
import net.miridex.medical.data.Wait
import net.miridex.medical.model.MessageType
import net.miridex.medical.model.RatingResponse
import net.miridex.medical.model.Result
import net.miridex.medical.ui.AuthenticationActivity
import net.miridex.medical.ui.booked.details.ShowBookingHistoryDetailActivity
import net.miridex.medical.ui.dialogs.messages.Banner

class RatingActivity : AuthenticationActivity() {
    private
    val TAG = "RatingActivity"

    /**
     * Read lazily from the launching Intent, so the "rating" extra must be present by the time
     * onCreate binds it.
     */
    val rating: RatingResponse by lazy { intent.getSerializableExtra("rating") as RatingResponse }
    /**
     * Only consulted after a successful post, to pick the component class of the result Intent; a
     * missing extra throws there.
     */
    private val launcherActivity: String by lazy { intent.getSerializableExtra("rating_source")!! as String }
    val viewModel: RatingViewModel by viewModels {
        // The factory runs on first access to viewModel, so the three credentials must already be
        // non-null then.
        RatingViewModel.Factory(personId!!, token!!, mobile!!)
    }
    private val toolbarViewModel: ToolbarViewModel by viewModels {
        ToolbarViewModel.Factory(getString(R.string.survey))
    }

    val binding: ActivityRatingBinding by lazy { ActivityRatingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.rating = rating

        binding.btnRegister.setOnClickListener {
            // toInt truncates, so a bar showing 0.5 stars counts as 0 and only shows the toast.
            if (binding.ratingBar.rating.toInt() == 0)
                Toast.makeText(this, getString(R.string.toast_star_doctor), Toast.LENGTH_LONG).show()
            else {
                // If no radio button is checked, none of the branches match and sentiment is
                // posted as an empty string.
                var sentiment = ""
                when (binding.rgSentiment.checkedRadioButtonId) {
                    R.id.rbHappy -> sentiment = "y"
                    R.id.rbNotSure -> sentiment = "ns"
                    R.id.rbSad -> sentiment = "n"
                }
                viewModel.postRating(
                    personId!!, token!!, mobile!!,
                    rating.bookingId!!,
                    binding.ratingBar.rating.toInt(),
                    sentiment,
                    binding.edtRatingContent.text.toString()
                )
            }
        }

        // Wait swaps the button label to a progress text, and both Success and Failure restore it.
        viewModel.liveRatingResult.observe(this) {
            when (it) {
                is Wait -> {
                    binding.btnRegister.text = getString(R.string.doing_operation)
                }
                is Success -> {
                    binding.btnRegister.text = getString(R.string.register_rating)
                    // Any other status keeps the activity open and only shows a failure banner.
                    if (it.result.status == "ok") {
                        Toast.makeText(this, getString(R.string.toast_rating_registered), Toast.LENGTH_LONG)
                            .show()
                        // Any source other than "booking" falls back to HomeActivity; the Intent
                        // is only handed back through setResult, not started.
                        val c: Class<*> = when (launcherActivity) {
                            "home" -> HomeActivity::class.java
                            "booking" -> ShowBookingHistoryDetailActivity::class.java
                            else -> HomeActivity::class.java
                        }
                        val intent = Intent(this, c)
                        intent.putExtra("result", "ok")
                        // The star count is read from the bar again at result time, not taken from
                        // the value that was posted.
                        intent.putExtra("star count", binding.ratingBar.rating.toInt())
                        setResult(RESULT_OK, intent)
                        finish()
                    } else
                        Banner.show(binding.root, getString(R.string.banner_operation_failed), Banner.Type.Failure)
                }
                is Failure -> {
                    binding.btnRegister.text = getString(R.string.register_rating)
                    when (it.messageType) {
                        // A Failure without a message type leaves the screen unchanged apart from
                        // the restored label.
                        null -> {}
                        MessageType.SERVER_CONNECTION_FAILED ->
                            Banner.show(binding.root,
                                getString(R.string.banner_server_connection_failed),
                                Banner.Type.Failure
                            )
                        else ->
                            Banner.show(binding.root, it.reason.toString(), Banner.Type.Failure)
                    }
                }
            }
        }

        //region side menu
        binding.layoutToolbar.btnMenu.setOnClickListener {
            // addToBackStack lets the back button remove the side menu again.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.sideMenuContainer, SideMenuFragment.setFragmentItems(null))
                .addToBackStack(null)
                .commit()
        }
        //endregion

        toolbarViewModel.liveClickEvent.observe(this) {
            // Other toolbar events are ignored here.
            if (it == Event.Finish) finish()
        }
        binding.toolbarViewModel = toolbarViewModel
    }
}
