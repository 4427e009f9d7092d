/*
 * Declares one no-argument callback for each health record section the summary screen offers.
 */
package net.miridex.medical.ui.health.summary

interface ActivityDispatcherUserActions {
    fun onWeightClicked()
    fun onHeightClicked()
    fun onBloodPresserClicked()
    fun onBloodGlucoseClicked()
    fun onExperimentsClicked()
    fun onPrescriptionClicked()
    fun onDiseaseHistoryClicked()
    fun onScreeningClicked()
}
