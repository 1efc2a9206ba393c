package work;

/**
 * A payload handed to its handler off the caller's thread: Job is the step (c_2, default kind)
 * that runs handler.handle(payload).
 */
public class BackgroundTask {

    public interface Handler {
        void handle(Object payload);
    }

    public Handler handler;
    public Object payload;

    public class Job {
        public final BackgroundTask this$0 = BackgroundTask.this;
    }
}
