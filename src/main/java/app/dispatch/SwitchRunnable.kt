/*
 * Dispatches one Runnable to one of twenty-one branches chosen by taskId. Each branch casts
 * taskArg to the type it expects and performs one short action on it: invoking callbacks,
 * resetting or releasing state, recording start-up trace metrics, diffing an accessibility
 * semantics tree, or deleting app storage and clearing cached repositories. The object holds no
 * state of its own besides the two constructor values. The caller must pair each taskId with the
 * right argument type, because a mismatch only shows up at run time as a ClassCastException in the
 * chosen branch. The file-level suppression lets the branches reach members that would otherwise
 * be invisible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import accessibility.SemanticsNodeHelper
import analytics.Action
import analytics.ComposeDelegate
import android.content.Context
import android.os.HandlerThread
import androidx.appcompat.widget.c1_2
import androidx.compose.ui.platform.q_2
import androidx.compose.ui.platform.t1_2
import app.database.DatabaseHolder
import app.database.DatabaseSession
import app.filters.FilterState
import app.home.HomeScreenUseCase
import app.orders.repository.OrderRepositoryImpl
import app.ui.util.DelayedLoadingState
import com.bumptech.glide.g_2
import com.google.android.exoplayer2.c0_2
import com.google.android.exoplayer2.source.rtsp.f_2
import com.google.android.exoplayer2.ui.b_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import drm.SessionManager
import io.intercom.android.sdk.IntercomStatusCallback
import media.Player
import proto.ApplicationProcessState
import proto.TraceMetric
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import source.ExoLoader
import text.TextRange
import tracing.TraceNames
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks, picked by [taskId], on [taskArg].
 */
class SwitchRunnable(
    val taskArg: Any,
    val taskId: Int
) : Runnable {

    override fun run() {
        // Ids 0 to 19 each have their own branch. Every other value, negatives included, falls to
        // the final else and is treated as an IntercomStatusCallback.
        when (taskId) {
            0 -> {
                val helper = taskArg as SemanticsOwnerHelper
                SemanticsOwnerHelper.process(helper)
            }

            1 -> {
                // Compares the current semantics tree with the last snapshot and sends accessibility events.
                val delegate = taskArg as q_2
                delegate.a.C(true)
                delegate.w(delegate.a.semanticsOwner.rootSemanticsNode, delegate.r)
                val newSemanticsNodes = delegate.g()
                // u is copied before it is cleared, so entries from the previous pass can still be
                // found by id and reused. u is then rebuilt only with entries for nodes that
                // currently carry a scroll-axis property.
                val oldStubNodes = ArrayList<t1_2>(delegate.u)
                delegate.u.clear()
                // Only ids present both in the new map and in q are compared, so a node that is
                // absent from q is skipped and produces no change event here.
                for (key in newSemanticsNodes.keys) {
                    val id = key.toInt()
                    val oldNode = delegate.q.get(id) ?: continue
                    val newHolder = newSemanticsNodes.get(id)
                    val newNode = newHolder?.a
                    // A value of 1 sends the generic change call after the property loop. Each
                    // property that reaches one of the assignments below overwrites it.
                    var reattachedNodes = 0
                    for ((key2, value) in newNode!!.unmergedConfig) {
                        val isStubNode: Boolean
                        // Only the two scroll-axis keys take part in the scroll bookkeeping. For
                        // them, a previous entry for this id is reused; a freshly created t1_2
                        // marks the property as changed even if its value equals the old one.
                        if (key2 != SemanticsProperties.HorizontalScrollAxisRange && key2 != SemanticsProperties.VerticalScrollAxisRange) {
                            isStubNode = false
                        }
                        else {
                            var stubNode = SemanticsNodeHelper.findChildNode(oldStubNodes, id)
                            if (stubNode == null) {
                                stubNode = t1_2(id, delegate.u)
                                isStubNode = true
                            } else {
                                isStubNode = false
                            }
                            // Adding the entry here means the findChildNode(u, id)!! lookup in the
                            // scroll branch below finds an entry for this id.
                            delegate.u.add(stubNode)
                        }
                        // Values are compared with the old configuration through getOrNull, so a
                        // key that is new to the node counts as changed, and an unchanged value
                        // skips all handling for that key.
                        if (isStubNode || value != SemanticsConfigurationKt.getOrNull(oldNode.a, key2)) {
                            if (key2 == SemanticsProperties.PaneTitle) {
                                val value2: String = value as String
                                // A pane title seen for the first time is not reported here; the
                                // pane-title pass after this loop handles additions.
                                if (oldNode.a.contains(SemanticsProperties.PaneTitle)) {
                                    delegate.t(id, 8, value2)
                                }
                            }
                            else if (key2 == SemanticsProperties.StateDescription || key2 == SemanticsProperties.ToggleableState) {
                                // State, toggle and progress changes all get the same pair of
                                // calls, first with 64 and then with 0 as the fourth argument.
                                q_2.s(delegate, delegate.p(id), 2048, 64, 8)
                                q_2.s(delegate, delegate.p(id), 2048, 0, 8)
                            }
                            else if (key2 == SemanticsProperties.ProgressBarRangeInfo) {
                                q_2.s(delegate, delegate.p(id), 2048, 64, 8)
                                q_2.s(delegate, delegate.p(id), 2048, 0, 8)
                            }
                            else if (key2 == SemanticsProperties.Selected) {
                                // Only nodes whose Role is Tab get the dedicated event. A
                                // selection change on any other role falls back to the same pair
                                // of calls used for state changes.
                                val role = SemanticsConfigurationKt.getOrNull(newNode.config, SemanticsProperties.Role)
                                if (role != null && role == Role.Tab) {
                                    if (SemanticsConfigurationKt.getOrNull(newNode.config, SemanticsProperties.Selected) == true) {
                                        val accessibilityEvent = delegate.c(delegate.p(id), 4)
                                        // The copy is built with true as its second argument and
                                        // the new node's unmerged config. Its config supplies the
                                        // description and text set on the event, and either one is
                                        // left unset when absent.
                                        val semanticsNode = SemanticsNode(newNode.outerSemanticsNode, true, newNode.layoutNode, newNode.unmergedConfig)
                                        val description = SemanticsConfigurationKt.getOrNull(semanticsNode.config, SemanticsProperties.ContentDescription)
                                        val alternate = description?.let { g_2.y(it) }
                                        val str = SemanticsConfigurationKt.getOrNull(semanticsNode.config, SemanticsProperties.Text)
                                        val alternate2 = str?.let { g_2.y(it) }
                                        if (alternate != null) {
                                            accessibilityEvent.contentDescription = alternate
                                        }
                                        if (alternate2 != null) {
                                            accessibilityEvent.text.add(alternate2)
                                        }
                                        delegate.q(accessibilityEvent)
                                    }
                                    else {
                                        q_2.s(delegate, delegate.p(id), 2048, 0, 8)
                                    }
                                }
                                else {
                                    q_2.s(delegate, delegate.p(id), 2048, 64, 8)
                                    q_2.s(delegate, delegate.p(id), 2048, 0, 8)
                                }
                            }
                            else if (key2 == SemanticsProperties.ContentDescription) {
                                val idOf = delegate.p(id)
                                delegate.r(idOf, 2048, 4, value as List<String>)
                            }
                            else {
                                if (key2 == SemanticsProperties.EditableText) {
                                    // A non-editable node whose EditableText changes only gets the
                                    // call with 2 below. An editable node gets a full event
                                    // describing the replaced span.
                                    if (SemanticsNodeHelper.isEditable(newNode)) {
                                        val old = delegate.i(oldNode.a) ?: ""
                                        val new = delegate.i(newNode.unmergedConfig)
                                        val textSel: CharSequence
                                        if (new == null) {
                                            textSel = ""
                                        }
                                        else {
                                            textSel = new
                                        }
                                        // The code measures the common prefix s and common suffix
                                        // e of the old and new text; the suffix scan stops at
                                        // minLen - s so the two never overlap. Example: old
                                        // "hello" and new "help" give s = 3 and e = 0, so 2
                                        // characters are removed and 1 is added at index 3. Old
                                        // "aa" and new "aaa" give s = 2 and e = 0, so 0 are
                                        // removed and 1 is added.
                                        val minLen = if (old.length > textSel.length) textSel.length else old.length
                                        var s = 0
                                        while (s < minLen && old[s] == textSel[s]) {
                                            s++
                                        }
                                        var e = 0
                                        while (e < minLen - s && old[old.length - 1 - e] == textSel[textSel.length - 1 - e]) {
                                            e++
                                        }
                                        // rem feeds removedCount. The variable named removed feeds
                                        // addedCount and is computed from the new text's length.
                                        val rem = old.length - e - s
                                        val removed = textSel.length - e - s
                                        val event6 = delegate.c(delegate.p(id), 16)
                                        event6.fromIndex = s
                                        event6.removedCount = rem
                                        event6.addedCount = removed
                                        // beforeText carries the whole old text, while the event's
                                        // text list gets the new text after it passes through z.
                                        event6.beforeText = old
                                        val text = delegate.z(textSel)
                                        event6.text.add(text)
                                        delegate.q(event6)
                                    }
                                    else {
                                        q_2.s(delegate, delegate.p(id), 2048, 2, 8)
                                    }
                                }
                                else if (key2 == SemanticsProperties.TextSelectionRange) {
                                    val text = delegate.i(newNode.unmergedConfig)
                                    val textSel: String
                                    if (text == null) {
                                        textSel = ""
                                    }
                                    else {
                                        val textSel2 = text.text
                                        if (textSel2 == null) {
                                            textSel = ""
                                        }
                                        else {
                                            textSel = textSel2
                                        }
                                    }
                                    // The upper 32 bits of the packed range are passed as the
                                    // first index and TextRange.end gives the second, followed by
                                    // the text length and the text itself.
                                    val packed = TextRange.pack(newNode.unmergedConfig.get(SemanticsProperties.TextSelectionRange))
                                    delegate.q(delegate.d(delegate.p(id), (packed shr 32).toInt(), TextRange.end(packed), textSel.length, delegate.z(textSel) as String))
                                    delegate.u(newNode.id)
                                }
                                else if (key2 == SemanticsProperties.HorizontalScrollAxisRange || key2 == SemanticsProperties.VerticalScrollAxisRange) {
                                    // k runs over the children before the entry for this id is
                                    // read back. The entry's F and G are then overwritten with the
                                    // current horizontal and vertical ranges, either of which may
                                    // be null, and the entry is passed to v.
                                    delegate.k(newNode.children)
                                    val findChildNode = SemanticsNodeHelper.findChildNode(delegate.u, id)
                                    val scope = findChildNode!!
                                    scope.F = SemanticsConfigurationKt.getOrNull(newNode.unmergedConfig, SemanticsProperties.HorizontalScrollAxisRange)
                                    scope.G = SemanticsConfigurationKt.getOrNull(newNode.unmergedConfig, SemanticsProperties.VerticalScrollAxisRange)
                                    delegate.v(scope)
                                }
                                else if (key2 == SemanticsProperties.Focused) {
                                    // The event with 8 is queued only when focus is gained, but
                                    // the call with 0 follows on both gain and loss.
                                    if (value as Boolean) {
                                        delegate.q(delegate.c(delegate.p(newNode.id), 8))
                                    }
                                    q_2.s(delegate, delegate.p(newNode.id), 2048, 0, 8)
                                }
                                else {
                                    // Custom actions are compared by their label sets in both
                                    // directions, so order and duplicate labels do not matter: old
                                    // [Copy, Share] and new [Share, Copy] count as unchanged and
                                    // are skipped. When there is no old value, the key is skipped
                                    // only if the new list is empty.
                                    if (key2 == SemanticsActions.CustomActions) {
                                        val config = newNode.unmergedConfig.get(SemanticsActions.CustomActions)
                                        val config2 = SemanticsConfigurationKt.getOrNull(oldNode.a, SemanticsActions.CustomActions)
                                        if (config2 != null) {
                                            val linkedHashSet = LinkedHashSet<Any?>()
                                            for (i in 0 until config.size) {
                                                Objects.requireNonNull(config[i])
                                                linkedHashSet.add(config[i].label)
                                            }
                                            val linkedHashSet2 = LinkedHashSet<Any?>()
                                            for (i in 0 until config2.size) {
                                                Objects.requireNonNull(config2[i])
                                                linkedHashSet2.add(config2[i].label)
                                            }
                                            if (linkedHashSet.containsAll(linkedHashSet2) && linkedHashSet2.containsAll(linkedHashSet)) {
                                                reattachedNodes = 0
                                                continue
                                            }
                                        }
                                        else if (config.isEmpty()) {
                                            continue
                                        }
                                    }
                                    else if (value is AccessibilityAction<*>) {
                                        // Any other action counts as unchanged when it is the same
                                        // instance, or when the labels match and both or neither
                                        // have an action function. The functions themselves are
                                        // not compared, so a replaced lambda with the same label
                                        // counts as unchanged.
                                        val action = value as AccessibilityAction<*>
                                        val accessibilityAction = SemanticsConfigurationKt.getOrNull(oldNode.a, key2)
                                        val sameAction: Boolean
                                        if (action !== accessibilityAction) {
                                            val accessibilityAction2 = accessibilityAction as? AccessibilityAction<*>
                                            if (accessibilityAction2 == null || action.label != accessibilityAction2.label) {
                                                sameAction = false
                                            }
                                            else if ((action.action == null && accessibilityAction2.action != null) || (action.action != null && accessibilityAction2.action == null)) {
                                                sameAction = false
                                            }
                                            else {
                                                sameAction = true
                                            }
                                        }
                                        else {
                                            sameAction = true
                                        }
                                        reattachedNodes = if (sameAction) 0 else 1
                                        continue
                                    }
                                    // Any remaining changed property that is neither one of the
                                    // handled keys nor an action marks the node for the generic
                                    // call after the loop.
                                    reattachedNodes = 1
                                }
                            }
                        }
                    }
                    // Even when no property marked a change, a key that existed in the old config
                    // but is missing from the new config still marks one.
                    if (reattachedNodes == 0) {
                        for ((key3, _) in oldNode.a) {
                            if (!newNode.config.contains(key3)) {
                                reattachedNodes = 1
                                break
                            }
                        }
                    }
                    if (reattachedNodes != 0) {
                        q_2.s(delegate, delegate.p(id), 2048, 0, 8)
                    }
                }
                // This pass reads old pane titles from q, so it and the loop above must run before
                // q is cleared. An id stays in p only while its node still exists and still has a
                // PaneTitle. Otherwise the id is removed and t is called with 32 and the old
                // title, or with null when q has no entry.
                for (num in delegate.p) {
                    val node = delegate.g().get(num)?.a
                    if (node != null && node.config.contains(SemanticsProperties.PaneTitle)) {
                        continue
                    }
                    delegate.p.remove(num)
                    val oldConfig = delegate.q.get(num)?.a
                    val description = if (oldConfig == null) null else SemanticsConfigurationKt.getOrNull(oldConfig, SemanticsProperties.PaneTitle)
                    delegate.t(num, 32, description)
                }
                // q is rebuilt from g(), with each snapshot made by f_2 against the same current
                // map. p.add returns true only for ids not already in p, so only a newly appearing
                // pane title gets t with 16.
                delegate.q.clear()
                for ((key4, value2) in delegate.g()) {
                    if (value2.a.config.contains(SemanticsProperties.PaneTitle) && delegate.p.add(key4)) {
                        delegate.t(key4.toInt(), 16, value2.a.unmergedConfig.get(SemanticsProperties.PaneTitle))
                    }
                    delegate.q.put(key4, q_2.f_2(value2.a, delegate.g()))
                }
                // r and s are updated last, after all the per-node snapshots have been rebuilt.
                delegate.r = q_2.f_2(delegate.a.semanticsOwner.rootSemanticsNode, delegate.g())
                delegate.s = false
            }

            2 -> {
                // The cast also smart-casts taskArg so that invoke can be called; a non-function
                // argument throws ClassCastException.
                taskArg as Function0<*>
                taskArg.invoke()
            }

            3 -> {
                val context = taskArg as Context
                // The executor has zero core threads, at most one thread, zero keep-alive and an
                // unbounded queue, so it runs the task on one background thread that ends once the
                // thread is idle. A new executor is created on every run.
                ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute(c1_2(context, 4))
            }

            4 -> {
                val json = taskArg as DatabaseHolder
                // The holder's monitor is taken before the lock's monitor, and other code needing
                // both must take them in this order. Clearing every bit and setting isModified
                // both happen under lock, so a reader holding the same lock sees both changes or
                // neither.
                synchronized(json) {
                    json.isEncrypted = false
                    val lock = json.lock
                    synchronized(lock) {
                        Arrays.fill(lock.bits, false)
                        lock.isModified = true
                    }
                }
            }

            // Only release() acts on the session taken from the wrapper.
            5 -> {
                val json = (taskArg as DatabaseSession).session
                Collections.emptyList<Any>()
                json.release()
            }

            6 -> {
                val json = taskArg as c0_2
                json.f()
            }

            7 -> {
                val delegate = taskArg as ComposeDelegate
                // One event time is read once and used both for the event and for the Action sent
                // with code 1036. Listeners are released only after the event has been sent.
                val eventTime = delegate.currentEventTime()
                delegate.sendEvent(eventTime, 1036, Action(eventTime, 0))
                delegate.listeners.release()
            }

            8 -> {
                val json2 = taskArg as SessionManager.Handle
                // isArchived makes this work happen at most once per handle: a later run finds the
                // flag set and does nothing. owner may be null, in which case only the removal
                // from the parent's handles and the flag change take place.
                if (!json2.isArchived) {
                    val owner = json2.owner
                    owner?.release(json2.id)
                    json2.parent.handles.remove(json2)
                    json2.isArchived = true
                }
            }

            9 -> {
                val json3 = taskArg as ExoLoader
                json3.maybeFinishPrepare()
            }

            10 -> {
                val json4 = taskArg as Player
                // needsUpdate is raised before update() is called, so the flag is already set when
                // update runs.
                json4.needsUpdate = true
                json4.update()
            }

            11 -> {
                f_2.b(taskArg as f_2)
            }

            // quit() stops the thread's looper, and messages still in its queue are dropped rather
            // than handled.
            12 -> {
                (taskArg as HandlerThread).quit()
            }

            13 -> {
                val trailingTags = taskArg as b_2
                trailingTags.g(false)
            }

            14 -> {
                val json5 = taskArg as FilterState
                val active = json5.active
                // The expression reduces to active && !locked. An active state stays active only
                // when not locked, so active=true with locked=true gives false, and an inactive
                // state stays inactive.
                json5.active = (!active || !json5.locked) && active
            }

            15 -> {
                val json6 = taskArg as FirebaseMessaging

                if (!json6.isAutoInitEnabled) {
                    return
                }
                json6.isAutoInitEnabled = true
            }

            16 -> {
                val appStartTrace = taskArg as AppStartTrace
                val builder = TraceMetric.newBuilder()
                val trace = builder
                val stopAndRecord = TraceNames.APP_START_TRACE_NAME.toString()
                builder.setName(stopAndRecord)
                val startTime = appStartTrace.G.B
                trace.setClientStartTimeUs(startTime)
                val elapsed = appStartTrace.G.b(appStartTrace.J)
                trace.setDurationUs(elapsed)

                val list = ArrayList<TraceMetric>(3)
                val builder2 = TraceMetric.newBuilder()

                val trace2 = builder2
                val stopAndRecord2 = TraceNames.ON_CREATE_TRACE_NAME.toString()
                builder2.setName(stopAndRecord2)

                val startTime2 = appStartTrace.G.B
                trace2.setClientStartTimeUs(startTime2)

                val elapsed2 = appStartTrace.G.b(appStartTrace.H)
                trace2.setDurationUs(elapsed2)

                list.add(trace2.build())
                val builder3 = TraceMetric.newBuilder()

                val trace3 = builder3
                val stopAndRecord3 = TraceNames.ON_START_TRACE_NAME.toString()
                builder3.setName(stopAndRecord3)

                val startTime3 = appStartTrace.H.B
                trace3.setClientStartTimeUs(startTime3)

                val elapsed3 = appStartTrace.H.b(appStartTrace.I)
                trace3.setDurationUs(elapsed3)
                list.add(trace3.build())

                val builder4 = TraceMetric.newBuilder()
                val trace4 = builder4
                val stopAndRecord4 = TraceNames.ON_RESUME_TRACE_NAME.toString()
                builder4.setName(stopAndRecord4)

                val startTime4 = appStartTrace.I.B
                trace4.setClientStartTimeUs(startTime4)

                val elapsed4 = appStartTrace.I.b(appStartTrace.J)
                trace4.setDurationUs(elapsed4)

                list.add(trace4.build())
                // copyOnWrite is called before builder.instance is touched directly, so the
                // subtrace list and perf sessions are added to the builder's own message rather
                // than one it may share.
                builder.copyOnWrite()

                val target = builder.instance
                val target2 = list
                TraceMetric.addAllSubtraces(target, target2)

                val session = appStartTrace.K.a()
                builder.copyOnWrite()

                val target3 = builder.instance
                val target4 = session
                TraceMetric.addPerfSessions(target3, target4)

                // The built metric is passed to d together with FOREGROUND_BACKGROUND.
                val execute = appStartTrace.C
                val target5 = builder.build()
                val target6 = ApplicationProcessState.FOREGROUND_BACKGROUND
                execute.d(target5, target6)
            }

            17 -> {
                // Deletes the app's data directory bottom-up, then clears the cached state.
                val intent = taskArg as HomeScreenUseCase
                val context = intent.context
                // The parent of filesDir is what gets walked. When it is null nothing is deleted,
                // but the repositories below are still cleared.
                val secondsDuration = context.filesDir.parentFile

                if (secondsDuration != null) {
                    var allFilesDeleted = true
                    // Bottom-up order visits a directory's contents before the directory itself,
                    // so each directory is already empty when delete() reaches it; the walked root
                    // comes last.
                    val order = FileWalkDirection.BOTTOM_UP
                    val walk = secondsDuration.walk(order)

                    val iterator = walk.iterator()

                    while (true) {
                        val isLockedStreamItDB = iterator.hasNext()
                        if (!isLockedStreamItDB) {
                            break
                        }

                        val assetsInfoString = iterator.next() as File

                        val deleted = assetsInfoString.delete()

                        // A file counts as removed when delete() succeeds or when it no longer
                        // exists.
                        val hiddenFilesEnabledByUser = if (deleted) {
                            true
                        }
                        else {
                            !assetsInfoString.exists()
                        }

                        val previous = allFilesDeleted

                        val deleted2 = hiddenFilesEnabledByUser

                        allFilesDeleted = deleted2 && previous
                    }
                }

                // The repositories are cleared one at a time, in this order, after the file walk
                // ends. An exception from one of them leaves the later ones uncleared.
                val feedRepository = intent.feedRepository
                feedRepository.clear()

                val basketSource = intent.profileRepository
                basketSource.clear()

                val countrySource = intent.ordersRepository
                countrySource.clear()

                val basketRepository = intent.basketRepository
                basketRepository.clearCache()

                val countryRepository = intent.countryRepository
                countryRepository.clear()

                val serviceZoneRepository = intent.serviceZoneRepository
                serviceZoneRepository.clear()

                val credentialsRepository = intent.credentialsRepository
                credentialsRepository.clearSession()

                val campaignRepository = intent.campaignRepository
                campaignRepository.clear()

                val aggregatedSalesRepository = intent.aggregatedSalesRepository
                aggregatedSalesRepository.clear()
            }

            18 -> {
                val json7 = taskArg as DelayedLoadingState
                json7.dispatchHidden()
            }

            19 -> {
                val json8 = taskArg as OrderRepositoryImpl

                json8.restockPage = 1
            }

            else -> {
                // Any taskId outside 0 to 19 lands here, and onSuccess runs with no further check
                // on the id.
                val json9 = taskArg as IntercomStatusCallback
                json9.onSuccess()
            }
        }
    }
}
