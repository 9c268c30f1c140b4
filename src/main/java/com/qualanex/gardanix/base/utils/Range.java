package com.qualanex.gardanix.base.utils;

/**
 * A span of text from start (inclusive) to end (exclusive).
 */
public class Range {
    public int start;
    public int end;
}
