package workrunner;

import androidx.work.ListenableWorker;

import futures.ResultFuture;
import shared.WorkDefinition;

/** Stand-in for WorkManager's worker wrapper: the spec, the worker, its result future and the outcome. */
public class WorkRunner {
    public static final String TAG = "WM-WorkerWrapper";
    public final ResultFuture future = new ResultFuture();
    public final WorkDefinition spec;
    public final ListenableWorker worker;
    public ListenableWorker.Result result;
    public boolean finished;

    public WorkRunner(WorkDefinition spec, ListenableWorker worker) {
        this.spec = spec;
        this.worker = worker;
    }

    public void finish() {
        finished = true;
    }
}
