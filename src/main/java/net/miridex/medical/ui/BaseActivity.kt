/*
 * Open AppCompatActivity base that adds no behaviour of its own.
 */
package net.miridex.medical.ui

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
