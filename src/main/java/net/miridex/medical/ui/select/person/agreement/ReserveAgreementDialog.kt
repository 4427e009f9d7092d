/*
 * Shows a modal agreement dialog with the legal texts of a doctor, their medical center and a
 * service, and runs the caller's callback when the user accepts. getInstance stores the doctor and
 * service as serializable arguments and keeps the callback in a field. The texts are read lazily
 * from the arguments when the view is inflated. Accept runs the callback and then dismisses, while
 * Close only dismisses.
 */
package net.miridex.medical.ui.select.person.agreement

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import net.zenlevio.medical.databinding.DialogReserveAgreemntBinding
import net.miridex.medical.model.Doctor
import net.miridex.medical.model.Service

class ReserveAgreementDialog : DialogFragment() {


    /**
     * The cast throws if the arguments are missing or hold another type, so the dialog must be
     * built through getInstance.
     */
    private val doctor: Doctor by lazy { arguments?.getSerializable("doctor") as Doctor }
    private val service: Service by lazy { arguments?.getSerializable("service") as Service }

    /**
     * Set by getInstance for this instance only. An instance that the system recreates has no
     * callback, so it closes itself.
     */
    private var unit: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (unit == null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment

        val binding = DialogReserveAgreemntBinding.inflate(layoutInflater).apply {

            // These are the first reads of doctor and service, so the lazy lookups in the
            // arguments happen here.
            doctorLaw = doctor.doctorLaw
            medicalCenterLaw = doctor.medicalCenterLaw
            serviceLaw = service.serviceLaw

            btnAccept.setOnClickListener {
                // The callback runs before the dialog closes.
                unit?.invoke()
                dismiss()
            }

            btnClose.setOnClickListener { dismiss() }
        }

        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayWidth = resources.displayMetrics.widthPixels
        val displayHeight = resources.displayMetrics.heightPixels
        val dialogWindow =
            dialog?.window
        // On a screen 1080 pixels wide the dialog is 1016 pixels wide, and its height follows the
        // content.
        dialogWindow?.setLayout(
            displayWidth.minus(64), ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    companion object {

        fun getInstance(doctor: Doctor, service: Service, onOk: () -> Unit): ReserveAgreementDialog {
            val reserve = ReserveAgreementDialog()
            val bundle = Bundle()

            bundle.putSerializable("doctor", doctor)
            bundle.putSerializable("service", service)

            // The callback is kept only in this field and is not put into the bundle, which is why
            // onCreate checks it.
            reserve.unit = onOk

            reserve.arguments = bundle
            return reserve
        }
    }

}
