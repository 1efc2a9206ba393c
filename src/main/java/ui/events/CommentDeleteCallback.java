/*
 * Receives the result of a comment delete request made for a CommentAdapter. Each emitted result
 * shows a "deleted" toast and then calls the adapter's deleteListener, if one is set. An error
 * shows a "not deleted" toast instead. Both toasts use the adapter's context, so setData must have
 * supplied one first.
 */
package ui.events;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.valsavex.R;

import disposables.DisposableHandle;

import org.jetbrains.annotations.NotNull;

import reactive.StreamObserver;

import access.AccessResult;

public final class CommentDeleteCallback implements StreamObserver<AccessResult> {

    public final CommentAdapter adapter;

    public CommentDeleteCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(@NotNull DisposableHandle d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull AccessResult responseBody) {

        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();

        // The listener is read when the result arrives, so one set after the request started is
        // still called.
        CommentAdapter.OnDeleteListener listener = adapter.deleteListener;
        if (listener != null) {
            listener.onDeleted();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
