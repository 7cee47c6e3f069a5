package com.milania.common.widgets.looper

import android.os.Handler
import android.os.Looper

/** The handler a looping view posts its next turn on. */
class LooperHandler(looper: Looper) : Handler(looper)
