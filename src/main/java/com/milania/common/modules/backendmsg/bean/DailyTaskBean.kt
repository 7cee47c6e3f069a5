/*
 * Data holder for a backend daily-task message, extending the common message bean.
 */
package com.milania.common.modules.backendmsg.bean

class DailyTaskBean(
    var iconImage: String?,
    var waitOrderConfirmTaskExist: Boolean,
    var h5LinkUrl: String?,
    var orderSearchH5LinkUrl: String?,
    var endTime: Long
) : BackEndMessageCommonBean()
