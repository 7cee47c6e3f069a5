/*
 * Extends the JPush common service without overriding anything, inheriting its behavior.
 */
package com.milania.common.referenced.jpush

import cn.jpush.android.service.JCommonService

class JCustomCommonService : JCommonService() {}
