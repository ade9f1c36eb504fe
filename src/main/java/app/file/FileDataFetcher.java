package app.file;

import java.io.File;

/**
 * Adds nothing of its own; the file goes to the v1.a constructor as given.
 */
public class FileDataFetcher extends v1.a<File> {

    public FileDataFetcher(File file) {
        super(file);
    }

}
