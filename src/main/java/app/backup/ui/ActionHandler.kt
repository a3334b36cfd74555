/*
 * ActionHandler is one single-argument function object that does about twenty-five unrelated jobs,
 * and the integer selector picks which one runs on each call. The three captured slots and the
 * invoke argument are the inputs; each branch casts them to the types it expects, so a handler
 * built with a selector that does not match its slots fails with a ClassCastException on first
 * use. The jobs include launching coroutine work, reading a picked file, drawing and editing text
 * fields, building menus and toolbars, placing layout children, driving scroll animations and
 * writing a backup zip archive. Some branches keep state between calls in the Ref and c0.X holders
 * they were given, so the same instance must be reused for that state to carry over.
 */
package app.backup.ui

import A.b
import A.d
import G2.g
import K0.a
import K0.c
import O0.V
import O0.e
import O0.h
import O0.m0
import Q0.shr
import Y0.c
import androidx.lifecycle.a
import androidx.lifecycle.g
import z0.d0
import Z.G4_2
import Z.J2_2
import Z.T1_2
import Z.z3_2
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.backup.BackupExporter
import app.backup.BackupManifest
import app.backup.BackupTableFile
import app.blobs.BlobIndex
import app.bottombar.BottomBarButtonRepository
import app.files.UriFiles
import app.flows.RunLockedLambda
import b1.M_2
import librarylambdas.AuthenticatedSupabaseApi
import librarylambdas.HttpCacheKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import w.p1_2

/**
 * Single-argument callback whose behaviour is chosen by [selector]; the captured values are its inputs.
 */
class ActionHandler(val captured0: Any?, val captured1: Any?, val captured2: Any?, val selector: Int
) : (Any?) -> Any? {

    /**
     * Puts scope in captured0, state in captured1 and context in captured2, and picks selector 10,
     * which casts the slots in exactly that order when it builds the text toolbar.
     */
    constructor(state: T.Z_2, scope: CoroutineScope, context: Context) : this(scope, state, context, 10)

    /**
     * Puts scope in captured0, sheetState in captured1 and title in captured2 for selector 13,
     * whose branch reads the title back from captured2 as a String.
     */
    constructor(title: String, sheetState: Z.E0_2, scope: CoroutineScope) : this(scope, sheetState, title, 13)

    /**
     * Moves the text into captured2 and the other two values into captured0 and captured1, which
     * is the slot layout that branches 13, 17 and 20 expect when they read a String from
     * captured2.
     */
    constructor(text: String, first: Any?, second: Any?, selector: Int) : this(first, second, text, selector)

    /**
     * Stores the two float refs and the scroll logic in the slot order the fallback branch reads
     * them in; selector 24 has no case of its own, so invoke falls through to that final else
     * branch.
     */
    constructor(
        scrollOffset: Ref.FloatRef,
        scrollLogic: w.L0_2,
        previousVelocity: Ref.FloatRef,
        flingBehavior: w.A_2
    ) : this(scrollOffset, scrollLogic, previousVelocity, 24)

    /**
     * Stores scrollNode, job and offsetToFling in captured0..2 with selector 23, which routes
     * invoke to cancelScrollAnimation, and that method casts the slots in this order.
     */
    constructor(
        scrollNode: w.x_2,
        nestedScrollScope: p1_2,
        job: Job,
        offsetToFling: w.c1_2
    ) : this(scrollNode, job, offsetToFling, 23)

    /**
     * Works out a horizontal span for the indicator inside the canvas and clamps it to the canvas,
     * then calls outlineSize.c().n with that rectangle before drawScope.b(). Worked example: width
     * 40, offset 100 and stroke 2 give left 100+20-20-2 = 98 and right 100+20+20+2 = 142; on a
     * 120-wide canvas the right edge is clamped to 120. A height of 10 gives top -5 and bottom 5.
     */
    private fun drawIndicator(arg: Any?): Any? {
        val indicatorWidthState = captured0 as V5.n_2
        val indicatorShape = captured1 as A.D0_2
        val indicatorOffsetModifier = captured2 as q0.d_2
        val drawScope = arg as Q0.I_2
        // The state holds one packed long: the high 32 bits carry the width as float bits and the
        // low 32 bits carry the height, and both are unpacked below with Float.fromBits.
        val indicatorSize = (indicatorWidthState.get() as w0.e_2).a
        val indicatorWidth = Float.fromBits((indicatorSize shr 32).toInt())
        // A width of zero or less skips all the geometry and only calls drawScope.b(), in the else
        // branch below.
        if (indicatorWidth > 0.0f) {
            // The stroke width is turned into pixels once here and is then added on both sides of
            // the span, so the shape reaches past the indicator by one stroke at each end.
            val strokeWidthPx = drawScope.X(J2_2.a)
            val canvasDrawScope = drawScope.e
            val startInsetPx = drawScope.X(indicatorShape.d(drawScope.layoutDirection))
            val endInsetPx = drawScope.X(indicatorShape.b(drawScope.layoutDirection))
            // The offset function gets the converted indicator width and the room left after both
            // insets are taken off the canvas width, together with the layout direction. The start
            // inset is added back afterwards so the result is measured from the canvas edge.
            val indicatorOffset = (indicatorOffsetModifier.a(
                A4.a_2.z(indicatorWidth),
                A4.a_2.z(Float.fromBits((canvasDrawScope.d() shr 32).toInt()) - startInsetPx - endInsetPx),
                drawScope.layoutDirection
            ) + startInsetPx)
            val halfIndicatorWidth = indicatorWidth / 2
            // The two half widths cancel, so the left edge is the offset minus the stroke width;
            // the next line clamps a negative result to 0.
            val unfitedIndicatorLeft = indicatorOffset + halfIndicatorWidth - halfIndicatorWidth - strokeWidthPx
            val fittedIndicatorLeft = if (unfitedIndicatorLeft < 0.0f) 0.0f else unfitedIndicatorLeft
            val unfittedIndicatorRight = indicatorOffset + halfIndicatorWidth + halfIndicatorWidth + strokeWidthPx
            val canvasWidth = Float.fromBits((canvasDrawScope.d() shr 32).toInt())
            val fittedIndicatorRight = if (unfittedIndicatorRight > canvasWidth) canvasWidth else unfittedIndicatorRight
            val indicatorHeight = Float.fromBits((indicatorSize and 0xffffffffL).toInt())
            // The rectangle is centred on y = 0 and spans from minus half the height to plus half
            // the height.
            val indicatorTop = -indicatorHeight / 2
            val indicatorBottom = indicatorHeight / 2
            val cacheParams = canvasDrawScope.h
            // The canvas and density are read before cachedDensity.h() so the finally block can
            // pass the same canvas back to u.s_2.g.
            val cachedCanvas = cacheParams.f()
            val cachedDensity = cacheParams.c()
            cachedDensity.h()
            try {
                // The two casts assume the cache parameters hold these exact types; any other type
                // throws before drawing and the finally still runs.
                val outlineSize = (cacheParams.e as p5.g_2).h as z0.b_2
                outlineSize.c().n(
                    fittedIndicatorLeft,
                    indicatorTop,
                    fittedIndicatorRight,
                    indicatorBottom,
                    0
                )
                drawScope.b()
            } finally {
                // Sits in finally, so u.s_2.g runs with the saved canvas even when the outline
                // call or drawScope.b() throws.
                u.s_2.g(cacheParams, cachedCanvas)
            }
        } else {
            // With no positive width, no outline is drawn and only the scope's own call runs.
            drawScope.b()
        }
        return Unit
    }

    /**
     * Streams a backup archive into the given OutputStream. The use block closes the
     * ZipOutputStream when it finishes, and that also closes the stream passed in, so the caller
     * must not write to it afterwards. An IOException from any entry propagates after the close.
     */
    private fun writeBackupZip(arg: Any?): Any? {
        val manifest = captured0 as BackupManifest
        val tables = captured1 as List<*>
        val blobs = captured2 as BlobIndex
        val encrypted = arg as OutputStream
        // Manifest first, then the table files, then the content-addressed blobs.
        ZipOutputStream(encrypted).use { zip ->
            zip.putNextEntry(ZipEntry("manifest.json"))
            // The manifest goes through the shared BackupExporter.json configuration and is
            // written as UTF-8 bytes, so readers must decode it as UTF-8 JSON.
            zip.write(
                BackupExporter.json.encodeToString(
                    BackupManifest.serializer(),
                    manifest
                ).toByteArray(Charsets.UTF_8)
            )
            // Each entry is closed explicitly before the next putNextEntry, which keeps the size
            // and CRC bookkeeping correct for every entry.
            zip.closeEntry()
            // Tables are written in list order. If two tables map to the same tablePath,
            // ZipOutputStream rejects the second entry with a ZipException and the archive is
            // abandoned.
            for (element in tables) {
                // Every element must be a BackupTableFile; any other element stops the export with
                // a ClassCastException part-way through the archive.
                val table = element as BackupTableFile
                zip.putNextEntry(ZipEntry(BackupManifest.tablePath(table.table)))
                // The file is copied in 8192-byte chunks, and the use block closes the file stream
                // even when copyTo fails, so a failed export leaves no open file handles.
                BufferedInputStream(FileInputStream(table.file), 8192).use { inputStream -> inputStream.copyTo(zip) }
                zip.closeEntry()
            }
            // Blobs are named only by their sha256 key under the blobs/ folder, so a reader must
            // resolve them through that key rather than by any original file name.
            for ((sha256, file) in blobs.files) {
                zip.putNextEntry(ZipEntry("blobs/" + sha256))
                BufferedInputStream(FileInputStream(file), 8192).use { inputStream -> inputStream.copyTo(zip) }
                zip.closeEntry()
            }
        }
        // Returns Unit only after the archive has been finished and closed.
        return Unit
    }

    /**
     * Hands the captured token, block and api, plus the request builder passed in, to
     * AuthenticatedSupabaseApi.b, and returns whatever that call produces unchanged.
     */
    private fun authenticatedRequest(arg: Any?): Any? {
        val token = captured2 as String
        val block = captured0 as (Any?) -> Any?
        val api = captured1 as AuthenticatedSupabaseApi
        return AuthenticatedSupabaseApi.b(token, block, api, arg as HttpRequestBuilder)
    }

    /**
     * Forwards the outgoing Ktor content, the two captured lookup functions and the string
     * argument to HttpCacheKt.a, and passes its result through untouched.
     */
    private fun cacheOutgoingContent(arg: Any?): Any? {
        val content = captured0 as OutgoingContent
        val firstLookup = captured1 as (Any?) -> Any?
        val secondLookup = captured2 as (Any?) -> Any?
        return HttpCacheKt.a(content, firstLookup, secondLookup, arg as String)
    }

    /**
     * Registers element under contentIndex and returns a Z1.l_2 object built with selector 2
     * around the holder, element and index.
     */
    private fun registerKey(arg: Any?): Any? {
        val stateHolder = captured0 as n0.c_2
        val element = captured1
        val contentIndex = captured2 as n0.g_2
        val registries = stateHolder.h
        // The duplicate check runs before any change, so a key that is already registered throws
        // IllegalArgumentException and leaves both stateHolder.e and the registries exactly as
        // they were.
        if (registries.b(element)) {
            throw IllegalArgumentException(("Key " + element + " was used multiple times ").toString())
        }
        // The element is taken out of stateHolder.e before it is added to the registries, so it is
        // never held in both at once after this call.
        stateHolder.e.remove(element)
        registries.m(element, contentIndex)
        return Z1.l_2(stateHolder, element, contentIndex, 2)
    }

    /**
     * Feeds a scroll delta through the scroll logic and the fling scope, then cancels the parent
     * velocity job when less was consumed than was offered.
     */
    private fun cancelScrollAnimation(arg: Any?): Any? {
        val scrollNode = captured0 as w.x_2
        val parentVelocityAnimationJob = captured1 as Job
        val offsetToFling = captured2 as w.c1_2
        val lScroll = arg as Float
        val direction = if (scrollNode.w_3) 1.0f else -1.0f
        val left = lScroll * direction
        val scrollLogic = scrollNode.v
        // The delta passes through scrollLogic.h and then e before it reaches the scrolling scope,
        // and the result passes back through e and then g, so both ends use the same conversions.
        val velocityLeft = scrollLogic.e(scrollLogic.h(left))
        val scrollingScope = offsetToFling.a
        // The scope is called with its own k field as the first argument and a final argument of
        // 1, and it returns the amount used for the consumed figure.
        val animationResult = scrollingScope.c(scrollingScope.k, velocityLeft, 1)
        val velocityConsumed =
            scrollLogic.g(scrollLogic.e(animationResult)) * direction
        // The check uses absolute values, so direction does not matter. For example, lScroll 10
        // with 6 consumed cancels the job, while 10 consumed lets it continue.
        if (Math.abs(velocityConsumed) < Math.abs(lScroll)) {
            parentVelocityAnimationJob.cancel(
                "Scroll animation cancelled because scroll was not consumed (" + velocityConsumed + " < " + lScroll + ")"
            )
        }
        return Unit
    }

    /**
     * Dispatches on selector. Values 14 and 19 to 23 delegate to the private methods above, and
     * every value not listed, including 24 from the scroll constructor, falls to the final else
     * branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.selector) {
            // Starts the reorder work and returns at once without waiting for it. The ordered ids
            // are an unchecked List, so RunLockedLambda receives whatever the caller passed in.
            0 -> {
                val scope = this.captured0 as CoroutineScope
                val blockDao = this.captured1 as BottomBarButtonRepository
                val input = this.captured2 as String
                val orderedIds = arg as List<*>
                // The coroutine runs in the captured scope, so cancelling that scope also cancels
                // the pending update.
                scope.launch(
                    block = RunLockedLambda(blockDao, input, orderedIds, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Turns a picked Uri into a local file, then stores its URI string and its size in
            // whole kilobytes in two state holders.
            1 -> {
                val context = this.captured0 as Context
                val fileUri = this.captured1 as c0.X<Any?>
                val fileSizeKb = this.captured2 as c0.X<Any?>
                val uri = arg as Uri?
                if (uri != null) {
                    // A null uri leaves both holders unchanged.
                    try {
                        // If toFile throws, the exception is printed, a short message is shown
                        // and both holders keep their previous values.
                        val pickedFile = UriFiles.toFile(context, uri)
                        fileUri.value = pickedFile.toURI().toString()
                        // Integer division rounds down: 2,560 bytes gives 2, and any file under
                        // 1,024 bytes reports 0.
                        fileSizeKb.value = (pickedFile.length() / 1024).toInt()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        Toast.makeText(context, "Could not open the selected file", Toast.LENGTH_SHORT).show()
                    }
                }
                return Unit
            }
            // Stores every new value but calls onEmailChange only when the text differs from the
            // text seen on the previous call.
            2 -> {
                val onEmailChange = this.captured0 as (Any?) -> Any?
                val previousEmail = this.captured1 as c0.X<Any?>
                val suppressAutofill = this.captured2 as c0.X<Any?>
                val newValue = arg as g1.y_2
                // previousEmail always receives the full new value, including selection-only
                // changes, so it stays in step with the field.
                previousEmail.value = newValue
                // suppressAutofill holds the last text seen. For example, if "a@b" arrives again
                // with only the cursor moved, the texts match and no callback fires.
                val shouldSkipAutofill = (suppressAutofill.value as String) == newValue.a.h
                val originalText = newValue.a.h
                suppressAutofill.value = originalText
                // The stored text is updated before the callback runs, so a callback that
                // re-enters with the same text does not fire a second time.
                if (!shouldSkipAutofill) {
                    onEmailChange(originalText)
                }
                return Unit
            }
            // Draws one highlight behind the text, then the text itself, clipping to the layout
            // bounds when the text overflows them.
            3 -> {
                val textFieldState = this.captured0 as I.b0_2
                val selection = (this.captured1 as g1.y_2).b
                val offsetMapping = this.captured2 as g1.r_2
                val drawScope = arg as z0.e_2
                // With no layout result, nothing is drawn at all, neither the highlight nor the
                // text.
                val textLayoutResult = textFieldState.d()
                if (textLayoutResult != null) {
                    val canvas = drawScope.d0().c()
                    val primaryHighlight = (textFieldState.A.value as M_2).a
                    val secondaryHighlight = (textFieldState.B.value as M_2).a
                    val layoutResult = textLayoutResult.a
                    val layoutInput = layoutResult.a
                    val multiParagraph = layoutResult.b
                    val paint = textFieldState.y
                    val color = textFieldState.z
                    // The highlights are checked in priority order, primary then secondary then
                    // selection, and only the first one for which M_2.c is false gets drawn.
                    // Offsets are mapped through offsetMapping.r, and a range that maps to equal
                    // start and end draws nothing.
                    if (!M_2.c(primaryHighlight)) {
                        paint.e(color)
                        val start = offsetMapping.r(M_2.f(primaryHighlight))
                        val end = offsetMapping.r(M_2.e(primaryHighlight))
                        if (start != end) {
                            canvas.q(layoutResult.h(start, end), paint)
                        }
                    } else if (!M_2.c(secondaryHighlight)) {
                        // A background colour other than 16L is wrapped in x0.t_2; otherwise
                        // x0.t_2.b is used as the base.
                        val baseBackgroundColor = layoutInput.b.b()
                        val selectionBackgroundColor = if (baseBackgroundColor != 16L) x0.t_2(
                            baseBackgroundColor
                        ) else null
                        val baseColor =
                            if (selectionBackgroundColor == null) x0.t_2.b else selectionBackgroundColor.a
                        // The secondary highlight uses one fifth of the base alpha, so a fully
                        // opaque base gives alpha 0.2.
                        val selectionAlpha = x0.t_2.d(baseColor) * 0.2f
                        paint.e(x0.t_2.b(selectionAlpha, baseColor))
                        val start = offsetMapping.r(M_2.f(secondaryHighlight))
                        val end = offsetMapping.r(M_2.e(secondaryHighlight))
                        if (start != end) {
                            canvas.q(layoutResult.h(start, end), paint)
                        }
                    } else if (!M_2.c(selection)) {
                        paint.e(color)
                        val start = offsetMapping.r(M_2.f(selection))
                        val end = offsetMapping.r(M_2.e(selection))
                        if (start != end) {
                            canvas.q(layoutResult.h(start, end), paint)
                        }
                    }
                    // The layout size is packed with width in the high 32 bits and height in the
                    // low 32 bits.
                    val layoutSize = layoutResult.c
                    // A clip is needed when the layout is narrower or shorter than the paragraph,
                    // or when multiParagraph.c is true, except when layoutInput.f is 3.
                    val needsClip =
                        ((layoutSize shr 32).toInt() < multiParagraph.d || multiParagraph.c || (layoutSize and 0xffffffffL).toInt() < multiParagraph.e) && layoutInput.f != 3
                    if (needsClip) {
                        // The width and height are converted to float bits and repacked as
                        // width-high, height-low, then paired with 0L as the other corner of the
                        // clip rectangle.
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        val clipRect = X5.l_2.e(
                            0L,
                            (heightBits and 0xffffffffL) or (widthBits shl 32)
                        )
                        // canvas.h() runs only when a clip is needed, and the matching canvas.p()
                        // in the finally runs under the same flag, so the two calls stay balanced
                        // even if drawing throws.
                        canvas.h()
                        x0.r_2.b(canvas, clipRect)
                    }
                    val spanStyle = layoutInput.b.a
                    val textDecoration = spanStyle.m
                    val textForeground = spanStyle.a
                    // Missing decoration, shadow and draw style fall back to the defaults
                    // m1.l_2.b, x0.N_2.d and z0.h_2.a.
                    val decoration = textDecoration ?: m1.l_2.b
                    val shadow = spanStyle.n ?: x0.N_2.d
                    val drawStyle = spanStyle.p ?: z0.h_2.a
                    try {
                        val brush = textForeground.c()
                        val unspecified = m1.n_2.a
                        // A foreground that has a brush is drawn through b1.o_2.j with an alpha;
                        // otherwise b1.o_2.i draws with a solid colour. When the foreground is the
                        // shared unspecified instance, the alpha is 1.0 and the colour is
                        // x0.t_2.b.
                        if (brush != null) {
                            b1.o_2.j(
                                multiParagraph,
                                canvas,
                                brush,
                                if (textForeground !== unspecified) textForeground.a() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            b1.o_2.i(
                                multiParagraph,
                                canvas,
                                if (textForeground !== unspecified) textForeground.b() else x0.t_2.b,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        }
                    } finally {
                        // Runs after the text drawing whether or not it threw.
                        if (needsClip) {
                            canvas.p()
                        }
                    }
                }
                return Unit
            }
            // Maps ranges one at a time and remembers, in previousWasEqual, whether the last range
            // seen equalled previousRange. This branch never resets the ref, so it carries over
            // from call to call.
            4 -> {
                val previousWasEqual = this.captured0 as Ref.BooleanRef
                val previousRange = this.captured1 as b1.e_2
                val replacementStyle = this.captured2 as b1.F_2?
                val currentRange = arg as b1.e_2
                val result: b1.e_2
                // A replacement can only happen on the call right after a range equal to
                // previousRange. For example, in the sequence R then X, where R equals
                // previousRange and X is a b1.F_2 range with the same start and end, X gets the
                // replacement style.
                if (previousWasEqual.element) {
                    val item = currentRange.a
                    val end = currentRange.c
                    val start = currentRange.b
                    if (item is b1.F_2 && start == previousRange.b && end == previousRange.c) {
                        // When replacementStyle is null, a b1.F_2 built from fixed constructor
                        // arguments is used in its place.
                        result = b1.e_2(
                            start,
                            end,
                            replacementStyle ?: b1.F_2(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65535
                            )
                        )
                    } else {
                        result = currentRange
                    }
                } else {
                    result = currentRange
                }
                // The flag is updated after the result is chosen, so it affects only the next
                // call.
                previousWasEqual.element = previousRange == currentRange
                return result
            }
            // Applies a batch of edit commands and publishes the new value to the session and then
            // to onRequest.
            5 -> {
                val processor = this.captured0 as G2.v_2
                val onRequest = this.captured1 as (Any?) -> Any?
                val sessionRef = this.captured2 as Ref.ObjectRef<*>
                val commands = arg as List<*>
                val session = sessionRef.element as g1.D_2?
                val newValue = processor.g(commands)
                // The session is read from the ref on every call, so a session swapped in between
                // calls is used straight away, and a null session is skipped.
                if (session != null) {
                    session.a(null, newValue)
                }
                // onRequest is called after the session update and receives the same new value.
                onRequest(newValue)
                return Unit
            }
            // Runs the key command named by the event's ordinal against the editable. Ordinals 27
            // to 42 repeat earlier cases with editable.p() appended: 27 and 28 match the
            // collapsed-selection calls of 0 and 1, 29 to 34 match 10, 11, 13, 14, 15 and 16, 35
            // and 36 match 3 and 2, and 37 to 42 match 4 to 9.
            6 -> {
                val event = this.captured0 as I.T_2
                val editCommandRequester = this.captured1 as I.p0_2
                val isHandled = this.captured2 as Ref.BooleanRef
                val editable = arg as T.P_2
                when (event.ordinal) {
                    // Sets editable.e.a to null first. When the text is empty nothing else
                    // happens; otherwise it calls i() if M_2.c reports true for the selection, and
                    // if not, collapses to the lower bound when f() is true or to the upper bound
                    // when it is false.
                    0 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            if (M_2.c(editable.f)) {
                                editable.i()
                            } else if (editable.f()) {
                                val min = M_2.f(editable.f)
                                editable.q(min, min)
                            } else {
                                val max = M_2.e(editable.f)
                                editable.q(max, max)
                            }
                        }
                    }
                    // The mirror of case 0: m() when M_2.c is true, otherwise it collapses to the
                    // upper bound when f() is true and to the lower bound when it is false.
                    1 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            if (M_2.c(editable.f)) {
                                editable.m()
                            } else if (editable.f()) {
                                val max = M_2.e(editable.f)
                                editable.q(max, max)
                            } else {
                                val min = M_2.f(editable.f)
                                editable.q(min, min)
                            }
                        }
                    }
                    // Collapses to the offset from d() when f() is true and to the offset from e()
                    // when it is false; a null offset leaves the selection as it is.
                    2 -> {
                        editable.e.a = null
                        val textSpanned = editable.g.h
                        val text = editable.g.h
                        if (textSpanned.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val start = editable.d()
                                    if (start != null) {
                                        val maxStart = start.toInt()
                                        editable.q(maxStart, maxStart)
                                    }
                                }
                            } else {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val end = editable.e()
                                    if (end != null) {
                                        val maxEnd = end.toInt()
                                        editable.q(maxEnd, maxEnd)
                                    }
                                }
                            }
                        }
                    }
                    // Swaps the choice made in case 2, taking e() when f() is true and d() when it
                    // is false, with the same handling of null.
                    3 -> {
                        editable.e.a = null
                        val textSpanned = editable.g.h
                        val text = editable.g.h
                        if (textSpanned.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val end = editable.e()
                                    if (end != null) {
                                        val maxEnd = end.toInt()
                                        editable.q(maxEnd, maxEnd)
                                    }
                                }
                            } else {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val start = editable.d()
                                    if (start != null) {
                                        val maxStart = start.toInt()
                                        editable.q(maxStart, maxStart)
                                    }
                                }
                            }
                        }
                    }
                    // Cases 4 to 7 call the editable's movement methods directly, with no
                    // empty-text check and no clearing of e.a.
                    4 -> {
                        editable.j()
                    }
                    5 -> {
                        editable.l()
                    }
                    6 -> {
                        editable.o()
                    }
                    7 -> {
                        editable.n()
                    }
                    // Cases 8 and 9 choose between o() and n() based on f(), in opposite orders,
                    // and skip empty text.
                    8 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.o()
                            } else {
                                editable.n()
                            }
                        }
                    }
                    9 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.n()
                            } else {
                                editable.o()
                            }
                        }
                    }
                    // Cases 10 and 11 move from offset c by one step with g(offset, -1) or
                    // g(offset, 1); a null offset does nothing, and unlike the cursor cases e.a is
                    // not cleared.
                    10 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.c
                            if (offset != null) {
                                val start = editable.g(offset, -1)
                                editable.q(start, start)
                            }
                        }
                    }
                    11 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.c
                            if (offset != null) {
                                val start = editable.g(offset, 1)
                                editable.q(start, start)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and deliberately do nothing.
                    12, 48 -> {
                    }
                    // Cases 13 and 14 work like 10 and 11 but step from offset i through h.
                    13 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.i
                            if (offset != null) {
                                val start = editable.h(offset, -1)
                                editable.q(start, start)
                            }
                        }
                    }
                    14 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.i
                            if (offset != null) {
                                val start = editable.h(offset, 1)
                                editable.q(start, start)
                            }
                        }
                    }
                    // Cases 15 and 16 collapse the cursor to 0 or to the text length, so on "abc"
                    // case 16 places it at 3.
                    15 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            editable.q(0, 0)
                        }
                    }
                    16 -> {
                        editable.e.a = null
                        val textSpanned = editable.g
                        if (textSpanned.h.length <= 0) {
                        } else {
                            val length = textSpanned.h.length
                            editable.q(length, length)
                        }
                    }
                    // Cases 17 to 19 go straight to the requester's b object and do not touch the
                    // editable.
                    17 -> {
                        editCommandRequester.b.d(false)
                    }
                    18 -> {
                        editCommandRequester.b.p()
                    }
                    19 -> {
                        editCommandRequester.b.f()
                    }
                    20 -> {
                        // Cases 20 to 25 build a command from the editable with A.f1_2 and its
                        // argument. A null result returns early; anything else goes to the
                        // requester.
                        val byWordBoundary = editable.a(A.f1_2(24)) ?: return Unit
                        editCommandRequester.a(byWordBoundary)
                    }
                    21 -> {
                        val byWordBoundary = editable.a(A.f1_2(25)) ?: return Unit
                        editCommandRequester.a(byWordBoundary)
                    }
                    22 -> {
                        val byWordBoundary = editable.a(A.f1_2(26)) ?: return Unit
                        editCommandRequester.a(byWordBoundary)
                    }
                    23 -> {
                        val byWordBoundary = editable.a(A.f1_2(27)) ?: return Unit
                        editCommandRequester.a(byWordBoundary)
                    }
                    24 -> {
                        val byWordBoundary = editable.a(A.f1_2(28)) ?: return Unit
                        editCommandRequester.a(byWordBoundary)
                    }
                    25 -> {
                        val byWordBoundary = editable.a(A.f1_2(29)) ?: return Unit
                        editCommandRequester.a(byWordBoundary)
                    }
                    // Selects the whole text, from 0 to its length, unless the text is empty.
                    26 -> {
                        editable.e.a = null
                        val textSpanned = editable.g
                        if (textSpanned.h.length <= 0) {
                        } else {
                            editable.q(0, textSpanned.h.length)
                        }
                    }
                    27 -> {
                        editable.i()
                        editable.p()
                    }
                    28 -> {
                        editable.m()
                        editable.p()
                    }
                    29 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.c
                            if (offset != null) {
                                val start = editable.g(offset, -1)
                                editable.q(start, start)
                            }
                        }
                        editable.p()
                    }
                    30 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.c
                            if (offset != null) {
                                val start = editable.g(offset, 1)
                                editable.q(start, start)
                            }
                        }
                        editable.p()
                    }
                    31 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.i
                            if (offset != null) {
                                val start = editable.h(offset, -1)
                                editable.q(start, start)
                            }
                        }
                        editable.p()
                    }
                    32 -> {
                        if (editable.g.h.length <= 0) {
                        } else {
                            val offset = editable.i
                            if (offset != null) {
                                val start = editable.h(offset, 1)
                                editable.q(start, start)
                            }
                        }
                        editable.p()
                    }
                    33 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            editable.q(0, 0)
                        }
                        editable.p()
                    }
                    34 -> {
                        editable.e.a = null
                        val textSpanned = editable.g
                        if (textSpanned.h.length <= 0) {
                        } else {
                            val length = textSpanned.h.length
                            editable.q(length, length)
                        }
                        editable.p()
                    }
                    35 -> {
                        editable.e.a = null
                        val textSpanned = editable.g.h
                        val text = editable.g.h
                        if (textSpanned.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val end = editable.e()
                                    if (end != null) {
                                        val maxEnd = end.toInt()
                                        editable.q(maxEnd, maxEnd)
                                    }
                                }
                            } else {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val start = editable.d()
                                    if (start != null) {
                                        val maxStart = start.toInt()
                                        editable.q(maxStart, maxStart)
                                    }
                                }
                            }
                        }
                        editable.p()
                    }
                    36 -> {
                        editable.e.a = null
                        val textSpanned = editable.g.h
                        val text = editable.g.h
                        if (textSpanned.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val start = editable.d()
                                    if (start != null) {
                                        val maxStart = start.toInt()
                                        editable.q(maxStart, maxStart)
                                    }
                                }
                            } else {
                                editable.e.a = null
                                if (text.length > 0) {
                                    val end = editable.e()
                                    if (end != null) {
                                        val maxEnd = end.toInt()
                                        editable.q(maxEnd, maxEnd)
                                    }
                                }
                            }
                        }
                        editable.p()
                    }
                    37 -> {
                        editable.j()
                        editable.p()
                    }
                    38 -> {
                        editable.l()
                        editable.p()
                    }
                    39 -> {
                        editable.o()
                        editable.p()
                    }
                    40 -> {
                        editable.n()
                        editable.p()
                    }
                    41 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.o()
                            } else {
                                editable.n()
                            }
                        }
                        editable.p()
                    }
                    42 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            if (editable.f()) {
                                editable.n()
                            } else {
                                editable.o()
                            }
                        }
                        editable.p()
                    }
                    // Collapses to the low 32 bits of the packed editable.f value; empty text is
                    // left alone.
                    43 -> {
                        editable.e.a = null
                        if (editable.g.h.length <= 0) {
                        } else {
                            val maxCursor = (editable.f and 0xffffffffL).toInt()
                            editable.q(maxCursor, maxCursor)
                        }
                    }
                    // When the requester's e flag is false, a command list holding a newline is
                    // sent and the method returns at once; otherwise isHandled takes the result of
                    // running the IME action.
                    44 -> {
                        if (!editCommandRequester.e) {
                            editCommandRequester.a(listOf(g1.a_2(
                                "\n",
                                1
                            )))
                            return Unit
                        }
                        val keyboardActionRunner = editCommandRequester.a.x
                        val imeAction = editCommandRequester.l
                        isHandled.element = keyboardActionRunner.h.r.b(imeAction)
                    }
                    // Same test for a tab. When e is true the tab is not inserted and isHandled is
                    // set to false, so the caller sees the key as not handled.
                    45 -> {
                        if (!editCommandRequester.e) {
                            editCommandRequester.a(listOf(g1.a_2(
                                "\t",
                                1
                            )))
                            return Unit
                        }
                        isHandled.element = false
                    }
                    // Undo: a snapshot of the current value is pushed to history first, then the
                    // top undo entry moves onto the redo stack and the entry below it becomes
                    // current and is sent to k.
                    46 -> {
                        var restored: g1.y_2? = null
                        val history = editCommandRequester.h
                        if (history != null) {
                            history.a(g1.y_2.a(
                                editable.h,
                                editable.g,
                                editable.f,
                                4
                            ))
                        }
                        val undoManager = editCommandRequester.h
                        if (undoManager != null) {
                            val current = undoManager.a
                            if (current != null) {
                                val previous = current.e as G2.l_2?
                                if (previous != null) {
                                    // Undo only happens when the current entry links to a previous
                                    // one, so a stack with one entry is left as it is and k is not
                                    // called.
                                    undoManager.a = previous
                                    // The character count drops by the text length of the undone
                                    // value; for example, 12 minus a 5-character value gives 7.
                                    undoManager.c -= (current.h as g1.y_2).a.h.length
                                    val undone = current.h as g1.y_2
                                    val redoStack = undoManager.b
                                    // The undone value is pushed onto the redo stack so case 47
                                    // can restore it.
                                    undoManager.b = G2.l_2(redoStack, undone)
                                    restored = previous.h as g1.y_2
                                }
                            }
                            if (restored != null) {
                                editCommandRequester.k.invoke(restored)
                            }
                        }
                    }
                    // Redo: pops the redo stack, pushes that value onto the undo stack, adds its
                    // text length to the count (7 plus 5 gives 12) and sends it to k. Unlike undo,
                    // no history snapshot is taken first.
                    47 -> {
                        var restored: g1.y_2? = null
                        val undoManager = editCommandRequester.h
                        if (undoManager != null) {
                            val redone = undoManager.b
                            if (redone != null) {
                                undoManager.b = redone.e as G2.l_2?
                                val redoneValue = redone.h as g1.y_2
                                val undoStack = undoManager.a
                                undoManager.a = G2.l_2(undoStack, redoneValue)
                                val characterCount = undoManager.c
                                undoManager.c = redoneValue.a.h.length + characterCount
                                restored = redone.h as g1.y_2
                            }
                            if (restored != null) {
                                editCommandRequester.k.invoke(restored)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Shuts down on failure: onError receives the cause first, then the channel is closed
            // with the same cause, then the buffered elements are drained.
            7 -> {
                val onError = this.captured0 as A.U
                val notify = this.captured1 as K1.T_2
                val onUndelivered = this.captured2 as A.c_2
                val cause = arg as Throwable?
                onError.invoke(cause)
                // onError has already run by the time the channel is closed, so it sees the
                // failure before any undelivered element is reported.
                val channel = notify.c
                channel.close(cause)
                // Hand every element still buffered in the closed channel to the undelivered-element callback.
                while (true) {
                    val pending = channel.tryReceive().getOrNull() ?: return Unit
                    onUndelivered.invoke(pending, cause)
                }
            }
            // Fills the menu scope from the component list, in list order.
            8 -> {
                val menuData = this.captured0 as L.c_2
                val context = this.captured1 as Context
                val menuSession = this.captured2 as L.g_2
                val menuScope = arg as v.d_2
                val components = menuData.a as List<*>
                val size = components.size
                for (index in 0 until size) {
                    val component = components[index] as L.b_2
                    if (component is L.d_2) {
                        val label = A.g1_2(9, component)
                        // A component whose c is 0 gets no leading icon; any other value builds
                        // one from the component.
                        val leadingIcon = if (component.c == 0) {
                            null
                        } else {
                            k0.d_2(E3.V(1, component), true, -1930700965)
                        }
                        // The click handler is C3.U0_2 built with 16, the component and the menu
                        // session, so each entry is tied to its own component.
                        v.d_2.b(menuScope, label, leadingIcon, C3.U0_2(16, component, menuSession), 6)
                    } else if (component is L.h_2) {
                        // L.h_2 components are only added on API 28 and above and are silently
                        // skipped on older devices.
                        if (Build.VERSION.SDK_INT >= 28) {
                            N.u_2.f(menuScope, context, component)
                        }
                    } else if (component is L.f_2) {
                        // L.f_2 adds the shared v.b_2.b entry; component types not listed here are
                        // ignored.
                        menuScope.a.add(v.b_2.b)
                    }
                }
                return Unit
            }
            // Handles a pointer event and, only when it was acted on, calls event.a() and sets
            // onReleaseCalled.
            9 -> {
                val editable = this.captured0 as T.N_2
                val clipboard = this.captured1 as O1.z_2
                val onReleaseCalled = this.captured2 as Ref.BooleanRef
                val event = arg as K0.w_2
                val offset = event.c
                val manager = editable.d as T.Z_2
                var handled = false
                // Needs manager.k() true, non-empty text, a field state and a non-null layout from
                // that state; if any of these is missing, the event is not touched.
                if (manager.k() && manager.n().a.h.length != 0) {
                    val fieldState = manager.d
                    if (fieldState != null && fieldState.d() != null) {
                        editable.d(manager.n(), offset, false, clipboard)
                        handled = true
                    }
                }
                // The flag is only ever set to true here, never reset to false, so a true value
                // from an earlier event stays.
                if (handled) {
                    event.a()
                    onReleaseCalled.element = true
                }
                return Unit
            }
            // Builds the text toolbar: a separator, then cut, copy, paste, select all and
            // autofill, each added only when its condition holds, then a closing separator.
            10 -> {
                val state = captured1 as T.Z_2
                val scope = captured0 as CoroutineScope
                val wrappedContext = captured2 as Context
                val toolbarScope = arg as K.a_2
                val items = toolbarScope.a
                val separator = L.f_2.b
                // The same separator instance is added at both ends of the list.
                items.a(separator)
                // Cut needs M_2.c false for the selection, j() true, an f that is not g1.s_2 and a
                // non-null h.
                val canCut = !M_2.c(state.n().b) && state.j() && state.f !is g1.s_2 && state.h != null
                val cutAction = C3.U0_2(scope, T.S_2(state, null, 1))
                val label = wrappedContext.resources
                val onCut = A.x0_2(28, cutAction, null)
                if (canCut) {
                    items.a(L.d_2(
                        L.e_2.a,
                        label.getString(
                            android.R.string.cut
                        ),
                        android.R.attr.actionModeCutDrawable,
                        onCut
                    ))
                }
                // Copy has the same conditions as cut except j(), so a field where j() is false
                // can still offer copy.
                val canCopy = !M_2.c(state.n().b) && state.f !is g1.s_2 && state.h != null
                val copyAction = C3.U0_2(scope, T.S_2(state, null, 2))
                val label2 = wrappedContext.resources
                val onCopy = A.x0_2(28, copyAction, null)
                if (canCopy) {
                    items.a(L.d_2(
                        L.e_2.b,
                        label2.getString(
                            android.R.string.copy
                        ),
                        android.R.attr.actionModeCopyDrawable,
                        onCopy
                    ))
                }
                // Paste needs j(), a true value in x and a non-null h; the value of x is cast to
                // Boolean directly.
                val canPaste = state.j() && state.x.value as Boolean && state.h != null
                val pasteAction = C3.U0_2(scope, T.S_2(state, null, 3))
                val label3 = wrappedContext.resources
                val onPaste = A.x0_2(28, pasteAction, null)
                if (canPaste) {
                    items.a(L.d_2(
                        L.e_2.c,
                        label3.getString(
                            android.R.string.paste
                        ),
                        android.R.attr.actionModePasteDrawable,
                        onPaste
                    ))
                }
                // Select all is offered whenever M_2.d of the selection differs from the text
                // length; for "hello", a value of 5 hides it.
                val canSelectAll = M_2.d(state.n().b) != state.n().a.h.length
                val selectAllFinished = T.c0_2(state, 0)
                val selectAllAction = T.c0_2(state, 1)
                val label4 = wrappedContext.resources
                val onSelectAll = A.x0_2(28, selectAllAction, selectAllFinished)
                if (canSelectAll) {
                    items.a(L.d_2(
                        L.e_2.d,
                        label4.getString(
                            android.R.string.selectAll
                        ),
                        android.R.attr.actionModeSelectAllDrawable,
                        onSelectAll
                    ))
                }
                // Autofill is only offered on API 26 and above, and only when j() is true and
                // M_2.c is true for the selection.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = I.i0_2.Autofill
                    val canAutofill = state.j() && M_2.c(state.n().b)
                    val autofillAction = T.c0_2(state, 2)
                    val label5 = wrappedContext.resources
                    val onAutofill = A.x0_2(28, autofillAction, null)
                    if (canAutofill) {
                        items.a(L.d_2(
                            autofill.e,
                            label5.getString(
                                autofill.h
                            ),
                            autofill.i,
                            onAutofill
                        ))
                    }
                }
                // Adds the closing separator after the optional entries.
                items.a(separator)
                return Unit
            }
            // Places the main placeable at the origin and the trailing one at a position clamped
            // by padding and by two alignment values.
            11 -> {
                val trailingPlaceable = this.captured0 as O0.h0_2
                val measureScope = this.captured1 as O0.T_2
                val view = this.captured2 as O0.h0_2
                val placementScope = arg as O0.g0_2
                // Wide means the trailing placeable is wider than m0 of b0.g_2.a; that choice sets
                // which Z.t_2 paddings are used.
                val isWide = trailingPlaceable.e > measureScope.m0(b0.g_2.a)
                val linePadding = if (isWide) Z.t_2.a else Z.t_2.c
                val atLineEnd = if (isWide) Z.t_2.b else Z.t_2.c
                O0.g0_2.j(placementScope, view, 0, 0)
                // x is the smaller of two values: the view width minus the padding, and the
                // Z.t_2.e alignment value minus the trailing width. For example, 300-16 = 284 and
                // 280-40 = 240 give x = 240.
                val trailingX = Math.min(
                    view.e - measureScope.m0(linePadding),
                    placementScope.c(
                        Z.t_2.e,
                        Float.POSITIVE_INFINITY
                    ).toInt() - trailingPlaceable.e
                )
                // Moves the trailing placeable up by its own h, and the y below is then raised to
                // at least the Z.t_2.d alignment value.
                val offsetToAdd = -trailingPlaceable.h
                O0.g0_2.j(
                    placementScope,
                    trailingPlaceable,
                    trailingX,
                    Math.max(
                        measureScope.m0(atLineEnd) + offsetToAdd,
                        placementScope.c(
                            Z.t_2.d,
                            Float.NEGATIVE_INFINITY
                        ).toInt()
                    )
                )
                return Unit
            }
            // Animates a scroll to the target and calls onScrollFinished through T1_2 once the job
            // ends.
            12 -> {
                val scope = this.captured0 as CoroutineScope
                val scrollController = this.captured1 as z3_2
                val onScrollFinished = this.captured2 as () -> Any?
                val target = arg as Float
                val animateScroll = scope.launch(
                    block = X0.c_2(scrollController, target, null) as suspend CoroutineScope.() -> Unit
                )
                // invokeOnCompletion fires whether the job completes, fails or is cancelled, and
                // it runs at once if the job has already finished.
                animateScroll.invokeOnCompletion(
                    T1_2(
                        scrollController,
                        onScrollFinished,
                        1
                    )
                )
                return Unit
            }
            // Sets the title on the semantics and adds a dismiss action only when sheetState.c()
            // is true.
            13 -> {
                val title = this.captured2 as String
                val sheetState = this.captured1 as Z.E0_2
                val scope = this.captured0 as CoroutineScope
                val semantics = arg as Y0.B_2
                Y0.z_2.d(semantics, title)
                if (sheetState.c()) {
                    val dismissAction = E3.i(sheetState, scope)
                    semantics.c(
                        Y0.n_2.v,
                        Y0.a_2(null, dismissAction),
                    )
                }
                return Unit
            }
            14 -> return drawIndicator(arg)
            // Adds forwarded to items before building the returned Z1.l_2 with selector 0, so that
            // object sees the list with the item already in it.
            15 -> {
                val items = this.captured0 as o0.p_2<Any?>
                val forwarded = this.captured1 as Y1.k_2
                val owner = this.captured2 as Z1.n_2
                items.add(forwarded)
                return Z1.l_2(owner, forwarded, items, 0)
            }
            // Wraps block in an observer, registers it with the owner, and returns a Z1.l_2 built
            // with selector 1 that holds onDispose, the owner and that same observer instance.
            16 -> {
                val lifecycleOwner = this.captured0 as androidx.lifecycle.w_2
                val block = this.captured1 as (Any?) -> Any?
                val onDispose = this.captured2 as () -> Any?
                val observer = a0.a_2(0, block)
                lifecycleOwner.g().a(observer)
                return Z1.l_2(onDispose, lifecycleOwner, observer, 1)
            }
            // Always adds an action labelled with the captured string whose handler is C3.U0_2
            // built with 27, the scope and the sheet controller.
            17 -> {
                val label = this.captured2 as String
                val scope = this.captured0 as CoroutineScope
                val sheetController = this.captured1 as G4_2
                val semantics = arg as Y0.B_2
                val action = C3.U0_2(27, scope, sheetController)
                semantics.c(
                    Y0.n_2.c,
                    Y0.a_2(label, action)
                )
                return Unit
            }
            // Places the placeable shifted along one axis by an offset from componentInfo.u, which
            // it reads one way when measureScope.V() is true and another way when it is false.
            18 -> {
                val measureScope = this.captured0 as O0.T_2
                val componentInfo = this.captured1 as app.tasks.D_2
                val placeable = this.captured2 as O0.h0_2
                val placementScope = arg as O0.g0_2
                val offset = if (measureScope.V()) {
                    componentInfo.u.h().d((componentInfo.u.i as c0.E_2).value)
                } else {
                    componentInfo.u.v()
                }
                val orientation = componentInfo.w
                // A horizontal orientation moves only x and a vertical one moves only y; any other
                // orientation leaves both at 0.
                val offsetX = if (orientation == w.F0_2.Horizontal) offset else 0.0f
                val offsetY = if (orientation != w.F0_2.Vertical) 0.0f else offset
                // placementScope.e is true only for the duration of this placement and is reset to
                // false straight after.
                placementScope.e = true
                placementScope.g(placeable, A4.a_2.z(offsetX), A4.a_2.z(offsetY), 0.0f)
                placementScope.e = false
                return Unit
            }
            19 -> return writeBackupZip(arg)
            20 -> return authenticatedRequest(arg)
            21 -> return cacheOutgoingContent(arg)
            22 -> return registerKey(arg)
            23 -> return cancelScrollAnimation(arg)
            else -> {
                // Handles one animation frame: the scroll logic is given the change since the last
                // frame, and the animation is stopped when too little of it was consumed.
                val scrollOffset = this.captured0 as Ref.FloatRef
                val scrollLogic = this.captured1 as w.L0_2
                val previousVelocity = this.captured2 as Ref.FloatRef
                val animationScope = arg as s.i
                // The delta is the current animated value minus the last recorded one; for
                // example, 120 after 100 gives 20.
                val offset =
                    (animationScope.e.value as Number).toFloat() - scrollOffset.element
                val consumed = scrollLogic.a(offset)
                // The full animated value is recorded, not the old value plus what was consumed,
                // so every frame's delta is measured against the animation's own position.
                scrollOffset.element = (animationScope.e.value as Number).toFloat()
                previousVelocity.element = (animationScope.b() as Number).toFloat()
                // Stops only when more than half a pixel went unconsumed: 19.7 of 20 keeps going,
                // while 15 of 20 calls animationScope.a().
                if (Math.abs(offset - consumed) > 0.5f) {
                    animationScope.a()
                }
                return Unit
            }
        }
    }
}
