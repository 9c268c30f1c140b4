package unnamed;

import java.io.File;

/**
 * A CleanFilter that never cleans any file.
 */
public class NoOpFileCleaner implements CleanFilter{
    @Override
    public boolean shouldClean(File f) {
        // Returns false for every file, even null, so nothing is cleaned.
        return false;
    }
}
