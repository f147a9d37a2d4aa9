/*
 * Shows a fullscreen red screen that stays on, with a seek bar setting its shade. onCreate sets
 * the window flags, loads the layout, attaches the seek bar listener and then applies the default
 * progress. Each progress change calls updateColor, which sets the background red level and tints
 * the seek bar a contrasting red.
 */
package com.mivelix.redlight

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    private lateinit var mScreen: RelativeLayout;
    private lateinit var mSeekBar: SeekBar;
    private var mTextProgress: TextView? = null;
    private val defaultProgress = 200;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this order must stay.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.setContentView(R.layout.activity_main)

        this.mScreen = findViewById<RelativeLayout>(R.id.myScreen);

        this.mSeekBar = findViewById<SeekBar>(R.id.seekBar1)
        this.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mTextProgress != null) {
                    mTextProgress!!.setText("The value is:$progress")
                }

                updateColor(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        mTextProgress = findViewById(R.id.textViewProgress)
        // The label is hidden, so the text set by the listener is not shown.
        mTextProgress!!.visibility = View.INVISIBLE

        this.mSeekBar.progress = this.defaultProgress
        // Called directly because the listener only fires when progress actually changes, so an
        // unchanged value would leave the background unpainted.
        this.updateColor(this.defaultProgress)
    }

    private fun updateColor(progress: Int) {
        val opacity = 255;
        var color = progress;
        // Progress 0 is raised to 1 before use.
        if (color < 1) {
            color = 1;
        }

        this.mScreen.setBackgroundColor(Color.argb(opacity, color, 0, 0));

        // Accent is brighter than the background, or darker when that would exceed 255
        var colorAccent = color + 64;
        // Example: color 200 gives 264, which is over 255, so the accent becomes 136; color 100
        // gives 164.
        if (colorAccent > 255) {
            colorAccent = color - 64;
        }

        this.mSeekBar.thumb.setTint(Color.argb(opacity, colorAccent, 0, 0))
        this.mSeekBar.progressDrawable.setTint(Color.argb(opacity, colorAccent, 0, 0))
    }
}
