/*
 * Runs a subclass's doInBackground on the shared AsyncWorker executor and reports back through the
 * AsyncWorker handler. execute calls onPreExecute on the calling thread, then submits the work and
 * keeps its Future. The background task then posts either onPostExecute or onBackgroundError. get
 * blocks on that Future, so execute must run first. Cancellation is cooperative: cancel only sets
 * a flag that doInBackground must poll through isCancelled, and onCancelled must be called by the
 * subclass itself.
 */
package com.lanrira.android.async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> {
    private Future<OUTPUT> outputFuture;
    private volatile boolean cancelled = false;

    private OnProgressListener<PROGRESS> onProgressListener;
    private OnCancelledListener onCancelledListener;

    public AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> execute() {
        return execute(null);
    }

    public AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> execute(final INPUT input) {
        onPreExecute();
        // The lambda returns a value and throws Exception, so it is submitted as a Callable and
        // its result or failure lands in outputFuture.
        outputFuture = AsyncWorker.getInstance().getExecutorService().submit(() -> {
            try {
                final OUTPUT result = doInBackground(input);
                AsyncWorker.getInstance().getHandler().post(() -> onPostExecute(result));
                return result;
            } catch (Exception e) {
                AsyncWorker.getInstance().getHandler().post(() -> onBackgroundError(e));
                // Rethrowing after posting the error callback makes get throw an
                // ExecutionException wrapping the same exception.
                throw e;
            }
        });
        return this;
    }

    /**
     * Blocks until doInBackground finishes; results come from the stored Future, so calling get
     * before execute throws TaskNotExecutedException.
     */
    public OUTPUT get() throws TaskNotExecutedException, InterruptedException, ExecutionException {
        if (outputFuture == null) {
            throw new TaskNotExecutedException();
        }

        return outputFuture.get();
    }

    public OUTPUT get(long timeout, TimeUnit unit) throws TaskNotExecutedException, InterruptedException, ExecutionException, TimeoutException {
        if (outputFuture == null) {
            throw new TaskNotExecutedException();
        }

        return outputFuture.get(timeout, unit);
    }

    /**
     * Safe to call from doInBackground; the subclass hook runs first, then the optional listener,
     * both on the handler's thread.
     */
    protected void publishProgress(final PROGRESS progress) {
        AsyncWorker.getInstance().getHandler().post(() -> {
            onProgress(progress);
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    /**
     * volatile lets the background thread see this write; the running task is not interrupted.
     */
    public void cancel() {
        cancelled = true;
    }

    protected boolean isCancelled()  {
        return cancelled;
    }

    /**
     * Does nothing on its own; a subclass calls it after noticing isCancelled to notify the
     * listener on the handler's thread.
     */
    protected void onCancelled() {
        AsyncWorker.getInstance().getHandler().post(() -> {
            if (onCancelledListener != null) {
                onCancelledListener.onCancelled();
            }
        });
    }

    public void setOnProgressListener(OnProgressListener<PROGRESS> onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    public void setOnCancelledListener(OnCancelledListener onCancelledListener) {
        this.onCancelledListener = onCancelledListener;
    }

    public interface OnProgressListener<PROGRESS> {
        void onProgress(PROGRESS progress);
    }

    public interface OnCancelledListener {
        void onCancelled();
    }

    //Override- mandatory
    protected abstract OUTPUT doInBackground(INPUT input);

    //Override- mandatory
    protected abstract void onBackgroundError(Exception e);

    //Override
    protected void onPreExecute() {

    }

    //Override
    protected void onPostExecute(OUTPUT result) {

    }

    //Override
    protected void onProgress(PROGRESS progress) {

    }
}
