/*
 * Declares an empty ViewHolder subclass with only a protected no-argument constructor.
 */
package com.dorsavex.modules.social.nft.adapter

import androidx.recyclerview.widget.RecyclerView

class NftProgrammesVH protected constructor() : RecyclerView.ViewHolder(null) {
}
