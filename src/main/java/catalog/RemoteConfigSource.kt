/*
 * Exposes Firebase Remote Config values as single-value streams. The constructor first applies
 * fetch settings on the config's executor, then builds configFlow, a SourceCallback-backed
 * observable shared through a replay and a reference count. Each getter hands a read to asFlow,
 * which runs it against configFlow's first emission.
 */
package catalog

import app.callbacks2.SourceCallback
import app.callbacks3.DispatchingCallback
import app.callbacks4.OperationCallback
import app.contract.ProductFlags
import config.ConfigCallable
import config.ConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import config.handler.ParameterHandler
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import reactive.Observable3
import reactive.internal.Checks
import reactive.observable.CreatedObservable
import qr.k_2 as FirstOrErrorSingle
import qr.z_2 as MapObservable
import reactive.observable.RefCountObservable
import reactive.observable.ReplayObservable
import reactive.single.ErrorReturnSingle
import tasks.TaskRunner

class RemoteConfigSource(
  val remoteConfig: RemoteConfig
) : ProductFlags {

  val configFlow: RefCountObservable<Any?>

  init {
    // Fetch settings are applied before the shared source is built
    val configSettingsInit: ConfigSettings.Builder.() -> Unit = { setFetchInterval(3600L) }
    val settingsBuilder = ConfigSettings.Builder()
    configSettingsInit.invoke(settingsBuilder)
    val settings = ConfigSettings(settingsBuilder)
    TaskRunner.call(remoteConfig.executor, ConfigCallable(remoteConfig, settings, 0))

    val source = CreatedObservable<Any?>(SourceCallback(this, 21))
    Checks.verifyPositive(BUFFER_SIZE, "bufferSize")
    val bufferSupplier = ReplayObservable.BufferSupplier<Any?>()
    val connection = AtomicReference<Any?>()
    val replaySource = ReplayObservable.ReplaySource<Any?>(connection, bufferSupplier)
    val replay = ReplayObservable(replaySource, source, connection, bufferSupplier)
    // Reference counting connects the replay for the first subscriber and disconnects it after the
    // last one leaves.
    configFlow = RefCountObservable(replay)
  }

  /**
   * Each call builds a new single. OperationCallback applies operation to configFlow emissions,
   * only the first mapped item is kept (an error if there is none), and the result is wrapped in
   * ErrorReturnSingle with a DispatchingCallback built on the same operation.
   */
  fun <T : Any> asFlow(operation: () -> T): Observable3<T> {
    val source = configFlow
    val mapper = OperationCallback(operation, 16)
    val mapped = MapObservable(source, mapper)
    val first = FirstOrErrorSingle(mapped)
    val fallback = DispatchingCallback(operation, 25)
    return ErrorReturnSingle(first, fallback)
  }

  /**
   * Reads force_update_current_version as a double. It takes the active value if present and
   * records the read, otherwise the default, otherwise 0 after logging the missing value. The
   * result is truncated toward zero, so 41.9 gives 41.
   */
  override fun getProductCount(): Observable3<Int> = asFlow {
    val handler = remoteConfig.parameterHandler
    val active = ParameterHandler.getContainer(handler.activeCache)
    var defaultValue: Double? = null
    val activeValue: Double? = if (active != null) {
      // getDouble throws JSONException for a missing or non-numeric key, and that becomes null,
      // which selects the fallback path.
      try {
        active.values.getDouble("force_update_current_version")
      } catch (e: JSONException) {
        null
      }
    } else {
      null
    }
    val value: Double
    if (activeValue != null) {
      handler.recordRead("force_update_current_version", ParameterHandler.getContainer(handler.activeCache))
      value = activeValue
    } else {
      // Falls back on the defaults, then on 0
      val defaults = ParameterHandler.getContainer(handler.defaultsCache)
      if (defaults != null) {
        try {
          defaultValue = defaults.values.getDouble("force_update_current_version")
        } catch (e: JSONException) {
        }
      }
      if (defaultValue != null) {
        value = defaultValue
      } else {
        ParameterHandler.logMissingValue("force_update_current_version", "Double")
        value = 0.0
      }
    }
    value.toInt()
  }

  /**
   * Boolean getters like this one read their key each time asFlow's operation runs, not once at
   * construction.
   */
  override fun isLoading(): Observable3<Boolean> = asFlow {
    remoteConfig.getBoolean("force_update_required")
  }

  override fun isConnected(): Observable3<Boolean> = asFlow {
    remoteConfig.getBoolean("pdf_receipt_enabled")
  }

  override fun isEnabled(): Observable3<Boolean> = asFlow {
    remoteConfig.getBoolean("temp_search_automatic_request")
  }

  companion object {
    private const val BUFFER_SIZE = 1
  }

}
