/*
 * Routes many unrelated callback interfaces through one class: each instance pairs a captured
 * target with an integer kind, and the multi-purpose methods accept, apply and execute switch on
 * that kind to pick a branch and cast the target and argument to the types that branch expects.
 * The other methods ignore kind and just cast the target. Branches range from a gzip JSON POST
 * with redirect handling to dropped-event bookkeeping, display-unit publishing, cache-expiry
 * checks, vsync timing and extractor creation. Every cast is checked only at run time, so a kind
 * paired with a target of the wrong type fails with ClassCastException only when the callback
 * fires.
 */
package app.callbacks3;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.Display;

import androidx.lifecycle.v_2;

import callables.IndexedCallable;

import catalog.ClevertapDisplayUnits;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.Logger;
import com.clevertap.android.sdk.displayunits.CTDisplayUnitController;

import kotlin.collections.EmptyList;

import com.bumptech.glide.f_2;
import com.google.android.exoplayer2.x_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalridor.android.viewModels.MuniMessagingViewModel;
import com.jalridor.base.data.Coordinate;
import com.jalridor.base.data.ServiceZone;

import completion.CompletionEmitter;
import completion.CompletionOnSubscribe;

import components.DeferredProxy;

import remoteconfigdata.ConfigContainer;

import app.home.ProfileUseCase;
import app.home.PublisherFactory;

import deferred.AvailabilityHandler;
import deferred.DeferredValue;
import deferred.PendingValue;

import com.google.firebase.encoders.EncodingException;

import errors.NoServiceZoneException;

import app.events3.ForegroundNotificationEvent;

import eventstore.ClientMetricsStore;
import eventstore.ExpiredEventCleaner;

import executors.SharedExecutors;

import extractor.BinarySearchSeeker;
import extractor.ExtractorFactories;
import extractor.ExtractorFactory;
import extractor.MediaExtractor;

import fallback.FormatExtractors;

import functions.Supplier;

import app.filters.BackgroundTask;
import inappmessaging.CampaignCacheClient;
import inappmessaging.ProviderHolder;
import inappmessaging.RateLimitClient;

import inject.LazyDependency;
import com.google.firebase.inject.Provider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import listeners.ListenerHolder;

import app.livedata.SingleEvent;

import logging.Logging;

import app.di.RemoteMessageNotification;

import app.optional.Option;
import app.optional.Some;

import payload.LogResponse;
import payload.ParsedLogResponse;

import playtasks.SuccessListener;

import reactive.Mapper;

import results.ResultHolder;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import scheduling.ScheduledCallback;
import scheduling.Uploader;
import scheduling.WorkInitializer;

import io.reactivex.rxjava3.disposables.Disposable;

import streams.StreamConsumer;
import streams.StreamPredicate;

import subtitles.SubtitleDecoders;
import subtitles.SubtitleStreamExtractor;

import com.google.android.gms.tasks.Continuation;
import tasks.FailureListener;
import tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.datatransport.runtime.TransportContext;

import app.usecase2.AddressServiceZoneUseCase;
import usecase.ServiceZoneCoordinatesUseCase;

import video.VideoFrameReleaseHelper;

/**
 * Shared implementation of many callback interfaces; {@code kind} selects which
 * behaviour a multi-purpose method runs and {@code target} is the captured object.
 */
public final class DispatchingCallback implements z8.b_2.a_2, app.data.q_2.a_2,
    listeners.ListenerList.Event, BinarySearchSeeker.TimestampConverter, ExtractorFactory,
    com.google.android.exoplayer2.source.rtsp.b_2.a_2, VideoFrameReleaseHelper.DisplayHelper.Listener,
    DeferredValue, FailureListener, StreamPredicate, StreamConsumer, LazyDependency.Handler, CompletionOnSubscribe,
    Continuation, SuccessContinuation, Mapper, SuccessListener, SingleOnSubscribe {
  /**
   * Branch selector read by accept, apply and execute; any value not listed in a switch falls
   * through to that switch's default branch, so an unrecognised kind runs the default behaviour
   * instead of failing.
   */
  public final int kind;
  /**
   * Object the callback acts on; its runtime type must match what the chosen branch or method
   * casts it to.
   */
  public final Object target;

  @Override
  public final void accept(Object value) {
    // Kind 24 publishes a snapshot of the current display units; every other kind posts a finish
    // event for the given foreground notification.
    switch (kind) {
      case 24:
        {
          ClevertapDisplayUnits displayUnits = (ClevertapDisplayUnits) target;
          Disposable event = (Disposable) value;
          CleverTapAPI cleverTap = displayUnits.getCleverTap();
          CTDisplayUnitController cache = cleverTap.getCoreState().getControllerManager().getCTDisplayUnitController();
          List units = null;
          // With no controller, units stays null and the empty-list fallback below is used.
          if (cache != null) {
            // The copy is made while holding the controller's monitor, and the new ArrayList keeps
            // later cache changes out of the list that gets mapped and published.
            synchronized (cache) {
              if (cache.getAllDisplayUnits() != null) {
                Collection values = cache.getAllDisplayUnits();
                units = new ArrayList<>(values);
              } else {
                Logger.d("DisplayUnit : ", "Failed to return Display Units, nothing found in the cache");
              }
            }
          } else {
            Logger.v(cleverTap.getAccountId(), "DisplayUnit : Failed to get all Display Units");
          }
          // Both failure paths end here with an empty list, so mapDisplayUnits always receives a
          // non-null list.
          List result = units == null ? EmptyList.INSTANCE : units;
          displayUnits.getDisplayUnitsSubject().onNext(f_2.Q(displayUnits.mapDisplayUnits(result)));
          return;
        }
      default:
        {
          MuniMessagingViewModel model = (MuniMessagingViewModel) target;
          RemoteMessageNotification notification = (RemoteMessageNotification) value;
          androidx.lifecycle.MutableLiveData<SingleEvent<ForegroundNotificationEvent>> messages = model.mutableMessages;
          f_2.N(messages, new ForegroundNotificationEvent.FinishForegroundNotificationShowing(notification));
          return;
        }
    }
  }

  @Override
  public final Object apply(Object value) {
    // Any throwable from a branch, including checked exceptions from the connection, reaches
    // sneakyThrow and is rethrown as the same object, not wrapped.
    try {
      switch (kind) {
        case 0:
          {
            TransportBackend backend = (TransportBackend) target;
            TransportBackend.BackendRequest request = (TransportBackend.BackendRequest) value;
            Logging.info("Making request to: %s", request.url);
            HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.readTimeoutMillis);
            connection.setDoOutput(true);
            // Redirects are not followed automatically; a 301, 302 or 307 is returned below with
            // the Location header parsed into a URL.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
            // The body written below is gzip-compressed, matching this header.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            if (apiKey != null) {
              connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Closing the gzip stream at the end of this block writes its trailer before the
            // response code is requested.
            try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
              backend.requestEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
            } catch (ConnectException | UnknownHostException e) {
              Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
              return new TransportBackend.BackendResponse(500, null, 0L);
            } catch (EncodingException | IOException e) {
              Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
              return new TransportBackend.BackendResponse(400, null, 0L);
            }
            int responseCode = connection.getResponseCode();
            Logging.info("Status Code: %d", responseCode);
            Logging.debug("CctTransportBackend", "Content-Type: %s",
                connection.getHeaderField("Content-Type"));
            Logging.debug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
            // Example: a 200 reads the body for waitMillis, a 404 returns at once with that code
            // and zero wait, and a 302 skips down to the Location lookup.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
              if (responseCode != 200) {
                return new TransportBackend.BackendResponse(responseCode, null, 0L);
              }
              try (InputStream inputStream = connection.getInputStream();
                  InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                      ? new GZIPInputStream(inputStream)
                      : inputStream) {
                long waitMillis = ((ParsedLogResponse) LogResponse.fromReader(
                    new BufferedReader(new InputStreamReader(responseStream)))).waitMillis;
                return new TransportBackend.BackendResponse(responseCode, null, waitMillis);
              }
            }
            String location = connection.getHeaderField("Location");
            return new TransportBackend.BackendResponse(responseCode, new URL(location), 0L);
          }
        case 5:
          {
            eventstore.ClientMetricsStore store = (eventstore.ClientMetricsStore) target;
            Cursor cursor = (Cursor) value;
            n8.b_2 encoding = app.data.q_2.G;
            // Each row holds a dropped-event count in column 0 and its log source in column 1;
            // every row is recorded as dropped for reaching the retry limit, and null is returned
            // since only this side effect matters.
            while (cursor.moveToNext()) {
              int count = cursor.getInt(0);
              String logSource = cursor.getString(1);
              store.recordDroppedEvent(count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
            }
            return null;
          }
        case 15:
          {
            ResultHolder holder = (ResultHolder) target;
            Boolean flag = (Boolean) value;
            return holder;
          }
        case 17:
          {
            RateLimitClient client = (RateLimitClient) target;
            kg.m_2 limit = (kg.m_2) value;
            // Reads the stored state for the limit, then chains a ScheduledCallback of kind 15
            // built from the same client and limit.
            return client.storage.read(limit).then(new ScheduledCallback(client, limit, 15));
          }
        case 22:
          {
            AddressServiceZoneUseCase useCase = (AddressServiceZoneUseCase) target;
            Option option = (Option) value;
            // An empty Option means no service zone is known and aborts with
            // NoServiceZoneException; otherwise the zone's slug selects which address form to
            // load.
            if (!(option instanceof Some)) {
              throw new NoServiceZoneException();
            }
            String zoneId = ((ServiceZone) ((Some) option).value).getSlug();
            return useCase.getAddressRepository().loadAddressForm(zoneId);
          }
        case 23:
          {
            ServiceZoneCoordinatesUseCase useCase = (ServiceZoneCoordinatesUseCase) target;
            ServiceZone zone = (ServiceZone) value;
            List<Coordinate> coordinates = zone.getGeoFence();
            IndexedCallable callable = new IndexedCallable(coordinates, 2);
            return new rr.b_2<>(callable, 1);
          }
        case 25:
          {
            // Recovers from the error by returning the supplier's value instead.
            Supplier getValue = (Supplier) target;
            Throwable error = (Throwable) value;
            return getValue.invoke();
          }
        default:
          {
            ProfileUseCase repository = (ProfileUseCase) target;
            String text = (String) value;
            BackgroundTask task = new BackgroundTask(repository, text, 3);
            return er.b_2.q(task);
          }
      }
    } catch (Throwable thrown) {
      // The declared RuntimeException return lets this be written as a throw so the method needs
      // no return after the catch.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onSuccess(Object value) {
    SingleEmitter emitter = (SingleEmitter) target;
    xd.a_2 info = (xd.a_2) value;
    // Emits true only when both checks on the info pass, false otherwise.
    Boolean available = info.p() == 2 && info.m();
    emitter.onSuccess(available);
  }

  @Override
  public final void subscribe(SingleEmitter emitter) {
    PublisherFactory checker = (PublisherFactory) target;
    boolean reachable;
    try {
      okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
      builder.url("https://www.google.com");
      okhttp3.Request request = builder.build();
      // The response is closed right away without reading its status, so any HTTP reply counts as
      // reachable.
      FirebasePerfOkHttpClient.execute(((okhttp3.Call.Factory) checker.getSource()).newCall(request)).close();
      reachable = true;
    } catch (Exception e) {
      e.printStackTrace();
      reachable = false;
    }
    Boolean result = reachable;
    emitter.onSuccess(result);
  }

  @Override
  public final Object execute() {
    // Kinds 1 and 3 return the target's result, kind 2 resets the uploader's metrics and returns
    // null, and any other kind schedules every active transport context.
    switch (kind) {
      case 1:
        return ((ExpiredEventCleaner) target).cleanUp();
      case 2:
        ((Uploader) target).metricsStore.reset();
        return null;
      case 3:
        return ((ClientMetricsStore) target).loadMetrics();
      default:
        {
          WorkInitializer initializer = (WorkInitializer) target;
          for (TransportContext context : initializer.eventStore.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
          }
          return null;
        }
    }
  }

  @Override
  public final void whenAvailable(AvailabilityHandler handler) {
    DeferredProxy proxy = (DeferredProxy) target;
    // The pending check and the registration happen together under the proxy's monitor; while the
    // delegate is still pending the handler is both kept in pendingHandlers and passed on to the
    // delegate.
    synchronized (proxy) {
      if (proxy.delegate instanceof PendingValue) {
        proxy.pendingHandlers.add(handler);
      }
      proxy.delegate.whenAvailable(handler);
      return;
    }
  }

  /**
   * Returns exactly one extractor: a subtitle extractor with a decoder for the format when the
   * default decoder factory supports that format, otherwise a passthrough extractor for it.
   */
  public final MediaExtractor[] createExtractors() {
    com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) target;
    MediaExtractor[] extractors = new MediaExtractor[1];
    SubtitleDecoders decoders = SubtitleDecoders.DEFAULT;
    extractors[0] = decoders.supportsFormat(format)
        ? new SubtitleStreamExtractor(decoders.createDecoder(format), format)
        : new FormatExtractors.Passthrough(format);
    return extractors;
  }

  public final void onDefaultDisplayChanged(Display display) {
    VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
    if (display != null) {
      // Example: a 60 Hz display gives 1e9 / 60 truncated to 16,666,666 ns per frame, and the
      // integer offset below becomes 13,333,332 ns.
      helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate());
      // Offset is 80% of the refresh period.
      helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L;
    } else {
      // Without a display both timing fields get the same negative value, leaving no stale refresh
      // data behind.
      Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      helper.vsyncDurationNs = -9223372036854775807L;
      helper.vsyncOffsetNs = -9223372036854775807L;
    }
  }

  @Override
  public final boolean test(Object value) {
    CampaignCacheClient client = (CampaignCacheClient) target;
    lh.e response = (lh.e) value;
    // A nonzero expiration from the response decides on its own: the cache is valid only while now
    // is strictly before it.
    long expiration = response.I();
    long now = client.clock.now();
    File file = new File(client.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
    if (expiration != 0L) {
      return now < expiration;
    }
    // Without an expiration, the cache file stays valid for one day after it was written.
    if (!file.exists()) {
      return true;
    }
    // Example: with no expiration and a file last modified at time T, the cache stays valid until
    // T plus 86,400,000 ms.
    return now < TimeUnit.DAYS.toMillis(1L) + file.lastModified();
  }

  /**
   * Takes the target first and the kind second; both are final, so an instance keeps one behaviour
   * for its lifetime.
   */
  public DispatchingCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFailure(Exception e) {
    RemoteConfigManager.b((RemoteConfigManager) target, e);
  }

  @Override
  public final void subscribe(CompletionEmitter emitter) {
    // Throws NullPointerException when the holder has no listener.
    Objects.requireNonNull(((ListenerHolder) target).listener);
  }

  @Override
  public final Object then(Task task) {
    // Counts the latch down once per completed task without inspecting its outcome, so a waiter is
    // released after the expected number of completions whether they succeeded or failed.
    CountDownLatch latch = (CountDownLatch) target;
    ExecutorService executor = SharedExecutors.EXECUTOR;
    latch.countDown();
    return null;
  }

  @Override
  public final void handle(Provider provider) {
    ProviderHolder holder = (ProviderHolder) target;
    // Resolves the provider when it becomes available and stores the resolved value in the holder.
    holder.value = provider.get();
  }

  @Override
  public final long timeUsToTargetTime(long timeUs) {
    // Converts a time in microseconds to a FLAC sample number, so the binary search compares
    // positions in samples.
    return ((com.google.android.exoplayer2.extractor.FlacStreamMetadata) target).getSampleNumber(timeUs);
  }

  @Override
  public final Task continueWithResult(Object value) {
    com.google.firebase.remoteconfig.internal.a_2.a_3 result = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
    ConfigContainer values = (ConfigContainer) value;
    int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
    // Returns a task that is already complete with the captured result.
    return Tasks.forResult(result);
  }

  @Override
  public final MediaExtractor[] createExtractors(Uri uri, Map headers) {
    int registered = ExtractorFactories.registeredCount;
    return createExtractors();
  }

  @Override
  public final void invoke(Object value) {
    x_2.b_2 listener = (x_2.b_2) value;
    int state = com.google.android.exoplayer2.k_2.K;
    listener.f0();
  }

  /**
   * Generic erasure makes the cast to T unchecked at run time, so the original throwable, checked
   * or not, propagates unchanged while the compiler treats it as T.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
