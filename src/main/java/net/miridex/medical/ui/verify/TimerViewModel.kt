/*
 * Runs a countdown coroutine in viewModelScope and posts its state to liveTimer: Start, then a
 * Tick each second, then Finish.
 */
package net.miridex.medical.ui.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

sealed class TimerState
object Start : TimerState()
class Tick(val remainsInMillis: Long) : TimerState()
object Finish : TimerState()

/**
 * Counts down from [durationInMillis] in one-second ticks: Start, Tick..., Finish.
 */
open class TimerViewModel(private val durationInMillis: Long = 120_000) : ViewModel() {
    val liveTimer = MutableLiveData<TimerState>()
    private var job: Job? = null

    fun startTimer() {
        job = viewModelScope.launch {
            liveTimer.value = Start
            var remains = durationInMillis
            // With the default 120000 ms, ticks show 120000 down to 1000 and Finish follows about
            // 120 s later; 2500 gives 2500, 1500, 500; zero goes straight from Start to Finish.
            while (remains > 0) {
                liveTimer.value = Tick(remains)
                delay(1000)
                remains -= 1000
            }
            liveTimer.value = Finish
        }
    }

    fun restartTimer() {
        // Cancelling first keeps the old loop from posting ticks alongside the new one.
        job?.cancel()
        startTimer()
    }
}
