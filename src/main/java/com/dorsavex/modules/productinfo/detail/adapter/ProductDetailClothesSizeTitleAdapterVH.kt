/*
 * Holds the static title row; nothing in it is bound.
 */
package com.dorsavex.modules.productinfo.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProductDetailClothesSizeTitleAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
}
