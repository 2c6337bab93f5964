package web;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for the consent SDK's form loader: hands its listeners on to the served Play services Task. */
public class TaskExecutor {
    private final Task<Object> task;

    public TaskExecutor(Task<Object> task) {
        this.task = task;
    }

    public void addListeners(OnSuccessListener<Object> onSuccess, OnFailureListener onFailure) {
        task.addOnSuccessListener(onSuccess).addOnFailureListener(onFailure);
    }
}
