package com.milania.common.adapter.divider

/**
 * A divider row between list sections: its height and margins in dp, its colour as a colour
 * resource (bgColor) or, when not 0, as a colour value (bgColorInt).
 */
class ArticleDividerVM @JvmOverloads constructor(
    heightDp: Float = 0f,
    var bgColor: Int = 0,
    var marginTop: Float = 0f,
    var marginBottom: Float = 0f,
    var marginLeft: Float = 0f,
    var marginRight: Float = 0f,
    var dividerType: Int = 0
) {
    var height: Float = heightDp
    var bgColorInt: Int = 0
}
