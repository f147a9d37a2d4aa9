/*
 * Robolectric tests checking how MainActivity's slider sets the screen's red background and the
 * progress label, after setup and after moving the slider.
 */
package com.mivelix.redlight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val seekBar = activity.findViewById<SeekBar>(R.id.seekBar1)
    private val label = activity.findViewById<TextView>(R.id.textViewProgress)

    /**
     * The cast throws ClassCastException if the background is not a ColorDrawable.
     */
    private fun color() = (activity.findViewById<View>(R.id.myScreen).background as ColorDrawable).color

    @Test
    fun startsRedAt200() {
        assertEquals(200, seekBar.progress)
        assertEquals(Color.rgb(200, 0, 0), color())
        assertEquals("The value is:200", label.text.toString())
        assertEquals(View.INVISIBLE, label.visibility)
    }

    @Test
    fun sliderSetsRed() {
        seekBar.progress = 50
        assertEquals(Color.rgb(50, 0, 0), color())
        assertEquals("The value is:50", label.text.toString())
        // Progress 0 is expected to give red 1, not 0, so the lowest slider position still yields
        // nonzero red.
        seekBar.progress = 0
        assertEquals(Color.rgb(1, 0, 0), color())
    }
}
