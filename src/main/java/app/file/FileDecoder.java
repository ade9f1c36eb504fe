/*
 * Glide decoder that turns a File model into a File resource by wrapping it in FileResource,
 * without reading the file; the width, height and options are not used.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(File file, Options options) {
        // Returns true for every file whatever the options, so this decoder never declines a File
        // input.
        return true;
    }

}
