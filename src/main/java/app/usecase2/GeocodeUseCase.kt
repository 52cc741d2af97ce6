package app.usecase2

import app.address3.GeocodeService
import android.net.Uri
import android.support.v4.media.b_2
import app.callbacks5.MultiCallback as CaptureFunction
import app.core.SettingsHolder as Settings
import imagefunctions.ImageFunction
import operators.FlatMapOperation
import operators.MapOperation
import reactive.Observable3
import records.Record

class GeocodeUseCase : b_2 {
    val kind: Int
    val geocodeRepository: Any
    val delegate: b_2
    /**
     * Kind 0 stores a GeocodeService and kind 1 stores Settings, both in geocodeRepository.
     */
    private constructor(kind: Int, settings: Any, delegate: b_2) {
        this.kind = kind
        this.geocodeRepository = settings
        this.delegate = delegate
    }
    constructor(geocodeRepository: GeocodeService, delegate: b_2) : this(
        0,
        geocodeRepository,
        delegate
    )
    constructor(settings: Settings, delegate: b_2): this(1, settings, delegate)

    override fun n0(t: Any): Observable3<*> {
       return when (this.kind) {
            0 -> {
                val string = t as String
                // The delegate is called with Unit; the string is captured for the flat-map step.
                FlatMapOperation(delegate.n0(Unit), CaptureFunction(this, string, 16))
            }
            else -> {
                val record = t as Record
                val attachment = record.attachment()
                // The URL is parsed only when both the attachment and its url are non-null.
                val uri = attachment?.url?.let { Uri.parse(it) }
                // A missing attachment is passed on as the text "null".
                MapOperation(delegate.n0(uri.toString()), ImageFunction(attachment, this, record, 5))
            }
        }
    }
}
