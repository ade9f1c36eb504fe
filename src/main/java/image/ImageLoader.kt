package image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

object ImageLoader {
    /**
     * Loads a local image file into the view, with the given options or Glide's defaults.
     */
    @JvmStatic
    fun load(context: Context, options: RequestOptions?, path: String?, imageView: ImageView) {
        Glide.with(context).load(path?.let { File(it) }).apply(options ?: RequestOptions()).into(imageView)
    }
}
