package androidx.lifecycle

import kotlinx.coroutines.delay

internal suspend fun BlockRunnerCancelContinuation(runner: BlockRunner<Any>) {
    delay(runner.timeoutInMs)
    if (!runner.liveData.hasActiveObservers()) {
        // still no observers after the timeout, clean up.
        runner.runningJob?.cancel()
        runner.runningJob = null
    }
}
