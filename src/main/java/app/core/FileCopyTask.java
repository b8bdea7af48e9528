/*
 * Copies a local file to a content Uri on the calling thread, streaming 512 KiB chunks and posting
 * each outcome to the main thread through callbacks built on this task. A missing source or a null
 * target ends the run before any stream opens. Before each write the cancel signal is checked, and
 * cancelling deletes the partly written target. The progress callback can read totalBytes and
 * copiedBytes, which are set here.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

import com.ns.dd.app.DeviceDashApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileCopyTask implements Runnable {
   public final FileShareUtils.ExportListener cancelSignal;
   public long copiedBytes;
   public final String sourcePath;
   public final Uri targetUri;
   public long totalBytes;

   /**
    * The name argument is not stored.
    */
   public FileCopyTask(String sourcePath, Uri targetUri, FileShareUtils.ExportListener cancelSignal, String name) {
      this.sourcePath = sourcePath;
      this.cancelSignal = cancelSignal;
      this.targetUri = targetUri;
   }

   @Override
   public void run() {
      File file = new File(this.sourcePath);
      if (!file.exists()) {
         ThreadUtils2.runOnMainThread(new MissingSourceCallback(this));
      } else if (this.targetUri == null) {
         ThreadUtils2.runOnMainThread(new MissingTargetCallback(this));
      } else {
         // Set before copying so the loop can detect the final chunk, e.g. a 1,000,000-byte file
         // completes when copiedBytes reaches 1,000,000.
         this.totalBytes = file.length();
         ContentResolver resolver = DeviceDashApp.instance.getContentResolver();
         try (OutputStream output = resolver.openOutputStream(this.targetUri);
              FileInputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[524288];
            long lastReport = System.currentTimeMillis();
            int read;
            while ((read = input.read(buffer)) != -1) {
               if (this.cancelSignal.isCancelled()) {
                  // After deletion the loop ends without a final progress report.
                  resolver.delete(this.targetUri, null, null);
                  break;
               }
               output.write(buffer, 0, read);
               this.copiedBytes += (long) read;
               long now = System.currentTimeMillis();
               // Progress is reported at most once a second, and once more when the copy is complete.
               if (now - lastReport >= 1000L || this.copiedBytes == this.totalBytes) {
                  ThreadUtils2.runOnMainThread(new CopyProgressCallback(this));
                  lastReport = now;
               }
            }
         } catch (IOException e) {
            // Streams are already closed by try-with-resources when this runs; any open, read or
            // write failure is reported, then the failure callback is posted.
            Preconditions3.report(e);
            ThreadUtils2.runOnMainThread(new CopyFailedCallback(this));
         }
      }
   }
}
