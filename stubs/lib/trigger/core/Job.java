/*
 * Stand-in for the job of the sequential trigger helper the home screen uses (library not
 * identified, not served). Written from HomePresenter.kt and HomeFragmentPresenter: a named piece
 * of work whose Strike runs when the trigger reaches it.
 */
package lib.trigger.core;

public class Job {

    /** The work of a job; it ends by calling the trigger's next() so the following job runs. */
    public interface Strike {
        void strike();
    }

    public final String name;
    public final Strike strike;

    public Job(String name, Strike strike) {
        this.name = name;
        this.strike = strike;
    }
}
