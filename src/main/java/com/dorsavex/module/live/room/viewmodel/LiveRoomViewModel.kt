/*
 * Declares a ViewModel with no state or methods of its own.
 */
package com.dorsavex.module.live.room.viewmodel

import androidx.lifecycle.ViewModel

class LiveRoomViewModel : ViewModel(){
}
