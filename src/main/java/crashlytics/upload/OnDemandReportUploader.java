/*
 * Sends Crashlytics reports through the DataTransport layer and tracks an on-demand upload budget
 * tied to a bounded queue whose capacity is the configured uploads per minute. sendReport wraps
 * each report in a highest-priority event and schedules it, and a ReportUploadCallback completes
 * the caller's task when scheduling reports back. refreshAvailableUploads moves uploadBudget up or
 * down depending on whether the queue is full and how many backoff steps have passed since the
 * last change. Reports sent within two seconds of construction ask the callback to wait briefly
 * before completing.
 */
package crashlytics.upload;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

import com.google.android.datatransport.AutoValue_Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

import com.google.android.datatransport.runtime.TransportImpl;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class OnDemandReportUploader {
   public final long startedAtMillis;
   public final OnDemandCounter onDemandCounter;
   public final Transport transport;
   public final double uploadRatePerMinute;
   public final double backoffBase;
   public final long backoffStepMillis;
   public final int queueCapacity;
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public int uploadBudget;
   public long lastRefillMillis;

   public OnDemandReportUploader(TransportImpl transport, Settings settings, OnDemandCounter onDemandCounter) {
      double uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
      double backoffBase = settings.onDemandBackoffBase;
      // The cast happens before the multiplication, so fractional seconds are dropped: 1.5 s
      // becomes 1 s, then 1000 ms.
      long backoffStepMillis = (long)settings.onDemandBackoffStepDurationSeconds * 1000L;
      this.uploadRatePerMinute = uploadRatePerMinute;
      this.backoffBase = backoffBase;
      this.backoffStepMillis = backoffStepMillis;
      this.transport = transport;
      this.onDemandCounter = onDemandCounter;
      this.startedAtMillis = SystemClock.elapsedRealtime();
      // The cast truncates, so a rate of 10.7 gives capacity 10; a rate below 1 gives 0, and
      // ArrayBlockingQueue throws IllegalArgumentException for a capacity of 0.
      int queueCapacity = (int)uploadRatePerMinute;
      this.queueCapacity = queueCapacity;
      this.queue = new ArrayBlockingQueue<>(queueCapacity);
      // One core thread and one maximum thread run one task at a time, and extra tasks wait in the
      // bounded queue; once it is full, the default policy rejects further submissions.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
      this.uploadBudget = 0;
      this.lastRefillMillis = 0L;
   }

   // Steps the value up (max 100) while the queue is full and down (min 0) otherwise,
   // one step per elapsed backoff interval.
   public final int refreshAvailableUploads() {
      // The first call only stamps the time, so it sees zero elapsed steps and returns the budget
      // unchanged.
      if (this.lastRefillMillis == 0L) {
         this.lastRefillMillis = System.currentTimeMillis();
      }

      // Integer division counts whole steps: with a 60000 ms step, 150000 ms elapsed gives 2. A
      // step of 0 ms makes this long division throw ArithmeticException.
      int elapsedSteps = (int)((System.currentTimeMillis() - this.lastRefillMillis) / this.backoffStepMillis);
      boolean queueFull = this.queue.size() == this.queueCapacity;
      int budget;
      if (queueFull) {
         budget = Math.min(100, this.uploadBudget + elapsedSteps);
      } else {
         budget = Math.max(0, this.uploadBudget - elapsedSteps);
      }

      // The timestamp moves only when the budget changes, so partial intervals keep adding up. For
      // example, budget 3 with the queue full and 2 steps elapsed becomes 5 and resets the clock,
      // while 0 steps leaves both untouched.
      if (this.uploadBudget != budget) {
         this.uploadBudget = budget;
         this.lastRefillMillis = System.currentTimeMillis();
      }

      return budget;
   }

   public final void sendReport(
      CrashlyticsReportWithSessionId report, TaskCompletionSource taskSource
   ) {
      Logger.getLogger()
         .d("Sending report through Google DataTransport: " + report.getSessionId());
      // elapsedRealtime is monotonic, so changes to the wall clock do not affect the two-second
      // window measured since construction.
      boolean shouldWait = SystemClock.elapsedRealtime() - this.startedAtMillis < 2000L;
      CrashlyticsReport crashlyticsReport = report.getReport();
      AutoValue_Event event = new AutoValue_Event(crashlyticsReport, Priority.HIGHEST, null);
      ReportUploadCallback callback = new ReportUploadCallback(this, taskSource, shouldWait, report);
      ((TransportImpl)this.transport).schedule(event, callback);
   }
}
