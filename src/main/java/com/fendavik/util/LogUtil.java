/*
 * Exposes one shared SLF4J marker named traceId, created once when the class loads.
 */
package com.fendavik.util;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class LogUtil {
    private static final Marker MARKER = MarkerFactory.getMarker("traceId");

    public static Marker marker() {
        return MARKER;
    }
}
