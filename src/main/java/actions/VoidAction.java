package actions;

import io.reactivex.rxjava3.functions.Action;

/**
 * An action run for its side effect only (a removal from the local lists); callers hand it to
 * app.reactive.ActionTask, which runs it on a scheduler.
 */
public interface VoidAction extends Action {
}
