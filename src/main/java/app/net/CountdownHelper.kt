/*
 * Runs a CountDownTimer with one-second ticks and keeps the latest timer and callbacks in shared
 * object state. startCountdownWithCallbacks stores the callbacks and starts a new timer.
 * startCountdown starts again with the stored callbacks, and cancelCountdown stops the timer held
 * in the field. A start must therefore come before any cancel, since the timer field is lateinit.
 */
package app.net

import android.os.CountDownTimer

object CountdownHelper {
    lateinit var countdownTimer : CountDownTimer

    private var remainingMillis: Long = 0

    private var tickRemaining: Long = 0

    private var onTick: (Long) -> Unit = {}

    private var onFinish: () -> Unit = {}

    fun startCountdownWithCallbacks(updatedTime : Long, onTimerTick: (Long) -> Unit, onTimerFinish: () -> Unit) {
        remainingMillis = updatedTime
        onTick = onTimerTick
        onFinish = onTimerFinish

        countdownTimer = object : CountDownTimer(updatedTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tickRemaining = millisUntilFinished
                onTimerTick(tickRemaining)
            }

            override fun onFinish() {
                onTimerFinish()
            }
        }

        countdownTimer.start()
    }

    fun startCountdown(updatedTime: Long) {
        remainingMillis = updatedTime
        startCountdownWithCallbacks(updatedTime, onTick, onFinish)
    }

    fun cancelCountdown() {
        countdownTimer.cancel()
    }
}
