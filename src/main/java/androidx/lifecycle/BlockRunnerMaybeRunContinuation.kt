package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.BlockRunnerMaybeRunContinuation(runner: BlockRunner<Any>) {
    // run the block in a scope bound to the live data, then report completion
    val scope = LiveDataScopeImpl(runner.liveData, this.coroutineContext)
    runner.block(scope)
    runner.onDone()
}
