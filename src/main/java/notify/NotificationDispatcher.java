/*
 * Passes the stored NotifyBuilder and a NotifyListener to Notifier.getInstance().deliver. Delivery
 * runs on the caller's thread through dispatch, or on one lazily created background thread through
 * post. setListener should run before either is used, because both read the builder field at
 * delivery time.
 */
package notify;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import notifier.Notifier;

public class NotificationDispatcher {


	/**
	 * Lazy holder: the single dispatcher is built when this class is first initialized, which the
	 * outer getInstance triggers on its first call.
	 */
	public static class Holder {
		public static final NotificationDispatcher instance = new NotificationDispatcher();


		public static NotificationDispatcher getInstance() {
			return instance;
		}

	}


	public static NotificationDispatcher getInstance() {
		return Holder.getInstance();
	}

	public NotifyBuilders.NotifyBuilder listener;
	public Executor executor;

	public static NotifyBuilders.NotifyBuilder getListener(NotificationDispatcher dispatcher) {
		return dispatcher.listener;
	}


	public void dispatch(final NotifyListener notifyListener) {
		Notifier.getInstance()
				.deliver(listener, notifyListener);
	}

	/**
	 * Synchronized so that concurrent first calls create only one executor. An executor already
	 * assigned to the public field is used instead. With one thread and a queue of 16, a burst of
	 * 18 posts runs one task, queues 16 and silently drops the last.
	 */
	public synchronized void post(final NotifyListener notifyListener) {

		Executor executor = this.executor;

		if (executor == null) {

			// single worker thread, up to 16 queued tasks, further tasks are dropped
			executor = this.executor = new ThreadPoolExecutor(1, 1,
					0L, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>(16),
					new ThreadPoolExecutor.DiscardPolicy());
		}

		executor.execute(new Runnable() {
			@Override
			public void run() {
				// The builder is read when the task runs, not when it is posted, so a setListener
				// call in between changes what is delivered.
				Notifier.getInstance()
						.deliver(NotificationDispatcher.getListener(NotificationDispatcher.this), notifyListener);
			}
		});
	}


	public NotificationDispatcher setListener(NotifyBuilders.NotifyBuilder listener) {
		this.listener = listener;
		return this;
	}
}
