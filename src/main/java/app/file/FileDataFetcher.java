package app.file;

import java.io.File;

/**
 * Adds nothing of its own; the file goes to the v1.a constructor as given.
 */
public class FileDataFetcher extends com.bumptech.glide.load.resource.SimpleResource<File> {

    public FileDataFetcher(File file) {
        super(file);
    }

}
