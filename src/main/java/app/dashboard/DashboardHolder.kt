/*
 * Gives one object many roles: `kind` picks the role, and `value` holds the object that role works
 * on. Each constructor sets a kind and stores or builds the matching value. Each method casts
 * `value` to the type it needs, so calling a method on a holder built for a different kind throws
 * ClassCastException. The dashboard methods read an account's button rows through the DAO, work
 * out defaults, missing buttons or edited fields, and write them back with upsertAll. Other
 * methods wrap SharedPreferences, log profile-install results, dispatch menu callbacks, bind query
 * arguments, rebalance a tree through a stack, and evict connections.
 */
package app.dashboard

import D1.K_2
import O4.O_2
import Y1.I_2
import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.W
import androidx.profileinstaller.ProfileInstallReceiver
import c0.T0
import dashboard.DashboardButtonCatalog
import dashboard.DashboardButtonUi
import dashboard.DefaultButton
import java.lang.ref.WeakReference
import java.net.Socket
import java.util.Arrays
import java.util.Stack
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import l.d0_2
import room.dashboard.DashboardButtonDao
import room.dashboard.DashboardButtonEntity

/**
 * The class implements every interface that any role needs, so one instance can be passed to any
 * of those callers, but only the methods that match its `kind` can read `value` without a cast
 * failure.
 */
class DashboardHolder : b4.a_2, c2.e_2, i4.z_2, m2.b_2, n2.g_2, O_2, d0_2, k.m_2, l.y_2 {
    /**
     * Fixed at construction; toString reads it to choose its output.
     */
    @JvmField
    val kind: Int

    /**
     * A var, so other code can swap the held object; every method re-casts it on each call rather
     * than caching it.
     */
    @JvmField
    var value: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Sets only `kind`; `value` keeps its null default.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(dao: DashboardButtonDao) {
        kind = 14
        value = dao
    }

    /**
     * Builds a default `value` for each listed kind; every unlisted kind gets an empty Region, and
     * kind 28 stores null explicitly.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            1 -> Y1.h_2()
            // SDK 28 and above gets f1.y_2; older releases get W(13).
            11 -> if (Build.VERSION.SDK_INT >= 28) f1.y_2() else W(13)
            18 -> l6.n_2(k6.d_2.i)
            26 -> LinkedHashSet<Any?>()
            28 -> null
            29 -> Stack<Any?>()
            else -> Region()
        }
    }

    constructor(openHelper: n2.e_2) {
        kind = 12
        value = openHelper
    }

    constructor(name: String, source: a0.u_2) {
        kind = 5
        value = a0.u_2(4, source)
    }

    constructor(target: n0.b_2) {
        kind = 2
        // Holds the target weakly, so the holder does not keep it alive and the reference can be
        // cleared later.
        value = WeakReference(target)
    }

    constructor(view: l.n_2) {
        kind = 24
        value = A5.m_2(view)
    }

    /**
     * Builds a long list holding a copy of `values`; a null array gives an empty list with
     * capacity 16.
     */
    constructor(values: LongArray?) {
        kind = 27
        val list: p.y_2
        if (values != null) {
            // Copies first, so later writes to the caller's array never reach the list.
            val elements = values.copyOf()
            list = p.y_2(elements.size)
            // Inserts at the list's current count `b`, which is the end of the list.
            val index = list.b
            if (index < 0) {
                q.a_2.d("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val requiredCapacity = elements.size + index
                val content = list.a_4
                // Grows to the larger of the needed size and 1.5 times the current size; content
                // size 8 with 10 needed gives max(10, 12) = 12, while size 4 with 10 needed gives
                // exactly 10.
                if (content.size < requiredCapacity) {
                    list.a_4 = content.copyOf(Math.max(requiredCapacity, content.size * 3 / 2))
                }
                val grown = list.a_4
                val size = list.b
                // Shifts any tail right to open a gap; when inserting at the end, index equals
                // size and nothing moves.
                if (index != size) {
                    grown.copyInto(grown, elements.size + index, index, size)
                }
                elements.copyInto(grown, index, 0, elements.size)
                // The count is raised only after the elements are in place.
                list.b += elements.size
            }
        } else {
            list = p.y_2(16)
        }
        value = list
    }

    constructor(threadFactory: i6.a_2) {
        kind = 21
        // No core threads, no thread limit and a 60 second idle timeout; a SynchronousQueue holds
        // no tasks, so each submit either reuses an idle thread or starts a new one.
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Acts only when the flag actually changes. Any registered callback is removed from the set
     * `b` under the write lock before the flag flips, and Q1.i.a runs with the current `c()` state
     * only when enabling.
     */
    fun setEnabled(enabled: Boolean) {
        val textWatcher = ((value as A5.m_2).h as R.m_2).i as Q1.i
        if (textWatcher.i != enabled) {
            if (textWatcher.h != null) {
                val emojiCompat = O1.j_2.a()
                val initCallback = textWatcher.h
                y2.r_2.m(initCallback, "initCallback cannot be null")
                val lock = emojiCompat.a
                // The unlock sits in finally, so the lock is released even if remove throws.
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            textWatcher.i = enabled
            if (enabled) {
                Q1.i.a(textWatcher.e, O1.j_2.a().c())
            }
        }
    }

    fun resetState() {
        (value as Y1.h_2).a = I_2.e
    }

    override fun Q(): String {
        return (value as f2.e_2).h
    }

    /**
     * For a k.r_2 menu, calls c(false) on v.j() first, then forwards to callback `k` if one is
     * set.
     */
    override fun a(menu: k.h_2, allMenusAreClosing: Boolean) {
        if (menu is k.r_2) {
            menu.v.j().c(false)
        }
        val callback = (value as l.j_2).k
        callback?.a(menu, allMenusAreClosing)
    }

    /**
     * Returns false for the presenter's own menu `i`; otherwise the callback decides, or false
     * when there is none.
     */
    override fun b(menu: k.h_2): Boolean {
        val presenter = value as l.j_2
        if (menu === presenter.i) {
            return false
        }
        val callback = presenter.k
        if (callback != null) {
            return callback.b(menu)
        }
        return false
    }

    /**
     * Clears every pending handler post, then finds `menu` among the showing entries by identity.
     * A menu that is not showing is ignored. Otherwise it schedules K_2 200 ms later with the next
     * showing entry, or null when this is the last one.
     */
    override fun c(menu: k.h_2, item: k.i) {
        val popup = value as k.e_2
        val handler = popup.l_3
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.n
        val size = showingMenus.size
        var menuIndex = -1
        for (index in 0 until size) {
            if (menu === (showingMenus[index] as k.d_2).b) {
                menuIndex = index
                break
            }
        }
        if (menuIndex == -1) {
            return
        }
        val nextIndex = menuIndex + 1
        val nextInfo = if (nextIndex < showingMenus.size) showingMenus[nextIndex] as k.d_2 else null
        // `menu` is the token, so f can cancel exactly this post through
        // removeCallbacksAndMessages(menu).
        handler.postAtTime(K_2(this, nextInfo, item, menu, 3, false), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Unlisted codes log an empty message. Codes 6, 7 and 8 log at error level with the throwable,
     * which must be a Throwable or null. Every code is then stored as the receiver's result code.
     */
    override fun e(resultCode: Int, throwable: Any?) {
        val resultMsg: String
        when (resultCode) {
            1 -> resultMsg = "RESULT_INSTALL_SUCCESS"
            2 -> resultMsg = "RESULT_ALREADY_INSTALLED"
            3 -> resultMsg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultMsg = "RESULT_NOT_WRITABLE"
            5 -> resultMsg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultMsg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultMsg = "RESULT_IO_EXCEPTION"
            8 -> resultMsg = "RESULT_PARSE_EXCEPTION"
            10 -> resultMsg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultMsg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> resultMsg = ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultMsg)
        } else {
            Log.e("ProfileInstaller", resultMsg, throwable as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun f(menu: k.h_2, item: MenuItem) {
        (value as k.e_2).l_3.removeCallbacksAndMessages(menu)
    }

    override fun g(items: Int) {}

    /**
     * Ignores `fileName` and wraps whatever F() returns.
     */
    override fun h(fileName: String): m2.a_2 {
        return f2.a_2((value as n2.e_2).F())
    }

    /**
     * `j[index]` selects which array and which program call each slot uses. Slot 0 is skipped, and
     * codes outside 1 to 5 bind nothing. For codes 3 and 4, a null in `m` or `n` throws
     * NullPointerException.
     */
    override fun j(program: n2.f_2) {
        val query = value as f2.e_2
        val length = query.j.size
        for (index in 1 until length) {
            when (query.j[index]) {
                1 -> program.b(query.k[index], index)
                2 -> program.e(query.l[index], index)
                3 -> program.o(index, query.m[index]!!)
                4 -> program.d(query.n[index]!!, index)
                5 -> program.f(index)
            }
        }
    }

    override fun k(index: Int) {}

    /**
     * Elements with equal `a` and `c` give the same key, for example "x -> y".
     */
    override fun keyOf(element: Any?): Any? {
        val edge = element as app.backup.C_2
        return "${edge.a} -> ${edge.c}"
    }

    override fun l(top: Int, offset: Float) {}

    fun flush() {
        value as c0.u_2
    }

    /**
     * A node for which o() is true is handled as one piece placed on the stack. Any other node
     * must be an o5.z_2, and its children are visited left then right so pieces arrive in order.
     */
    fun balance(root: o5.e_2) {
        if (root.o()) {
            val size = root.size()
            val minLengths = o5.z_2.n
            // Converts a miss into the last entry not above `size`: a result of -4 means insertion
            // point 3, so depth = 2.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth = -(depth + 1) - 1
            }
            val nextLength = minLengths[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val prefixes = value as Stack<o5.e_2>
            // If the stack is empty, or its top is at least the next length in the table, the
            // piece is simply pushed.
            if (!prefixes.isEmpty() && prefixes.peek().size() < nextLength) {
                val minLength = minLengths[depth]
                var newTree: o5.e_2 = prefixes.pop()
                // Joins popped prefixes left of the newer tree, keeping the original order while
                // collecting everything shorter than minLength.
                while (!prefixes.isEmpty() && prefixes.peek().size() < minLength) {
                    val left = prefixes.pop()
                    newTree = o5.z_2(left, newTree)
                }
                var rope = o5.z_2(newTree, root)
                // Merge with smaller prefixes until the stack is balanced again
                while (!prefixes.isEmpty()) {
                    val depthLengths = o5.z_2.n
                    var ropeDepth = Arrays.binarySearch(depthLengths, rope.h)
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1
                    }
                    val limit = depthLengths[ropeDepth + 1]
                    // Stops once the top is at least the next table length for the current rope,
                    // leaving the stack ordered.
                    if (prefixes.peek().size() >= limit) {
                        break
                    }
                    val left = prefixes.pop()
                    rope = o5.z_2(left, rope)
                }
                prefixes.push(rope)
                return
            }
            prefixes.push(root)
            return
        }
        if (root !is o5.z_2) {
            throw IllegalArgumentException("Has a new type of ByteString been created? Found " + root.javaClass)
        }
        // Left before right, so prefixes reach the stack in sequence.
        balance(root.i)
        balance(root.j)
    }

    /**
     * An account with no rows gets the full default set. Otherwise catalog buttons not yet stored
     * are appended after the highest position, all disabled except "feedback". Stored rows are
     * never changed here.
     */
    suspend fun syncButtons(accountId: String, useAlternateLayout: Boolean) {
        val boxBlood = (value as DashboardButtonDao).listByAccount(accountId)
        if (boxBlood.isEmpty()) {
            val defaults = defaultButtons(accountId, useAlternateLayout)
            (value as DashboardButtonDao).upsertAll(defaults)
            return
        }
        val existingButtonIds = boxBlood.map(DashboardButtonEntity::buttonId).toSet()
        val missingButtons = DashboardButtonCatalog.entries.map { it.key }.filter { it !in existingButtonIds }
        if (missingButtons.isNotEmpty()) {
            // With positions 0 to 4 stored and two buttons missing, the new rows get 5 and 6 in
            // catalog order.
            val maxPosition = boxBlood.maxOfOrNull { it.position } ?: -1
            var nextPosition = maxPosition + 1
            val newButtons = missingButtons.map { buttonId ->
                DashboardButtonEntity(
                    id = UUID.randomUUID().toString(),
                    accountId = accountId,
                    buttonId = buttonId,
                    position = nextPosition++,
                    enabled = (buttonId == "feedback"), // Feedback enabled by default
                )
            }
            (value as DashboardButtonDao).upsertAll(newButtons)
        }
    }

    /**
     * Removes each connection whose `p` is empty, marking it `j` under its own lock and taking its
     * socket `d`, which must be non-null. The socket is closed outside the lock, and busy
     * connections stay. Removal goes through the iterator, so the loop does not fail with
     * ConcurrentModificationException.
     */
    fun evictAll() {
        val pool = value as l6.n_2
        val iterator = pool.d.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as l6.m_2
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j = true
                    connection.d!!
                } else {
                    null
                }
            }
            if (socket != null) {
                i6.b_2.d(socket)
            }
        }
        // Only when no connections remain does it call pool.b.a().
        if (pool.d.isEmpty()) {
            pool.b.a()
        }
    }

    /**
     * When c() is already 1, it returns j1.k_2(true) at once. Otherwise it registers j1.g_2 with
     * the new object and this, and returns that same object to the caller.
     */
    fun whenReady(): T0<Any?> {
        val emojiCompat = O1.j_2.a()
        if (emojiCompat.c() == 1) {
            return j1.k_2(true)
        }
        val loaded = c0.r_2.r(false)
        emojiCompat.h(j1.g_2(loaded, this))
        return loaded
    }

    /**
     * NumberKeyListener and Q1.e_2 instances come back unchanged, and null stays null. Any other
     * listener is wrapped once, so repeated calls never double-wrap it.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is Q1.e_2) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return Q1.e_2(listener)
        }
        return listener
    }

    /**
     * Returns null only when the key is absent. A key stored with a non-string value makes
     * getString throw ClassCastException.
     */
    fun getPreference(key: String): String? {
        val preferences = value as SharedPreferences
        if (preferences.contains(key)) {
            return preferences.getString(key, "")
        }
        return null
    }

    /**
     * Each call returns a new iterator over `value`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun sourceIterator(): Iterator<Any?> = (value as Iterable<Any?>).iterator()

    /**
     * An existing row keeps its id and position and is enabled on page nextSize at the new column
     * and row with size newSizeKey (1x1 when null). A missing row is created at max position + 1, for example 7 after positions 0 to 6,
     * or 0 for an empty account.
     */
    suspend fun saveButton(accountId: String, buttonId: String, nextSize: Int, nextColumn: Int, nextRow: Int, newSizeKey: String?) {
        val existing = (value as DashboardButtonDao).listByAccount(accountId)
        val existingButton = existing.find { it.buttonId == buttonId }
        val maxPosition = existing.maxOfOrNull { it.position } ?: -1
        val position = maxPosition + 1
        val newButtonEntity = existingButton?.copy(
            enabled = true,
            page = nextSize,
            col = nextColumn,
            row = nextRow,
            size = newSizeKey ?: "1x1",
        ) ?: DashboardButtonEntity(
            id = UUID.randomUUID().toString(),
            accountId = accountId,
            buttonId = buttonId,
            position = position,
            enabled = true,
            page = nextSize,
            col = nextColumn,
            row = nextRow,
            size = newSizeKey ?: "1x1",
        )
        (value as DashboardButtonDao).upsertAll(listOf(newButtonEntity))
    }

    /**
     * Kind 17 prints the holder followed by the key set of the map from p6.l_2.H; every other kind
     * uses Object's default text.
     */
    override fun toString(): String {
        return when (kind) {
            17 -> {
                val holder = value as b5.p_2
                "$holder: " + (p6.l_2.H(holder.o, b5.p_2.s[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    /**
     * UI items are matched to stored rows by buttonId, and unknown ids are dropped. `position` is
     * left as stored, and rows absent from the list are untouched.
     */
    suspend fun updatePositions(accountId: String, updatedButtons: List<DashboardButtonUi>) {
        val list = (value as DashboardButtonDao).listByAccount(accountId)
        val buttonMap = list.associateBy { it.buttonId }
        val updatedEntities = updatedButtons.mapNotNull { btn ->
            buttonMap[btn.id]?.copy(
                enabled = btn.enabled,
                page = btn.page,
                col = btn.column,
                row = btn.row,
                size = btn.size,
            )
        }
        (value as DashboardButtonDao).upsertAll(updatedEntities)
    }

    /**
     * `this.value` is required because the parameter shadows the field. apply() changes memory at
     * once and writes to disk in the background.
     */
    fun putPreference(key: String, value: String) {
        val editor = (this.value as SharedPreferences).edit().putString(key, value)
        editor.apply()
    }

    /**
     * Same apply() behavior as putPreference, so the removal is seen in memory before it reaches
     * disk.
     */
    fun removePreference(key: String) {
        val editor = (this.value as SharedPreferences).edit().remove(key)
        editor.apply()
    }

    /**
     * Regenerates the defaults but reuses stored ids where the buttonId matches, so upsertAll
     * overwrites those rows instead of adding duplicates. Stored rows with a buttonId not in the
     * defaults are left as they are.
     */
    suspend fun resetButtons(accountId: String, useAlternateLayout: Boolean) {
        val boxBlood = (value as DashboardButtonDao).listByAccount(accountId)
        val existingByButtonId = boxBlood.associateBy(DashboardButtonEntity::buttonId)
        val defaults = defaultButtons(accountId, useAlternateLayout)
        // Keep the stored ids so the defaults replace the existing rows
        val mergedButtons = defaults.map { defaultBtn ->
            existingByButtonId[defaultBtn.buttonId]?.let { existingBtn ->
                defaultBtn.copy(id = existingBtn.id)
            } ?: defaultBtn
        }
        (value as DashboardButtonDao).upsertAll(mergedButtons)
    }

    /**
     * Only disables the row and keeps its layout fields; an unknown buttonId does nothing.
     */
    suspend fun resetButton(accountId: String, buttonId: String) {
        val list = (value as DashboardButtonDao).listByAccount(accountId)
        val button = list.firstOrNull { it.buttonId == buttonId } ?: return
        (value as DashboardButtonDao).upsertAll(listOf(button.copy(enabled = false)))
    }

    companion object {
        @JvmStatic
        fun fromInt(value: Int): DashboardHolder {
            // Always builds a kind 3 holder.
            return DashboardHolder(3, a4.a_2.a(Y1.j_2.A(value)))
        }

        @JvmStatic
        fun defaultButtons(accountId: String, useAlternateLayout: Boolean): List<DashboardButtonEntity> {
            val layout = buildList {
                add(DefaultButton(0, 0, "schedule", "4x2"))
                if (useAlternateLayout) {
                    add(DefaultButton(0, 2, "needsYou", "2x2"))
                    add(DefaultButton(-1, -1, "customers", "1x1"))
                } else {
                    add(DefaultButton(0, 2, "timeClock", "2x2"))
                    add(DefaultButton(2, 2, "cutList", "1x1"))
                    add(DefaultButton(3, 2, "commonMaterials", "1x1"))
                    add(DefaultButton(2, 3, "stores", "1x1"))
                    add(DefaultButton(3, 3, "inventory", "1x1"))
                    add(DefaultButton(0, 4, "feedback", "1x1"))
                    add(DefaultButton(1, 4, "help", "1x1"))
                }
            }
            // Any layout id missing from the catalog is still placed, since only the catalog side
            // is filtered.
            val placedIds = layout.map { it.buttonId }.toSet()
            val remainingIds = DashboardButtonCatalog.entries.map { it.key }.filter { it !in placedIds }
            val placed = layout.mapIndexed { index, button ->
                DashboardButtonEntity(
                    UUID.randomUUID().toString(),
                    accountId,
                    button.buttonId,
                    index,
                    true,
                    0,
                    button.column,
                    button.row,
                    button.sizeKey,
                )
            }
            // Buttons outside the default layout are added disabled after the placed ones
            val remaining = remainingIds.mapIndexed { index, buttonId ->
                DashboardButtonEntity(UUID.randomUUID().toString(), accountId, buttonId, layout.size + index, false)
            }
            // The alternate layout places 3 buttons, so the first remaining one gets position 3;
            // the standard layout places 8, so remaining ones start at 8.
            return placed + remaining
        }
    }
}
