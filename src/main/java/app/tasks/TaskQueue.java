/*
 * Keeps four maps of tasks, one per phase (running, paused, starting, stopping), and an executor
 * given at construction. clearAll empties every map, and each check method walks the values of one
 * of them.
 */
package app.tasks;

import app.tasks.model.Outcome;
import app.tasks.model.Task;
import app.view.RouteView;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class TaskQueue {
    /**
     * HashMap is not synchronized, so use from several threads needs outside locking.
     */
    private Map runningTasks = new HashMap();
    private Map pausedTasks = new HashMap();
    private Map startingTasks = new HashMap();
    private Map stoppingTasks = new HashMap();
    private final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    // Each check below ends with a NullPointerException as soon as its map holds an entry.
    public void checkStartingDone(Task task, RouteView.TransitDetailView view) {
        for (Object t : startingTasks.values()) {
            android.support.v4.media.session.b_2.a(t);
            throw null;
        }
    }

    public void checkStoppingDone(Task task) {
        for (Object t : stoppingTasks.values()) {
            android.support.v4.media.session.b_2.a(t);
            throw null;
        }
    }

    public void checkRunningDone(Task task, Outcome outcome) {
        for (Object t : runningTasks.values()) {
            android.support.v4.media.session.b_2.a(t);
            throw null;
        }
    }

    public void checkPausedDone(Task task) {
        for (Object t : pausedTasks.values()) {
            android.support.v4.media.session.b_2.a(t);
            throw null;
        }
    }

    /**
     * Empties all four maps in place; the map objects themselves stay the same.
     */
    public void clearAll() {
        runningTasks.clear();
        stoppingTasks.clear();
        startingTasks.clear();
        pausedTasks.clear();
    }
}
