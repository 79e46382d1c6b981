/*
 * Base class giving subclasses the current thread's traceId from the SLF4J MDC.
 */
package com.fendavik.support.httpclient;

import org.slf4j.MDC;

public abstract class AbstractInterceptor {

    public String traceId() {
        // 获取 traceId
        return MDC.get("traceId");
    }
}
