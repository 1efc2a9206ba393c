/*
 * Reloads a comments adapter when c receives an AdSource. It reaches the adapter, context,
 * settings and repository through the handler's parent holder, then scrolls the handler's list to
 * its last entry. b, onComplete and a have empty bodies.
 */
package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

import ads.AdSource;

public final class MessageListObserver implements uj.j_2 {
    public final CommentCallback handler;
    public MessageListObserver(CommentCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void b(@NotNull vj.b_2 d) {

    }

    @Override
    public final void c(Object o) {

        AdSource originSource = (AdSource) o;
        handler.parent.holder.helper.commentsAdapter.setData(originSource.getComments(), handler.parent.holder.helper.context, handler.parent.holder.helper.settings, handler.parent.holder.helper.mediaRepository);
        // The scroll position is the last index of whatever adapter the handler's list currently
        // has.
        handler.recyclerView.scrollToPosition(handler.recyclerView.getAdapter().getItemCount() - 1);
        handler.parent.holder.helper.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void a(Throwable e) {

    }
}
