package com.obvenia.androidsdk.type;

/**
 * Segment of a line, the result type of MGMaths.calculateLineIntersectsRect.
 */
public class MGSegment {
}
