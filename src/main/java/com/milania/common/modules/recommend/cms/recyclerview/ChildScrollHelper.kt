package com.milania.common.modules.recommend.cms.recyclerview

import android.content.Context

/** Helper that a ParentRecyclerView keeps for its inner list; the parent only creates it. */
class ChildScrollHelper(val context: Context)
