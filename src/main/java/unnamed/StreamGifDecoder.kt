package unnamed

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.gif.GifOptions
import pl.droidsonroids.gif.GifDrawable
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * Stream gif decoder
 *
 * @property parsers   image header parser
 * @property byteBufferDecoder   decoder that the read bytes are passed to
 * @property byteArrayPool   array pool used when reading the image header
 */
class StreamGifDecoder(private val parsers: List<ImageHeaderParser>,
                       private val byteBufferDecoder: ResourceDecoder<ByteBuffer, GifDrawable>,
                       private val byteArrayPool: ArrayPool) : ResourceDecoder<InputStream, GifDrawable> {

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<GifDrawable>? {
        // Reads the whole stream into memory and consumes it, so the source cannot be read again
        // afterwards.
        val byteBuffer = ByteBuffer.wrap(source.readBytes())
        return byteBufferDecoder.decode(byteBuffer, width, height, options)
    }

    override fun handles(source: InputStream, options: Options): Boolean {
        // The infix `and` does not short-circuit, so the header is parsed even when animation is
        // disabled. `!!` throws if the option yields null.
        return !options.get(GifOptions.DISABLE_ANIMATION)!! and
                (ImageHeaderParserUtils.getType(parsers, source, byteArrayPool) == ImageHeaderParser.ImageType.GIF)
    }
}
