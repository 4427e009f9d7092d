/*
 * Shows the result of a booking in a dialog, built from a registration response, a patient and a
 * time passed as serialized fragment arguments. getInstance stores the three objects under the
 * keys "data", "person" and "time", and onCreateView reads them back under the same keys and hands
 * them to the layout's data binding. onViewCreated then sizes the window and wires the two
 * buttons. Each button starts another screen and then pops the host activity's fragment back
 * stack.
 */
package net.miridex.medical.ui.select.register.done

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.zenlevio.medical.databinding.DialogBookingResultBinding
import net.miridex.medical.model.Person
import net.miridex.medical.model.RegisterResponse
import net.miridex.medical.model.Time
import net.miridex.medical.ui.booked.BookingHistoryActivity
import net.miridex.medical.ui.home.HomeActivity

class BookingResultDialog : DialogFragment(), View.OnClickListener {

    lateinit var registerResponse: RegisterResponse
    lateinit var person: Person
    lateinit var time: Time

    val binding: DialogBookingResultBinding by lazy {
        DialogBookingResultBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These are non-null casts, so if the arguments or any of the three keys are missing, it
        // throws here rather than showing an empty dialog.
        registerResponse = arguments?.getSerializable("data") as RegisterResponse
        person = arguments?.getSerializable("person") as Person
        time = arguments?.getSerializable("time") as Time
        binding.data = registerResponse
        binding.patient = person
        binding.time = time

        dialog?.window?.apply {
            // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
            // is drawn.
            setBackgroundDrawable(ColorDrawable(0))
            requestFeature(STYLE_NO_TITLE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resources = this.resources
        val height = resources.displayMetrics.heightPixels
        // The width is the screen width minus 128 pixels, so a 1080-pixel-wide screen gives a
        // 952-pixel dialog; the height wraps the content.
        val width = resources.displayMetrics.widthPixels - 128
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.btnBookingHistory.setOnClickListener(this)
        binding.btnHomepage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // Clicks are matched by view identity against the two bound buttons, and any other view is
        // ignored.
        if(v == binding.btnBookingHistory){
            startActivity(Intent(requireContext(), BookingHistoryActivity::class.java))
            requireActivity().supportFragmentManager.popBackStack()
        }else if(v == binding.btnHomepage){
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {

        /**
         * The keys used here must stay identical to the ones read in onCreateView.
         */
        fun getInstance(registerResponse: RegisterResponse, person: Person, time: Time): BookingResultDialog {
            val args = Bundle()
            args.putSerializable("data", registerResponse)
            args.putSerializable("person", person)
            args.putSerializable("time", time)

            val bookingResultBottomSheet = BookingResultDialog()
            bookingResultBottomSheet.arguments = args
            return bookingResultBottomSheet
        }
    }

}
