/*
 * An HttpClient 5 request interceptor that copies the calling thread's MDC traceId into a traceId
 * request header before the request is sent. When the thread has no non-blank traceId, it only
 * logs an info message and the request goes out without the header.
 */
package com.fendavik.support.httpclient;

import com.fendavik.util.LogUtil;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpRequestInterceptor;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * httpclient5版本 使用拦截器更新traceId，在发送请求前把traceId设置到header中
 *
 */
public class TraceIdIdHttpClient5Interceptor extends AbstractInterceptor implements HttpRequestInterceptor {
    private static final Logger log = LoggerFactory.getLogger(TraceIdIdHttpClient5Interceptor.class);
    @Override
    public void process(HttpRequest httpRequest, EntityDetails entityDetails, HttpContext httpContext) throws HttpException, IOException {
        try {
            if (StringUtils.isNotBlank(this.traceId())){
                // setHeader replaces any traceId header already on the request rather than adding
                // a second one.
                httpRequest.setHeader("traceId", this.traceId());
            } else {
                log.info(LogUtil.marker(), "当前线程没有traceId");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
