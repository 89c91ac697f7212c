/*
 * Runs a Redux-style store. dispatch sends an action through the middleware chain, whose innermost
 * link pushes it into the actions subject. One worker thread folds actions into state with the
 * reducer and skips equal results, then StateNotifier sets state and emits it. Reduction is
 * asynchronous, so state may still hold the old value right after dispatch returns.
 */
package com.fenlenor.fetch

import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.subscribeBy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class Store<State>(
    state: State,
    reducer: (State, Any?) -> State,
    middlewares: List<((Any) -> Unit, () -> State) -> ((Any) -> Unit) -> (Any) -> Unit>
) {

    private val workerExecutor = Executors.newSingleThreadExecutor(ThreadFactory { Thread(it) })

    /** Serialized: responses are dispatched from several io threads at once, and observeOn's queue takes one producer. */
    internal val actions: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    internal val stateSubject: Subject<State> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()
    internal val rootDispatcher: (Any) -> Unit = ActionForwarder(this)
    private val middleware: (Any) -> Unit
    @Volatile
    var state: State = state
        internal set

    init {
        var chain = rootDispatcher
        // Walking the list in reverse wraps the last middleware first, so the first middleware
        // listed ends up outermost and sees each action first.
        middlewares.reversed().forEach { middleware ->
            chain = middleware.invoke(DispatchReference(this), GetStateReference(this))(chain)
        }
        middleware = chain
        // Actions are reduced on the single worker thread
        disposables.addDisposable(
            actions.observeOn(Schedulers.from(workerExecutor))
                .scan(state, BiFunctionAdapter(reducer))
                .distinctUntilChanged()
                .subscribeBy(StateNotifier(this))
        )
    }

    /**
     * The subject replays its latest state to each new subscriber.
     */
    fun observeState(): Observable<State> {
        return stateSubject.distinctUntilChanged()
    }

    fun dispatch(action: Any) {
        middleware.invoke(action)
    }

    /**
     * The thunk runs on the caller's thread with the current state; a null result dispatches
     * nothing.
     */
    fun dispatch(thunk: (State, Store<State>) -> Any?) {
        val value = thunk.invoke(state, this)
        value?.also {
            middleware.invoke(it)
        }
    }

    /**
     * The StateUpdater stays bound to the state read here, not to states reduced later.
     */
    fun dispatch(thunk: (State, Store<State>, (Any?) -> Unit) -> Unit) {
        val nowState = state
        thunk.invoke(nowState, this, StateUpdater(this, nowState))
    }

}
