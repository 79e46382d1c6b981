/*
 * Checks that the interceptor copies the MDC traceId into the request's traceId header, replacing
 * any existing value, and adds no header when the MDC value is blank.
 */
package com.fendavik.support.httpclient;

import static org.junit.Assert.*;

import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.junit.After;
import org.junit.Test;
import org.slf4j.MDC;

public class TraceIdIdHttpClient5InterceptorTest {
    private final TraceIdIdHttpClient5Interceptor interceptor = new TraceIdIdHttpClient5Interceptor();

    @After
    public void clear() {
        // MDC values are bound to the thread, so clearing them after each test keeps one test's
        // traceId out of the next.
        MDC.clear();
    }

    @Test
    public void replacesHeaderWithMdcTraceId() throws Exception {
        HttpGet request = new HttpGet("http://localhost/");
        request.addHeader("traceId", "old");
        MDC.put("traceId", "abc");
        interceptor.process(request, null, null);
        // A count of one shows that the old value was replaced rather than kept beside the new
        // one.
        assertEquals(1, request.getHeaders("traceId").length);
        assertEquals("abc", request.getFirstHeader("traceId").getValue());
    }

    @Test
    public void blankTraceIdAddsNoHeader() throws Exception {
        HttpGet request = new HttpGet("http://localhost/");
        MDC.put("traceId", " ");
        interceptor.process(request, null, null);
        assertNull(request.getFirstHeader("traceId"));
    }
}
