package unnamed

/** The SVGA player's log switch under the app's name. */
typealias SvgaLogger = com.opensource.svgaplayer.utils.log.SVGALogger
