package com.app.belmevex

import android.app.Activity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import kotlin.system.exitProcess

/**
 * Starts the app the way a launcher does, with Robolectric as the device: the Application from the manifest,
 * the MAIN/LAUNCHER activity, the splash's 3 s, then prints the visible screen; -Dclicks=id1,id2 clicks views by
 * id name, following any screen a click starts. Not part of the test run: `mvn -B -ntp -q -Prun test`.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher {
    @Test
    fun launch() {
        var activity: Activity = AppHost.launch()
        println("== ${AppHost.app().javaClass.name}")
        AppHost.screen(activity).forEach(::println)
        for (id in System.getProperty("clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("== click $id")
            AppHost.click(activity, id)
            activity = AppHost.next(activity) ?: activity
            AppHost.screen(activity).forEach(::println)
        }
    }

    companion object {
        /** Runs this class through JUnit: Robolectric builds its sandbox only under its test runner. */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
