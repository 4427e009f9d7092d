/*
 * Turns each click callback into a navigation request by passing one fixed Activity class to the
 * view's dispatchAction, so the view decides how to start it. The dispatcher keeps no state
 * besides the view reference, and each callback maps to a different Activity.
 */
package net.miridex.medical.ui.health.summary

import net.miridex.medical.ui.health.blood.glucose.GlucoseActivity
import net.miridex.medical.ui.health.blood.pressure.PressureActivity
import net.miridex.medical.ui.health.disease.DiseaseHistoryActivity
import net.miridex.medical.ui.health.experiments.ExperimentsActivity
import net.miridex.medical.ui.health.height.HeightActivity
import net.miridex.medical.ui.health.prescription.PrescriptionActivity
import net.miridex.medical.ui.health.screening.ScreeningActivity
import net.miridex.medical.ui.health.weight.WeightActivity
import net.miridex.medical.ui.home.ActivityDispatcherView

/**
 * The view is the only collaborator, so adding a section means adding an interface method and
 * passing its Activity class to dispatchAction the same way.
 */
class HealthDocumentarySummaryActivityDispatcher(val view: ActivityDispatcherView) : ActivityDispatcherUserActions {

    override fun onWeightClicked() {
        view.dispatchAction(WeightActivity::class.java)
    }

    override fun onHeightClicked() {
        view.dispatchAction(HeightActivity::class.java)
    }

    override fun onBloodPresserClicked() {
        view.dispatchAction(PressureActivity::class.java)
    }

    override fun onBloodGlucoseClicked() {
        view.dispatchAction(GlucoseActivity::class.java)
    }

    override fun onExperimentsClicked() {
        view.dispatchAction(ExperimentsActivity::class.java)
    }

    override fun onPrescriptionClicked() {
        view.dispatchAction(PrescriptionActivity::class.java)
    }

    override fun onDiseaseHistoryClicked() {
        view.dispatchAction(DiseaseHistoryActivity::class.java)
    }

    override fun onScreeningClicked() {
        view.dispatchAction(ScreeningActivity::class.java)
    }
}
