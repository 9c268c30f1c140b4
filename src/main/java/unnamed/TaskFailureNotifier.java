/*
 * Runnable that passes the stored result's exception to the task's failure listener, and does
 * nothing when the task has no listener.
 */
package unnamed;

final class TaskFailureNotifier implements Runnable {
    private TaskListenerHolder task;
    private LoadResult result;

    TaskFailureNotifier(TaskListenerHolder task, LoadResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.task.getListener() != null) {
            this.task.getListener().onFailure(this.result.getException());
        }

    }
}
