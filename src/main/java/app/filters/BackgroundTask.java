/*
 * Runs one of seven background jobs as a Callable, chosen by kind, with first and second as that
 * job's two inputs. Jobs 0 and 2 overwrite a private app file while holding a lock on their store.
 * Job 1 queues a messaging intent, starts the app's messaging service and returns a status code.
 * The other jobs initialize Sentry, act on an optional image, hand a bitmap to a helper, or fetch
 * a bitmap by URL. All work runs on the thread that calls call(), so the file and download jobs
 * block that thread.
 */
package app.filters;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.util.Log;

import com.jalridor.card.viewmodel.CardViewModel;

import imagecache.ImageCacheUseCase;
import app.feed.ImageDownloader;
import io.sentry.android.core.SentryAndroid;
import messages.Encodable;
import messaging.ServiceLauncher;
import messaging.WakeLockStarter;
import app.optional.Option;
import app.optional.Some;
import app.home.ProfileUseCase;
import storage.FileStoreWriter;
import storage.FileTarget;
import storage.TextRecord;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class BackgroundTask implements Callable {
   /**
    * Picks the branch in call(); first and second are cast to that branch's types, so a mismatched
    * pairing fails with ClassCastException only when call() runs.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * The parameters come as (first, second, kind), which is a different order from the fields.
    */
   public BackgroundTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object call() throws IOException, InterruptedException, ExecutionException {
      // Stays null unless branch 1 finds a cached or freshly resolved service class.
      String serviceClassName = null;
      switch (this.kind) {
      case 0: {
         FileStore store = (FileStore) this.first;
         Encodable message = (Encodable) this.second;
         // Locking on the store keeps two tasks for the same file from writing at once; mode 0
         // (MODE_PRIVATE) truncates the file, so it ends up holding only the latest message bytes.
         synchronized (store) {
            try (FileOutputStream stream = store.context.openFileOutput(store.fileName, 0)) {
               stream.write(message.toByteArray());
            }
         }
         // The written message itself is the task's result.
         return message;
      }
      case 1: {
         Context context = (Context) this.first;
         Intent intent = (Intent) this.second;
         ServiceLauncher launcher = ServiceLauncher.getInstance();
         if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Starting service");
         }
         // The caller's intent goes into the launcher's shared queue; the service itself is
         // started with a separate generic MESSAGING_EVENT intent limited to this package.
         launcher.pendingIntents.offer(intent);
         Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
         serviceIntent.setPackage(context.getPackageName());
         // Resolves (and caches) the class name of the service that receives the intent.
         resolve: {
            // The lock guards the launcher's cached class name. Only a successful resolution is
            // cached, so after a failure the lookup runs again on the next call.
            synchronized (launcher) {
               String cachedName = launcher.serviceClassName;
               if (cachedName != null) {
                  serviceClassName = cachedName;
               } else {
                  ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                  if (info != null) {
                     ServiceInfo serviceInfo = info.serviceInfo;
                     if (serviceInfo != null) {
                        // A service from another package, or one with no name, is rejected, and
                        // the intent stays restricted by package only.
                        if (context.getPackageName().equals(serviceInfo.packageName)) {
                           String name = serviceInfo.name;
                           if (name != null) {
                              // Relative names are made absolute: for example, package a.b with
                              // .MsgService gives a.b.MsgService.
                              if (name.startsWith(".")) {
                                 launcher.serviceClassName = context.getPackageName() + serviceInfo.name;
                              } else {
                                 launcher.serviceClassName = serviceInfo.name;
                              }
                              serviceClassName = launcher.serviceClassName;
                              break resolve;
                           }
                        }
                        Log.e("FirebaseMessaging",
                              "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                              + serviceInfo.packageName + "/" + serviceInfo.name);
                        break resolve;
                     }
                  }
                  Log.e("FirebaseMessaging",
                        "Failed to resolve target intent service, skipping classname enforcement");
               }
            }
         }
         if (serviceClassName != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + serviceClassName);
            }
            serviceIntent.setClassName(context.getPackageName(), serviceClassName);
         }
         int result;
         try {
            ComponentName component;
            // With the wake-lock permission the start goes through WakeLockStarter; otherwise
            // plain startService is used and a delay is logged.
            if (launcher.hasWakeLockPermission(context)) {
               component = WakeLockStarter.start(context, serviceIntent);
            } else {
               component = context.startService(serviceIntent);
               Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
            }
            // Status codes are -1 when the service started, 404 when no matching service was
            // found, 401 on a SecurityException and 402 on an IllegalStateException such as a
            // refused background start.
            if (component == null) {
               Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
               result = 404;
            } else {
               result = -1;
            }
         } catch (SecurityException e) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
            result = 401;
         } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
            result = 402;
         }
         return result;
      }
      case 2: {
         FileStoreWriter writer = (FileStoreWriter) this.first;
         TextRecord record = (TextRecord) this.second;
         FileTarget fileTarget = writer.fileTarget;
         synchronized (fileTarget) {
            // This is the same overwrite as branch 0, but for a TextRecord written as UTF-8 text
            // from toString() and locked on the FileTarget. The finally closes the stream even if
            // the write throws, and the branch returns null.
            FileOutputStream stream = fileTarget.context.openFileOutput(fileTarget.fileName, 0);
            try {
               stream.write(record.toString().getBytes("UTF-8"));
            } finally {
               stream.close();
            }
         }
         return null;
      }
      case 3: {
         ProfileUseCase useCase = (ProfileUseCase) this.first;
         String value = (String) this.second;
         // Initializes Sentry with the use case's context and an EventFilter built from the string
         // and 1.
         SentryAndroid.init(useCase.getContext(), new EventFilter(value, 1));
         return fs.p_2.a;
      }
      case 4: {
         Option imageOption = (Option) this.first;
         ImageCacheUseCase useCase = (ImageCacheUseCase) this.second;
         Object result;
         // Only a Some value is handed to the image store and observed, and the observer is
         // returned; an empty option returns the fixed mr.d_2.B without touching the store.
         if (imageOption instanceof Some) {
            er.b_2 completable = ((android.support.v4.media.b_2) useCase.imageStore).m0(((Some) imageOption).value);
            lr.j_2 observer = new lr.j_2();
            result = observer;
            completable.e(observer);
         } else {
            result = mr.d_2.B;
         }
         return result;
      }
      case 5: {
         CardViewModel viewModel = (CardViewModel) this.first;
         Bitmap bitmap = (Bitmap) this.second;
         // Passes the bitmap, the fixed name shop_card.png, the PNG format and the view model's
         // logger to a helper, and returns whatever the helper returns.
         return com.bumptech.glide.f_2.M(viewModel.context, bitmap, "shop_card.png", Bitmap.CompressFormat.PNG,
               viewModel.logger);
      }
      default: {
         ImageDownloader downloader = (ImageDownloader) this.first;
         String url = (String) this.second;
         com.bumptech.glide.n_2 request = com.bumptech.glide.c_2.f(downloader.getContext()).k().R(url);
         v6.f_2 future = new v6.f_2<>();
         request.L(future, future, request, z6.e.b);
         // get() blocks until the request for the URL finishes; failures surface through the
         // ExecutionException and InterruptedException that call() declares.
         return (Bitmap) future.get();
      }
      }
   }
}
