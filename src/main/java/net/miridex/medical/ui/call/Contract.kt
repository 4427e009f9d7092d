/*
 * Groups the call screen's interfaces: the call controls a user can press, the key and timer
 * actions a presenter handles, and the views those presenters drive to show or hide keys and show
 * elapsed time.
 */
package net.miridex.medical.ui.call

interface Contract {

    interface UserActions {
        fun onVideoCamClicked()
        fun onMicClicked()
        fun onEndCallClicked()
        fun onFlipCameraClicked()
    }

    interface KeysUserActions {
        fun onTouchPressed()
        /**
         * button is a key name string; KeysPresenter maps video, mic, end and camera and ignores
         * any other value.
         */
        fun onButtonClicked(button : String)
    }

    interface TimerUserActions{
        fun start()
        fun stop()
    }

    interface TimerView{
        fun showTime(second:Int)
    }

    interface KeysView {
        fun hideKeys()
        fun showKeys()
    }
}
