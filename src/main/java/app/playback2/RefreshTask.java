package app.playback2;

/**
 * Action held with a cast queue holder that passes the handlers' pending item to the handlers'
 * disposables through b.
 */
public final class RefreshTask implements xj.a_2 {
        public final int kind;
        public final StreamHandlers.CastQueueHolder presenter;

        public RefreshTask(StreamHandlers.CastQueueHolder presenter, int kind) {
            this.kind = kind;
            this.presenter = presenter;
        }

        @Override
        public void run() {
            // Both cases make the same call, so the kind value does not change what run does.
            switch (kind) {
                case 0: {
                    presenter.handlers.disposables.b(presenter.handlers.pending);
                    break;
                }
                default: {
                    presenter.handlers.disposables.b(presenter.handlers.pending);
                    break;
                }
            }
        }
    }
