/*
 * Auto-hides the call screen's control keys. A one-shot 10-second countdown hides them when it
 * finishes, and every touch shows them again if hidden and restarts the countdown. Key clicks map
 * video, mic, end and camera to the matching UserActions call and ignore any other string.
 */
package net.miridex.medical.ui.call

import android.os.CountDownTimer

class KeysPresenter(
    private val view: Contract.KeysView,
    private val actions: Contract.UserActions
) : Contract.KeysUserActions {
    @Volatile
    private var isUp = false
    private lateinit var timer: CountDownTimer

    /**
     * The keys count as shown at creation, so the first hide comes 10 seconds later unless a touch
     * restarts the countdown.
     */
    init {
        start()
        isUp = true
    }

    private fun start() {
        // The interval equals the duration, so onTick does no work and only onFinish matters.
        timer = object : CountDownTimer(10000, 10000) {
            override fun onFinish() {
                view.hideKeys()
                isUp = false
            }

            override fun onTick(millisUntilFinished: Long) {
                //nothing to do
            }

        }
        timer.start()
    }

    /**
     * Cancelling and then starting runs the same timer from the full 10 seconds again.
     */
    private fun restart() {
        timer.cancel()
        timer.start()
    }

    override fun onTouchPressed() {
        if (isUp.not()) {
            isUp = true
            view.showKeys()
        }
        restart()
    }

    override fun onButtonClicked(button: String) {
        when (button) {
            "video" -> actions.onVideoCamClicked()
            "mic" -> actions.onMicClicked()
            "end" -> actions.onEndCallClicked()
            "camera" -> actions.onFlipCameraClicked()
        }
    }
}
