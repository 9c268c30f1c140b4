package com.qualanex.gardanix.base.config;

/**
 * The same entry point as ImageLoader, under the name most callers use.
 */
public class ImageLoader2 extends ImageLoader {
}
