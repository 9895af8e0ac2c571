package com.lorvalin.cool.mvvm.view.dialog

import android.app.Dialog
import android.content.Context
import com.lorvalin.cool.R

/**
 * Parent of the app's dialogs, in the plain DialogStyle theme (no title, transparent window
 * background), so each layout draws its own frame. Subclasses set their content in onCreate and
 * size the window themselves when wrap_content is not enough.
 */
open class BaseDialog(context: Context) : Dialog(context, R.style.DialogStyle)
