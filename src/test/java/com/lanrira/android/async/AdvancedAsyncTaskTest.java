/*
 * Checks AdvancedAsyncTask's contract: get returns or rethrows what doInBackground produced, while
 * onPostExecute, onBackgroundError and progress callbacks are posted to the main looper, which
 * each test runs with AppRunner.idleUntil until the callbacks have been recorded.
 */
package com.lanrira.android.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.lanrira.secnum.AppRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class AdvancedAsyncTaskTest {

    /**
     * Records each callback as a string; JUnit creates a new instance for every test method, so
     * each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void resultReachesOnPostExecuteOnMainThreadAndGet() throws Exception {
        AdvancedAsyncTask<Integer, Void, Integer> task = new AdvancedAsyncTask<Integer, Void, Integer>() {
            @Override
            protected Integer doInBackground(Integer input) {
                return input * 2;
            }

            @Override
            protected void onBackgroundError(Exception e) {
                calls.add("error");
            }

            @Override
            protected void onPostExecute(Integer result) {
                // Records the result and whether the callback ran on the main looper, so 21
                // doubled arrives as "42 on main".
                calls.add(result + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
            }
        }.execute(21);

        assertEquals(Integer.valueOf(42), task.get());
        // get returns once the background work is done, but onPostExecute is posted to the main
        // looper, which Robolectric runs only when idled, so the test polls until it has run.
        AppRunner.idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("42 on main"), calls);
    }

    @Test
    public void exceptionReachesOnBackgroundErrorAndMakesGetThrow() throws Exception {
        IllegalStateException failure = new IllegalStateException("failed");
        AdvancedAsyncTask<Void, Void, Void> task = new AdvancedAsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void input) {
                throw failure;
            }

            @Override
            protected void onBackgroundError(Exception e) {
                calls.add(e.getMessage());
            }
        }.execute();

        // get must throw an ExecutionException whose cause is the very exception doInBackground
        // threw; fail() ends the test if get returns normally.
        try {
            task.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }
        AppRunner.idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("failed"), calls);
    }

    /**
     * Calling get on a task that was never executed must throw TaskNotExecutedException.
     */
    @Test(expected = TaskNotExecutedException.class)
    public void getBeforeExecuteThrows() throws Exception {
        new AdvancedAsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void input) {
                return null;
            }

            @Override
            protected void onBackgroundError(Exception e) {
            }
        }.get();
    }

    @Test
    public void progressReachesOnProgressAndListener() throws Exception {
        AdvancedAsyncTask<Void, Integer, Void> task = new AdvancedAsyncTask<Void, Integer, Void>() {
            @Override
            protected Void doInBackground(Void input) {
                publishProgress(50);
                return null;
            }

            @Override
            protected void onBackgroundError(Exception e) {
            }

            @Override
            protected void onProgress(Integer progress) {
                calls.add("onProgress " + progress);
            }
        };
        // The listener is set before execute because doInBackground publishes at once; the
        // expected list shows onProgress receives 50 before the listener does.
        task.setOnProgressListener(progress -> calls.add("listener " + progress));
        task.execute();

        AppRunner.idleUntil(() -> calls.size() == 2);
        assertEquals(List.of("onProgress 50", "listener 50"), calls);
    }
}
