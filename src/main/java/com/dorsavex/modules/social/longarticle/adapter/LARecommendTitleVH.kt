/*
 * Plain holder for the recommend-title row. It keeps no fields or logic.
 */
package com.dorsavex.modules.social.longarticle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LARecommendTitleVH(view: View) : RecyclerView.ViewHolder(view){
}
