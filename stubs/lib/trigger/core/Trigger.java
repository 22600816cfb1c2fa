/*
 * Stand-in for the trigger of the sequential job helper the home screen uses (library not
 * identified, not served). Written from HomePresenter.kt and HomeFragmentPresenter: jobs are
 * registered by name and run one after another; a job runs at once when none is running, and
 * each job hands over to the next one by calling next(). Jobs run on the main thread.
 */
package lib.trigger.core;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

public class Trigger {

    public final String name;
    /** The job that is running, or null when the trigger is idle. */
    public volatile Job currentJob;
    /** The jobs waiting to run, in the order they were registered. */
    public final LinkedList<Job> jobs = new LinkedList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Trigger(String name) {
        this.name = name;
    }

    /** Queues a job behind the waiting ones; it runs at once when the trigger is idle. */
    public void register(String jobName, Job.Strike strike) {
        Job toRun = null;
        synchronized (this) {
            jobs.add(new Job(jobName, strike));
            if (currentJob == null) {
                toRun = jobs.poll();
                currentJob = toRun;
            }
        }
        run(toRun);
    }

    /** Ends the running job and starts the next waiting one, if any. */
    public void next() {
        Job toRun;
        synchronized (this) {
            toRun = jobs.poll();
            currentJob = toRun;
        }
        run(toRun);
    }

    private void run(final Job job) {
        if (job == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            job.strike.strike();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    job.strike.strike();
                }
            });
        }
    }
}
