package app.file;

import java.io.File;

import l1.i_2;
import l1.j_2;

import o1.u_2;

/**
 * Every File is both model and data here; width, height and options are ignored.
 */
public class FileModelLoader implements j_2<File, File> {
    @Override
    public u_2<File> a(File model, int width, int height, i_2 options) {
        return new FileDataFetcher(model);
    }

    /**
     * Every file is accepted.
     */
    @Override
    public boolean b(File file, i_2 dataSource) {
        return true;
    }

}
