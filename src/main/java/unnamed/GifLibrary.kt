/*
 * Adds android-gif-drawable decoding to Glide. registerGifLib builds one byte-buffer decoder and
 * hands it, with Glide's header parsers and array pool, to the stream decoder. It prepends both
 * decoders, so Glide tries them before any decoders already registered for the same source and
 * GifDrawable. Decoded data is wrapped in a GifResource, whose size and recycle hooks bring the
 * drawable into Glide's memory accounting.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.drawable.DrawableResource
import com.bumptech.glide.load.resource.gif.GifOptions
import pl.droidsonroids.gif.GifDrawable
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * Lets Glide decode gifs into android-gif-drawable's GifDrawable (from byte buffers and
 * streams), for requests made with `as(GifDrawable::class.java)`.
 */
object GifLibrary {

    @JvmStatic
    fun registerGifLib(glide: Glide, registry: Registry) {
        val parsers = registry.imageHeaderParsers
        val byteBufferDecoder = ByteBufferGifDecoder(parsers)
        registry.prepend(ByteBuffer::class.java, GifDrawable::class.java, byteBufferDecoder)
        registry.prepend(InputStream::class.java, GifDrawable::class.java,
            StreamGifDecoder(parsers, byteBufferDecoder, glide.arrayPool))
    }

    private class ByteBufferGifDecoder(private val parsers: List<ImageHeaderParser>) :
        ResourceDecoder<ByteBuffer, GifDrawable> {

        /**
         * A missing DISABLE_ANIMATION option reads as null, which passes the != true test; only an
         * explicit true sends the data on to Glide's other decoders.
         */
        override fun handles(source: ByteBuffer, options: Options): Boolean =
            options.get(GifOptions.DISABLE_ANIMATION) != true &&
                ImageHeaderParserUtils.getType(parsers, source) == ImageHeaderParser.ImageType.GIF

        override fun decode(source: ByteBuffer, width: Int, height: Int, options: Options): Resource<GifDrawable> {
            // The copy goes through a duplicate so the caller's buffer keeps its position: with
            // position 10 and limit 110, 100 bytes are read and the source still sits at 10.
            val bytes = ByteArray(source.remaining())
            source.duplicate().get(bytes)
            return GifResource(GifDrawable(bytes))
        }
    }

    private class GifResource(gif: GifDrawable) : DrawableResource<GifDrawable>(gif) {
        override fun getResourceClass(): Class<GifDrawable> = GifDrawable::class.java
        override fun getSize(): Int = drawable.allocationByteCount.toInt()
        /**
         * Stops the animation before recycle releases the frames.
         */
        override fun recycle() {
            drawable.stop()
            drawable.recycle()
        }
    }
}
