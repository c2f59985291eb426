/*
 * Thrown by AdvancedAsyncTask.get when no execute call has set the future.
 */
package com.lanrira.android.async;

public class TaskNotExecutedException extends Exception {
  public TaskNotExecutedException() {
    super("Task not executed before calling get()");
  }
}
