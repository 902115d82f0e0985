/*
 * Completion callback for one scheduled report: it fails the caller's task with the scheduling
 * error, or else resolves it with the report, after an optional wait of at most two seconds.
 */
package crashlytics.upload;

import tasks.TaskRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReportUploadCallback implements TransportScheduleCallback {
   public final OnDemandReportUploader uploader;
   public final TaskCompletionSource taskSource;
   public final boolean shouldWait;
   public final CrashlyticsReportWithSessionId report;

   public ReportUploadCallback(
      OnDemandReportUploader uploader,
      TaskCompletionSource taskSource,
      boolean shouldWait,
      CrashlyticsReportWithSessionId report
   ) {
      this.uploader = uploader;
      this.taskSource = taskSource;
      this.shouldWait = shouldWait;
      this.report = report;
   }

   @Override
   public final void onSchedule(Exception error) {
      OnDemandReportUploader uploader = this.uploader;
      TaskCompletionSource taskSource = this.taskSource;
      // The try variants leave a task that is already complete unchanged and return false instead
      // of throwing.
      if (error != null) {
         taskSource.trySetException(error);
      } else {
         if (this.shouldWait) {
            // Waits up to two seconds for the background task to release the latch.
            CountDownLatch latch = new CountDownLatch(1);
            (new Thread(new TaskRunnable(26, uploader, latch))).start();
            // The wait ignores interrupts until the timeout; if the latch is still held after two
            // seconds, the task is resolved with the report anyway.
            Utils.awaitUninterruptibly(latch, 2L, TimeUnit.SECONDS);
         }

         taskSource.trySetResult(this.report);
      }
   }
}
