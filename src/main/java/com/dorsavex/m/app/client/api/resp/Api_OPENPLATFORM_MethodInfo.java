/*
 * Describes one gateway method with its parameters, status codes and structs, and maps the whole
 * tree to and from JSON through the shared GSON instance, which walks the nested lists by their
 * generic field types.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

import java.util.List;

/** 接口信息 (Api_OPENPLATFORM_ApiInfo.methodInfo): one gateway method, its parameters, codes and types. */
public class Api_OPENPLATFORM_MethodInfo implements JsonSerializable {
    /** 接口名称, e.g. "cart.getCartTotalQty" */
    public String methodName;
    /** 接口描述 */
    public String description;
    /** 安全级别 */
    public String securityLevel;
    /** 返回类型名 */
    public String returnType;
    /** 参数列表 */
    public List<Api_OPENPLATFORM_ParameterInfo> parameterInfoList;
    /** 状态码列表 */
    public List<Api_OPENPLATFORM_CodeInfo> errorCodeList;
    /** 用到的结构体 */
    public List<Api_OPENPLATFORM_TypeStruct> structList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static Api_OPENPLATFORM_MethodInfo deserialize(JsonObject json) {
        // Null input gives null; absent lists stay null rather than empty, so callers must check
        // before iterating.
        return json == null ? null : GSON.fromJson(json, Api_OPENPLATFORM_MethodInfo.class);
    }
}
