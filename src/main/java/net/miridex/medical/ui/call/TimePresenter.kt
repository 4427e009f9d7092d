/*
 * Counts call time upward in whole seconds for a TimerView by wrapping a 10-hour CountDownTimer
 * that ticks every second.
 */
package net.miridex.medical.ui.call

import android.os.CountDownTimer

class TimePresenter (
    private val view: Contract.TimerView
    ) : Contract.TimerUserActions{
    /**
     * Created on the first start. stop cancels it, and a later start runs again from 0.
     */
    private val timer by lazy {
        object : CountUpTimer(36_000_000) {
            override fun onTick(remainsInSecond: Int) {
                view.showTime(remainsInSecond)
            }

        }
    }

    override fun start(){
        timer.start()
    }

    override fun stop() {
        timer.cancel()
    }

    /**
     * Turns remaining time into elapsed seconds. For example, millisUntilFinished of 35_997_000
     * gives (36_000_000 - 35_997_000) / 1000 = 3, and integer division drops any fraction.
     * onFinish reports the full 36_000 seconds.
     */
    private abstract inner class CountUpTimer(val duration : Long) :
        CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            onTick(((duration - millisUntilFinished) / 1000).toInt())
        }
        abstract fun onTick(remainsInSecond: Int)
        override fun onFinish() {
            onTick((duration / 1000).toInt())
        }
    }
}
