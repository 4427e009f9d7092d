/*
 * Delivers the app's service starts for the call tests. until polls StubServer.idleUntil and runs
 * pump before each check. pump hands each start queued since the last poll to the bound instance
 * of its class, or to one it builds. started and seen outlive a test in this singleton, so end
 * must follow begin.
 */
package net.miridex.medical.ui.call

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import net.miridex.medical.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import java.util.Collections
import java.util.IdentityHashMap

/**
 * What the device does with the app's services: Robolectric binds real services
 * (robolectric.bindRealServices); a started service is created once and given each start command,
 * on the bound instance when there is one. Robolectric lists bind intents among started ones: those are skipped.
 */
object Device {
    /**
     * A getter, so each use fetches the current test's application instead of one kept from the
     * first use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val started = mutableMapOf<String, Service>()
    /**
     * Compared by identity. A connection stays here until end, so its binding is matched against
     * queued intents only once.
     */
    private val seen = Collections.newSetFromMap(IdentityHashMap<ServiceConnection, Boolean>())

    fun begin() = System.setProperty("robolectric.bindRealServices", "true")

    fun end() {
        started.values.forEach { it.onDestroy() }
        started.clear()
        seen.clear()
        System.clearProperty("robolectric.bindRealServices")
    }

    /** Delivers a push as Google's push service would: the message's keys as the service's extras. */
    fun push(vararg data: Pair<String, String>) {
        val intent = Intent(app, MyFirebaseMessagingService::class.java)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    fun until(done: () -> Boolean) = StubServer.idleUntil { pump(); done() }

    @Suppress("UNCHECKED_CAST")
    private fun records(): Map<ServiceConnection, Any> =
        field(field(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices")!!, "recordsByConnection") as Map<ServiceConnection, Any>

    private fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    private fun name(record: Any) = (field(record, "component") as ComponentName).className

    @Suppress("UNCHECKED_CAST")
    private fun pump() {
        // seen.add is true only for connections not met before, so binds holds the class names of
        // bindings made since the last pump.
        val binds = records().filterKeys { seen.add(it) }.values.map { name(it) }
        // Takes and removes every queued start; the sequence stops at the first null.
        val intents = generateSequence { shadowOf(app).nextStartedService }.toMutableList()
        // Removes at most one intent per new binding, the last one naming its class: queued [A, A]
        // plus one new bind to A leaves one start of A.
        binds.forEach { b -> intents.indexOfLast { it.component?.className == b }.takeIf { it >= 0 }?.let { intents.removeAt(it) } }
        if (intents.isNotEmpty()) Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        for (intent in intents) {
            val name = intent.component!!.className
            // A bound instance wins, so the command reaches the object the app is connected to.
            // Otherwise one is built, created and reused for later starts of that class.
            val service = records().values.firstOrNull { name(it) == name }?.let { field(it, "service") as Service? }
                ?: started.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().get() }
            service.onStartCommand(intent, 0, 1)
        }
    }
}
