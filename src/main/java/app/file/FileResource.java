package app.file;

import java.io.File;

/**
 * Adds nothing of its own; the file goes to the SimpleResource constructor as given.
 */
public class FileResource extends com.bumptech.glide.load.resource.SimpleResource<File> {

    public FileResource(File file) {
        super(file);
    }

}
