// Stands in for a renamed library task with a priority.
package app.tasks;

public class Task {
    public final int priority;

    public Task(int priority) {
        this.priority = priority;
    }
}
