package unnamed;

import java.io.File;

/**
 * Strategy that decides, one file at a time, what a cleanup deletes.
 */
public interface CleanFilter {

    /**
     * Test to decide whether to delete the specified file or not
     *
     * @return true if the file should be deleted or false if the file should not
     * be deleted
     */
    boolean shouldClean(File file);
}
